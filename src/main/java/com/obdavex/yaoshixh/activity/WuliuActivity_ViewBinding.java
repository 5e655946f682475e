/*
 * Adds the tracking screen's TabLayout and ViewPager to the title-bar bindings. Both ids are
 * required, and unbind clears them after the parent has unbound.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class WuliuActivity_ViewBinding<T extends WuliuActivity> extends TitleBarActivity_ViewBinding<T> {
  public WuliuActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.wuliu_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.wuliu_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the two resets below still reach the activity.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}

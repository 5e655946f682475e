/*
 * Binds NetworkCoursesActivity's tab strip, pager and credit summary by ID after the parent
 * binding has run. Binding fails with the quoted field name if any of them is missing, and unbind
 * nulls all three fields.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NetworkCoursesActivity_ViewBinding<T extends NetworkCoursesActivity> extends TitleBarActivity_ViewBinding<T> {
  public NetworkCoursesActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tlayout = null;
    target.vPager = null;
    target.tvScore = null;
  }
}

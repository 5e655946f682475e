/*
 * Binds CouponActivity's tab bar and pager after the title bar binding and sets both to null in
 * unbind; if either id is missing from the layout, binding fails.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> extends TitleBarActivity_ViewBinding<T> {
  public CouponActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tab_title = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tab_title = null;
    target.viewpage = null;
  }
}

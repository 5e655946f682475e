/*
 * Binds OrderActivity's tab strip and pager after the title-bar bindings set up by the superclass,
 * and clears them again on unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderActivity_ViewBinding<T extends OrderActivity> extends TitleBarActivity_ViewBinding<T> {
  public OrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each view is required, and the quoted field name is used in the error if it is missing.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.order_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is read before super.unbind() so both fields can still be nulled afterwards.
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}

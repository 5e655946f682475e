/*
 * After the TitleBarActivity bindings, looks up the refresh layout, tab bar and pager by id, and
 * fails if any is missing or has the wrong type. unbind() runs the parent's unbinding first and
 * then nulls these three fields, so the activity no longer holds them.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CollarRollActivity_ViewBinding<T extends CollarRollActivity> extends TitleBarActivity_ViewBinding<T> {
  public CollarRollActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tab_title = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.swipeRefreshLayout = null;
    target.tab_title = null;
    target.viewpage = null;
  }
}

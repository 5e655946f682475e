/*
 * Assigns BeOverdueFragment's two view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType throws if a view id is missing or has the wrong type, and the
 * quoted field name goes into that error.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class BeOverdueFragment_ViewBinding<T extends BeOverdueFragment> implements Unbinder {
  protected T target;

  public BeOverdueFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvData = null;

    this.target = null;
  }
}

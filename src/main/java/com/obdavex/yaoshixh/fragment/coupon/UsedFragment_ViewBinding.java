/*
 * Assigns UsedFragment's two view fields from the inflated layout and nulls them on unbind.
 * findRequiredViewAsType throws when an id is missing or its view has the wrong type, and the
 * quoted field name appears in that error.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class UsedFragment_ViewBinding<T extends UsedFragment> implements Unbinder {
  protected T target;

  public UsedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvData = null;

    this.target = null;
  }
}

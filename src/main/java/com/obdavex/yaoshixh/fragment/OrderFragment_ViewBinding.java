/*
 * Connects OrderFragment's four bound views by id through Finder and clears them again in unbind.
 * Each lookup throws if the view is missing or has another type. After unbind, OrderFragment's
 * null check on swipeRefreshLayout drops late list replies, and a second unbind throws because
 * target is already null.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.order_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_type = null;
    target.swipeRefreshLayout = null;
    target.kongbaiImage = null;
    target.recyclerView = null;

    this.target = null;
  }
}

/*
 * Assigns NotUsedFragment's two view fields from the inflated layout and nulls them on unbind.
 * findRequiredViewAsType throws if an id is absent or has the wrong view type, and the quoted
 * field name is used in the error message.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NotUsedFragment_ViewBinding<T extends NotUsedFragment> implements Unbinder {
  protected T target;

  public NotUsedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvData = null;

    this.target = null;
  }
}

/*
 * Fills the nine @BindView fields of SubjectCatogFragment from the given source and nulls them on
 * unbind. Each Finder lookup requires a view with that id and of the stated class, so the layout
 * must contain all nine. unbind clears the same fields and then the stored target. After that, the
 * fragment's view fields are null and must not be touched.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class SubjectCatogFragment_ViewBinding<T extends SubjectCatogFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  public SubjectCatogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvZx = finder.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvKg = finder.findRequiredViewAsType(source, R.id.tv_kg, "field 'tvKg'", TextView.class);
    target.tvYx = finder.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.price_ll = finder.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
    target.tvSing = finder.findRequiredViewAsType(source, R.id.tvSing, "field 'tvSing'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.tvZx = null;
    target.tvKg = null;
    target.tvYx = null;
    target.rvData = null;
    target.num_tv = null;
    target.tv_price = null;
    target.price_ll = null;
    target.tvSing = null;

    // Cleared last, so that the check above rejects any later unbind.
    this.target = null;
  }
}

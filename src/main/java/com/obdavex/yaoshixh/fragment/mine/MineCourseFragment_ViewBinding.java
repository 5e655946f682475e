/*
 * Looks up the five views of MineCourseFragment by id, requiring each one to be present with the
 * expected type, and stores them in the fragment's fields; unbind nulls them out again.
 */
package com.obdavex.yaoshixh.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class MineCourseFragment_ViewBinding<T extends MineCourseFragment> implements Unbinder {
  protected T target;

  public MineCourseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvWs = finder.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
    target.tvMs = finder.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.rvWs = finder.findRequiredViewAsType(source, R.id.rv_ws, "field 'rvWs'", RecyclerView.class);
    target.rvMs = finder.findRequiredViewAsType(source, R.id.rv_ms, "field 'rvMs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.tvWs = null;
    target.tvMs = null;
    target.rvWs = null;
    target.rvMs = null;

    // Clearing target is what marks this binding as already cleared for the check above.
    this.target = null;
  }
}

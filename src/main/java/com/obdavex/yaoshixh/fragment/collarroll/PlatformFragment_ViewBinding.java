package com.obdavex.yaoshixh.fragment.collarroll;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class PlatformFragment_ViewBinding<T extends PlatformFragment> implements Unbinder {
  protected T target;

  /**
   * Finds the list in source and casts it; a missing or wrongly typed view makes binding fail at
   * once.
   */
  public PlatformFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  /**
   * Nulls the view fields and the target. Calling it twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvData = null;

    this.target = null;
  }
}

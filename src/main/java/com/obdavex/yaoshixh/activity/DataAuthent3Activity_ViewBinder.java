/*
 * Lets ButterKnife bind a DataAuthent3Activity by returning a new DataAuthent3Activity_ViewBinding
 * for the given finder and source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataAuthent3Activity_ViewBinder implements ViewBinder<DataAuthent3Activity> {
  @Override
  public Unbinder bind(Finder finder, DataAuthent3Activity target, Object source) {
    return new DataAuthent3Activity_ViewBinding<>(target, finder, source);
  }
}

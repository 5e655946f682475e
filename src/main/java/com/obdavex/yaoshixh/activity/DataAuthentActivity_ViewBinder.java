/*
 * Gives ButterKnife a factory that binds a DataAuthentActivity by building its
 * DataAuthentActivity_ViewBinding, returned as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataAuthentActivity_ViewBinder implements ViewBinder<DataAuthentActivity> {
  @Override
  public Unbinder bind(Finder finder, DataAuthentActivity target, Object source) {
    return new DataAuthentActivity_ViewBinding<>(target, finder, source);
  }
}

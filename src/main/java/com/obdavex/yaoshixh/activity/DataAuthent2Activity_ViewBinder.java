/*
 * Hands ButterKnife a new DataAuthent2Activity_ViewBinding for the target activity through the
 * ViewBinder interface.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DataAuthent2Activity_ViewBinder implements ViewBinder<DataAuthent2Activity> {
  @Override
  public Unbinder bind(Finder finder, DataAuthent2Activity target, Object source) {
    return new DataAuthent2Activity_ViewBinding<>(target, finder, source);
  }
}

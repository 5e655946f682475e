/*
 * Gives ButterKnife a factory that binds a DrugDetailsActivity by building a
 * DrugDetailsActivity_ViewBinding, returned as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrugDetailsActivity_ViewBinder implements ViewBinder<DrugDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DrugDetailsActivity target, Object source) {
    return new DrugDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

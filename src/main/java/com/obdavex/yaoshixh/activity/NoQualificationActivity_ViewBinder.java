/*
 * Supplies the ButterKnife binder for NoQualificationActivity and leaves both the view lookups and
 * their later release to NoQualificationActivity_ViewBinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoQualificationActivity_ViewBinder implements ViewBinder<NoQualificationActivity> {
  @Override
  public Unbinder bind(Finder finder, NoQualificationActivity target, Object source) {
    return new NoQualificationActivity_ViewBinding<>(target, finder, source);
  }
}

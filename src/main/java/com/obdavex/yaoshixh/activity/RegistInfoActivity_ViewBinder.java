/*
 * Creates the RegistInfoActivity_ViewBinding for a target, so ButterKnife can fill the activity's
 * annotated view fields from the given source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistInfoActivity_ViewBinder implements ViewBinder<RegistInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistInfoActivity target, Object source) {
    return new RegistInfoActivity_ViewBinding<>(target, finder, source);
  }
}

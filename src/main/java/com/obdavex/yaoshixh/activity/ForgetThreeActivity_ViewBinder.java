/*
 * Creates the ForgetThreeActivity_ViewBinding that fills the activity's BindView fields; the
 * returned Unbinder clears them.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetThreeActivity_ViewBinder implements ViewBinder<ForgetThreeActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetThreeActivity target, Object source) {
    return new ForgetThreeActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates the ForgetOnePassWordActivity_ViewBinding that fills the activity's BindView fields; the
 * Unbinder it returns clears them.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetOnePassWordActivity_ViewBinder implements ViewBinder<ForgetOnePassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetOnePassWordActivity target, Object source) {
    return new ForgetOnePassWordActivity_ViewBinding<>(target, finder, source);
  }
}

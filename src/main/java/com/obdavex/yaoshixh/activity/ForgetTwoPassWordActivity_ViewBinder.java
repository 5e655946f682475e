/*
 * Factory that ButterKnife calls to bind a ForgetTwoPassWordActivity; it only creates the matching
 * ViewBinding, whose constructor does every lookup and whose unbind() releases them.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetTwoPassWordActivity_ViewBinder implements ViewBinder<ForgetTwoPassWordActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ForgetTwoPassWordActivity target, Object source) {
    return new ForgetTwoPassWordActivity_ViewBinding<>(target, finder, source);
  }
}

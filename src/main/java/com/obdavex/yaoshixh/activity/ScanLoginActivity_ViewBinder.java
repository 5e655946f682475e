/*
 * Gives ButterKnife a ScanLoginActivity_ViewBinding for the target, so both button fields are set
 * as soon as bind is called.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanLoginActivity_ViewBinder implements ViewBinder<ScanLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanLoginActivity target, Object source) {
    return new ScanLoginActivity_ViewBinding<>(target, finder, source);
  }
}

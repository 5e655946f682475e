/*
 * Butter Knife entry point that hands a CheckAddressActivity to CheckAddressActivity_ViewBinding,
 * which does the view lookups and returns the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckAddressActivity_ViewBinder implements ViewBinder<CheckAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckAddressActivity target, Object source) {
    return new CheckAddressActivity_ViewBinding<>(target, finder, source);
  }
}

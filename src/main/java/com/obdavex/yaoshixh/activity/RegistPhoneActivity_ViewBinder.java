/*
 * Butter Knife entry point that binds a RegistPhoneActivity by building its
 * RegistPhoneActivity_ViewBinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistPhoneActivity_ViewBinder implements ViewBinder<RegistPhoneActivity> {
  /**
   * The returned Unbinder is the binding object itself; its unbind clears the bound fields.
   */
  @Override public Unbinder bind(Finder finder, RegistPhoneActivity target, Object source) {
    return new RegistPhoneActivity_ViewBinding<>(target, finder, source);
  }
}

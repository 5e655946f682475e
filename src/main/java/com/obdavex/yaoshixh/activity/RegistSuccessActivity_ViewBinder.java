/*
 * Butter Knife entry point that binds a RegistSuccessActivity by creating its
 * RegistSuccessActivity_ViewBinding, which is also the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistSuccessActivity_ViewBinder implements ViewBinder<RegistSuccessActivity> {
  @Override public Unbinder bind(Finder finder, RegistSuccessActivity target, Object source) {
    return new RegistSuccessActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a factory for ChangePassWordActivity: bind only builds the matching
 * ViewBinding and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassWordActivity_ViewBinder implements ViewBinder<ChangePassWordActivity> {
  @Override public Unbinder bind(Finder finder, ChangePassWordActivity target, Object source) {
    return new ChangePassWordActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point that gives a CodeLoginActivity to CodeLoginActivity_ViewBinding for
 * lookup and later unbinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeLoginActivity_ViewBinder implements ViewBinder<CodeLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, CodeLoginActivity target, Object source) {
    return new CodeLoginActivity_ViewBinding<>(target, finder, source);
  }
}

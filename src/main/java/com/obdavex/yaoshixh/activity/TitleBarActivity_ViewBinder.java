/*
 * Butter Knife entry point that builds a TitleBarActivity_ViewBinding for the target and source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TitleBarActivity_ViewBinder implements ViewBinder<TitleBarActivity> {
  @Override
  public Unbinder bind(Finder finder, TitleBarActivity target, Object source) {
    return new TitleBarActivity_ViewBinding<>(target, finder, source);
  }
}

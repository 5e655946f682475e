/*
 * Butter Knife entry point that builds a SplathActivity_ViewBinding for the given target and
 * source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplathActivity_ViewBinder implements ViewBinder<SplathActivity> {
  @Override
  public Unbinder bind(Finder finder, SplathActivity target, Object source) {
    return new SplathActivity_ViewBinding<>(target, finder, source);
  }
}

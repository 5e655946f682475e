/*
 * Butter Knife entry point that builds a TuikuanDetailsActivity_ViewBinding for the given target
 * and source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuikuanDetailsActivity_ViewBinder implements ViewBinder<TuikuanDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TuikuanDetailsActivity target, Object source) {
    return new TuikuanDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands ScoreOrderActivity's binding to ScoreOrderActivity_ViewBinding, which looks up each
 * annotated view from the given source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreOrderActivity_ViewBinder implements ViewBinder<ScoreOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ScoreOrderActivity target,
      Object source) {
    return new ScoreOrderActivity_ViewBinding<>(target, finder, source);
  }
}

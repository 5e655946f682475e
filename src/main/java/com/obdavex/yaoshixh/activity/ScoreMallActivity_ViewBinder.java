/*
 * Gives ButterKnife a ScoreMallActivity_ViewBinding for the target, so all seven view fields are
 * set as soon as bind is called.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreMallActivity_ViewBinder implements ViewBinder<ScoreMallActivity> {
  @Override
  public Unbinder bind(Finder finder, ScoreMallActivity target, Object source) {
    return new ScoreMallActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife entry point that binds an AnswerResultsActivity by returning a new
 * AnswerResultsActivity_ViewBinding as its Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerResultsActivity_ViewBinder implements ViewBinder<AnswerResultsActivity> {
  @Override
  public Unbinder bind(Finder finder, AnswerResultsActivity target, Object source) {
    return new AnswerResultsActivity_ViewBinding<>(target, finder, source);
  }
}

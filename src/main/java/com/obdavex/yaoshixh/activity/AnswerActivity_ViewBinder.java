/*
 * ButterKnife entry point that binds an AnswerActivity by creating an AnswerActivity_ViewBinding
 * and returns it as the Unbinder that releases it later.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerActivity_ViewBinder implements ViewBinder<AnswerActivity> {
  @Override
  public Unbinder bind(Finder finder, AnswerActivity target, Object source) {
    return new AnswerActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * ButterKnife entry point that creates a FapiaoActivity_ViewBinding to bind a FapiaoActivity's
 * views.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FapiaoActivity_ViewBinder implements ViewBinder<FapiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, FapiaoActivity target, Object source) {
    return new FapiaoActivity_ViewBinding<>(target, finder, source);
  }
}

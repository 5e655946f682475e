/*
 * Butter Knife entry point for FapiaoInfoActivity: bind builds the ViewBinding that fills its view
 * fields and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FapiaoInfoActivity_ViewBinder implements ViewBinder<FapiaoInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, final FapiaoInfoActivity target, Object source) {
    return new FapiaoInfoActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point for FilterTimeActivity: bind builds the ViewBinding that fills its view
 * fields and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterTimeActivity_ViewBinder implements ViewBinder<FilterTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, final FilterTimeActivity target, Object source) {
    return new FilterTimeActivity_ViewBinding<>(target, finder, source);
  }
}

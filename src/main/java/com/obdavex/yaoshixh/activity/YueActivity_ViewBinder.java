/*
 * Binds a YueActivity by creating a YueActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YueActivity_ViewBinder implements ViewBinder<YueActivity> {
  @Override
  public Unbinder bind(Finder finder, YueActivity target, Object source) {
    return new YueActivity_ViewBinding<>(target, finder, source);
  }
}

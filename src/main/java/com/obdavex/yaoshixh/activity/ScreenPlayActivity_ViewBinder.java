/*
 * Hands ScreenPlayActivity's binding to ScreenPlayActivity_ViewBinding, which fills its video and
 * back-button fields.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScreenPlayActivity_ViewBinder implements ViewBinder<ScreenPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, ScreenPlayActivity target,
      Object source) {
    return new ScreenPlayActivity_ViewBinding<>(target, finder, source);
  }
}

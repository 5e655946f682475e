/*
 * Butter Knife entry point that passes a CollarRollActivity to CollarRollActivity_ViewBinding for
 * binding and unbinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollarRollActivity_ViewBinder implements ViewBinder<CollarRollActivity> {
  @Override
  public Unbinder bind(Finder finder, CollarRollActivity target, Object source) {
    return new CollarRollActivity_ViewBinding<>(target, finder, source);
  }
}

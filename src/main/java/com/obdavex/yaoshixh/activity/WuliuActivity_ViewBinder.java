/*
 * Creates the binding for a WuliuActivity by passing the finder, target and source to
 * WuliuActivity_ViewBinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WuliuActivity_ViewBinder implements ViewBinder<WuliuActivity> {
  @Override
  public Unbinder bind(Finder finder, WuliuActivity target, Object source) {
    return new WuliuActivity_ViewBinding<>(target, finder, source);
  }
}

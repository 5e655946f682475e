/*
 * Creates ShoppingCarActivity's view binding by handing the finder, target and source to
 * ShoppingCarActivity_ViewBinding, and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCarActivity_ViewBinder implements ViewBinder<ShoppingCarActivity> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCarActivity target, Object source) {
    return new ShoppingCarActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a ShoppingCarFragment_ViewBinding, built from the target fragment, the finder
 * and the view source, as its Unbinder.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCarFragment_ViewBinder implements ViewBinder<ShoppingCarFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCarFragment target, Object source) {
    return new ShoppingCarFragment_ViewBinding<>(target, finder, source);
  }
}

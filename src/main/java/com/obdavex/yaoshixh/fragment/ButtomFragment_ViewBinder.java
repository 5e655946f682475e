/*
 * Butter Knife entry point for ButtomFragment. bind creates a ButtomFragment_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButtomFragment_ViewBinder implements ViewBinder<ButtomFragment> {
  @Override
  public Unbinder bind(Finder finder, ButtomFragment target, Object source) {
    return new ButtomFragment_ViewBinding<>(target, finder, source);
  }
}

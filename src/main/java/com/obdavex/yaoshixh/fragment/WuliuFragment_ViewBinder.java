/*
 * Lets the binding library attach a WuliuFragment to its views by constructing a
 * WuliuFragment_ViewBinding, which fills the fields at once.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WuliuFragment_ViewBinder implements ViewBinder<WuliuFragment> {
  @Override
  public Unbinder bind(Finder finder, WuliuFragment target, Object source) {
    return new WuliuFragment_ViewBinding<>(target, finder, source);
  }
}

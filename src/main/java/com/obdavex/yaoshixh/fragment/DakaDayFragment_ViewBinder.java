/*
 * Binds a DakaDayFragment to its views by creating a DakaDayFragment_ViewBinding, which is
 * returned as the Unbinder that later clears those fields.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DakaDayFragment_ViewBinder implements ViewBinder<DakaDayFragment> {
  @Override
  public Unbinder bind(Finder finder, DakaDayFragment target, Object source) {
    return new DakaDayFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Binds a DakaFragment to its views by creating a DakaFragment_ViewBinding, which is returned as
 * the Unbinder used to clear them.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DakaFragment_ViewBinder implements ViewBinder<DakaFragment> {
  @Override
  public Unbinder bind(Finder finder, DakaFragment target, Object source) {
    return new DakaFragment_ViewBinding<>(target, finder, source);
  }
}

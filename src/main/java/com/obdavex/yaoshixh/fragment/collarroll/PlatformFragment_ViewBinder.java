/*
 * Gives the binding library an Unbinder for a PlatformFragment by constructing a
 * PlatformFragment_ViewBinding from the target, finder and source.
 */
package com.obdavex.yaoshixh.fragment.collarroll;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformFragment_ViewBinder implements ViewBinder<PlatformFragment> {
  @Override
  public Unbinder bind(Finder finder, PlatformFragment target, Object source) {
    return new PlatformFragment_ViewBinding<>(target, finder, source);
  }
}

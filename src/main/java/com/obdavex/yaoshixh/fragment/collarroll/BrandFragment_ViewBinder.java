package com.obdavex.yaoshixh.fragment.collarroll;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills this fragment's annotated view fields.
 */
public final class BrandFragment_ViewBinder implements ViewBinder<BrandFragment> {
  @Override
  public Unbinder bind(Finder finder, BrandFragment target, Object source) {
    return new BrandFragment_ViewBinding<>(target, finder, source);
  }
}

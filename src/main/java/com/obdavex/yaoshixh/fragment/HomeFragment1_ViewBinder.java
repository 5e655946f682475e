package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HomeFragment1_ViewBinder implements ViewBinder<HomeFragment1> {
  /**
   * Creates the binding, which assigns every view at once; unbind through the returned Unbinder.
   */
  @Override public Unbinder bind(Finder finder, HomeFragment1 target, Object source) {
    return new HomeFragment1_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point for AllGoodsFragment. bind passes the finder, target and source to a
 * new AllGoodsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllGoodsFragment_ViewBinder implements ViewBinder<AllGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, AllGoodsFragment target, Object source) {
    return new AllGoodsFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a MineFragment_ViewBinding that looks up the fragment's bound views in the
 * given source.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a MineCourseFragment_ViewBinding that fills the fragment's bound views from
 * the given source.
 */
package com.obdavex.yaoshixh.fragment.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineCourseFragment_ViewBinder implements ViewBinder<MineCourseFragment> {
  @Override
  public Unbinder bind(Finder finder, MineCourseFragment target, Object source) {
    return new MineCourseFragment_ViewBinding<>(target, finder, source);
  }
}

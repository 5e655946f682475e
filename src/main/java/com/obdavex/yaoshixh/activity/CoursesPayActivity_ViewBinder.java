/*
 * Lets ButterKnife bind CoursesPayActivity by creating its ViewBinding for the given target and
 * source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoursesPayActivity_ViewBinder implements ViewBinder<CoursesPayActivity> {
  @Override public Unbinder bind(Finder finder, CoursesPayActivity target, Object source) {
    return new CoursesPayActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands a CoursesInfoFragment to a new CoursesInfoFragment_ViewBinding, which looks up its two
 * views in source and returns the Unbinder that later clears them.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoursesInfoFragment_ViewBinder implements ViewBinder<CoursesInfoFragment> {
  @Override public Unbinder bind(Finder finder, CoursesInfoFragment target, Object source) {
    return new CoursesInfoFragment_ViewBinding<>(target, finder, source);
  }
}

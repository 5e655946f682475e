/*
 * Supplies Butter Knife's view binder for FaceCoursesInfoActivity: bind hands the finder, activity
 * and source to a new binding, which assigns the activity's views.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceCoursesInfoActivity_ViewBinder implements ViewBinder<FaceCoursesInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceCoursesInfoActivity target, Object source) {
    return new FaceCoursesInfoActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Supplies Butter Knife's view binder for FaceProfessorActivity: bind hands the finder, activity
 * and source to a new binding, which assigns the tab layout and pager.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceProfessorActivity_ViewBinder implements ViewBinder<FaceProfessorActivity> {
  @Override
  public Unbinder bind(Finder finder, FaceProfessorActivity target, Object source) {
    return new FaceProfessorActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Binds NetWorkCoursesPayActivity by returning a new NetWorkCoursesPayActivity_ViewBinding built
 * from the target, the Finder and the source.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetWorkCoursesPayActivity_ViewBinder implements ViewBinder<NetWorkCoursesPayActivity> {
  @Override
  public Unbinder bind(Finder finder, NetWorkCoursesPayActivity target, Object source) {
    return new NetWorkCoursesPayActivity_ViewBinding<>(target, finder, source);
  }
}

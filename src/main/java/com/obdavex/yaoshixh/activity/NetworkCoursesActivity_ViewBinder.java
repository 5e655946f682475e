/*
 * Creates the NetworkCoursesActivity_ViewBinding that ButterKnife uses to look up this activity's
 * views and later release them.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkCoursesActivity_ViewBinder implements ViewBinder<NetworkCoursesActivity> {
  @Override
  public Unbinder bind(Finder finder, NetworkCoursesActivity target, Object source) {
    return new NetworkCoursesActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a NetWorkSubjectStudyActivity_ViewBinding, which looks up the views in its
 * constructor and is returned as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetWorkSubjectStudyActivity_ViewBinder implements ViewBinder<NetWorkSubjectStudyActivity> {
  @Override
  public Unbinder bind(Finder finder, NetWorkSubjectStudyActivity target, Object source) {
    return new NetWorkSubjectStudyActivity_ViewBinding<>(target, finder, source);
  }
}

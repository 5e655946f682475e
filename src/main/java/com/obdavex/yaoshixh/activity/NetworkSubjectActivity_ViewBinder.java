/*
 * Supplies the ButterKnife binder for NetworkSubjectActivity and leaves both the view lookups and
 * their later release to NetworkSubjectActivity_ViewBinding.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkSubjectActivity_ViewBinder implements ViewBinder<NetworkSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, NetworkSubjectActivity target, Object source) {
    return new NetworkSubjectActivity_ViewBinding<>(target, finder, source);
  }
}

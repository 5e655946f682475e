/*
 * Supplies the ButterKnife binder for NetworkProfessorActivity: bind hands the target, finder and
 * source to a new NetworkProfessorActivity_ViewBinding, which does all the view lookups.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkProfessorActivity_ViewBinder implements ViewBinder<NetworkProfessorActivity> {
  @Override
  public Unbinder bind(Finder finder, NetworkProfessorActivity target, Object source) {
    return new NetworkProfessorActivity_ViewBinding<>(target, finder, source);
  }
}

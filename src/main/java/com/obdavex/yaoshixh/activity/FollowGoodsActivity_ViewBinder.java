/*
 * Creates the FollowGoodsActivity_ViewBinding that fills the activity's BindView fields; the
 * returned Unbinder clears them again.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowGoodsActivity_ViewBinder implements ViewBinder<FollowGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, FollowGoodsActivity target, Object source) {
    return new FollowGoodsActivity_ViewBinding<>(target, finder, source);
  }
}

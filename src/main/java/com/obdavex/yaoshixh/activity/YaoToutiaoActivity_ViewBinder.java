/*
 * Binds a YaoToutiaoActivity by creating a YaoToutiaoActivity_ViewBinding, which is returned as
 * the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YaoToutiaoActivity_ViewBinder implements ViewBinder<YaoToutiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, YaoToutiaoActivity target, Object source) {
    return new YaoToutiaoActivity_ViewBinding<>(target, finder, source);
  }
}

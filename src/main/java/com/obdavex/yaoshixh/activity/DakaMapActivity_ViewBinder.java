/*
 * Builds the DakaMapActivity view binding; its Unbinder later clears the bound fields.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DakaMapActivity_ViewBinder implements ViewBinder<DakaMapActivity> {
  @Override public Unbinder bind(Finder finder, DakaMapActivity target, Object source) {
    return new DakaMapActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates ModifyActivity's binding: bind returns a ModifyActivity_ViewBinding, whose constructor
 * performs every view lookup immediately.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyActivity_ViewBinder implements ViewBinder<ModifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyActivity target, Object source) {
    return new ModifyActivity_ViewBinding<>(target, finder, source);
  }
}

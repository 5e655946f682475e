/*
 * Hands Butter Knife a ViewBinding that wires the membership screen's views onto a given activity.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddVipActivity_ViewBinder implements ViewBinder<AddVipActivity> {
  @Override
  public Unbinder bind(Finder finder, AddVipActivity target, Object source) {
    return new AddVipActivity_ViewBinding<>(target, finder, source);
  }
}

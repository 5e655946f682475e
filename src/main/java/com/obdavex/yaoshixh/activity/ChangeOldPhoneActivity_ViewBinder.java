/*
 * Gives ButterKnife a factory for ChangeOldPhoneActivity: bind only builds the matching
 * ViewBinding and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeOldPhoneActivity_ViewBinder implements ViewBinder<ChangeOldPhoneActivity> {
  @Override public Unbinder bind(Finder finder, ChangeOldPhoneActivity target, Object source) {
    return new ChangeOldPhoneActivity_ViewBinding<>(target, finder, source);
  }
}

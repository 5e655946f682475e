/*
 * Binds a DakaScheduleFragment to its views by creating a DakaScheduleFragment_ViewBinding and
 * returning it as the Unbinder.
 */
package com.obdavex.yaoshixh.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DakaScheduleFragment_ViewBinder implements ViewBinder<DakaScheduleFragment> {
  @Override
  public Unbinder bind(Finder finder, DakaScheduleFragment target, Object source) {
    return new DakaScheduleFragment_ViewBinding<>(target, finder, source);
  }
}

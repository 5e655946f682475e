/*
 * Gives ButterKnife a ScheduleActivity_ViewBinding for the target, so all view fields are set as
 * soon as bind is called.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleActivity_ViewBinder implements ViewBinder<ScheduleActivity> {
  @Override
  public Unbinder bind(Finder finder, ScheduleActivity target, Object source) {
    return new ScheduleActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands Butter Knife a ViewBinding that wires the message screen's views onto a given activity.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityMessageActivity_ViewBinder implements ViewBinder<ActivityMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivityMessageActivity target, Object source) {
    // The returned binding is also the Unbinder that later clears those view fields.
    return new ActivityMessageActivity_ViewBinding<>(target, finder, source);
  }
}

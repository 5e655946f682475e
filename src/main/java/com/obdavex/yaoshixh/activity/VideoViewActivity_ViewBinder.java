/*
 * Butter Knife view binder for VideoViewActivity: bind returns a new VideoViewActivity_ViewBinding
 * for the target, finder and source as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoViewActivity_ViewBinder implements ViewBinder<com.obdavex.yaoshixh.activity.VideoViewActivity> {
  @Override
  public Unbinder bind(Finder finder, com.obdavex.yaoshixh.activity.VideoViewActivity target, Object source) {
    return new VideoViewActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Fills ScreenPlayActivity's video and back-image fields from the source by id and clears them on
 * unbind. The target reference is dropped last, so a second unbind call is rejected.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.play.SimpleVideoView;

public class ScreenPlayActivity_ViewBinding<T extends ScreenPlayActivity> implements Unbinder {
  protected T target;

  public ScreenPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.video = finder.findRequiredViewAsType(source, R.id.video, "field 'video'", SimpleVideoView.class);
    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already released; calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video = null;
    target.imgBack = null;

    this.target = null;
  }
}

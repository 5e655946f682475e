/*
 * Binds DakaMapActivity's status text, clock text and check-in button container after the
 * title-bar views, and nulls them on unbind. Each lookup is required, so a missing id or wrong
 * type throws.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class DakaMapActivity_ViewBinding<T extends DakaMapActivity> extends TitleBarActivity_ViewBinding<T> {
  public DakaMapActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvState = null;
    target.tvTime = null;
    target.llBtn = null;
  }
}

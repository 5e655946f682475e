/*
 * Assigns SplathActivity's three @BindView fields by looking up their ids in source, and clears
 * them again on unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class SplathActivity_ViewBinding<T extends SplathActivity> implements Unbinder {
  protected T target;

  public SplathActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout, so activity_splath must
    // contain all three views.
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.splath_linear, "field 'linearLayout'", LinearLayout.class);
    target.verssion = finder.findRequiredViewAsType(source, R.id.splath_verssion, "field 'verssion'", TextView.class);
    target.jindu = finder.findRequiredViewAsType(source, R.id.splath_jindu, "field 'jindu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout = null;
    target.verssion = null;
    target.jindu = null;

    this.target = null;
  }
}

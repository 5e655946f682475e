/*
 * Binds and later clears RegistSuccessActivity's tips text and login button, after the superclass
 * handles the title-bar views.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class RegistSuccessActivity_ViewBinding<T extends RegistSuccessActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistSuccessActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Both lookups throw if the view is missing or has another type.
    target.tips = finder.findRequiredViewAsType(source, R.id.registsuccess_tips, "field 'tips'", TextView.class);
    target.button = finder.findRequiredViewAsType(source, R.id.registsuccess_login, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind() so that the two fields can still be cleared
    // afterwards.
    RegistSuccessActivity target = this.target;
    super.unbind();

    target.tips = null;
    target.button = null;
  }
}

/*
 * Finds both ScanLoginActivity buttons after the TitleBarActivity_ViewBinding base has bound its
 * views, fails if either id is missing or is not a Button, and nulls both fields again in unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ScanLoginActivity_ViewBinding<T extends ScanLoginActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScanLoginActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.btn_login = finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_cnacle_login = finder.findRequiredViewAsType(source, R.id.btn_cnacle_login, "field 'btn_cnacle_login'", Button.class);

  }

  @Override
  public void unbind() {
    // Keeps a local copy of the target so its fields can still be cleared after super.unbind() has
    // run.
    T target = this.target;
    super.unbind();

    target.btn_login = null;
    target.btn_cnacle_login = null;
  }
}

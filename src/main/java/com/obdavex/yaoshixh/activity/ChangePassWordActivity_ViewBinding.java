/*
 * Fills ChangePassWordActivity's phone label and its old, new and confirm inputs after the parent
 * title-bar bindings, and sets them back to null on unbind. Every lookup is required and checked
 * by type, so a missing id or a widget of the wrong type makes the bind fail.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> extends TitleBarActivity_ViewBinding<T> {

  public ChangePassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.count = finder.findRequiredViewAsType(source, R.id.changepassword_count, "field 'count'", TextView.class);
    target.oldPwd = finder.findRequiredViewAsType(source, R.id.changepassword_old, "field 'oldPwd'", EditText.class);
    target.newPwd = finder.findRequiredViewAsType(source, R.id.changepassword_new, "field 'newPwd'", EditText.class);
    target.confirmPwd = finder.findRequiredViewAsType(source, R.id.changepassword_confirm, "field 'confirmPwd'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.count = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.confirmPwd = null;
  }
}

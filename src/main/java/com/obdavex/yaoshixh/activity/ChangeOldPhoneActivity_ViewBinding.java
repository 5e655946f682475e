/*
 * Fills ChangeOldPhoneActivity's five view fields after the parent title-bar bindings: the
 * new-number, code and password inputs, plus the send and next buttons. It sets them all back to
 * null on unbind. Each lookup is required and checked by type, so a layout that lacks one of these
 * ids, or holds a different widget type there, makes the bind fail.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ChangeOldPhoneActivity_ViewBinding<T extends ChangeOldPhoneActivity> extends TitleBarActivity_ViewBinding<T> {

  public ChangeOldPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // The quoted field description is the text ButterKnife puts in its error message when this
    // lookup fails.
    target.codelogin_new_phone = finder.findRequiredViewAsType(source, R.id.codelogin_new_phone, "field 'codelogin_new_phone'", EditText.class);
    target.codelogin_yanzm = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'codelogin_yanzm'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.codelogin_sendyanzm = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'codelogin_sendyanzm'", Button.class);
    target.codelogin_next_button = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'codelogin_next_button'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.codelogin_new_phone = null;
    target.codelogin_yanzm = null;
    target.etPassword = null;
    target.codelogin_sendyanzm = null;
    target.codelogin_next_button = null;
  }
}

/*
 * Fills ChangePhoneActivity's current-number label, code input, send button, next container and
 * next button after the parent title-bar bindings, and sets them back to null on unbind. Each
 * lookup is required and checked by type. A layout without one of these ids makes the bind fail,
 * and so does a widget of a different class under that id, such as a non-RelativeLayout at
 * codelogin_next.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> extends TitleBarActivity_ViewBinding<T> {

  public ChangePhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'editText'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'sendButton'", Button.class);
    target.nextRela = finder.findRequiredViewAsType(source, R.id.codelogin_next, "field 'nextRela'", RelativeLayout.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'nextButton'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_phone = null;
    target.editText = null;
    target.sendButton = null;
    target.nextRela = null;
    target.nextButton = null;
  }
}

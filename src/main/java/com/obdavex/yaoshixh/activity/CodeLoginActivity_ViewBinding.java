/*
 * After the TitleBarActivity bindings, looks up the code input, send button, next button and its
 * surrounding layout by id, and fails if any is missing or has the wrong type. unbind() runs the
 * parent's unbinding first and then clears all four fields, so the activity drops its view
 * references.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CodeLoginActivity_ViewBinding<T extends CodeLoginActivity> extends TitleBarActivity_ViewBinding<T> {
  public CodeLoginActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.editText = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'editText'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'sendButton'", Button.class);
    target.nextRela = finder.findRequiredViewAsType(source, R.id.codelogin_next, "field 'nextRela'", RelativeLayout.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.editText = null;
    target.sendButton = null;
    target.nextRela = null;
    target.nextButton = null;
  }
}

/*
 * Binds the phone field, the clear and next bars and the next button into
 * ForgetOnePassWordActivity after the title-bar binding, and nulls them on unbind. A missing id or
 * a view of the wrong type makes findRequiredViewAsType fail.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ForgetOnePassWordActivity_ViewBinding<T extends ForgetOnePassWordActivity> extends TitleBarActivity_ViewBinding<T> {

  public ForgetOnePassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.editText = finder.findRequiredViewAsType(source, R.id.loginone_edittext, "field 'editText'", EditText.class);
    target.cleanRela = finder.findRequiredViewAsType(source, R.id.loginone_clean, "field 'cleanRela'", RelativeLayout.class);
    target.nextLogin = finder.findRequiredViewAsType(source, R.id.loginone_next, "field 'nextLogin'", RelativeLayout.class);
    target.nextText = finder.findRequiredViewAsType(source, R.id.loginone_next_text, "field 'nextText'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is kept locally before super.unbind() so the fields can be reset afterwards.
    T target = this.target;
    super.unbind();

    target.editText = null;
    target.cleanRela = null;
    target.nextLogin = null;
    target.nextText = null;
  }
}

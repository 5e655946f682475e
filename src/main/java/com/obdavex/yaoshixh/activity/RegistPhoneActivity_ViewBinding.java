/*
 * Fills RegistPhoneActivity's @BindView fields from the layout and clears them on unbind, on top
 * of the title-bar bindings handled by the superclass. The constructor calls super first, so the
 * inherited views are bound before these ten fields.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class RegistPhoneActivity_ViewBinding<T extends RegistPhoneActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup requires the view to exist with the given type; a missing id or a wrong class
    // throws, and the quoted text names the field in that message.
    target.codeEdittext = finder.findRequiredViewAsType(source, R.id.registphone_code, "field 'codeEdittext'", EditText.class);
    target.phoneEdittext = finder.findRequiredViewAsType(source, R.id.registphone_phone, "field 'phoneEdittext'", EditText.class);
    target.smsCodeEdittext = finder.findRequiredViewAsType(source, R.id.registphone_smscode, "field 'smsCodeEdittext'", EditText.class);
    target.passwordEdittext = finder.findRequiredViewAsType(source, R.id.registphone_password, "field 'passwordEdittext'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.registphone_sendcode, "field 'sendButton'", Button.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.registphone_next, "field 'nextButton'", Button.class);
    target.et_card_num = finder.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.distinguish_tv = finder.findRequiredViewAsType(source, R.id.distinguish_tv, "field 'distinguish_tv'", ImageView.class);
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.jigouText = finder.findRequiredViewAsType(source, R.id.registphone_jigou, "field 'jigouText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so this method still has it when it
    // clears its own fields.
    RegistPhoneActivity target = this.target;
    super.unbind();

    // Clearing drops the view references; code that uses these fields after unbind sees null.
    target.codeEdittext = null;
    target.phoneEdittext = null;
    target.smsCodeEdittext = null;
    target.passwordEdittext = null;
    target.sendButton = null;
    target.nextButton = null;
    target.et_card_num = null;
    target.distinguish_tv = null;
    target.xieyiText = null;
    target.jigouText = null;
  }
}

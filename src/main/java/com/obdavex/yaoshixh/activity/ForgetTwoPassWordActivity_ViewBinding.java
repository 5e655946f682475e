/*
 * Looks up ForgetTwoPassWordActivity's six views by id after the inherited title-bar bindings and
 * clears them on unbind. The activity's fields are therefore non-null only between bind and
 * unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ForgetTwoPassWordActivity_ViewBinding<T extends ForgetTwoPassWordActivity> extends TitleBarActivity_ViewBinding<T> {
  public ForgetTwoPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The ids must match the activity's @BindView annotations; a missing or wrong-typed view
    // throws with the quoted field name in the message.
    target.phone = finder.findRequiredViewAsType(source, R.id.loginone_edittext, "field 'phone'", EditText.class);
    target.clean = finder.findRequiredViewAsType(source, R.id.loginone_clean, "field 'clean'", RelativeLayout.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.forgettwo_yanzm, "field 'editText'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.forgettwo_sendyanzm, "field 'sendButton'", Button.class);
    target.nextRela = finder.findRequiredViewAsType(source, R.id.forgettwo_next, "field 'nextRela'", RelativeLayout.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.forgettwo_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below keeps a reference whatever the parent
    // does to this.target.
    ForgetTwoPassWordActivity target = this.target;

    super.unbind();

    target.phone = null;
    target.clean = null;
    target.editText = null;
    target.sendButton = null;
    target.nextRela = null;
    target.nextButton = null;
  }
}

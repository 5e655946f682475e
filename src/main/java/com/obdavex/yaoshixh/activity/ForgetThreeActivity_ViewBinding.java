/*
 * Binds ForgetThreeActivity's two password inputs, its finish container and its finish button on
 * top of the title-bar bindings from TitleBarActivity_ViewBinding, and nulls them again on unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ForgetThreeActivity_ViewBinding<T extends ForgetThreeActivity> extends TitleBarActivity_ViewBinding<T> {
  public ForgetThreeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws, naming the quoted field, if the layout lacks that id or the view has
    // another type, so the layout must define all four.
    target.editText1 = finder.findRequiredViewAsType(source, R.id.forgetthree_mima, "field 'editText1'", EditText.class);
    target.editText2 = finder.findRequiredViewAsType(source, R.id.forgetthree_mimas, "field 'editText2'", EditText.class);
    target.finishRela = finder.findRequiredViewAsType(source, R.id.forgetthree_finish, "field 'finishRela'", RelativeLayout.class);
    target.finishButton = finder.findRequiredViewAsType(source, R.id.forgetthree_finish_button, "field 'finishButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the clearing below does not rely on this.target
    // once the parent has run.
    ForgetThreeActivity target = this.target;

    super.unbind();

    target.editText1 = null;
    target.editText2 = null;
    target.finishRela = null;
    target.finishButton = null;
  }
}

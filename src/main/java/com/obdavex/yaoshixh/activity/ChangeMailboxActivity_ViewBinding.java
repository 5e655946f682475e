/*
 * Fills ChangeMailboxActivity's etMailbox after the parent title-bar bindings, and sets it back to
 * null on unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ChangeMailboxActivity_ViewBinding<T extends ChangeMailboxActivity> extends TitleBarActivity_ViewBinding<T> {

  public ChangeMailboxActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // The lookup is required and checked by type, so a layout without et_mailbox, or with a widget
    // there that is not an EditText, makes the bind fail.
    target.etMailbox = finder.findRequiredViewAsType(source, R.id.et_mailbox, "field 'etMailbox'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.etMailbox = null;
  }
}

/*
 * Fills EditAddressActivity's view fields from the layout after the base binding has run, and sets
 * them back to null in unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> extends TitleBarActivity_ViewBinding<T> {
  public EditAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base binding gets the same target, finder and source and runs before any field here is
    // assigned.
    super(target, finder, source);

    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAddressInfo = finder.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_Default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind(), because the base unbind may clear this.target,
    // and the fields below are still nulled through the copy.
    T target = this.target;

    super.unbind();

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressInfo = null;
    target.imgCheck = null;
    target.llDefault = null;
  }
}

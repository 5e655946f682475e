/*
 * Binds the add-address form's fields on top of the title bar bindings, and nulls them again on
 * unbind. Each lookup is required and typed, so a missing id or a view of the wrong class fails
 * when binding, not at first use.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> extends TitleBarActivity_ViewBinding<T> {

	public AddAddressActivity_ViewBinding(T target, Finder finder, Object source) {
		super(target, finder, source);

		// The quoted field name is passed so a failed lookup can report which field it was for.
		target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
		target.etAddressInfo = finder.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
		target.imgCheck = finder.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
		target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_Default, "field 'llDefault'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		// Captured before the superclass unbinds so the form fields can still be cleared below.
		AddAddressActivity target = (AddAddressActivity) this.target;
		super.unbind();

		target.etName = null;
		target.etPhone = null;
		target.etAddress = null;
		target.etAddressInfo = null;
		target.imgCheck = null;
		target.llDefault = null;
	}

}

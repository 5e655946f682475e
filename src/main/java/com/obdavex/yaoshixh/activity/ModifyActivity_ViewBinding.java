/*
 * Fills ModifyActivity's view fields from the inflated layout and clears them again. The
 * constructor keeps the target and assigns each field by looking up its resource id through the
 * Finder, cast to the field's declared type. The quoted field name is what ButterKnife reports if
 * a view is missing or has the wrong type. unbind() nulls every field and then the target
 * reference, so each binding can be unbound once.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ModifyActivity_ViewBinding<T extends ModifyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is how unbind() detects a second
   * call.
   */
  protected T target;

  public ModifyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so every field below is non-null
    // once the constructor returns. A layout that lacks one of these ids fails here.
    target.backButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_back, "field 'backButton'", TextView.class);
    target.tv_user = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_company_type = finder.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_company_address = finder.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_receive_address = finder.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
    target.tv_contacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.tv_link_type = finder.findRequiredViewAsType(source, R.id.tv_link_type, "field 'tv_link_type'", TextView.class);
    target.tv_partner = finder.findRequiredViewAsType(source, R.id.tv_partner, "field 'tv_partner'", TextView.class);
    target.ed_link_type = finder.findRequiredViewAsType(source, R.id.ed_link_type, "field 'ed_link_type'", EditText.class);
    target.ed_contacts = finder.findRequiredViewAsType(source, R.id.ed_contacts, "field 'ed_contacts'", EditText.class);
    target.ed_company_address = finder.findRequiredViewAsType(source, R.id.ed_company_address, "field 'ed_company_address'", EditText.class);
    target.ed_company = finder.findRequiredViewAsType(source, R.id.ed_company, "field 'ed_company'", EditText.class);
    target.ed_receive_address = finder.findRequiredViewAsType(source, R.id.ed_receive_address, "field 'ed_receive_address'", EditText.class);
    target.updateButton = finder.findRequiredViewAsType(source, R.id.btn_update, "field 'updateButton'", Button.class);
    target.btn_change_phone = finder.findRequiredViewAsType(source, R.id.btn_change_phone, "field 'btn_change_phone'", Button.class);
    target.ll_area = finder.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields removes the activity's references to its views.
    target.backButton = null;
    target.tv_user = null;
    target.tv_phone = null;
    target.tv_company = null;
    target.tv_company_type = null;
    target.tv_company_address = null;
    target.tv_area = null;
    target.tv_receive_address = null;
    target.tv_contacts = null;
    target.tv_link_type = null;
    target.tv_partner = null;
    target.ed_link_type = null;
    target.ed_contacts = null;
    target.ed_company_address = null;
    target.ed_company = null;
    target.ed_receive_address = null;
    target.updateButton = null;
    target.btn_change_phone = null;
    target.ll_area = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}

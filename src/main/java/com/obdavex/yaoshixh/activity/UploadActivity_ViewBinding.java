/*
 * Binds the eight UploadActivity views by id, after the superclass constructor's bindings, and
 * checks each one against its expected widget class. A missing or mismatched view fails with the
 * quoted field name in the error. unbind() then nulls the same fields, so the activity must not
 * use them after unbinding.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class UploadActivity_ViewBinding<T extends UploadActivity> extends TitleBarActivity_ViewBinding<T> {
  public UploadActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ed_number = finder.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    target.tv_start = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = finder.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.check_time = finder.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", CheckBox.class);
    target.img_certificates = finder.findRequiredViewAsType(source, R.id.img_certificates, "field 'img_certificates'", ImageView.class);
    target.ll_zzhm = finder.findRequiredViewAsType(source, R.id.ll_zzhm, "field 'll_zzhm'", LinearLayout.class);
    target.ll_yxq = finder.findRequiredViewAsType(source, R.id.ll_yxq, "field 'll_yxq'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), so the clearing below does not depend on what the superclass
    // does with this.target.
    UploadActivity target = this.target;
    super.unbind();

    target.tv_name = null;
    target.ed_number = null;
    target.tv_start = null;
    target.tv_end = null;
    target.check_time = null;
    target.img_certificates = null;
    target.ll_zzhm = null;
    target.ll_yxq = null;
  }
}

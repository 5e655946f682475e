/*
 * Binds the profile activity's layout views to its fields and later clears them. The constructor
 * runs the parent binding first, then looks up each view by id and casts it to the field's
 * declared type. unbind releases the parent's bindings and then sets every field this class
 * assigned back to null.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class DataAuthentActivity_ViewBinding<T extends DataAuthentActivity> extends TitleBarActivity_ViewBinding<T> {
  public DataAuthentActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error. etSfzh and etXb are looked up
    // as TextView to match their field types.
    target.etSfzh = finder.findRequiredViewAsType(source, R.id.et_sfzh, "field 'etSfzh'", TextView.class);
    target.etZsxm = finder.findRequiredViewAsType(source, R.id.et_zsxm, "field 'etZsxm'", EditText.class);
    target.etZsbh = finder.findRequiredViewAsType(source, R.id.et_zsbh, "field 'etZsbh'", EditText.class);
    target.etZzmm = finder.findRequiredViewAsType(source, R.id.et_zzmm, "field 'etZzmm'", EditText.class);
    target.etZc = finder.findRequiredViewAsType(source, R.id.et_zc, "field 'etZc'", EditText.class);
    target.etMz = finder.findRequiredViewAsType(source, R.id.et_mz, "field 'etMz'", EditText.class);
    target.etDzyx = finder.findRequiredViewAsType(source, R.id.et_dzyx, "field 'etDzyx'", EditText.class);
    target.etByxx = finder.findRequiredViewAsType(source, R.id.et_byxx, "field 'etByxx'", EditText.class);
    target.etXl = finder.findRequiredViewAsType(source, R.id.et_xl, "field 'etXl'", EditText.class);
    target.etSxzy = finder.findRequiredViewAsType(source, R.id.et_sxzy, "field 'etSxzy'", EditText.class);
    target.etCsny = finder.findRequiredViewAsType(source, R.id.et_csny, "field 'etCsny'", EditText.class);
    target.etSjh = finder.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etXb = finder.findRequiredViewAsType(source, R.id.et_xb, "field 'etXb'", TextView.class);
    target.etLxdz = finder.findRequiredViewAsType(source, R.id.et_lxdz, "field 'etLxdz'", EditText.class);
    target.etXyzgzh = finder.findRequiredViewAsType(source, R.id.et_xyzgzh, "field 'etXyzgzh'", EditText.class);
    target.etZyzgzh = finder.findRequiredViewAsType(source, R.id.et_zyzgzh, "field 'etZyzgzh'", EditText.class);
    target.et_xyglh = finder.findRequiredViewAsType(source, R.id.et_xyglh, "field 'et_xyglh'", EditText.class);
    target.et_zyglh = finder.findRequiredViewAsType(source, R.id.et_zyglh, "field 'et_zyglh'", EditText.class);
    target.btnSh = finder.findRequiredViewAsType(source, R.id.btn_sh, "field 'btnSh'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields below can still be cleared through it
    // after super.unbind() has run.
    T target = this.target;
    super.unbind();

    // After this, the activity holds no references to its views, and any later use of these fields
    // throws NullPointerException.
    target.etSfzh = null;
    target.etZsxm = null;
    target.etZsbh = null;
    target.etZzmm = null;
    target.etZc = null;
    target.etMz = null;
    target.etDzyx = null;
    target.etByxx = null;
    target.etXl = null;
    target.etSxzy = null;
    target.etCsny = null;
    target.etSjh = null;
    target.etXb = null;
    target.etLxdz = null;
    target.etXyzgzh = null;
    target.etZyzgzh = null;
    target.et_xyglh = null;
    target.et_zyglh = null;
    target.btnSh = null;
  }
}

/*
 * Assigns each @BindView field of DataAuthent2Activity by resource id from the given source, and
 * sets those fields back to null on unbind. It extends TitleBarActivity_ViewBinding, so the
 * parent's views are bound in the same constructor call and released in the same unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class DataAuthent2Activity_ViewBinding<T extends DataAuthent2Activity> extends TitleBarActivity_ViewBinding<T> {
  public DataAuthent2Activity_ViewBinding(T target, Finder finder, Object source) {
    // The superclass binds its own fields first, before the subclass fields are set.
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.etZclx = finder.findRequiredViewAsType(source, R.id.et_zclx, "field 'etZclx'", EditText.class);
    target.etZydq = finder.findRequiredViewAsType(source, R.id.et_zydq, "field 'etZydq'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etZylx = finder.findRequiredViewAsType(source, R.id.et_zylx, "field 'etZylx'", EditText.class);
    target.etZyfw = finder.findRequiredViewAsType(source, R.id.et_zyfw, "field 'etZyfw'", EditText.class);
    target.etZydw = finder.findRequiredViewAsType(source, R.id.et_zydw, "field 'etZydw'", EditText.class);
    target.etGzgw = finder.findRequiredViewAsType(source, R.id.et_gzgw, "field 'etGzgw'", EditText.class);
    target.etDwdh = finder.findRequiredViewAsType(source, R.id.et_dwdh, "field 'etDwdh'", EditText.class);
    target.etQfrq = finder.findRequiredViewAsType(source, R.id.et_qfrq, "field 'etQfrq'", EditText.class);
    target.etZsbh = finder.findRequiredViewAsType(source, R.id.et_zsbh, "field 'etZsbh'", EditText.class);
    target.etSjh = finder.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.btnSh = finder.findRequiredViewAsType(source, R.id.btn_sh, "field 'btnSh'", Button.class);
  }

  @Override
  public void unbind() {
    // target is kept in a local before super.unbind(), which in ButterKnife's generated bindings
    // clears this.target.
    T target = this.target;
    super.unbind();

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.etZclx = null;
    target.etZydq = null;
    target.etAddress = null;
    target.etZylx = null;
    target.etZyfw = null;
    target.etZydw = null;
    target.etGzgw = null;
    target.etDwdh = null;
    target.etQfrq = null;
    target.etZsbh = null;
    target.etSjh = null;
    target.btnSh = null;
  }
}

/*
 * ButterKnife binding for RegistInfoActivity: after the parent binding runs, the constructor finds
 * the six form views in the source and assigns them to the activity's fields, and unbind clears
 * them again.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class RegistInfoActivity_ViewBinding<T extends RegistInfoActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.mingchengEdit = finder.findRequiredViewAsType(source, R.id.registinfo_danweimingcheng, "field 'mingchengEdit'", EditText.class);
    target.dizhiEdit = finder.findRequiredViewAsType(source, R.id.registinfo_danweidizhi, "field 'dizhiEdit'", EditText.class);
    target.lianxirenEdit = finder.findRequiredViewAsType(source, R.id.registinfo_lianxiren, "field 'lianxirenEdit'", EditText.class);
    target.quyuText = finder.findRequiredViewAsType(source, R.id.registinfo_quyu, "field 'quyuText'", TextView.class);
    target.registButton = finder.findRequiredViewAsType(source, R.id.registinfo_regist, "field 'registButton'", Button.class);
    target.quyuButton = finder.findRequiredViewAsType(source, R.id.registinfo_quyu_button, "field 'quyuButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local before the parent's unbind runs, so the fields below are
    // still cleared on it.
    T target = this.target;
    super.unbind();

    target.mingchengEdit = null;
    target.dizhiEdit = null;
    target.lianxirenEdit = null;
    target.quyuText = null;
    target.registButton = null;
    target.quyuButton = null;
  }
}

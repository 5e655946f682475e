/*
 * Runs the parent binding, then looks up the activity's six image slots and its submit button by
 * id and stores them in its fields. unbind clears them again.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class DataAuthent3Activity_ViewBinding<T extends DataAuthent3Activity> extends TitleBarActivity_ViewBinding<T> {
  public DataAuthent3Activity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when an id is missing from the source or the view is not of the
    // given class, and names the field in its message.
    target.imgSfz1 = finder.findRequiredViewAsType(source, R.id.img_sfz1, "field 'imgSfz1'", ImageView.class);
    target.imgSfz2 = finder.findRequiredViewAsType(source, R.id.img_sfz2, "field 'imgSfz2'", ImageView.class);
    target.imgXy1 = finder.findRequiredViewAsType(source, R.id.img_xy1, "field 'imgXy1'", ImageView.class);
    target.imgXy2 = finder.findRequiredViewAsType(source, R.id.img_xy2, "field 'imgXy2'", ImageView.class);
    target.imgZy1 = finder.findRequiredViewAsType(source, R.id.img_zy1, "field 'imgZy1'", ImageView.class);
    target.imgZy2 = finder.findRequiredViewAsType(source, R.id.img_zy2, "field 'imgZy2'", ImageView.class);
    target.btnSh = finder.findRequiredViewAsType(source, R.id.btn_sh, "field 'btnSh'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind, so the fields below are cleared whatever
    // that call does to this.target.
    T target = this.target;

    super.unbind();

    target.imgSfz1 = null;
    target.imgSfz2 = null;
    target.imgXy1 = null;
    target.imgXy2 = null;
    target.imgZy1 = null;
    target.imgZy2 = null;
    target.btnSh = null;
  }
}

/*
 * Binds the pay screen's six text views by resource ID onto NetWorkCoursesPayActivity's fields
 * after the parent binding has run, and nulls them again on unbind. Each lookup is required, so a
 * layout lacking one of these IDs fails binding with the quoted field description instead of
 * leaving a null field.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NetWorkCoursesPayActivity_ViewBinding<T extends NetWorkCoursesPayActivity> extends TitleBarActivity_ViewBinding<T> {
  public NetWorkCoursesPayActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_idcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPay = finder.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind() so this class can still clear its own
    // fields afterwards.
    T target = this.target;
    super.unbind();

    target.tv_name = null;
    target.tv_idcard = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvPay = null;
  }
}

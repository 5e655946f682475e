/*
 * Binds the pay screen's views to CoursesPayActivity fields once the superclass has bound the
 * title-bar views, and sets them back to null on unbind. Every lookup is required, so a layout
 * that lacks one of these ids, or holds a different view type there, makes construction throw
 * instead of leaving a field null.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CoursesPayActivity_ViewBinding<T extends CoursesPayActivity> extends TitleBarActivity_ViewBinding<T> {
  public CoursesPayActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // tvPhone is bound as an EditText, so it is editable input despite the label-like name. The
    // quoted string only names the field in the error raised when the lookup fails.
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.imgClean = finder.findRequiredViewAsType(source, R.id.img_clean, "field 'imgClean'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSingTime = finder.findRequiredViewAsType(source, R.id.tv_sing_time, "field 'tvSingTime'", TextView.class);
    target.tvTeachTime = finder.findRequiredViewAsType(source, R.id.tv_teach_time, "field 'tvTeachTime'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPay = finder.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is kept in a local first, so the fields below can still be reached after
    // super.unbind() has done its own teardown.
    super.unbind();

    target.tvPhone = null;
    target.imgClean = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSingTime = null;
    target.tvTeachTime = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvPay = null;
  }
}

/*
 * Links a CoursesInfoFragment's imgPic and tvContent fields to the views with ids img_pic and
 * tv_content in source, and sets both fields back to null on unbind.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CoursesInfoFragment_ViewBinding<T extends CoursesInfoFragment> implements Unbinder {
  protected T target;

  public CoursesInfoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPic = finder.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPic = null;
    target.tvContent = null;

    this.target = null;
  }
}

/*
 * Assigns FaceCoursesInfoActivity's twelve TextView fields from the layout after the base binding
 * runs, and sets each one back to null in unbind. The activity's initView writes into these fields
 * and its click listener is set on tvSing, so they must be bound before the course detail arrives.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class FaceCoursesInfoActivity_ViewBinding<T extends FaceCoursesInfoActivity> extends TitleBarActivity_ViewBinding<T> {
  public FaceCoursesInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base binding gets the same target, finder and source and runs before the fields below
    // are looked up.
    super(target, finder, source);

    // Each lookup fails if the id is missing or its view is not a TextView, and the quoted field
    // name is included in the error. A layout change that drops any of these ids breaks the
    // binding.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFzr = finder.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tvFzr'", TextView.class);
    target.tvFdy = finder.findRequiredViewAsType(source, R.id.tv_fdy, "field 'tvFdy'", TextView.class);
    target.tvSingTime = finder.findRequiredViewAsType(source, R.id.tv_sing_time, "field 'tvSingTime'", TextView.class);
    target.tvTeachTime = finder.findRequiredViewAsType(source, R.id.tv_teach_time, "field 'tvTeachTime'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvSing = finder.findRequiredViewAsType(source, R.id.tvSing, "field 'tvSing'", TextView.class);
    target.tv_teaching_institution_name = finder.findRequiredViewAsType(source, R.id.tv_teaching_institution_name, "field 'tv_teaching_institution_name'", TextView.class);
    target.tv_period = finder.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_teacher = finder.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), since the base unbind may clear this.target.
    T target = this.target;

    super.unbind();

    // These fields are cleared after the base unbind has run.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvFzr = null;
    target.tvFdy = null;
    target.tvSingTime = null;
    target.tvTeachTime = null;
    target.address = null;
    target.tvNum = null;
    target.tvSing = null;
    target.tv_teaching_institution_name = null;
    target.tv_period = null;
    target.tv_teacher = null;
  }
}

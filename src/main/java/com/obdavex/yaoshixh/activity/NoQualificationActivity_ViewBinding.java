/*
 * Binds the ten views of NoQualificationActivity's qualification screen (type row, arrow,
 * certificate list, type label, submit button, status header parts and ll_1) and releases them
 * again. The constructor runs the TitleBarActivity binding first, then resolves each view by
 * resource id and casts it to the field's type. unbind calls the superclass unbind and then nulls
 * every field set here. The fields are set before onCreate's init runs, which uses them right
 * away.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NoQualificationActivity_ViewBinding<T extends NoQualificationActivity> extends TitleBarActivity_ViewBinding<T> {
  public NoQualificationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Every lookup is required: a missing id or a view of another class makes ButterKnife throw,
    // and the message names the quoted field.
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.rl_type, "field 'relativeLayout'", RelativeLayout.class);
    target.img_more = finder.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_main, "field 'recyclerView'", RecyclerView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'textView'", TextView.class);
    target.btn_keep = finder.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
    target.statueImage = finder.findRequiredViewAsType(source, R.id.qualification_status_iamge, "field 'statueImage'", ImageView.class);
    target.statusText = finder.findRequiredViewAsType(source, R.id.qualification_status_text, "field 'statusText'", TextView.class);
    target.statusResult1Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result1, "field 'statusResult1Text'", TextView.class);
    target.statusResult2Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result2, "field 'statusResult2Text'", TextView.class);
    target.ll_1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind(), so the fields below can still be
    // cleared even if the superclass drops its target.
    T target = this.target;

    super.unbind();

    // Clearing each field stops the activity from holding the views after it unbinds.
    target.relativeLayout = null;
    target.img_more = null;
    target.recyclerView = null;
    target.textView = null;
    target.btn_keep = null;
    target.statueImage = null;
    target.statusText = null;
    target.statusResult1Text = null;
    target.statusResult2Text = null;
    target.ll_1 = null;
  }
}

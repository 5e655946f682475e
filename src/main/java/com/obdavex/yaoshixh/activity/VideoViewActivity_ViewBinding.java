/*
 * Binds twenty-two views of a VideoViewActivity layout to the activity's fields and clears them
 * again. The constructor looks up each view by resource id through the Finder and assigns it to
 * the matching field. unbind() nulls the same fields and then drops its own reference to the
 * activity, so it succeeds only once per binding.
 */
package com.obdavex.yaoshixh.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.play.SimpleVideoView;
import com.obdavex.yaoshixh.widget.NoDraggingJzvdStd;

public class VideoViewActivity_ViewBinding<T extends VideoViewActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; it is held until unbind() and set to null there, and
   * that null is the marker that bindings were already cleared.
   */
  protected T target;

  /**
   * Every lookup is a required one, so a missing id or a view of another class makes construction
   * fail with a message naming the field given as the third argument.
   */
  public VideoViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The layout holds two video views under different ids, R.id.video as SimpleVideoView and
    // R.id.videoplayer as NoDraggingJzvdStd, and both must be present.
    target.simpleVideoView = finder.findRequiredViewAsType(source, R.id.video, "field 'simpleVideoView'", SimpleVideoView.class);
    target.videoplayer = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", NoDraggingJzvdStd.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llAnswer = finder.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.code_ll = finder.findRequiredViewAsType(source, R.id.code_ll, "field 'code_ll'", LinearLayout.class);
    target.code_iv = finder.findRequiredViewAsType(source, R.id.code_iv, "field 'code_iv'", ImageView.class);
    target.code_et = finder.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.submit_tv = finder.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    target.tv_message = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.submit_score_tv = finder.findRequiredViewAsType(source, R.id.submit_score_tv, "field 'submit_score_tv'", TextView.class);
    target.ratingbar = finder.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.score_ll = finder.findRequiredViewAsType(source, R.id.score_ll, "field 'score_ll'", LinearLayout.class);
    target.teaching_institution_name_tv = finder.findRequiredViewAsType(source, R.id.teaching_institution_name_tv, "field 'teaching_institution_name_tv'", TextView.class);
    target.teacher_name_tv = finder.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacher_name_tv'", TextView.class);
    target.subject_name_tv = finder.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subject_name_tv'", TextView.class);
    target.subject_period_tv = finder.findRequiredViewAsType(source, R.id.subject_period_tv, "field 'subject_period_tv'", TextView.class);
    target.exam_time_tv = finder.findRequiredViewAsType(source, R.id.exam_time_tv, "field 'exam_time_tv'", TextView.class);
    target.examination_paper_situation_tv = finder.findRequiredViewAsType(source, R.id.examination_paper_situation_tv, "field 'examination_paper_situation_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the guard and all the resets below work on the same reference.
    T target = this.target;
    // A second call to unbind() ends here, because the last statement of the first call cleared
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.simpleVideoView = null;
    target.videoplayer = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llAnswer = null;
    target.tvAnswer = null;
    target.tvTip = null;
    target.code_ll = null;
    target.code_iv = null;
    target.code_et = null;
    target.submit_tv = null;
    target.tv_message = null;
    target.submit_score_tv = null;
    target.ratingbar = null;
    target.score_ll = null;
    target.teaching_institution_name_tv = null;
    target.teacher_name_tv = null;
    target.subject_name_tv = null;
    target.subject_period_tv = null;
    target.exam_time_tv = null;
    target.examination_paper_situation_tv = null;

    // Cleared last, so that only the first call gets past the guard above.
    this.target = null;
  }
}

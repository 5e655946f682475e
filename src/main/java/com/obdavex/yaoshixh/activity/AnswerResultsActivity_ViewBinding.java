/*
 * Binds the wrong-question RecyclerView and the count TextView of AnswerResultsActivity after the
 * title bar bindings; each view is required, so a missing id fails at bind time. unbind() nulls
 * both fields.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class AnswerResultsActivity_ViewBinding<T extends AnswerResultsActivity> extends TitleBarActivity_ViewBinding<T> {
  public AnswerResultsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.dataRv = finder.findRequiredViewAsType(source, R.id.data_rv, "field 'dataRv'", RecyclerView.class);
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.dataRv = null;
    target.tv_num = null;
  }
}

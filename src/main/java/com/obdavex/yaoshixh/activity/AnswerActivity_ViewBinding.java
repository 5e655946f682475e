/*
 * Connects AnswerActivity's group headings, its three question RecyclerViews, the submit button
 * and the outer scroll view to their layout ids, after the title bar bindings are set up. Every
 * lookup is required, so a layout without one of these ids fails during binding instead of later
 * when the field is used. unbind() clears the same fields after the base class has released its
 * own.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class AnswerActivity_ViewBinding<T extends AnswerActivity> extends TitleBarActivity_ViewBinding<T> {
  public AnswerActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_sing = finder.findRequiredViewAsType(source, R.id.tv_sing, "field 'tv_sing'", TextView.class);
    target.tv_milut = finder.findRequiredViewAsType(source, R.id.tv_milut, "field 'tv_milut'", TextView.class);
    target.tv_check = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvData1 = finder.findRequiredViewAsType(source, R.id.rv_data1, "field 'rvData1'", RecyclerView.class);
    target.rvData2 = finder.findRequiredViewAsType(source, R.id.rv_data2, "field 'rvData2'", RecyclerView.class);
    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.nested_scrollview = finder.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so that the same activity's fields are cleared below.
    T target = this.target;
    super.unbind();

    target.tv_sing = null;
    target.tv_milut = null;
    target.tv_check = null;
    target.rvData = null;
    target.rvData1 = null;
    target.rvData2 = null;
    target.tvSubmit = null;
    target.nested_scrollview = null;
  }
}

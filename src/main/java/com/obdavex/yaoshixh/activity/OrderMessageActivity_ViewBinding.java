/*
 * Binds OrderMessageActivity's rvData RecyclerView by id after the superclass has bound the title
 * bar. On unbind it nulls rvData after super.unbind(), using a local copy of the target taken
 * before that call.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> extends TitleBarActivity_ViewBinding<T> {
  public OrderMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.rvData = null;
  }
}

/*
 * Extends the title-bar binding so its click handler is wired first, then binds the activity's
 * RecyclerView.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> extends TitleBarActivity_ViewBinding<T> {
  public SystemMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), because the parent sets this.target to null.
    T target = this.target;

    super.unbind();

    target.rvData = null;
  }
}

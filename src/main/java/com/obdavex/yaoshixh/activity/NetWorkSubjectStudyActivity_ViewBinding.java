/*
 * Binds NetWorkSubjectStudyActivity's six views after the parent binding has run: the swipe
 * container, the list, the two course-type buttons, the load-more layout and the empty-state
 * panel. Every lookup is required, so a missing ID or a view of another class fails binding with
 * the quoted field name. unbind sets the same six fields back to null.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NetWorkSubjectStudyActivity_ViewBinding<T extends NetWorkSubjectStudyActivity> extends TitleBarActivity_ViewBinding<T> {
  public NetWorkSubjectStudyActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tv_zy = finder.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
    target.tv_gx = finder.findRequiredViewAsType(source, R.id.tv_gx, "field 'tv_gx'", TextView.class);
    target.smart_refresh_layout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be reached after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.swipe = null;
    target.rvData = null;
    target.tv_zy = null;
    target.tv_gx = null;
    target.smart_refresh_layout = null;
    target.ll_no_data = null;
  }
}

/*
 * Fills the eight view fields of a NetWorkSubjectListFragment from source by id, checking each
 * view's type, and nulls them on unbind so that the fragment stops holding the views. The binding
 * keeps the fragment in target until unbind; a second unbind throws IllegalStateException because
 * target is null by then.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NetWorkSubjectListFragment_ViewBinding<T extends NetWorkSubjectListFragment> implements Unbinder {
  protected T target;

  public NetWorkSubjectListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every id here must be in the fragment's layout, since each lookup requires its view; the
    // quoted text names the field in the lookup's error message.
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.tv_time_num = finder.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tv_time_num'", TextView.class);
    target.tvSing = finder.findRequiredViewAsType(source, R.id.tvSing, "field 'tvSing'", TextView.class);
    target.submit_tv = finder.findRequiredViewAsType(source, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    target.num_tv_ll = finder.findRequiredViewAsType(source, R.id.num_tv_ll, "field 'num_tv_ll'", LinearLayout.class);
    target.smart_refresh_layout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.rvData = null;
    target.num_tv = null;
    target.tv_time_num = null;
    target.tvSing = null;
    target.submit_tv = null;
    target.num_tv_ll = null;
    target.smart_refresh_layout = null;

    // Clearing target is what makes a repeated unbind throw.
    this.target = null;
  }
}

/*
 * Fills the six @BindView fields of NetWorkSubjectStudyFragment from the given source and clears
 * them again on unbind. Each Finder lookup requires a view with that id and of that class. The
 * Finder is used only in the constructor, so it is not kept. unbind nulls the same fields and then
 * the stored target.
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

public class NetWorkSubjectStudyFragment_ViewBinding<T extends NetWorkSubjectStudyFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; it doubles as the "already unbound" marker.
   */
  protected T target;

  public NetWorkSubjectStudyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tv_zy = finder.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
    target.tv_gx = finder.findRequiredViewAsType(source, R.id.tv_gx, "field 'tv_gx'", TextView.class);
    target.smart_refresh_layout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.rvData = null;
    target.tv_zy = null;
    target.tv_gx = null;
    target.smart_refresh_layout = null;
    target.ll_no_data = null;

    // Dropping the target ends the binder's link to the fragment and arms the check above.
    this.target = null;
  }
}

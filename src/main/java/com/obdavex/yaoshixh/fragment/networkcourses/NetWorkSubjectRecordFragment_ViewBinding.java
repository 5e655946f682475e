/*
 * Fills each @BindView field of NetWorkSubjectRecordFragment from a view source by id, and unbind
 * later sets every one of them back to null. Each field has one lookup in the constructor and one
 * reset in unbind, so a field added to the fragment needs both lines. The binding keeps its target
 * only until unbind, and a second unbind throws.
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

public class NetWorkSubjectRecordFragment_ViewBinding<T extends NetWorkSubjectRecordFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is a required one: a missing id or a view of the wrong class fails the bind. The
   * quoted field name is used only in that failure message.
   */
  public NetWorkSubjectRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.tv_zy = finder.findRequiredViewAsType(source, R.id.tv_zy, "field 'tv_zy'", TextView.class);
    target.tv_gx = finder.findRequiredViewAsType(source, R.id.tv_gx, "field 'tv_gx'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cancel_course_tv = finder.findRequiredViewAsType(source, R.id.cancel_course_tv, "field 'cancel_course_tv'", TextView.class);
    target.purchase_tv = finder.findRequiredViewAsType(source, R.id.purchase_tv, "field 'purchase_tv'", TextView.class);
    target.tv_time_num = finder.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tv_time_num'", TextView.class);
    target.hj_tv = finder.findRequiredViewAsType(source, R.id.hj_tv, "field 'hj_tv'", TextView.class);
    target.num_tv_ll = finder.findRequiredViewAsType(source, R.id.num_tv_ll, "field 'num_tv_ll'", LinearLayout.class);
    target.smart_refresh_layout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Once unbind has run, code in the fragment that still touches these views, such as a late
    // network reply, finds them null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.rvData = null;
    target.num_tv = null;
    target.tv_zy = null;
    target.tv_gx = null;
    target.tv_price = null;
    target.cancel_course_tv = null;
    target.purchase_tv = null;
    target.tv_time_num = null;
    target.hj_tv = null;
    target.num_tv_ll = null;
    target.smart_refresh_layout = null;
    target.ll_no_data = null;

    this.target = null;
  }
}

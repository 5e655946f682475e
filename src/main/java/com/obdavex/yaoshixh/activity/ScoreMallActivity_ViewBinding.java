/*
 * Binds the seven ScoreMallActivity view fields after the TitleBarActivity_ViewBinding base has
 * bound its views. It fails on any id that is missing or of the wrong type, and unbind sets the
 * seven fields back to null.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class ScoreMallActivity_ViewBinding<T extends ScoreMallActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScoreMallActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The refresh layout is found under R.id.swipe and the no-data view under R.id.ll_NoData.
    // These ids, not the field names, must match the views in the layout that the activity sets.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llExchange = finder.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlData = finder.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_NoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so its fields can be cleared afterwards; from then
    // on, all seven view fields in the activity are null.
    T target = this.target;
    super.unbind();

    target.swipeRefreshLayout = null;
    target.tvName = null;
    target.tvScore = null;
    target.llExchange = null;
    target.tvType = null;
    target.rlData = null;
    target.llNoData = null;
  }
}

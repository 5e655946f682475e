/*
 * Fills the two RecyclerView fields of ConvertGoodsActivity after the title bar binding has run,
 * and clears them again on unbind.
 */
package com.obdavex.yaoshixh.adapter;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.TitleBarActivity_ViewBinding;

public class ConvertGoodsActivity_ViewBinding<T extends ConvertGoodsActivity> extends TitleBarActivity_ViewBinding<T> {
  public ConvertGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing or is not a RecyclerView; the quoted
    // field name is used in that error message.
    target.rvTop = finder.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvMain = finder.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The target is captured before super.unbind, so the fields can still be nulled afterwards.
    super.unbind();

    target.rvTop = null;
    target.rvMain = null;
  }
}

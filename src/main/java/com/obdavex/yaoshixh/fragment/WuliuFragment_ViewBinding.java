/*
 * Fills WuliuFragment's three view fields from the source by id, each one required and cast to its
 * declared type, and clears them again in unbind(). A binding can be unbound only once: the null
 * target marks it as spent, and a second call throws IllegalStateException rather than silently
 * repeating the work.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class WuliuFragment_ViewBinding<T extends WuliuFragment> implements Unbinder {
  protected T target;

  public WuliuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.baoguoText = finder.findRequiredViewAsType(source, R.id.fragment_wuliu_baoguohao, "field 'baoguoText'", TextView.class);
    target.addressText = finder.findRequiredViewAsType(source, R.id.fragment_wuliu_address, "field 'addressText'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.fragment_wuliu_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baoguoText = null;
    target.addressText = null;
    target.recyclerView = null;

    this.target = null;
  }
}

/*
 * Fills in CheckAddressActivity's list and add-address views by id after the TitleBarActivity
 * bindings have run, and fails if either view is missing or has the wrong type. unbind() releases
 * the parent's bindings first and then nulls both fields, so the activity no longer holds the
 * views.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class CheckAddressActivity_ViewBinding<T extends CheckAddressActivity> extends TitleBarActivity_ViewBinding<T> {
  public CheckAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvAddAddress = finder.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.rvData = null;
    target.tvAddAddress = null;
  }
}

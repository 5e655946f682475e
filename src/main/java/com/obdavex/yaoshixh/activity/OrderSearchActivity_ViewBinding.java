/*
 * Binds OrderSearchActivity's five search-screen views by id and implements the Unbinder that
 * clears them. There is no superclass binding, so this.target is this class's own state. The
 * constructor stores the target before the lookups, and unbind nulls the view fields first and the
 * target last.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  protected T target;

  public OrderSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cansel = finder.findRequiredViewAsType(source, R.id.search_cansel, "field 'cansel'", Button.class);
    target.cleanButton = finder.findRequiredViewAsType(source, R.id.search_clean, "field 'cleanButton'", ImageButton.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.search_edittext, "field 'editText'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.kongbai = finder.findRequiredViewAsType(source, R.id.search_kongbai, "field 'kongbai'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cansel = null;
    target.cleanButton = null;
    target.editText = null;
    target.recyclerView = null;
    target.kongbai = null;

    // Clearing target last is what lets a repeated unbind be detected by the check above.
    this.target = null;
  }
}

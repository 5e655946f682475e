/*
 * Fills SearchActivity's six annotated view fields by resource id, casting each one to its
 * declared type, and clears them on unbind. Each id must exist in the layout, because the required
 * lookup treats a missing view as an error. Nulling this.target last makes a second unbind throw
 * instead of silently doing nothing. A new @BindView field needs a matching line in both the
 * constructor and unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.widget.FlowLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backRela = finder.findRequiredViewAsType(source, R.id.search_back, "field 'backRela'", RelativeLayout.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search_search, "field 'search'", Button.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.search_edittext, "field 'editText'", EditText.class);
    target.clearButton = finder.findRequiredViewAsType(source, R.id.search_clean, "field 'clearButton'", ImageButton.class);
    // FlowLayout is the app's own widget class; the cast here must match the type declared in the
    // layout.
    target.historyFlow = finder.findRequiredViewAsType(source, R.id.search_history_flow, "field 'historyFlow'", FlowLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backRela = null;
    target.search = null;
    target.editText = null;
    target.clearButton = null;
    target.historyFlow = null;
    target.recyclerView = null;

    this.target = null;
  }
}

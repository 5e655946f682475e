/*
 * Generated Butter Knife binding that connects HomeFragment1's annotated fields to the views under
 * a layout root. The constructor looks up each view by id and casts it to the field's type, and
 * unbind sets every field back to null. HomeFragment1_ViewBinder creates it, and the target field
 * doubles as the bound flag.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.widget.ScrollTextView;
import com.stx.xhb.xbanner.XBanner;

// Generated code from Butter Knife. Do not modify!
public class HomeFragment1_ViewBinding<T extends HomeFragment1> implements Unbinder {
  /**
   * Non-null while the binding is active; unbind clears it, so a second unbind throws.
   */
  protected T target;

  public HomeFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing view, or one of another type, makes the finder throw,
    // with the quoted field name in the message.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.saoyisao = finder.findRequiredViewAsType(source, R.id.home_saoyisao, "field 'saoyisao'", LinearLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.home_message, "field 'message'", LinearLayout.class);
    target.xBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'xBanner'", XBanner.class);
    target.recordRecyclerView = finder.findRequiredViewAsType(source, R.id.home_recycleview_record, "field 'recordRecyclerView'", RecyclerView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.scrollViewLinear = finder.findRequiredViewAsType(source, R.id.home_scrolltextview_linear, "field 'scrollViewLinear'", LinearLayout.class);
    target.scrollTextView = finder.findRequiredViewAsType(source, R.id.home_scrolltextview, "field 'scrollTextView'", ScrollTextView.class);
    target.searchRela = finder.findRequiredViewAsType(source, R.id.home_search, "field 'searchRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding on to views of a layout that is being
    // torn down.
    target.swipeRefreshLayout = null;
    target.saoyisao = null;
    target.message = null;
    target.xBanner = null;
    target.recordRecyclerView = null;
    target.recyclerView = null;
    target.scrollViewLinear = null;
    target.scrollTextView = null;
    target.searchRela = null;

    this.target = null;
  }
}

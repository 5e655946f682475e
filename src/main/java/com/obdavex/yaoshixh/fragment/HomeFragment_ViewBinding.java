/*
 * Generated Butter Knife binding for HomeFragment: the constructor assigns its eight view fields
 * by id from the layout, and unbind clears them and then its own target reference. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

// Generated code from Butter Knife. Do not modify!
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, as in the HomeFragment1 binding, so a missing view or a
    // wrong type fails at bind time.
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.llMspx = finder.findRequiredViewAsType(source, R.id.ll_mspx, "field 'llMspx'", LinearLayout.class);
    target.llWspx = finder.findRequiredViewAsType(source, R.id.ll_wspx, "field 'llWspx'", LinearLayout.class);
    target.llWnzl = finder.findRequiredViewAsType(source, R.id.ll_wnzl, "field 'llWnzl'", LinearLayout.class);
    target.llXfcx = finder.findRequiredViewAsType(source, R.id.ll_xfcx, "field 'llXfcx'", LinearLayout.class);
    target.llXhwz = finder.findRequiredViewAsType(source, R.id.ll_xhwz, "field 'llXhwz'", LinearLayout.class);
    target.tvWszl = finder.findRequiredViewAsType(source, R.id.tv_wszl, "field 'tvWszl'", TextView.class);
    target.creditCertificateLl = finder.findRequiredViewAsType(source, R.id.ll_credit_certificate, "field 'creditCertificateLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to the views of the destroyed
    // layout.
    target.swipe = null;
    target.llMspx = null;
    target.llWspx = null;
    target.llWnzl = null;
    target.llXfcx = null;
    target.llXhwz = null;
    target.tvWszl = null;
    target.creditCertificateLl = null;

    this.target = null;
  }
}

/*
 * Connects NetworkProfessorActivity's view fields to its layout and disconnects them again. The
 * constructor first lets the TitleBarActivity binding do its own lookups, then resolves seven
 * views by resource id and casts each to its declared type. The object it creates serves as the
 * Unbinder: unbind lets the superclass unbind first and then nulls the same seven fields.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class NetworkProfessorActivity_ViewBinding<T extends NetworkProfessorActivity> extends TitleBarActivity_ViewBinding<T> {
  public NetworkProfessorActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: ButterKnife throws if the id is not found in source or the view is
    // not of the given class, and the quoted field name goes into that error message.
    target.tv_year = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.llYear = finder.findRequiredViewAsType(source, R.id.llYear, "field 'llYear'", LinearLayout.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.submitTv = finder.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() runs, so this local reference stays usable even if
    // the superclass clears its stored target.
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the views, so they are not held after
    // unbinding.
    target.tv_year = null;
    target.tv_score = null;
    target.llYear = null;
    target.tvYear = null;
    target.submitTv = null;
    target.tlayout = null;
    target.vPager = null;
  }
}

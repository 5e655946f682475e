/*
 * Assigns FaceProfessorActivity's TabLayout and ViewPager after the base binding runs, and sets
 * both back to null in unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class FaceProfessorActivity_ViewBinding<T extends FaceProfessorActivity> extends TitleBarActivity_ViewBinding<T> {
  public FaceProfessorActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), which may clear this.target.
    T target = this.target;

    super.unbind();

    target.tlayout = null;
    target.vPager = null;
  }
}

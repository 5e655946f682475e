/*
 * Assigns the four view fields of a DakaFragment from a root view and sets them back to null on
 * unbind.
 */
package com.obdavex.yaoshixh.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class DakaFragment_ViewBinding<T extends DakaFragment> implements Unbinder {
  protected T target;

  public DakaFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so binding throws if the layout lacks one of these ids or holds a
    // view of the wrong class there.
    target.imgDktj = finder.findRequiredViewAsType(source, R.id.img_dktj, "field 'imgDktj'", ImageView.class);
    target.tlayout = finder.findRequiredViewAsType(source, R.id.tlayout, "field 'tlayout'", TabLayout.class);
    target.imgDkrl = finder.findRequiredViewAsType(source, R.id.img_dkrl, "field 'imgDkrl'", ImageView.class);
    target.vPager = finder.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgDktj = null;
    target.tlayout = null;
    target.imgDkrl = null;
    target.vPager = null;

    // Clearing target makes a later unbind throw IllegalStateException instead of running twice.
    this.target = null;
  }
}

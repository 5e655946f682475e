/*
 * Factory that hands ButterKnife a BeOverdueFragment_ViewBinding for the given fragment and view
 * source.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BeOverdueFragment_ViewBinder implements ViewBinder<BeOverdueFragment> {
  @Override
  public Unbinder bind(Finder finder, BeOverdueFragment target, Object source) {
    return new BeOverdueFragment_ViewBinding<>(target, finder, source);
  }
}

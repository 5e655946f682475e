/*
 * Factory that returns a UsedFragment_ViewBinding so ButterKnife can bind this fragment's views.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedFragment_ViewBinder implements ViewBinder<UsedFragment> {
  @Override
  public Unbinder bind(Finder finder, UsedFragment target, Object source) {
    return new UsedFragment_ViewBinding<>(target, finder, source);
  }
}

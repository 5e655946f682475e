/*
 * Factory that gives ButterKnife a NotUsedFragment_ViewBinding for the given fragment and source.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotUsedFragment_ViewBinder implements ViewBinder<NotUsedFragment> {
  @Override
  public Unbinder bind(Finder finder, NotUsedFragment target, Object source) {
    return new NotUsedFragment_ViewBinding<>(target, finder, source);
  }
}

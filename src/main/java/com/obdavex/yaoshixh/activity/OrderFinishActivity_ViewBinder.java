/*
 * Supplies ButterKnife's ViewBinder for OrderFinishActivity. Its bind method returns a new
 * OrderFinishActivity_ViewBinding, which both looks up the views and acts as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFinishActivity_ViewBinder implements ViewBinder<OrderFinishActivity> {
  @Override public Unbinder bind(Finder finder, OrderFinishActivity target, Object source) {
    return new OrderFinishActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Supplies ButterKnife's ViewBinder for OrderMessageActivity. Its bind method returns a new
 * OrderMessageActivity_ViewBinding, which looks up the views and serves as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderMessageActivity_ViewBinder implements ViewBinder<OrderMessageActivity> {
  @Override public Unbinder bind(Finder finder, OrderMessageActivity target, Object source) {
    return new OrderMessageActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Supplies ButterKnife's ViewBinder for PurchaseOrderActivity. Its bind method returns a new
 * PurchaseOrderActivity_ViewBinding, which looks up the views and serves as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseOrderActivity_ViewBinder implements ViewBinder<PurchaseOrderActivity> {
  @Override public Unbinder bind(Finder finder, PurchaseOrderActivity target, Object source) {
    return new PurchaseOrderActivity_ViewBinding<>(target, finder, source);
  }
}

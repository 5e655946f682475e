/*
 * Builds the view binding for CreditCertificateActivity; the returned Unbinder later clears the
 * bound fields.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCertificateActivity_ViewBinder implements ViewBinder<CreditCertificateActivity> {
  @Override public Unbinder bind(Finder finder, CreditCertificateActivity target, Object source) {
    return new CreditCertificateActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Gives ButterKnife a factory for ChangeMailboxActivity: bind only builds the matching ViewBinding
 * and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeMailboxActivity_ViewBinder implements ViewBinder<ChangeMailboxActivity> {
  @Override public Unbinder bind(Finder finder, ChangeMailboxActivity target, Object source) {
    return new ChangeMailboxActivity_ViewBinding<>(target, finder, source);
  }
}

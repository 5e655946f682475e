/*
 * Creates SearchDetailsActivity's view binding by passing the finder, target and source to
 * SearchDetailsActivity_ViewBinding, and returns it as the Unbinder.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDetailsActivity_ViewBinder implements ViewBinder<SearchDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchDetailsActivity target, Object source) {
    return new SearchDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Hands SearchActivity's binding to SearchActivity_ViewBinding, which fills its six annotated view
 * fields.
 */
package com.obdavex.yaoshixh.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target,
      Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}

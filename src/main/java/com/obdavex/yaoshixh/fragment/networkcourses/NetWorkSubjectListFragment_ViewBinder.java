/*
 * Creates a NetWorkSubjectListFragment_ViewBinding for the fragment, which looks up its eight
 * views in source and returns the Unbinder that later clears them.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetWorkSubjectListFragment_ViewBinder implements ViewBinder<NetWorkSubjectListFragment> {
  @Override public Unbinder bind(Finder finder, NetWorkSubjectListFragment target, Object source) {
    return new NetWorkSubjectListFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Called by the ButterKnife runtime to bind NetWorkSubjectStudyFragment; it creates the matching
 * ViewBinding, which fills the annotated view fields.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetWorkSubjectStudyFragment_ViewBinder implements ViewBinder<NetWorkSubjectStudyFragment> {
  @Override
  public Unbinder bind(Finder finder, NetWorkSubjectStudyFragment target, Object source) {
    return new NetWorkSubjectStudyFragment_ViewBinding<>(target, finder, source);
  }
}

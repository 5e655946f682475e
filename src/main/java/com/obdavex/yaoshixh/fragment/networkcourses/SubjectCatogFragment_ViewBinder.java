/*
 * Called by the ButterKnife runtime to bind SubjectCatogFragment; it returns a new
 * SubjectCatogFragment_ViewBinding that fills its annotated view fields.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjectCatogFragment_ViewBinder implements ViewBinder<SubjectCatogFragment> {
  @Override
  public Unbinder bind(Finder finder, SubjectCatogFragment target, Object source) {
    return new SubjectCatogFragment_ViewBinding<>(target, finder, source);
  }
}

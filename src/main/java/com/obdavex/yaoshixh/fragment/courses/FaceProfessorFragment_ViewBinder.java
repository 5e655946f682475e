/*
 * Creates the binding that fills this fragment's three view fields from a view source.
 */
package com.obdavex.yaoshixh.fragment.courses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceProfessorFragment_ViewBinder implements ViewBinder<FaceProfessorFragment> {
    @Override
    public Unbinder bind(Finder finder, FaceProfessorFragment target, Object source) {
        return new FaceProfessorFragment_ViewBinding<>(target, finder, source);
    }
}

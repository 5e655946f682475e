/*
 * Creates the binding that fills this fragment's four view fields, including the
 * SmartRefreshLayout, from a view source.
 */
package com.obdavex.yaoshixh.fragment.courses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkProfessorFragment_ViewBinder implements ViewBinder<NetworkProfessorFragment> {
    @Override
    public Unbinder bind(Finder finder, NetworkProfessorFragment target, Object source) {
        return new NetworkProfessorFragment_ViewBinding<>(target, finder, source);
    }
}

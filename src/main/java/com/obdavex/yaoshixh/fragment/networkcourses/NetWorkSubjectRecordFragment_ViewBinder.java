/*
 * Entry point ButterKnife uses to bind NetWorkSubjectRecordFragment: bind hands the target and
 * view source to a new ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetWorkSubjectRecordFragment_ViewBinder implements ViewBinder<NetWorkSubjectRecordFragment> {

    @Override
    public Unbinder bind(Finder finder, NetWorkSubjectRecordFragment target, Object source) {
        return new NetWorkSubjectRecordFragment_ViewBinding<>(target, finder, source);
    }
}

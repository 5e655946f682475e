/*
 * Fills the fragment's swipe, rvData, llNoData and smartRefreshLayout fields by resource id from
 * the inflated view, and nulls them on unbind.
 */
package com.obdavex.yaoshixh.fragment.courses;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NetworkProfessorFragment_ViewBinding<T extends NetworkProfessorFragment> implements Unbinder {
    protected T target;

    public NetworkProfessorFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // Required like the other three: a layout without smart_refresh_layout, or with another
        // view type under that id, fails here, before onViewCreated uses the field.
        target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works once: target is cleared below, so calling it again throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipe = null;
        target.rvData = null;
        target.llNoData = null;
        target.smartRefreshLayout = null;

        this.target = null;
    }
}

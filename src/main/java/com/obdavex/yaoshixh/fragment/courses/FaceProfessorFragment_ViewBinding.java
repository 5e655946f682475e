/*
 * Fills the fragment's swipe, rvData and llNoData fields by resource id from the inflated view,
 * and clears them again on unbind.
 */
package com.obdavex.yaoshixh.fragment.courses;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class FaceProfessorFragment_ViewBinding<T extends FaceProfessorFragment> implements Unbinder {
    protected T target;

    public FaceProfessorFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type. The
        // quoted text names the field in that failure.
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbind works once: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipe = null;
        target.rvData = null;
        target.llNoData = null;

        this.target = null;
    }
}

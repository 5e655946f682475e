/*
 * Assigns the six @BindView fields of a MineOrderFragment from the given source, keeps the target
 * so unbind can null the same fields again, and allows unbinding only once.
 */
package com.obdavex.yaoshixh.fragment.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

public class MineOrderFragment_ViewBinding<T extends MineOrderFragment> implements Unbinder {
    protected T target;

    public MineOrderFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type; the quoted text
        // names the field in that error.
        target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvWs = finder.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
        target.tvMs = finder.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
        target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.swipe = null;
        target.tvAll = null;
        target.tvWs = null;
        target.tvMs = null;
        target.rvData = null;
        target.llNoData = null;

        this.target = null;
    }
}

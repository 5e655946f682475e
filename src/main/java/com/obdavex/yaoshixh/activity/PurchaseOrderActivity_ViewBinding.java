/*
 * Butter Knife binding for PurchaseOrderActivity: after the parent binding runs, it finds the
 * rv_data RecyclerView in source and stores it in rvData, which unbind clears after the parent's
 * unbind.
 */
package com.obdavex.yaoshixh.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.yaoshixh.R;

/**
 * 采购订单管理
 */
public class PurchaseOrderActivity_ViewBinding<T extends PurchaseOrderActivity> extends TitleBarActivity_ViewBinding<T> {
    public PurchaseOrderActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.rvData = null;
    }
}

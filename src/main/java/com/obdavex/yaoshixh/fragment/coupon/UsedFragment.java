/*
 * Shows a pull-to-refresh list of coupons returned by coupon/myReceive for the argument "4".
 * myReceive runs when the view is created and on every swipe. A successful reply is parsed with
 * Gson into a CouponBean, and initList shows its data through a new YouhuiDialog1Adapter set to
 * type 1. UsedFragment_ViewBinding assigns the swipe and list views and clears them on unbind.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.YouhuiDialog1Adapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CouponBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 类介绍：已使用的优惠券
 */
public class UsedFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_used, container, false);
    }
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swipeRefreshLayout is dereferenced unchecked here, so binding must happen first; each
        // pull reloads the full list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myReceive();
            }
        });
        myReceive();
    }
    private void myReceive() {
        if (swipeRefreshLayout != null) {
            // The spinner is turned off when a load begins, not when its reply comes back. The
            // null check prevents a throw after unbind has cleared the field.
            swipeRefreshLayout.setRefreshing(false);
        }
        // BeOverdueFragment ("3") and NotUsedFragment ("1") send the same request with a different
        // argument.
        final Map<String, String> map = ApiModel.myReceive("4");
        OkHttps okHttps = new OkHttps();
        okHttps.put("coupon/myReceive", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                CouponBean couponBean = new Gson().fromJson(result, CouponBean.class);
                // Each successful reply replaces the RecyclerView's adapter and layout manager
                // with new ones.
                initList(couponBean.getData());
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String result) {
            }

            @Override
            public void gologin() {
            }
        });
    }
    private void initList(List<CouponBean.DataBean> data) {
        YouhuiDialog1Adapter youhuiDialogAdapter=new YouhuiDialog1Adapter(getActivity());
        youhuiDialogAdapter.setData(data);
        // BeOverdueFragment passes type 2 to the same adapter class.
        youhuiDialogAdapter.setType(1);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvData.setAdapter(youhuiDialogAdapter);
    }


}

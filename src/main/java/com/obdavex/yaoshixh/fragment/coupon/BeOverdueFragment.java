/*
 * Shows a pull-to-refresh list of coupons returned by the coupon/myReceive request made with the
 * argument "3". myReceive runs once when the view is created and again on each swipe. A successful
 * reply is parsed with Gson into a CouponBean, and initList shows its data in a new
 * YouhuiDialog1Adapter. The two view fields are assigned by BeOverdueFragment_ViewBinding and
 * cleared again by its unbind.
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
 * 类介绍：已过期的优惠券
 */
public class BeOverdueFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_be_overdue, container, false);
    }
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // swipeRefreshLayout is used here without a null check, so the binding must already have
        // set it when this runs; each pull reloads the whole list.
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
            // The spinner is switched off as soon as a load starts, not when the reply arrives.
            // The null check stops this call from throwing once unbind has cleared the field.
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only this argument differs from the matching requests in NotUsedFragment ("1") and
        // UsedFragment ("4").
        final Map<String, String> map = ApiModel.myReceive("3");
        OkHttps okHttps = new OkHttps();
        okHttps.put("coupon/myReceive", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                CouponBean couponBean = new Gson().fromJson(result, CouponBean.class);
               // The list from getData replaces whatever the RecyclerView showed before.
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
        // UsedFragment uses the same adapter class with type 1 instead of 2.
        youhuiDialogAdapter.setType(2);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvData.setAdapter(youhuiDialogAdapter);
    }

}

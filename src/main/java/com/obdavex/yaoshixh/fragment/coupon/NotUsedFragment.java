/*
 * Shows a pull-to-refresh list of coupons returned by coupon/myReceive for the argument "1", and
 * opens SearchDetailsActivity for a tapped coupon. onViewCreated sets the swipe listener and loads
 * once. Each load in myReceive sends a new request, parses a successful reply with Gson into a
 * CouponBean, and passes its data to initList. initList uses YouhuiDialogAdapter, not the
 * YouhuiDialog1Adapter of the other two coupon fragments, and registers this fragment as the click
 * listener.
 */
package com.obdavex.yaoshixh.fragment.coupon;

import android.content.Intent;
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
import com.obdavex.yaoshixh.activity.SearchDetailsActivity;
import com.obdavex.yaoshixh.adapter.YouhuiDialogAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CouponBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * 类介绍：未使用的优惠券
 */
public class NotUsedFragment extends BaseFragment implements YouhuiDialogAdapter.OnItemClickListner {
    @Nullable
    @Override
    public   View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_not_used, container, false);
    }
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is used without a null check, so it must be bound before this runs; each pull
        // reloads the whole list.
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
            // The spinner stops when a load starts rather than when its reply arrives. The null
            // check guards against a field already cleared by unbind.
            swipeRefreshLayout.setRefreshing(false);
        }
        // The requests in BeOverdueFragment ("3") and UsedFragment ("4") differ from this one only
        // in this argument.
        final Map<String, String> map = ApiModel.myReceive("1");
        OkHttps okHttps = new OkHttps();
        okHttps.put("coupon/myReceive", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                CouponBean couponBean = new Gson().fromJson(result, CouponBean.class);
                // Every successful reply builds a new adapter and replaces the previous list.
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
        YouhuiDialogAdapter youhuiDialogAdapter=new YouhuiDialogAdapter(getActivity());
        youhuiDialogAdapter.setData(data);
        // This registration is what routes item taps to onItemClick below.
        youhuiDialogAdapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvData.setAdapter(youhuiDialogAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends the tapped coupon's id under the extra key "couponId", which SearchDetailsActivity
     * must read by the same key.
     */
    @Override
    public void onItemClick(CouponBean.DataBean dataBean) {

        //搜索列表跳转
        startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("couponId",dataBean.getCouponId()));


    }
}

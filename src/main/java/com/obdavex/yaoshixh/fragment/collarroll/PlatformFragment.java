/*
 * Shows the coupon list for this tab and claims a coupon when its row is tapped, following the
 * same flow as BrandFragment but with the fragment_platform layout. The coupon beans come from the
 * "list" argument and go to a YouhuiLingquAdapter, which reports clicks back through onItemClick.
 * getReceive sends a PUT to coupon/receive with the request map built by ApiModel from the coupon
 * id. When the reply's code is zero, the tapped row's claimed count goes up by one and the adapter
 * redraws. The reply message is toasted in every case.
 */
package com.obdavex.yaoshixh.fragment.collarroll;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.YouhuiLingquAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CollarRollBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlatformFragment extends BaseFragment implements YouhuiLingquAdapter.OnItemClickListner {


    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private YouhuiLingquAdapter adapter;
    private List<CollarRollBean.DataBean.ListBean> list = new ArrayList<>();
    private int index = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Overwrites the empty initial list, so the adapter and the later count update both read
        // this argument list.
        list = (List<CollarRollBean.DataBean.ListBean>) getArguments().getSerializable("list");
        initList();
    }

    private void initList() {
        adapter = new YouhuiLingquAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    /**
     * The count update finds the bean by this position when the reply arrives, so the list must
     * not be reordered while a claim is pending.
     */
    private void getReceive(String couponId, int position){
        OkHttps okHttps = new OkHttps();

        Map<String, String> receive = ApiModel.getReceive(couponId);
        okHttps.put("coupon/receive", receive, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                BaseBean baseBean = new Gson().fromJson(msg, BaseBean.class);
                // Only code 0 counts as a claim; other codes leave the count unchanged and just
                // show the message.
                if (baseBean.getCode() == 0){
                    // For example, getNum 0 becomes 1 after one successful claim.
                    int getNum = list.get(position).getGetNum() + 1;
                    list.get(position).setGetNum(getNum);
                    adapter.notifyDataSetChanged();
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(CollarRollBean.DataBean.ListBean listBean, int position) {
        getReceive(listBean.getCouponId(), position);
    }
}

/*
 * Coupon-claim centre. It loads coupon groups from "coupon/receiveList" and shows them in two
 * tabs, PlatformFragment and BrandFragment. A successful reply is split by each group's couponType
 * into list1 and list2. initViewPage() then hands each list to its fragment under the argument key
 * "list". Pull-to-refresh repeats the same load, and the right title button opens CouponActivity
 * and closes this screen.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CollarRollBean;
import com.obdavex.yaoshixh.fragment.collarroll.BrandFragment;
import com.obdavex.yaoshixh.fragment.collarroll.PlatformFragment;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollarRollActivity extends TitleBarActivity {
    /**
     * Coupons from groups whose couponType is "平台券". It is cleared and refilled on every
     * successful load.
     */
    private List<CollarRollBean.DataBean.ListBean> list1 = new ArrayList<>();
    /**
     * Coupons from groups whose couponType is "品牌券", refreshed the same way as list1.
     */
    private List<CollarRollBean.DataBean.ListBean> list2 = new ArrayList<>();
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collar_roll);
        setTitle("领卷中心","我的优惠券");
        init();
    }

    @Override
    protected void right(View v) {
        super.right(v);
        startActivity(new Intent(this, CouponActivity.class));
        // Finishing here means that going back from CouponActivity skips this screen.
        finish();
    }

    private void init() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                receiveList();
            }
        });
       receiveList();
    }

    private void receiveList() {
        // The spinner is stopped before the request is sent, so it disappears at once instead of
        // waiting for the reply.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        Map<String, String> params = new HashMap<>();
        new OkHttps().put("coupon/receiveList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                CollarRollBean bean = new Gson().fromJson(json, CollarRollBean.class);
                list1.clear();
                list2.clear();
                // Example: groups [平台券 with 3 coupons, 品牌券 with 2, any other type with 4] give
                // list1 = 3 and list2 = 2. The group of another type is dropped.
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getCouponType().equals("平台券")){
                        list1.addAll(bean.getData().get(i).getList());
                    }
                    if (bean.getData().get(i).getCouponType().equals("品牌券")){
                        list2.addAll(bean.getData().get(i).getList());
                    }
                }
                initViewPage();
            }

            @Override
            public void error(String json) {

            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Builds new fragments, bundles and adapter on every load, so each refresh replaces the pages.
     * The casts to Serializable hold because both lists are ArrayLists.
     */
    private void initViewPage() {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        PlatformFragment platformFragment=new PlatformFragment();
        BrandFragment brandFragment = new BrandFragment();
        fragments.add(platformFragment);
        titles.add("平台卷");
        Bundle bundle = new Bundle();
        bundle.putSerializable("list",(Serializable) list1);
        platformFragment.setArguments(bundle);
        fragments.add(brandFragment);
        titles.add("品牌卷");
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("list",(Serializable) list2);
        brandFragment.setArguments(bundle1);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpage.setAdapter(adapter);
        // Tab 0 is the platform page.
        viewpage.setCurrentItem(0);

        //将TabLayout和ViewPager进行关联，让两者联动起来
        tab_title.setupWithViewPager(viewpage);
    }

}

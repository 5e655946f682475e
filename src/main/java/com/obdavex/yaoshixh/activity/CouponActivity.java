/*
 * Coupon list screen: three fragments for unused, used and expired coupons sit in a ViewPager, and
 * a TabLayout is built from its pages. The title bar's right button opens CollarRollActivity and
 * closes this page. initViewPage builds the pager and makes the selected tab's text larger and
 * bold by swapping in a custom view.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.fragment.coupon.BeOverdueFragment;
import com.obdavex.yaoshixh.fragment.coupon.NotUsedFragment;
import com.obdavex.yaoshixh.fragment.coupon.UsedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券Activity
 */

public class CouponActivity extends TitleBarActivity {
    @BindView(R.id.tab_title)
    TabLayout tab_title;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // The second argument labels the right title button, which right() handles.
        setTitle("我的优惠券","领卷中心");

        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);

        // Because this page finishes after starting the next one, going back from
        // CollarRollActivity does not return here.
        startActivity(new Intent(CouponActivity.this, CollarRollActivity.class));
        finish();
    }

    /**
     * 初始化
     */
    private void init(){
        initViewPage();
    }

    private void initViewPage(){
        // The two lists run in parallel: the fragment at index i gets the title at index i, so
        // additions must stay paired.
        List<BaseFragment> baseFragments = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        NotUsedFragment notUsedFragment = new NotUsedFragment();
        UsedFragment usedFragment = new UsedFragment();
        BeOverdueFragment beOverdueFragment = new BeOverdueFragment();
        baseFragments.add(notUsedFragment);
        stringList.add("未使用");
        baseFragments.add(usedFragment);
        stringList.add("已使用");
        baseFragments.add(beOverdueFragment);
        stringList.add("已过期");
        FragmentAdapter fragmentAdapter =new FragmentAdapter(getSupportFragmentManager(),baseFragments,stringList);
        viewpage.setAdapter(fragmentAdapter);
        viewpage.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        tab_title.setupWithViewPager(viewpage);
        //对TabLayout进行UI化设计,设置被选中的加大加粗
        tab_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection inflates a fresh title view with 18 sp bold text; unselecting
                // removes the custom view, so the tab goes back to its default style.
                LayoutInflater inflater = LayoutInflater.from(CouponActivity.this);
                View tabView = inflater.inflate(R.layout.title_text_layout, null);
                TextView txtTitle = (TextView) tabView.findViewById(R.id.title_tv_name);
                txtTitle.setTextSize(18);
                txtTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtTitle.setTextColor(getResources().getColor(R.color.text33));
                txtTitle.setText(tab.getText());
                tab.setCustomView(txtTitle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            // Reselecting a tab that is already selected changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }






}

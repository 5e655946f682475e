/*
 * Shows parcel tracking for one order in a tab pager titled 物流详情 and lets the user dial a contact
 * number from the title bar. onCreate reads the partner phone from the current user; init then
 * reads the name, number and order id extras and requests the package info. A reply with tracking
 * data goes to showView, which builds the pager of WuliuFragment tabs. The right button opens a
 * phone dialog only while a user is logged in.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.WuliuBean;
import com.obdavex.yaoshixh.fragment.WuliuFragment;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WuliuActivity extends TitleBarActivity {


    /**
     * Taken from the Intent together with number and passed unchanged to each tracking fragment.
     */
    private String name;
    private String number;
    @BindView(R.id.wuliu_tab)
    TabLayout tabLayout;
    @BindView(R.id.wuliu_viewpager)
    ViewPager viewPager;
    /**
     * Phone given first to the call dialog; it is read once in onCreate, so later changes to the
     * user are not seen here.
     */
    private String orderPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wliu);
        setTitle("物流详情");
        setRightImageview(R.mipmap.kefu);
        orderPhone = UserManager.getUser().getCustomer().getPartnerPhone();
        init();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        String orderId = getIntent().getStringExtra(OrderDetailsActivity.ORDERID);
        Map<String,String> map = ApiModel.getPackageInfo(orderId);
        new OkHttps().put("mallIntegral/getPackageInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                WuliuBean wuliuBean = new Gson().fromJson(json, WuliuBean.class);
                // expInfo is a JSON array string parsed with fastjson, and the result is shown
                // only when the raw string is not null.
                JSONArray baseinfo = JSONArray.parseArray(wuliuBean.getExpInfo());
                if (wuliuBean.getExpInfo() != null) {
                    showView(baseinfo);
                }
            }

            @Override
            public void error(String error) {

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
     * Builds one fragment per pass of the loop; with the bound num < 1 the loop runs once, giving
     * a single tab titled 包裹1 whose fragment receives the whole array as baseinfo text along with
     * name and number.
     */
    private void showView(JSONArray array) {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int num = 0;
        while (num < 1) {
            WuliuFragment fragment = new WuliuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("baseinfo", array.toJSONString());
            bundle.putString("name", name);
            bundle.putString("number", number);
            fragment.setArguments(bundle);
            // num is incremented before the title is built, so tab titles count from 1.
            num++;
            titles.add("包裹" + num);
            fragments.add(fragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentAdapter);
        // Called after setAdapter so the tabs are created from the adapter's titles straight away.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void right(View view) {
        super.right(view);

        // Users who are not logged in get no dialog.
        if (UserManager.isLoggedIn()){
            // The dialog gets the order phone plus the phone stored by SPUtils under the keys
            // phone and kefuphone, which is null when nothing is stored. The chosen number opens
            // the dialer pre-filled, and ACTION_DIAL needs no call permission.
            DialogUtils.showPhoneDialog(WuliuActivity.this, orderPhone, SPUtils.getString(this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                @Override
                public void onCall(String phone) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        }
    }
}

/*
 * Builds the profile screen: when the view is created it subscribes to EventBus, fills a two-page
 * pager of order and study fragments, loads the avatar and attaches a click to each row, and each
 * row opens its own activity. getAuditInfo fills the name, the review label and the two membership
 * rows from one server reply, and saves the member flag through SPUtils. The EventBus subscription
 * made in onViewCreated lasts until onDestroyView, and it is what lets a BuyEvent trigger a
 * delayed reload.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.AddVipActivity;
import com.obdavex.yaoshixh.activity.CouponActivity;
import com.obdavex.yaoshixh.activity.FollowGoodsActivity;
import com.obdavex.yaoshixh.activity.ModifyActivity;
import com.obdavex.yaoshixh.activity.OrderActivity;
import com.obdavex.yaoshixh.activity.QualificationManagerActivity;
import com.obdavex.yaoshixh.activity.ScoreMallActivity;
import com.obdavex.yaoshixh.activity.SettingActivity;
import com.obdavex.yaoshixh.activity.VipCenterActivity;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.AuditInfoBean;
import com.obdavex.yaoshixh.bean.BaseInfoBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.fragment.mine.MineCourseFragment;
import com.obdavex.yaoshixh.fragment.mine.MineOrderFragment;
import com.obdavex.yaoshixh.internet.AppAplication;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.image.GlideCircleTransform;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Profile tab: shows the user's name, review state and membership entry, rows to the shop orders,
 * coupons, points mall, followed goods, qualifications and company profile, plus a pager of the
 * user's orders and courses. Server data is reloaded on every resume and again after a
 * successful purchase event.
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.mine_icon_set)
    ImageButton setImageButton;
    @BindView(R.id.mine_user_avable)
    ImageView avableImageView;
    @BindView(R.id.mine_user_name)
    TextView nameText;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.hy_vip_ll)
    LinearLayout hy_vip_ll;
    @BindView(R.id.add_hy_vip_ll)
    LinearLayout add_hy_vip_ll;
    @BindView(R.id.mine_order_ll)
    LinearLayout mine_order_ll;
    @BindView(R.id.mine_coupon_ll)
    LinearLayout mine_coupon_ll;
    @BindView(R.id.mine_score_ll)
    LinearLayout mine_score_ll;
    @BindView(R.id.mine_follow_ll)
    LinearLayout mine_follow_ll;
    @BindView(R.id.mine_qualification_ll)
    LinearLayout mine_qualification_ll;
    @BindView(R.id.mine_company_ll)
    LinearLayout mine_company_ll;


    private Calendar c = Calendar.getInstance();
    private BaseInfoBean baseInfoBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when a subscriber that is already registered registers again, so the
        // check keeps a second call from failing while the subscription is live.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen, for example back from AddVipActivity, asks the server again,
        // so the membership rows follow its latest answer.
        getAuditInfo();
    }

    /**
     * Sends an empty parameter map by PUT to infomation/getAuditInfo and applies the reply only
     * when its code is 0; any other code, and the gologin, error and failed callbacks, leave the
     * name, label and rows as they were.
     */
    private void getAuditInfo() {
        HashMap<String, String> map = new HashMap<>();
        new OkHttps().put("infomation/getAuditInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                AuditInfoBean bean = new Gson().fromJson(result, AuditInfoBean.class);
                if (bean.getCode() == 0) {
                    // The member flag is stored before any view is touched, under the "userinfo"
                    // store and the SPUtils.MEMBERFLAG key.
                    SPUtils.saveString(AppAplication.getInstance(), "userinfo", SPUtils.MEMBERFLAG, bean.getData().getMemberFlag());
                    // TextUtils.isEmpty is true for null as well as for an empty string, so a
                    // missing real name falls back to the account's user name.
                    if (TextUtils.isEmpty(bean.getData().getName())) {
                        nameText.setText(bean.getData().getUserName());
                    } else {
                        nameText.setText(bean.getData().getName());
                    }

                    // State codes map to labels: "0" not submitted and "1" under review in grey,
                    // "2" failed in red, "3" passed in green; any other value keeps the previous
                    // text and colour.
                    if (bean.getData().getReviewState().equals("0")) {
                        tv_state.setText("未提交审核");
                        tv_state.setTextColor(Color.parseColor("#999999"));
                    } else if (bean.getData().getReviewState().equals("1")) {
                        tv_state.setText("审核中");
                        tv_state.setTextColor(Color.parseColor("#999999"));
                    } else if (bean.getData().getReviewState().equals("2")) {
                        tv_state.setText("审核失败");
                        tv_state.setTextColor(Color.parseColor("#FF0000"));
                    } else if (bean.getData().getReviewState().equals("3")) {
                        tv_state.setText("审核通过");
                        tv_state.setTextColor(Color.parseColor("#67C23A"));
                    }
                    // Putting the constant first means a null flag is simply not "0" and takes the
                    // else branch. Example: memberFlag "0" with showMemberPayFlag "1" shows only
                    // the join row, "0" with "0" shows neither row, and memberFlag "1" shows only
                    // the member centre row.
                    if ("0".equalsIgnoreCase(bean.getData().getMemberFlag())) {
                        if ("0".equalsIgnoreCase(bean.getData().getShowMemberPayFlag())) {
                            add_hy_vip_ll.setVisibility(View.GONE);
                        } else {
                            add_hy_vip_ll.setVisibility(View.VISIBLE);
                        }
                        hy_vip_ll.setVisibility(View.GONE);
                    } else {
                        add_hy_vip_ll.setVisibility(View.GONE);
                        hy_vip_ll.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String result) {

            }
        });
    }

    /**
     * Runs once per created view from onViewCreated, after the EventBus registration; both steps
     * need the bound views.
     */
    private void init() {
        initView();
        initListener();

    }

    /**
     * Titles and fragments are added in pairs, so index i of titleList stays matched with page i
     * of fragmentList; getChildFragmentManager places the pages under this fragment rather than
     * under the activity.
     */
    private void initView() {
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();
        // The pager holds two tabs: the order list, then the user's courses and classes.
        MineOrderFragment fragment2 = new MineOrderFragment();
        titleList.add("我的订单");
        fragmentList.add(fragment2);
        titleList.add("我的学习");
        fragmentList.add(new MineCourseFragment());

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        vPager.setAdapter(adapter);
        // Opens on the first page, the orders.
        vPager.setCurrentItem(0);
        // Called after the adapter is set, so TabLayout builds its tabs from the adapter's pages
        // and keeps them in step with page swipes.
        tlayout.setupWithViewPager(vPager);

        // The avatar is always the app's icon resource, passed through GlideCircleTransform; no
        // server image is loaded here.
        RequestOptions options = new RequestOptions().transform(new GlideCircleTransform(getActivity()));
        Glide.with(getActivity()).load(R.mipmap.icon).apply(options).into(avableImageView);
    }


    /**
     * Every row starts its activity with no extras. The join row and the member centre row are
     * both wired here, and getAuditInfo decides which one can be seen.
     */
    private void initListener() {

        setImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        add_hy_vip_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddVipActivity.class));
            }
        });
        hy_vip_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
            }
        });
        mine_order_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class));
            }
        });
        mine_coupon_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CouponActivity.class));
            }
        });
        mine_score_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScoreMallActivity.class));
            }
        });
        mine_follow_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FollowGoodsActivity.class));
            }
        });
        mine_qualification_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QualificationManagerActivity.class));
            }
        });
        mine_company_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company profile row opens ModifyActivity.
                startActivity(new Intent(getActivity(), ModifyActivity.class));
            }
        });
    }


    /**
     * Purchases whose isSuccese is false are ignored. On success it waits 500 ms, through a
     * Handler created on the thread that delivers the event, then reruns getAuditInfo so a
     * membership just bought can show on the rows.
     */
    @Subscribe
    public void updateInfo(BuyEvent event) {
        if (event.isSuccese) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAuditInfo();
                }
            }, 500);

        }

    }

    /**
     * Unregisters on every view teardown, so BuyEvents stop reaching this fragment while its views
     * are gone; the next onViewCreated registers it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one order's details and lets the user pay or cancel it. onCreate reads the order id and
 * course type from the intent and shows the online, in-person or VIP cards to match the course
 * type, then loads the order with getMyOrderDetail. initViewData fills the views, choosing button
 * visibility by order status and fields by course type. Cancelling and any successful BuyEvent
 * both trigger a reload through getMyOrderDetail. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.OrderDetailsSubjectAdapter;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.MyOrderDetailBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.obdavex.yaoshixh.utils.logs.Logs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and overwritten in each onCreate; each instance
     * keeps its own copy in orderId for the load, pay and cancel actions. ORDERPHONE is the extra key of the phone handed to
     * TuikuanDetailsActivity, apart from ORDERID's so the two extras don't overwrite each other.
     */
    public static String ORDERID = "";
    public static String ORDERPHONE = "orderPhone";
    @BindView(R.id.back_iv)
    ImageView imgBack;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    /**
     * Holds the most recent parsed detail response, replaced on every load.
     */
    MyOrderDetailBean myOrderDetailBean;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.teaching_institution_name_tv)
    TextView teaching_institution_name_tv;
    @BindView(R.id.tv_period)
    TextView tv_period;
    @BindView(R.id.orderdetails_button1)
    Button cancel_bt;
    @BindView(R.id.orderdetails_button2)
    Button pay_bt;
    @BindView(R.id.face_order_info)
    CardView face_order_info;
    @BindView(R.id.network_order_info)
    CardView network_order_info;
    @BindView(R.id.face_teaching_institution_name_tv)
    TextView face_teaching_institution_name_tv;
    @BindView(R.id.face_subject_name_tv)
    TextView face_subject_name_tv;
    @BindView(R.id.face_course_name_tv)
    TextView face_course_name_tv;
    @BindView(R.id.face_price_tv)
    TextView face_price_tv;
    @BindView(R.id.face_period_tv)
    TextView face_period_tv;

    @BindView(R.id.vip_tv_time)
    TextView vip_tv_time;

    @BindView(R.id.vip_tv_price)
    TextView vip_tv_price;
    @BindView(R.id.vip_tv_price_ll)
    RelativeLayout vip_tv_price_ll;
    @BindView(R.id.vip_tv_time_ll)
    LinearLayout vip_tv_time_ll;

    /**
     * Reused across loads and cleared at the start of every response, so a reload does not append
     * duplicate rows.
     */
    List<MyOrderDetailBean.DataBean.ListBean> list = new ArrayList<>();
    private String orderCourseType;
    private String orderId;
    private String courseId;
    private OrderDetailsSubjectAdapter adapter;
    /**
     * Read from the intent only for course type "3"; for other types it stays null.
     */
    private String memberExpirationTime;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetais);
        // Checking first keeps a second register call from happening for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        textViewTitle.setText("订单详情");
        // Must be set before getMyOrderDetail is called at the end of onCreate and before any
        // button is pressed.
        orderId = getIntent().getStringExtra("orderId");
        ORDERID = orderId;
        orderCourseType = getIntent().getStringExtra("orderCourseType");
        //返回
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailsActivity.this.finish();
            }
        });
        pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay dialog gets 1 for every course type except "3", which gets 2; e.g. "2"
                // gives 1 and "3" gives 2.
                int tempCourseType = 1;
                if ("3".equalsIgnoreCase(orderCourseType)) {
                    tempCourseType = 2;
                }
                new CaptureUtils().showPayDialog(OrderDetailsActivity.this, orderId, tempCourseType, new CaptureUtils.OnPayListener() {
                    @Override
                    public void onPay(int payType) {

                    }
                });
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(orderId);
            }
        });
        Logs.logE("orderCourseType====" + orderCourseType);
        // The matching card is shown and the others hidden; any other type keeps the layout's
        // default visibility.
        if ("2".equalsIgnoreCase(orderCourseType)) {// 网课
            face_order_info.setVisibility(View.GONE);
            network_order_info.setVisibility(View.VISIBLE);
            vip_tv_price_ll.setVisibility(View.GONE);
            vip_tv_time_ll.setVisibility(View.GONE);
        } else if ("1".equalsIgnoreCase(orderCourseType)) {// 面授
            face_order_info.setVisibility(View.VISIBLE);
            network_order_info.setVisibility(View.GONE);
            vip_tv_price_ll.setVisibility(View.GONE);
            vip_tv_time_ll.setVisibility(View.GONE);
        } else if ("3".equalsIgnoreCase(orderCourseType)) {// VIP
            face_order_info.setVisibility(View.GONE);
            network_order_info.setVisibility(View.GONE);
            vip_tv_price_ll.setVisibility(View.VISIBLE);
            vip_tv_time_ll.setVisibility(View.VISIBLE);
            memberExpirationTime = getIntent().getStringExtra("memberExpirationTime");
        }
        getMyOrderDetail();
    }

    private void getMyOrderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        new OkHttps().put("order/getMyOrderDetail", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                // The list is cleared before the response code is checked, so a rejected response
                // also empties it.
                list.clear();
                myOrderDetailBean = new Gson().fromJson(response, MyOrderDetailBean.class);
                // A non-zero code stops here and leaves the views as they were.
                if (myOrderDetailBean.getCode() != 0) {
                    return;
                }
                initViewData(myOrderDetailBean);
            }

            @Override
            public void failed(String response) {

            }

            @Override
            public void error(String response) {

            }

            @Override
            public void gologin() {

            }
        });

    }

    private void initViewData(MyOrderDetailBean myOrderDetailBean) {
        // Statuses "0" and "9" show both buttons, statuses "1", "2", "3", "7" and "8" hide both,
        // and any other status keeps the current visibility.
        if ("0".equalsIgnoreCase(myOrderDetailBean.getData().getStatus()) || "9".equalsIgnoreCase(myOrderDetailBean.getData().getStatus())) {
            cancel_bt.setVisibility(View.VISIBLE);
            pay_bt.setVisibility(View.VISIBLE);

        } else if ("1".equalsIgnoreCase(myOrderDetailBean.getData().getStatus()) || "2".equalsIgnoreCase(myOrderDetailBean.getData().getStatus()) || "3".equalsIgnoreCase(myOrderDetailBean.getData().getStatus()) || "7".equalsIgnoreCase(myOrderDetailBean.getData().getStatus()) || "8".equalsIgnoreCase(myOrderDetailBean.getData().getStatus())) {
            cancel_bt.setVisibility(View.GONE);
            pay_bt.setVisibility(View.GONE);
        }
        if ("2".equalsIgnoreCase(orderCourseType)) {// 网课
            tv_order_price.setText("￥" + myOrderDetailBean.getData().getAmount());
            teaching_institution_name_tv.setText(myOrderDetailBean.getData().getSubject());
            // Builds the summary from counts, e.g. 3 subjects and 12 periods give "3个课程，12学时".
            tv_period.setText(myOrderDetailBean.getData().getSubjectCount() + "个课程，" + myOrderDetailBean.getData().getTotalPeriod() + "学时");
            list.addAll(myOrderDetailBean.getData().getList());
            //设置数据
            adapter = new OrderDetailsSubjectAdapter(OrderDetailsActivity.this);
            adapter.setData(list);
            rv_data.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
            rv_data.setAdapter(adapter);
        } else if ("1".equalsIgnoreCase(orderCourseType)) {// 面授
            face_teaching_institution_name_tv.setText(myOrderDetailBean.getData().getTeachingInstitutionName());
            face_subject_name_tv.setText(myOrderDetailBean.getData().getSubject());
            face_course_name_tv.setText(myOrderDetailBean.getData().getClassDesc());
            face_price_tv.setText(myOrderDetailBean.getData().getAmount() + "");
            face_period_tv.setText(myOrderDetailBean.getData().getTotalPeriod());
        } else if ("3".equalsIgnoreCase(orderCourseType)) {// VIP
            vip_tv_price.setText("￥" + myOrderDetailBean.getData().getAmount());
            // The VIP expiry shown comes from the intent, not from the detail response.
            vip_tv_time.setText(memberExpirationTime);
        }


        // These fields are filled for every course type.
        tv_name.setText(myOrderDetailBean.getData().getExportName());
        tv_card_num.setText(myOrderDetailBean.getData().getIdCardShow());
        // A null pay time is shown as empty text.
        tv_pay_time.setText(myOrderDetailBean.getData().getPayTime() == null ? "" : myOrderDetailBean.getData().getPayTime());
        tv_pay_type.setText(myOrderDetailBean.getData().getPayTypeStr());
    }

    /**
     * 取消订单
     *
     * @param orderid
     */
    private void cancelOrder(String orderid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", orderid);
        new OkHttps().put("order/cancelOrder", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                // The order is reloaded whatever the response says, and the server's message is
                // shown as a toast.
                BaseBean bBean = new Gson().fromJson(response, BaseBean.class);
                getMyOrderDetail();
                AppUtils.toast(bBean.getMsg());
            }

            @Override
            public void error(String response) {

            }

            @Override
            public void failed(String response) {

            }

            @Override
            public void gologin() {

            }

        });
    }

    @Subscribe
    public void updateInfo(BuyEvent buyEvent) {
        if (buyEvent.isSuccese) {
            getMyOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

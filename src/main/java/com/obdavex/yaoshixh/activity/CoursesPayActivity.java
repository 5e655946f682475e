/*
 * Course sign-up payment screen: onCreate reads the course id, price, name, description and
 * sign-up and teaching times from intent extras and shows them. Tapping the pay text posts the
 * course id to msCourse/createOrder, and the order id that comes back opens the payment dialog.
 * The activity subscribes to BuyEvent and closes itself when a purchase succeeds.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.OrderIdBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付报名
 */
public class CoursesPayActivity extends TitleBarActivity {
    @BindView(R.id.img_clean)
    ImageView imgClean;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_teach_time)
    TextView tvTeachTime;
    @BindView(R.id.tv_sing_time)
    TextView tvSingTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.tvPay)
    TextView tvPay;

    private String classId;
    private String trainingPrice;
    private String courseName;
    private String classDesc;
    private String signtime;
    private String learntime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses_pay);
        setTitle("付费报名");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All extras are strings; a missing one is null, which shows as the literal text null in
        // the labels built by concatenation below.
        classId = getIntent().getStringExtra("classId");
        trainingPrice = getIntent().getStringExtra("trainingPrice");
        courseName = getIntent().getStringExtra("courseName");
        classDesc = getIntent().getStringExtra("classDesc");
        signtime = getIntent().getStringExtra("signtime");
        learntime = getIntent().getStringExtra("learntime");

        tvTitle.setText(courseName);
        tvContent.setText(classDesc);
        tvSingTime.setText("报名时间：" + signtime);
        tvTeachTime.setText("授课时间：" + learntime);
        tvPrice.setText("￥" + trainingPrice);
        // tvPrice shows the amount with a currency sign, and tvPrice1 shows the bare amount.
        tvPrice1.setText(trainingPrice);
        clickListener();
    }

    /**
     * 生成订单
     */
    private void createOrder() {
        // The request parameters come from ApiModel.getMsCourseDetail, built from the course id
        // alone.
        Map<String, String> params = ApiModel.getMsCourseDetail(classId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("msCourse/createOrder", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                OrderIdBean orderIdBean = new Gson().fromJson(msg, OrderIdBean.class);
                CaptureUtils captureUtils = new CaptureUtils();
                // The extra argument 1 selects a different showPayDialog overload from the one
                // CommitOrderActivity calls; the pay type reported to the listener is not used.
                captureUtils.showPayDialog(CoursesPayActivity.this, orderIdBean.getOrderId(),1, new CaptureUtils.OnPayListener() {
                    @Override
                    public void onPay(int payType) {

                    }
                });
            }

            @Override
            public void error(String msg) {
                // Request errors are shown to the user as a toast.
                AppUtils.toast(msg);
            }


            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void clickListener() {
//支付
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    /**
     * 支付成功后关闭页面
     */
    @Subscribe
    public void updateInfo(BuyEvent buyEvent) {
        // Any successful BuyEvent posted on the default bus closes this page.
        if (buyEvent.isSuccese) {
            finish();
        }
    }
}

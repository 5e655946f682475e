/*
 * Shows the outcome of a submitted order by polling the order status endpoint with the order id
 * from the launching intent and redrawing the page for each status the server returns. Every round
 * goes through init, which starts a spinner, sends the request and hands the parsed data to
 * showView. showView then either schedules another init after ten seconds (status 1), or fills in
 * the status, order info and buttons for awaiting payment (2), failed (12) or completed (3). A
 * round lost to a network error is tried again after ten seconds too. The payment countdown, a
 * successful BuyEvent and every onResume also lead back into init, so the page keeps showing the
 * latest server state. Every way of leaving sets the result COMMITORDERFINISH before finishing.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.CommitOrderBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.obdavex.yaoshixh.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提交订单页面
 */

public class CommitOrderActivity extends TitleBarActivity {


    /**
     * Intent extra key for the order id; init reads it on every refresh, and lookOrder reads it
     * again.
     */
    public final static String ORDERID = "orderid";

    /**
     * Result code set by all three exit paths (title right button, title back button and system
     * back), so the caller can tell this page has closed.
     */
    public final static int COMMITORDERFINISH=291;

    @BindView(R.id.commitorder_pro)
    ImageView imageView; //等待图片

    @BindView(R.id.commitorder_wait)
    LinearLayout waitLinear; //等待的父类

    @BindView(R.id.commitorder_status)
    LinearLayout statusLinear; //状态图片的父类


    @BindView(R.id.commitorder_status_image)
    ImageView statueImage; //状态图片

    @BindView(R.id.commitorder_status_text)
    TextView statueText; //状态文本



    @BindView(R.id.commitorder_status_success)
    ImageView success;  //完成图片


    @BindView(R.id.commitorder_order_linear)
    LinearLayout orderNumberLinear;  //订单号的的父类

    @BindView(R.id.commitorder_order)
    TextView orderNumber;   //订单号


    @BindView(R.id.commitorder_money_linear)
    LinearLayout moneyLinear;  //费用的父类

    @BindView(R.id.commitorder_money)
    TextView moneyText;  //费用


    @BindView(R.id.commitorder_pay_way_linear)
    LinearLayout payLinear;


    @BindView(R.id.commitorder_pay_way)
    TextView payText; //支付方式文本


    @BindView(R.id.commitorder_tips)
    TextView tips;  //提示

    @BindView(R.id.commitorder_tips_image)
    ImageView tipsImage; //提示图片

    @BindView(R.id.commitorder_pay)
    Button payButton;


    @BindView(R.id.commitorder_goshopping)
    Button goShoppingButton;

    @BindView(R.id.commitorder_shengyutime)
    TextView waitTime;


    @BindView(R.id.commitorder_cansel)
    TextView cansel;

    @BindView(R.id.commitorder_agin)
    TextView agin;


    @BindView(R.id.commitorder_reson)
    TextView reson;

    @BindView(R.id.commitorder_reson_text)
    TextView resonText;


    private String orderId;

    /**
     * Payment countdown, created only for status 2; showView cancels the previous one before every
     * redraw, so two timers never write to waitTime at once.
     */
    private CountDownTimer countDownTimer;

    private final Handler pollHandler = new Handler();




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitorder);


        setTitle("订单提交","完成");

        // EventBus rejects registering the same subscriber twice, so the call is guarded by this
        // check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }



    }



    @Override
    protected void onResume() {
        super.onResume();


        // The status is fetched on every resume rather than once in onCreate, so coming back from
        // payment or order details refreshes the page.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        pollHandler.removeCallbacksAndMessages(null);
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs one status round: it spins the wait image, posts the order id to order/statusInfo and,
     * on success, parses the body into CommitOrderBean and passes its data to showView.
     */
    private void init(){


        //显示等待图片和设置动画
        imageView.setVisibility(View.VISIBLE);
        // One full turn around the image centre (0.5 of its own width and height), 800 ms per
        // turn, repeating without end (-1) until the view is hidden.
        Animation animation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setFillAfter(true);
        animation.setDuration(800);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new AccelerateInterpolator());
        imageView.startAnimation(animation);

        // Read again on each round, so orderId always holds the id the activity was started with.
        orderId=getIntent().getStringExtra(ORDERID);

        Map<String,String> params = ApiModel.getOrderState(orderId);


        OkHttps okHttps = new OkHttps();
        okHttps.put("order/statusInfo", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                //返回成功,隐藏等待图片
                imageView.setVisibility(View.GONE);

                //解析返回的数据
                Gson gson = new Gson();

                // If the body is not valid JSON for CommitOrderBean, Gson throws here and showView
                // never runs.
                CommitOrderBean commitOrderBean = gson.fromJson(msg,CommitOrderBean.class);

                // With null data the spinner is already hidden, but the layout from the previous
                // round stays as it was.
                if (commitOrderBean.getData()!=null){
                    showView(commitOrderBean.getData());

                }

            }

            @Override
            public void failed(String msg) {
                // OkHttps has already shown the server's message.
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void error(String msg) {
                // A dropped round is asked again after the same 10 s as a status-1 round.
                imageView.setVisibility(View.GONE);
                AppUtils.toast("请检查网络!");
                pollAgain();
            }

            @Override
            public void gologin() {


            }
        });


    }


    /**
     * Replaces any round still pending with one that runs init after 10*1000 ms.
     */
    private void pollAgain(){
        pollHandler.removeCallbacksAndMessages(null);
        pollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        },10*1000);
    }


    /**
     * After a successful purchase event, init runs again 500 ms later to pick up the new status;
     * unsuccessful events are ignored.
     */
    @Subscribe
    public void updateInfo(BuyEvent buyEvent){
        if (buyEvent.isSuccese){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            },500);
        }
    }


    /**
     * Maps a status to a layout. Each branch sets the visibility of every view it relies on,
     * because the same views are reused from round to round and would otherwise keep the previous
     * state. An unknown status changes nothing except the click listeners.
     */
    private void showView(CommitOrderBean.DataBean data){
        //获取订单状态
        int statu = data.getStatus();

        // Cancelling first stops a countdown left over from an earlier status-2 round, for example
        // once the order has moved on to status 3.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }

        //未交易（未创建订单，继续等待）
        if (1==statu){
            // Status 1 leaves the wait layout showing and polls again: init runs after 10*1000 =
            // 10000 ms, and that round ends up here again, so polling continues until the status
            // changes.
            pollAgain();
        }else if (2==statu){  //待付款
            waitLinear.setVisibility(View.GONE);
            statusLinear.setVisibility(View.VISIBLE);
            statueImage.setBackgroundResource(R.mipmap.commitsuccess);
            statueText.setText("提交成功");
            success.setVisibility(View.GONE);

            showOrderInfo(data,true);                 //显示订单信息

            int payType = data.getPayType();
            payButton.setVisibility(View.VISIBLE);
            // Pay type 1 is online payment, so the button shows the amount and leads to payMoney;
            // any other type turns it into the view-order button, with the back-to-home button
            // beside it.
            if (1==payType){  //线上支付
                payButton.setText("去支付 ￥"+data.getPayPrice());
                payButton.setBackgroundResource(R.drawable.pay_light);
                goShoppingButton.setVisibility(View.GONE);
            }else{        //线下支付（显示“查看订单”按钮和“返回首页”按钮）
                payButton.setText("查看订单");
                payButton.setBackgroundResource(R.drawable.pay_findorder);
                goShoppingButton.setVisibility(View.VISIBLE);
                goShoppingButton.setText("返回首页");
            }

            waitTime.setVisibility(View.VISIBLE);

            //倒计时
            countDownTimer = new CountDownTimer(data.getPayEndTime(), 1000) {
                @Override
                public void onTick(long l) {
                    // TimeUtils.updateTime turns the remaining milliseconds into the text shown
                    // after the label.
                    waitTime.setText("支付剩余时间"+new TimeUtils().updateTime(l));
                }

                @Override
                public void onFinish() {
                    init();
                }
            };
            countDownTimer.start();

            cansel.setVisibility(View.VISIBLE);                     //显示取消
            agin.setVisibility(View.GONE);                          //隐藏再次下单
            reson.setVisibility(View.GONE);                         //隐藏失败原因标题
            resonText.setVisibility(View.GONE);                     //隐藏失败原因
        }else if (12==statu){ //订单提交失败
            payButton.setVisibility(View.VISIBLE);
            waitLinear.setVisibility(View.GONE);                    //隐藏等待布局
            statusLinear.setVisibility(View.VISIBLE);               //显示状态布局
            statueImage.setBackgroundResource(R.mipmap.commitfaile);//设置状态图片
            statueText.setText("提交失败");
            success.setVisibility(View.GONE);                       //隐藏完成图片
            showOrderInfo(data,false);                              //显示订单信息
            payButton.setText("查看订单");
            payButton.setBackgroundResource(R.drawable.pay_findorder);
            goShoppingButton.setVisibility(View.VISIBLE);
            waitTime.setVisibility(View.GONE);                      //隐藏剩余时间
            cansel.setVisibility(View.GONE);                        //隐藏取消
            agin.setVisibility(View.VISIBLE);                       //显示再次下单
            reson.setVisibility(View.VISIBLE);                      //显示失败原因标题
            resonText.setVisibility(View.VISIBLE);                  //显示失败原因
            resonText.setText(data.getFailMsg());                   //设置失败原因
        }else if (3==statu){  //已完成
            success.setVisibility(View.VISIBLE);      //显示完成图片
            waitLinear.setVisibility(View.GONE);      //隐藏等待布局
            statusLinear.setVisibility(View.GONE);    //隐藏状态布局
            showOrderInfo(data,false);              //显示订单信息
            payButton.setVisibility(View.VISIBLE);    //显示支付栏
            payButton.setText("查看订单");            //设置按钮文字
            payButton.setBackgroundResource(R.drawable.pay_findorder);//设置按钮样式
            goShoppingButton.setVisibility(View.VISIBLE);
            waitTime.setVisibility(View.GONE);        //隐藏剩余时间
            cansel.setVisibility(View.GONE);          //隐藏取消
            agin.setVisibility(View.GONE);          //隐藏再次下单
            reson.setVisibility(View.GONE);          //隐藏失败原因标题
            resonText.setVisibility(View.GONE);          //隐藏失败原因
        }


        // The listeners are set after every branch, even status 1, and they decide by the button's
        // current text rather than by the status: the view-order label opens order details, and
        // any other label starts payment.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("查看订单".equals(payButton.getText().toString())){
                    lookOrder();
                }else{  //去支付
                    payMoney();
                }
            }
        });

        // Only status 2 with offline payment sets this label, to the back-to-home text; statuses
        // 12 and 3 leave whatever text it already had. The cart opens only for the go-to-cart
        // label, and every other label goes to MainActivity.
        goShoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("去购物车".equals(goShoppingButton.getText().toString())){
                    startActivity(new Intent(CommitOrderActivity.this,ShoppingCarActivity.class));
                } else {

                    startActivity(new Intent(CommitOrderActivity.this, MainActivity.class));
                }
            }
        });

    }

    /**
     * 支付
     */
    private void payMoney(){
        // Opens the CaptureUtils payment dialog for orderId, the id read by the latest init; the
        // pay type it reports is not used here.
        new CaptureUtils().showPayDialog(CommitOrderActivity.this, orderId, new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int payType) {

            }
        });
    }

    /**
     * 查看订单
     */
    private void lookOrder(){
        // Reads the id straight from the intent, which holds the same value as the orderId field.
        String orderId = getIntent().getStringExtra(ORDERID);
        startActivity(new Intent(this,OrderDetailsActivity.class).putExtra("orderId",orderId));
    }

    /**
     * 显示订单信息
     * @param data
     * @param flag  flag为false就表示不是未支付状态
     */
    private void showOrderInfo(CommitOrderBean.DataBean data,boolean flag){
        // Fills the order number, price and pay-method rows shared by statuses 2, 12 and 3, and
        // shows the tip with its image in a fixed colour.
        orderNumberLinear.setVisibility(View.VISIBLE);    //显示订单号父类
        moneyLinear.setVisibility(View.VISIBLE);          //显示费用父类
        payLinear.setVisibility(View.VISIBLE);            //显示支付方式
        orderNumber.setText(data.getOrderCode());         //设置订单号
        moneyText.setText(data.getPayPrice());            //设置费用
        tips.setTextColor(Color.parseColor("#FFFF4647")); //设置提示文字颜色
        tipsImage.setVisibility(View.VISIBLE);            //显示提示图片
        int payType = data.getPayType();
        // Pay types: 1 is online payment and shows the unpaid tip, 2 is offline settlement and
        // shows the waiting-for-voucher tip, 3 is cash on delivery and leaves the tip text as it
        // was.
        if (1==payType){  //在线支付
            payText.setText("在线支付");                        //设置支付方式文本
            tips.setText("未支付");                            //文本
        }else if (2==payType){
            payText.setText("线下结算");
            if (flag){
                tips.setText("等待上传电汇凭证");
            }else{
                tips.setText("等待上传电汇凭证");
            }
        }else if (3==payType){
            payText.setText("货到付款");


        }


    }

    /**
     * The title's right button, labelled through setTitle in onCreate, closes the page with the
     * same result code as back.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        setResult(COMMITORDERFINISH);
        finish();
    }


    @Override
    protected void onBackButtonClicked() {
        setResult(COMMITORDERFINISH);
        finish();
    }


    /**
     * System back is overridden so it also sets COMMITORDERFINISH instead of closing without a
     * result.
     */
    @Override
    public void onBackPressed() {
        setResult(COMMITORDERFINISH);
        finish();
    }
}

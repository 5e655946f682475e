/*
 * Shows an order summary for a network course and starts payment. onCreate registers for EventBus
 * events, reads the buyer name, id card, subject, amount, order id, course id and credit values
 * from the Intent extras, and displays the first four. Tapping pay opens CaptureUtils' pay dialog
 * for the order id. The result arrives as a BuyEvent rather than through the dialog callback, and
 * a successful one opens NetworkCoursesActivity with the course id and credit values, then closes
 * this screen.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.utils.CaptureUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NetWorkCoursesPayActivity extends TitleBarActivity {

    private String name;
    private String idCard;
    private String subject;
    private String amount;
    @BindView(R.id.tvPay)
    TextView tvPay;

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String orderId;
    private String courseId;
    private String courseNeedCredit;
    private String obtainCredit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_courses_pay);
        setTitle("订单信息");

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        subject = getIntent().getStringExtra("subject");
        amount = getIntent().getStringExtra("amount");
        orderId = getIntent().getStringExtra("orderId");
        courseId = getIntent().getStringExtra("courseId");
        courseNeedCredit = getIntent().getStringExtra("courseNeedCredit");
        obtainCredit = getIntent().getStringExtra("obtainCredit");
        tv_name.setText(name);
        tv_idcard.setText(idCard);
        tvTitle.setText(subject);
        // tvPrice shows the amount with a currency-sign prefix, and tvPrice1 shows the bare amount
        // string.
        tvPrice.setText("￥" + amount);
        tvPrice1.setText(amount);
        clickListener();

    }

    private void clickListener() {

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CaptureUtils().showPayDialog(NetWorkCoursesPayActivity.this, orderId, new CaptureUtils.OnPayListener() {
                    // Left empty; payment completion is handled in updateInfo.
                    @Override
                    public void onPay(int id) {


                    }
                });
            }
        });


    }
    @Subscribe
    public void updateInfo(BuyEvent event) {
        // Only a successful event acts; a failed one leaves the order screen open.
        if (event.isSuccese) {
            startActivity(new Intent(NetWorkCoursesPayActivity.this, NetworkCoursesActivity.class).putExtra("courseId", courseId)
            .putExtra("courseNeedCredit",courseNeedCredit).putExtra("obtainCredit",obtainCredit));

            finish();
        }
    }


}

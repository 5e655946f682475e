/*
 * Shows the refund details of one order: the order id and order phone come from intent extras, the
 * id is sent in a PUT request, and the response fills the reason, refunded amount, item count and
 * item list. The right title icon offers a dialog for calling the order phone or the
 * customer-service number that SplathActivity stored, for logged-in users only.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.TuiKuanAdapter;
import com.obdavex.yaoshixh.bean.TuiKuanBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

public class TuikuanDetailsActivity extends TitleBarActivity {

    @BindView(R.id.tuikuan_recycleview)
    RecyclerView recyclerView;

    @BindView(R.id.tuikuan_reson)
    TextView reson;

    @BindView(R.id.tuikuan_linear)
    LinearLayout yuelinear;

    @BindView(R.id.tuikuan_money)
    TextView money;

    @BindView(R.id.tuikuan_total)
    TextView total;

    @BindView(R.id.tuikuan_reson_top)
    TextView resonTop;

    private String orderPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setTitle and setRightImageview, which need the title views that
        // setContentView looks up.
        setContentView(R.layout.activity_tuikuandetails);
        setTitle("退款详情");
        setRightImageview(R.mipmap.kefu);
        String orderId = getIntent().getStringExtra(OrderDetailsActivity.ORDERID);
        orderPhone = getIntent().getStringExtra(OrderDetailsActivity.ORDERPHONE);
        initData(orderId);
    }

    private void initData(String orderId) {
        // Tapping that row opens YueActivity whatever the refund data is.
        yuelinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TuikuanDetailsActivity.this, YueActivity.class));
            }
        });
        String url = "order/orderRefundDetail";
        // Request parameters come from ApiModel.aginBuyOrder with the order id.
        Map<String, String> map = ApiModel.aginBuyOrder(orderId);
        OkHttps okHttps = new OkHttps();
        // Failures, errors and empty data are ignored, so the views keep their layout defaults.
        okHttps.put(url, map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                TuiKuanBean bean = new Gson().fromJson(response, TuiKuanBean.class);
                if (bean.getData() != null) {
                    showView(bean.getData());
                }
            }

            @Override
            public void failed(String reason) {

            }

            @Override
            public void error(String errorMsg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showView(TuiKuanBean.DataBean data) {
        String backRemark = data.getBackRemark();
        // An empty or null remark hides both the reason label and its text.
        if (TextUtils.isEmpty(backRemark)) {
            resonTop.setVisibility(View.GONE);
            reson.setVisibility(View.GONE);
        } else {
            // Strips "<br/>" and drops the two spaces after a literal backslash-t-backslash-n
            // sequence; for example "a<br/>b" becomes "ab".
            String str = backRemark.replace("<br/>", "").replace("\\t\\n  ", "\\t\\n");
            reson.setText(str);
        }
        money.setText(data.getBackPrice());
        // A null list shows a count of 0 rather than throwing.
        total.setText("共" + (data.getCommodity() == null ? 0 : data.getCommodity().size()) + "种商品");
        // The adapter is attached only when there are items, so an empty list leaves the
        // RecyclerView without one.
        if (data.getCommodity() != null && data.getCommodity().size() > 0) {
            TuiKuanAdapter adapter = new TuiKuanAdapter(TuikuanDetailsActivity.this);
            adapter.setData(data.getCommodity());
            recyclerView.setLayoutManager(new LinearLayoutManager(TuikuanDetailsActivity.this, LinearLayout.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 联系客服
     */
    @Override
    protected void right(View view) {
        // The parent implementation is empty, so this call has no effect.
        super.right(view);
        //联系客服
        if (TextUtils.isEmpty(orderPhone)) {
            return;
        }
        /* 判断用户是否登录 */
        if (UserManager.isLoggedIn()) {
            // The customer-service number comes from the "phone" store and is null if
            // SplathActivity never saved one.
            DialogUtils.showPhoneDialog(TuikuanDetailsActivity.this, orderPhone,
                    SPUtils.getString(TuikuanDetailsActivity.this, "phone", "kefuphone", null),
                    new DialogUtils.OnCallPhoneListener() {
                        @Override
                        public void onCall(String phone) {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
        }
    }
}

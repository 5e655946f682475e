/*
 * Shows one reward item taken from the launching intent, lets the user choose a quantity and a
 * delivery address, and submits the exchange for points. onCreate reads the item, attaches the
 * click listeners, fills the goods views and then requests the address list; only the address
 * request is asynchronous. The fields num, score and deliveryId are shared by the quantity
 * buttons, refNum, the address callbacks and exchange. deliveryId is filled either by the default
 * address from the server or by the address returned from CheckAddressActivity. The last value
 * written wins.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AddressListBean;
import com.obdavex.yaoshixh.bean.ConvertGoodsBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreOrderActivity extends TitleBarActivity {
    @BindView(R.id.ll_check_address)
    LinearLayout ll_check_address;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.orderfinish_commitprice)
    TextView orderfinishCommitprice;
    @BindView(R.id.orderfinish_commit)
    Button orderfinishCommit;

    /**
     * Quantity being ordered; it starts at 1 and the minus button never lowers it below 1.
     */
    private int num = 1;
    /**
     * Points cost of one unit, parsed from the item in initView; every displayed total is score *
     * num.
     */
    private int score = 0;
    private List<AddressListBean.DataBean> addList;
    private ConvertGoodsBean.DataBean.RowsBean item;
    /**
     * Empty until an address is chosen; exchange refuses to submit while it is empty.
     */
    private String deliveryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_order);
        ButterKnife.bind(this);
        setTitle("订单确认");

        // The item must be read before initView runs, because initView and exchange read it
        // without any further check.
        item = (ConvertGoodsBean.DataBean.RowsBean) getIntent().getSerializableExtra("item");
        listener();
        initView();
        addresslist();
    }

    private void initView() {
        GlideUtils.glideLoader(this, item.getImgUrl(), R.mipmap.kunyi, 0, imgGoods);
        tvGoodsName.setText(item.getExchangeName());
        // The item's integral value is a string, so it is parsed here; for example "200" gives a
        // unit cost of 200.
        score = Integer.parseInt(item.getIntegral());
        refNum();
    }

    /**
     * Redraws both totals and both quantity labels from the current num and score; for example
     * score 200 and num 3 show "600" and "600积分".
     */
    private void refNum() {
        tvScore.setText(score * num + "");
        orderfinishCommitprice.setText(score * num + "积分");
        tvNum.setText(num + "");
        tvNum1.setText(num + "");
    }

    private void addresslist() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the response carries every saved address.
        new OkHttps().put("mallIntegral/addressList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String string) {
                AddressListBean beans = new Gson().fromJson(string, AddressListBean.class);
                addList = beans.getData();

                // Every entry is scanned rather than stopping at the first match, so if several
                // are flagged default, the last one fills the views. If none is flagged,
                // deliveryId stays empty.
                for (int i = 0; i < addList.size(); i++) {
                    if (addList.get(i).getIsDefault().equals("1")) {
                        deliveryId = addList.get(i).getDeliveryId();
                        tvName.setText(addList.get(i).getConsignee());
                        tvPhone.setText(addList.get(i).getConsigneePhone());
                        String string1 = "";
                        // Region names are joined with no separator, and the detail address is
                        // appended directly after them.
                        for (int j = 0; j < addList.get(i).getAddressArray().size(); j++) {
                            string1 = string1 + addList.get(i).getAddressArray().get(j).getName();
                        }
                        tvAddress.setText(string1 + addList.get(i).getDetailAddress());
                    }
                }
            }

            // Error, failure and login callbacks do nothing, so the views stay blank and the user
            // must pick an address by hand.
            @Override
            public void error(String message) {

            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void exchange() {
        // Stops the request before any network call when no address has been chosen.
        if (TextUtils.isEmpty(deliveryId)) {
            AppUtils.toast("地选择地址");
            return;
        }

        // The quantity is sent as a string, together with the item's exchange id and the chosen
        // delivery id.
        Map<String, String> map = ApiModel.exchange(item.getExchangeId(), num + "", deliveryId);
        new OkHttps().put("mallIntegral/exchange", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String string) {
                BaseBean bean = new Gson().fromJson(string, BaseBean.class);
                // Code 0 closes the screen. The server message is shown as a toast whether or not
                // the exchange succeeded.
                if (bean.getCode() == 0) {
                    finish();
                }
                AppUtils.toast(bean.getMsg());
            }

            @Override
            public void error(String message) {

            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void listener() {
        ll_check_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 is the value onActivityResult checks for.
                startActivityForResult(new Intent(ScoreOrderActivity.this, CheckAddressActivity.class), 1000);
            }
        });
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the count stays at 1 and a toast is shown; refNum still runs, so the labels
                // are redrawn unchanged.
                if (num > 1) {
                    num = num - 1;
                } else {
                    AppUtils.toast("兑换商品不能为空！");
                }
                refNum();
            }
        });
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = num + 1;
                refNum();
            }
        });

        orderfinishCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled pick, leaves the previous address and deliveryId
        // untouched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // This local variable shadows the goods field item; it holds the picked address bean
            // returned under the "item" extra.
            AddressListBean.DataBean item = (AddressListBean.DataBean) data.getSerializableExtra("item");
            deliveryId = item.getDeliveryId();
            tvName.setText(item.getConsignee());
            tvPhone.setText(item.getConsigneePhone());
            String string1 = "";
            // The picked address is joined the same way as the default address: region names with
            // no separator, then the detail address.
            for (int j = 0; j < item.getAddressArray().size(); j++) {
                string1 = string1 + item.getAddressArray().get(j).getName();
            }
            tvAddress.setText(string1 + item.getDetailAddress());
        }
    }
}

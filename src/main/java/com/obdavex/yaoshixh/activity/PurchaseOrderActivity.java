/*
 * Lists the orders of a NetCreateOrderBean passed in the starting Intent under "data", and opens a
 * pay dialog when one of them is tapped. onCreate registers the activity with EventBus, reads the
 * bean and the MEMBERFLAG value from the "userinfo" preferences, then builds a
 * PurchaseOrderAdapter with both. A BuyEvent whose isSuccese is true closes the screen after a 500
 * ms delay. onDestroy unregisters the activity from EventBus.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.PurchaseOrderAdapter;
import com.obdavex.yaoshixh.bean.NetCreateOrderBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.obdavex.yaoshixh.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PurchaseOrderActivity extends TitleBarActivity implements PurchaseOrderAdapter.OnItemClickListner {


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    NetCreateOrderBean bean;
    private PurchaseOrderAdapter adapter;
    private String memberFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order);
        setTitle("购买订单");
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The Intent must carry this extra, because initList calls bean.getOrderList() on it
        // directly.
        bean = (NetCreateOrderBean) getIntent().getSerializableExtra("data");
        // null is the default when no flag is stored, and the adapter receives the value
        // unchanged.
        memberFlag = SPUtils.getString(this, "userinfo", SPUtils.MEMBERFLAG, null);
        initList();
    }

    private void initList() {
        adapter = new PurchaseOrderAdapter(this);
        adapter.setData(bean.getOrderList());
        adapter.setOnItemClickListner(this);
        adapter.setMemberFlag(memberFlag);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @Override
    public void checkClick() {
    }

    @Override
    public void onItemClick(NetCreateOrderBean.OrderListBean data, int position) {
        // This uses the four-argument showPayDialog, passing 1 as its third argument; onPay does
        // nothing here.
        new CaptureUtils().showPayDialog(PurchaseOrderActivity.this, data.getOrderId(), 1, new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int positon) {

            }
        });
    }

    @Subscribe
    public void updateInfo(BuyEvent event) {
        // Events with isSuccese false are ignored. A successful event finishes the screen 500 ms
        // later through a new Handler.
        if (event.isSuccese) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends delivery of BuyEvents to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

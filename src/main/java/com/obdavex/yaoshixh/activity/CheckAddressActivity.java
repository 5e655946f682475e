/*
 * Shows the user's saved delivery addresses from "mallIntegral/addressList" in a vertical list and
 * lets the user pick, edit, delete or add one. Tapping a row sends that row's fields to
 * "mallIntegral/upAddress" with the extra value "1". When the reply code is 0, the row goes back
 * to the caller as the "item" extra with RESULT_OK and the screen closes. A long press asks for
 * confirmation and then posts the row's delivery id to "mallIntegral/delAddress". The edit icon
 * and the add button only start EditAddressActivity or AddAddressActivity. The fields addList and
 * adapter are shared: initList() rebuilds the adapter from whatever addList holds at that moment.
 */
package com.obdavex.yaoshixh.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.CheckAddressAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AddressListBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the adapter's item listener in initList(), so the three row gestures arrive in
 * onItemClick, onLongItemClick and onEditItemClick below.
 */
public class CheckAddressActivity extends TitleBarActivity implements CheckAddressAdapter.OnClickItemistener{

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_address);
        setTitle("选择地址");
        // At this point addList is still null; initList() runs again once addresslist() succeeds
        // and has filled it.
        initList();
        listener();
    }

    /** Loads the list on opening and again on return from adding or editing an address. */
    @Override
    protected void onResume() {
        super.onResume();
        addresslist();
    }

    /**
     * Posts an empty parameter map. On success the parsed data replaces addList and the adapter is
     * rebuilt. The error, failed and gologin callbacks do nothing, so the list keeps whatever it
     * showed before.
     */
    private void addresslist() {
        Map<String, String> params = new HashMap<>();
        new OkHttps().put("mallIntegral/addressList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                AddressListBean listBean = new Gson().fromJson(json,AddressListBean.class);
                addList = listBean.getData();
                initList();
            }

            @Override
            public void error(String json) {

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
     * Only a reply code of 0 returns the item and finishes. Any other code leaves the screen open
     * with nothing shown to the user.
     */
    private void editaddress(final AddressListBean.DataBean item) {
        Map<String, String> params = ApiModel.upAddress(item.getDeliveryId(),item.getAddress(),item.getDetailAddress(),item.getConsignee(),item.getConsigneePhone(),"1");
        new OkHttps().put("mallIntegral/upAddress", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                BaseBean baseBean = new Gson().fromJson(json,BaseBean.class);
                if (baseBean.getCode()==0){
                    Intent intent = new Intent();
                    intent.putExtra("item",item);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }

            @Override
            public void error(String json) {

            }


            @Override
            public void failed(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void listener() {

        tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CheckAddressActivity.this,AddAddressActivity.class));
            }
        });
    }
   /**
    * Replaced by a fresh instance on every initList() call, so it always reflects the latest
    * addList.
    */
   private CheckAddressAdapter adapter;
    private List<AddressListBean.DataBean> addList;

    /**
     * Builds a new adapter and layout manager every time rather than updating the existing ones.
     * It is safe to call both before and after the address list has loaded.
     */
    private void initList() {
        adapter = new CheckAddressAdapter(this);
        adapter.setData(addList);
        adapter.setOnClickItemistener(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AddressListBean.DataBean address) {

        editaddress(address);
    }

    @Override
    public void onLongItemClick(AddressListBean.DataBean address) {
        showNormalDialog(address.getDeliveryId());
    }

    /**
     * Passes the whole row as the "item" extra and does not wait for a result.
     */
    @Override
    public void onEditItemClick(AddressListBean.DataBean address) {
        startActivity(new Intent(this,EditAddressActivity.class).putExtra("item",address));
    }
    /**
     * Both dialog buttons dismiss the dialog. Only the positive one acts, and it calls the String
     * overload of editaddress, which sends the delete request.
     */
    private void showNormalDialog(final String id){
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setMessage("是否删除？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editaddress(id);
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        normalDialog.show();
    }

    /**
     * Posts the delivery id to the delete endpoint, toasts the server's message whatever the reply
     * code is, and reloads the list.
     */
    private void editaddress(final String id) {
        Map<String, String> params = ApiModel.delAddress(id);
        new OkHttps().put("mallIntegral/delAddress", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                BaseBean baseBean = new Gson().fromJson(json,BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                addresslist();

            }

            @Override
            public void error(String json) {
            }


            @Override
            public void failed(String json) {
            }

            @Override
            public void gologin() {

            }
        });
    }


}

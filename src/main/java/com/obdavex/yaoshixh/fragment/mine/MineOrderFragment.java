/*
 * Shows the user's orders as a paged list that can be filtered and refreshed, and lets the user
 * cancel an order, pay for it, or submit invoice details for it. onViewCreated resets the filter
 * and page, then requests the profile info used to fill the personal invoice form and the first
 * page of orders. The filter tabs, pull-to-refresh and a successful cancel all set page back to 1
 * and call getOrderList, which rebuilds the adapter through initList; onLoadMore instead raises
 * page and appends. page, orderCourseType, list, adapter, infoBaseBean and type are fields shared
 * by these callbacks and the network responses.
 */
package com.obdavex.yaoshixh.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.FapiaoInfoActivity;
import com.obdavex.yaoshixh.adapter.MineOrderAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.InfoBaseBean;
import com.obdavex.yaoshixh.bean.MyorderBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineOrderFragment extends BaseFragment implements MineOrderAdapter.OnItemClickListner, BaseAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_ws)
    TextView tvWs;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Only a page-1 response refills this list; rows from later pages go to adapter.appendData.
     */
    private List<MyorderBean.DataBean.RowsBean> list = new ArrayList<>();
    private MineOrderAdapter adapter;
    /**
     * 1-based page number sent with each list request; onLoadMore raises it and error or failure
     * lowers it again.
     */
    private int page = 1;
    /**
     * Filter sent with every list request: "" from tvAll, "2" from tvWs, "1" from tvMs.
     */
    private String orderCourseType = "";
    /**
     * Stays null until getBaseInfo succeeds, so showFapiao checks it before filling the personal
     * fields.
     */
    InfoBaseBean infoBaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mine_order, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(this);
        onclickListener();
        // Fragment fields outlive its view, so a recreated view would otherwise keep the old
        // filter and page; this resets them to the first page of all orders.
        orderCourseType = "";
        page = 1;
        // The two requests do not wait for each other, so the invoice dialog may open before
        // infoBaseBean has arrived.
        getBaseInfo();
        getOrderList();

    }

    /**
     * Each tab highlights itself, dims the other two, sets its filter and reloads from page 1; for
     * example, tapping tvWs sends orderCourseType "2" with page "1".
     */
    private void onclickListener() {
        tvAll.setOnClickListener(view -> {
            tvAll.setBackgroundResource(R.drawable.cicle_blue_border);
            tvAll.setTextColor(Color.parseColor("#00AAEF"));
            tvWs.setBackgroundResource(R.drawable.cicle_black_border);
            tvWs.setTextColor(Color.parseColor("#333333"));
            tvMs.setBackgroundResource(R.drawable.cicle_black_border);
            tvMs.setTextColor(Color.parseColor("#333333"));
            orderCourseType = "";
            page = 1;
            getOrderList();
        });
        tvWs.setOnClickListener(view -> {
            tvAll.setBackgroundResource(R.drawable.cicle_black_border);
            tvAll.setTextColor(Color.parseColor("#333333"));
            tvWs.setBackgroundResource(R.drawable.cicle_blue_border);
            tvWs.setTextColor(Color.parseColor("#00AAEF"));
            tvMs.setBackgroundResource(R.drawable.cicle_black_border);
            tvMs.setTextColor(Color.parseColor("#333333"));
            orderCourseType = "2";
            page = 1;
            getOrderList();
        });
        tvMs.setOnClickListener(view -> {
            tvAll.setBackgroundResource(R.drawable.cicle_black_border);
            tvAll.setTextColor(Color.parseColor("#333333"));
            tvWs.setBackgroundResource(R.drawable.cicle_black_border);
            tvWs.setTextColor(Color.parseColor("#333333"));
            tvMs.setBackgroundResource(R.drawable.cicle_blue_border);
            tvMs.setTextColor(Color.parseColor("#00AAEF"));
            orderCourseType = "1";
            page = 1;
            getOrderList();
        });

    }

    /**
     * Fetches the current page for the current filter. Page 1 rebuilds the adapter and page > 1
     * appends. An empty result on page > 1 only stops load-more, while on page 1 it shows the
     * no-data view. Error and failure roll back a load-more page advance; the login callback
     * does nothing.
     */
    private void getOrderList() {
        // page is sent as text, so the third load-more call after a reset sends "4".
        Map<String, String> map = ApiModel.getOrderList(page + "", orderCourseType);
        OkHttps okHttps = new OkHttps();
        okHttps.put("order/getMyOrderList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                MyorderBean bean = new Gson().fromJson(json, MyorderBean.class);
                // A response counts as data only if it parses and has at least one row; a null
                // bean, null data or zero rows takes the empty branch.
                if (bean != null && bean.getData() != null && bean.getData().getRows().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    if (page > 1) {
                        adapter.appendData(bean.getData().getRows());
                        adapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        list.addAll(bean.getData().getRows());
                        // Page 1 builds a new adapter instead of updating the old one, which also
                        // resets its load-more state in initList.
                        initList();
                    }
                } else {
                    if (page > 1) {
                        // An empty later page leaves page advanced and turns load-more off, so no
                        // further pages are requested until a reload.
                        adapter.hasMore(false);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        rvData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(String msg) {
                // Undoing the advance makes the next onLoadMore ask for the same page again; a
                // failed page 3 returns page to 2, and the next scroll requests 3.
                if (page > 1) page--;
            }

            @Override
            public void failed(String json) {
                if (page > 1) page--;
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Load-more is enabled only when the first page has 10 or more rows; a first page of 7 rows
     * shows no load-more. The layout manager and adapter are set again on each page-1 load.
     */
    private void initList() {
        adapter = new MineOrderAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        adapter.setOnLoadMoreListener(this);
        if (list.size() >= 10) adapter.hasMore(true);
        else
            adapter.hasMore(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);

    }

    /**
     * Posts the invoice form and shows the server's message; the order list is not reloaded
     * afterwards.
     */
    private void saveInvoiceInformation(Map<String, String> map) {
        OkHttps okHttps = new OkHttps();
        okHttps.put("order/saveInvoiceInformation", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                AppUtils.toast(bean.getMsg());

            }

            @Override
            public void error(String msg) {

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
     * Invoice type posted as invoiceType. 1 is the tvGR personal form and 2 is the tvQY company
     * form. It is kept as a field and is reset to 1 each time a dialog opens.
     */
    private int type = 1;

    private void showFapiao(MyorderBean.DataBean.RowsBean item) {
        // type is a field, so it is reset here to keep the previous dialog's choice from carrying
        // over.
        type = 1;
        View view = getLayoutInflater().inflate(R.layout.fapaio_dialog, null);
        // The views are looked up through the dialog that showCaptureDialog returns for the
        // inflated view.
        Dialog dialog = DialogUtils.showCaptureDialog(getActivity(), view);
        ImageButton imgClean = dialog.findViewById(R.id.orderdetails_clean);
        TextView tvGR = dialog.findViewById(R.id.tv_gr);
        TextView tvQY = dialog.findViewById(R.id.tv_qy);
        LinearLayout llGR = dialog.findViewById(R.id.ll_gr);
        EditText etZSXM = dialog.findViewById(R.id.et_zsxm);
        EditText etSFZH = dialog.findViewById(R.id.et_sfzh);
        EditText etBZ = dialog.findViewById(R.id.et_bz);
        LinearLayout llQY = dialog.findViewById(R.id.ll_qy);
        EditText etDWMC = dialog.findViewById(R.id.et_dwmc);
        EditText etNSH = dialog.findViewById(R.id.et_nsh);
        EditText etZCDZ = dialog.findViewById(R.id.et_zcdz);
        EditText etZCDH = dialog.findViewById(R.id.et_zcdh);
        EditText etKHYH = dialog.findViewById(R.id.et_khyh);
        EditText etYHZH = dialog.findViewById(R.id.et_yhzh);
        EditText etBZ1 = dialog.findViewById(R.id.et_bz1);
        Button btnOk = dialog.findViewById(R.id.dialog_ok);
        if (infoBaseBean != null && infoBaseBean.getData() != null) {
            etZSXM.setText(infoBaseBean.getData().getName());
            etSFZH.setText(infoBaseBean.getData().getIdCard());
        }
        if (item.getInvoiceId() != null) {
            etDWMC.setText(item.getInfoClientName());
            etNSH.setText(item.getInfoClientTaxCode());
        }
        tvGR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                tvGR.setBackgroundResource(R.drawable.fapiao_light_dialog);
                tvGR.setTextColor(Color.parseColor("#4892FF"));
                tvQY.setBackgroundResource(R.drawable.fapiao_gray_dialog);
                tvQY.setTextColor(Color.parseColor("#333333"));
                llGR.setVisibility(View.VISIBLE);
                llQY.setVisibility(View.GONE);
            }
        });
        tvQY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                tvGR.setBackgroundResource(R.drawable.fapiao_gray_dialog);
                tvGR.setTextColor(Color.parseColor("#333333"));
                tvQY.setBackgroundResource(R.drawable.fapiao_light_dialog);
                tvQY.setTextColor(Color.parseColor("#4892FF"));
                llGR.setVisibility(View.GONE);
                llQY.setVisibility(View.VISIBLE);
            }
        });
        // Validates only the form for the current type and trims every value. The first empty
        // required field shows a toast and returns without dismissing; for example, type 2 with an
        // empty etNSH sends nothing. Both forms post their values under the same infoClientName
        // and infoClientTaxCode keys.
        btnOk.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", item.getOrderId());
            map.put("invoiceType", type + "");
            if (type == 1) {
                if (TextUtils.isEmpty(etZSXM.getText().toString().trim())) {
                    AppUtils.toast("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(etSFZH.getText().toString().trim())) {
                    AppUtils.toast("请填写身份证号码");
                    return;
                }
                map.put("infoClientName", etZSXM.getText().toString().trim());
                map.put("infoClientTaxCode", etSFZH.getText().toString().trim());
            } else {
                if (TextUtils.isEmpty(etDWMC.getText().toString().trim())) {
                    AppUtils.toast("请填写单位名称");
                    return;
                }
                if (TextUtils.isEmpty(etNSH.getText().toString().trim())) {
                    AppUtils.toast("请填写纳税人识别号");
                    return;
                }
                map.put("infoClientName", etDWMC.getText().toString().trim());
                map.put("infoClientTaxCode", etNSH.getText().toString().trim());
            }
            // The dialog closes as soon as the request is issued, without waiting for the server's
            // reply.
            saveInvoiceInformation(map);
            dialog.dismiss();
        });
        imgClean.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onCancelClick(MyorderBean.DataBean.RowsBean item, int position) {
        cancelOrder(item);
    }

    @Override
    public void onItemClick(MyorderBean.DataBean.RowsBean item, int position) {
        // Orders that already have an invoice id open the invoice itself instead of the dialog.
        if (item.getInvoiceId() == null)
            showFapiao(item);
        else
            startActivity(new Intent(getActivity(), FapiaoInfoActivity.class).putExtra("orderId", item.getOrderId()));
    }

    @Override
    public void onPayClick(MyorderBean.DataBean.RowsBean item, int position) {
        // Hands only the order id to CaptureUtils.showPayDialog, which shows the pay dialog.
        CaptureUtils captureUtils = new CaptureUtils();
        captureUtils.showPayDialog(getActivity(), item.getOrderId(), new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int price) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; getOrderList's error and failure callbacks undo this.
        page += 1;
        getOrderList();
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current orderCourseType and reloads from the first page.
        page = 1;
        getOrderList();
        // The spinner stops as soon as the request is issued, not in the response callback.
        swipe.setRefreshing(false);
    }

    private void cancelOrder(MyorderBean.DataBean.RowsBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", data.getOrderId());
        OkHttps okHttps = new OkHttps();
        okHttps.put("order/cancelOrder", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                // Code 0 is treated as success and reloads page 1 under the current filter; the
                // server message is shown in every case.
                if (bean.getCode() == 0) {
                    page = 1;
                    getOrderList();
                }
                AppUtils.toast(bean.getMsg());
            }

            @Override
            public void error(String msg) {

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
     * Stores the parsed profile response, which showFapiao uses only to prefill etZSXM and etSFZH.
     */
    private void getBaseInfo() {
        OkHttps okHttps = new OkHttps();
        okHttps.put("infomation/baseInfo", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                infoBaseBean = new Gson().fromJson(json, InfoBaseBean.class);

            }

            @Override
            public void error(String msg) {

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

/*
 * Searches orders by a typed keyword and lists the results one page at a time. Pressing the
 * keyboard's search action stores the text in computerName, resets page to 1 and calls initData,
 * which sends both values to order/list. For page 1 the reply builds a fresh OrderAdapter through
 * showOrderListView. For later pages, requested through onLoadMore, the reply is appended to the
 * existing adapter. The adapter's item callbacks open the detail or logistics screens, reorder,
 * confirm an order, open a pay dialog, or post an OrderUpdateEvent for other subscribers.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.OrderAdapter;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderListBean;
import com.obdavex.yaoshixh.event.OrderUpdateEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderSearchActivity extends BaseActivity implements BaseAdapter.OnLoadMoreListener, OrderAdapter.OnOrderListItemClickListner {


    @BindView(R.id.search_edittext)
    EditText editText;
    @BindView(R.id.search_clean)
    ImageButton cleanButton;
    @BindView(R.id.search_cansel)
    Button cansel;
    @BindView(R.id.search_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.search_kongbai)
    ImageView kongbai;

    private String computerName;
    private OrderAdapter orderAdapter;

    /**
     * This is a 1-based page index sent with each request. A new search resets it to 1, and
     * onLoadMore increments it.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordersearch);
        // Setting the hint in code after setContentView overrides any hint given in the layout.
        editText.setHint("请输入商品名/厂家/供应商");
        init();
    }

    private void init() {
        initListener();
    }

    private void initListener() {
        // Setting the text to empty fires the TextWatcher below, which then hides this clear
        // button.
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field's current text rather than s. An empty field hides the
                // clear button with GONE, so the button takes no space.
                if (editText.getText().toString().length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    cleanButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; every other editor action is ignored
                // here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //获取输入框值
                    computerName = editText.getText().toString();
                    // Resetting page to 1 makes initData replace the adapter instead of appending
                    // to the previous search's results.
                    page = 1;
                    initData();
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // of the action still runs.
                return false;
            }
        });
    }

    private void initData() {
        // The page number is turned into a string by concatenation, so page 3 is sent as "3". The
        // keyword comes from computerName as it was stored at the last search.
        Map<String, String> params = ApiModel.getOrderDetailsList("0", page + "", computerName, "");
        new OkHttps().put("order/list", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String bean) {
                OrderListBean orderListBean = new Gson().fromJson(bean, OrderListBean.class);
                // Only a non-empty row list counts as a result. A null data, null rows or an empty
                // row list all go to the no-result branch.
                if (orderListBean.getData() != null && orderListBean.getData().getRows() != null && orderListBean.getData().getRows().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    kongbai.setVisibility(View.GONE);
                    // Rows are appended only when paging beyond page 1 and an adapter already
                    // exists. Otherwise, including every new search on page 1, a fresh adapter
                    // replaces the whole list.
                    if (orderAdapter != null && page > 1) {
                        orderAdapter.appendData(orderListBean.getData().getRows());
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        showOrderListView(orderListBean.getData().getRows());
                    }
                } else {
                    // An empty later page marks the end: the list stays visible and the adapter is
                    // told there is nothing more to load.
                    if (page > 1) {
                        kongbai.setVisibility(View.GONE);
                        orderAdapter.hasMore(false);
                    } else {
                        // An empty first page hides the list and shows the kongbai image in its
                        // place.
                        recyclerView.setVisibility(View.GONE);
                        kongbai.setVisibility(View.VISIBLE);
                    }
                }

            }

            // The failed and error callbacks only step back a load-more page advance, and gologin
            // does nothing, so the screen keeps its previous state on those outcomes.
            @Override
            public void failed(String bean) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void error(String errorMsg) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * A new adapter is created for each first page, and this activity is registered with it for
     * load-more and item clicks.
     */
    private void showOrderListView(List<OrderListBean.DataBean.RowsBean> orderList) {
        orderAdapter = new OrderAdapter(this);
        // A page of 20 or more rows is treated as possibly followed by another. For example, 20
        // rows enables load-more and 19 rows disables it.
        if (orderList.size() >= 20) {
            orderAdapter.hasMore(true);
        } else {
            orderAdapter.hasMore(false);
        }
        orderAdapter.setData(orderList);
        orderAdapter.setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so initData sees page > 1 and appends. After
        // the first page, for example, this requests page 2.
        page++;
        initData();
    }

    @Override
    public void onOrderListClick(OrderListBean.DataBean.RowsBean data) {
        // The order id is passed under "orderId", the key OrderDetailsActivity reads.
        startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("orderId", data.getOrderId()));
    }

    @Override
    public void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean data) {
        buyAgin(data);
    }

    @Override
    public void onOrderListPay(OrderListBean.DataBean.RowsBean data) {
        // Opens the three-argument pay dialog for this order id. The onPay callback does nothing
        // here.
        new CaptureUtils().showPayDialog(this, data.getOrderId(), new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int position) {

            }
        });
    }

    @Override
    public void onOrderListOkClick(OrderListBean.DataBean.RowsBean data) {
        confirm(data.getOrderId());
    }

    @Override
    public void onOrderListLoadClick(OrderListBean.DataBean.RowsBean data) {
        loadImage(data, true);
    }

    @Override
    public void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean data) {
        // WuliuActivity receives the order id under OrderDetailsActivity's ORDERID key, so it must
        // read that same key.
        startActivity(new Intent(this, WuliuActivity.class).putExtra(OrderDetailsActivity.ORDERID, data.getOrderId()));
    }

    @Override
    public void onOrderListAginClick(OrderListBean.DataBean.RowsBean data) {
        // This click only posts an OrderUpdateEvent; no request is sent for it.
        EventBus.getDefault().post(new OrderUpdateEvent());
    }

    @Override
    public void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean data) {
        // Load and update clicks share loadImage and differ only in isLoad: true for load, false
        // for update.
        loadImage(data, false);
    }

    private void buyAgin(OrderListBean.DataBean.RowsBean data) {
        // Sends the order id to order/again. On success it posts OrderUpdateEvent for subscribers
        // and then opens ShoppingCarActivity.
        Map<String, String> params = ApiModel.aginBuyOrder(data.getOrderId());
        new OkHttps().put("order/again", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String bean) {
                EventBus.getDefault().post(new OrderUpdateEvent());
                startActivity(new Intent(OrderSearchActivity.this, ShoppingCarActivity.class));
            }

            @Override
            public void failed(String bean) {

            }

            @Override
            public void error(String errorMsg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void confirm(String orderId) {
        // The parameter map from aginBuyOrder is reused for order/confirm, so both endpoints
        // receive the same parameters built from the order id.
        Map<String, String> params = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/confirm", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String bean) {
                // Only a successful reply posts OrderUpdateEvent; the failed, error and gologin
                // callbacks do nothing.
                EventBus.getDefault().post(new OrderUpdateEvent());
            }

            @Override
            public void failed(String bean) {

            }

            @Override
            public void error(String errorMsg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Callback for the load and update actions of an order row; isLoad tells which of the two was
     * clicked.
     */
    public interface OnLoadImageListener {
        void onLoadImageClick(OrderListBean.DataBean.RowsBean orderList, boolean isLoad);
    }

    /**
     * This field is set only through setOnLoadImageListener; until a caller sets it, load and
     * update clicks do nothing.
     */
    private OnLoadImageListener onLoadImageListener;

    private void loadImage(OrderListBean.DataBean.RowsBean orderList, boolean isLoad) {
        if (onLoadImageListener != null) {
            onLoadImageListener.onLoadImageClick(orderList, isLoad);
        }
    }

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }
}

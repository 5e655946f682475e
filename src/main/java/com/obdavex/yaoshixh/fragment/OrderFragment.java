/*
 * Shows one order-status tab as a paged list. The "orderindex" argument, the page number and a
 * source filter go to order/list; the first page builds a new OrderAdapter, and later pages are
 * appended to it. page and orderSourceTpe are shared state: pull-to-refresh, a filter choice, an
 * OrderUpdateEvent or a successful BuyEvent each reset page to 1 and reload, while load-more
 * advances it. Row clicks come back through the adapter's listener and open details, refund,
 * logistics or cart screens, call buy-again or confirm, show the pay dialog, or hand the row to
 * the host's OnLoadImageListener.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.OrderDetailsActivity;
import com.obdavex.yaoshixh.activity.ShoppingCarActivity;
import com.obdavex.yaoshixh.activity.TuikuanDetailsActivity;
import com.obdavex.yaoshixh.activity.WuliuActivity;
import com.obdavex.yaoshixh.adapter.OrderAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.OrderListBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.event.OrderUpdateEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.obdavex.yaoshixh.utils.PopwindowTool;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own listener for both row clicks and load-more; showOrderListView attaches
 * it to each new adapter.
 */
public class OrderFragment extends BaseFragment implements OrderAdapter.OnOrderListItemClickListner, BaseAdapter.OnLoadMoreListener {
    @BindView(R.id.order_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private PopwindowTool tool;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With all four colours the same, the refresh spinner stays in the theme colour through
        // its whole colour cycle.
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        init();
    }

    /**
     * Every registered OrderFragment receives this event, including the one that posted it after
     * buy-again or confirm, so all open tabs go back to page 1.
     */
    @Subscribe
    public void updateOrderState(OrderUpdateEvent event) {
        page = 1;
        initQuanView();
    }

    @Subscribe
    public void updateInfo(BuyEvent event) {
        // A purchase that did not succeed leaves the list and page as they are.
        if (event.isSuccese) {
            page = 1;
            initQuanView();
        }

    }

    /**
     * isLoad is true for a load click and false for an update click on the same row.
     */
    public interface OnLoadImageListener {
        void onLoadImageClick(OrderListBean.DataBean.RowsBean bean, boolean isLoad);
    }

    private OnLoadImageListener onLoadImageListener;

    /**
     * Must be set before the user taps a load or update action, because loadImage calls the
     * listener directly.
     */
    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    private void init() {
        tool = new PopwindowTool(getActivity());
        // A recreated view starts again from the first page.
        page = 1;
        initQuanView();
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 clears the filter, and the other positions are sent as their index;
                // picking the third entry gives position 2, so orderSourceTpe becomes "2".
                tool.showPopwindow(tv_type, new String[]{"全部", "自主下单", "代下单"}, new PopwindowTool.OnPopWindowListener() {
                    @Override
                    public void setPopWindowValue(View view, int position) {
                        page = 1;
                        if (position == 0) {
                            orderSourceTpe = "";
                        } else {
                            orderSourceTpe = (position) + "";
                        }
                        initQuanView();
                    }
                });
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1 with the current filter kept.
                page = 1;
                initQuanView();
            }
        });
    }

    /**
     * The 1-based number of the page most recently requested; the failure path moves it back by
     * one.
     */
    private int page = 1;
    /**
     * Null until the first non-empty page arrives, and replaced by a new adapter on each page-1
     * result.
     */
    private OrderAdapter orderAdapter;
    /**
     * An empty string means all sources; "1" or "2" is the index of the chosen popup entry.
     */
    String orderSourceTpe = "";

    private void initQuanView() {
        // Needs arguments carrying "orderindex", the tab's status code; the page is sent as a
        // decimal string.
        Map<String, String> map = ApiModel.getOrderDetailsList(getArguments().getString("orderindex"), page + "", "", orderSourceTpe);
        new OkHttps().put("order/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // After unbind has cleared the views, a reply that arrives late is dropped here
                // before any view is used.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                OrderListBean bean = new Gson().fromJson(result, OrderListBean.class);
                if (bean.getData() != null && bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    kongbaiImage.setVisibility(View.GONE);
                    // A page-1 result always builds a fresh adapter, so a refresh replaces the old
                    // rows instead of adding to them.
                    if (orderAdapter == null || page <= 1) {
                        showOrderListView(bean.getData().getRows());
                    } else {
                        orderAdapter.appendData(bean.getData().getRows());
                        orderAdapter.notifyDataSetChanged();
                    }

                } else {
                    // An empty later page only tells the adapter there is nothing more and keeps
                    // the rows already shown; an empty first page hides the list and shows the
                    // blank view.
                    if (page > 1) {
                        kongbaiImage.setVisibility(View.GONE);
                        orderAdapter.hasMore(false);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {
                onListRequestFailed();
            }

            @Override
            public void failed(String result) {
                onListRequestFailed();
            }
        });
    }

    /**
     * Stops the spinner and moves a later page back by one, so the next load-more asks for the
     * same page again. Example: a failure while loading page 3 leaves page at 2, and the next
     * onLoadMore requests 3. Page 1 is never moved below 1.
     */
    private void onListRequestFailed() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
        }
    }

    private void showOrderListView(List<OrderListBean.DataBean.RowsBean> rowsBeans) {
        orderAdapter = new OrderAdapter(getActivity());
        // A page of fewer than 20 rows is taken as the last one. Example: 12 rows turn load-more
        // off, while 20 rows leave it on, and an empty next page then turns it off.
        if (rowsBeans.size() < 20) {
            orderAdapter.hasMore(false);
        } else {
            orderAdapter.hasMore(true);
        }
        orderAdapter.setData(rowsBeans);
        orderAdapter.setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting it; a failed request rolls it back.
        page++;
        initQuanView();
    }

    /**
     * 查看订单详情
     * On the 退货退款 tab (index 7) the refund details, with the seller's phone as WuliuActivity shows it.
     */
    @Override
    public void onOrderListClick(OrderListBean.DataBean.RowsBean rowsBean) {
        if ("7".equals(getArguments().getString("orderindex"))) {
            startActivity(new Intent(getActivity(), TuikuanDetailsActivity.class)
                    .putExtra(OrderDetailsActivity.ORDERID, rowsBean.getOrderId())
                    .putExtra(OrderDetailsActivity.ORDERPHONE, UserManager.getUser().getCustomer().getPartnerPhone()));
            return;
        }
        // Every tab other than 7 opens OrderDetailsActivity with the id under the literal
        // "orderId" key.
        startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                .putExtra("orderId", rowsBean.getOrderId()));

    }

    /**
     * 再次购买
     */
    @Override
    public void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean rowsBean) {
        buyAgin(rowsBean);
    }

    /**
     * On success it posts OrderUpdateEvent, which reloads every order tab, and then opens the
     * cart; failures and login redirects change nothing here.
     */
    private void buyAgin(OrderListBean.DataBean.RowsBean rowsBean) {
        Map<String, String> map = ApiModel.aginBuyOrder(rowsBean.getOrderId());
        new OkHttps().put("order/again", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                EventBus.getDefault().post(new OrderUpdateEvent());
                startActivity(new Intent(getActivity(), ShoppingCarActivity.class));
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String result) {

            }
        });
    }

    /**
     * 立即支付
     */
    @Override
    public void onOrderListPay(OrderListBean.DataBean.RowsBean rowsBean) {
        // The pay callback does nothing here; the list reloads only through updateInfo when a
        // successful BuyEvent arrives.
        new CaptureUtils().showPayDialog(getActivity(), rowsBean.getOrderId(), new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int type) {

            }
        });
    }

    /**
     * 确认收货
     */
    @Override
    public void onOrderListOkClick(OrderListBean.DataBean.RowsBean rowsBean) {
        confirm(rowsBean.getOrderId());
    }

    private void confirm(String orderId) {
        // Builds the same orderId-only parameters as buy-again, but sends them to order/confirm; a
        // success reloads all tabs through OrderUpdateEvent.
        Map<String, String> map = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/confirm", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                EventBus.getDefault().post(new OrderUpdateEvent());
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String result) {

            }
        });
    }

    @Override
    public void onOrderListLoadClick(final OrderListBean.DataBean.RowsBean rowsBean) {
        loadImage(rowsBean, true);
    }

    @Override
    public void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean rowsBean) {
        loadImage(rowsBean, false);
    }

    /**
     * Both the load action and the update action end here, and only the flag tells them apart for
     * the host.
     */
    private void loadImage(OrderListBean.DataBean.RowsBean rowsBean, boolean isLoad) {
        onLoadImageListener.onLoadImageClick(rowsBean, isLoad);
    }

    /**
     * 查看物流
     */
    @Override
    public void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean rowsBean) {
        startActivity(new Intent(getActivity(), WuliuActivity.class)
                .putExtra(OrderDetailsActivity.ORDERID, rowsBean.getOrderId()));
    }

    @Override
    public void onOrderListAginClick(OrderListBean.DataBean.RowsBean rowsBean) {
        // Does not call the server; it only makes every registered order list reload from page 1.
        EventBus.getDefault().post(new OrderUpdateEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's timers are cancelled when the view goes away; the adapter is null when no
        // rows ever arrived.
        if (orderAdapter != null) {
            orderAdapter.cancelAllTimers();
        }
        // Checked first because updates can arrive before any registration only if onViewCreated
        // ran, and unregistering a subscriber that is not registered is avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

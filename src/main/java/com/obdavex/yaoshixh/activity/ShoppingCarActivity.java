/*
 * Shows the user's shopping cart as two lists, purchasable items and invalid ones, and fetches
 * both from the server each time the screen resumes or is pulled to refresh. Every selection,
 * quantity and delete action goes to the server first and only then changes
 * shoppingAllTrolleyList. That list is the one local copy shared by the adapter, the price total
 * and checkout. updatePrice must run after each change to it so the total, the selected count and
 * the select-all icon stay in step. Checkout joins the checked ids, checks the delivery threshold
 * loaded from the server and the user's audit status, then opens the order confirmation screen.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.InvalShoppingCarAdapter;
import com.obdavex.yaoshixh.adapter.ShoppingCarAdapter;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.bean.OrderFinishBean;
import com.obdavex.yaoshixh.bean.PeiZhiBean;
import com.obdavex.yaoshixh.bean.ShoppingBean;
import com.obdavex.yaoshixh.bean.ShoppingCarCountBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 购物车
 */

public class ShoppingCarActivity extends BaseActivity implements ShoppingCarAdapter.OnShoppingClickListner, ShoppingCarAdapter.onTextChangeListener {

    @BindView(R.id.shoppingcar_back)
    LinearLayout backButton;

    @BindView(R.id.shoppingcar_update)
    Button updateButton;

    @BindView(R.id.shoppingcar_check_rela)
    RelativeLayout checkRela;

    @BindView(R.id.shoppingcar_check_image)
    ImageView checkImage;

    @BindView(R.id.shoppingcar_number)
    TextView checkNumber;

    @BindView(R.id.shoppingcar_allprice)
    TextView allPriceText;

    @BindView(R.id.shoppingcar_commit)
    Button commit;

    /**
     * Holds the comma-joined ids of checked items for the current checkout. It is a field because
     * the order callback reads it after the request returns, to pass the same ids to the next
     * screen, so a second tap before the reply replaces it.
     */
    private StringBuilder stringBuilder;

    @BindView(R.id.shoppingcar_peizhi)
    TextView peizhi;

    @BindView(R.id.shoppingcar_druglist)
    RecyclerView drugRecyclerView;

    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;

    @BindView(R.id.shoppingcar_delete_button)
    Button deleteButton;

    @BindView(R.id.shoppingcar_price_linear)
    LinearLayout priceLinear;

    @BindView(R.id.shoppingcar_delete_linear)
    LinearLayout deleteLinear;

    @BindView(R.id.shoppingcar_shoppingcat_number)
    TextView carNumber;

    @BindView(R.id.shoppingcar_weitongguo)
    RecyclerView weitongguoRecyclerView;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.shoppingcar_allinval_rela)
    RelativeLayout allinvalRela;

    @BindView(R.id.shoppingcar_allinval_clean)
    Button cleanButton;

    @BindView(R.id.shoppingcar_allinval_number)
    TextView allInvalnumber;

    @BindView(R.id.shoppingcar_button)
    LinearLayout buttonLinear;

    /**
     * The purchasable items as last loaded. initData swaps this reference for the server's list,
     * and the handlers edit items in place by index, so adapter positions must match the indexes
     * here.
     */
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = new ArrayList<>();

    /**
     * Created anew by showDrugView on each non-empty load; the methods that call into it assume a
     * list has already been shown.
     */
    private ShoppingCarAdapter searchResultAdapter;

    /**
     * Minimum order total from the delivery config. It is -1 until initPeizhi succeeds, so until
     * then any total passes the checkout check, and it becomes 0 if the server value cannot be
     * parsed.
     */
    private float orderThresholdPrice = -1;

    /**
     * Sum of price times quantity over the checked items; only updatePrice recomputes it, and
     * checkout reads it.
     */
    private float allPrice;

    private boolean isAllCheck = false;//判断是否全选，默认未全选


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcar);
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        // Announces a cart update on the event bus as the screen opens.
        EventBus.getDefault().post(new UpdateShoppingCarEvent());
        // init wires listeners once, while the list itself is loaded in onResume, which follows
        // onCreate; so both a fresh screen and a return from another screen reload.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the count and the list whenever the screen returns to the foreground, for
        // example after the order or detail screen.
        initData();
    }

    private void init() {

        // The delivery threshold is loaded here and again on pull-to-refresh, not on resume.
        initPeizhi();

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes all checked items in one call with no confirmation dialog, unlike the
                // edit-mode bar set up in update.
                deleteDrug();

            }
        });

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads both the threshold and the list; the spinner is stopped by
                // initData's reply, whether it succeeds or fails.
                initPeizhi();
                initData();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text doubles as the mode flag: "编辑" means normal mode and any other
                // text means edit mode. Edit mode is entered only when there are items to edit.
                if ("编辑".equals(updateButton.getText().toString())) {
                    if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                        updateButton.setText("完成");
                        update();
                    }
                } else {
                    // Leaving edit mode restores the price bar and recomputes the total, since
                    // deletions may have changed the list.
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                }
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout checks, in order, for a non-empty cart, at least one checked item, a
                // total at or above the threshold, a logged-in user and audit status 1 before
                // sending the order.
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    stringBuilder = new StringBuilder();
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean item : shoppingAllTrolleyList) {
                        if (item.isCheck()) {
                            // Ids are joined with a trailing comma, so items 12 and 15 give
                            // "12,15,"; the delete calls use the same format.
                            stringBuilder.append(item.getShoppingTrolleyId() + ",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        // A float comparison; while the threshold is still -1 before the config
                        // loads, any total passes.
                        if (allPrice >= orderThresholdPrice) {
                            if (UserManager.isLoggedIn()) {
                                if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                                    showWaitDialog();
                                    // Sends the joined ids to order/affirm. A reply with data is
                                    // passed whole to OrderFinishActivity as "alldata", together
                                    // with the ids.
                                    Map<String, String> map = ApiModel.getAllOrder(stringBuilder.toString());
                                    new OkHttps().put("order/affirm", map, new OkHttps.OnNetCallBack() {
                                        @Override
                                        public void succeed(String result) {
                                            OrderFinishBean orderFinishBean = new Gson().fromJson(result, OrderFinishBean.class);
                                            // Navigation needs data in the reply and reads the ids
                                            // field, which still holds the ids joined for this
                                            // request.
                                            showLoadDialog.dismiss();
                                            if (orderFinishBean.getData() != null) {
                                                startActivity(new Intent(ShoppingCarActivity.this, OrderFinishActivity.class).putExtra("shoppingTrolleyIdList", stringBuilder.toString()).putExtra("alldata", result));

                                            }
                                        }

                                        @Override
                                        public void failed(String result) {
                                            // A refused order clears the selection and reloads the
                                            // threshold and the list, since the cart may have
                                            // changed on the server; initData then reselects every
                                            // item.
                                            showLoadDialog.dismiss();
                                            EventBus.getDefault().post(new UpdateShoppingCarEvent());
                                            isAllCheck = false;
                                            showAllClose();
                                            initPeizhi();
                                            initData();
                                        }

                                        @Override
                                        public void gologin() {

                                            showLoadDialog.dismiss();

                                        }

                                        @Override
                                        public void error(String msg) {
                                            showLoadDialog.dismiss();

                                        }

                                    });
                                } else {
                                    AppUtils.toast("未认证");
                                }
                            }

                        } else {
                            // Shows the shortfall with two decimals: a threshold of 30 and a total
                            // of 22.5 give "还差7.50元起送".
                            DecimalFormat df = new DecimalFormat("######0.00");
                            AppUtils.toast("还差" + df.format((orderThresholdPrice - allPrice)) + "元起送");
                        }
                    } else {
                        AppUtils.toast("请选择商品");
                    }
                } else {
                    AppUtils.toast("请添加商品至购物车");
                }
            }
        });

        checkRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles between selecting and clearing every item; updatePrice can also change
                // this flag.
                if (isAllCheck) {//当前状态为全选
                    //点击改变状态，点击后改为未全选，然后列表全部check=false
                    isAllCheck = false;
                    showAllClose();
                } else {
                    //点击改变状态，点击后改为全选，然后列表全部check=true
                    isAllCheck = true;
                    showAllOpen();
                }
            }
        });

    }

    /**
     * 当前全选
     */

    private void showAllOpen() {
        // The icon is set first, so it changes even when the list is empty; the list, the adapter
        // and the total are touched only when there are items.
        checkImage.setBackgroundResource(R.mipmap.check);
        //当前状态为全选
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean searchResultBean = shoppingAllTrolleyList.get(i);
                searchResultBean.setCheck(true);
                // Removing and re-adding the same object at the same index keeps the order
                // unchanged; setCheck has already changed the item itself.
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, searchResultBean);
            }
            // A full rebind because every row changed; searchResultAdapter must already exist,
            // which holds once a non-empty list has been shown.
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            // Recomputes the total over all the items that are now checked.
            updatePrice();

        }
    }

    /**
     * 当前全部取消
     */

    private void showAllClose() {
        //点击改变状态，点击后改为未全选，然后列表全部check=false
        checkImage.setBackgroundResource(R.mipmap.uncheck);
        // Mirrors showAllOpen with every item unchecked, so the total drops to 0.00 and the count
        // label reads "全选".
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean searchResultBean = shoppingAllTrolleyList.get(i);
                searchResultBean.setCheck(false);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, searchResultBean);
            }
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }


    /**
     * 批量删除购物车商品
     */

    private void deleteDrug() {
        // Sends -1 so the success path reloads the whole list instead of removing a single row.
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ShoppingBean.DataBean.ShoppingTrolleyListBean item : shoppingAllTrolleyList) {
                if (item.isCheck()) {
                    stringBuilder.append(item.getShoppingTrolleyId() + ",");
                }
            }
            if (stringBuilder.length() > 0) {
                deleteShoppingCar(stringBuilder.toString(), -1);
            } else {
                AppUtils.toast("请选择商品");
            }
        } else {
            AppUtils.toast("请选择商品");

        }
    }

    /**
     * Fetches the delivery limits. The parsed threshold feeds the checkout check, while the label
     * shows the raw server strings for the threshold and the free-postage amount.
     */
    private void initPeizhi() {
        new OkHttps().put("shoppingTrolley/getDeliveryLimit", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {

                PeiZhiBean peiZhiBean = new Gson().fromJson(result, PeiZhiBean.class);
                if (peiZhiBean.getData() != null) {
                    String orderThresholdPriceres = peiZhiBean.getData().getOrderThresholdPrice();
                    try {
                        // Float.valueOf throws on null or non-numeric text, and the catch turns
                        // that into a threshold of 0.
                        orderThresholdPrice = Float.valueOf(orderThresholdPriceres);
                    } catch (Exception e) {
                        orderThresholdPrice = 0f;
                    }
                    peizhi.setText("满" + peiZhiBean.getData().getOrderThresholdPrice() + "起送，" + peiZhiBean.getData().getExemptionPostagePrice() + "包邮");
                }
            }

            // Failures leave the previous threshold and label in place.
            @Override
            public void failed(String result) {

            }
            @Override
            public void gologin() {
            }
            @Override
            public void error(String msg) {
            }
        });
    }

    /**
     * Enters edit mode by hiding the price bar, showing the delete bar and setting its click
     * handler, which asks for confirmation before deleting the checked items in one call.
     */
    private void update() {
        priceLinear.setVisibility(View.GONE);
        deleteLinear.setVisibility(View.VISIBLE);
        deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on each click from the current checked state, and final because the dialog
                // callback reads it later.
                final StringBuilder stringBuilder = new StringBuilder();
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    //遍历数组，已选中的就拼接上
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean item : shoppingAllTrolleyList) {
                        if (item.isCheck()) {
                            stringBuilder.append(item.getShoppingTrolleyId() + ",");
                        }
                    }

                    if (stringBuilder.length() == 0) {
                        AppUtils.toast("请选择商品");
                        return;
                    }
                    DialogUtils.showChoiceDialog(ShoppingCarActivity.this, "确定删除该药品？", new DialogUtils.OnChoice() {
                        @Override
                        public void onChoice() {
                            // -1 makes deleteShoppingCar reload the full list and recompute the
                            // total.
                            deleteShoppingCar(stringBuilder.toString(), -1);
                        }

                        @Override
                        public void onCansel() {

                        }
                    });

                } else {
                    AppUtils.toast("请选择商品");
                }
            }
        });
    }

    /**
     * Shows the valid item count in the title, or the bare title when the count is zero, missing
     * or unparsable.
     */
    private void initShoppingCarCount() {
        new OkHttps().put("shoppingTrolley/count", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ShoppingCarCountBean shoppingCarCountBean = new Gson().fromJson(result, ShoppingCarCountBean.class);
                if (shoppingCarCountBean.getData() != null) {
                    try {
                        // Integer.valueOf throws on a null or non-numeric count, and the catch
                        // falls back to the bare title.
                        int countCar = Integer.valueOf(shoppingCarCountBean.getData().getValidCommodityCount());
                        if (countCar > 0) {
                            carNumber.setText("购物车（" + countCar + "）");
                        } else {
                            carNumber.setText("购物车");
                        }
                    } catch (Exception e) {
                        carNumber.setText("购物车");
                    }

                } else {
                    carNumber.setText("购物车");
                }
            }

            @Override
            public void failed(String result) {

            }
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Loads the count and the cart, rebuilds both lists, the empty view and the bottom bar, and
     * finally selects every valid item; each successful load leaves the screen in normal, non-edit
     * mode.
     */
    private void initData() {
        initShoppingCarCount();
        new OkHttps().put("shoppingTrolley/list", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {

                final ShoppingBean shoppingBean = new Gson().fromJson(result, ShoppingBean.class);
                // The spinner stops on any successful reply, before its data is checked.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (shoppingBean.getData() != null

                        ) {
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {
                        // Clears the old list, then points the field at the server's list object,
                        // which is the same object handed to the adapter, so later in-place edits
                        // reach both.
                        shoppingAllTrolleyList.clear();

                        shoppingAllTrolleyList = shoppingBean.getData().getShoppingTrolleyList();

                        drugRecyclerView.setVisibility(View.VISIBLE);
                        showDrugView(shoppingAllTrolleyList);

                    } else {
                        // With no valid items the old list is emptied and the views switch to
                        // the empty state.
                        shoppingAllTrolleyList.clear();
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }

                    // Invalid items get their own list, with a count and a clear-all button.
                    if (shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0) {
                        weitongguoRecyclerView.setVisibility(View.VISIBLE);
                        allinvalRela.setVisibility(View.VISIBLE);
                        showInvalDrugView(shoppingBean.getData().getInvalidShoppingTrolleyList());
                    } else {
                        weitongguoRecyclerView.setVisibility(View.GONE);
                        allinvalRela.setVisibility(View.GONE);
                    }

                    // && binds tighter than ||, so each side checks one list; the empty view shows
                    // only when both lists are empty.
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0 || shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0) {
                        kongbaiImage.setVisibility(View.GONE);//隐藏空白
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);//显示空白页
                    }
                    // Resets edit mode, since a fresh list ends any edit in progress.
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                    //当前全选
                    isAllCheck = true;
                    // Selects every item after each load, so a reload drops the user's earlier
                    // choice; showAllOpen then recomputes the total again after the updatePrice
                    // call above.
                    showAllOpen();

                } else {

                    // A reply without data shows the empty view and leaves the lists and the bar
                    // as they were.
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String result) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            @Override
            public void gologin() {

            }
            @Override
            public void error(String msg) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

        });
    }

    /**
     * 未通过的商品
     *
     * @param invalidShoopingTrolleyList
     */

    private void showInvalDrugView(final List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoopingTrolleyList) {
        // Each call rebuilds the count, the clear handler and a new adapter for the given list.
        allInvalnumber.setText("未通过商品（" + invalidShoopingTrolleyList.size() + "）");

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures this call's list, so clearing removes the invalid items
                // last shown.
                cleanShoppingCar(invalidShoopingTrolleyList);

            }
        });

        InvalShoppingCarAdapter invalidShoopingCarAdapter = new InvalShoppingCarAdapter(this);
        invalidShoopingCarAdapter.setData(invalidShoopingTrolleyList);
        invalidShoopingCarAdapter.setOnItemClickListner(new InvalShoppingCarAdapter.OnInvalItemClickListner() {
            @Override
            public void onInvalClick(String id) {
                // Tapping an invalid item opens its detail screen by the id the adapter passes.
                startActivity(new Intent(ShoppingCarActivity.this, DrugDetailsActivity.class).putExtra("commodityid", id));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        weitongguoRecyclerView.setLayoutManager(linearLayoutManager);
        weitongguoRecyclerView.setAdapter(invalidShoopingCarAdapter);
    }

    /**
     * Joins the id of every invalid item, checked or not, and sends -2 so that success only hides
     * the invalid section; a null or empty list sends nothing.
     */
    private void cleanShoppingCar(final List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoopingTrolleyList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (invalidShoopingTrolleyList != null && invalidShoopingTrolleyList.size() > 0) {
            for (ShoppingBean.DataBean.InvalidShoppingTrolleyListBean item : invalidShoopingTrolleyList) {
                stringBuilder.append(item.getShoppingTrolleyId() + ",");
            }
            deleteShoppingCar(stringBuilder.toString(), -2);
        }
    }


    /**
     * 可购买的商品数据展示
     */
    private void showDrugView(List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingTrolleyList) {
        // A new adapter per load, with this activity receiving taps, check, add, delete, long
        // press and typed quantities.
        searchResultAdapter = new ShoppingCarAdapter(this);
        searchResultAdapter.setData(shoppingTrolleyList);
        searchResultAdapter.setOnItemClickListner(this);
        searchResultAdapter.setOnTextChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stack-from-end lays the rows out from the bottom of the view.
        linearLayoutManager.setStackFromEnd(true);
        drugRecyclerView.setLayoutManager(linearLayoutManager);
        drugRecyclerView.setAdapter(searchResultAdapter);
    }

    @Override
    public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int position) {
        // Opens the detail screen for the tapped item's commodity id.
        startActivity(new Intent(ShoppingCarActivity.this, DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
    }

    @Override
    public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int position) {
        //遍历数组，切换对应商品的选中状态
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean item2 : shoppingAllTrolleyList) {
            // Matches by commodity id, then replaces the element at the adapter's position, which
            // assumes both point at the same row. The loop breaks right after the remove and the
            // add, so the for-each iterator never advances over the changed list.
            if (item2.getCommodityId().equals(item.getCommodityId())) {
                shoppingAllTrolleyList.remove(position);
                if (item2.isCheck()) {
                    item2.setCheck(false);
                } else {
                    item2.setCheck(true);
                }
                shoppingAllTrolleyList.add(position, item2);
                break;
            }
        }
        // Only the changed row is redrawn, then the total is recomputed.
        searchResultAdapter.setUpdate(true);
        searchResultAdapter.setData(shoppingAllTrolleyList);
        searchResultAdapter.notifyItemChanged(position);//精确刷新

        updatePrice();

    }

    @Override
    public void onShoppingDeleteItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position) {
        //判断减少后的数量是否大于0
        int number = 0;
        // Retail items ("1") step down by the medium-package size and others by modCount. A
        // quantity of 10 with step 5 goes to 5, while a quantity of 5 goes to 0, which asks to
        // delete the item instead.
        String priceType = item.getIsRetail();
        int currentnumber = item.getCommodityNumber();
        if ("1".equals(priceType)) {
            int medicine = item.getMediumPackage();//零售 中包装数量
            number = currentnumber - medicine;
        } else {
            number = currentnumber - item.getModCount();
        }
        if (number > 0) {
            ///更新，调用更新接口，更新之后再更新本地
            updateNumber(item, number, position);
        } else {
            //显示弹窗，弹窗样式 删除该药品？ 取消 确定，点击确定调用删除接口
            DialogUtils.showChoiceDialog(this, "确定删除该药品？", new DialogUtils.OnChoice() {
                @Override
                public void onChoice() {
                    // Passes the row's position, so success removes that row alone.
                    deleteShoppingCar(item.getShoppingTrolleyId(), position);
                }

                @Override
                public void onCansel() {

                }
            });

        }
    }

    /**
     * position chooses what happens after a successful delete: -1 reloads the whole list, -2 hides
     * the invalid section, and any index from 0 up removes that row locally. Every success also
     * refreshes the count and posts an update event, while failures change nothing.
     */
    private void deleteShoppingCar(String shoppingTrolleyIdList, final int position) {
        Map<String, String> map = ApiModel.delShopping(shoppingTrolleyIdList);
        new OkHttps().put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                initShoppingCarCount();
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                if (-1 == position) {
                    AppUtils.toast("删除成功!");
                    initData();
                    // Runs before initData's reply arrives, so it recomputes from the list as it
                    // stands; the reload then recomputes again.
                    updatePrice();
                } else if (-2 == position) {
                    allinvalRela.setVisibility(View.GONE);
                    AppUtils.toast("已清空!");
                    weitongguoRecyclerView.setVisibility(View.GONE);

                } else {
                    AppUtils.toast("删除成功!");
                    initDeleteView(position);
                }
            }

            @Override
            public void failed(String result) {

            }
            @Override
            public void gologin() {

            }


            @Override
            public void error(String msg) {

            }
        });
    }


    private void initDeleteView(final int position) {

        // Re-reads the cart only to see whether any valid items remain; the row is then removed
        // from the local list by index rather than replacing the list with the server's.
        new OkHttps().put("shoppingTrolley/list", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {

                ShoppingBean shoppingBean = new Gson().fromJson(result, ShoppingBean.class);
                if (shoppingBean.getData() != null

                        ) {
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {

                        // The index is the one captured when the delete began, so it must still
                        // point at the deleted item.
                        shoppingAllTrolleyList.remove(position);
                        searchResultAdapter.notifyDataSetChanged();
                        updatePrice();
                    } else {
                        // When the server reports no valid items, the empty view is shown and the
                        // local list is emptied.
                        shoppingAllTrolleyList.clear();
                        searchResultAdapter.notifyDataSetChanged();
                        updatePrice();
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }

                } else {
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String result) {


            }
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {


            }

        });

    }

    @Override
    public void onTextChanged(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position, String msg) {
        int number = 0;
        String priceType = item.getIsRetail();
        // Empty text sends nothing. Integer.parseInt throws NumberFormatException on non-numeric
        // text, and nothing here catches it.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        int count = Integer.parseInt(msg);
        if ("1".equals(priceType)) {
            int medicine = item.getMediumPackage();//零售 中包装数量
            // Retail items use step 1, which keeps any count of 1 or more; other items round down
            // to a multiple of modCount, so 17 with step 5 becomes 15.
            number = getMaxCommonMultipleNumber(count, 1);


        } else {
            int modcount = item.getModCount();
            number = getMaxCommonMultipleNumber(count, modcount);

        }
        // updatePrice below runs before the server replies, so it still uses the old quantity; the
        // success path in updateNumber recomputes with the new one.
        updateNumber(item, number, position);
        updatePrice();

    }

    @Override
    public void onShoppingAddItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position) {
//按中包装数量或步进数增加
        int number = 0;
        // Adds the medium-package size for retail items and modCount otherwise, so 10 with step 5
        // becomes 15.
        String priceType = item.getIsRetail();
        int currentnumber = item.getCommodityNumber();
        if ("1".equals(priceType)) {
            int medicine = item.getMediumPackage();//零售 中包装数量
            number = currentnumber + medicine;


        } else {
            int modcount = item.getModCount();
            number = currentnumber + modcount;

        }
        updateNumber(item, number, position);


    }

    @Override
    public void onShoppingLongItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position) {
        // A long press asks before deleting whatever the quantity is, and passes the row position
        // so only that row is removed.
        DialogUtils.showChoiceDialog(this, "确定删除该药品？", new DialogUtils.OnChoice() {
            @Override
            public void onChoice() {
                deleteShoppingCar(item.getShoppingTrolleyId(), position);
            }

            @Override
            public void onCansel() {

            }
        });

    }

    /**
     * 更新价格数量
     */
    private void updatePrice() {

        // Sums price times quantity over the checked items. An item whose price won't parse is
        // left out of both the total and the count, so 12.5 x 2 and 3 x 4 give 37.00 and "已选(2)".
        allPrice = 0;
        int CheckNumber = 0;
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean item : shoppingAllTrolleyList) {
            if (item.isCheck()) {
                String price = item.getPrice();
                int number = item.getCommodityNumber();
                try {
                    float price_d = Float.valueOf(price) * number;
                    allPrice = allPrice + price_d;
                    CheckNumber = CheckNumber + 1;
                } catch (Exception e) {
                    CheckNumber = CheckNumber + 0;
                }

            }
        }

        // isAllCheck follows whether any item is checked, so one checked item is enough to show
        // the checked icon and make the next tap clear everything.
        if (CheckNumber > 0) {
            isAllCheck = true;
            checkImage.setBackgroundResource(R.mipmap.check);
            checkNumber.setText("已选(" + CheckNumber + ")");
        } else {
            isAllCheck = false;
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            checkNumber.setText("全选");
        }
        // The pattern gives two decimals and at least one integer digit, so 0.5 shows as 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        String allpricestr = df.format(allPrice);
        allPriceText.setText(allpricestr);
    }


    /**
     * 调用更新接口，更新成功之后再更新本地
     */

    private void updateNumber(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int number, final int posotion) {
        // Sends the commodity id and the new quantity as a string; the local list changes only
        // after the server accepts.
        Map<String, String> stringMap = ApiModel.addShopping(item.getCommodityId(), number + "");
        new OkHttps().put("shoppingTrolley/updateCommodityNumber", stringMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {

                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                // Finds the item by commodity id and writes the new quantity at the captured
                // position, breaking at once so the iterator is not used after the remove.
                for (ShoppingBean.DataBean.ShoppingTrolleyListBean item2 : shoppingAllTrolleyList) {
                    if (item2.getCommodityId().equals(item.getCommodityId())) {
                        shoppingAllTrolleyList.remove(posotion);
                        item2.setCommodityNumber(number);
                        shoppingAllTrolleyList.add(posotion, item2);
                        break;
                    }
                }
                searchResultAdapter.setUpdate(true);
                searchResultAdapter.setData(shoppingAllTrolleyList);
                searchResultAdapter.notifyItemChanged(posotion);//精确刷新
                // Recomputes the total with the new quantity.
                updatePrice();
            }

            @Override
            public void failed(String result) {
            }
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {

            }
        });


    }

    /**
     * Rounds number down to the nearest multiple of bujishu by decrementing, so 17 with 5 steps
     * through 16 to 15. If it falls below 1 first, as 3 with 5 does, the result is bujishu itself.
     * A number that is already divisible, 0 included, comes back unchanged, and a bujishu of 0
     * throws ArithmeticException.
     */
    private int getMaxCommonMultipleNumber(int number, int bujishu) {
        int commonDevisor = bujishu;

        while (true) {

            if (number % commonDevisor != 0) {

                number--;

                if (number < 1) {

                    number = commonDevisor;
                    break;

                }

            } else {

                break;

            }

        }

        return number;
    }

}

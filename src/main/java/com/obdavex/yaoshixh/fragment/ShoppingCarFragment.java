/*
 * Runs the shopping-cart screen: it loads the cart from the server, shows valid and invalid items
 * in two lists, keeps a local list of valid items with a check flag on each, and submits the
 * checked ones as an order. Data comes in through initData, which fills shoppingAllTrolleyList and
 * builds the adapter, then checks all valid items. Every check, quantity or selection change ends
 * in updatePrice, which rebuilds allPrice and the select-all state from that list. Commit compares
 * allPrice with orderThresholdPrice, loaded separately by initPeizhi. The EventBus subscription
 * lives from onViewCreated to onDestroyView, and every UpdateShoppingCarEvent, including ones this
 * class posts, triggers a reload.
 */
package com.obdavex.yaoshixh.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DrugDetailsActivity;
import com.obdavex.yaoshixh.activity.OrderFinishActivity;
import com.obdavex.yaoshixh.adapter.InvalShoppingCarAdapter;
import com.obdavex.yaoshixh.adapter.ShoppingCarAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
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
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车页面
 */
public class ShoppingCarFragment extends BaseFragment implements ShoppingCarAdapter.OnShoppingClickListner, ShoppingCarAdapter.onTextChangeListener {


    @BindView(R.id.shoppingcar_back)
    LinearLayout backButton;

    /**
     * Empty-cart placeholder; initData shows it only when both the valid and the invalid lists
     * come back empty.
     */
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;

    @BindView(R.id.shoppingcar_check_image)
    ImageView checkImage;

    @BindView(R.id.shoppingcar_number)
    TextView checkNumber;

    @BindView(R.id.shoppingcar_delete_button)
    Button deleteButton;


    @BindView(R.id.shoppingcar_allprice)
    TextView allPriceText;

    @BindView(R.id.shoppingcar_commit)
    Button commit;


    @BindView(R.id.shoppingcar_button)
    LinearLayout buttonLinear;

    @BindView(R.id.shoppingcar_check_rela)
    RelativeLayout checkRela;

    /**
     * Header of the invalid-item section, set to the invalid count by showInvalDrugView.
     */
    @BindView(R.id.shoppingcar_allinval_number)
    TextView allInvalnumber;

    @BindView(R.id.shoppingcar_allinval_clean)
    Button cleanButton;


    @BindView(R.id.shoppingcar_allinval_rela)
    RelativeLayout allinvalRela;

    /**
     * Cart title, which initShoppingCarCount fills with the valid-item count after a delete.
     */
    @BindView(R.id.shoppingcar_shoppingcat_number)
    TextView carNumber;

    @BindView(R.id.shoppingcar_druglist)
    RecyclerView drugRecyclerView;

    /**
     * Its text doubles as the edit-mode flag: "编辑" means normal mode and "完成" means edit mode, and
     * the click handler in init branches on it.
     */
    @BindView(R.id.shoppingcar_update)
    Button updateButton;

    /**
     * Shown in normal mode; update() swaps it with deleteLinear in edit mode, and the "完成" branch
     * and initData swap them back.
     */
    @BindView(R.id.shoppingcar_price_linear)
    LinearLayout priceLinear;

    /**
     * Label filled by initPeizhi with the minimum order and free-postage amounts, taken as raw
     * strings from the response.
     */
    @BindView(R.id.shoppingcar_peizhi)
    TextView peizhi;

    @BindView(R.id.shoppingcar_delete_linear)
    LinearLayout deleteLinear;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Select-all state, flipped by checkRela, but updatePrice resets it to true whenever at least
     * one item is checked. So with a single item checked, a tap on checkRela unchecks everything.
     */
    private boolean isAllCheck = false;
    /**
     * Sum of price × quantity over checked items, rebuilt from scratch by each updatePrice call
     * and read by the commit handler.
     */
    private float allPrice;
    /**
     * While it is still -1, any total of zero or more passes the commit check, so orders can go
     * through before initPeizhi answers.
     */
    private float orderThresholdPrice = -1; // 订单购物车门槛
    /**
     * Kept as a field because the order/affirm success callback reads it again to pass the ids to
     * OrderFinishActivity; each id carries a trailing comma, so ids 7 and 9 give "7,9,".
     */
    private StringBuilder stringBuilder;
    /**
     * Created in showDrugView on each non-empty load; the other methods only touch it when
     * shoppingAllTrolleyList is non-empty.
     */
    private ShoppingCarAdapter searchResultAdapter;
    /**
     * Valid cart items with their check flags; initData replaces this reference with the server's
     * list on each non-empty load.
     */
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = new ArrayList<>();


    @BindView(R.id.shoppingcar_weitongguo)
    RecyclerView weitongguoRecyclerView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_shoppingcar, container, false);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice, which can happen when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        // Both requests are asynchronous, so their answers can arrive in either order; the
        // threshold stays -1 until initPeizhi's callback runs.
        initPeizhi();
        init();
    }

    /**
     * Any post of this event, including the ones this fragment sends after deletes, refreshes and
     * failed orders, lands here and reloads the whole cart.
     */
    @Subscribe
    public void updateInfo(UpdateShoppingCarEvent event) {
        initData();
    }

    private void init() {

        backButton.setVisibility(View.GONE);

        initData();

        // Deletes every checked item without confirmation; the -1 code makes deleteShoppingCar
        // reload the full cart on success.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteDrug();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Since this fragment also subscribes, the posted event reloads the list once
                // through updateInfo, and the initData call below requests it a second time.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                initPeizhi();
                initData();
            }
        });


        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Edit mode is entered only when the cart has items; leaving it restores the price
                // bar and recomputes the total from the current flags.
                if ("编辑".equals(updateButton.getText().toString())) {
                    if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                        updateButton.setText("完成");
                        update();
                    }
                } else {
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                }

            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order: non-empty cart, at least one checked item, total at or
                // above the threshold, logged in, audit status 1. Each failure shows a toast,
                // except the login check, which does nothing when the user is logged out.
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {

                    stringBuilder = new StringBuilder();

                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean bean : shoppingAllTrolleyList) {
                        if (bean.isCheck()) {
                            stringBuilder.append(bean.getShoppingTrolleyId() + ",");
                        }
                    }

                    if (stringBuilder.length() > 0) {

                        // Example: threshold 100 and total 85.5 fail here, and the toast below
                        // shows 14.50 as the remaining amount.
                        if (allPrice >= orderThresholdPrice) {

                            if (UserManager.isLoggedIn()) {

                                if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {

                                    // Each of the four callbacks dismisses showLoadDialog first,
                                    // so the dialog closes on every outcome.
                                    showWaitDialog();
                                    Map<String, String> params = ApiModel.getAllOrder(stringBuilder.toString());
                                    OkHttps okHttps = new OkHttps();
                                    okHttps.put("order/affirm", params, new OkHttps.OnNetCallBack() {
                                        @Override
                                        public void succeed(final String data) {
                                            showLoadDialog.dismiss();
                                            OrderFinishBean shoppingBean = new Gson().fromJson(data, OrderFinishBean.class);
                                            // OrderFinishActivity receives both the comma-joined
                                            // ids and the raw response JSON; if the response has
                                            // no data, nothing happens.
                                            if (shoppingBean.getData() != null) {
                                                startActivity(new Intent(getActivity(), OrderFinishActivity.class).putExtra("shoppingTrolleyIdList", stringBuilder.toString()).putExtra("alldata", data));
                                            }
                                        }

                                        @Override
                                        public void error(String data) {
                                            showLoadDialog.dismiss();
                                        }

                                        @Override
                                        public void failed(String data) {

                                            // On failure the cart is reset: other subscribers are
                                            // told to refresh, every check is cleared, and the
                                            // threshold and list are fetched again. The reload
                                            // then checks every item again.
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
                                    });
                                } else {

                                    AppUtils.toast("未认证");
                                }
                            }

                        } else {

                            // The pattern gives at least one integer digit and exactly two
                            // decimals, so 0.5 becomes "0.50".
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");

                            AppUtils.toast("还差" + decimalFormat.format(orderThresholdPrice - allPrice) + "元起送");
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
            public void onClick(View view) {

                if (isAllCheck) {

                    isAllCheck = false;
                    showAllClose();

                } else {
                    isAllCheck = true;
                    showAllOpen();

                }

            }
        });
    }

    /**
     * Asks the server for the valid-item count and writes it into the title as "购物车（n）". A zero
     * count, missing data or a count that is not a number (the catch) leaves the plain title.
     */
    private void initShoppingCarCount() {

        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/count", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                ShoppingCarCountBean shoppingCarCountBean = new Gson().fromJson(data, ShoppingCarCountBean.class);

                if (shoppingCarCountBean.getData() != null) {

                    try {
                        int number = Integer.valueOf(shoppingCarCountBean.getData().getValidCommodityCount());
                        if (number > 0) {
                            carNumber.setText("购物车（" + number + "）");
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
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Sets every item's flag to true, redraws the whole adapter and recomputes the total. Removing
     * and re-adding the same object at index i keeps the order unchanged. On an empty list only
     * the image changes and the total is not recomputed.
     */
    private void showAllOpen() {
        checkImage.setBackgroundResource(R.mipmap.check);

        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {

            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean trolleyListBean = shoppingAllTrolleyList.get(i);
                trolleyListBean.setCheck(true);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, trolleyListBean);
            }

            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }

    /**
     * Mirror of showAllOpen: clears every flag, redraws the adapter and recomputes, so the total
     * drops to 0.00 and the label returns to "全选".
     */
    private void showAllClose() {
        checkImage.setBackgroundResource(R.mipmap.uncheck);

        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {

            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean trolleyListBean = shoppingAllTrolleyList.get(i);
                trolleyListBean.setCheck(false);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, trolleyListBean);
            }

            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }

    private void deleteDrug() {
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {

            StringBuilder stringBuilders = new StringBuilder();

            for (ShoppingBean.DataBean.ShoppingTrolleyListBean bean : shoppingAllTrolleyList) {
                if (bean.isCheck()) {
                    stringBuilders.append(bean.getShoppingTrolleyId() + ",");
                }
            }
            if (stringBuilders.length() > 0) {

                deleteShoppingCar(stringBuilders.toString(), -1);

            } else {
                AppUtils.toast("请选择商品");
            }

        } else {
            AppUtils.toast("请选择商品");
        }
    }


    /**
     * Fetches the delivery limit into orderThresholdPrice. A value that cannot be parsed becomes
     * 0, which lets any non-negative total pass the commit check; a response without data leaves
     * the previous threshold.
     */
    private void initPeizhi() {

        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/getDeliveryLimit", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                PeiZhiBean peiZhiBean = new Gson().fromJson(data, PeiZhiBean.class);

                if (peiZhiBean.getData() != null) {
                    String ordev = peiZhiBean.getData().getOrderThresholdPrice();
                    try {
                        orderThresholdPrice = Float.valueOf(ordev);
                    } catch (Exception e) {
                        orderThresholdPrice = 0;
                    }
                    // Uses the raw response strings, so the label still shows the server's text
                    // even when parsing fell back to 0.
                    peizhi.setText("满" + peiZhiBean.getData().getOrderThresholdPrice() + "起送，" + peiZhiBean.getData().getExemptionPostagePrice() + "包邮");
                }

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Switches to edit mode by swapping the price bar for the delete bar, and installs a new click
     * handler on the delete bar each time edit mode is entered.
     */
    private void update() {

        priceLinear.setVisibility(View.GONE);
        deleteLinear.setVisibility(View.VISIBLE);

        deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final StringBuilder stringBuilders = new StringBuilder();

                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean bean : shoppingAllTrolleyList) {
                        if (bean.isCheck()) {
                            stringBuilders.append(bean.getShoppingTrolleyId() + ",");
                        }
                    }

                    // The dialog opens only when at least one item is checked.
                    if (stringBuilders.length() == 0) {
                        AppUtils.toast("请选择商品");
                        return;
                    }
                    // Only a confirmed choice deletes, using code -1, so the full cart reloads
                    // afterwards.
                    DialogUtils.showChoiceDialog(getActivity(), "确定删除该药品？", new DialogUtils.OnChoice() {
                        @Override
                        public void onChoice() {
                            deleteShoppingCar(stringBuilders.toString(), -1);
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
     * Reloads the whole cart, resets edit mode, and then checks every valid item by default. The
     * local list is replaced by the server's items; an empty answer empties it and hides the
     * view.
     */
    private void initData() {

        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                ShoppingBean shoppingBean = new Gson().fromJson(data, ShoppingBean.class);

                // Stops the refresh spinner on every outcome: here on success, and in error and
                // failed below.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);

                if (shoppingBean.getData() != null) {


                    //正常的数据
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {
                        // The old list object is emptied before the field points to the server's
                        // list, so anything still holding the old reference sees no items.
                        shoppingAllTrolleyList.clear();
                        shoppingAllTrolleyList = shoppingBean.getData().getShoppingTrolleyList();
                        drugRecyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is built on every non-empty load rather than reusing
                        // searchResultAdapter.
                        showDrugView(shoppingAllTrolleyList);
                    } else {
                        shoppingAllTrolleyList = new ArrayList<>();
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }

                    //不正常的数据
                    if (shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0) {
                        weitongguoRecyclerView.setVisibility(View.VISIBLE);
                        allinvalRela.setVisibility(View.VISIBLE);
                        showInvalDrugView(shoppingBean.getData().getInvalidShoppingTrolleyList());
                    } else {
                        weitongguoRecyclerView.setVisibility(View.GONE);
                        allinvalRela.setVisibility(View.GONE);
                    }

                    // Overrides the placeholder shown at the empty-valid branch above when only
                    // invalid items exist, so the placeholder appears only if both lists are
                    // empty.
                    if ( (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0)|| (shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0)) {
                        kongbaiImage.setVisibility(View.GONE);
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }


                    // Any reload leaves edit mode, so a delete made from edit mode returns the
                    // screen to normal mode.
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);

                    // On an empty list this call is the one that sets "0.00" and "全选", because
                    // showAllOpen below skips its own recompute, yet it still switches the image
                    // to the checked one.
                    updatePrice();

                    isAllCheck = true;

                    showAllOpen();

                } else {

                    // With no data at all, only the placeholder is shown; the local list and
                    // adapters keep their previous contents.
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String data) {

                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void failed(String data) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Sets the invalid-count header, wires the clean button to delete every invalid item, and
     * builds a fresh adapter whose item taps open the details screen by commodity id.
     */
    private void showInvalDrugView(final List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {

        allInvalnumber.setText("未通过商品（" + invalidShoppingTrolleyList.size() + "）");


        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cleanShoppingCar(invalidShoppingTrolleyList);
            }
        });

        InvalShoppingCarAdapter searchsResultAdapter = new InvalShoppingCarAdapter(getActivity());
        searchsResultAdapter.setData(invalidShoppingTrolleyList);

        searchsResultAdapter.setOnItemClickListner(new InvalShoppingCarAdapter.OnInvalItemClickListner() {
            @Override
            public void onInvalClick(String commodityid) {

                startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", commodityid));

            }
        });

        LinearLayoutManager layoutManagers = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weitongguoRecyclerView.setLayoutManager(layoutManagers);

        weitongguoRecyclerView.setAdapter(searchsResultAdapter);
    }


    /**
     * Joins all invalid ids, not only checked ones, for example "4,8,". Code -2 then hides the
     * section without reloading, and an empty or null list sends nothing.
     */
    private void cleanShoppingCar(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {

        StringBuilder s = new StringBuilder();

        if (invalidShoppingTrolleyList != null && invalidShoppingTrolleyList.size() > 0) {
            for (ShoppingBean.DataBean.InvalidShoppingTrolleyListBean listBean : invalidShoppingTrolleyList) {
                s.append(listBean.getShoppingTrolleyId() + ",");
            }
            deleteShoppingCar(s.toString(), -2);
        }
    }


    /**
     * This fragment serves as both the click and the text-change listener, so every row action
     * comes back to the methods below.
     */
    private void showDrugView(List<ShoppingBean.DataBean.ShoppingTrolleyListBean> list) {

        searchResultAdapter = new ShoppingCarAdapter(getActivity());

        searchResultAdapter.setData(list);

        searchResultAdapter.setOnItemClickListner(this);

        searchResultAdapter.setOnTextChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        drugRecyclerView.setLayoutManager(layoutManager);

        drugRecyclerView.setAdapter(searchResultAdapter);
    }


    @Override
    public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int positon) {

        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
    }

    /**
     * Flips the flag of the first item whose commodity id matches and puts it back at positon, so
     * positon is expected to be that item's index. It then redraws only that row and recomputes
     * the total and select-all state.
     */
    @Override
    public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int positon) {

        for (ShoppingBean.DataBean.ShoppingTrolleyListBean bean : shoppingAllTrolleyList) {
            if (bean.getCommodityId().equals(item.getCommodityId())) {

                shoppingAllTrolleyList.remove(positon);

                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }

                shoppingAllTrolleyList.add(positon, bean);

                // The break must come right after the remove/add, because the for-each iterator
                // would throw ConcurrentModificationException on its next step.
                break;
            }
        }

        searchResultAdapter.setUpdate(true);
        searchResultAdapter.setData(shoppingAllTrolleyList);

        searchResultAdapter.notifyItemChanged(positon);

        updatePrice();
    }

    /**
     * Lowers the quantity by one step: getMediumPackage for retail type "1", otherwise
     * getModCount. For example, 10 with a step of 5 sends 5, while 5 with a step of 5 gives 0 and
     * asks to delete instead.
     */
    @Override
    public void onShoppingDeleteItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int positon) {

        {

            String type = item.getIsRetail();

            int number = item.getCommodityNumber();

            int c = 0;

            if ("1".equals(type)) {

                c = number - item.getMediumPackage();

            } else {

                c = number - item.getModCount();
            }

            if (c > 0) {

                updateNumber(item, c, positon);

            } else {

                DialogUtils.showChoiceDialog(getActivity(), "确定删除该药品？", new DialogUtils.OnChoice() {
                    @Override
                    public void onChoice() {
                        deleteShoppingCar(item.getShoppingTrolleyId(), positon);
                    }

                    @Override
                    public void onCansel() {

                    }
                });

            }
        }
    }


    /**
     * The position code picks the follow-up after success. -1 reloads the cart, -2 hides the
     * invalid section, and any row index only refreshes the title count. In every case the posted
     * event reaches updateInfo, which reloads the list. Error and failed change nothing.
     */
    private void deleteShoppingCar(String shoppingid, final int positon) {

        Map<String, String> params2 = ApiModel.delShopping(shoppingid);
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/del", params2, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                EventBus.getDefault().post(new UpdateShoppingCarEvent());

                if (-1 == positon) {
                    AppUtils.toast("删除成功!");
                    initData();
                    // This runs right away on the current local list, before initData's response
                    // replaces it.
                    updatePrice();
                } else if (-2 == positon) {
                    initShoppingCarCount();
                    allinvalRela.setVisibility(View.GONE);
                    AppUtils.toast("已清空!");
                    weitongguoRecyclerView.setVisibility(View.GONE);
                } else {
                    initShoppingCarCount();
                    AppUtils.toast("删除成功!");
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Fetches the list again, and if the server still has valid items, drops the entry at positon
     * locally and redraws. Otherwise it shows the placeholder.
     */
    private void initDeleteView(final int positon) {

        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                ShoppingBean shoppingBean = new Gson().fromJson(data, ShoppingBean.class);

                if (shoppingBean.getData() != null) {

                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {

                        shoppingAllTrolleyList.remove(positon);
                        searchResultAdapter.notifyDataSetChanged();
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }
                } else {

                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Raises the quantity by one step using the same rule as decrement; for example, 3 with a
     * modCount of 2 sends 5.
     */
    @Override
    public void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int positon) {

        String type = item.getIsRetail();

        int number = item.getCommodityNumber();

        int c = 0;

        if ("1".equals(type)) {

            c = number + item.getMediumPackage();

        } else {

            c = number + item.getModCount();
        }

        updateNumber(item, c, positon);
    }

    @Override
    public void onShoppingLongItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int positon) {

        // Row position codes are never negative, so a confirmed delete here only refreshes the
        // title count, and the posted event triggers the reload.
        DialogUtils.showChoiceDialog(getActivity(), "确定删除该药品？", new DialogUtils.OnChoice() {
            @Override
            public void onChoice() {
                deleteShoppingCar(item.getShoppingTrolleyId(), positon);
            }

            @Override
            public void onCansel() {

            }
        });
    }

    /**
     * Sums Float.valueOf(price) × count over checked items, so a price string that is not a number
     * throws NumberFormatException. Example: 12.5 × 2 plus 3 × 1 gives "28.00" and "已选(2)". The
     * count is of checked rows, not of units.
     */
    private void updatePrice() {
        allPrice = 0;
        int number = 0;
        List<ShoppingBean.DataBean.ShoppingTrolleyListBean> items = shoppingAllTrolleyList;
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean item : items) {
            if (item.isCheck()) {

                String price = item.getPrice();

                int count = item.getCommodityNumber();

                float f = Float.valueOf(price) * count;

                allPrice += f;
                number++;
            }
        }

        if (number > 0) {
            isAllCheck = true;
            checkImage.setBackgroundResource(R.mipmap.check);
            checkNumber.setText("已选(" + number + ")");
        } else {
            isAllCheck = false;
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            checkNumber.setText("全选");
        }

        DecimalFormat decimalFormat = new DecimalFormat("######0.00");

        String price = decimalFormat.format(allPrice);

        allPriceText.setText(price);

    }

    /**
     * Sends the new absolute quantity as a string, not a difference. The local item changes only
     * after the server accepts it; on error or failure the shown count stays as it was.
     */
    private void updateNumber(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int number, final int posotion) {

        Map<String, String> params2 = ApiModel.addShopping(item.getCommodityId(), number + "");
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/updateCommodityNumber", params2, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

                for (ShoppingBean.DataBean.ShoppingTrolleyListBean bean : shoppingAllTrolleyList) {
                    if (bean.getCommodityId().equals(item.getCommodityId())) {

                        shoppingAllTrolleyList.remove(posotion);

                        bean.setCommodityNumber(number);

                        shoppingAllTrolleyList.add(posotion, bean);

                        // As in onShoppingCheckItemClick, the break stops the for-each before its
                        // iterator sees the list change.
                        break;
                    }
                }

                searchResultAdapter.setUpdate(true);
                searchResultAdapter.setData(shoppingAllTrolleyList);
                searchResultAdapter.notifyItemChanged(posotion);

                updatePrice();
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    @Override
    public void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int positon, String number) {

        String type = item.getIsRetail();

        int c = 0;

        // Empty text sends nothing; otherwise the typed text must already be digits, as parseInt
        // throws NumberFormatException on a non-numeric string.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        int n = Integer.parseInt(number);

        // Retail type "1" rounds to multiples of 1, so any typed number goes through. Otherwise
        // typing 7 with a modCount of 3 sends 6, and typing 2 sends 3.
        if ("1".equals(type)) {

            c = getMaxCommonMultipleNumber(n, 1);

        } else {

            c = getMaxCommonMultipleNumber(n, item.getModCount());
        }

        updateNumber(item, c, positon);

        // This runs before the server answers, so it still uses the old count; updateNumber's
        // success callback computes the total again with the new count.
        updatePrice();

    }

    /**
     * Examples: (7, 3) goes 7, 6 and returns 6; (2, 3) goes 2, 1, then 0 is below 1, so it returns
     * 3; (0, 3) returns 0 right away because 0 % 3 is 0. An n2 of 1 returns n unchanged, and an n2
     * of 0 throws ArithmeticException at the modulo.
     */
    private int getMaxCommonMultipleNumber(int n, int n2) {
        // 向下取最接近的 n2 的倍数，小于 1 时取 n2

        while (n % n2 != 0) {

            if (--n < 1) {
                n = n2;
                break;
            }
        }

        return n;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }
}

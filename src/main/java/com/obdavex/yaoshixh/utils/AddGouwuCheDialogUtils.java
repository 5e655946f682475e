/*
 * Shows a dialog that lists commodity rows, lets the user re-sort them by price or by expiry date,
 * load further pages, and add or remove package quantities in the shopping cart. The public setup
 * method AddGouwuCheDialogUtils builds the dialog and wires the sort headers and the adapter. It
 * must run before any adapter callback, because those callbacks use captureDialog and
 * searchDetaislChildAdapter. Sorting and paging go through LoadData, which replaces rowsBeans on
 * page one and appends on later pages. Cart changes go through updateNumber, which on success
 * posts UpdateShoppingCarEvent and rewrites the matching row's count before refreshing the
 * adapter.
 */
package com.obdavex.yaoshixh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.SearchDetaislChildAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.AddShoppingBean;
import com.obdavex.yaoshixh.bean.SearchDetailsChildBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddGouwuCheDialogUtils implements SearchDetaislChildAdapter.OnSearchDetailsItemClickListner {
    private Dialog captureDialog;
    /**
     * Each toggle holds "1" or "2" and flips on every click of its header. Both start at "1", so
     * the first price click sorts ASC and the first expiry click sorts DESC.
     */
    private String priceType = "1", XiaoQiType = "1";
    private Activity context;
    private SearchDetaislChildAdapter searchDetaislChildAdapter;
    /**
     * Page number sent to the search request: it is reset to 1 by each sort click and incremented
     * by each load-more.
     */
    private int mPage = 1;

    /**
     * Both stay empty until a sort header is clicked, so a load-more before any sort sends empty
     * sort strings.
     */
    private String sortType = "", orderType = "";
    /**
     * Rows currently shown by the adapter; updateNumber finds the changed commodity here by id.
     */
    private List<SearchDetailsChildBean.DataBean.RowsBean> rowsBeans;


    /**
     * Callbacks back to the caller; in this class only onItemClick is invoked, after the dialog
     * has been dismissed.
     */
    public interface OnSearchGouWuCheListener {
        void onItemClick(SearchDetailsChildBean.DataBean.RowsBean data);

        void onItemFilterClick(String sortType, String orderType, String supplierId);

        void onAddMore();
    }

    public OnSearchGouWuCheListener onSearchGouWuCheListener;

    @Override
    public void onSearchGuigeAddItemClick(SearchDetailsChildBean.DataBean.RowsBean data) {
        addGouwucheNumber(data);

    }

    @Override
    public void onSearchGuigeDeleteItemClick(SearchDetailsChildBean.DataBean.RowsBean data) {
        deleteGouwucheNumber(data);

    }

    @Override
    public void onSearchItemClick(SearchDetailsChildBean.DataBean.RowsBean data) {
        // The dialog is closed before the caller is notified, so the caller can open another
        // screen without the dialog still on top.
        captureDialog.dismiss();
        onSearchGouWuCheListener.onItemClick(data);
    }

    private void deleteGouwucheNumber(SearchDetailsChildBean.DataBean.RowsBean item) {
        String isRetail = item.getIsRetail();

        int number = item.getNumber();

        // The new absolute count is the current count minus one package. For example, with
        // isRetail "1", number 10 and medium package 2, the value 8 is sent; with any other
        // isRetail value the large package is subtracted instead.
        number = "1".equals(isRetail) ? (number - item.getMediumPackage()) : (number - item.getLargePackage());

        updateNumber(item, number, false);
    }

    /**
     * 更新数量
     */
    private void updateNumber(SearchDetailsChildBean.DataBean.RowsBean item, int number, boolean isAdd) {
        // Add sends the package size as an amount to shoppingTrolley/add, while delete sends the
        // resulting total to updateCommodityNumber. Error, failure and login callbacks are empty,
        // so a failed request leaves the list unchanged.
        Map<String, String> map = ApiModel.addShopping(item.getCommodityId(), number + "");
        new OkHttps().put(isAdd ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
            @Override
            public void error(String error) {

            }

            @Override
            public void succeed(String s) {

                // Posted on every successful change so that other EventBus subscribers can refresh
                // cart state.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                Gson gson = new Gson();

                AddShoppingBean addShoppingBean = gson.fromJson(s, AddShoppingBean.class);

                List<SearchDetailsChildBean.DataBean.RowsBean> tempSearchRowsBeans = rowsBeans;

                // Only the first row with a matching commodity id is updated. For add, the count
                // comes from the server response; for delete, it is the locally computed total.
                // The remove and re-insert at index i keep the row in the same position.
                for (int i = 0; i < tempSearchRowsBeans.size(); i++) {
                    if (tempSearchRowsBeans.get(i).getCommodityId().equals(item.getCommodityId())) {
                        SearchDetailsChildBean.DataBean.RowsBean bean = tempSearchRowsBeans.get(i);
                        bean.setNumber(isAdd ? addShoppingBean.getData() : number);
                        rowsBeans.remove(i);
                        rowsBeans.add(i, bean);
                        break;
                    }
                }
                searchDetaislChildAdapter.setData(rowsBeans);
                searchDetaislChildAdapter.notifyDataSetChanged();

            }

            @Override
            public void failed(String t) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void addGouwucheNumber(SearchDetailsChildBean.DataBean.RowsBean item) {
        String isRetail = item.getIsRetail();
        // Only one package is added per click, for example 2 when isRetail is "1" and the medium
        // package is 2; the server returns the resulting count.
        int number = "1".equals(isRetail) ? (item.getMediumPackage()) : (item.getLargePackage());
        updateNumber(item, number, true);
    }

    /**
     * This is an ordinary method, not a constructor, so it has to be called on an existing
     * instance to build and show the dialog. Its sid and supplierId are captured by the click and
     * load-more listeners for every later search.
     */
    public void AddGouwuCheDialogUtils(Activity context, List<SearchDetailsChildBean.DataBean.RowsBean> rows, String sid, String supplierId, int mPage, int total, OnSearchGouWuCheListener onSearchGouWuCheListener) {
        this.mPage = mPage;
        this.onSearchGouWuCheListener = onSearchGouWuCheListener;
        this.context = context;
        this.rowsBeans = rows;

        captureDialog = DialogUtils.showCaptureDialog(
                context,
                context.getLayoutInflater().inflate(R.layout.addgouwuche_choose_dialog, null));

        LinearLayout priceLinear = (LinearLayout) captureDialog.findViewById(R.id.addgouwuche_price_linear);
        ImageView priceImage = (ImageView) captureDialog.findViewById(R.id.addgouwuche_price_image);
        LinearLayout xiaoqiLinear = (LinearLayout) captureDialog.findViewById(R.id.addgouwuche_xiaoqi_linear);
        ImageView xiaoqiImage = (ImageView) captureDialog.findViewById(R.id.addgouwuche_xiaoqi_image);
        TextView total2 = (TextView) captureDialog.findViewById(R.id.addgouwuche_total);
        ImageButton gouwucheClean = (ImageButton) captureDialog.findViewById(R.id.addgouwuche_clean);
        RecyclerView recycleview = (RecyclerView) captureDialog.findViewById(R.id.addgouwuche_recycleview);

        // Shows the total passed in by the caller, not the number of rows loaded.
        total2.setText("共" + total + "个效期");

        gouwucheClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                captureDialog.dismiss();

            }
        });

        //按照价格赛选
        priceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AddGouwuCheDialogUtils.this.mPage = 1;
                // The price and expiry toggles are independent: clicking one resets only the other
                // header's icon, not the other toggle's state.
                if ("1".equals(priceType)) {

                    priceType = "2";

                    priceImage.setBackgroundResource(R.mipmap.paixu1);

                    xiaoqiImage.setBackgroundResource(R.mipmap.paixu0);

                    sortType = "price";
                    orderType = "ASC";
                    // mPage is reset before a sort reload, so a re-sort requests page one and
                    // replaces the list.
                    LoadData(sid, supplierId, sortType, orderType);

                } else {

                    priceType = "1";
                    priceImage.setBackgroundResource(R.mipmap.paixu2);

                    xiaoqiImage.setBackgroundResource(R.mipmap.paixu0);

                    sortType = "price";
                    orderType = "DESC";
                    LoadData(sid, supplierId, sortType, orderType);


                }
            }
        });

        //按照效期赛选
        xiaoqiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AddGouwuCheDialogUtils.this.mPage = 1;
                // Mirrors the price header, but with the order reversed: state "1" switches to
                // DESC and state "2" switches to ASC.
                if ("1".equals(XiaoQiType)) {

                    XiaoQiType = "2";

                    priceImage.setBackgroundResource(R.mipmap.paixu0);
                    xiaoqiImage.setBackgroundResource(R.mipmap.paixu2);

                    sortType = "dateExpiration";
                    orderType = "DESC";

                    LoadData(sid, supplierId, sortType, orderType);
                } else {

                    XiaoQiType = "1";

                    priceImage.setBackgroundResource(R.mipmap.paixu0);
                    xiaoqiImage.setBackgroundResource(R.mipmap.paixu1);

                    sortType = "dateExpiration";
                    orderType = "ASC";

                    LoadData(sid, supplierId, sortType, orderType);

                }

            }
        });

        searchDetaislChildAdapter = new SearchDetaislChildAdapter(context);
        searchDetaislChildAdapter.setData(rows);
        searchDetaislChildAdapter.setOnItemClickListner(this);
        // Load-more is enabled only when the initial list has at least 10 rows; for example, 7
        // rows disable it and 10 rows enable it.
        searchDetaislChildAdapter.hasMore(rows.size() < 10 ? false : true);
        searchDetaislChildAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and the current sort settings are
                // reused so the next page continues the same ordering.
                AddGouwuCheDialogUtils.this.mPage++;
                LoadData(sid, supplierId, sortType, orderType);
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleview.setAdapter(searchDetaislChildAdapter);

    }


    private void LoadData(String keyword, String commodityType, String timeSort, String priceSort) {
        // sid, supplierId and the two sort strings are passed to ApiModel.search2 in this order,
        // together with the current mPage.
        Map<String, String> map = ApiModel.search2(keyword, commodityType, timeSort, priceSort, mPage);
        new OkHttps().put("commodity/searchPrice", map, new OkHttps.OnNetCallBack() {
            @Override
            public void error(String error) {

            }

            @Override
            public void succeed(String s) {

                Gson gson = new Gson();

                SearchDetailsChildBean searchDetaislBean = gson.fromJson(s, SearchDetailsChildBean.class);
                // A null data block shows a toast. An empty row list on a later page turns
                // load-more off, while an empty first page leaves the current list in place.
                if (null != searchDetaislBean.getData()) {
                    if (null != searchDetaislBean.getData().getRows() && searchDetaislBean.getData().getRows().size() > 0) {
                        // Pages after the first are appended. Page one replaces the adapter data
                        // with a new list, and rowsBeans is pointed at that list.
                        if (mPage > 1) {
                            searchDetaislChildAdapter.appendData(searchDetaislBean.getData().getRows());
                            searchDetaislChildAdapter.notifyDataSetChanged();
                        } else {
                            List<SearchDetailsChildBean.DataBean.RowsBean> temp = searchDetaislBean.getData().getRows();
                            rowsBeans = temp;

                            searchDetaislChildAdapter.setData(temp);
                            searchDetaislChildAdapter.notifyDataSetChanged();


                        }
                    } else {
                        if (mPage > 1) {
                            searchDetaislChildAdapter.hasMore(false);
                        }
                    }
                } else {

                    AppUtils.toast("无其他效期产品!");

                }

            }

            @Override
            public void failed(String t) {

            }

            @Override
            public void gologin() {

            }
        });
    }

}

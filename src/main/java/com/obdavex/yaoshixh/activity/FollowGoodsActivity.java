/*
 * Shows the user's followed goods in a paged list, where they can remove follows in bulk, change
 * cart quantities per row and see a cart badge. onCreate loads page 1, wires the listeners and
 * fetches the cart count. Page 1 builds the adapter (empty when no rows return), and later pages
 * requested through onLoadMore are appended to it. Edit mode, switched from the right title
 * button, shows the bulk bar, and the checked rows in dataList feed the unfollow request, which
 * then reloads the list. Every quantity change ends in updateNumber, which updates the row only
 * after the server accepts it, then posts UpdateShoppingCarEvent and refreshes the badge.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FollowGoodsAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.FollowGoodsBean;
import com.obdavex.yaoshixh.bean.ShoppingCarCountBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.widget.BadgeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowGoodsActivity extends TitleBarActivity implements FollowGoodsAdapter.OnClickListener, BaseAdapter.OnLoadMoreListener {


    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.rv_data)
    RecyclerView rlData;
    @BindView(R.id.rl_gouwuche)
    RelativeLayout rlGouwuche;
    @BindView(R.id.bv_num)
    BadgeView bvNum;

    @BindView(R.id.ll_allCheck)
    LinearLayout llAllCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.orderfinish_commit)
    Button btnCommit;

    private FollowGoodsAdapter adapter;
    /**
     * Rows of the first page; handed to the adapter in initList and scanned by the select-all and
     * unfollow handlers.
     */
    private List<FollowGoodsBean.DataBean.RowsBean> dataList = new ArrayList<>();
    /**
     * 1-based page that GuanZhuList requests; onLoadMore increments it before each further load.
     */
    private int page = 1;
    /**
     * Select-all state; only the select-all bar changes it, so toggling single rows leaves it and
     * its icon as they are.
     */
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_goods);
        setTitle("我的关注", "编辑");
        // Starts the page-1 load; initList runs inside its callback once rows arrive.
        GuanZhuList();
        listener();
        initShoppingCarCount();
    }

    @Override
    protected void right(View v) {
        super.right(v);
        if (adapter == null) {
            return;
        }
        // The mode is read from the right title text itself: 编辑 means not editing yet, so switch
        // to editing and show the bulk bar; any other text leaves edit mode.
        if (textViewRight.getText().toString().equals("编辑")) {
            setTitle("我的关注", "完成");
            llEdit.setVisibility(View.VISIBLE);
            adapter.setCheck(true);
        } else {
            setTitle("我的关注", "编辑");
            llEdit.setVisibility(View.GONE);
            adapter.setCheck(false);
        }
        // Redraw every row so the adapter's new check flag takes effect.
        adapter.notifyDataSetChanged();
    }

    private void listener() {
        rlGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FollowGoodsActivity.this, ShoppingCarActivity.class));
            }
        });
        llAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip select-all, then copy the new state to every row in dataList so all rows
                // end up equal.
                isCheck = !isCheck;
                if (isCheck) {
                    imgCheck.setBackgroundResource(R.mipmap.check);
                } else {
                    imgCheck.setBackgroundResource(R.mipmap.uncheck);
                }
                for (int i = 0; i < dataList.size(); i++) {
                    if (isCheck) {
                        dataList.get(i).setIsCheck(true);
                    } else {
                        dataList.get(i).setIsCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a comma-terminated id list, e.g. checked ids 12 and 15 give "12,15,";
                // with nothing checked it stays empty and only a toast is shown.
                String id = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsCheck()) {
                        id += dataList.get(i).getCommodityId() + ",";
                    }
                }
                if (TextUtils.isEmpty(id)) {
                    AppUtils.toast("请选择取消商品");
                    return;
                }
                quxiaoGuanZhu(id);
            }
        });
    }

    //商品列表
    private void GuanZhuList() {
        // Requests the page held in page. A null bean or an empty row list ends the load: on a
        // later page it tells the adapter there is nothing more, and on page 1 it empties the
        // current list. A page-1 result replaces dataList and rebuilds the adapter,
        // while later pages are appended to the adapter.
        Map<String, String> map = ApiModel.pageNum(page + "");
        new OkHttps().put("commodity/commodityConcernList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                FollowGoodsBean bean = new Gson().fromJson(date, FollowGoodsBean.class);
                if (bean == null || bean.getData().getRows() == null || bean.getData().getRows().size() <= 0) {
                    if (page > 1) {
                        adapter.hasMore(false);
                    } else {
                        dataList.clear();
                        initList();
                    }
                    return;
                }
                if (page > 1) {
                    adapter.appendData(bean.getData().getRows());
                    adapter.notifyDataSetChanged();
                } else {
                    dataList.clear();
                    dataList.addAll(bean.getData().getRows());
                    initList();
                }
            }

            @Override
            public void error(String date) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void failed(String date) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    //取消关注
    private void quxiaoGuanZhu(String goodsIds) {
        // The comma-separated ids are turned into the request map by ApiModel.getDrugDetails; a
        // successful reply shows the server message and reloads the list.
        Map<String, String> map = ApiModel.getDrugDetails(goodsIds);
        new OkHttps().put("commodity/delConcern", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                BaseBean baseBean = new Gson().fromJson(date, BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                page = 1;
                GuanZhuList();
            }

            @Override
            public void error(String date) {

            }

            @Override
            public void failed(String date) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Creates a fresh adapter over dataList each time page 1 arrives and registers this activity
     * for item clicks and load-more, replacing any earlier adapter on the RecyclerView.
     */
    private void initList() {
        adapter = new FollowGoodsAdapter(this);
        adapter.setData(dataList);
        adapter.setOnClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rlData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlData.setAdapter(adapter);
    }


    private void initShoppingCarCount() {
        // The count request sends an empty body; the reply only drives the badge text.
        HashMap<String, String> map = new HashMap<>();
        new OkHttps().put("shoppingTrolley/count", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                ShoppingCarCountBean bean = new Gson().fromJson(date, ShoppingCarCountBean.class);
                if (bean.getData() != null) {
                    try {
                        // Caps the badge text: 150 shows 99+, 5 shows 5, and zero or a negative
                        // number shows 0. An unparsable count or missing data also shows 0.
                        int count = Integer.valueOf(bean.getData().getValidCommodityCount());
                        if (count > 99) {
                            bvNum.setText("99+");
                        } else if (count > 0) {
                            bvNum.setText(count + "");
                        } else {
                            bvNum.setText("0");
                        }
                    } catch (Exception e) {
                        bvNum.setText("0");
                    }
                } else {
                    bvNum.setText("0");
                }
            }

            @Override
            public void error(String date) {

            }

            @Override
            public void failed(String date) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onCheckClickItem(FollowGoodsBean.DataBean.RowsBean item) {
        // Toggles only this row's check flag; the select-all state and its icon are not touched.
        item.setIsCheck(!item.getIsCheck());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItem(FollowGoodsBean.DataBean.RowsBean item) {
        // Opens the details screen for this row, passing its commodity id under the extra
        // commodityid.
        startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
    }

    @Override
    public void onAddClick(FollowGoodsBean.DataBean.RowsBean item, int position) {
        // The step is the medium package when isRetail is "1", otherwise modCount. If limitMax is
        // set and larger than the stepped count, limitMax is sent instead: current 0, step 5 and
        // limitMax 10 send 10, while current 10 sends 15. An empty limitMax counts as 0, so the
        // stepped count is used.
        String isRetail = item.getIsRetail();
        int num = item.getCommodityShoppingNumber();
        if ("1".equals(isRetail)) {
            num = num + item.getMediumPackage();
        } else {
            num = num + item.getModCount();
        }
        int maxNum;
        if (TextUtils.isEmpty(item.getLimitMax())) {
            maxNum = 0;
        } else {
            maxNum = Integer.parseInt(item.getLimitMax());
        }
        if (maxNum > num) {
            updateNumber(item, maxNum, position);
        } else {
            updateNumber(item, num, position);
        }
    }

    @Override
    public void onReduceClick(FollowGoodsBean.DataBean.RowsBean item, int position) {
        String isRetail = item.getIsRetail();
        // Lowers the count by the same step as onAddClick, e.g. 10 with a step of 5 sends 5.
        int num = item.getCommodityShoppingNumber();
        if ("1".equals(isRetail)) {
            num = num - item.getMediumPackage();
        } else {
            num = num - item.getModCount();
        }
        updateNumber(item, num, position);
    }

    @Override
    public void onTextChanged(FollowGoodsBean.DataBean.RowsBean item, int position, String s) {
        String isRetail = item.getIsRetail();
        // An empty s sends nothing; otherwise it must parse as a decimal int. Retail rows use
        // step 1, so the typed count is kept; other rows are rounded to a multiple of modCount,
        // e.g. 7 with modCount 3 sends 6.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        int num = Integer.parseInt(s);
        if ("1".equals(isRetail)) {
            updateNumber(item, getMaxCommonMultipleNumber(num, 1), position);
        } else {
            updateNumber(item, getMaxCommonMultipleNumber(num, item.getModCount()), position);
        }
    }

    /**
     * 找出最大的公倍数
     */
    private int getMaxCommonMultipleNumber(int num, int buchang) {
        // Walks num down by one until it divides by buchang: 7 with step 3 checks 7, then 6, and
        // returns 6. Zero returns at once because 0 % buchang is 0. If the walk drops below 1, it
        // restarts at buchang, which divides itself, so 2 with step 3 returns 3.
        int remainder = num % buchang;
        if (remainder == 0) {
            return num;
        } else {
            num = num - 1;
            if (num < 1) num = buchang;
            return getMaxCommonMultipleNumber(num, buchang);
        }
    }

    private void updateNumber(FollowGoodsBean.DataBean.RowsBean item, int num, int position) {
        // The request carries the target count for the row, not a difference from the old one.
        Map<String, String> map = ApiModel.addShopping(item.getCommodityId(), num + "");
        //没有这数据，就添加
        String url = "shoppingTrolley/updateCommodityNumber";
        if (item.getCommodityShoppingNumber() == 0) {
            url = "shoppingTrolley/add";
        }
        new OkHttps().put(url, map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                // Local state changes only after the server accepts the count, so on error or
                // failure the row keeps its old number. The event lets other listeners refresh the
                // cart, and the badge count is fetched again.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                item.setCommodityShoppingNumber(num);
                adapter.notifyDataSetChanged();
                initShoppingCarCount();
            }

            @Override
            public void error(String date) {

            }

            @Override
            public void failed(String date) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void deleteShoppingCar(String shoppingId, int position) {
        // Sends the delete for the given cart id; on success it only redraws the list and changes
        // no row data.
        Map<String, String> map = ApiModel.delShopping(shoppingId);
        new OkHttps().put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String date) {

            }

            @Override
            public void failed(String date) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    @Override
    public void onLoadMore() {
        // Advance the page before loading so GuanZhuList requests the next page and appends it.
        page++;
        GuanZhuList();
    }
}

/*
 * Shows gifts that can be redeemed for points, filtered by a point range picked from a horizontal
 * strip of range chips above a two-column grid. onCreate builds the chip strip once. onResume and
 * each chip tap call exchangeList, which stores the range in selectedStart and selectedEnd and
 * sends it to the mallIntegral/exchangeList endpoint. On success, exchangeList parses the reply
 * with Gson and rebuilds the grid adapter from the returned rows. Tapping a grid item's redeem
 * control opens ScoreOrderActivity with that row as the "item" extra.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.ScoreOrderActivity;
import com.obdavex.yaoshixh.activity.TitleBarActivity;
import com.obdavex.yaoshixh.base.BaseRowsBean;
import com.obdavex.yaoshixh.bean.ConvertGoodsBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 兑换礼品
 */


public class ConvertGoodsActivity extends TitleBarActivity implements
        ConvertMainAdapter.OnClickListener,ConvertTopAdapter.OnClickListener{

    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Chip labels. The chip click handler matches the first and last labels exactly and splits
     * every other label on "-", so any label added here must keep the "low-high" form.
     */
    private String[] topList={"全部","1-100","101-300","301-800","801以上"};
    private ConvertTopAdapter adapter1;
    private ConvertMainAdapter adapter2;
    private List<ConvertGoodsBean.DataBean.RowsBean> convertList = new ArrayList<>();
    /**
     * Current range bounds, where an empty string means no bound. Both start empty, so the first
     * load in onResume asks for the unfiltered list.
     */
    private String selectedStart = "";
    private String selectedEnd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_goods);
        setTitle("兑换礼品");
        initTopList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list for the selected range on every resume, so returning from an order screen
        // refreshes stock and keeps the top filter consistent with the highlight.
        exchangeList(selectedStart,selectedEnd);
    }

    private void initTopList() {
        List<BaseRowsBean> list=new ArrayList<>();
        for (int i = 0; i < topList.length; i++) {
            BaseRowsBean bean=new BaseRowsBean();
            bean.setName(topList[i]);
            list.add(bean);
        }
        adapter1=new ConvertTopAdapter(this);
        adapter1.setData(list);
        adapter1.setOnItemClickListener(this);
        rvTop.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvTop.setAdapter(adapter1);
    }

    /**
     * Creates a new adapter over the current convertList and sets it, with a fresh two-column
     * layout manager, on the grid, so each successful load redraws the grid from scratch.
     */
    private void initMainList() {
        adapter2=new ConvertMainAdapter(this);
        adapter2.setData(convertList);
        adapter2.setOnItemClickListener(this);
        GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter2);
    }

    /**
     * 兑换商品列表
     */
    private void exchangeList(String start,String end) {
        selectedStart = start;
        selectedEnd = end;
        // The request parameters come only from the two bounds, so an empty start or end is sent
        // as it is.
        Map<String, String> map = ApiModel.exchangeList(start, end);
        new OkHttps().put("mallIntegral/exchangeList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                ConvertGoodsBean bean=new Gson().fromJson(json,ConvertGoodsBean.class);
                // Replaces the list reference rather than filling the old list; the grid only sees
                // the new rows because initMainList runs right after.
                convertList=bean.getData().getRows();
                initMainList();
            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void error(String e) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 兑换
     */
    @Override
    public void onItemClickListener(ConvertGoodsBean.DataBean.RowsBean bean) {
        // The row travels inside the Intent, so RowsBean must be Serializable or Parcelable for
        // putExtra to accept it.
        startActivity(new Intent(this,ScoreOrderActivity.class).putExtra("item",bean));
    }

    /**
     * 积分分段
     * @param bean
     * @param position
     */
    @Override
    public void onItemClickListener(BaseRowsBean bean, int position) {
        // The highlight moves before the request goes out, so the chip changes at once and the
        // grid follows when the reply arrives.
        adapter1.setClickTop(position);
        adapter1.notifyDataSetChanged();
        if (bean.getName().equals("全部")) {
            exchangeList("","");
        } else if (bean.getName().equals("801以上")){
            // Open upper bound: start "801" with an empty end.
            exchangeList("801","");
        }
        else {
            // Example: "101-300" splits into ["101","300"], which requests gifts costing 101 to
            // 300 points.
            String[] mList=bean.getName().split("-");
            exchangeList(mList[0],mList[1]);
        }
    }
}

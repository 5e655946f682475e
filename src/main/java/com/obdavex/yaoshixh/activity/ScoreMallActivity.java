/*
 * Shows the user's company name and points balance above a list of points records that can be
 * filtered. onResume and pull-to-refresh each send two requests. One fetches the customer info,
 * stores it in UserManager and draws it through initView. The other fetches the record list with
 * no filter. The type picker fetches the list again with stype "1" or "2", or with no filter for
 * its first choice. Each list reply builds a new adapter, switches between the list and the
 * no-data view, and makes item taps open WuliuActivity with that record's id, package name and
 * number.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.ConvertGoodsActivity;
import com.obdavex.yaoshixh.adapter.ScoreAdapter;
import com.obdavex.yaoshixh.bean.BaseInfoBean;
import com.obdavex.yaoshixh.bean.LoginUserBean;
import com.obdavex.yaoshixh.bean.ScoreMallBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.PopwindowTool;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreMallActivity extends TitleBarActivity {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_data)
    RecyclerView rlData;
    @BindView(R.id.ll_NoData)
    LinearLayout llNoData;


    /**
     * Popup for the type picker; it is created in onCreate before listener(), so it exists when
     * tvType is tapped.
     */
    private PopwindowTool tool;
    private ScoreAdapter adapter;
    /**
     * Rows from the latest list reply; they are replaced on each fetch and handed to a new
     * ScoreAdapter by initList.
     */
    private List<ScoreMallBean.DataBean.RowsBean> rowsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall);

        setTitle("积分商城");

        tool = new PopwindowTool(this);

        listener();

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same two requests as onResume.
                initBaseInfo();
                integralLogList("", "", "", "", "");
            }
        });
    }


    /**
     * Both requests run each time the screen comes back to the front, so changes made in screens
     * opened from here show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBaseInfo();
        integralLogList("", "", "", "", "");
    }

    private void initBaseInfo() {
        // The refresh spinner is stopped when the info request is sent, not when its reply
        // arrives.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The info request sends an empty parameter map.
        Map<String, String> params = new HashMap<>();
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/getInfo", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                BaseInfoBean baseInfoBean = new Gson().fromJson(data, BaseInfoBean.class);
                // Replaces the customer on the UserManager user, and initView then reads it from
                // there.
                UserManager.getUser().setCustomer(baseInfoBean.getData());
                initView();
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String info) {

            }
        });
    }

    private void initView() {
        LoginUserBean userBean = UserManager.getUser();
        // Reads the customer that initBaseInfo has just stored, so getUser() and its customer must
        // be non-null here.
        tvName.setText(userBean.getCustomer().getCompanyName());
        tvScore.setText(userBean.getCustomer().getIntegral());
    }

    private void listener() {

        //积分兑换
        llExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScoreMallActivity.this, ConvertGoodsActivity.class);
                startActivity(intent);
            }
        });

        //下拉选择
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choice positions map to stype: 0 sends an empty stype (all records), 1 sends "1"
                // and 2 sends "2". The other four filters stay empty in each case.
                tool.showPopwindow(tvType, new String[]{"全部", "收入", "支出"}, new PopwindowTool.OnPopWindowListener() {
                    @Override
                    public void setPopWindowValue(View view, int position) {
                        if (position == 0) {
                            integralLogList("", "", "", "", "");
                        } else if (position == 1) {
                            integralLogList("", "", "", "1", "");
                        } else if (position == 2) {
                            integralLogList("", "", "", "2", "");
                        }
                    }
                });
            }
        });

    }

    /**
     * 查询积分记录并刷新列表
     */
    private void integralLogList(String createBy, String packageId, String startDate, String stype, String status) {
        // All five filters go through ApiModel.integralLogList, and the callers in this class pass
        // an empty string for each filter they leave unset.
        Map<String, String> params = ApiModel.integralLogList(createBy, packageId, startDate, stype, status);
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallIntegral/integralLogList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                ScoreMallBean scoreMallBean = new Gson().fromJson(data, ScoreMallBean.class);
                // A response with null data throws here; empty rows show llNoData in place of
                // the list.
                rowsBeans = scoreMallBean.getData().getRows();
                // A null or empty rows list counts as empty. initList still runs, so rows from an
                // earlier adapter are not left on screen.
                boolean empty = rowsBeans == null || rowsBeans.isEmpty();
                llNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                rlData.setVisibility(empty ? View.GONE : View.VISIBLE);
                initList();
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String info) {

            }
        });
    }

    private void initList() {

        // A new adapter and a new layout manager are made for each reply, so the list is rebuilt
        // from scratch every time.
        adapter = new ScoreAdapter(this);
        adapter.setData(rowsBeans);
        rlData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlData.setAdapter(adapter);

        adapter.setOnClickItemListener(new ScoreAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(ScoreMallBean.DataBean.RowsBean data) {
                Intent intent = new Intent(ScoreMallActivity.this, WuliuActivity.class);
                // The record's integralLogId goes under the OrderDetailsActivity.ORDERID key, and
                // "name" and "number" carry the package name and number.
                intent.putExtra(OrderDetailsActivity.ORDERID, data.getIntegralLogId());
                intent.putExtra("name", data.getPackageName());
                intent.putExtra("number", data.getPackageNumber());
                startActivity(intent);
            }
        });
    }

}

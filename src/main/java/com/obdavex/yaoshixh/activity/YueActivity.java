/*
 * Shows the balance, income and payout totals and a paged list of balance rows from
 * "mallCustomer/balanceList", filtered by a date range or a date-segment type. init sends
 * startTime, endTime, page and dateSegmentType. It fills the three totals on every reply and
 * builds, extends or empties the list depending on page and row count. Tapping the date row opens
 * FilterTimeActivity, whose result rewrites the filter, resets page to 1 and reloads; onLoadMore
 * advances page and reloads with the same filter.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.YueAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.YueBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class YueActivity extends TitleBarActivity implements BaseAdapter.OnLoadMoreListener,YueAdapter.OnGotoOrderDetailsListener{
    @BindView(R.id.yue_yue)
    TextView yue;
    @BindView(R.id.yue_rili)
    LinearLayout riliLinear;
    @BindView(R.id.yue_rili_text)
    TextView riliText;
    @BindView(R.id.yue_shouru)
    TextView shouruText;
    @BindView(R.id.yue_zhichu)
    TextView zhichuText;
    @BindView(R.id.yue_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;
    private int page=1;
    /**
     * Empty unless a custom range was picked; it is always set or cleared together with endTime.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Starts as "3" before any filter is chosen. A custom range or a full clear sets it to empty,
     * and a segment choice replaces it with the returned type.
     */
    private String dateSegmentType="3";
    private YueAdapter yueAdapter;
    /**
     * Request code that marks results coming back from FilterTimeActivity.
     */
    private static final int GOTOFILTERTIMECODE=0x123;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue);
        setTitle("我的余额");
        init();
    }

    private void init() {
      Map<String ,String >map= ApiModel.showYue(startTime,endTime,page+"",dateSegmentType);
        new OkHttps().put("mallCustomer/balanceList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                 YueBean yueBean= new Gson().fromJson(data, YueBean.class);
                // Totals are refreshed from every reply, including later pages and replies without
                // rows.
                yue.setText(yueBean.getBalance()+"");
                shouruText.setText("收入"+yueBean.getIncome()+"元");
                zhichuText.setText("支出"+yueBean.getPay()+"元");
                // Rows count only when data and rows are both present and non-empty.
                if(yueBean.getData()!=null&&yueBean.getData().getRows()!=null&&yueBean.getData().getRows().size()>0){
                    kongbaiImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Page 1 builds a new adapter; later pages append to the existing one and
                    // redraw.
                    if(page>1){
                        yueAdapter.appendData(yueBean.getData().getRows());
                        yueAdapter.notifyDataSetChanged();
                    }else{
                        showView(yueBean.getData().getRows());
                    }
                }else{
                    // An empty later page only stops loading more; an empty first page swaps the
                    // list for the empty-state view.
                    if(page>1){
                        yueAdapter.hasMore(false);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
                    }

            @Override
            public void error(String error) {
                if(page>1){
                    page--;
                }
            }

            @Override
            public void failed(String failed) {
                if(page>1){
                    page--;
                }
            }

            @Override
            public void gologin() {

            }
        });


        // Set again on each init call, replacing the previous listener, so repeated loads still
        // leave one handler.
        riliLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(YueActivity.this, FilterTimeActivity.class), GOTOFILTERTIMECODE);
            }
        });
    }

    private void showView(List<YueBean.DataBean.RowsBean> list) {
        yueAdapter=new YueAdapter(this);
        yueAdapter.setData(list);
        yueAdapter.setOnGotoOrderDetailsListener(this);
        yueAdapter.setOnLoadMoreListener(this);
        // Paging continues only after a full first page: 20 rows enables load-more, and fewer rows
        // disables it.
        yueAdapter.hasMore(list.size()>=20);
        recyclerView.setLayoutManager(new LinearLayoutManager(YueActivity.this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(yueAdapter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes go only to the parent.
        if(requestCode==GOTOFILTERTIMECODE){
             // A custom range clears the segment type so only the two dates filter the list, and
             // the label shows both dates joined by 至.
             if(resultCode==FilterTimeActivity.TIMECODE){
                startTime =data.getStringExtra("starttime");
                 endTime=data.getStringExtra("endtime");
                riliText.setText(startTime+"至"+endTime);
                 dateSegmentType="";
            }else if(resultCode==FilterTimeActivity.TYPECODE){
                dateSegmentType= data.getStringExtra("timetype");// 1 今日 / 7 近7日 / 其余为本月
                riliText.setText("1".equals(dateSegmentType)?"今日":"7".equals(dateSegmentType)?"近7日":"本月");
                 startTime ="";
                 endTime="";
            }else if(resultCode==FilterTimeActivity.ALLCODE){//全部清空就归零
                 startTime ="";
                 endTime="";
                dateSegmentType="";
                riliText.setText("时间");
            }
            // Every returned filter starts again at page 1 so the reply replaces the list instead
            // of being appended; this also runs for result codes that match no branch.
            page = 1;
         init();

        }
    }
    @Override
    public void onLoadMore() {
        // Moves to the next page with the current filter unchanged; for example, page 2 is
        // requested and its rows are appended.
        page++;
        init();
    }

    @Override
    public void onGotoOrderDetails(String orderId) {
          // Passes the tapped row's order id under "orderId", the key OrderDetailsActivity reads.
          startActivity(new Intent(YueActivity.this, OrderDetailsActivity.class).putExtra("orderId",orderId));
    }
}

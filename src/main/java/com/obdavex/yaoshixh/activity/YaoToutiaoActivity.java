/*
 * Shows a paged list of headline rows fetched from the "headline/list" endpoint and opens a web
 * detail page for a tapped row. onCreate leads to initData, which requests the current page. The
 * success callback builds the adapter for page 1, appends rows for later pages, or stops paging or
 * shows the empty image when no rows arrive. The adapter calls onLoadMore, which advances the
 * shared page counter and requests again, so page must already name the wanted page when initData
 * runs.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.YaotoutiaoAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.YaoTouTiaoBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class YaoToutiaoActivity extends TitleBarActivity implements BaseAdapter.OnLoadMoreListener,YaotoutiaoAdapter.OnYaotoutiaoItemClickListner{

    @BindView(R.id.yaotoutiao_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.shoppingcar_kongbai)
    ImageView kongbaiImage;
    /**
     * Created only when page 1 returns rows; later pages append to this same instance.
     */
    private YaotoutiaoAdapter yaotoutiaoAdapter;
    /**
     * One-based page number sent with each request; it also decides whether a reply replaces or
     * extends the list.
     */
    private int page=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaotoutiao);
        setTitle("药新闻");
        init();
    }

    private void init() {
        initData();
    }

    private void initData() {
       Map<String,String> map= ApiModel.heardList(page+"");
        new OkHttps().put("headline/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                YaoTouTiaoBean yaoTouTiaoBean=new Gson().fromJson(data, YaoTouTiaoBean.class);
                // Rows count only when page and rows are both present and non-empty; any other
                // reply is treated as no data.
                if(yaoTouTiaoBean.getPage()!=null&&yaoTouTiaoBean.getPage().getRows()!=null&&yaoTouTiaoBean.getPage().getRows().size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    // Page 1 builds a fresh adapter, while any later page extends the existing one
                    // so earlier rows stay visible.
                    if(page>1){
                        yaotoutiaoAdapter.appendData(yaoTouTiaoBean.getPage().getRows());
                        yaotoutiaoAdapter.notifyDataSetChanged();
                    }else{
                        showView(yaoTouTiaoBean.getPage().getRows());
                    }
                }else{
                    // An empty later page only switches off loading more and keeps the shown rows;
                    // an empty first page hides the list and shows the empty image.
                    if(page>1){
                        yaotoutiaoAdapter.hasMore(false);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(String error) {
                if(page>1)page--;
                AppUtils.toast("请检查网络!");

            }

            @Override
            public void failed(String failed) {
                if(page>1)page--;

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showView(List<YaoTouTiaoBean.PageBean.RowsBean> list) {
        yaotoutiaoAdapter=new YaotoutiaoAdapter(this);
        yaotoutiaoAdapter.setData(list);
        // Paging continues only after a full first page: 20 rows enables load-more, while 13 rows
        // means nothing further is requested.
        yaotoutiaoAdapter.hasMore(list.size()>=20);
        yaotoutiaoAdapter.setOnLoadMoreListener(this);
        yaotoutiaoAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(yaotoutiaoAdapter);

    }


    @Override
    public void onLoadMore() {
        // Incremented before the request so initData asks for the next page; for example, 1
        // becomes 2 and that reply is appended.
        page++;
        initData();
    }

    @Override
    public void onYaotoutiaoClick(String id,String isVideo) {
            // Only the id builds the detail address; isVideo is not used, and the web screen also
            // receives a title and a share flag.
            startActivity(new Intent(YaoToutiaoActivity.this,WebActivity.class).putExtra("webview_url","https://www.news-site.example/yxw/h5.html?id="+id).putExtra("webview_name","详情").putExtra("webview_isshare",true));
    }

}

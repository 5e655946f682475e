/*
 * Shows a paged list of selectable courses for one of two course types, switched with the tv_zy
 * and tv_gx buttons. Every load goes through getSubJectList, which sends the current page and
 * courseTypeId, appends the returned rows to the shared list and hands that list to
 * SubjectStudyAdapter. Pull-down refresh, type switches and onResume all reset page to 1 and empty
 * the list before fetching. Load-more increments page so that the next response is appended.
 * Tapping an item opens VideoViewActivity for that course.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.SubjectStudyAdapter;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetWorkSubjectStudyActivity extends TitleBarActivity implements SubjectStudyAdapter.OnItemClickListner {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_zy)
    TextView tv_zy;
    @BindView(R.id.tv_gx)
    TextView tv_gx;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Rows gathered across all fetched pages; the adapter is given this same list after every
     * successful response.
     */
    List<CourseSelectionListBean.DataBean.RowsBean> list = new ArrayList<>();
    private SubjectStudyAdapter adapter;
    /**
     * Course type sent with each request: "2" by default and after tv_zy is tapped, "1" after
     * tv_gx is tapped.
     */
    private String courseTypeId = "2";
    /**
     * One-based page number sent to the server; each page holds at most 10 rows.
     */
    private int page=1;
    /**
     * Raised each time a page-1 load starts, so responses from an earlier load are dropped.
     */
    private int loadGeneration;
    CourseSelectionListBean courseSelectionListBean;
    private String tryTime;
    private String memberFlag;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_net_work_subject_c);
        setTitle("课程学习");
        initView();
    }

    private void initView() {


        // Member flag from the userinfo preferences, or null if none is stored; it is passed to
        // the adapter before any data arrives.
        memberFlag = SPUtils.getString(NetWorkSubjectStudyActivity.this, "userinfo",SPUtils.MEMBERFLAG ,null);
        adapter = new SubjectStudyAdapter(this);
        adapter.setMemberFlag(memberFlag);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.setAdapter(adapter);

        //禁止下拉
        smart_refresh_layout.setEnableRefresh(false);
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));//设置刷新图标颜色
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page =1;
                list.clear();

                // The spinner is stopped at once, before the request starts, so it does not follow
                // the network call.
                swipe.setRefreshing(false);
                getSubJectList();
            }
        });


        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more also finishes at once; page is raised first so getSubJectList asks for
                // the next page, e.g. page 2 after the first load.
                smart_refresh_layout.finishLoadMore();
                page++;
                getSubJectList();
            }
        });


        tv_zy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_zy.setBackgroundResource(R.drawable.cicle_blue_border);
                tv_zy.setTextColor(Color.parseColor("#00AAEF"));

                tv_gx.setBackgroundResource(R.drawable.cicle_black_border);
                tv_gx.setTextColor(Color.parseColor("#333333"));
                courseTypeId = "2";
                // Clearing the list and resetting page before fetching makes the new type's rows
                // replace the old type's rows instead of following them.
                list.clear();
                page=1;
                getSubJectList();
            }
        });


        tv_gx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_zy.setBackgroundResource(R.drawable.cicle_black_border);
                tv_zy.setTextColor(Color.parseColor("#333333"));

                tv_gx.setBackgroundResource(R.drawable.cicle_blue_border);
                tv_gx.setTextColor(Color.parseColor("#00AAEF"));
                courseTypeId = "1";
                list.clear();
                page=1;
                getSubJectList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load happens here, not in onCreate, so the list is also fetched again from
        // page 1 each time the screen comes back to the foreground.
        page=1;
        list.clear();
        getSubJectList();
    }

    private void getSubJectList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page+"");
        map.put("limit", "10");//每页最大条数
        map.put("searchFlag", "3");
        map.put("courseTypeId", courseTypeId);
        if (page == 1) {
            loadGeneration++;
        }
        final int requestGeneration = loadGeneration;
        final int requestPage = page;
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getCourseSelectionList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String t) {
                if (requestGeneration != loadGeneration) {
                    return;
                }
                courseSelectionListBean = new Gson().fromJson(t, CourseSelectionListBean.class);
                tryTime=courseSelectionListBean.getTryTime();
                if (courseSelectionListBean.getCode() == 0) {
                    // A first-page response always starts from an empty list; later pages are
                    // appended, e.g. 10 rows plus 10 more gives 20.
                    if (requestPage == 1) {
                        list.clear();
                    }
                    list.addAll(courseSelectionListBean.getData().getRows());
                    adapter.setTryTime(courseSelectionListBean.getTryTime());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a nonzero code only a first-page load updates the adapter, so the already
                    // cleared list empties the screen; on later pages the shown rows stay.
                    if (requestPage == 1) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }

                // The empty state depends on the gathered list, so it appears after any response
                // that leaves no rows, whatever the code was.
                if (list.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                }


            }

            // The list and the empty-state views stay as they were on failure, error and login;
            // a failed load-more steps page back so the same page is asked for again.
            @Override
            public void failed(String message) {
                if (requestGeneration == loadGeneration && requestPage > 1 && page == requestPage) {
                    page--;
                }
            }

            @Override
            public void error(String t) {
                failed(t);
            }

            @Override
            public void gologin() {
            }
        });
    }

    @Override
    public void onItemClick(CourseSelectionListBean.DataBean.RowsBean item, int courseTypeId) {
// Only the row's course ID and subject ID are passed to the video screen.
startActivity(new Intent(this,VideoViewActivity.class).putExtra("courseId", item.getCourseId()).putExtra("subjectId", item.getSubjectId()));
    }
}

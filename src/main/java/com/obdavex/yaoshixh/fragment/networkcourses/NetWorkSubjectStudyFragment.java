/*
 * Shows a paged list of course subjects from wsCourse/getCourseSelectionList, with two tabs that
 * switch the courseTypeId filter between "2" and "1". The shared fields page, list and
 * courseTypeId drive every request. Each reset path (onResume, pull-to-refresh or a tab tap) sets
 * page to 1 and clears list before calling getSubJectList. Load-more raises page so that the next
 * response is appended. The adapter is built once in onViewCreated, is handed list after each
 * successful response, and reports row taps back to onItemClick.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obdavex.yaoshixh.activity.VideoViewActivity;
import com.obdavex.yaoshixh.adapter.SubjectStudyAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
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

public class NetWorkSubjectStudyFragment extends BaseFragment implements SubjectStudyAdapter.OnItemClickListner {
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

    private SubjectStudyAdapter adapter;
    /**
     * Rows gathered across the loaded pages of the current tab; it is cleared on every reset so
     * that a new first page does not land after the old rows.
     */
    List<CourseSelectionListBean.DataBean.RowsBean> list = new ArrayList<>();
    private String courseId;
    /**
     * Filter sent with each request; "2" is also the value that tv_zy's listener sets, and tv_gx's
     * listener sets "1".
     */
    private String courseTypeId = "2";
    /**
     * 1-based page counter: reset to 1 on refresh, tab change and resume, raised by load-more, and
     * stepped back when a later page's request fails.
     */
    private int page = 1;
    private String memberFlag;
    CourseSelectionListBean courseSelectionListBean;
    private String tryTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_work_subject_c, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        memberFlag = SPUtils.getString(getActivity(), "userinfo", SPUtils.MEMBERFLAG, null);
        // The fragment must be created with an arguments Bundle, otherwise getArguments returns
        // null and this line throws.
        courseId = getArguments().getString("courseId");
        adapter = new SubjectStudyAdapter(getActivity());
        adapter.setMemberFlag(memberFlag);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        // Pull-down refresh is handled by swipe, so the SmartRefreshLayout is used only for its
        // load-more footer.
        smart_refresh_layout.setEnableRefresh(false);
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                list.clear();
                // The spinner is hidden at once instead of when the response arrives.
                swipe.setRefreshing(false);
                getSubJectList();
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The footer is closed before the request, so it never waits on the network; a
                // failed request only rolls page back.
                smart_refresh_layout.finishLoadMore();
                page++;
                getSubJectList();
            }
        });
        tv_zy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_zy.setBackgroundResource(R.drawable.cicle_blue_border);
                tv_zy.setTextColor(Color.parseColor("#00AAEF"));
                tv_gx.setBackgroundResource(R.drawable.cicle_black_border);
                tv_gx.setTextColor(Color.parseColor("#333333"));
                courseTypeId = "2";
                list.clear();
                page = 1;
                getSubJectList();
            }
        });
        tv_gx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_zy.setBackgroundResource(R.drawable.cicle_black_border);
                tv_zy.setTextColor(Color.parseColor("#333333"));
                tv_gx.setBackgroundResource(R.drawable.cicle_blue_border);
                tv_gx.setTextColor(Color.parseColor("#00AAEF"));
                courseTypeId = "1";
                list.clear();
                page = 1;
                getSubJectList();
            }
        });

    }

    /**
     * Reloads the first page on every resume, including the first display, because onViewCreated
     * starts no request itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        list.clear();
        getSubJectList();
    }

    private void getSubJectList() {
        // Snapshot of the page this request asks for, since page may change before the callback
        // runs. For example, with reqPage 3 and page still 3 a failure sets page to 2; if a reset
        // has already set page to 1, the rollback is skipped.
        final int reqPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", "10");
        map.put("searchFlag", "3");
        map.put("courseTypeId", courseTypeId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getCourseSelectionList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // tryTime is read before the code check, so it is updated even when the server
                // reports a non-zero code.
                courseSelectionListBean = new Gson().fromJson(result, CourseSelectionListBean.class);
                tryTime = courseSelectionListBean.getTryTime();
                if (courseSelectionListBean.getCode() == 0) {
                    // Clearing again on the first page keeps two overlapping first-page responses
                    // (for example from resume followed by a tab tap) from both being appended.
                    if (page == 1) list.clear();
                    list.addAll(courseSelectionListBean.getData().getRows());
                    adapter.setTryTime(courseSelectionListBean.getTryTime());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-zero code only a first-page response refreshes the adapter, showing
                    // the list that was cleared by the reset; later pages leave the shown rows
                    // alone.
                    if (page == 1) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The empty-state view replaces the list whenever no rows are held, whichever
                // branch ran above.
                if (list.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String msg) {
                // Undo the load-more increment only if no other page change happened meanwhile, so
                // the next load-more asks for the same page again.
                if (reqPage > 1 && page == reqPage) page--;
            }

            @Override
            public void error(String error) {
                if (reqPage > 1 && page == reqPage) page--;
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onItemClick(CourseSelectionListBean.DataBean.RowsBean rowsBean, int position) {
        // Uses the row's own course id, not the courseId argument of this fragment.
        startActivity(new Intent(getActivity(), VideoViewActivity.class).putExtra("courseId", rowsBean.getCourseId()).putExtra("subjectId", rowsBean.getSubjectId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

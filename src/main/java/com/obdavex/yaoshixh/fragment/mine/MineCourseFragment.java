/*
 * Shows the user's signed-up courses in two switchable lists, one loaded from the wsCourse
 * endpoint and one from the msCourse endpoint. Each list has its own page counter. onViewCreated
 * wires the two tab labels and pull-to-refresh, then requests page 1 of both lists. A page-1
 * success rebuilds that list's adapter, while later pages are appended to the existing adapter.
 * The type field, set by the tab clicks, decides which list onLoadMore advances; onRefresh resets
 * both counters and reloads both lists, and tapping a row opens a detail screen for that course.
 */
package com.obdavex.yaoshixh.fragment.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.FaceCoursesInfoActivity;
import com.obdavex.yaoshixh.activity.NetworkCoursesActivity;
import com.obdavex.yaoshixh.adapter.FaceProfessorAdapter;
import com.obdavex.yaoshixh.adapter.NetworkProfessorAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CoursesBean;
import com.obdavex.yaoshixh.bean.FaceCourseBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Title: MineCourseFragment
 * @Description: 我的学习
 */
public class MineCourseFragment extends BaseFragment implements NetworkProfessorAdapter.OnItemClickListner,
        BaseAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, FaceProfessorAdapter.OnItemClickListner {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_ws)
    TextView tvWs;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.rv_ws)
    RecyclerView rvWs;
    @BindView(R.id.rv_ms)
    RecyclerView rvMs;
    /**
     * Which list is on screen: 1 for rvWs, 2 for rvMs; onLoadMore reads it to choose which page
     * counter to advance.
     */
    private int type = 1;
    private NetworkProfessorAdapter wsAdapter;
    private FaceProfessorAdapter msAdapter;
    /**
     * Holds only the first page of each list; later pages are handed to the adapter by appendData,
     * not added here by this class.
     */
    private List<CoursesBean.DataBean> list1 = new ArrayList<>();
    private List<FaceCourseBean.DataBean> list2 = new ArrayList<>();
    /**
     * Next page to request for each list; both start at 1, are raised by onLoadMore, and are reset
     * to 1 by onRefresh.
     */
    private int wsPage = 1;
    private int msPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_course, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(this);

        onclickListener();

        // Both lists are requested up front, so the hidden tab already has its data when it is
        // selected.
        signUpSuccessWs();
        getSignUpStatus();
    }

    private void onclickListener() {
        tvWs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs only swaps styles and visibility and fetches nothing, because
                // both lists were already requested.
                type = 1;
                tvWs.setBackgroundResource(R.drawable.cicle_blue_border);
                tvWs.setTextColor(Color.parseColor("#00AAEF"));
                tvMs.setBackgroundResource(R.drawable.cicle_black_border);
                tvMs.setTextColor(Color.parseColor("#333333"));
                rvWs.setVisibility(View.VISIBLE);
                rvMs.setVisibility(View.GONE);
            }
        });
        tvMs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tvWs.setBackgroundResource(R.drawable.cicle_black_border);
                tvWs.setTextColor(Color.parseColor("#333333"));
                tvMs.setBackgroundResource(R.drawable.cicle_blue_border);
                tvMs.setTextColor(Color.parseColor("#00AAEF"));
                rvWs.setVisibility(View.GONE);
                rvMs.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 我报名成功的网授课程
     */
    private void signUpSuccessWs() {
        // The requested page is captured now because wsPage can change, through another load-more
        // or a refresh, before the reply arrives.
        final int reqPage = wsPage;
        Map<String, String> params = ApiModel.getMsCourseList(wsPage + "");
        new OkHttps().put("wsCourse/signUpSuccessWs", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                CoursesBean coursesBean = new Gson().fromJson(data, CoursesBean.class);
                // A null bean, null data or an empty list all count as no results.
                if (null != coursesBean && null != coursesBean.getData() && coursesBean.getData().size() > 0) {
                    // Pages past 1 are appended to the existing adapter; page 1 replaces list1 and
                    // builds a fresh adapter.
                    if (wsPage > 1) {
                        wsAdapter.appendData(coursesBean.getData());
                        wsAdapter.notifyDataSetChanged();
                    } else {
                        list1.clear();
                        list1.addAll(coursesBean.getData());
                        initList1();
                    }
                } else {
                    // An empty later page turns off load-more, while an empty first page leaves
                    // whatever list was shown before untouched.
                    if (wsPage > 1) {
                        wsAdapter.hasMore(false);
                    }
                }
            }

            @Override
            public void error(String data) {
                // Rolls the counter back only if it still points at the page that failed. Example:
                // load-more raises wsPage to 2 and the call fails, so wsPage returns to 1 and page
                // 2 is requested again next time. If a refresh has already reset wsPage to 1, then
                // 1 != 2 and nothing changes.
                if (reqPage > 1 && wsPage == reqPage) {
                    wsPage--;
                }
            }

            @Override
            public void failed(String erro) {
                // Same rollback rule as in error.
                if (reqPage > 1 && wsPage == reqPage) {
                    wsPage--;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 获取我已经报名的课程
     */
    private void getSignUpStatus() {
        // Mirrors signUpSuccessWs for the second list, using msPage, list2 and msAdapter.
        final int reqPage = msPage;
        Map<String, String> params = ApiModel.getMsCourseList(msPage + "");
        new OkHttps().put("msCourse/signUpSuccessMs", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                FaceCourseBean bean = new Gson().fromJson(data, FaceCourseBean.class);
                if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
                    if (msPage > 1) {
                        msAdapter.appendData(bean.getData());
                        msAdapter.notifyDataSetChanged();
                    } else {
                        list2.clear();
                        list2.addAll(bean.getData());
                        initList2();
                    }

                } else {
                    if (msPage > 1) {
                        msAdapter.hasMore(false);
                    }
                }
            }

            @Override
            public void error(String data) {
                if (reqPage > 1 && msPage == reqPage) {
                    msPage--;
                }
            }

            @Override
            public void failed(String erro) {
                if (reqPage > 1 && msPage == reqPage) {
                    msPage--;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initList1() {
        wsAdapter = new NetworkProfessorAdapter(getActivity());
        wsAdapter.setData(list1);
        wsAdapter.setOnItemClickListner(this);
        wsAdapter.setOnLoadMoreListener(this);
        // Load-more is offered only when the first page holds at least 10 rows; with 7 rows, for
        // example, no further page is ever requested.
        wsAdapter.hasMore(list1.size() >= 10);
        rvWs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvWs.setAdapter(wsAdapter);
    }

    private void initList2() {
        msAdapter = new FaceProfessorAdapter(getActivity());
        msAdapter.setData(list2);
        msAdapter.setOnItemClickListner(this);
        msAdapter.setOnLoadMoreListener(this);
        // Same first-page threshold of 10 rows as initList1.
        msAdapter.hasMore(list2.size() >= 10);
        rvMs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvMs.setAdapter(msAdapter);
    }

    @Override
    public void onItemClick(CoursesBean.DataBean coursesBean, int position) {
        // Passes the course id and both credit values as extras to the network-course screen.
        startActivity(new Intent(getActivity(), NetworkCoursesActivity.class).putExtra("courseId", coursesBean.getCourseId())
                .putExtra("courseNeedCredit", coursesBean.getCourseNeedCredit())
                .putExtra("obtainCredit", coursesBean.getObtainCredit()));
    }

    @Override
    public void onItemClick(FaceCourseBean.DataBean coursesBean, int position) {
        // Rows of the second list pass only their class id.
        startActivity(new Intent(getActivity(), FaceCoursesInfoActivity.class).putExtra("classId", coursesBean.getClassId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Advances only the visible list's counter; any type other than 1 is treated as the second
        // list.
        if (type == 1) {
            wsPage++;
            signUpSuccessWs();
        } else {
            msPage++;
            getSignUpStatus();
        }
    }

    @Override
    public void onRefresh() {
        wsPage = 1;
        msPage = 1;
        signUpSuccessWs();
        getSignUpStatus();
        // The spinner stops as soon as both requests are sent, not when their replies arrive.
        swipe.setRefreshing(false);
    }
}

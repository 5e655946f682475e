/*
 * Loads pages of course rows from wsCourse/listByPage, filtered by the "type" argument and a year
 * string, and adds them to list. The rows are shown through one adapter created in onViewCreated.
 * Pull-to-refresh, onResume and YearEvent each clear list and reload page 1. Load-more on
 * SmartRefreshLayout raises page and appends the next page. Each page-1 load bumps requestSeq, so
 * responses from older loads are dropped, and rollBackPage lowers page after a failed later page.
 * Tapping a row opens a subject screen with the course id and current year.
 */
package com.obdavex.yaoshixh.fragment.courses;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.NetWorkCoursesPayActivity;
import com.obdavex.yaoshixh.activity.NetworkCoursesActivity;
import com.obdavex.yaoshixh.activity.NetworkSubjectActivity;
import com.obdavex.yaoshixh.adapter.NetworkProfessor1Adapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.Courses1Bean;
import com.obdavex.yaoshixh.bean.PayWsOrderBean;
import com.obdavex.yaoshixh.event.YearEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkProfessorFragment extends BaseFragment implements NetworkProfessor1Adapter.OnItemClickListner {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private NetworkProfessor1Adapter adapter;
    private List<Courses1Bean.DataBean.RowsBean> list = new ArrayList<>();
    private int page = 1;
    String type;
    /**
     * Year filter sent with every list request. It starts as the current calendar year and is
     * replaced by YearEvent.
     */
    private String year = "";
    /**
     * Raised once per page-1 load. Later-page requests reuse the current value, so they count as
     * part of the load that started them.
     */
    private int requestSeq = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_network_professor, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh is left to swipe; this layout only pages.
        smartRefreshLayout.setEnableRefresh(false);
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        type = getArguments().getString("type");
        // Created once. Each response hands the whole accumulated list to it through setData.
        adapter = new NetworkProfessor1Adapter(getActivity());
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        rvData.setAdapter(adapter);
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
                page = 1;
                // Cleared before the request because succeed only appends; a stale earlier
                // response is discarded by the sequence check.
                list.clear();
                listByPage();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                listByPage();
                // Closes the footer right after the request is sent, not when it returns, so
                // another load-more can start while one is in flight.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        list.clear();
        listByPage();
    }

    private void listByPage() {
        // Arguments are type, year, an empty value, a page size of "10", and the page number as
        // text.
        Map<String, String> map = ApiModel.listByPage(type, year, "", "10", page + "");
        final int reqPage = page;
        // Example: a refresh while page 2 of load 4 is in flight sets page to 1 and requestSeq to
        // 5. The page-2 reply then carries seq 4 and is ignored.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        new OkHttps().put("wsCourse/listByPage", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                if (seq != requestSeq) {
                    return;
                }
                Courses1Bean obj = new Gson().fromJson(json, Courses1Bean.class);
                if (obj != null && obj.getData() != null) {
                    // Appends, so page-1 callers must clear list first, as all three do.
                    list.addAll(obj.getData().getRows());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A missing body on a later page lowers page, so the next load-more asks for
                    // the same page again.
                    if (page > 1) {
                        page--;
                    }
                }

                // Visibility follows the total list size, so an empty later page keeps the rows
                // already shown.
                if (list.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String json) {
                rollBackPage(reqPage, seq);
            }

            @Override
            public void failed(String obj) {
                rollBackPage(reqPage, seq);
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void getSubjectDetail(Courses1Bean.DataBean.RowsBean item) {
        Map<String, String> map = ApiModel.getUserIsPayWsOrder(item.getCourseId(), year);
        new OkHttps().put("wsCourse/getUserIsPayWsOrder", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                PayWsOrderBean obj = new Gson().fromJson(json, PayWsOrderBean.class);
                if (obj.getCode() == 0) {
                    startActivity(new Intent(getActivity(), NetworkCoursesActivity.class)
                            .putExtra("courseId", item.getCourseId())
                            .putExtra("courseNeedCredit", item.getCourseNeedCredit())
                            .putExtra("obtainCredit", item.getObtainCredit()));
                } else if (obj.getCode() == 300) {
                    startActivity(new Intent(getActivity(), NetWorkCoursesPayActivity.class)
                            .putExtra("name", obj.getData().getName())
                            .putExtra("idCard", obj.getData().getIdCard())
                            .putExtra("subject", obj.getData().getSubject())
                            .putExtra("amount", obj.getData().getAmount())
                            .putExtra("orderId", obj.getData().getOrderId())
                            .putExtra("courseId", item.getCourseId())
                            .putExtra("courseNeedCredit", item.getCourseNeedCredit())
                            .putExtra("obtainCredit", item.getObtainCredit()));
                }

            }

            @Override
            public void error(String json) {

            }

            @Override
            public void failed(String obj) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onItemClick(Courses1Bean.DataBean.RowsBean item, int position) {
        // Opens the subject screen with the tapped course id and the current year filter.
        startActivity(new Intent(getActivity(), NetworkSubjectActivity.class)
                .putExtra("courseId", item.getCourseId())
                .putExtra("year", year)
                .putExtra("", type));
    }

    /**
     * Delivered on the main thread because the handler changes list and starts a request whose
     * reply updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(YearEvent messageEvent) {
        // A new year starts a fresh page-1 load. Its new sequence number drops any replies still
        // due for the old year.
        year = messageEvent.getValue();
        list.clear();
        page = 1;
        listByPage();
    }

    /**
     * Lowers page only when all three hold: the failure belongs to the current load, it was a
     * later page, and page has not moved since. For example, a failed page 3 with page still 3
     * leaves page at 2.
     */
    private void rollBackPage(int reqPage, int seq) {
        if (seq == requestSeq && reqPage > 1 && page == reqPage) {
            page--;
        }
    }

    private void initList() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }
}

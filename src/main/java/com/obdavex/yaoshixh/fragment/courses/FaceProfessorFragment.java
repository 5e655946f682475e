/*
 * Loads pages of course rows from one of two server endpoints, picked by the "type" argument, and
 * shows them in a RecyclerView, or an empty-state layout when the first page has no rows. A
 * first-page response refills list and builds a new adapter through initList. Later pages go
 * straight to that adapter, which calls back onLoadMore to ask for the next page. The page field
 * is the shared state: refresh and FaceCourseEvent set it to 1, onLoadMore raises it, and a failed
 * later page lowers it again. EventBus registration lasts from onViewCreated to onDestroyView.
 */
package com.obdavex.yaoshixh.fragment.courses;

import android.content.Intent;
import android.os.Bundle;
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
import com.obdavex.yaoshixh.activity.FaceCoursesInfoActivity;
import com.obdavex.yaoshixh.adapter.FaceProfessorAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.FaceCourseBean;
import com.obdavex.yaoshixh.event.FaceCourseEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The adapter calls back onItemClick for taps and onLoadMore for paging, so the adapter must exist
 * before either can fire.
 */
public class FaceProfessorFragment extends BaseFragment implements FaceProfessorAdapter.OnItemClickListner, BaseAdapter.OnLoadMoreListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private FaceProfessorAdapter adapter;
    /**
     * Filled only from a first-page response; rows from later pages are handed to the adapter's
     * appendData instead.
     */
    private List<FaceCourseBean.DataBean> list = new ArrayList<>();
    /**
     * 1-based number of the page the latest request asked for; callbacks read it when deciding
     * whether to append or replace.
     */
    private int page = 1;
    /**
     * Value "1" selects msCourse/getMsCourseList; any other value selects
     * msCourse/signUpSuccessMs. The same value is forwarded to the detail activity.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_professor, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when one subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Precondition: the arguments bundle must carry "type", because getMsCourseList calls
        // type.equals on it.
        type = getArguments().getString("type");
        getMsCourseList();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the request returns. Page is reset,
                // so a pull after paging reloads from page 1.
                swipe.setRefreshing(false);
                page = 1;
                getMsCourseList();
            }
        });
    }

    // 获取课程列表
    private void getMsCourseList() {
        // Records which page this request was for, so a late failure can tell whether page has
        // moved on. For example, if page 3 was asked for and a refresh has since set page to 1, no
        // step-back happens.
        final int reqPage = page;
        Map<String, String> map = ApiModel.getMsCourseList("" + page);
        new OkHttps().put(type.equals("1") ? "msCourse/getMsCourseList" : "msCourse/signUpSuccessMs", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                FaceCourseBean obj = new Gson().fromJson(json, FaceCourseBean.class);
                if (obj != null && obj.getData() != null && obj.getData().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    // Chooses append or replace by the current page field, not by reqPage.
                    if (page > 1) {
                        adapter.appendData(obj.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A first page replaces all earlier rows and rebuilds the adapter, which
                        // also restores paging after it was switched off.
                        list.clear();
                        list.addAll(obj.getData());
                        initList();
                    }

                } else {
                    if (page > 1) {
                        adapter.hasMore(false);
                    } else {
                        // An empty first page hides the list and shows the placeholder; page stays
                        // at 1.
                        llNoData.setVisibility(View.VISIBLE);
                        rvData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(String json) {
                // A failed later page steps page back, so the next load-more asks for it again.
                if (reqPage > 1 && page == reqPage) page--;
            }

            @Override
            public void failed(String obj) {
                // Same step-back as error, for example a failed page 3 with page still 3 leaves
                // page at 2.
                if (reqPage > 1 && page == reqPage) page--;
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initList() {
        // A fresh adapter per first page, so both listeners and the paging flag are set again each
        // time.
        adapter = new FaceProfessorAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        adapter.setOnLoadMoreListener(this);
        // Paging stays on only when the first page is full (10 rows); an empty later page
        // switches it off.
        adapter.hasMore(list.size() >= 10);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @Override
    public void onItemClick(FaceCourseBean.DataBean item, int position) {
        // Passes the tapped row's classId and this fragment's type to the detail screen.
        startActivity(new Intent(getActivity(), FaceCoursesInfoActivity.class).putExtra("classId", item.getClassId()).putExtra("type", type));
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; error and failed lower it again if this page does not load.
        page++;
        getMsCourseList();
    }

    @Subscribe
    public void updateInfo(FaceCourseEvent reg) {
        // Reloads from page 1.
        page = 1;
        getMsCourseList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }
}

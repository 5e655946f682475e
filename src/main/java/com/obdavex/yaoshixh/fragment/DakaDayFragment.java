/*
 * Shows the classes open for clock-in as a vertical list, with an empty-state view when the server
 * returns none. The list is requested from clockIn/getClockClassList when the view is created, on
 * every resume and on each pull-to-refresh. A non-empty reply replaces the shared list and
 * rebuilds the adapter through initList. Tapping a row opens DakaMapActivity for that class.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DakaMapActivity;
import com.obdavex.yaoshixh.adapter.DakaAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.ClockListBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DakaDayFragment extends BaseFragment implements DakaAdapter.OnItemClickListner{
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private DakaAdapter adapter;
    /**
     * Backing data handed to each new adapter. Only a non-empty reply clears and refills it, so an
     * empty reply leaves the old rows in memory while the list view is hidden.
     */
    private List<ClockListBean.DataBean> list = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_professor, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            /**
             * 下拉刷新 方法
             */
            @Override
            public void onRefresh() {
                // The spinner is stopped before the request starts rather than when it finishes,
                // so it disappears at once whatever the reply.
                swipe.setRefreshing(false);
                getMsCourseList();
            }
        });
        getMsCourseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the call in onViewCreated, the first display requests the list twice, and every
        // return to the fragment reloads it.
        getMsCourseList();
    }

    /**
     * 获取考勤签到的培训班列表
     */
    private void getMsCourseList(){
        // The request body is empty, so the server chooses the classes without any client
        // parameters.
        Map params = new HashMap();
        new OkHttps().put("clockIn/getClockClassList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ClockListBean bean = new Gson().fromJson(result,ClockListBean.class);
                // A null bean, null data and an empty array all count as no data; for example, a
                // reply with data [] shows llNoData and hides rvData.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0){
                    llNoData.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(bean.getData());
                    initList();
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                }
            }

            // Errors, failures and login prompts are ignored, so the views keep whatever state the
            // last successful reply set.
            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String failed) {
            }

            @Override
            public void gologin(){
            }
        });

    }

    private void initList(){
        // A new adapter and layout manager are made on every successful load and replace the
        // previous ones, instead of the old adapter being notified of the change.
        adapter = new DakaAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @Override
    public void onItemClick(ClockListBean.DataBean listBean, int position) {
        // Only the class id is passed on, as the classId extra of the intent.
        startActivity(new Intent(getActivity(), DakaMapActivity.class).putExtra("classId", listBean.getClassId()));
    }
}

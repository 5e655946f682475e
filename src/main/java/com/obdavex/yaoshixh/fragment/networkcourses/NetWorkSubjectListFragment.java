/*
 * Lists the subjects of one course in pages of ten, lets the user mark rows, shows how many are
 * chosen and their total period, and sends the choices to the server. Every reload (onResume,
 * swipe refresh, a successful add) resets page to 1 and clears the shared list. Load-more from
 * either the smart layout footer or the adapter raises page and appends rows. Each list request
 * captures its own page, so its callbacks can drop late replies and roll page back when a later
 * page fails. tvSing sends the ids of the chosen rows, submit_tv sends a request built from the
 * year argument, and tapping a row opens the video screen.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.content.Intent;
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
import com.obdavex.yaoshixh.adapter.SubjectListAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;
import com.obdavex.yaoshixh.bean.LessonSelectionReminderBean;
import com.obdavex.yaoshixh.bean.TotalPriceBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetWorkSubjectListFragment extends BaseFragment implements SubjectListAdapter.OnItemClickListner, BaseAdapter.OnLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.num_tv_ll)
    LinearLayout num_tv_ll;
    @BindView(R.id.tv_time_num)
    TextView tv_time_num;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.tvSing)
    TextView tvSing;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private SubjectListAdapter adapter;
    /**
     * Rows of every page loaded so far, in page order; the adapter is given this same list object,
     * and every reload clears it and refills it from page 1.
     */
    private List<CourseSelectionListBean.DataBean.RowsBean> list = new ArrayList<>();
    private String memberFlag;
    private String courseId;
    /**
     * Number of the newest page asked for, starting at 1; load-more raises it before asking,
     * refresh and onResume set it back to 1, and a failed later page lowers it again.
     */
    private int page = 1;
    private String tryTime, year;
    CourseSelectionListBean courseSelectionListBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_work_subject_a, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onclickListener();
        // Read from stored user info, null when absent; checkClick puts the "1" literal first in
        // its comparison, so a null flag counts as non-member without throwing.
        memberFlag = SPUtils.getString(getActivity(), "userinfo", SPUtils.MEMBERFLAG, null);
        // Both "courseId" and "year" must be in the arguments: courseId goes into every list and
        // add request, and year goes into the submit request.
        courseId = getArguments().getString("courseId");
        year = getArguments().getString("year");
        adapter = new SubjectListAdapter(getActivity());
        // The empty list is set at once, so a tap on tvSing before the first reply finds no rows
        // rather than a null list.
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.setMemberFlag(memberFlag);
        rvData.setAdapter(adapter);
        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than after the reply; the list is emptied
                // and page reset so that the reload starts again from page 1.
                swipe.setRefreshing(false);
                list.clear();
                page = 1;
                getSubJectList();
            }
        });
        // Pull-down refresh is left to the SwipeRefreshLayout, so the smart layout serves only
        // load-more.
        smart_refresh_layout.setEnableRefresh(false);
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed before the request starts, and page is raised first so that
                // the request below asks for the next page.
                smart_refresh_layout.finishLoadMore();
                page += 1;
                getSubJectList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, which includes its first showing and
        // a return from the video screen opened by onItemClick.
        list.clear();
        page = 1;
        getSubJectList();
    }

    private void getSubJectList() {
        Map<String, String> map = new HashMap<>();
        // The page is captured now because page can change before the reply arrives; the callbacks
        // compare the captured value with the current one.
        final int requestPage = page;
        map.put("page", requestPage + "");
        map.put("limit", 10 + "");
        map.put("searchFlag", "1");
        map.put("courseId", courseId);
        new OkHttps().put("wsCourse/getCourseSelectionList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String text) {
                Gson gson = new Gson();
                // A reply for a page beyond the current one is dropped. For example, page 3 is
                // requested, a refresh sets page back to 1, and the late page-3 reply must not be
                // appended to the fresh list.
                if (requestPage > page) {
                    return;
                }
                courseSelectionListBean = gson.fromJson(text, CourseSelectionListBean.class);
                tryTime = courseSelectionListBean.getTryTime();
                if (courseSelectionListBean.getCode() == 0) {
                    // Page 1 clears the list again, so two overlapping page-1 loads, such as
                    // onResume and a swipe refresh, leave one set of rows instead of duplicates.
                    if (requestPage == 1) {
                        list.clear();
                    }
                    list.addAll(courseSelectionListBean.getData().getRows());
                    adapter.setTryTime(courseSelectionListBean.getTryTime());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();

                } else {
                    // On a non-zero code only a page-1 load redraws, showing the list as it
                    // stands, which is empty after the clear that started the reload.
                    if (requestPage == 1) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void error(String msg) {
                // A failed later page is given back so that the next load-more asks for it again:
                // page 2 fails, page returns to 1, and the next load-more asks for 2. The check on
                // page skips this when a refresh has already moved page.
                if (requestPage > 1 && page == requestPage) {
                    page -= 1;
                }
            }

            @Override
            public void failed(String failed) {
                // Same rollback as in error, so a failed page is retried on the next load-more.
                if (requestPage > 1 && page == requestPage) {
                    page -= 1;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void onclickListener() {
        tvSing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the ids of the rows marked as chosen at the moment of the tap; when none
                // are chosen, an empty string is sent.
                addUserSubject(getSubjectIds());
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the year argument, through ApiModel; no row ids are
                // passed.
                choseWsSubject();
            }
        });
    }

    @Override
    public void onItemClick(CourseSelectionListBean.DataBean.RowsBean data, int position) {
        // Opens the video screen with the tapped row's course and subject ids.
        startActivity(new Intent(getActivity(), VideoViewActivity.class).putExtra("courseId", data.getCourseId()).putExtra("subjectId", data.getSubjectId()));
    }

    @Override
    public void checkClick() {
        // Runs when a row's choice changes; getSubjectIdsSize recounts the chosen rows and updates
        // the summary views, and its count is also written here.
        num_tv.setText(getSubjectIdsSize() + "");
        if ("1".equalsIgnoreCase(memberFlag)) {
            return;
        }
        // refreshes the selection summary once more for non-members
        getSubjectIdsSize();
    }

    /**
     * Joins the subject ids of rows whose choseFlag is 2 with commas and trims the trailing comma:
     * ids 5 and 9 build "5,9,", which is returned as "5,9". With no chosen rows, the result is an
     * empty string.
     */
    private String getSubjectIds() {
        StringBuilder stringBuilder = new StringBuilder();
        List<CourseSelectionListBean.DataBean.RowsBean> list = adapter.getData();
        for (CourseSelectionListBean.DataBean.RowsBean bean : list) {
            if (bean.getChoseFlag() == 2) {
                stringBuilder.append(bean.getSubjectId() + ",");
            }
        }
        String ids = stringBuilder.toString();
        if (!ids.isEmpty()) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;

    }

    /**
     * Counts rows with choseFlag 2 and sums their subjectPeriod; the summary bar is hidden when
     * none are chosen. Periods 1.5 and 2 show a count of 2 and a period of "3.5". Because period
     * is a double, whole sums also show a decimal, such as "3.0".
     */
    private int getSubjectIdsSize() {
        int count = 0;
        double period = 0;
        List<CourseSelectionListBean.DataBean.RowsBean> list = adapter.getData();
        for (CourseSelectionListBean.DataBean.RowsBean bean : list) {
            if (bean.getChoseFlag() == 2) {
                count += 1;
                period += bean.getSubjectPeriod();
            }
        }
        if (count == 0) {
            num_tv_ll.setVisibility(View.GONE);
        } else {
            num_tv_ll.setVisibility(View.VISIBLE);
        }
        num_tv.setText(count + "");
        tv_time_num.setText(period + "");
        return count;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getTotalPrice(String sunbjectIds) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", sunbjectIds);
        new OkHttps().put("wsCourse/getTotalPrice", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String text) {
                Gson gson = new Gson();
                TotalPriceBean totalPriceBean = gson.fromJson(text, TotalPriceBean.class);
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Adds the chosen subjects to the course. Code 0 reloads the list from page 1, and code 99
     * parses the reply again as a LessonSelectionReminderBean and shows its data in a dialog. The
     * server message is toasted for every code.
     */
    private void addUserSubject(String subjectIds) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", subjectIds);
        map.put("courseId", courseId);
        new OkHttps().put("wsCourse/addUserSubject", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String text) {
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(text, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    // Page is reset and the list cleared before the reload, so the page-1 reply
                    // starts from an empty list.
                    page = 1;
                    list.clear();
                    getSubJectList();

                } else if(baseBean.getCode() == 99){
                    LessonSelectionReminderBean lessonSelectionReminderBean = new Gson().fromJson(text, LessonSelectionReminderBean.class);
                    DialogUtils.showLessonSelectionReminder(getActivity(), lessonSelectionReminderBean.getData(), new DialogUtils.OnDialogClick() {
                        @Override
                        public void onClick() {
                        }
                    });
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void error(String msg) {
            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Load-more from the adapter side; like the smart layout's footer listener, it raises page
     * first, so each call asks for the next page.
     */
    @Override
    public void onLoadMore() {
        page += 1;
        getSubJectList();
    }

    /**
     * Code 0 toasts the server message, code 99 shows the same reminder dialog as addUserSubject,
     * and any other code shows nothing.
     */
    private void choseWsSubject() {
        Map<String,String> map= ApiModel.getWsYearTotalCreditByUserId(year);
        new OkHttps().put("wsCourse/choseWsSubject", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String text) {
                Gson gson=new Gson();
                BaseBean baseBean=gson.fromJson(text,BaseBean.class);
                if (baseBean.getCode()==0){
                    AppUtils.toast(baseBean.getMsg());
                }else if(baseBean.getCode()== 99){
                    LessonSelectionReminderBean lessonSelectionReminderBean = new Gson().fromJson(text, LessonSelectionReminderBean.class);
                    DialogUtils.showLessonSelectionReminder(getActivity(), lessonSelectionReminderBean.getData(), new DialogUtils.OnDialogClick() {
                        @Override
                        public void onClick() {
                        }
                    });
                }
            }

            @Override
            public void error(String msg) {
                // Only the error callback tells the user to check the network; the failed callback
                // stays silent.
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}

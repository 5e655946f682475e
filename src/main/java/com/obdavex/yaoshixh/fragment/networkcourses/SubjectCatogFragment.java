/*
 * Lists the subjects of the course given by the courseId argument and lets the user check several
 * of them. getSubJectList posts ApiModel.getCourseDetail params to wsCourse/getSubJectList and
 * refills list. initList then builds a fresh SubjectCatogAdapter, so adapter stays null until the
 * first success. The adapter reports row taps to onItemClick, which opens VideoViewActivity, and
 * check changes to checkClick, which updates the count text. For members (memberFlag "1"), tvSing
 * joins the checked subject ids with commas and posts them to wsCourse/addUserSubject, which
 * reloads the list when the server returns code 0. The three tabs only restyle themselves.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.VideoViewActivity;
import com.obdavex.yaoshixh.adapter.SubjectCatogAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.SubjectBean;
import com.obdavex.yaoshixh.bean.TotalPriceBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectCatogFragment extends BaseFragment implements SubjectCatogAdapter.OnItemClickListner {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_kg)
    TextView tvKg;
    @BindView(R.id.tv_yx)
    TextView tvYx;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.price_ll)
    LinearLayout price_ll;
    @BindView(R.id.tvSing)
    TextView tvSing;

    private SubjectCatogAdapter adapter;
    /**
     * Holds only the rows of the latest successful response, because each success clears it before
     * adding.
     */
    private List<SubjectBean.DataBean> list = new ArrayList<>();
    private String courseId;
    /**
     * Read once in onViewCreated; "1", compared ignoring case, selects member behaviour in the
     * label, the tvSing button and checkClick.
     */
    private String memberFlag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_catog, container, false);
    }

    /**
     * Latest parsed response; initList reads its tryTime, so it must be set before initList runs.
     */
    SubjectBean subjectBean;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an arguments Bundle; without one getArguments returns null and this throws.
        courseId = getArguments().getString("courseId");
        // The listeners read memberFlag only when clicked, so wiring them before memberFlag is
        // loaded is fine.
        onclickListener();
        memberFlag = SPUtils.getString(getActivity(), "userinfo", SPUtils.MEMBERFLAG, null);
        // Both branches keep price_ll invisible; the flag only chooses which label tvSing shows.
        if ("1".equalsIgnoreCase(memberFlag)) {
            price_ll.setVisibility(View.INVISIBLE);
            tvSing.setText("\u5b66\u4e60");
        } else {
            price_ll.setVisibility(View.INVISIBLE);
            tvSing.setText("\u8d2d\u4e70\u8bfe\u7a0b");
        }
        // The first load happens here, and onResume does not reload, so the list refreshes only on
        // a swipe or after a successful add.
        getSubJectList();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once; the request runs without it.
                swipe.setRefreshing(false);
                getSubJectList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getSubJectList() {
        Map<String, String> params = ApiModel.getCourseDetail(courseId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getSubJectList", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // Clear before adding so that a refresh replaces the rows rather than appending to
                // them.
                list.clear();
                subjectBean = new Gson().fromJson(result, SubjectBean.class);
                list.addAll(subjectBean.getData());
                initList();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String error) {
                // Only transport errors show a toast; server-side failures reach failed, which
                // does nothing.
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Runs after every successful load and builds a new adapter each time. Check marks therefore
     * come from the newly parsed rows, not from the previous adapter.
     */
    private void initList() {
        adapter = new SubjectCatogAdapter(getActivity());
        adapter.setData(list);
        adapter.setTryTime(subjectBean.getTryTime());
        adapter.setMemberFlag(memberFlag);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
    }


    /**
     * The three tabs act as a single-choice group: each tap highlights the tapped tab and resets
     * the other two, without changing what is loaded.
     */
    private void onclickListener() {
        tvZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZx.setBackgroundResource(R.drawable.cicle_blue_border);
                tvZx.setTextColor(Color.parseColor("#00AAEF"));
                tvKg.setBackgroundResource(R.drawable.cicle_black_border);
                tvKg.setTextColor(Color.parseColor("#333333"));
                tvYx.setBackgroundResource(R.drawable.cicle_black_border);
                tvYx.setTextColor(Color.parseColor("#333333"));
            }
        });
        tvKg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZx.setBackgroundResource(R.drawable.cicle_black_border);
                tvZx.setTextColor(Color.parseColor("#333333"));
                tvKg.setBackgroundResource(R.drawable.cicle_blue_border);
                tvKg.setTextColor(Color.parseColor("#00AAEF"));
                tvYx.setBackgroundResource(R.drawable.cicle_black_border);
                tvYx.setTextColor(Color.parseColor("#333333"));
            }
        });
        tvYx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvZx.setBackgroundResource(R.drawable.cicle_black_border);
                tvZx.setTextColor(Color.parseColor("#333333"));
                tvKg.setBackgroundResource(R.drawable.cicle_black_border);
                tvKg.setTextColor(Color.parseColor("#333333"));
                tvYx.setBackgroundResource(R.drawable.cicle_blue_border);
                tvYx.setTextColor(Color.parseColor("#00AAEF"));
            }
        });
        tvSing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members add the checked subjects to their own list
                if ("1".equalsIgnoreCase(memberFlag)) {
                    // The null check covers taps before the first load, since getSubjectIdsSize
                    // walks adapter.getData(). With nothing checked, no request is sent.
                    if (adapter != null && getSubjectIdsSize() != 0)
                        addUserSubject(getSubjectIds());
                }
            }
        });

    }

    @Override
    public void onItemClick(SubjectBean.DataBean dataBean, int position) {
        // Combines the fragment's courseId with the tapped row's subject id.
        startActivity(new Intent(getActivity(), VideoViewActivity.class).putExtra("courseId", courseId).putExtra("subjectId", dataBean.getSubjectId()));
    }

    /**
     * Called by the adapter when a check changes; the count text is updated for everyone, while
     * the price text is cleared only for non-members and only when nothing is checked.
     */
    @Override
    public void checkClick() {
        num_tv.setText("\u5df2\u9009" + getSubjectIdsSize() + "\u4e2a\u8bfe\u7a0b");
        if ("1".equalsIgnoreCase(memberFlag)) return;
        if (getSubjectIdsSize() == 0) {
            tv_price.setText("");
        }
    }

    /**
     * Joins the checked subject ids with commas and trims the trailing comma: checked ids 4 and 7
     * give "4,7," and then "4,7". With nothing checked it returns "". Needs adapter to be
     * non-null.
     */
    private String getSubjectIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (SubjectBean.DataBean dataBean : adapter.getData()) {
            if (dataBean.isCheckFlag()) {
                stringBuilder.append(dataBean.getSubjectId() + ",");
            }
        }
        String chapterIds = stringBuilder.toString();
        if (!chapterIds.isEmpty()) {
            return chapterIds.substring(0, chapterIds.length() - 1);
        } else return chapterIds;
    }

    /**
     * Counts the checked rows without building the id string; it also needs adapter to be
     * non-null.
     */
    private int getSubjectIdsSize() {
        int size = 0;
        for (SubjectBean.DataBean dataBean : adapter.getData()) {
            if (dataBean.isCheckFlag()) {
                size++;
            }
        }
        return size;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getTotalPrice(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", ids);
        map.put("courseId", courseId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getTotalPrice", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                TotalPriceBean totalPriceBean = new Gson().fromJson(result, TotalPriceBean.class);
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Posts the comma-joined ids with the course id. On code 0 the list is reloaded, which
     * rebuilds the adapter and so picks up the server's new state. The server's message is shown
     * as a toast either way.
     */
    private void addUserSubject(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", ids);
        map.put("courseId", courseId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/addUserSubject", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    getSubJectList();
                }
                AppUtils.toast(baseBean.getMsg());
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}

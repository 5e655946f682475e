/*
 * Shows the user's chosen course subjects as a paged list, ten rows per request, for one of two
 * course types: "2" under tv_zy and "1" under tv_gx. The fields list, page and courseTypeId are
 * shared by every path; each path that starts over resets page to 1 and clears list before it
 * fetches. Each reply is checked against the type it was sent for. Ticked rows become the footer's
 * count, hours and price, and their subject ids, joined by commas, go to the cancel and purchase
 * requests. A cancel reloads the list, and a created order opens PurchaseOrderActivity.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.PurchaseOrderActivity;
import com.obdavex.yaoshixh.activity.VideoViewActivity;
import com.obdavex.yaoshixh.adapter.SubjectRecordAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;
import com.obdavex.yaoshixh.bean.NetCreateOrderBean;
import com.obdavex.yaoshixh.bean.TotalPriceBean;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment registers itself as the adapter's listener, so row taps arrive in onItemClick and
 * tick changes arrive in checkClick.
 */
public class NetWorkSubjectRecordFragment extends BaseFragment implements SubjectRecordAdapter.OnItemClickListner {


    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.tv_zy)
    TextView tv_zy;
    @BindView(R.id.tv_gx)
    TextView tv_gx;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cancel_course_tv)
    TextView cancel_course_tv;
    @BindView(R.id.purchase_tv)
    TextView purchase_tv;
    @BindView(R.id.tv_time_num)
    TextView tv_time_num;
    @BindView(R.id.hj_tv)
    TextView hj_tv;
    @BindView(R.id.num_tv_ll)
    LinearLayout num_tv_ll;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    /**
     * Holds the last parsed list reply, whatever its code.
     */
    CourseSelectionListBean courseSelectionListBean;
    private SubjectRecordAdapter adapter;
    /**
     * Rows of every page loaded so far for the current course type, in page order; it is emptied
     * each time page goes back to 1.
     */
    List<CourseSelectionListBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * Starts as "2" to match the tv_zy tab. It is sent with each list request and compared against
     * in replies so that replies for the other type are dropped.
     */
    private String courseTypeId = "2";
    /**
     * Taken from the latest list reply, even one with an error code, and passed on to the adapter.
     */
    private String tryTime;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_net_work_subject_b, container, false);
        return layout;
    }

    /**
     * One-based number of the last page requested: load-more raises it, a failed page lowers it
     * again, and a reset sets it to 1.
     */
    private int page = 1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onclickListener();
        // Read from the "userinfo" preferences and null when absent; only "1" hides the price in
        // getSubjectIdsSize.
        memberFlag = SPUtils.getString(getActivity(), "userinfo", SPUtils.MEMBERFLAG, null);
        // The fragment must be created with an arguments Bundle; getArguments() returns null
        // otherwise and this line throws.
        courseId = getArguments().getString("courseId");

        adapter = new SubjectRecordAdapter(getActivity());
        // The empty list is set at once, so a tap on cancel or purchase before the first reply
        // finds nothing ticked rather than a null list.
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        rvData.setAdapter(adapter);
        adapter.setMemberFlag(memberFlag);
        // Pull-down refresh belongs to the SwipeRefreshLayout; the SmartRefreshLayout serves only
        // for load-more.
        smart_refresh_layout.setEnableRefresh(false);

        swipe.setColorSchemeColors(getResources().getColor(R.color.themecolor));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and clearing rows makes the reply replace the list instead of
                // adding to it. The spinner is dismissed at once rather than when the reply lands.
                page = 1;
                list.clear();
                swipe.setRefreshing(false);
                getSubJectList();
            }
        });
        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is finished before the request is sent; a failed page
                // fetch steps page back in getSubJectList so the next load-more retries that page.
                smart_refresh_layout.finishLoadMore();
                page = page + 1;
                getSubJectList();
            }
        });
        cancel_course_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides counting the ticked rows, this call redraws the footer. With nothing
                // ticked a toast is shown and no dialog opens.
                if (getSubjectIdsSize() == 0) {
                    AppUtils.toast("请选择要取消的课程");
                    return;
                }
                DialogUtils.showHintDialog(
                        getActivity(),
                        "是否取消所选的课程",
                        "否",
                        "是",
                        new DialogUtils.OnHintListener() {
                            @Override
                            public void onRightClice() {
                                // The ids are read when "是" is tapped, so they reflect the ticks
                                // at that moment.
                                cancelChoseCourse(getSubjectIds());
                            }

                            @Override
                            public void onLeftClice() {

                            }
                        }
                );
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onViewCreated, so this is the first fetch as well; every
        // later resume reloads from page 1.
        list.clear();
        page = 1;
        getSubJectList();
    }

    private void getSubJectList() {
        // Type and page are captured when the request is sent, so the callbacks can tell whether
        // the fragment has moved on before the reply came back.
        final String requestTypeId = courseTypeId;
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", "10");
        map.put("searchFlag", "2");
        map.put("courseTypeId", courseTypeId);
        new OkHttps().put("wsCourse/getCourseSelectionList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void gologin() {

            }


            @Override
            public void error(String msg) {
                AppUtils.toast("请检查网络!");
                onSubjectListFailed(requestTypeId, requestPage);
            }

            @Override
            public void failed(String msg) {
                onSubjectListFailed(requestTypeId, requestPage);
            }

            @Override
            public void succeed(String response) {
                // A reply for a type that is no longer selected is dropped. For example, tapping
                // tv_gx while a "2" request is in flight discards that request's rows.
                if (!requestTypeId.equals(courseTypeId)) {
                    return;
                }
                courseSelectionListBean = new Gson().fromJson(response, CourseSelectionListBean.class);
                tryTime = courseSelectionListBean.getTryTime();
                if (courseSelectionListBean.getCode() == 0) {
                    // Clearing again on page 1 keeps rows from doubling if two page-1 replies
                    // arrive, say one from onResume and one from a swipe.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(initListData(courseSelectionListBean.getData().getRows()));
                    adapter.setTryTime(courseSelectionListBean.getTryTime());
                    adapter.setData(list);
                    adapter.notifyDataSetChanged();
                    //取消和支付 按钮显示
                    getSubjectIdsSize();
                } else {  //返回data code 不为0 的数据处理
                    // On an error code past page 1 the rows already shown stay as they are, and
                    // page steps back so the next load-more retries it.
                    if (requestPage > 1 && page == requestPage) {
                        page = requestPage - 1;
                    }
                    // On page 1 the adapter is rebound so that the list, cleared before the
                    // request, shows as empty along with a zeroed footer.
                    if (page == 1) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                        getSubjectIdsSize();
                    }
                }
                // The empty view and the list swap visibility on every reply, including dropped
                // error codes past page 1.
                if (list.size() == 0) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shared by the error and failed callbacks. It keeps the rows already shown, rolls back the
     * page counter, and redraws the list, footer and empty view. For example, if page 3 fails
     * while page is still 3, page becomes 2, and the next load-more asks for 3 again.
     */
    private void onSubjectListFailed(String requestTypeId, int requestPage) {
        if (!requestTypeId.equals(courseTypeId)) {
            return;
        }
        // If page has moved since the request was sent, for instance reset to 1 by a tab switch or
        // a refresh, it is left alone.
        if (requestPage > 1 && page == requestPage) {
            page = requestPage - 1;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        getSubjectIdsSize();
        ll_no_data.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        rvData.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }

    //默认将 payFlag 不为 1、4、2 的数据设为选中
    private List<CourseSelectionListBean.DataBean.RowsBean> initListData(List<CourseSelectionListBean.DataBean.RowsBean> list) {

        // Changes the given rows in place and returns the same list. A null payFlag matches none
        // of the three values, so that row is ticked; a row already ticked is never unticked here.
        for (int i = 0; i < list.size(); i++) {
            if (!"1".equalsIgnoreCase(list.get(i).getPayFlag()) && !"4".equalsIgnoreCase(list.get(i).getPayFlag())&&!"2".equalsIgnoreCase(list.get(i).getPayFlag())) {
                list.get(i).setCheckFlag(true);
            }
        }
        return list;
    }

    private void onclickListener() {
        purchase_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSubjectIdsSize() == 0) {
                    AppUtils.toast("请选择课程");
                    return;
                }
                createWsCourseOrder(getSubjectIds());
            }
        });
        // Each tab swaps the two border and text styles, sets its course type, and reloads that
        // type from page 1.
        tv_zy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    @Override
    public void onItemClick(CourseSelectionListBean.DataBean.RowsBean item, int position) {
        // The ids passed on come from the tapped row, not from the fragment's courseId field.
        startActivity(new Intent(getActivity(), VideoViewActivity.class).putExtra("courseId", item.getCourseId()).putExtra("subjectId", item.getSubjectId()));
    }

    @Override
    public void checkClick() {
        //取消和支付 显示
        int checkNum = getSubjectIdsSize();
        // With nothing ticked, getSubjectIdsSize has just written "￥0.0"; that text is replaced
        // with an empty string here.
        if (checkNum == 0) {
            tv_price.setText("");
            return;
        }
    }

    /**
     * Joins the subject ids of the ticked rows with commas, in adapter order: ticked ids 5 and 9
     * give "5,9,", and the trailing comma is then cut off to give "5,9". With nothing ticked the
     * result is "".
     */
    private String getSubjectIds() {
        StringBuilder stringbuild = new StringBuilder();
        for (CourseSelectionListBean.DataBean.RowsBean bean : adapter.getData()) {
            if (bean.isCheckFlag()) {
                stringbuild.append(bean.getSubjectId() + ",");
            }
        }
        String selectCourseIds = stringbuild.toString();
        if (!selectCourseIds.isEmpty()) {
            selectCourseIds = selectCourseIds.substring(0, selectCourseIds.length() - 1);
        }
        return selectCourseIds;
    }

    /**
     * Counts the ticked rows, writes the count, total hours and total price into the footer, and
     * returns the count. Prices are added through BigDecimal built from Double.toString, so 0.1
     * plus 0.2 shows as "￥0.3", whereas plain double addition gives 0.30000000000000004.
     */
    private int getSubjectIdsSize() {
        int iNum = 0;
        double subjectPeriod = 0;
        double priceNum = 0;
        for (CourseSelectionListBean.DataBean.RowsBean bean : adapter.getData()) {
            if (bean.isCheckFlag()) {
                iNum = iNum + 1;

                subjectPeriod = subjectPeriod + bean.getSubjectPeriod();

                BigDecimal b1 = new BigDecimal(Double.toString(priceNum));
                // Double.valueOf throws NumberFormatException on a price that is not a number, and
                // NullPointerException on a null one.
                BigDecimal b2 = new BigDecimal(Double.toString(Double.valueOf(bean.getSubjectPrice())));
                priceNum = b1.add(b2).doubleValue();

            }
        }
        if (iNum == 0) {
            // INVISIBLE, not GONE, so the count block keeps its space in the footer.
            num_tv_ll.setVisibility(View.INVISIBLE);
        } else {
            num_tv_ll.setVisibility(View.VISIBLE);
        }
        num_tv.setText(iNum + "");
        // The hours are a double, so 2 and 3 show as "5.0".
        tv_time_num.setText(subjectPeriod + "");
        tv_price.setText("￥" + priceNum);
        // A null memberFlag fails this check, so the price and its label stay visible.
        if ("1".equalsIgnoreCase(memberFlag)) {
            tv_price.setVisibility(View.GONE);
            hj_tv.setVisibility(View.GONE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
            hj_tv.setVisibility(View.VISIBLE);
        }
        return iNum;
    }

    private String memberFlag;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getTotalPrice(String subjectIds) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", subjectIds);
        new OkHttps().put("wsCourse/getTotalPrice", map, new OkHttps.OnNetCallBack() {
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void succeed(String response) {
                TotalPriceBean totalPriceBean = new Gson().fromJson(response, TotalPriceBean.class);

            }
        });
    }


    private String courseId;

    /**
     * Only code 0 reloads the list from page 1. Network errors and failures are silent.
     */
    private void cancelChoseCourse(String subjectIds) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", subjectIds);
        new OkHttps().put("wsCourse/cancelChoseCourse", map, new OkHttps.OnNetCallBack() {
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void succeed(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);

                if (baseBean.getCode() == 0) {
                    page = 1;
                    list.clear();
                    getSubJectList();
                }

                // The server's message is shown whatever the reply code.
                AppUtils.toast(baseBean.getMsg());
            }
        });
    }

    /**
     * Only a reply with code 0 opens the order screen. The parsed bean itself goes into the
     * Intent, which requires NetCreateOrderBean to be Serializable or Parcelable.
     */
    private void createWsCourseOrder(String subjectIds) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectIds", subjectIds);
        new OkHttps().put("order/createWsCourseOrder", map, new OkHttps.OnNetCallBack() {
            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void succeed(String response) {
                NetCreateOrderBean netCreateOrderBean = new Gson().fromJson(response, NetCreateOrderBean.class);
                if(netCreateOrderBean.getCode()==0){
                    startActivity(new Intent(getActivity(), PurchaseOrderActivity.class).putExtra("data",netCreateOrderBean));
                }
            }
        });
    }


}

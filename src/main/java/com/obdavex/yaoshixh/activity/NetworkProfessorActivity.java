/*
 * Lists network courses of two types in two tabs and shows the total credit returned for a chosen
 * year. The year starts as the current calendar year. Picking another year updates the label,
 * posts a YearEvent over EventBus and queries the total again. The submit button asks the server
 * to select courses for that year, then shows a toast on code 0 or a reminder dialog on code 99.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.LessonSelectionReminderBean;
import com.obdavex.yaoshixh.event.YearEvent;
import com.obdavex.yaoshixh.fragment.courses.NetworkProfessorFragment;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.TimeSelectUtils;
import com.obdavex.yaoshixh.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NetworkProfessorActivity extends TitleBarActivity {
    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.llYear)
    LinearLayout llYear;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * Year sent with both the credit query and the selection request; only the year picker changes
     * it after onCreate.
     */
    private String year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_professor);
        setTitle("网授课");
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The credit total is reloaded on every resume for the year currently selected.
        getWsYearTotal();
    }

    /**
     * 初始化
     */
    private void init() {


        // This label comes from TimeUtils, while year comes from Calendar, so the two are set
        // separately at start-up.
        tvYear.setText(TimeUtils.getYearStr() + "年");

        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        NetworkProfessorFragment professionalFragment = new NetworkProfessorFragment();
        // Both tabs use the same fragment class and differ only in their type argument: "2" for
        // the first tab and "1" for the second.
        NetworkProfessorFragment publicFragment = new NetworkProfessorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        fragments.add(professionalFragment);
        professionalFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        // Titles are added between the fragments but still line up by index: index 0 goes with the
        // "2" fragment and index 1 with the "1" fragment.
        titles.add("专业");
        bundle1.putString("type", "1");
        fragments.add(publicFragment);
        publicFragment.setArguments(bundle1);
        titles.add("公需");
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vPager.setAdapter(adapter);
        vPager.setCurrentItem(0);
        // With a limit of 2, neither of the two pages is destroyed while the other one is shown.
        vPager.setOffscreenPageLimit(2);
        tlayout.setupWithViewPager(vPager);
    }

    /**
     * 网授课总学分
     */
    private void getWsYearTotal() {
        Map<String, String> map = ApiModel.getWsYearTotalCreditByUserId(year);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getWsYearTotalCreditByUserId", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String t) {
                BaseDataBean baseDataBean = new Gson().fromJson(t, BaseDataBean.class);
                // tv_year is set only on success, so it shows the year of the last answered
                // request and not the picker's label.
                tv_year.setText(year);
                // The response data is shown as the score text exactly as returned.
                tv_score.setText(baseDataBean.getData());
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String t) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initListener() {
        llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeSelectUtils.getSelectTime1(NetworkProfessorActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        tvYear.setText(time + "年");
                        // YearEvent subscribers hear of the new year before this screen's own
                        // total is reloaded.
                        EventBus.getDefault().post(new YearEvent(time));
                        // year must change before getWsYearTotal runs so the request carries the
                        // picked year; later submissions use it too.
                        year=time;
                        getWsYearTotal();
                    }
                });
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseWsSubject();
            }
        });
    }

    /**
     * 选课
     */
    private void choseWsSubject() {
        // The selection request reuses the parameters built for the credit query, keyed by the
        // current year.
        Map<String, String> map = ApiModel.getWsYearTotalCreditByUserId(year);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/choseWsSubject", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String t) {
                BaseBean baseBean = new Gson().fromJson(t, BaseBean.class);
                // Code 0 shows the server message as a toast. Code 99 parses the same body again
                // as a reminder and shows its data in a dialog whose click handler does nothing.
                // Any other code is ignored.
                if (baseBean.getCode() == 0) {
                    AppUtils.toast(baseBean.getMsg());
                } else if (baseBean.getCode() == 99) {
                    LessonSelectionReminderBean lessonSelectionReminderBean = new Gson().fromJson(t, LessonSelectionReminderBean.class);
                    DialogUtils.showLessonSelectionReminder(NetworkProfessorActivity.this, lessonSelectionReminderBean.getData(),new DialogUtils.OnDialogClick(){
                        @Override
                        public void onClick() {

                        }
                    });
                }
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String t) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {
            }
        });
    }
}

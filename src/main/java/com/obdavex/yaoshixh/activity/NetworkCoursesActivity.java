/*
 * Shows one course as two tabs, an introduction and a subject catalog, both built for the courseId
 * passed in the launching intent. A credit summary above the tabs is first filled from the
 * intent's extras. onResume then overwrites it with the figures from the course-detail request.
 * The summary is visible only while the first tab is selected.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CoursesDetailBean;
import com.obdavex.yaoshixh.fragment.networkcourses.CoursesInfoFragment;
import com.obdavex.yaoshixh.fragment.networkcourses.SubjectCatogFragment;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkCoursesActivity extends TitleBarActivity {
    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * The course ID and the two credit strings come from intent extras and are read once in
     * onCreate.
     */
    private String courseId;
    private String obtainCredit;
    private String courseNeedCredit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_courses);
        setTitle("课程");
        courseId = getIntent().getStringExtra("courseId");
        courseNeedCredit = getIntent().getStringExtra("courseNeedCredit");
        obtainCredit = getIntent().getStringExtra("obtainCredit");
        // A missing extra is joined into the text as "null", and that text lasts only until the
        // response requested in onResume replaces it.
        tvScore.setText("本课程需获得" + courseNeedCredit + "学分，您已获得" + obtainCredit + "学分");
        init();
        onClickListener();
    }

    /**
     * 初始化
     */
    private void init() {
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        CoursesInfoFragment courseInfoFragment = new CoursesInfoFragment();
        SubjectCatogFragment catalogFragment = new SubjectCatogFragment();
        // Both fragments receive this same Bundle, so both read the same courseId argument.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        // Titles and fragments are kept in the same order, the introduction at index 0 and the
        // catalog at index 1.
        titles.add("课程介绍");
        fragments.add(courseInfoFragment);
        courseInfoFragment.setArguments(bundle);
        titles.add("课题目录");
        fragments.add(catalogFragment);
        catalogFragment.setArguments(bundle);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vPager.setAdapter(adapter);
        vPager.setCurrentItem(0);
        tlayout.setupWithViewPager(vPager);
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is the introduction tab; any other page hides the credit summary, and
                // GONE also frees the space it took.
                if (i == 0) {
                    tvScore.setVisibility(View.VISIBLE);
                } else {
                    tvScore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, so coming back to this screen reloads the
        // credit figures.
        getCourseDetail();
    }

    /**
     * 课程详情
     */
    private void getCourseDetail() {
        Map<String, String> map = ApiModel.getCourseDetail(courseId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("wsCourse/getCourseDetail", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String t) {
                CoursesDetailBean coursesDetailBean = new Gson().fromJson(t, CoursesDetailBean.class);
                // Only the needed-credit and obtained-credit fields of the response are used, and
                // they replace the whole summary text.
                tvScore.setText("本课程需获得" + coursesDetailBean.getData().getCourseNeedCredit() + "学分，您已获得" + coursesDetailBean.getData().getObtainCredit() + "学分");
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

    private void onClickListener() {
    }
}

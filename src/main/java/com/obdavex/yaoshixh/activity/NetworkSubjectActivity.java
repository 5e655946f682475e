/*
 * Shows a tabbed screen for one network course. onCreate reads the course id and year from the
 * launching Intent, and init passes them to the page fragments through a shared Bundle. init then
 * builds two pages, a course list and an enrolment record, sets them on the ViewPager through
 * FragmentAdapter, and links the TabLayout to that pager. getCourseDetail fetches the course
 * detail and writes the required and earned credits into tvScore.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.FragmentAdapter;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CoursesDetailBean;
import com.obdavex.yaoshixh.fragment.networkcourses.NetWorkSubjectListFragment;
import com.obdavex.yaoshixh.fragment.networkcourses.NetWorkSubjectRecordFragment;
import com.obdavex.yaoshixh.fragment.networkcourses.NetWorkSubjectStudyFragment;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
* 网络课程 课程列表
* */
public class NetworkSubjectActivity extends TitleBarActivity {

    @BindView(R.id.tlayout)
    TabLayout tlayout;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.vPager)
    ViewPager vPager;
    private String courseId;
    private String year;
    private String obtainCredit;
    private String courseNeedCredit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_subject);
        setTitle("网授课");
        //获取课程id
        courseId = getIntent().getStringExtra("courseId");
        // Both extras are null if the Intent lacks them, and those nulls are passed on unchanged
        // in the Bundle.
        year = getIntent().getStringExtra("year");
        // init reads vPager and tlayout, so it has to run after the layout has been set above.
        init();
        onClickListener();
    }

    public void toNetWorkSubjectFragmentC() {
        vPager.setCurrentItem(2);
    }

    private void init() {
        List<String> mTitleList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();

        NetWorkSubjectListFragment netWorkSubjectFragmentA = new NetWorkSubjectListFragment();
        NetWorkSubjectRecordFragment netWorkSubjectFragmentB = new NetWorkSubjectRecordFragment();
        NetWorkSubjectStudyFragment netWorkSubjectFragmentD = new NetWorkSubjectStudyFragment();
        //传递课程id
        Bundle bundle = new Bundle();
        // One Bundle instance goes to every fragment below, so each one reads the same courseId
        // and year keys.
        bundle.putString("courseId", courseId);
        bundle.putString("year", year);
        netWorkSubjectFragmentA.setArguments(bundle);
        netWorkSubjectFragmentB.setArguments(bundle);
        netWorkSubjectFragmentD.setArguments(bundle);

        // Titles and fragments are added in pairs, so position i in mTitleList labels page i in
        // fragmentList: 0 is the course list and 1 is the enrolment record.
        mTitleList.add("课程列表");
        fragmentList.add(netWorkSubjectFragmentA);
        mTitleList.add("选课记录");
        fragmentList.add(netWorkSubjectFragmentB);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitleList);
        vPager.setAdapter(fragmentAdapter);//设置适配器
        vPager.setCurrentItem(0);
        // Linking the tabs after setAdapter lets TabLayout build one tab per page from the
        // adapter's titles, and it keeps tab taps and swipes in step.
        tlayout.setupWithViewPager(vPager);//关联
        // All three callbacks are empty, so a page change does nothing beyond the tab sync.
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void onClickListener() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        getCourseDetail();
    }

    //获取课程详情
    private void getCourseDetail() {
        // ApiModel builds the request parameters from courseId, and OkHttps.put sends them to
        // wsCourse/getCourseDetail.
        Map<String, String> params = ApiModel.getCourseDetail(courseId);
        OkHttps http = new OkHttps();
        http.put("wsCourse/getCourseDetail", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                Gson gson = new Gson();
                // Gson maps the response text onto CoursesDetailBean. getData() is used with no
                // null check, so the response must carry a data object.
                CoursesDetailBean bean = gson.fromJson(results, CoursesDetailBean.class);
                // For example, a needed credit of 10 and an obtained credit of 4 produce the
                // sentence saying 10 credits are required and 4 have been earned.
                tvScore.setText("本课程需获得" + bean.getData().getCourseNeedCredit() + "学分，您已获得" + bean.getData().getObtainCredit() + "学分");
            }

            // The failure, error and login callbacks leave tvScore unchanged.
            @Override
            public void failed(String results) {
            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}

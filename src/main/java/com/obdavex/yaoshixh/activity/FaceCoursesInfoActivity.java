/*
 * Shows one in-person course, fetched by the classId passed in the launching intent, and lets the
 * user sign up for it. onCreate reads classId and type, enables the sign-up button only when type
 * is "1", requests the course detail, then attaches the click listener. When the detail request
 * succeeds, its JSON becomes item and initView fills the text views. A tap on the button once item
 * is set runs a status request, and when that succeeds the screen opens CoursesPayActivity with
 * course fields taken from item, then finishes.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.FaceCourseDetailBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.Map;

public class FaceCoursesInfoActivity extends TitleBarActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    @BindView(R.id.tv_fdy)
    TextView tvFdy;
    @BindView(R.id.tv_sing_time)
    TextView tvSingTime;
    @BindView(R.id.tv_teach_time)
    TextView tvTeachTime;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvSing)
    TextView tvSing;
    @BindView(R.id.tv_teaching_institution_name)
    TextView tv_teaching_institution_name;
    @BindView(R.id.tv_period)
    TextView tv_period;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    /**
     * Course id from the intent; both requests send it through ApiModel.getMsCourseDetail.
     */
    private String classId;
    /**
     * Null until the detail request succeeds; initView, the click guard and the status callback
     * all read it.
     */
    private FaceCourseDetailBean item;
    /**
     * Only "1", in any letter case, enables the button; null or any other value disables it.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_courses_info);
        setTitle("课程介绍");
        classId = getIntent().getStringExtra("classId");
        type = getIntent().getStringExtra("type");
        if ("1".equalsIgnoreCase(type)) {
            tvSing.setEnabled(true);
            tvSing.setBackgroundColor(Color.parseColor("#4892FF"));
        } else {
            tvSing.setEnabled(false);
            // Same blue with an AA alpha prefix, so the disabled button is drawn partly
            // transparent.
            tvSing.setBackgroundColor(Color.parseColor("#AA4892FF"));
        }
        // The detail request is sent before the listener is attached; the click guard on item
        // covers taps that arrive before the detail is parsed.
        getMsCourseDetail();
        clickListener();
    }

    /**
     * Runs only from the detail success callback, after item is set. Every line dereferences
     * getData() and getGradeInfo() without a null check, so the response must contain both.
     */
    private void initView() {
        tvTitle.setText(item.getData().getGradeInfo().getCourseName());
        tvContent.setText(item.getData().getGradeInfo().getClassDesc());
        tvFzr.setText(item.getData().getGradeInfo().getResponsibleName() + " "
                + item.getData().getGradeInfo().getResponsibleNamePhone());
        tvFdy.setText(item.getData().getGradeInfo().getCounselorName() + " "
                + item.getData().getGradeInfo().getCounselorNamePhone());
        tvSingTime.setText(item.getData().getGradeInfo().getBeginSignupTime() + "/"
                + item.getData().getGradeInfo().getEndSignupTime());
        tvTeachTime.setText(item.getData().getGradeInfo().getBeginLearnTime() + "/"
                + item.getData().getGradeInfo().getEndLearnTime());
        address.setText(item.getData().getGradeInfo().getLearnPlace());
        // An empty or null sign-up count shows as "0". For example, a count of "" and a maximum of
        // 30 give "0/30".
        tvNum.setText((TextUtils.isEmpty(item.getData().getSignUpNum()) ? "0" : item.getData().getSignUpNum()) + "/" + item.getData().getGradeInfo().getMaxPeopleNum());
        tv_teaching_institution_name.setText("施教机构:" + item.getData().getGradeInfo().getTeachingInstitutionName());
        tv_period.setText("课程学时:" + item.getData().getGradeInfo().getSubjectPeriod() + "学时");
        tv_teacher.setText(item.getData().getGradeInfo().getLearnTeacher());
    }

    /**
     * Posts the classId parameters to msCourse/getMsCourseDetail. It is called only from onCreate,
     * so nothing retries a failed request.
     */
    private void getMsCourseDetail() {
        Map<String, String> paams = ApiModel.getMsCourseDetail(classId);
        OkHttps okHttps = new OkHttps();
        // OkHttps toasts a failure's message and error shows a network hint; the login callback
        // does nothing, and on those outcomes the screen keeps its layout defaults.
        okHttps.put("msCourse/getMsCourseDetail", paams, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                // Parses the whole response into FaceCourseDetailBean before rendering; initView
                // reads its fields.
                item = new Gson().fromJson(response, FaceCourseDetailBean.class);
                initView();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Sends the same classId parameters as the detail request, this time to
     * msCourse/getSignUpStatus.
     */
    private void getSignUpStatus() {
        Map<String, String> paams = ApiModel.getMsCourseDetail(classId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("msCourse/getSignUpStatus", paams, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // Reads from item; taps are ignored until the detail response has filled it.
                startActivity(new Intent(FaceCoursesInfoActivity.this, CoursesPayActivity.class)
                        .putExtra("classId", item.getData().getGradeInfo().getClassId())
                        .putExtra("trainingPrice", item.getData().getGradeInfo().getTrainingPrice())
                        .putExtra("courseName", item.getData().getGradeInfo().getCourseName())
                        .putExtra("classDesc", item.getData().getGradeInfo().getClassDesc())
                        .putExtra("signtime", item.getData().getGradeInfo().getBeginSignupTime() + "/"
                                + item.getData().getGradeInfo().getEndSignupTime())
                        .putExtra("learntime", item.getData().getGradeInfo().getBeginLearnTime() + "/"
                                + item.getData().getGradeInfo().getEndLearnTime()));
                // Closing this screen means going back from the payment screen does not return to
                // it.
                finish();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {
                // Unlike the detail request, which shows a fixed network hint, this shows the
                // error text it receives.
                AppUtils.toast(msg);
            }

            @Override
            public void gologin() {

            }
        });
    }
    private void clickListener() {
        // When type is not "1" the button is disabled, and a disabled view gets no clicks, so this
        // listener only acts in the enabled case.
        tvSing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the detail request failed, item stays null for the life of the screen and
                // every tap returns here.
                if (item == null) {
                    return;
                }
                getSignUpStatus();
            }
        });
    }
}

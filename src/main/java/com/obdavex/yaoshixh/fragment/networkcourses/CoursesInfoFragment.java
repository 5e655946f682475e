/*
 * Shows a course's introduction: once the view exists it asks the server for the detail of the
 * course in the "courseId" argument and fills the cover image and the intro text from the reply.
 * The error, failure and login callbacks do nothing, so in those cases both views are left as they
 * were.
 */
package com.obdavex.yaoshixh.fragment.networkcourses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseFragment;
import com.obdavex.yaoshixh.bean.CoursesDetailBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.util.Map;

//课程介绍
public class CoursesInfoFragment extends BaseFragment {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courses_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view is created, because the reply writes into imgPic
        // and tvContent.
        getCourseDetail();
    }

    private void getCourseDetail() {
        // The fragment must be created with arguments that hold "courseId"; ApiModel builds the
        // request map from it.
        Map<String,String> map= ApiModel.getCourseDetail(getArguments().getString("courseId"));
        new OkHttps().put("wsCourse/getCourseDetail", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String text) {
                Gson gson=new Gson();
                CoursesDetailBean coursesDetailBean=gson.fromJson(text,CoursesDetailBean.class);
                // The same default drawable is passed for both image resource slots; the two
                // trailing numbers go to GlideUtils unchanged.
                GlideUtils.glideLoader(getActivity(),coursesDetailBean.getData().getCourseCoverImg(), R.mipmap.ic_moren_kc,R.mipmap.ic_moren_kc,imgPic,1,0);
                tvContent.setText(coursesDetailBean.getData().getCourseIntroduce());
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

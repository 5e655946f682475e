/*
 * Shows the score and the wrongly answered questions for a submitted paper. The paper id, attempt
 * count, course and subject come from the intent sent by AnswerActivity. getErrorQuestionList asks
 * for that paper's wrong questions, and on code 0 it puts the score in the title, shows the count
 * and attaches the list adapter. When testCount is exactly 3, it also calls saveMediaPlayTime for
 * the course and subject and shows a message that three exams in a row have failed.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.AnswerResultsAdapter;
import com.obdavex.yaoshixh.bean.AnswerResultsBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AnswerResultsActivity extends TitleBarActivity {
    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    AnswerResultsAdapter adapter;
    private String examinationPaperId;
    private int testCount;
    private String courseId;
    private String subjectId;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_results_layout);
        setTitle("总分");
        examinationPaperId = getIntent().getStringExtra("examinationPaperId");
        // Defaults to 0 when the extra is missing, so the three-failures branch is then skipped.
        testCount = getIntent().getIntExtra("testCount", 0);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        initView();
    }

    private void initView() {
        adapter = new AnswerResultsAdapter(this);
        // The adapter is attached only when the response arrives, so the list stays empty until
        // then or if the request fails.
        dataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getErrorQuestionList();
        // Only an exact count of 3 triggers this; the request and the dialog run while the
        // wrong-question request is still pending.
        if (testCount == 3) {
            updateTime();
            DialogUtils.showMessage(this, "连续3次考试不合格，请继续学习", true, new DialogUtils.OnDialogClick() {
                @Override
                public void onClick() {

                }
            });
        }
    }

    private void updateTime() {
        // The response is ignored in every callback, and the dialog's click handler does nothing.
        Map<String, String> map = ApiModel.saveMediaPlayTime("2", courseId, subjectId, "0");
        new OkHttps().put("wsCourse/saveMediaPlayTime", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    private void getErrorQuestionList() {
        Map<String, String> map = new HashMap<>();
        map.put("examinationPaperId", examinationPaperId);
        new OkHttps().put("wsCourse/getErrorQuestionList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AnswerResultsBean bean = new Gson().fromJson(data, AnswerResultsBean.class);
                if (bean.getCode() == 0) {
                    setTitle("总分:" + bean.getData().getScore());
                    // The shown count is the size of the returned list; for example, 4 questions
                    // give "错题4道".
                    tv_num.setText("错题" + bean.getData().getQuestionList().size() + "道");
                    adapter.setData(bean.getData().getQuestionList());
                    dataRv.setAdapter(adapter);
                }
            }

            @Override
            public void failed(String message) {
                // OkHttps has already shown the server's message.
            }

            @Override
            public void error(String message) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }
        });
    }
}

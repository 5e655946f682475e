/*
 * Loads the questions of one course subject, splits them into single-choice (type "1"),
 * multiple-choice ("2") and true/false ("3") lists, and shows each list in its own RecyclerView
 * through an AnswerAdapter. Taps come back through onItemClick, which flips the isCheck flags on
 * the shared option beans. The submit click reads those flags into answMap and checks that every
 * group is complete. It then joins the answers into answerData and sends the paper. initView runs
 * only from the load callback, so the adapters do not exist until the question list has arrived. A
 * successful submit opens AnswerResultsActivity and closes this screen.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.adapter.Answer1Adapter;
import com.obdavex.yaoshixh.adapter.AnswerAdapter;
import com.obdavex.yaoshixh.bean.AnswerBean;
import com.obdavex.yaoshixh.bean.SubmitAnswerBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerActivity extends TitleBarActivity implements AnswerAdapter.OnItemClickListner, Answer1Adapter.OnItemClickListner {

    /**
     * Read from the launching intent and sent with both the load request and the submit request.
     */
    private String courseId;
    private String subjectId;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_data1)
    RecyclerView rvData1;
    @BindView(R.id.rv_data2)
    RecyclerView rvData2;


    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.tv_sing)
    TextView tv_sing;

    @BindView(R.id.tv_milut)
    TextView tv_milut;
    @BindView(R.id.tv_check)
    TextView tv_check;

    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;

    /**
     * These beans hold all the answer state: option isCheck flags are set by onItemClick, and the
     * submit handler copies them up into each question's isCheck flag.
     */
    List<AnswerBean.DataBean> singList = new ArrayList<>();
    List<AnswerBean.DataBean> multList = new ArrayList<>();
    List<AnswerBean.DataBean> checkList = new ArrayList<>();

    /**
     * adapter shows singList, adapter1 shows multList and adapter2 shows checkList; onItemClick
     * picks which one to refresh by question type.
     */
    AnswerAdapter adapter;
    AnswerAdapter adapter1;
    AnswerAdapter adapter2;

    private String answerData;


    private int answerNum = 0;

    /**
     * Keyed by questionsId; a value is the chosen key for single choice, the checked keys each
     * followed by a comma for multiple choice (such as "A,C,"), or "正确"/"错误" for true/false.
     */
    private Map<String, String> answMap = new HashMap<>();


    /**
     * Each flag ends up true only when every question in its group is marked answered; initView
     * sets it true for an empty group, because the checking loop then never runs.
     */
    private boolean isSing;
    private boolean isMult;
    private boolean isCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        setTitle("试题");
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");

        // Turns off nested scrolling on the outer NestedScrollView itself.
        nested_scrollview.setNestedScrollingEnabled(false);
        // The request is asynchronous; initView is called from its success callback, not here.
        getSubjectDetail();
        onClickListener();
    }

    private void getSubjectDetail() {
        Map<String, String> map = ApiModel.getSubjectDetail(courseId, subjectId);
        new OkHttps().put("wsCourse/getQuestionsList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // Cleared first, so a repeated response replaces the lists instead of adding to
                // them.
                singList.clear();
                multList.clear();
                checkList.clear();

                AnswerBean bean = new Gson().fromJson(data, AnswerBean.class);
                for (int i = 0; i < bean.getData().size(); i++) {
                    // True/false questions get two options built here, A = "正确" and B = "错误",
                    // instead of parsed ones.
                    if (bean.getData().get(i).getQuestionsType().equals("3")) {
                        List<AnswerBean.DataBean.OptionsBean> list = new ArrayList<>();
                        for (int j = 0; j < 2; j++) {
                            AnswerBean.DataBean.OptionsBean optionsBean = new AnswerBean.DataBean.OptionsBean();
                            if (j == 0) {
                                optionsBean.setKey("A");
                                optionsBean.setVal("正确");
                            } else {
                                optionsBean.setKey("B");
                                optionsBean.setVal("错误");
                            }
                            list.add(optionsBean);
                        }
                        bean.getData().get(i).setOptionsList(list);
                        checkList.add(bean.getData().get(i));
                    } else {
                        // Other types read questionsOptions as a JSON array of {"key","val"}
                        // objects; for example [{"key":"A","val":"x"}] gives one option with key
                        // "A".
                        JSONArray optionsArray = JSONArray.parseArray(bean.getData().get(i).getQuestionsOptions());
                        List<AnswerBean.DataBean.OptionsBean> list = new ArrayList<>();
                        for (int j = 0; j < optionsArray.size(); j++) {
                            JSONObject object = optionsArray.getJSONObject(j);
                            AnswerBean.DataBean.OptionsBean optionsBean = new AnswerBean.DataBean.OptionsBean();
                            optionsBean.setKey(object.getString("key"));
                            optionsBean.setVal(object.getString("val"));
                            list.add(optionsBean);
                        }
                        bean.getData().get(i).setOptionsList(list);
                        // A question whose type is neither "1" nor "2" in this branch gets its
                        // options but joins no list, so it is neither shown nor checked on submit.
                        if (bean.getData().get(i).getQuestionsType().equals("1")) {
                            singList.add(bean.getData().get(i));
                        }
                        if (bean.getData().get(i).getQuestionsType().equals("2")) {
                            multList.add(bean.getData().get(i));
                        }
                    }
                }
                // initView makes new adapters on every successful load.
                initView();
            }

            // On failure, error or login expiry nothing is done, so the lists stay empty and no
            // adapter is created.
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

    private void onClickListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.单选题
                for (int i = 0; i < singList.size(); i++) {
                    // onItemClick clears the other options of a single-choice question, so
                    // normally one option is checked; if several were, the last one checked wins
                    // in answMap.
                    for (int j = 0; j < singList.get(i).getOptionsList().size(); j++) {
                        if (singList.get(i).getOptionsList().get(j).getIsCheck()) {
                            singList.get(i).setIsCheck(true);
                            answMap.put(singList.get(i).getQuestionsId(), singList.get(i).getOptionsList().get(j).getKey());
                        }
                    }
                }

                //2.多选题
                for (int i = 0; i < multList.size(); i++) {
                    // Collects the checked keys in option order; for example, A and C checked
                    // gives "A,C,".
                    String answStr = "";
                    for (int j = 0; j < multList.get(i).getOptionsList().size(); j++) {
                        if (multList.get(i).getOptionsList().get(j).getIsCheck()) {
                            answStr = answStr + multList.get(i).getOptionsList().get(j).getKey() + ",";
                            multList.get(i).setIsCheck(true);
                        }
                    }
                    if (!TextUtils.isEmpty(answStr)) {
                        answMap.put(multList.get(i).getQuestionsId(), answStr);
                    } else {
                        // With nothing checked the entry is removed, so an answer from an earlier
                        // submit is not sent again.
                        answMap.remove(multList.get(i).getQuestionsId());
                        multList.get(i).setIsCheck(false);
                    }
                }

                //3.判断题
                for (int i = 0; i < checkList.size(); i++) {
                    for (int j = 0; j < checkList.get(i).getOptionsList().size(); j++) {
                        if (checkList.get(i).getOptionsList().get(j).getIsCheck()) {
                            checkList.get(i).setIsCheck(true);
                            // True/false answers are sent as text: "正确" for key A and "错误" for any
                            // other key.
                            answMap.put(checkList.get(i).getQuestionsId(), checkList.get(i).getOptionsList().get(j).getKey().equals("A") ? "正确" : "错误");
                        }
                    }
                }

                // Stops at the first unanswered question; with an empty list the flag keeps the
                // value initView gave it.
                for (int i = 0; i < singList.size(); i++) {
                    if (!singList.get(i).getIsCheck()) {
                        isSing = false;
                        break;
                    } else {
                        isSing = true;
                    }
                }

                for (int i = 0; i < multList.size(); i++) {
                    if (!multList.get(i).getIsCheck()) {
                        isMult = false;
                        break;
                    } else {
                        isMult = true;
                    }
                }

                for (int i = 0; i < checkList.size(); i++) {
                    if (!checkList.get(i).getIsCheck()) {
                        isCheck = false;
                        break;
                    } else {
                        isCheck = true;
                    }
                }

                // If any group is incomplete, the user gets a message and nothing is built or
                // sent.
                if (!isSing || !isMult || !isCheck) {
                    DialogUtils.showMessage(AnswerActivity.this, "请完成所有题目提交试卷");
                    return;
                }
                // Rebuild the answer string on every submit so retries do not duplicate answers
                answerData = "";
                // answerData was just reset, so the first pair gets no "@@" in front of it.
                for (String key : answMap.keySet()) {
                    if (TextUtils.isEmpty(answerData)) {
                        answerData = key + "@" + answMap.get(key);
                    } else {
                        answerData = answerData + "@@" + key + "@" + answMap.get(key);
                    }
                }


                // submitExaminationPaper reads the answerData field, so the string has to be built
                // before this call.
                submitExaminationPaper();


                // Logged after the request has started, since the request runs asynchronously.
                Log.i("DDD", answerData);
            }
        });

    }

    /**
     * Sends the course, subject, joined answers and the fixed value "1" as passed to
     * ApiModel.submitExaminationPaper.
     */
    private void submitExaminationPaper() {
        Map<String, String> verifyPhone = ApiModel.submitExaminationPaper(courseId, subjectId, answerData, "1");
        new OkHttps().put("wsCourse/submitExaminationPaper", verifyPhone, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                SubmitAnswerBean bean = new Gson().fromJson(data, SubmitAnswerBean.class);
                // The server message is shown whatever the result code is.
                AppUtils.toast(bean.getMsg());
                // Only code 0 moves on; the paper id, testCount, course and subject go to the
                // results screen. finish() means Back does not return to the answered paper.
                if (bean.getCode() == 0) {
                    String id = bean.getExaminationPaperId();
                    startActivity(new Intent(AnswerActivity.this, AnswerResultsActivity.class)
                            .putExtra("examinationPaperId", id)
                            .putExtra("testCount", bean.getTestCount())
                            .putExtra("courseId", courseId)
                            .putExtra("subjectId", subjectId));
                    finish();
                }

            }

            @Override
            public void failed(String message) {
                // Only a failed call shows its message; error and login expiry are ignored.
                AppUtils.toast(message);
            }

            @Override
            public void error(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Hides the heading of each empty group and marks that group complete, so the submit check can
     * still pass.
     */
    private void initView() {
        if (singList.size() == 0) {
            tv_sing.setVisibility(View.GONE);
            isSing = true;
        }

        if (multList.size() == 0) {
            tv_milut.setVisibility(View.GONE);
            isMult = true;
        }

        if (checkList.size() == 0) {
            tv_check.setVisibility(View.GONE);
            isCheck = true;
        }

        // All three adapters report to this activity; onItemClick uses the type argument to tell
        // them apart.
        adapter = new AnswerAdapter(this);
        adapter.setData(singList);
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);

        adapter1 = new AnswerAdapter(this);
        adapter1.setData(multList);
        adapter1.setOnItemClickListner(this);
        rvData1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData1.setAdapter(adapter1);

        adapter2 = new AnswerAdapter(this);
        adapter2.setData(checkList);
        adapter2.setOnItemClickListner(this);
        rvData2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData2.setAdapter(adapter2);
    }

    /**
     * position indexes the question within the list for its type. Types "1" and "3" act like radio
     * buttons and type "2" toggles each option on its own.
     */
    @Override
    public void onItemClick(AnswerBean.DataBean.OptionsBean data, String type, int position, int subPosition) {
        if (type.equals("1")) {
            for (int i = 0; i < singList.get(position).getOptionsList().size(); i++) {
                singList.get(position).getOptionsList().get(i).setIsCheck(false);
            }
            // After the loop has cleared the flags, data is false if it belongs to this question,
            // so the toggle sets it true; tapping an option that is already chosen keeps it
            // chosen.
            data.setIsCheck(!data.getIsCheck());

            adapter.notifyDataSetChanged();
        } else if (type.equals("2")) {
            data.setIsCheck(!data.getIsCheck());
            adapter1.notifyDataSetChanged();
        } else if (type.equals("3")) {
            for (int i = 0; i < checkList.get(position).getOptionsList().size(); i++) {
                checkList.get(position).getOptionsList().get(i).setIsCheck(false);
            }
            data.setIsCheck(!data.getIsCheck());
            adapter2.notifyDataSetChanged();
        }

    }

    /**
     * Flips the question-level flag and refreshes only adapter2, the true/false list.
     */
    @Override
    public void onItemClick(AnswerBean.DataBean data, int position) {
        data.setIsCheck(!data.getIsCheck());
        adapter2.notifyDataSetChanged();
    }
}

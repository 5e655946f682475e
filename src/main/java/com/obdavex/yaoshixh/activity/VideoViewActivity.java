/*
 * Plays one course subject's video from the saved position and pauses it for image-code checks at
 * evenly spaced points, or ends it at a trial limit. onResume resets state with initData and then
 * calls getSubjectDetail. The server reply fills the views, works out duration, resume offset and
 * the next check point, and then calls play. play starts a one-second loop: the runnable sends
 * message 10000 to the handler, which calls judgmentVerification, reports progress and, when
 * playback completes, opens the answer entry. getImageCode and checkImageCode pause and resume the
 * player and move verificationIndex forward.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.ImageCodeBean;
import com.obdavex.yaoshixh.bean.SubjectDetailBean;
import com.obdavex.yaoshixh.event.AnswerEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.logs.Logs;
import com.obdavex.yaoshixh.utils.play.SimpleVideoView;
import com.obdavex.yaoshixh.widget.NoDraggingJzvdStd;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoViewActivity extends BaseActivity {
    @BindView(R.id.code_iv)
    ImageView code_iv;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.teaching_institution_name_tv)
    TextView teaching_institution_name_tv;
    @BindView(R.id.subject_period_tv)
    TextView subject_period_tv;
    @BindView(R.id.teacher_name_tv)
    TextView teacher_name_tv;
    @BindView(R.id.subject_name_tv)
    TextView subject_name_tv;
    @BindView(R.id.examination_paper_situation_tv)
    TextView examination_paper_situation_tv;
    @BindView(R.id.exam_time_tv)
    TextView exam_time_tv;

    @BindView(R.id.code_ll)
    LinearLayout code_ll;
    @BindView(R.id.video)
    SimpleVideoView simpleVideoView;
    @BindView(R.id.score_ll)
    LinearLayout score_ll;
    @BindView(R.id.videoplayer)
    NoDraggingJzvdStd videoplayer;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.submit_score_tv)
    TextView submit_score_tv;
    /**
     * True when the server's playEndFlag is 1. It allows dragging, enables the progress bar and
     * makes judgmentVerification and onConfigurationChanged skip their work.
     */
    private boolean isEnable = false;
    private String subjectId;
    /**
     * Total video length in milliseconds, derived from the videoTime minutes in the detail reply.
     */
    private long duration;
    /**
     * Set once state 6 is seen, so the completion work runs a single time per completion. Cleared
     * again when the player returns to state 0.
     */
    private boolean isplay = false;
    /**
     * Resume position in milliseconds, from the server's playTime in seconds. play raises 0 to 1
     * before seeking.
     */
    private int mCurrent = 0;
    private String courseId;
    /**
     * onConfigurationChanged calls this listener while dragging is not allowed.
     */
    public void setNoDraggingListener(NoDraggingListener noDraggingListener) {
        this.noDraggingListener = noDraggingListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Both ids come from the launching Intent and are sent with every request and passed on to
        // AnswerActivity.
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");

        onClickListener();
        code_ll.setEnabled(true);
        memberFlag = SPUtils.getString(this, "userinfo", SPUtils.MEMBERFLAG, null);
        // Shows the rating panel when this view finishes playing and scoreFlag is 0. It reads
        // subjectDetailBean, so it depends on getSubjectDetail having succeeded first.
        simpleVideoView.setOnPlayCompleListener(new SimpleVideoView.OnPlayCompleListener() {
            @Override
            public void onPlayComple() {
                if (subjectDetailBean.getData().getScoreFlag() == 0) {
                    score_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    NoDraggingListener noDraggingListener;
    //试看返回flag
    private String tryFlag;
    //试看结束时间（毫秒）
    private long tryTime;
    /**
     * True when the subject has at least one question, which lets a finished video unlock the
     * answer button.
     */
    private boolean isSubject = false;
    /**
     * Requests the subject detail and applies it in a fixed order: views, then timing and check
     * state, then play(), then the answer button. The message is toasted before the code check; a
     * non-zero code stops after the toast and leaves the player untouched.
     */
    private void getSubjectDetail() {
        Map<String, String> map = ApiModel.getSubjectDetail(courseId, subjectId);
        new OkHttps().put("wsCourse/getSubjectDetail", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                subjectDetailBean = new Gson().fromJson(result, SubjectDetailBean.class);
                AppUtils.toast(subjectDetailBean.getMsg());
                if (subjectDetailBean.getCode() != 0) {
                    return;
                }
                tvTitle.setText(subjectDetailBean.getData().getSubjectName() == null ? "" : subjectDetailBean.getData().getSubjectName());
                tvContent.setText(subjectDetailBean.getData().getSubjectIntroduce());
                teaching_institution_name_tv.setText(subjectDetailBean.getData().getSubjectLabel());
                subject_period_tv.setText(subjectDetailBean.getData().getSubjectPeriod() + "学时");
                teacher_name_tv.setText(subjectDetailBean.getData().getLearnTeacher() == null ? "" : subjectDetailBean.getData().getLearnTeacher());
                subject_name_tv.setText(subjectDetailBean.getData().getCourseName() == null ? "" : subjectDetailBean.getData().getCourseName());
                mediaUrl = subjectDetailBean.getData().getMediaUrl();
                tryFlag = subjectDetailBean.getTryFlag();
                if (subjectDetailBean.getTryTime() != null) {
                    // The trial length arrives as minutes in a string. For example, "3" becomes 3
                    // * 60 * 1000 = 180000 ms, which judgmentVerification compares against the
                    // position.
                    tryTime = Integer.parseInt(subjectDetailBean.getTryTime()) * 60 * 1000;
                }
                // A passed paper hides the answer entry; otherwise the entry is shown.
                if (subjectDetailBean.getExaminationPaperSituation()) {
                    llAnswer.setVisibility(View.GONE);
                    examination_paper_situation_tv.setText("合格");
                } else {
                    llAnswer.setVisibility(View.VISIBLE);
                    examination_paper_situation_tv.setText("不合格");
                }
                // The pass or fail label is hidden when there is no exam time.
                if (subjectDetailBean.getExamTime() == null) {
                    examination_paper_situation_tv.setVisibility(View.GONE);
                } else {
                    examination_paper_situation_tv.setVisibility(View.VISIBLE);
                }
                exam_time_tv.setText(subjectDetailBean.getExamTime() == null ? "" : subjectDetailBean.getExamTime());
                if (subjectDetailBean.getData().getQuestionsNum() < 1) {
                    isSubject = false;
                    tvTip.setVisibility(View.GONE);
                    tvAnswer.setText("暂无试题");
                } else {
                    isSubject = true;
                }
                // For example, a videoTime of "12.5" gives 12.5 * 60000 = 750000 ms.
                duration=(long)(Float.valueOf(subjectDetailBean.getData().getVideoTime()) * 60 * 1000);
                Logs.logE("总时长===" + duration);
                mCurrent = subjectDetailBean.getPlayTime() * 1000;
                videoCheckTime = subjectDetailBean.getVideoCheckTime();
                videoCheckTimeCount = videoCheckTime + 1;
                Logs.logE("当前播放时间===" + mCurrent);
                // Splits the video into videoCheckTimeCount equal segments and adds the index of
                // the segment holding mCurrent to verificationIndex, which starts at 1. For
                // example, duration 600000 with 2 checks gives 3 segments of 200000. mCurrent
                // 250000 lies in segment 1, so the index becomes 2 and the next check falls at
                // 400000. The comparisons are strict, so a position exactly on a boundary matches
                // no segment and leaves the index at 1.
                for (int i = 0; i <= videoCheckTimeCount; i++) {
                    if (mCurrent > duration * i / videoCheckTimeCount && mCurrent < duration * (i + 1) / videoCheckTimeCount) {
                        verificationIndex = verificationIndex + i * 1;
                    }
                }
                alreadyVerificationIndex = verificationIndex - 1;
                Logs.logE("计算后verificationIndex===" + verificationIndex);
// playEndFlag（0未观看完整 1观看完整）
                if (subjectDetailBean.getPlayEndFlag() == 1) {
                    isEnable = true;
                } else {
                    isEnable = false;
                }
                // Passes the same flag to the player so dragging matches whether the video was
                // already fully watched.
                videoplayer.setDraggingFlag(isEnable);
                play();
                // The answer button opens AnswerActivity only when questions exist and
                // studyProcess reports 100. Otherwise the tip stays visible and the button keeps
                // the theme colour.
                if (isSubject&&subjectDetailBean.getStudyProcess() == 100) {
                    tvTip.setVisibility(View.GONE);
                    llAnswer.setBackgroundColor(Color.parseColor("#4892FF"));
                    llAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(VideoViewActivity.this, AnswerActivity.class).putExtra("courseId", courseId).putExtra("subjectId", subjectId));
                        }
                    });
                } else {
                    tvTip.setVisibility(View.VISIBLE);
                    llAnswer.setBackgroundColor(getResources().getColor(R.color.themecolor_1));
                }
            }

            @Override
            public void failed(String errorStr) {

            }

            @Override
            public void error(String errorStr) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * The runnable reposts itself every second. It keeps running until it is removed in play,
     * onDestroy or the trial-end dialog.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(10000);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Handles each tick: runs the check logic, sends periodic progress and handles completion
     * once.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000) {
                int max = videoplayer.progressBar.getMax();
                int progress = videoplayer.progressBar.getProgress();
                long curTime = videoplayer.getCurrentPositionWhenPlaying();
                // Checks run only once the player has a media interface, because
                // judgmentVerification pauses and resumes through it.
                if (videoplayer.mediaInterface!=null){
                    judgmentVerification(curTime);
                }
                long seconds = curTime / 1000;
                int secondsAsInt = (int) seconds;
                // 播放器状态：0 初始，3 播放中，6 播放完成
                int state = videoplayer.state;
                // Returning to state 0 clears isplay, so a later completion is handled again.
                if (state == 0) {
                    isplay = false;

                }
                if (state == 3 ) {

                    // Sends the position with endFlag "1" when the whole-second position is a
                    // multiple of ten. For example, 20400 ms becomes 20 seconds, which is
                    // reported.
                    if (secondsAsInt % 10 == 0) {
                        updateTime("1", seconds + "");
                    }
                }
                // On completion, reports endFlag "0", may show the rating panel, and unlocks the
                // answer button when questions exist.
                if (state == 6 ) {
                    if (!isplay) {
                        updateTime("0", seconds + "");
                        if (subjectDetailBean.getData().getScoreFlag() == 0) {
                            score_ll.setVisibility(View.VISIBLE);
                        }
                        if (isSubject) {
                            tvTip.setVisibility(View.GONE);
                            llAnswer.setBackgroundColor(Color.parseColor("#4892FF"));
                            llAnswer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(VideoViewActivity.this, AnswerActivity.class).putExtra("courseId", courseId).putExtra("subjectId", subjectId));
                                }
                            });
                        }
                    }
                    isplay = true;
                }
            }
        }

    };
    private int alreadyVerificationIndex = 0;
    private String mediaUrl;
    /**
     * Set when the trial ends so later ticks return at once and the end dialog is not stacked.
     */
    private boolean tryVideoFlag = false;
    /**
     * The 1-based segment boundary that triggers the next check. It is reset by initData and
     * advanced by each passed check.
     */
    private int verificationIndex = 1;

    /**
     * 判断是否需要验证码弹窗
     *
     * @param curTime 当前时间
     */
    private void judgmentVerification(long curTime) {
        //试看已结束则不再处理
        if (tryVideoFlag) {
            return;
        }
        // A tryFlag of "1" means trial mode: it stops at tryTime and closes the activity from the
        // dialog. Any other value uses the periodic image-code checks.
        if ("1".equalsIgnoreCase(tryFlag)) {
            //试看
            if (curTime >= tryTime) {
                // The flag is set before pausing, so the ticks that follow skip this method
                // instead of opening more dialogs.
                tryVideoFlag = true;
                videoplayer.mediaInterface.pause();
                videoplayer.onStatePause();
                DialogUtils.showMessage(this, "试看已结束", true, new DialogUtils.OnDialogClick() {
                    @Override
                    public void onClick() {
                        handler.removeCallbacks(runnable);
                        finish();
                    }
                });
            }
        } else {
            // No check is made without a known duration, with zero configured checks, or once the
            // video counts as fully watched.
            if (duration == 0) {
                return;
            }
            if (videoCheckTime == 0) {
                return;
            }
            if (isEnable) {
                return;
            }
            // verificationFlag stays false while a code request or dialog is pending, so ticks on
            // the paused position do not request more codes.
            if (verificationFlag) {
                Logs.logE("弹窗curTime==duration==" + curTime + "===" + duration);
                // For example, duration 600000, videoCheckTimeCount 3 and verificationIndex 1 give
                // a threshold of 200000 ms.
                if (curTime >= duration * verificationIndex / videoCheckTimeCount) {
                    Logs.logE("弹窗verificationIndex===" + verificationIndex);
                    videoplayer.mediaInterface.pause();
                    videoplayer.onStatePause();
                    verificationFlag = false;
                    getImageCode();
                    return;
                }
            }
        }
    }

    /**
     * Restores per-load state before each getSubjectDetail call from onResume. Without it, the
     * segment loop would add onto the previous verificationIndex.
     */
    private void initData() {
        isEnable = false;
        isplay = false;
        isSubject = false;
        verificationFlag = true;
        tryVideoFlag = false;
        verificationIndex = 1;
        alreadyVerificationIndex = 0;
    }

    /**
     * The dialog is non-null while a check dialog is open, and retries reuse it. The timestamp
     * ties the fetched image to the later checkImageCode call.
     */
    AlertDialog dialog;
    ImageCodeBean imageCodeBean;
    String timestamp;
    ImageView dialogCodeIv;
    TextView dialogMessageTv;

    /**
     * A new timestamp is taken for each request, so a retry after a wrong code is checked against
     * the new image.
     */
    private void getImageCode() {
        timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> map = new HashMap<String, String>();
        map.put("timestamp", timestamp);
        new OkHttps().put("wsCourse/imageCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                code_et.setText("");
                tv_message.setText("");
                imageCodeBean = new Gson().fromJson(result, ImageCodeBean.class);
                // The dialog is built on the first request only; later requests just clear the
                // inputs and swap the image.
                if (dialog == null) {
                    dialog = DialogUtils.showJudgmentVerificationDialog(VideoViewActivity.this,
                            imageCodeBean,
                            new DialogUtils.OnVerificationCode() {
                                @Override
                                public void onClick(ImageView image, TextView verificationCode, String inputCode) {
                                    checkImageCode(timestamp, inputCode);
                                }
                            });
                    dialogCodeIv = (ImageView) dialog.findViewById(R.id.code_iv);
                    dialogMessageTv = (TextView) dialog.findViewById(R.id.tv_message);

                }
                AppUtils.setImage(imageCodeBean.getData(), dialogCodeIv);

            }

            @Override
            public void failed(String errorStr) {
                // Allows another request on the next tick, since the paused position is still past
                // the threshold.
                verificationFlag = true;
            }

            @Override
            public void error(String errorStr) {
                AppUtils.toast(errorStr);
                verificationFlag = true;
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * On success, resumes playback and moves the threshold to the next boundary. For example, with
     * duration 600000 and count 3, the threshold goes from 200000 to 400000. The dialog is then
     * cancelled and nulled so the next check builds a fresh one.
     */
    private void checkImageCode(String timestamp, String imgCode) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("timestamp", timestamp);
        map.put("imgCode", imgCode);
        new OkHttps().put("wsCourse/checkImageCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                code_ll.setVisibility(View.GONE);
                verificationFlag = true;
                videoplayer.mediaInterface.start();
                videoplayer.onStatePlaying();
                verificationIndex++;
                alreadyVerificationIndex++;
                dialog.cancel();
                dialog = null;
            }

            @Override
            public void failed(String errorStr) {
                // A wrong code shows the message in the dialog when it exists, otherwise in the
                // inline field, and then fetches a new image.
                if (dialog != null && dialogMessageTv != null) {
                    dialogMessageTv.setText("验证码错误");
                } else {
                    tv_message.setText("验证码错误");
                }
                getImageCode();
            }

            @Override
            public void error(String errorStr) {
                AppUtils.toast(errorStr);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Saves the play position in seconds. endFlag is "1" for periodic saves and "0" at completion.
     * Replies are ignored.
     */
    private void updateTime(String endFlag, String playTime) {
        Map<String, String> map = ApiModel.saveMediaPlayTime(endFlag, courseId, subjectId, playTime);
        new OkHttps().put("wsCourse/saveMediaPlayTime", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
            }

            @Override
            public void failed(String errorStr) {

            }

            @Override
            public void error(String errorStr) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Resets the player and starts the new URL at the resume position, e.g. 250000 ms. The
     * progress bar is enabled only when dragging is allowed. The runnable is removed before it is
     * reposted, so reloading on each onResume does not start a second loop.
     */
    private void play() {
        videoplayer.reset();
        if (mCurrent == 0) {
            mCurrent = 1;
        }
        videoplayer.seekToInAdvance = mCurrent;
        videoplayer.progressBar.setEnabled(isEnable);
        videoplayer.setUp(mediaUrl, "");
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    public interface NoDraggingListener {
        void noDraggingChange(boolean b);
    }

    private void playView() {
    }


    /**
     * The inline submit button checks the typed code against the last fetched timestamp. The score
     * button sends the rating as text, e.g. "4.5".
     */
    private void onClickListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkImageCode(timestamp, code_et.getText().toString().trim());

            }
        });
        submit_score_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float rating = ratingbar.getRating();
                updateUserSubject(rating + "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick loop so the handler no longer touches this activity's views after it is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // When NoDraggingJzvdStd.backPress() returns true, the press is consumed and the activity
        // stays.
        if (NoDraggingJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from AnswerActivity, so the detail and
        // progress are reloaded and playback restarts.
        initData();
        getSubjectDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets all players on pause; onResume then rebuilds playback from the server position.
        NoDraggingJzvdStd.resetAllVideos();
    }

    /**
     * Registered in onCreate; any AnswerEvent closes this screen.
     */
    @Subscribe
    public void updateInfo(AnswerEvent lb) {
        finish();
    }

    /**
     * Sends the rating and hides the panel only when the reply code is 0.
     */
    private void updateUserSubject(String score) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectId", subjectId);
        map.put("courseId", courseId);
        map.put("score", score);
        new OkHttps().put("wsCourse/updateUserSubject", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                if (baseBean.getCode()==0){
                    score_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String errorCode) {

            }

            @Override
            public void error(String errorMsg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //video相关
    private String memberFlag;

    SubjectDetailBean subjectDetailBean;
    /**
     * True when a new check may start. It is cleared while one is pending and set again after a
     * pass or a failed request.
     */
    private boolean verificationFlag = true;
    /**
     * Number of checks from the server. videoCheckTimeCount is one more than this, giving the
     * number of equal segments.
     */
    private int videoCheckTime = 0;
    private int videoCheckTimeCount = 0;

    /**
     * Applies only while dragging is not allowed. Landscape tells the listener false and shows the
     * top and bottom bars after 3000 ms; portrait tells it true and enables the texture container.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logs.logE("isEnable=====" + isEnable);
        if (!isEnable) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                noDraggingListener.noDraggingChange(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoplayer.topContainer.setVisibility(View.VISIBLE);
                        videoplayer.bottomContainer.setVisibility(View.VISIBLE);
                    }
                }, 3000);
            } else {
                noDraggingListener.noDraggingChange(true);
                videoplayer.textureViewContainer.setEnabled(true);
            }
        }
    }
}

/*
 * Shows a user's credit totals for one year and lets them download a certificate image for that
 * year. On start the current year is shown and queried. Picking another year updates the shared
 * year field and repeats the query, and the download button asks for an image URL for that same
 * year and saves the file to the app folder. The query response fills the name, ID, category
 * scores and total, writes a progress sentence when a limit is present, and turns the download
 * button on or off. Error, failure and login callbacks do nothing, so a failed request leaves the
 * screen unchanged.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.TotalCreditCount;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppFolderUtils;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DownloadUtil;
import com.obdavex.yaoshixh.utils.TimeSelectUtils;
import com.obdavex.yaoshixh.utils.TimeUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CreditCertificateActivity extends TitleBarActivity {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.ID_tv)
    TextView IDTv;
    @BindView(R.id.total_score_tv)
    TextView totalScoreTv;
    @BindView(R.id.major_total_score_tv)
    TextView majorTotalScoreTv;
    @BindView(R.id.self_study_total_score_tv)
    TextView selfStudyTotalScoreTv;
    @BindView(R.id.public_demand_total_score_tv)
    TextView publicDemandTotalScoreTv;
    @BindView(R.id.holiday_free_total_score_tv)
    TextView holidayFreeTotalScoreTv;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.download_tv)
    TextView downloadTv;
    @BindView(R.id.score_description_tv)
    TextView scoreDescriptionTv;
    /**
     * The year last chosen, as a bare string such as "2023". getCreditCardImageUrl reads it, so it
     * has to stay in step with dateTv and with the request that filled the screen.
     */
    private String year;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_certificate_activity_layout);
        setTitle("学分证明");
        init();
    }

    private void init() {
        // The label gets the 年 suffix, but the field and the request get the bare year string,
        // because that is the form the server parameters take.
        dateTv.setText(TimeUtils.getYearStr() + "年");
        year = TimeUtils.getYearStr();
        getTotalCreditCount(TimeUtils.getYearStr());
        // A pick sets the label, the stored year and a new query together, so a later download
        // uses the year shown on screen.
        dateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                TimeSelectUtils.getSelectTime1(CreditCertificateActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String date) {
                        dateTv.setText(date + "年");
                        year = date;
                        getTotalCreditCount(date);
                    }
                });
            }
        });

        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCreditCardImageUrl();
            }
        });
    }


    //获取所选年份总学分
    private void getTotalCreditCount(String year) {
        // The only parameter is the year, sent with OkHttps.put to the credit-count endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("year", year);
        new OkHttps().put("infomation/getTotalCreditCount", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {

                TotalCreditCount totalCreditCount = new Gson().fromJson(result, TotalCreditCount.class);
                // Views are filled only when code is 0. Any other code leaves the previous year's
                // values on screen.
                if (totalCreditCount.getCode() == 0) {
                    nameTv.setText(totalCreditCount.getData().getName());
                    IDTv.setText(totalCreditCount.getData().getIdCardShow());
                    majorTotalScoreTv.setText(totalCreditCount.getData().getZyCreditScore());
                    selfStudyTotalScoreTv.setText(totalCreditCount.getData().getZxCreditSCore());
                    publicDemandTotalScoreTv.setText(totalCreditCount.getData().getGxCreditScore());
                    holidayFreeTotalScoreTv.setText(totalCreditCount.getData().getMxCreditScore());
                    totalScoreTv.setText("总分:" + totalCreditCount.getData().getTotalScore());

                    // The progress sentence is set only when limit is non-null and non-empty;
                    // otherwise an earlier year's text stays. Both values are parsed as doubles:
                    // total "12.5" with limit "10" gives 12.5 >= 10, so the sentence has no
                    // keep-studying ending. A non-numeric value throws NumberFormatException
                    // inside this callback.
                    if (totalCreditCount.getData().getLimit() != null && !"".equalsIgnoreCase(totalCreditCount.getData().getLimit())) {
                        if (Double.valueOf(totalCreditCount.getData().getTotalScore()) >= Double.valueOf(totalCreditCount.getData().getLimit())) {
                            scoreDescriptionTv.setText("本年你需要得到" + totalCreditCount.getData().getLimit() + "分，你已经得到" + totalCreditCount.getData().getTotalScore() + "分");
                        } else {
                            scoreDescriptionTv.setText("本年你需要得到" + totalCreditCount.getData().getLimit() + "分，你已经得到" + totalCreditCount.getData().getTotalScore() + "分，请继续学习");
                        }
                    }

                    // Download is enabled only when showDownloadFlag equals "1" (case ignored).
                    // Any other value, null included, greys the button out and disables it.
                    if ("1".equalsIgnoreCase(totalCreditCount.getData().getShowDownloadFlag())) {
                        downloadTv.setBackgroundResource(R.drawable.graylogin);
                        downloadTv.setEnabled(true);
                    } else {
                        downloadTv.setBackgroundResource(R.drawable.graylogin_1);
                        downloadTv.setEnabled(false);
                    }
                }

            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String errormsg) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    //获取下载地址
    private void getCreditCardImageUrl() {
        Map<String, String> map = new HashMap<>();
        // Sends the stored year as creditYear, together with a fixed practiceType.
        map.put("creditYear", year);
        map.put("practiceType", "9");
        new OkHttps().put("infomation/getCreditCardImageUrl", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseDataBean data = new Gson().fromJson(result, BaseDataBean.class);
                // The response's data string is used directly as the download URL. The name is
                // "ys", the current millisecond count and ".jpg", so each download gets a new file
                // rather than overwriting an earlier one.
                download(data.getData(), "ys" + System.currentTimeMillis() + ".jpg");
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String errormsg) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    //下载图片
    public void download(String url, String filename) {
        Log.e("url======", url);
        Log.e("filename======", filename);
        // The wait dialog shows before the request starts. The success path and the failure path
        // both cancel showLoadDialog.
        showWaitDialog();
        DownloadUtil.get().download(url, AppFolderUtils.getAppDir(this, "File"), filename, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Log.e("保存地址", file.getAbsolutePath() + "");
                //通知 系统相册刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // runOnUiThread moves the toast and the dialog change onto the main thread,
                // whatever thread this listener is called on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.toast("下载成功");
                        showLoadDialog.cancel();
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is only logged; nothing on screen shows it.
                Log.e("下载进度", "==" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.toast("下载失败");
                        showLoadDialog.cancel();
                    }
                });
            }
        });
    }

}

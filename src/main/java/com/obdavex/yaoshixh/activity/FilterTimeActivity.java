/*
 * Lets the user pick a time filter and returns it to the caller through setResult. The filter is
 * either a preset (today, week or month), kept in timeType as "1", "2" or "3", or a custom start
 * and end date chosen through TimeSelectUtils. Picking a date clears the preset. Picking a preset
 * only resets the date labels, but saveTime checks timeType first, so the preset wins. The title
 * bar's right button saves: TYPECODE carries TIMETYPE, TIMECODE carries STARTTIME and ENDTIME, and
 * the reset button returns ALLCODE with no extras.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.TimeSelectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FilterTimeActivity extends TitleBarActivity implements View.OnClickListener {
    @BindView(R.id.filtertime_today)
    Button todayButton;
    @BindView(R.id.filtertime_week)
    Button weekButton;
    @BindView(R.id.filtertime_mouth)
    Button mouthButton;
    @BindView(R.id.filtertime_starttime_text)
    TextView startText;
    @BindView(R.id.filtertime_endtime_text)
    TextView endText;
    @BindView(R.id.filtertime_starttime_button)
    Button startButton;
    @BindView(R.id.filtertime_endtime_button)
    Button endButton;
    @BindView(R.id.filtertime_chongzhi)
    Button resertButton;
    /**
     * Empty means no preset is chosen, and saveTime then falls back to the custom dates.
     */
    private String timeType = "";
    /**
     * Empty until picked; saveTime parses both dates with the pattern yyyy-MM-dd.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Extra keys in the result intent; callers read them according to the result code.
     */
    public static final String TIMETYPE = "timetype";
    public static final String STARTTIME = "starttime";
    public static final String ENDTIME = "endtime";
    /**
     * Result codes: TYPECODE for a preset, TIMECODE for a custom range, ALLCODE for a reset.
     */
    public static final int TYPECODE = 292;
    public static final int TIMECODE = 293;
    public static final int ALLCODE = 294;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtertime);
        setTitle("选择时间", "保存");
        init();
    }

    private void init() {
        initListener();

    }

    private void initListener() {
        todayButton.setOnClickListener(this);
        weekButton.setOnClickListener(this);
        mouthButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        endButton.setOnClickListener(this);
        // Reset returns ALLCODE with an empty intent, so the caller receives no time extras.
        resertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(ALLCODE, intent);
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // A preset highlights its own button (filtertime2 with white text), dims the other two,
        // and stores its code in timeType.
        switch (view.getId()) {
            case R.id.filtertime_today:
                todayButton.setBackgroundResource(R.drawable.filtertime2);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#ffffff"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                // saveTime later maps "1", "2" and "3" to the day counts "1", "7" and "30".
                timeType = "1";
                clearnTime();
                break;
            case R.id.filtertime_week:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime2);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#ffffff"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                timeType = "2";
                clearnTime();
                break;
            case R.id.filtertime_mouth:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime2);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#ffffff"));
                timeType = "3";
                clearnTime();
                break;
            case R.id.filtertime_starttime_button:
                // Choosing a date clears any preset, so saveTime takes the custom-date branch.
                TimeSelectUtils.getSelectTime(FilterTimeActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        clearnType();
                        startTime = time;
                        startText.setText(time);
                    }
                });
                break;
            case R.id.filtertime_endtime_button:
                TimeSelectUtils.getSelectTime(FilterTimeActivity.this, new TimeSelectUtils.OnTimeListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        clearnType();
                        endTime = time;
                        endText.setText(time);
                    }
                });

                break;
            case R.id.filtertime_chongzhi:
                todayButton.setBackgroundResource(R.drawable.filtertime1);
                weekButton.setBackgroundResource(R.drawable.filtertime1);
                mouthButton.setBackgroundResource(R.drawable.filtertime1);
                todayButton.setTextColor(Color.parseColor("#2F9FFE"));
                weekButton.setTextColor(Color.parseColor("#2F9FFE"));
                mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
                startText.setText("开始日期");
                endText.setText("结束日期");
                timeType = "";
                startTime = "";
                endTime = "";
                finish();
                break;
        }
    }

    /**
     * Resets only the labels; startTime and endTime keep their values, which saveTime ignores
     * while timeType is set.
     */
    private void clearnTime() {
        startText.setText("开始日期");
        endText.setText("结束日期");
    }

    /**
     * Empties timeType and returns all three preset buttons to the unselected style.
     */
    private void clearnType() {
        timeType = "";
        todayButton.setBackgroundResource(R.drawable.filtertime1);
        weekButton.setBackgroundResource(R.drawable.filtertime1);
        mouthButton.setBackgroundResource(R.drawable.filtertime1);
        todayButton.setTextColor(Color.parseColor("#2F9FFE"));
        weekButton.setTextColor(Color.parseColor("#2F9FFE"));
        mouthButton.setTextColor(Color.parseColor("#2F9FFE"));
    }

    /**
     * The right title button saves, after the base class has handled the click.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        saveTime();
    }

    private void saveTime() {
        // Custom-date branch: both dates must be set, otherwise a toast asks the user to pick
        // them.
        if (TextUtils.isEmpty(timeType)) {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                // 日期格式化类对象
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = null;
                Date endDate = null;
                try {
                    // 把字符串的日期按照格式化对象的样式格式化
                    startDate = sdf.parse(startTime);
                    endDate = sdf.parse(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long start = startDate.getTime();
                // Equal days pass, so a single-day range is accepted; an end day before the start
                // day shows a toast and keeps the screen open.
                if (endDate.getTime() >= start) {
                    Intent intent = new Intent();
                    intent.putExtra(STARTTIME, startTime);
                    intent.putExtra(ENDTIME, endTime);
                    setResult(TIMECODE, intent);
                    finish();
                } else {
                    AppUtils.toast("结束日期必须大于开始日期");
                }

            } else {
                AppUtils.toast("请选择时间");
            }

        } else {
            Intent intent = new Intent();
            // Converts the preset code into a day count before returning it: "1" stays "1", "2"
            // becomes "7" and "3" becomes "30".
            if ("1".equals(timeType)) {
                timeType = "1";
            } else if ("2".equals(timeType)) {
                timeType = "7";
            } else if ("3".equals(timeType)) {
                timeType = "30";
            }
            intent.putExtra(TIMETYPE, timeType);
            setResult(TYPECODE, intent);
            finish();
        }
    }
}

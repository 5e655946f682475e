/*
 * Plays a single video in a dedicated screen, starting from a position passed by the caller.
 * onCreate reads the URL, the start time and a bar flag from the intent, wires the back button and
 * then configures the video view. Once the video reports success it seeks to the saved position.
 * Both the back image and the full-screen control simply close the activity.
 */
package com.obdavex.yaoshixh.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.utils.play.SimpleVideoView;

public class ScreenPlayActivity extends BaseActivity {
    private String mediaUrl;
    /**
     * Start position taken from the "currTime" extra; it is overwritten only when playback reports
     * the current time equal to the maximum.
     */
    private int mCurrent;
    /**
     * Read from "isEnable" with a default of false, and passed straight to setBarState.
     */
    private boolean isEnable;
    @BindView(R.id.video)
    SimpleVideoView video;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_play);

        mCurrent = getIntent().getIntExtra("currTime", 0);
        mediaUrl = getIntent().getStringExtra("mediaUrl");
        isEnable = getIntent().getBooleanExtra("isEnable",false);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playView();
    }

    private void playView() {
        Uri uri = Uri.parse(mediaUrl);
        video.setVideoUri(uri);
        video.setBarState(isEnable);
        video.setVideoSuccessListener(new SimpleVideoView.OnVideoSuccessListener() {
            @Override
            public void onVideoSuccess() {
                // Seeking waits for the success callback, so the stored position is applied only
                // after the video has loaded.
                video.setVideoProgress(mCurrent, false);
            }
        });
        video.setOnTimeChangeListener(new SimpleVideoView.OnChangeTimeListener() {
            @Override
            public void onTimeChange(int currTime, int max) {
                // Only the moment playback reaches the end is recorded; other ticks are just
                // logged.
                if (currTime == max) {
                    mCurrent = currTime;
                }
                Log.i("DDD",currTime+":"+max);
            }
        });

        video.setOnScreenListener(new SimpleVideoView.OnScreenFullListener() {
            @Override
            public void onScreenFullClick() {
                // The full-screen toggle here exits the screen instead of changing its layout.
                finish();
            }
        });
    }
}

// Stands in for cn.jzvd.JzvdStd (with its base cn.jzvd.Jzvd) of JiaoZiVideoPlayer 7.0.3/7.0.4, which
// no registry serves and whose video can't render under Robolectric. Only the members the app
// calls, with that version's state numbers (0 normal, 1 preparing, 3 playing, 5 pause, 6 complete).
// The start button starts playback, which then advances with the main looper's clock; the media's
// length is the URL's "duration" query parameter in seconds (60 s without it).
package cn.jzvd;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The progress timer here only polls a clock. It does not follow a decoding player, so the bar
 * moves with the main looper's time whether or not any media could be read.
 */
public class JzvdStd extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static JzvdStd CURRENT_JZVD;

    public int state = -1;
    public String url;
    public long seekToInAdvance;
    public JZMediaInterface mediaInterface;
    public ImageView startButton;
    public SeekBar progressBar;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup textureViewContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTimer = new Runnable() {
        @Override
        public void run() {
            long position = mediaInterface.getCurrentPosition();
            progressBar.setProgress((int) (position * 100 / Math.max(1, mediaInterface.getDuration())));
            // Completion is noticed here by polling, once the clock-run position reaches the
            // duration while playing. The library learns it from the media player's completion
            // callback instead.
            if (mediaInterface.isPlaying() && position >= mediaInterface.getDuration()) {
                onAutoCompletion();
            } else {
                handler.postDelayed(this, 300);
            }
        }
    };

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureViewContainer = new FrameLayout(context);
        topContainer = new LinearLayout(context);
        bottomContainer = new LinearLayout(context);
        startButton = new ImageView(context);
        progressBar = new SeekBar(context);
        progressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.addView(progressBar);
        addView(textureViewContainer);
        addView(topContainer);
        addView(bottomContainer);
        addView(startButton);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE) {
                    startVideo();
                } else if (state == STATE_PLAYING) {
                    mediaInterface.pause();
                    onStatePause();
                } else if (state == STATE_PAUSE) {
                    mediaInterface.start();
                    onStatePlaying();
                }
            }
        });
    }

    public void setUp(String url, String title) {
        this.url = url;
        state = STATE_NORMAL;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        String seconds = url == null ? null : Uri.parse(url).getQueryParameter("duration");
        mediaInterface = new JZMediaInterface(seconds == null ? 60000 : (long) (Double.parseDouble(seconds) * 1000));
        state = STATE_PREPARING;
        // Preparing ends on the next main-looper turn, not when a player reports the media
        // prepared. STATE_PREPARING therefore lasts only until the looper runs this task.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_PREPARING) {
                    mediaInterface.seekTo(seekToInAdvance);
                    seekToInAdvance = 0;
                    mediaInterface.start();
                    onStatePlaying();
                }
            }
        });
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        startProgressTimer();
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        startProgressTimer();
    }

    public void onAutoCompletion() {
        handler.removeCallbacks(progressTimer);
        mediaInterface.pause();
        state = STATE_AUTO_COMPLETE;
        progressBar.setProgress(100);
    }

    public void startProgressTimer() {
        handler.removeCallbacks(progressTimer);
        handler.post(progressTimer);
    }

    /** 0 unless playing or paused, as in 7.0.x. */
    public long getCurrentPositionWhenPlaying() {
        return state == STATE_PLAYING || state == STATE_PAUSE ? mediaInterface.getCurrentPosition() : 0;
    }

    public void reset() {
        handler.removeCallbacks(progressTimer);
        if (mediaInterface != null) {
            mediaInterface.pause();
        }
        state = STATE_NORMAL;
        progressBar.setProgress(0);
    }

    public static void resetAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /** True when a full-screen or tiny window was closed; this stand-in has neither. */
    public static boolean backPress() {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressTimer);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            mediaInterface.seekTo(seekBar.getProgress() * mediaInterface.getDuration() / 100);
            startProgressTimer();
        }
    }
}

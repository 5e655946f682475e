/*
 * A RelativeLayout that inflates a layout holding a VideoView, a large centre play button and a
 * bottom control panel with play/pause, full-screen, a seek bar and a time label. When the video
 * is prepared, initVideo reads the duration, sets up the seek bar and builds a Runnable. A
 * background thread runs that Runnable while the shared stopThread flag is false, reading the
 * position each second and posting UPDATE_PROGRESS to a main-thread Handler. The Handler then
 * updates the bar, the time label and an optional listener. Tapping the view toggles the panel,
 * and a delayed EXIT_CONTROL_PANEL message hides it after 3 seconds. Full-screen switching changes
 * the Activity's orientation and window flags, then resizes this view.
 */
package com.obdavex.yaoshixh.utils.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.logs.Logs;

/**
 * 自定义VideoView控件
 */

public class SimpleVideoView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept so setFullScreen and setNoFullScreen can cast it to an Activity; init already casts it,
     * so the view only works when built with an Activity context.
     */
    private Context context;
    private LinearLayout mControlPanel;    // 屏幕底部控制面板
    private ImageView mPlayBtn;    // 播放、暂停按钮
    private ImageView mFullScreenBtn;  // 全屏按钮
    private ImageView mBigPlayBtn;   // 屏幕中间播放按钮
    private SeekBar mPlayProgressBar;  // 播放进度条
    private TextView mPlayTime; // 播放停止时间显示
    private VideoView mVideoView;  // 视频播放控件
    private Animation outAnima;
    private Animation inAnima;
    private View mView;  // 父视图
    /**
     * Size read at the end of initVideo, which setSize restores when leaving full screen.
     */
    private int mWidth;
    private int mHeigth;

    // 视频资源地址
    private Uri mVideoUri = null;

    /**
     * Position in milliseconds, written by the polling thread and read on the main thread when
     * UPDATE_PROGRESS is handled.
     */
    private int mCurrentProgress;  // 当前播放进度
    private int mVideoDuration; // 视频总时间进度
    private Runnable mUpdateTask;   // 更新进度条任务
    private Thread mUpdateThread;   // 更新进度条线程


    /**
     * Message codes for the handler; the hide code is also removed before each re-post, so at most
     * one hide is pending.
     */
    private final int UPDATE_PROGRESS = 0;  // 更新进度
    private final int EXIT_CONTROL_PANEL = 1; // 隐藏控制条

    /**
     * The polling loop runs only while this is false; play paths clear it, while completion and
     * destory set it.
     */
    private boolean stopThread = true;
    /**
     * Filled once in init from the default display, in whatever orientation the Activity had then.
     */
    private Point screenSize = new Point();
    private boolean mIsFullScreen = false;


    public SimpleVideoView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Called by every constructor. The listeners for the buttons and seek bar are attached later,
     * in initVideo, once the video is prepared.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        this.context = context;
        // 加载自定义视频控件布局
        mView = LayoutInflater.from(context).inflate(R.layout.simple_video_view, this);

        // 控件初始化赋值
        mBigPlayBtn = (ImageView) mView.findViewById(R.id.big_play_button);
        mPlayBtn = (ImageView) mView.findViewById(R.id.play_button);
        mFullScreenBtn = (ImageView) mView.findViewById(R.id.full_screen_button);
        mPlayProgressBar = (SeekBar) mView.findViewById(R.id.progress_bar);
        mPlayTime = (TextView) mView.findViewById(R.id.time);
        mControlPanel = (LinearLayout) mView.findViewById(R.id.control_panel);
        mVideoView = (VideoView) mView.findViewById(R.id.video_view);

        // Throws ClassCastException if the context is not an Activity.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        display.getSize(screenSize);

        //加载自定义动画资源
        outAnima = AnimationUtils.loadAnimation(context,R.anim.exit_from_bottom);
        inAnima = AnimationUtils.loadAnimation(context,R.anim.enter_from_bottom);

        // 控制面板默认隐藏，大的播放按钮默认显示
        mControlPanel.setVisibility(View.GONE);
        mBigPlayBtn.setVisibility(View.VISIBLE);

        // Preparation follows setVideoUri; initVideo needs the duration, which is only known once
        // the player is prepared.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                onVideoSuccessListener.onVideoSuccess();
                initVideo();
            }
        });

        // 播放完毕监听器
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Rewinds to the start and resets the bar and label to zero. Setting stopThread lets
            // the polling thread exit after its current sleep.
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mPlayBtn.setImageResource(R.mipmap.ic_bofang);
                mVideoView.seekTo(0);
                mPlayProgressBar.setProgress(0);
                setPlayTime(0);
                stopThread = true;
                sendHideControlPanelMessage();
                // The completion listener is optional: the full-screen player sets none.
                if (onPlayCompleListener != null) {
                    onPlayCompleListener.onPlayComple();
                }
            }
        });

        // 视频控制器点击事件
        mView.setOnClickListener(this);
    }

    private void initVideo() {
        // Duration is in milliseconds and becomes the seek bar's maximum, so bar progress and seek
        // positions share one unit.
        mVideoDuration = mVideoView.getDuration();    // 获得视频总时长，单位ms
        int seconds = mVideoDuration / 1000;
        // Builds "00:00/mm:ss". For example, 74500 ms gives 74 s, which is 1 min 14 s, shown as
        // "00:00/01:14"; values under 10 get a leading zero.
        mPlayTime.setText("00:00" + "/" + ((seconds / 60) > 9 ? (seconds / 60) : ("0" + (seconds / 60))) + ":" + ((seconds % 60) > 9 ? (seconds % 60) : ("0" + seconds % 60)));
        mPlayProgressBar.setMax(mVideoDuration);    // 设置播放进度条最大值。
        mPlayProgressBar.setProgress(0);    // 设置进度条初始位置=0

        // 更新播放进度任务
        mUpdateTask = new Runnable() {
            @Override
            public void run() {
                while (!stopThread) {
                    mCurrentProgress = mVideoView.getCurrentPosition();
                    handler.sendEmptyMessage(UPDATE_PROGRESS);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        mBigPlayBtn.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);
        mFullScreenBtn.setOnClickListener(this);

        // 设置播放进度条事件
        mPlayProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek; the handler's own setProgress calls arrive with fromUser false,
                // so polling never feeds back into seekTo.
                if (fromUser) {
                    mVideoView.seekTo(progress);
                    setPlayTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Holding the thumb cancels the pending auto-hide so the panel stays up while
                // dragging; release re-arms the 3-second timer.
                handler.removeMessages(EXIT_CONTROL_PANEL);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000);
            }
        });

        // If the view is not yet laid out at this point, these read as 0.
        mWidth = getWidth();
        mHeigth = getHeight();
    }


    @Override
    public void onClick(View view) {

        // Taps on the view itself toggle the panel, while taps on the buttons are matched by id
        // below.
        if (view == mView) {

            // While the large play button shows, playback has not started, so tapping the surface
            // does not reveal the panel.
            if(mBigPlayBtn.getVisibility()==View.VISIBLE){
                return;
            }

            if (mControlPanel.getVisibility() == View.VISIBLE) {
                mControlPanel.startAnimation(outAnima);
                mControlPanel.setVisibility(View.GONE);
            } else {
                mControlPanel.startAnimation(inAnima);
                mControlPanel.setVisibility(View.VISIBLE);
                sendHideControlPanelMessage();
            }
        } else if (view.getId() == (R.id.big_play_button)) {
            Logs.logE("点了大的播放按钮");
            // Removes the cover image set by setInitPicture, then starts playback. Each start here
            // creates a new polling thread after clearing stopThread.
            mBigPlayBtn.setVisibility(View.GONE);
            mVideoView.setBackground(null);
            if (!mVideoView.isPlaying()) {
                mVideoView.start();
                mPlayBtn.setImageResource(R.mipmap.ic_zhanting);
                mUpdateThread = new Thread(mUpdateTask);
                stopThread = false;
                mUpdateThread.start();
            }
        } else if (view.getId() == (R.id.play_button)) {
            Logs.logE("点了小的播放按钮");
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                mPlayBtn.setImageResource(R.mipmap.ic_bofang);
            } else {
                // A new polling thread starts only if none is alive, so two threads never post
                // progress at once; one still sleeping after a stop keeps polling.
                stopThread = false;
                if (mUpdateThread == null || !mUpdateThread.isAlive()) {
                    mUpdateThread = new Thread(mUpdateTask);
                    mUpdateThread.start();
                }
                mVideoView.start();
                mPlayBtn.setImageResource(R.mipmap.ic_zhanting);
            }
            // Any play/pause tap restarts the 3-second countdown to hide the panel.
            sendHideControlPanelMessage();
        } else if (view.getId() == (R.id.full_screen_button)) {
            // Switching screens is left to the host, which can call setFullScreen or
            // setNoFullScreen.
            onScreenFullListener.onScreenFullClick();
            sendHideControlPanelMessage();
        }
    }

    /**
     * 设置播放时间的值，如00:00/01:14中的00:00.
     *
     * @param time 当前播放到的时间
     */
    private void setPlayTime(int time) {
        // Formats the position as mm:ss and replaces only the part before "/". For example, 83000
        // ms gives 83 s, which becomes "01:23/01:14". If the label has no "/" yet, it is left
        // unchanged.
        int currentSeconds = time / 1000;
        StringBuilder currentTime = new StringBuilder();
        currentTime.append(((currentSeconds / 60) > 9 ? (currentSeconds / 60 + "") : ("0" + (currentSeconds / 60)))).append(":");
        currentTime.append(((currentSeconds % 60) > 9 ? (currentSeconds % 60 + "") : ("0" + (currentSeconds % 60))));
        StringBuilder playTime = new StringBuilder(mPlayTime.getText().toString());
        if (playTime.indexOf("/") != -1) {
            int index = playTime.indexOf("/");
            playTime.replace(0, index, currentTime.toString());
        }
        mPlayTime.setText(playTime);
    }

    /**
     * 设置视图的大小
     */
    private void setSize() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Full screen swaps the stored x and y to match the switch to landscape; a 1080x1920
        // reading gives 1920 wide by 1080 high.
        if (mIsFullScreen) {
            params.width = screenSize.y;
            params.height = screenSize.x;
        } else {
            params.width = mWidth;
            params.height = mHeigth;
        }
        setLayoutParams(params);
    }

    /**
     * 发送隐藏控制面板消息，3秒后自动隐藏控制面板
     */
    private void sendHideControlPanelMessage() {
        // Removing first restarts the timer instead of stacking several hides.
        handler.removeMessages(EXIT_CONTROL_PANEL);
        handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000);
    }

    /**
     * 设置视频路径URI
     */
    public void setVideoUri(Uri uri) {
        mVideoUri = uri;
        // Setting the URI starts preparation, which later fires onPrepared and initVideo.
        mVideoView.setVideoURI(mVideoUri);
    }

    /**
     * 获取视频路径URI
     */
    public Uri getVideoUri() {
        return mVideoUri;
    }

    /**
     * 设置视频背景图片
     */
    public void setInitPicture(Drawable drawable) {
            // The cover stays until playback starts through the large button or setVideoProgress.
            mVideoView.setBackground(drawable);
    }



    public void  suspend(){
        if(mVideoView!=null){
            mVideoView.suspend();
        }
    }

    /**
     * 是否正在播放
     * @return 是否在播放
     */
    public boolean getIsPlaying(){
        return mVideoView.isPlaying();
    }

    /**
     * 销毁界面，停止更新进度线程
     */
    public void destory(){
        // Only signals the polling loop; it exits after its current sleep of up to one second, and
        // playback itself is not paused.
        stopThread = true;
    }

    /**
     * 设置播放进度
     * @param progress 当前videoview 播放的进度
     */
    public void setVideoProgress(int progress,boolean isPlay){
        // Resumes at a given position, skipping the large-button step. The polling thread is
        // restarted only if none is alive, and the method ends playing or paused depending on
        // isPlay.
        mVideoView.setBackground(null);
        mBigPlayBtn.setVisibility(View.GONE);
        mPlayProgressBar.setProgress(progress); // 设置进度条位置
        setPlayTime(progress);  // 设置当前时间
        stopThread = false;
        if(mUpdateThread==null||!mUpdateThread.isAlive()){
            mUpdateThread = new Thread(mUpdateTask);
            mUpdateThread.start();
        }
        mVideoView.seekTo(progress);//快进到

        if(isPlay){
            mVideoView.start();
            mPlayBtn.setImageResource(R.mipmap.ic_zhanting);
        }else {
            mVideoView.pause();
            mPlayBtn.setImageResource(R.mipmap.ic_bofang);
        }
    }

    /**
     * 获取videoview对象播放的进度
     */
    public int getVideoProgress(){
        return mVideoView.getCurrentPosition();
    }

    /**
     * 获取 videoview是否播放
     */
    public boolean isPlaying(){
        return mVideoView.isPlaying();
    }

    public boolean isFullScreen(){
        return mIsFullScreen;
    }

    public void setNoFullScreen(){
        mIsFullScreen = false;
        Activity context = (Activity) this.context;
        // Forces portrait and shows the status bar again, then restores the saved size.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSize();
    }

    public void setFullScreen(){
        mIsFullScreen = true;
        Activity context = (Activity) this.context;
        // Forces landscape and hides the status bar, then resizes to the swapped screen size.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSize();
    }

    /**
     * 暂停播放
     */
    public void stopPlay(){
        // Pausing does not set stopThread, so polling keeps refreshing the same position.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPlayBtn.setImageResource(R.mipmap.ic_bofang);
        }
    }

    public void startPlay(){
        if (!mVideoView.isPlaying()) {
            mVideoView.start();
            mPlayBtn.setImageResource(R.mipmap.ic_zhanting);
        }
    }

    /**
     * Built with the no-argument constructor while the view is constructed, so messages are
     * handled on that thread's looper, normally the main thread where widgets may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 更新播放进度
                case UPDATE_PROGRESS:
                    // Values in milliseconds; onTimeChange receives the position and the duration
                    // from initVideo.
                    mPlayProgressBar.setProgress(mCurrentProgress);  // 设置进度条位置
                    setPlayTime(mCurrentProgress);  // 设置当前时间
                    if(onTimeChange!=null){
                        onTimeChange.onTimeChange(mCurrentProgress,mVideoDuration);
                    }
                    break;

                // 延时隐藏播放控制面板
                case EXIT_CONTROL_PANEL:
                    // Skips the exit animation when a tap has already hidden the panel.
                    if (mControlPanel.getVisibility() != GONE) {
                        mControlPanel.startAnimation(outAnima);
                        mControlPanel.setVisibility(View.GONE);
                    }
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * Optional; called on every progress update.
     */
    private OnChangeTimeListener onTimeChange;

    public void setOnTimeChangeListener(OnChangeTimeListener onTimeChange){
        this.onTimeChange = onTimeChange;
    }

    public interface  OnChangeTimeListener{
        void onTimeChange(int current,int total);
    }

    /**
     * Called from onPrepared before the controls are set up.
     */
    private OnVideoSuccessListener onVideoSuccessListener;
    public void setVideoSuccessListener(OnVideoSuccessListener successListener){
        this.onVideoSuccessListener =successListener;
    }

    public interface OnVideoSuccessListener{
        void onVideoSuccess();
    }

    /**
     * Called at the end of onCompletion, after the player has rewound to zero.
     */
    private OnPlayCompleListener onPlayCompleListener;

    public void setOnPlayCompleListener(OnPlayCompleListener playCompleListener){
        this.onPlayCompleListener = playCompleListener;
    }

    public interface OnPlayCompleListener{
        void onPlayComple();
    }

    /**
     * Called when the full-screen button is tapped.
     */
    private OnScreenFullListener onScreenFullListener;

    public void setOnScreenListener(OnScreenFullListener onScreenListener){
        this.onScreenFullListener = onScreenListener;
    }
    public interface OnScreenFullListener{
        void onScreenFullClick();
    }

    public void setBarState(boolean isCanTouch){
        // A disabled bar ignores drags, so the user cannot seek, while polling still moves it.
        mPlayProgressBar.setEnabled(isCanTouch);
    }

}

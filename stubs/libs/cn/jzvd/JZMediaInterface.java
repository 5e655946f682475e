// Stands in for cn.jzvd.JZMediaInterface of JiaoZiVideoPlayer 7.0.3/7.0.4 (no registry serves it):
// the player's media engine. Nothing decodes video under Robolectric, so this one only keeps time:
// while started, the position runs with the main looper's clock, up to the media's duration.
package cn.jzvd;

import android.os.SystemClock;

public class JZMediaInterface {
    private final long duration;
    private long position;
    private long startedAt = -1;

    JZMediaInterface(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public void seekTo(long time) {
        position = Math.max(0, Math.min(time, duration));
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public long getCurrentPosition() {
        return startedAt < 0 ? position : Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public long getDuration() {
        return duration;
    }
}

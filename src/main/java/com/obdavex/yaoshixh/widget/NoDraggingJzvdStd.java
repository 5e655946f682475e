/* The subject video player: dragging the progress bar seeks only once dragging is allowed. */
package com.obdavex.yaoshixh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

public class NoDraggingJzvdStd extends JzvdStd {
    private boolean draggingFlag;

    public NoDraggingJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDraggingFlag(boolean draggingFlag) {
        this.draggingFlag = draggingFlag;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (draggingFlag) {
            super.onStopTrackingTouch(seekBar);
        } else {
            // the progress timer puts the bar back where the video is
            startProgressTimer();
        }
    }
}

/*
 * A JzvdStd subclass that adds only the single-Context constructor.
 */
package com.obdavex.yaoshixh.widget.video;

import android.content.Context;

import cn.jzvd.JzvdStd;

public class JzvdStdPlay extends JzvdStd {
    public JzvdStdPlay(Context context) {
        super(context);
    }
}

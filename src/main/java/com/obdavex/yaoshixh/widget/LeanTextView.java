/* TextView drawn slightly tilted about its centre, for promotion labels. */
package com.obdavex.yaoshixh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class LeanTextView extends TextView {
    /**
     * A negative angle tilts the text 10 degrees counter-clockwise about the view's centre. The
     * view's size is unchanged, so corners of the tilted text can fall outside it.
     */
    private static final float DEGREES = -10f;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore confine the rotation to the text, so later drawing on the same canvas
        // is not tilted.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}

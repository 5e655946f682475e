// Stand-in for SlantedTextView (com.haozhang.lib): a coloured band across the top-right corner
// with the text along it.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub ignores the XML attributes in attrs and fixes the band colour, the white text
        // and the 10sp size, whereas SlantedTextView reads its colours, text size, band length and
        // corner mode from them.
        bandPaint.setColor(0xFFFF5722);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), t = Math.min(w, h) / 2f;
        band.reset();
        band.moveTo(w - 2 * t, 0);
        band.lineTo(w - t, 0);
        band.lineTo(w, t);
        band.lineTo(w, 2 * t);
        band.close();
        canvas.drawPath(band, bandPaint);
        // Centre of the band, with the text turned 45 degrees to run along it.
        float cx = w - t * 0.75f, cy = t * 0.75f;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        canvas.restore();
    }
}

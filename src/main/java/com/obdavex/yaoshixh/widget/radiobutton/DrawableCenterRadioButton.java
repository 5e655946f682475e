/*
 * A RadioButton that centers its compound drawable and text together as one block. onLayout reads
 * the compound drawables and sets gravity to pack the content against the drawable's side. onDraw
 * then measures the block (drawable, padding, text) and shifts the canvas by half the leftover
 * space. onDraw reads mDrawables, which only onLayout fills, so a layout pass must come before
 * drawing.
 */
package com.obdavex.yaoshixh.widget.radiobutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 图标与文字整体居中显示的RadioButton
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

	/**
	 * Signed leftover space along the drawable's axis, as computed by the last onDraw; getOffSize
	 * exposes it.
	 */
	private float mOffSize;
	/**
	 * Compound drawables in left, top, right, bottom order.
	 */
	private Drawable[] mDrawables;

	public DrawableCenterRadioButton(Context context) {
		super(context);
		init();
	}

	public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DrawableCenterRadioButton(Context context, AttributeSet attrs,
                                     int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		mDrawables = getCompoundDrawables();
		// A left or right drawable takes precedence over top or bottom.
		if(mDrawables[0] != null || mDrawables[2] != null) //left or right
		{
			setGravity(((mDrawables[0] != null)? Gravity.START:Gravity.END)| Gravity.CENTER_VERTICAL);
		} 
		else if (mDrawables[1] != null || mDrawables[3] != null) 
		{
			setGravity(((mDrawables[1] != null)? Gravity.TOP:Gravity.BOTTOM)|Gravity.CENTER_HORIZONTAL);// top or down
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDraw(Canvas canvas) {
		float height = 0;
		float width = 0;
		int padding = getCompoundDrawablePadding();
		if (mDrawables[0] != null) // 有图片在左边
		{
			// 获取drawable大小
			width = mDrawables[0].getIntrinsicWidth();
			if (!TextUtils.isEmpty(getText())) {
				// 追加文字的宽
				width += getPaint().measureText(getText().toString());
				// 追加间隙的宽
				width += padding;
			}
			// Example: a 300px-wide view with a 40px drawable, 100px of text and 10px padding
			// gives a block of 150, an offset of 150, and a shift of 75 to the right.
			mOffSize = getWidth() - width;

			canvas.translate(mOffSize/2, 0);

		} else if (mDrawables[2] != null)// 图片在右边
		{
			// 获取drawable大小
			width = mDrawables[2].getIntrinsicWidth();
			if (!TextUtils.isEmpty(getText())) {
				// 追加文字的宽
				width += getPaint().measureText(getText().toString());
				// 追加间隙的宽
				width += padding;
			}
			// The content is packed at the end, so the offset is negative and the canvas shifts
			// left: 150 - 300 = -150, which moves the block 75 left.
			mOffSize = width - getWidth();
			canvas.translate(mOffSize / 2, 0);
		} else if (mDrawables[1] != null) // 有图片在上边
		{
			// 获取drawable大小
			height = mDrawables[1].getIntrinsicHeight();
			if (!TextUtils.isEmpty(getText())) {
				Paint.FontMetrics fm = getPaint().getFontMetrics();
				// 追加文字的高
				height += (float) Math.ceil(fm.descent - fm.ascent);
				// 追加间隙的高
				height += padding;
			}
			mOffSize = getHeight() - height;
			canvas.translate(0, mOffSize / 2);

		} else if (mDrawables[3] != null) // 有图片在下边
		{
			// 获取drawable大小
			height = mDrawables[3].getIntrinsicHeight();
			if (!TextUtils.isEmpty(getText())) {
				Paint.FontMetrics fm = getPaint().getFontMetrics();
				// 追加文字的高
				height += (float) Math.ceil(fm.descent - fm.ascent);
				// 追加间隙的高
				height += padding;
			}
			// The content is packed at the bottom, so this negative offset moves the block up.
			mOffSize = height - getHeight();
			canvas.translate(0, mOffSize / 2);
		}

		super.onDraw(canvas);
	}
	/**
	 * Returns 0 before the first draw, or when there is no compound drawable.
	 */
	public float getOffSize() {
		return mOffSize;
	}

	void init() {
		StateListDrawable backgroundDrawable = new StateListDrawable();
		// An empty StateListDrawable draws nothing, so only the compound drawables and text show.
		setButtonDrawable(backgroundDrawable);
	}

}

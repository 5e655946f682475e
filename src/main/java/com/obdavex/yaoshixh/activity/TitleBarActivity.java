/*
 * Base activity that wraps every content layout with the shared R.layout.title bar and routes the
 * back button and right-side text to overridable hooks. A subclass calls setContentView first,
 * which builds the wrapped view and looks up the title views in initTitle, then setTitle,
 * setRightImageview and similar helpers, which do nothing or fail if those views were never found.
 * Clicks on imageViewRight reach right() through TitleBarActivity_ViewBinding.
 */
package com.obdavex.yaoshixh.activity;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.widget.BadgeView;

public class TitleBarActivity extends BaseActivity {
    protected static final int LOGINREQUEST = 1092;
    /**
     * Stays null when bFullDisp is false or a DrawerLayout's first child is not a LinearLayout;
     * initTitle then finds no title views.
     */
    private View titleBar;
    protected TextView textViewTitle;
    protected Button imageViewBack;
    protected TextView textViewRight;
    protected TextView textViewLeft;
    protected BadgeView badgeViews;
    protected RelativeLayout titleRelativeLayout;
    protected ImageView rightImageview;//右上角图片

    /**
     * Only this overload also switches the status bar to light mode; the View overloads do not.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the root's XML layout params are dropped;
        // prepareContentView assigns new ones when it wraps the view.
        View view = getLayoutInflater().inflate(layoutResID, null);
        prepareContentView(view, true);
        /* 标题栏显示导航WindowTint*/
        AppUtils.setAndroidNativeLightStatusBar(this,true);
    }

    public void setContentView(int layoutResID, boolean bFullDisp) {
        View view = getLayoutInflater().inflate(layoutResID, null);
        prepareContentView(view, bFullDisp);
    }

    @Override
    public void setContentView(View view) {
        prepareContentView(view, true);
    }

    public void setContentView(View view, boolean bFullDisp) {
        prepareContentView(view, bFullDisp);
    }

    public void prepareContentView(View view, boolean bFullDisp) {
        if (bFullDisp) {
            // For a drawer, the bar is inserted at index 0 of the first child so the DrawerLayout
            // stays the window root and the bar sits above the main content.
            if (view instanceof android.support.v4.widget.DrawerLayout) {
                View subView = ((DrawerLayout) view).getChildAt(0);
                if (subView instanceof LinearLayout) {
                    LinearLayout subLayout = (LinearLayout) subView;
                    titleBar = getLayoutInflater().inflate(R.layout.title, subLayout, false);
                    subLayout.addView(titleBar, 0);
                }
            } else {
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                titleBar = getLayoutInflater().inflate(R.layout.title, layout, false);
                layout.addView(titleBar);
                // Height MATCH_PARENT with weight 1 lets the content take all height left under
                // the title bar.
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                view.setLayoutParams(params);
                layout.addView(view);
                view = layout;
            }
        }

        // Must run before initTitle, because findViewById searches the window content set here.
        super.setContentView(view);
        if (bFullDisp) {
            initTitle();
        }
    }

    protected void initTitle() {
        if (titleBar != null) {
            imageViewBack = (Button) findViewById(R.id.imageViewBack);
            titleRelativeLayout = (RelativeLayout) findViewById(R.id.layout_title_bar);
            textViewRight = (TextView) findViewById(R.id.textViewRight);
            textViewLeft = (TextView) findViewById(R.id.textViewLeft);
            textViewTitle = (TextView) findViewById(R.id.textViewTitle);
            badgeViews = (BadgeView) findViewById(R.id.gouwuche_number);
            rightImageview = (ImageView) findViewById(R.id.title_right_image);
            // The back button stays hidden until setTitle is called with valid true.
            imageViewBack.setVisibility(View.INVISIBLE);
            imageViewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackButtonClicked();
                }
            });
            badgeViews.setVisibility(View.GONE);
            textViewRight.setVisibility(View.INVISIBLE);
            textViewRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightButtonClicked();
                }
            });

        }
    }

    /**
     * Example: setTitle("Title") shows the back button, sets the text and hides the right text,
     * because righttitle is null.
     */
    protected void setTitle(String title) {
        setTitle(true, title, null);
    }

    protected void setTitle(String title, boolean valid) {
        setTitle(valid, title, null);
    }

    protected void setTitle(String title, String righttitle) {
        setTitle(true, title, righttitle);
    }

    protected void setTitle(String title, String righttitle, int color) {
        setTitle(true, title, righttitle, color);
    }

    protected void setTitle(boolean valid, String title, String righttitle) {
        if (imageViewBack != null) {
            imageViewBack.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
        }
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        if (textViewRight != null) {
            // Only null hides the right text; an empty string keeps it visible with no text.
            textViewRight.setVisibility(righttitle != null ? View.VISIBLE : View.INVISIBLE);
            textViewRight.setText(righttitle);
        }
    }

    protected void setTitle(boolean valid, String title, String righttitle, int color) {
        if (imageViewBack != null) {
            imageViewBack.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
        }
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        if (textViewRight != null) {
            textViewRight.setVisibility(righttitle != null ? View.VISIBLE : View.INVISIBLE);
            textViewRight.setText(righttitle);
            textViewRight.setTextColor(color);
        }
    }

    /**
     * Requires a title bar from setContentView; titleBar is null otherwise.
     */
    protected void setTitleBackgroundColor(@ColorInt int color) {
        titleBar.setBackgroundColor(color);
    }

    protected void setTitleBackgroundRes(@DrawableRes int res) {
        titleBar.setBackgroundResource(res);
    }

    /**
     * Sets the image as the view's background, not its source, and makes it visible.
     */
    protected void setRightImageview(int resId) {
        rightImageview.setBackgroundResource(resId);
        rightImageview.setVisibility(View.VISIBLE);
    }


    /**
     * 返回按钮
     */
    protected void onBackButtonClicked() {
        finish();
    }

    /**
     * Empty by default; subclasses override it to react to the right text.
     */
    protected void onRightButtonClicked() {
    }

    /**
     * Empty hook wired to imageViewRight by the binding; subclasses override it, as
     * TuikuanDetailsActivity does.
     */
    @OnClick(R.id.imageViewRight)
    protected void right(View view) {

    }

}

/*
 * Base activity that sets up each screen and keeps track of it. Calling setContentView with a
 * layout id binds ButterKnife views, makes the status bar transparent with dark icons and
 * registers with EventBus, so a VerssionEvent can start the update prompt. onCreate stores every
 * instance in a shared static list and in AppManager, which lets finishAll close them together. It
 * also pins text scaling to the screen density and reports resume/pause to MobclickAgent. A
 * blocking wait dialog and the update download dialog are offered to subclasses.
 */
package com.obdavex.yaoshixh.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.event.VerssionEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.AppManager;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.DownAppUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends FragmentActivity {
    /**
     * Shared by all instances: each onCreate appends here, onDestroy removes that instance, and
     * finishAll empties it.
     */
    private static final List<BaseActivity> activityStack = new ArrayList<>();
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 2;
    private static final int WRITE_COARSE_WITER_REQUEST_CODE = 3;

    /**
     * Null until showWaitDialog runs; each call dismisses the one still showing and replaces it, so
     * subclasses dismiss the only open dialog through this field.
     */
    protected Dialog showLoadDialog;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        transparentStatusBar();
        AppUtils.setAndroidNativeLightStatusBar(this, true);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /**
     * Set on the first event and never cleared here, so each activity instance prompts at most
     * once, even after the user cancels.
     */
    private boolean isUpdate = false;
    @Subscribe
    public void updateVerssion(VerssionEvent event) {
        // The flag is set before the dialog appears, so events that arrive while it is open are
        // ignored; only the confirm choice starts the download with the event's url.
        if (!isUpdate) {
            isUpdate = true;
            DialogUtils.showChoiceDialog(this, "是否更新至最新版?", new DialogUtils.OnChoice() {
                @Override
                public void onChoice() {
                    showVerssionDialog(event.getUrl());
                }

                @Override
                public void onCansel() {

                }
            });
        }
    }

    /**
     * Protected so a subclass can override it with its own ImmersionBar setup; setContentView(int)
     * calls it before the light status bar icons are set.
     */
    protected void transparentStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStack.add(this);
        // Setting scaledDensity to density makes sp equal dp; for example, density 3.0 with a 1.3
        // font scale gives 3.9, which is reset to 3.0.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 字体不随系统字号缩放
        displayMetrics.scaledDensity = displayMetrics.density;
        // 收集Activity
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplied when the activity comes back from the stopped state, so a scaled value set in
        // the meantime is overwritten again.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float newsize = displayMetrics.density;
        // 字体不随系统字号缩放
        displayMetrics.scaledDensity = newsize;
    }



    /**
     * Despite its name, it does not finish anything: it launches the home screen as a new task,
     * which sends this task to the background.
     */
    protected void finishThisActivity() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * 结束所有Activity
     */
    public static int finishAll() {
        // The size is read before the loop and returned; with three tracked activities, each is
        // finished, the list is cleared and 3 is returned.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            activityStack.get(i).finish();
        }
        activityStack.clear();
        return size;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause below so the analytics session covers exactly the time the activity
        // is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityStack.remove(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected void showWaitDialog() {
        // The dialog_login layout is shown through DialogUtils; passing a null click listener
        // still makes the panel clickable, so taps on it are consumed.
        if (showLoadDialog != null && showLoadDialog.isShowing()) {
            showLoadDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_login, null);
        showLoadDialog = DialogUtils.showProDialog(this, view);
        LinearLayout logindialog_view = (LinearLayout) view.findViewById(R.id.logindialog_view);
        logindialog_view.setOnClickListener(null);
        showLoadDialog.show();
        showLoadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Consuming the back key means the user cannot dismiss the dialog; it closes only
                // when code calls dismiss on showLoadDialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    protected void showVerssionDialog(String url) {
        // The dialog is local and not stored in a field, so only the download callback below
        // dismisses it; the back key is blocked the same way as in showWaitDialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_verssion, null);
        Dialog dialog = DialogUtils.showProDialog(this, view);
        dialog.show();
        TextView dialog_verssion_code = view.findViewById(R.id.dialog_verssion_code);
        TextView dialog_verssion_jindu = view.findViewById(R.id.dialog_verssion_jindu);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                } else {
                    return false;
                }
            }
        });
        // 开始更新版本
        ApiModel.verssionUpdate();
        DownAppUtils.loadAppOnNet(this, url, dialog_verssion_jindu, new DownAppUtils.OnLoadAppListener() {
            @Override
            public void onLoadApp() {
                // Runs when DownAppUtils reports the app load finished; it is the only place that
                // closes this dialog.
                dialog.dismiss();
            }
        });
    }
}

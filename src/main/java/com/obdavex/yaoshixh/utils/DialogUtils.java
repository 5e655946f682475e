/*
 * Builds and shows the app's dialogs, each method showing its dialog itself before it returns.
 * showCaptureDialog, showSearchDialog and showProDialog take a view the caller has already
 * inflated and put it in a styled Dialog window, then return it so the caller can find views in it
 * and dismiss it later. Most other methods inflate a layout into a support AlertDialog with the
 * MyDialog style, fill in its texts and wire its buttons to one of the nested callback interfaces.
 * The privacy dialog is built on showProDialog and records the user's answer through SPUtils.
 */
package com.obdavex.yaoshixh.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.WebViewActivity;
import com.obdavex.yaoshixh.adapter.LessonSelectionReminderAdapter;
import com.obdavex.yaoshixh.bean.ImageCodeBean;
import com.obdavex.yaoshixh.bean.LessonSelectionReminderBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

import java.util.List;

public class DialogUtils {
    /**
     * 底部扫描
     */
    public static Dialog showCaptureDialog(Activity context, View rootView) {
        final Dialog dialog = new Dialog(context, R.style.applyWindowStyle);
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        // The window attributes are edited in place and then applied through
        // onWindowAttributesChanged. The y offset is the full display height, which pushes the
        // window down to the lower edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();//全屏后在加上高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * 顶部搜索
     */
    public static Dialog showSearchDialog(Activity context, View rootView) {
        final Dialog dialog = new Dialog(context, R.style.applyWindowStyle);
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.search_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // With ADJUST_NOTHING the soft keyboard covers the window instead of resizing or panning
        // it, so the full-screen layout keeps its size while typing.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();//全屏后在加上高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * 底部滑动dialog
     */
    public static Dialog showProDialog(Activity context, View rootView) {
        final Dialog dialog = new Dialog(context, R.style.applyWindowStyle);
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.showuser_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = context.getWindowManager().getDefaultDisplay().getHeight();//全屏后在加上高度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }


    /**
     * 两个选择的对话框
     */
    public static void showChoiceDialog(Context context, String message, final OnChoice onChoice) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).
                setTitle("").
                setMessage(message).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onChoice.onChoice();
                    }
                })
                .create();
        alertDialog.show();
        // The buttons are fetched after show() because an AlertDialog only creates its button
        // views once it is shown.
        alertDialog.setCanceledOnTouchOutside(false);

        //设置按钮字体颜色为黑色
        Button btnCancel = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnCancel.setTextColor(Color.BLACK);
        Button btnSubmit = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnSubmit.setTextColor(Color.BLACK);

    }

    /**
     * 处理提示和拨打电话
     *
     * @param activity
     * @param type
     * @param tilte
     * @param onCallPhoneListener
     */
    public static void showKfuDialog(final Activity activity, final int type, final String tilte, final OnCallPhoneListener onCallPhoneListener) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_kefu, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        Button cancleBt = (Button) dialoglayout.findViewById(R.id.dialog_left_bt);
        Button phoneBt = (Button) dialoglayout.findViewById(R.id.dialog_right_bt);
        TextView titleTv = (TextView) dialoglayout.findViewById(R.id.dialog_kefu_title);

        titleTv.setText(tilte);

        if (1 == type) {
            phoneBt.setText("呼叫");
        } else {
            phoneBt.setText("确定");
        }


        //取消
        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only closes the dialog and reports nothing to the listener.
                dialog.dismiss();

            }
        });
        //拨号
        phoneBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    onCallPhoneListener.onCall(tilte);
                } else {
                    onCallPhoneListener.onCall("");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 提示dialog —— 确定和取消
     */
    public static void showHintDialog(final Activity activity, String tilte, final String left, final String right, final OnHintListener onHintListener) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_kefu, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        Button leftBt = (Button) dialoglayout.findViewById(R.id.dialog_left_bt);
        Button rightBt = (Button) dialoglayout.findViewById(R.id.dialog_right_bt);
        TextView titleTv = (TextView) dialoglayout.findViewById(R.id.dialog_kefu_title);

        leftBt.setText(left);
        rightBt.setText(right);

        titleTv.setText(tilte);

        //取消
        leftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHintListener != null) {
                    onHintListener.onLeftClice();
                }
                // cancel() is used here rather than dismiss(), so an OnCancelListener would also
                // fire if one were set on the dialog.
                dialog.cancel();
            }
        });
        //确定
        rightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHintListener != null) {
                    onHintListener.onRightClice();
                }
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * 验证码输入弹框
     */
    public static android.support.v7.app.AlertDialog showJudgmentVerificationDialog(Activity activity, ImageCodeBean bean, final OnVerificationCode onVerificationCode) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_verification_code, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        final ImageView codeIv = (ImageView) dialoglayout.findViewById(R.id.code_iv);
        final EditText codeEt = (EditText) dialoglayout.findViewById(R.id.code_et);
        final TextView codeSubmitTv = (TextView) dialoglayout.findViewById(R.id.submit_tv);
        final TextView message = (TextView) dialoglayout.findViewById(R.id.tv_message);
        // With a null bean the image view is left empty, but the rest of the dialog still works.
        if (bean != null) {
            AppUtils.setImage(bean.getData(), codeIv);
        }

        codeSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVerificationCode != null) {
                    onVerificationCode.onClick(codeIv, message, codeEt.getText().toString().trim());
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);

        // This listener returns false for every key, so the back key keeps its default behaviour
        // and still closes the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event.getAction();
                }
                return false;
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 通知提示弹窗
     *
     * @param activity
     * @param str
     */
    public static Dialog showMessage(Activity activity, String str) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_message, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        Button confirm = (Button) dialoglayout.findViewById(R.id.dialog_confirm);
        TextView textMessage = (TextView) dialoglayout.findViewById(R.id.tv_message);

        textMessage.setText(str);

        //确定
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 通知提示弹窗
     *
     * @param activity
     * @param str
     */
    public static Dialog showMessage(final Activity activity, String str, boolean b, final OnDialogClick onDialogClick) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_message, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        Button confirm = (Button) dialoglayout.findViewById(R.id.dialog_confirm);
        TextView textMessage = (TextView) dialoglayout.findViewById(R.id.tv_message);

        textMessage.setText(str);

        //确定
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the optional callback runs, so the callback may
                // open another dialog without this one still showing.
                dialog.dismiss();
                if (onDialogClick != null) {
                    onDialogClick.onClick();
                }
            }
        });

        if (b) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Checking ACTION_UP makes finish() run once per press instead of on both the
                    // down and up events. Returning false still lets the dialog handle back
                    // itself.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        activity.finish();
                    }
                    return false;
                }
            });

        }
        dialog.show();
        return dialog;
    }

    /*
    * 图形验证码弹框
    * */
    public static Dialog showImageCode(final Activity activity, ImageCodeBean imageCodeBean, final OnCheckImageCode onCheckImageCode) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_image_code, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        TextView submitTv = (TextView) dialoglayout.findViewById(R.id.submit_tv);
        final ImageView codeIv = (ImageView) dialoglayout.findViewById(R.id.code_iv);
        final EditText codeEt = (EditText) dialoglayout.findViewById(R.id.code_et);
        AppUtils.setImage(imageCodeBean.getData(), codeIv);

        //确定
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the trimmed code, the image view and this dialog. The dialog
                // is dismissed right after the callback returns, whatever the result of the check.
                onCheckImageCode.onCheck(codeEt.getText().toString().trim(), codeIv, dialog);
                dialog.dismiss();
            }
        });

        dialog.show();
        return dialog;
    }

    /*
    * 选课提醒弹框
    * */
    public static Dialog showLessonSelectionReminder(Activity activity, List<LessonSelectionReminderBean.DataBean> list, final OnDialogClick onDialogClick) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_lesson_selection_reminder, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        TextView submitTv = (TextView) dialoglayout.findViewById(R.id.submit_tv);
        RecyclerView rv = (RecyclerView) dialoglayout.findViewById(R.id.rv);
        // The list goes straight to the adapter, and the layout manager is set before the adapter
        // so the RecyclerView can lay out its rows.
        LessonSelectionReminderAdapter adapter = new LessonSelectionReminderAdapter(activity);
        adapter.setData(list);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);

        //确定
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick();
                dialog.dismiss();

            }
        });

        dialog.show();
        return dialog;
    }


    /**
     * 拨打电话
     */
    public static void showPhoneDialog(Activity activity, final String phone1, final String phone2, final OnCallPhoneListener onCallPhoneListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_phone, null);
        dialogBuilder.setView(dialoglayout);
        final AlertDialog dialog = dialogBuilder.create();

        Button cansel = (Button) dialoglayout.findViewById(R.id.dialog_phone_cansel);
        TextView phone1Tv = (TextView) dialoglayout.findViewById(R.id.dialog_phone1);
        TextView phone2Tv = (TextView) dialoglayout.findViewById(R.id.dialog_phone2);
        LinearLayout phone1Linear = (LinearLayout) dialoglayout.findViewById(R.id.dialog_phone1_linear);
        LinearLayout phone2Linear = (LinearLayout) dialoglayout.findViewById(R.id.dialog_phone2_linear);

        phone1Tv.setText(phone1);
        phone2Tv.setText(phone2);

        //取消
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //第一个电话
        phone1Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallPhoneListener.onCall(phone1);
                dialog.dismiss();
            }
        });
        phone2Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallPhoneListener.onCall(phone2);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 图片弹框，点击关闭
     */
    public static void showImageDialog(Activity activity, String imageUrl) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_image, null);
        dialogBuilder.setView(dialoglayout);
        final android.support.v7.app.AlertDialog dialog = dialogBuilder.create();

        ImageView imageIv = (ImageView) dialoglayout.findViewById(R.id.dialog_image);
        GlideUtils.glideLoader(activity, imageUrl, R.mipmap.kunyi, R.mipmap.kunyi, imageIv, 1, 0);

        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /*
      选择对话框的回调
     */
    public interface OnChoice {
        void onCansel();

        void onChoice();
    }


    /**
     * 第一次使用时的隐私政策弹框
     */
    public void showYinSiDialog(final Activity activity, final OnPermissionListener onPermissionListener) {


        View rootView = activity.getLayoutInflater().inflate(R.layout.yin_si_dialog, null);
        final Dialog showVerssionDialog = showProDialog(activity, rootView);
        // showProDialog has already shown the dialog and allowed cancelling, so both are turned
        // off here. This stops back or an outside tap from bypassing the choice.
        showVerssionDialog.setCanceledOnTouchOutside(false);
        showVerssionDialog.setCancelable(false);
        showVerssionDialog.show();

        TextView xieyiTv = (TextView) rootView.findViewById(R.id.registphone_xieyi);
        TextView yinsiTv = (TextView) rootView.findViewById(R.id.registphone_yinsi);
        LinearLayout checkLayout = (LinearLayout) rootView.findViewById(R.id.check_iv_ll);
        TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
        TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);

        // The two links open WebViewActivity with the page address under "webview_url" and the
        // page title under "webview_name".
        xieyiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("webview_url", "https://www.pharma-assoc.example/userxieyi.html")
                        .putExtra("webview_name", "用户服务协议"));
            }
        });

        yinsiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("webview_url", "https://www.pharma-assoc.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私政策"));
            }
        });

        //取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declining records false and then finishes the activity, so the screen that asked
                // cannot go on without consent.
                SPUtils.saveBoolean(activity, "address", "yinsidialog", false);
                showVerssionDialog.dismiss();
                activity.finish();
            }
        });
        //确定
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepting records true before calling the optional listener, and the dialog
                // closes after the listener returns.
                SPUtils.saveBoolean(activity, "address", "yinsidialog", true);
                if (onPermissionListener != null) {
                    onPermissionListener.onPermission();
                }
                showVerssionDialog.dismiss();

            }
        });

    }

    public interface OnLoginListener {
        void onClickLogin();
    }

    /**
     * Receives the number to dial. showKfuDialog may pass an empty string when its type is not 1.
     */
    public interface OnCallPhoneListener {
        void onCall(String phone);
    }

    public interface OnChangePhoneListener {
        void onSuccesce(String phone);
    }


    public interface OnHintListener {
        void onLeftClice();

        void onRightClice();
    }

    /**
     * Receives the views of the verification dialog, so the receiver can refresh the code image or
     * write a message into the dialog.
     */
    public interface OnVerificationCode {
        void onClick(ImageView codeIv, TextView message, String code);
    }

    public interface OnPermissionListener {
        void onPermission();
    }

    public interface OnDialogClick {
        void onClick();
    }

    /**
     * Also receives the image-code dialog itself, which showImageCode dismisses as soon as this
     * returns.
     */
    public interface OnCheckImageCode {
        void onCheck(String code, ImageView codeIv, android.support.v7.app.AlertDialog imageCodeDialog);
    }
}

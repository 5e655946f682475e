/*
 * Shows a bottom dialog offering to pick an existing photo or take a new one. The chosen action
 * dismisses the dialog first and then calls the listener, while the cancel button and the outer
 * layout only dismiss it.
 */
package com.obdavex.yaoshixh.utils.captureutils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.DialogUtils;

public class CaptureUtils {

    /**
     * Overwritten on each showCaptureDialog call. The click handlers use the method parameter,
     * which is the same object.
     */
    public OnCaptureListener onCaptureListener;

    /**
     * The listener must be non-null, because the pick and take handlers call it without a check.
     */
    public void showCaptureDialog(Activity context, final OnCaptureListener onCaptureListener) {
        this.onCaptureListener = onCaptureListener;
        View view = context.getLayoutInflater().inflate(R.layout.photo_choose_dialog, null);
        final Dialog dialog = DialogUtils.showCaptureDialog(context, view);
        LinearLayout photo_choose_layout = (LinearLayout) view.findViewById(R.id.photo_chose_view);
        Button btn_pick_photo = (Button) view.findViewById(R.id.x);
        Button btn_take_photo = (Button) view.findViewById(R.id.z);
        Button btn_cancel = (Button) view.findViewById(R.id.q);
        // Tapping the container around the buttons acts like cancel.
        photo_choose_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so a new activity or dialog started
                // by the listener opens after this one closes.
                dialog.dismiss();
                onCaptureListener.onPickTure();
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onCaptureListener.onCapture();
            }
        });

        // All listeners are wired before showing, so no tap can reach an unconfigured button.
        dialog.show();
    }

    public interface OnCaptureListener {
        void onPickTure();

        void onCapture();
    }
}

/* A one-column choice: a dialog listing the given texts; a tap reports the text and its position. */
package com.obdavex.yaoshixh.utils.logs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class DownSelectUtils {

    /**
     * items must not be null. The rows are copied when the dialog is shown, but the text reported
     * is read from items by the tapped position when the tap happens.
     */
    public static void getSelectTime(Activity activity, final ArrayList<String> items, final OnSelectListener listener) {
        // Tapping an item also closes the dialog, which is AlertDialog's behaviour for setItems.
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, a tap just closes the dialog.
                        if (listener != null) {
                            listener.onSelect(items.get(which), which);
                        }
                    }
                })
                .show();
    }

    public interface OnSelectListener {
        void onSelect(String str, int position);
    }
}

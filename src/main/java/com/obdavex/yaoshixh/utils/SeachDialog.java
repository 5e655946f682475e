/* Bottom dialog for picking several names (manufacturers, suppliers) out of a list, with reset and confirm. */
package com.obdavex.yaoshixh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;

import java.util.ArrayList;
import java.util.List;

public class SeachDialog {

    /**
     * names are all the choices, checked the ones already chosen (pre-ticked). Confirm hands a
     * new list of the ticked names, in the order of names, to the listener.
     */
    public void showCaptureDialog(Activity activity, String title, List<String> names, List<String> checked,
                                  final OnSearchListener listener) {
        // The view is inflated without a parent and handed to DialogUtils, which shows it.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_seach, null);
        // The dialog is kept so that confirm can close it.
        final Dialog dialog = DialogUtils.showCaptureDialog(activity, view);
        ((TextView) view.findViewById(R.id.seach_dialog_title)).setText(title);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.seach_dialog_list);
        // Boxes are kept in the order of names, which is what gives the confirmed list that order.
        final List<CheckBox> boxes = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                CheckBox box = new CheckBox(activity);
                box.setText(name);
                // A box is ticked when checked contains an equal string. A name that appears twice
                // in names gets two boxes, and both are ticked if it is in checked.
                box.setChecked(checked != null && checked.contains(name));
                list.addView(box);
                boxes.add(box);
            }
        }
        // A null or empty names list shows only this text, and confirm then reports an empty list.
        if (boxes.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText("暂无可选项");
            list.addView(empty);
        }
        ((Button) view.findViewById(R.id.seach_dialog_reset)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unticks every box but leaves the dialog open and does not call the
                // listener.
                for (CheckBox box : boxes) {
                    box.setChecked(false);
                }
            }
        });
        ((Button) view.findViewById(R.id.seach_dialog_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> selected = new ArrayList<>();
                for (CheckBox box : boxes) {
                    if (box.isChecked()) {
                        // Each name is read back from the box's own text, not from names.
                        selected.add(box.getText().toString());
                    }
                }
                // The dialog closes before the listener runs, and it closes even when the listener
                // is null.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSearch(selected);
                }
            }
        });
    }

    public interface OnSearchListener {
        void onSearch(List<String> selected);
    }
}

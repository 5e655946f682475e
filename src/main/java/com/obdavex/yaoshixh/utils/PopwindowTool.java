/*
 * A drop-down list under a view: showPopwindow lists the given items and reports the tapped one
 * through OnPopWindowListener.setPopWindowValue(view, position), then closes.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class PopwindowTool {

    public interface OnPopWindowListener {
        void setPopWindowValue(View view, int position);
    }

    /**
     * This one context builds the list, the adapter and the popup on every call.
     */
    private final Context context;

    public PopwindowTool(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new list and a new popup, so nothing is kept between calls.
     */
    public void showPopwindow(final View anchor, String[] items, final OnPopWindowListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The width follows the anchor but is never below 300 pixels, so a 180-pixel anchor still
        // gets a 300-pixel list. The last argument makes the popup focusable, so it takes key
        // events such as back.
        final PopupWindow popup = new PopupWindow(list, Math.max(anchor.getWidth(), 300), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the listener runs. The listener is given the anchor,
                // not the tapped row, so one listener can serve several anchors.
                popup.dismiss();
                listener.setPopWindowValue(anchor, position);
            }
        });
        // The list opens just below the anchor's bottom edge.
        popup.showAsDropDown(anchor);
    }
}

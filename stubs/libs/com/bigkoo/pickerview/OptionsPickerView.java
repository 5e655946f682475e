// Stand-in for Android-PickerView 3.x (com.bigkoo:pickerview), not served: OptionsPickerView and its Builder,
// as a dialog with up to three linked list columns; "确定" reports the chosen indexes. As in the library, the
// submit and cancel buttons carry the tags "submit" and "cancel"; the columns here carry "options1".."options3".
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定", cancelText = "取消", titleText = "";
        private int subCalSize = 17, titleSize = 18, contentTextSize = 18;
        private int titleColor = 0xFF000000, submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF;
        private int titleBgColor = 0xFFF5F5F5, bgColor = 0xFFFFFFFF;
        private boolean outSideCancelable = true;
        private final int[] select = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        /** The columns here are always linked: the second and third follow the choice before them. */
        public Builder setLinkage(boolean linkage) {
            return this;
        }

        /** The columns here are lists, which don't wrap around. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            return this;
        }

        /** The first choice of each column (kept within the column). */
        public Builder setSelectOptions(int option1, int option2, int option3) {
            select[0] = option1;
            select[1] = option2;
            select[2] = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private static final List<Object> NONE = new ArrayList<>();
    private final Builder b;
    private final Dialog dialog;
    private final ListView[] columns = new ListView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    private OptionsPickerView(Builder builder) {
        b = builder;
        Context context = b.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(b.titleBgColor);
        Button cancel = button(b.cancelText, b.cancelColor, "cancel");
        TextView title = new TextView(context);
        title.setText(b.titleText);
        title.setTextSize(b.titleSize);
        title.setTextColor(b.titleColor);
        title.setGravity(Gravity.CENTER);
        Button submit = button(b.submitText, b.submitColor, "submit");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new ListView(context);
            columns[i].setTag("options" + (i + 1));
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (column < 2) {
                        fill(column + 1, 0, 0);
                    }
                }
            });
            wheels.addView(columns[i], new LinearLayout.LayoutParams(0, (int) (200 * context.getResources().getDisplayMetrics().density), 1));
        }
        root.addView(wheels);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (b.listener != null) {
                    b.listener.onOptionsSelect(selected(0), selected(1), selected(2), null);
                }
            }
        });
        // The picker is shown as a Dialog at the bottom here. The library by default lays it over
        // the activity's content view and uses a dialog only when asked, so the outside-cancel
        // flag becomes the dialog's touch-outside setting.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private Button button(String text, int color, String tag) {
        Button button = new Button(b.context);
        button.setText(text);
        button.setTextSize(b.subCalSize);
        button.setTextColor(color);
        button.setTag(tag);
        return button;
    }

    /** One column. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Linked columns: options2Items.get(i) belongs to options1Items.get(i), and so on. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        columns[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill(0, b.select[0], b.select[1], b.select[2]);
    }

    /** Shows the column's items for the choices before it, checks choices[0] there and fills the columns after. */
    private void fill(int column, int... choices) {
        List<String> texts = new ArrayList<>();
        for (Object item : items(column)) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        columns[column].setAdapter(new ArrayAdapter<String>(b.context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(b.contentTextSize);
                return view;
            }
        });
        if (!texts.isEmpty()) {
            columns[column].setItemChecked(Math.max(0, Math.min(choices[0], texts.size() - 1)), true);
        }
        if (column < 2) {
            fill(column + 1, Arrays.copyOfRange(choices, 1, choices.length));
        }
    }

    private List<?> items(int column) {
        int i = selected(0);
        if (column == 0) {
            return items1 == null ? NONE : items1;
        }
        if (column == 1) {
            return items2 == null || i >= items2.size() ? NONE : items2.get(i);
        }
        int j = selected(1);
        return items3 == null || i >= items3.size() || j >= items3.get(i).size() ? NONE : items3.get(i).get(j);
    }

    private int selected(int column) {
        int position = columns[column].getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? 0 : position;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

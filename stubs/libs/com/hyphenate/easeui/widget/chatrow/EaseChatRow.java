// Stand-in for EaseUI's EaseChatRow (com.hyphenate.easeui), not served: one message's row. The subclass inflates
// its views; a tap on the view with id "bubble" (the row itself when it has none) reports the message as
// EaseUI's bubble click does.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected View bubbleLayout;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        int bubble = getResources().getIdentifier("bubble", "id", context.getPackageName());
        bubbleLayout = bubble == 0 ? null : findViewById(bubble);
        onFindViewById();
    }

    public void setUpView(final EMMessage message, int position, final EaseChatMessageList.MessageListItemClickListener listener) {
        this.message = message;
        this.position = position;
        (bubbleLayout != null ? bubbleLayout : this).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBubbleClick(message);
                }
            }
        });
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Called when the message's status changes; this stand-in draws rows anew instead. */
    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}

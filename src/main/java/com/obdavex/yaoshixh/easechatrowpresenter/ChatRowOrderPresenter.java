/*
 * Presenter that the EaseUI message list asks for a row view. onCreateChatRow builds a
 * ChatRowOrder and passes it the same context, message, position and adapter it received.
 */
package com.obdavex.yaoshixh.easechatrowpresenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.obdavex.yaoshixh.easechatrow.ChatRowOrder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class ChatRowOrderPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowOrder(cxt, message, position, adapter);
    }

}

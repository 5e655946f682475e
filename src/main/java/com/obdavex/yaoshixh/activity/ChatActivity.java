/*
 * The chat with one conversation: hosts ChatFragment, whose arguments are this screen's extras
 * ("userId", the other side's chat id, is what the EaseUI base reads). The title is the "linkName"
 * extra, which is null when the other side has never sent a message.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Bundle;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.fragment.ChatFragment;

public class ChatActivity extends TitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTitle(getIntent().getStringExtra("linkName"));
        if (savedInstanceState == null) {
            ChatFragment chat = new ChatFragment();
            chat.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chat).commit();
        }
    }
}

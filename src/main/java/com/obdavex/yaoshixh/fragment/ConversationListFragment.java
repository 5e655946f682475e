/*
 * Shows the chat conversation list and seeds the conversation with the user named in the
 * arguments. If that conversation has no messages, an unread greeting from the user is inserted
 * locally and the conversation is added to the list. Tapping a conversation opens ChatActivity
 * with a display name taken from the latest incoming message, saved preferences or the
 * conversation id. A long-press menu deletes a conversation with or without its messages, and a
 * MainActivity message listener refreshes the list.
 */
package com.obdavex.yaoshixh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obdavex.yaoshixh.MainActivity;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseSPUtils;

public class ConversationListFragment extends EaseConversationListFragment implements  EaseConversationListFragment.EaseConversationListItemClickListener {

    private String userId;
    private String targetType;
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each message reported through MainActivity's listener refreshes this list.
        MainActivity.setOnGotoOrderDetailsListener(new MainActivity.OnMessageListener() {
            @Override
            public void onMessage() {
                refresh();
            }
        });
        userId = getArguments().getString("userId");
        targetType = getArguments().getString("targetType");
        name = getArguments().getString("name");
        // Passing true creates the conversation if it does not exist yet.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        // The greeting is inserted only into an empty conversation, so it is added at most once
        // per empty conversation.
        if(conversation!= null && conversation.getAllMessages().size() == 0){
            EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(userId);
            message.setChatType(EMMessage.ChatType.Chat);
            message.setDirection(EMMessage.Direct.RECEIVE);
            message.setUnread(true);
            message.setAttribute("linkName", name);
            message.addBody(new EMTextMessageBody("请问有什么能帮助您"));
            conversation.insertMessage(message);
            conversationList.add(conversation);
        }

        //设置item点击事件
        setConversationListItemClickListener(this);
    }
    @Override
    protected void setUpView() {
        super.setUpView();
        registerForContextMenu(conversationListView);
    }



    @Override
    public void onListItemClicked(EMConversation conversation) {
        // linkName stays null when the other side has never sent a message.
        String linkName = null;
        EMMessage message = conversation.getLatestMessageFromOthers();//获取最后一条对方消息
        if(message != null){
            linkName = message.getStringAttribute("linkName", "");
            //若不存在该字段
            //linkName就是昵称
            if(TextUtils.isEmpty(linkName)){
                // Falls back to a name saved under the conversation id in the "MESSAGE"
                // preferences.
                linkName = EaseSPUtils.getString(getActivity(), "MESSAGE", conversation.conversationId(), "");
                //仍为空时
                //linkName使用环信的userId
                if(TextUtils.isEmpty(linkName)){
                    linkName = conversation.conversationId();
                }
            }
        }
        startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("linkName", linkName).putExtra("userId",conversation.conversationId()));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        //点击出现上下文菜单
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // delete_message removes the conversation together with its messages, while
        // delete_conversation keeps the stored messages.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        } else if (item.getItemId() == R.id.delete_conversation) {
            deleteMessage = false;
        }
        //得到选择的条目
        EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (tobeDeleteCons == null) {
            return true;
        }
        // Group chats also drop their @-me record.
        if(tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat){
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // A failed delete is printed, and the list is refreshed either way.
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            if(deleteMessage){
                //删除钉消息
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //刷新
        refresh();
        return true;
    }
}

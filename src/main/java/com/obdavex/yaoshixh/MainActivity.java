/*
 * The main screen: a fragment container over a bottom tab bar. Each tab button shows its
 * fragment; the first tab is shown at start. Back sends the task to the background, as on the
 * login screen. Messages the chat client receives go to the open chat (MessageEvent) and to the
 * listener ConversationListFragment registers, which refreshes the conversation list.
 */
package com.obdavex.yaoshixh;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.RadioGroup;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.event.MessageEvent;
import com.obdavex.yaoshixh.fragment.AllGoodsFragment;
import com.obdavex.yaoshixh.fragment.ConversationListFragment;
import com.obdavex.yaoshixh.fragment.DakaFragment;
import com.obdavex.yaoshixh.fragment.HomeFragment;
import com.obdavex.yaoshixh.fragment.HomeFragment1;
import com.obdavex.yaoshixh.fragment.MineFragment;
import com.obdavex.yaoshixh.fragment.ShoppingCarFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Callback with no arguments, fired after a batch of chat messages has been posted to EventBus;
 * command messages do not trigger it.
 */
public class MainActivity extends BaseActivity {

    public interface OnMessageListener {
        void onMessage();
    }

    /**
     * Static, so one listener is shared by every MainActivity instance and outlives any one of
     * them; each call to the setter replaces the previous listener, and passing null turns the
     * callback off.
     */
    private static OnMessageListener onMessageListener;

    public static void setOnGotoOrderDetailsListener(OnMessageListener listener) {
        onMessageListener = listener;
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Type 1 marks ordinary messages and type 2 marks command messages, so EventBus
            // subscribers tell the two batches apart by this number.
            EventBus.getDefault().post(new MessageEvent(1, messages));
            if (onMessageListener != null) {
                onMessageListener.onMessage();
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            EventBus.getDefault().post(new MessageEvent(2, messages));
        }
    };

    /**
     * Maps each tab button id to its fragment. showTab adds a fragment under its key as a string
     * tag, and that tag is how onCreate finds the fragment again after recreation.
     */
    private final SparseArray<Fragment> tabs = new SparseArray<>();
    /**
     * The visible fragment. It is null until the first showTab, which then has nothing to hide.
     */
    private Fragment current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs.put(R.id.main_tab_mall, new HomeFragment1());
        tabs.put(R.id.main_tab_goods, new AllGoodsFragment());
        tabs.put(R.id.main_tab_training, new HomeFragment());
        tabs.put(R.id.main_tab_daka, new DakaFragment());
        tabs.put(R.id.main_tab_cart, new ShoppingCarFragment());
        tabs.put(R.id.main_tab_mine, new MineFragment());
        // The customer-service chat account is a setting shipped with the app.
        Bundle chat = new Bundle();
        chat.putString("userId", getString(R.string.chat_service_id));
        chat.putString("name", getString(R.string.chat_service_name));
        chat.putString("targetType", "1");
        Fragment messages = new ConversationListFragment();
        messages.setArguments(chat);
        tabs.put(R.id.main_tab_message, messages);
        // After recreation the fragment manager already holds the old tab fragments under their
        // tags. Hiding them and putting them into tabs makes showTab show those fragments instead
        // of adding second copies over them.
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(tabs.keyAt(i)));
                if (restored != null) {
                    restore.hide(restored);
                    tabs.setValueAt(i, restored);
                }
            }
            restore.commit();
        }
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        RadioGroup group = (RadioGroup) findViewById(R.id.main_tabs);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // Checking the first tab fires onCheckedChanged, and that is what shows the first
        // fragment; no fragment is visible before this.
        group.check(R.id.main_tab_mall);
    }

    /**
     * Hides the current fragment and shows the one for id, adding it with tag String.valueOf(id)
     * on first use. An id with no fragment, or the tab already shown, does nothing. Example: the
     * first switch from mall to cart hides HomeFragment1 and adds ShoppingCarFragment to
     * main_container.
     */
    private void showTab(int id) {
        Fragment fragment = tabs.get(id);
        if (fragment == null || fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment, String.valueOf(id));
        }
        // Lets a tab switch go through even after the activity state has been saved; a switch made
        // then may be lost on restore.
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener added in onCreate, so the chat client stops calling into this
        // activity once it is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishThisActivity();
    }
}

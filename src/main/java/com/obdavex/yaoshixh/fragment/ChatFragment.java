/*
 * Adds three extension-menu items to an EaseUI chat screen, so a customer can pick one of their
 * orders, a browsed product or a shopping-cart product and send it into the chat. When the view is
 * set up, the fragment registers with EventBus and starts three requests whose results fill
 * orderlist, goodslist and shoppinglist. A menu item opens a dialog that lists one of these
 * caches, and scrolling through orders or browsed goods raises page or page1 and repeats the
 * request. Every outgoing message gets customer attributes from UserManager and SPUtils, and its
 * "type" attribute ("order", "product" or "txt") later picks the custom row presenters and decides
 * what a bubble tap opens.
 */
package com.obdavex.yaoshixh.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.activity.DrugDetailsActivity;
import com.obdavex.yaoshixh.activity.OrderDetailsActivity;
import com.obdavex.yaoshixh.adapter.ChatGoodsAdapter;
import com.obdavex.yaoshixh.adapter.ChatOrderAdapter;
import com.obdavex.yaoshixh.adapter.ChatShoppingCartAdapter;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.BrowseBean;
import com.obdavex.yaoshixh.bean.OrderListBean;
import com.obdavex.yaoshixh.bean.ShoppingBean;
import com.obdavex.yaoshixh.easechatrowpresenter.ChatRowGoodsPresenter;
import com.obdavex.yaoshixh.easechatrowpresenter.ChatRowOrderPresenter;
import com.obdavex.yaoshixh.event.MessageEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    //定义扩展菜单项
   static final int ITEM_ORDER = 1;
   static final int ITEM_GOODS = 2;
   static final int ITEM_SHOPPINGCART = 3;
    /**
     * Row type codes returned by CustomChatRowProvider, one per kind and direction. Messages
     * matching none of them get 0.
     */
    private static final int MESSAGE_TYPE_SENT_ORDER =1;
    private static final int MESSAGE_TYPE_RECV_ORDER = 2;
    private static final int MESSAGE_TYPE_SENT_GOODS =3;
    private static final int MESSAGE_TYPE_RECV_GOODS = 4;
    /**
     * itemStrings, itemdrawables and itemIds are parallel arrays read by the same index in
     * registerExtendMenuItem, so they must keep equal length and matching order.
     */
    protected String[] itemStrings = {"我的订单", "浏览商品", "购物车商品"
    };
    //设置扩展按钮图标
    protected int[] itemdrawables = {R.mipmap.chat_order, R.mipmap.chat_goods, R.mipmap.chat_shoppingcart
    };
    //设置扩展按钮id
   protected int[] itemIds = {
            ITEM_ORDER, ITEM_GOODS, ITEM_SHOPPINGCART
    };

    /**
     * page tracks the order-list page and page1 the browse page. Each starts at 1, is raised
     * before a load-more request and is lowered again when that request fails.
     */
    private int page=1;
    private int page1=1;
    /**
     * The adapters are created anew each time a dialog shows a list. The request callbacks touch
     * them only when page or page1 is above 1, which happens only through a load-more listener set
     * on an existing adapter.
     */
    private ChatOrderAdapter adapter1;
    /**
     * These caches outlive each dialog and are handed to the adapters via setData. Page 1 replaces
     * their contents and later pages append to them.
     */
    private List<OrderListBean.DataBean.RowsBean> orderlist=new ArrayList<>();
    private List<BrowseBean.DataBean.RowsBean> goodslist=new ArrayList<>();
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppinglist=new ArrayList<>();
    ChatGoodsAdapter adapter2;
    /**
     * Holds the most recently shown picker dialog; the close button and every item click dismiss
     * it.
     */
    private Dialog captureDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
       super.initView();
       // The isRegistered check avoids registering the same subscriber twice, which EventBus
       // rejects with an exception.
       if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
            // The three lists are requested up front so a dialog has data when opened. The
            // requests are asynchronous, so a dialog shows whatever has arrived by then.
            initQuanView();
            initBrowse();
            initShopping();
    }

    @Override
    protected void setUpView() {
        // The helper is set before super.setUpView so it is already in place while the base class
        // sets up the view.
        setChatFragmentHelper(this);
        super.setUpView();
    }
    @Override
    protected void registerExtendMenuItem() {
        EaseChatExtendMenu extendMenu = inputMenu.getExtendMenu();
        // Three columns, so the three items share one row.
        extendMenu.setNumColumns(3);
        extendMenu.setBackgroundColor(Color.parseColor("#F8F8F8"));
        // Index i joins one label, one icon and one id, and each item gets its own
        // MyItemClickListener.
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], new MyItemClickListener());
        }
    }

    private void initQuanView() {
        getArguments().getString("orderindex");
        // Requests the order page given by page, with the other parameters left empty.
        Map map = ApiModel.getOrderDetailsList("", "" + page, "", "");
        new OkHttps().put("order/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                OrderListBean orderListBean = new Gson().fromJson(result, OrderListBean.class);
                // Only a non-empty rows list changes the cache. An empty or missing page beyond
                // the first tells the adapter there is nothing more to load.
                if (orderListBean.getData() != null && orderListBean.getData().getRows() != null && orderListBean.getData().getRows().size() > 0) {
                    // Page 1 replaces the cache, while later pages append and refresh the open
                    // adapter. For example, page 2 adds its rows after the 20 from page 1.
                    if (page > 1) {
                        orderlist.addAll(orderListBean.getData().getRows());
                        adapter1.notifyDataSetChanged();
                    } else {
                        orderlist.clear();
                     orderlist.addAll(orderListBean.getData().getRows());
                    }
                } else {
                    if (page > 1) {
                        adapter1.hasMore(false);
                    }
                }
            }

            @Override
            public void failed(String message) {
                // Rolls the counter back so the next load-more asks for the same page again. For
                // example, onLoadMore raises page from 2 to 3, the request fails, and page returns
                // to 2. Page 1 is never lowered.
                if (page > 1)
                    page--;
            }

            @Override
            public void error(String message) {
                if (page > 1)
                    page--;
            }

            @Override
            public void gologin() {

            }
        });
    }
    private void initBrowse() {
        // Same paging scheme as initQuanView, driven by page1 and goodslist instead of page and
        // orderlist.
        Map map = ApiModel.heardList("" + page1);
        new OkHttps().put("/commodity/browse", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BrowseBean browseBean = new Gson().fromJson(result, BrowseBean.class);

                if (browseBean.getData() != null && browseBean.getData().getRows()!= null &&browseBean.getData().getRows().size()>0) {
                    if (page1 > 1) {
                        goodslist.addAll(browseBean.getData().getRows());
                        adapter2.notifyDataSetChanged();
                    } else {
                        goodslist.clear();
                        goodslist.addAll(browseBean.getData().getRows());
                    }
                } else {
                    if (page1 > 1) {
                        adapter2.hasMore(false);
                    }
                }
            }

            @Override
            public void failed(String message) {
                if (page1 > 1)
                    page1--;
            }

            @Override
            public void error(String message) {
                if (page1 > 1)
                    page1--;
            }

            @Override
            public void gologin() {

            }
        });
    }
    private void initShopping() {
        // The cart is requested with no parameters and no paging. A non-empty result replaces
        // shoppinglist, and an empty one leaves the old contents.
        Map map = new HashMap();
        new OkHttps().put("shoppingTrolley/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ShoppingBean shoppingBean = new Gson().fromJson(result, ShoppingBean.class);
                // swipeRefreshLayout comes from the base fragment and can be null, hence the check
                // before stopping its spinner.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                if (shoppingBean.getData() != null && shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0){
                   shoppinglist.clear();
                   shoppinglist.addAll(shoppingBean.getData().getShoppingTrolleyList());

                }
            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void error(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }
       /**
        * Turns the three menu item ids into the dialog type codes 1 to 3 that showCharDialog
        * expects; other ids are ignored.
        */
       class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            switch (itemId) {
                case ITEM_ORDER:
                    showCharDialog(1);
                    break;
                case ITEM_GOODS:
                    showCharDialog(2);
                    break;
                case ITEM_SHOPPINGCART:
                    showCharDialog(3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inflates the shared dialog layout, wires the close button, then titles and fills the
     * RecyclerView by type: 1 orders, 2 browsed goods, 3 cart. Any other value leaves the title
     * and list unset.
     */
    private void showCharDialog(int type) {
        View view = getLayoutInflater().inflate(R.layout.chat_dialog, null);
        captureDialog = DialogUtils.showCaptureDialog(getActivity(), view);
        TextView tv_title = captureDialog.findViewById(R.id.tv_title);
        ImageButton orderdetails_clean = captureDialog.findViewById(R.id.orderdetails_clean);
        RecyclerView rv_data = captureDialog.findViewById(R.id.rv_data);
        orderdetails_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                captureDialog.dismiss();
            }
        });
        if(type==1){
            tv_title.setText("我的订单");
           showOrderListView(rv_data);
        }else if(type==2){
            tv_title.setText("浏览商品");
            showGoodsListView(rv_data);
        }else if(type==3){
            tv_title.setText("购物车商品");
            showShoppingistView(rv_data);
        }
    }
    private void showOrderListView(RecyclerView rv_data) {
            adapter1 = new ChatOrderAdapter(getActivity());
            adapter1.setData(orderlist);
            // Treats 20 rows as a full page. A cached list of 20 or more may have more pages, so
            // load-more is enabled, while 13 cached orders disables it.
            adapter1.hasMore(orderlist.size() >= 20);

            adapter1.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page is bumped before the request; a request that fails rolls it back.
                    page++;
                    initQuanView();
                }
            });
            adapter1.setOnItemListener(new ChatOrderAdapter.OnItemListener() {
                @Override
                public void onClickItem(OrderListBean.DataBean.RowsBean itemBean) {
                   // Sends the tapped order first, then closes the dialog.
                   sendOrderMsg(itemBean);
                   captureDialog.dismiss();
                }
            });
            rv_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rv_data.setAdapter(adapter1);
        }

        private void showGoodsListView(RecyclerView rv_data) {
         adapter2 = new ChatGoodsAdapter(getActivity());
            adapter2.setData(goodslist);
            // Same 20-row threshold as the order list.
            adapter2.hasMore(goodslist.size() >= 20);
            adapter2.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    page1++;
                   initBrowse();
                }
            });
            adapter2.setOnItemListener(new ChatGoodsAdapter.OnItemListener() {
                @Override
                public void onClickItem(BrowseBean.DataBean.RowsBean itemBean) {
                   sendGoodsMsg(itemBean);
                    captureDialog.dismiss();
                }
            });
            rv_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rv_data.setAdapter(adapter2);
        }

        private void showShoppingistView(RecyclerView rv_data) {
            // The cart adapter gets no load-more listener, matching initShopping, which has no
            // page parameter.
            ChatShoppingCartAdapter adapter3 = new ChatShoppingCartAdapter(getActivity());
            adapter3.setData(shoppinglist);
            adapter3.setOnItemListener(new ChatShoppingCartAdapter.OnItemListener() {
                @Override
                public void onClickItem(ShoppingBean.DataBean.ShoppingTrolleyListBean itemBean) {
                    // Cart rows go through the ShoppingTrolleyListBean overload, so they reach the
                    // chat as "product" messages just like browsed goods.
                    sendGoodsMsg(itemBean);
                    captureDialog.dismiss();
                }
            });
            rv_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rv_data.setAdapter(adapter3);
        }
    @Override
    public void onEnterToChatDetails() {

    }

    @Override
    public void onAvatarClick(String username) {

    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // An order bubble parses orderInfo as JSON and opens order details with its orderId. A
        // product bubble reads commodityId from productInfo and opens drug details. Any other type
        // opens nothing here.
        if(message.getStringAttribute("type","").equals("order")){
           String orderid = JSONObject.parseObject(message.getStringAttribute("orderInfo", "")).getString("orderId");//用fastjson解析
            startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId",orderid));
        }else   if(message.getStringAttribute("type","").equals("product")){
            String commodityId = JSONObject.parseObject(message.getStringAttribute("productInfo", "")).getString("commodityId");//用fastjson解析
            startActivity(new Intent(getContext(),DrugDetailsActivity.class).putExtra("commodityid",commodityId));
        }
        // Returns false for every message, so no tap is reported as consumed.
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Returns false for every id, so this hook claims no item; the three custom items are
        // handled by MyItemClickListener.
        return false;
    }


    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * Serializes the whole order row with fastjson into orderInfo. onMessageBubbleClick later
     * reads orderId back out of that JSON, so the serialized bean must keep that field.
     */
    private void sendOrderMsg(OrderListBean.DataBean.RowsBean rowsBean) {
        //创建消息类型
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //是否自定义消息
        message.setAttribute("is_order",true);
        //消息类型：文字 txt，订单 order，商品 product
        message.setAttribute("type","order");
        //发送信息
        message.setAttribute("orderInfo", JSONObject.toJSONString(rowsBean));
        //消息持有者，用户还是客户
        message.setAttribute("usertype","customer");
        //公司名称
        message.setAttribute("from",UserManager.getUser().getCustomer().getCompanyName());
        //省
        message.setAttribute("province", SPUtils.getString(getActivity(),"address","key",""));
        //电话
        message.setAttribute("phone",UserManager.getUser().getCustomer().getPhone());
        //客户名称
        message.setAttribute("linkName",UserManager.getUser().getCustomer().getLinkName());
        //客户id
        message.setAttribute("customerId", UserManager.getUser().getCustomer().getCustomerId());
        //环信groupid
        message.setAttribute("chatgroupId",toChatUsername);
        //描述内容
        EMTextMessageBody body = new EMTextMessageBody("订单信息");
        //body放在内容
        message.addBody(body);
        //发给谁
        message.setTo(toChatUsername);
        // Always sent as a one-to-one chat to toChatUsername, which is also stored in chatgroupId.
        message.setChatType(EMMessage.ChatType.Chat);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshes so the sent message appears in the list right away.
        messageList.refresh();
    }
    /**
     * Built like sendOrderMsg, but flagged is_goods, typed "product", with the cart row serialized
     * into productInfo, where onMessageBubbleClick looks for commodityId.
     */
    private void sendGoodsMsg(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean) {
        //创建消息类型
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //是否自定义消息
        message.setAttribute("is_goods",true);
        //消息类型：文字 txt，订单 order，商品 product
        message.setAttribute("type","product");
        //发送信息
      message.setAttribute("productInfo", JSONObject.toJSONString(shoppingTrolleyListBean));
        //消息持有者，用户还是客户
        message.setAttribute("usertype","customer");
        //公司名称
        message.setAttribute("from",UserManager.getUser().getCustomer().getCompanyName());
        //省
        message.setAttribute("province", SPUtils.getString(getActivity(),"address","key",""));
        //电话
        message.setAttribute("phone",UserManager.getUser().getCustomer().getPhone());
        //客户名称
        message.setAttribute("linkName",UserManager.getUser().getCustomer().getLinkName());
        //客户id
        message.setAttribute("customerId", UserManager.getUser().getCustomer().getCustomerId());
        //环信groupid
        message.setAttribute("chatgroupId",toChatUsername);
        //描述内容
        EMTextMessageBody body = new EMTextMessageBody("商品信息");
        //body放在内容
        message.addBody(body);
        //发给谁
        message.setTo(toChatUsername);
        message.setChatType(EMMessage.ChatType.Chat);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }
    /**
     * Overload for browsed goods. The attributes match the cart version; only the bean serialized
     * into productInfo differs.
     */
    private void sendGoodsMsg(BrowseBean.DataBean.RowsBean shoppingTrolleyListBean) {
        //创建消息类型
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //是否自定义消息
        message.setAttribute("is_goods",true);
        //消息类型：文字 txt，订单 order，商品 product
        message.setAttribute("type","product");
        //发送信息
        message.setAttribute("productInfo", JSONObject.toJSONString(shoppingTrolleyListBean));
        //消息持有者，用户还是客户
        message.setAttribute("usertype","customer");
        //公司名称
        message.setAttribute("from",UserManager.getUser().getCustomer().getCompanyName());
        //省
        message.setAttribute("province", SPUtils.getString(getActivity(),"address","key",""));
        //电话
        message.setAttribute("phone",UserManager.getUser().getCustomer().getPhone());
        //客户名称
        message.setAttribute("linkName",UserManager.getUser().getCustomer().getLinkName());
        //客户id
        message.setAttribute("customerId", UserManager.getUser().getCustomer().getCustomerId());
        //环信groupid
        message.setAttribute("chatgroupId",toChatUsername);
        //描述内容
        EMTextMessageBody body = new EMTextMessageBody("商品信息");
        //body放在内容
        message.addBody(body);
        //发给谁
        message.setTo(toChatUsername);
        message.setChatType(EMMessage.ChatType.Chat);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    @Override
    protected void sendTextMessage(String content) {
        // 判断消息内容是否包含@信息
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            super.sendTextMessage(content);
        } else {
            //正常的发送信息
            //创建消息
            EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
            //消息持有者，用户还是客户

            message.setAttribute("type","txt");
            message.setAttribute("usertype","customer");
            //公司名称
            message.setAttribute("from", UserManager.getUser().getCustomer().getCompanyName());
            //省
            message.setAttribute("province", SPUtils.getString(getActivity(),"address","key",""));
            //电话
            message.setAttribute("phone",UserManager.getUser().getCustomer().getPhone());
            //客户名称
            message.setAttribute("linkName",UserManager.getUser().getCustomer().getLinkName());
            //客户id
            message.setAttribute("customerId", UserManager.getUser().getCustomer().getCustomerId());
            //环信groupid
            message.setAttribute("chatgroupId",toChatUsername);

            sendMessage(message);
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Adds linkName to messages that pass through this hook. It returns early when the
        // customer has no link name, so no empty value is written.
        String name = UserManager.getUser().getCustomer().getLinkName();
        if(TextUtils.isEmpty(name))
            return;
        message.setAttribute("linkName", name);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter1 exists only if the order dialog was opened at least once; its timers are
        // cancelled here.
        if (adapter1 != null)
            adapter1.cancelAllTimers();
        // Mirrors the registration in initView, so the destroyed fragment stops receiving events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        // Runs on the main thread. Type 1 and type 2 go to the base class handlers, and any other
        // type only refreshes the list.
        if(message.getType() == 1){
            //接收消息
            onMessageReceived(message.getMessages());
        }else if(message.getType() == 2){
            //透传消息
            onCmdMessageReceived(message.getMessages());
        }else{
            //消息状态改变的回调
            msgRefresh();
        }

    }
    /**
     * Sends messages with type "order" or "product" to custom rows. It only checks TXT messages;
     * a message's type follows its body, so the CUSTOM messages with a text body built in
     * sendOrderMsg and sendGoodsMsg read as TXT.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        /**
         * Four matches the four MESSAGE_TYPE constants.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //返回自定义消息种类的数量
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only TXT messages are checked. For example, a received "order" message yields
            // MESSAGE_TYPE_RECV_ORDER (2), and a sent "product" message yields
            // MESSAGE_TYPE_SENT_GOODS (3).
            if(message.getType() == EMMessage.Type.TXT){
                if(message.getStringAttribute("type","").equals("order")){
                    //根据消息类型和发送接收方返回自定义消息的样式
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                }else if(message.getStringAttribute("type","").equals("product")){
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_GOODS : MESSAGE_TYPE_SENT_GOODS;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, android.widget.BaseAdapter adapter) {
            // Must make the same choices as getCustomChatRowType, so the row type and the
            // presenter always agree.
            if(message.getType() == EMMessage.Type.TXT){
                if(message.getStringAttribute("type","").equals("order")){
                    return  new ChatRowOrderPresenter();
                }else if(message.getStringAttribute("type","").equals("product")){
                    return new ChatRowGoodsPresenter();
                }
            }
            return null;
        }
    }

}

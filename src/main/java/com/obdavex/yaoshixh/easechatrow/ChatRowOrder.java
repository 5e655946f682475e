/*
 * Shows a chat message that carries an order as one list row. It follows the same EaseChatRow hook
 * order as the goods row. It inflates a layout by direction, caches five views, and fills them
 * from the JSON string in the message's "orderInfo" attribute. The order JSON supplies the time,
 * the status text, the item counts, the paid price and a comma-separated list of image addresses.
 * Only the first image address is shown. onViewUpdate refreshes the whole list through the
 * adapter.
 */
package com.obdavex.yaoshixh.easechatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowOrder extends EaseChatRow {
    private TextView tv_time;
    private TextView tv_state;
    private ImageView img_goods;
    private TextView tv_num;
    private TextView tv_price;

    public ChatRowOrder(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages use the srev order layout and all others use the send order layout, so
        // both layouts need the five ids below.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.inflate_chat_row_srev_order : R.layout.inflate_chat_row_send_order, this);
    }

    @Override
    protected void onFindViewById() {
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_state = (TextView) findViewById(R.id.tv_state);
        img_goods = (ImageView) findViewById(R.id.img_goods);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        String orderInfo = message.getStringAttribute("orderInfo", "");
        JSONObject goodsInfo = JSONObject.parseObject(orderInfo);
        String orderImages = goodsInfo.getString("orderImages");
        // The image load is skipped when the field is null or empty, and the view is left as it
        // is.
        if (!TextUtils.isEmpty(orderImages)) {
            // Splitting "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"], and only split[0] is loaded.
            String[] split = orderImages.split(",");
            GlideUtils.glideLoader(context, split[0], R.mipmap.kunyi, R.mipmap.kunyi, img_goods);
        }
        tv_time.setText(goodsInfo.getString("orderTime"));
        tv_state.setText(goodsInfo.getString("orderStatusVal"));
        // A kind count of 2 and an item count of 5 give "2种商品,共5件", which means 2 kinds of goods
        // and 5 pieces in total.
        tv_num.setText(goodsInfo.getString("commodityKindNumber") + "种商品,共" + goodsInfo.getString("commodityNumber") + "件");
        tv_price.setText(goodsInfo.getString("payPrice"));
    }
}

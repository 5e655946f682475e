/*
 * Shows a chat message that carries a product as one list row. EaseChatRow drives the hooks.
 * onInflateView picks a layout by message direction. onFindViewById caches four views. onSetUpView
 * fills them from the JSON string in the message's "productInfo" attribute. onViewUpdate does not
 * touch these views; it asks the adapter to refresh the whole list.
 */
package com.obdavex.yaoshixh.easechatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowGoods extends EaseChatRow {
    private TextView tv_name;
    private TextView tv_unit;
    private ImageView img_goods;
    private TextView tv_price;

    public ChatRowGoods(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages get the srev layout and every other direction gets the send layout, so
        // both layouts must define the four ids looked up below.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.inflate_chat_row_srev_goods : R.layout.inflate_chat_row_send_goods, this);
    }

    @Override
    protected void onFindViewById() {
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        img_goods = (ImageView) findViewById(R.id.img_goods);
        tv_price = (TextView) findViewById(R.id.tv_price);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        // The product data lives in one string attribute that is parsed as JSON, so the row shows
        // only what that JSON holds.
        String productInfo = message.getStringAttribute("productInfo", "");
        JSONObject goodsInfo = JSONObject.parseObject(productInfo);
        GlideUtils.glideLoader(context, goodsInfo.getString("drugImg"), R.mipmap.kunyi, R.mipmap.kunyi, img_goods);
        tv_price.setText(goodsInfo.getString("price"));
        tv_name.setText(goodsInfo.getString("drugCommonName"));
        // The unit line joins two JSON fields with a slash, so "specifications" of "10g" and
        // "manufacturer" of "M" give "10g/M".
        tv_unit.setText(goodsInfo.getString("specifications") + "/" + goodsInfo.getString("manufacturer"));
    }
}

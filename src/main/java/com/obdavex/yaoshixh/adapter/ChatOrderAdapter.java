/*
 * Binds one order per list row. Each row shows the order time, the price, the item counts and up
 * to two product thumbnails. The bottom-bar buttons, the status colour and the tip text are chosen
 * from the whole-return flag, the order status, the payment type and the wire-transfer voucher
 * state. The status label chosen there is then replaced by the bean's own status text. For rows
 * awaiting payment, a per-row CountDownTimer writes the remaining time into the tip view. The
 * holder keeps its own timer so a recycled row cancels it before rebinding, and every timer
 * started is also kept in a map that cancelAllTimers walks to stop them together. Row taps go to
 * the listener set through setOnItemListener.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.OrderListBean;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.TimeUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class ChatOrderAdapter extends BaseAdapter<OrderListBean.DataBean.RowsBean, ChatOrderAdapter.InflateViewHolder> {

    /**
     * Each row's tap handler calls this without a null check, so it must be set before any row can
     * be tapped.
     */
    private ChatOrderAdapter.OnItemListener onGoodsListener;

    public void setOnItemListener(ChatOrderAdapter.OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    /**
     * Callback that hands the tapped row's bean back to the host.
     */
    public interface OnItemListener {
        void onClickItem(OrderListBean.DataBean.RowsBean bean);
    }

    // 存放各条目的倒计时
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public ChatOrderAdapter(Context context) {
        super(context);
    }

    // 取消所有倒计时
    public void cancelAllTimers() {
        if (countDownMap == null) return;

        // Walks every stored timer by index through keyAt and cancels it. Entries are not removed
        // from the map here, so a later call cancels the same timers again.
        for (int i = 0; i < countDownMap.size(); i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    protected ChatOrderAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ChatOrderAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(ChatOrderAdapter.InflateViewHolder holder, OrderListBean.DataBean.RowsBean item, int i) {
        // Holders are recycled, so each branch below sets the views it uses. A view that a branch
        // does not touch keeps whatever state the previous row bound to this holder left on it.
        holder.time.setText(item.getOrderTime());
        String orderImages = item.getOrderImages();
        // Images arrive as one comma-separated string. Only the first two are shown, and the point
        // indicator marks that there are more. For "a,b,c" the split gives 3, so both slots show
        // and point is visible; for "a,b" point stays hidden.
        if (!TextUtils.isEmpty(orderImages)) {
            String[] strings = orderImages.split(",");
            // String.split drops trailing empty strings, so a value made only of commas, such as
            // ",,", yields length 0 and falls to the empty-path branch below.
            if (strings.length > 0) {
                if (strings.length == 1) {
                    holder.point.setVisibility(View.GONE);
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.GONE);
                    // With a single image the second slot is hidden and only the first slot is
                    // loaded.
                    GlideUtils.glideLoader(context, strings[0], R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
                } else {
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.VISIBLE);
                    if (strings.length == 2) {
                        holder.point.setVisibility(View.GONE);
                    } else {
                        holder.point.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.glideLoader(context, strings[0], R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
                    GlideUtils.glideLoader(context, strings[1], R.mipmap.kunyi, R.mipmap.kunyi, holder.image2, 1, 0);
                }
            } else {
                holder.point.setVisibility(View.GONE);
                holder.rela1.setVisibility(View.VISIBLE);
                holder.rela2.setVisibility(View.GONE);
                GlideUtils.glideLoader(context, "", R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
            }
        } else {
            // A null or empty image string gets the same layout as the all-comma case: one visible
            // slot, loaded with an empty path.
            holder.point.setVisibility(View.GONE);
            holder.rela1.setVisibility(View.VISIBLE);
            holder.rela2.setVisibility(View.GONE);
            GlideUtils.glideLoader(context, "", R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
        }
        // 订单总价
        holder.price.setText("￥" + item.getPayPrice());
        // Shows kind count and piece count; for example, 3 kinds and 10 pieces become "3种商品，共10件".
        holder.number.setText(item.getCommodityKindNumber() + "种商品，共" + item.getCommodityNumber() + "件");

        // 清除之前的倒计时（如果存在）
        if (holder.countDownTimer != null) {
            // Cancelling before any branch runs stops a timer started for a row previously bound
            // to this holder from writing its countdown into this row's tips. The reference is
            // kept, so the check inside the status-2 branch cancels the same timer again.
            holder.countDownTimer.cancel();
        }

        // 整单退货
        String isAllBack = item.getIsAllBack();
        // A whole-order return ("2") overrides every order status: the label turns red and only
        // the repurchase button shows. Any other value, including null, goes on to the status
        // checks, where "1" marks a partial return.
        if ("2".equals(isAllBack)) {
            holder.status.setText("整单退货");
            holder.status.setTextColor(Color.parseColor("#FFFF4647"));
            holder.buttomLinear.setVisibility(View.VISIBLE);
            holder.shenhe.setVisibility(View.GONE);
            holder.tips.setVisibility(View.GONE);
            holder.wuliu.setVisibility(View.GONE);
            holder.pay.setVisibility(View.VISIBLE);
            holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
            holder.pay.setText("再次购买");
            holder.pay.setTextColor(Color.parseColor("#FF424242"));
        } else {
            int orderStatus = item.getOrderStatus();
            // Status 1 hides the whole bottom bar, so none of its buttons or tips are reset here.
            if (1 == orderStatus) { // 验证中 隐藏底部栏
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("验证中");
                holder.buttomLinear.setVisibility(View.GONE);
            } else if (2 == orderStatus) { // 待付款 下面显示支付按钮和剩余时间
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("待付款");

                // 剩余付款时间
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setTextColor(Color.parseColor("#ff333333"));

                holder.wuliu.setVisibility(View.GONE);

                holder.pay.setBackgroundResource(R.drawable.zhifu);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setTextColor(Color.parseColor("#ffffffff"));

                // The value is passed straight in as CountDownTimer's millisInFuture, so it is
                // read as milliseconds remaining, not as an absolute end time.
                int payEndTime = item.getPayEndTime();

                // 清除之前的倒计时（如果存在）
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }

                // For example, 90000 counts down in one-second ticks for about 90 seconds, each
                // tick formatting millisUntilFinished through TimeUtils.updateTime. Zero or a
                // negative value shows 00:00:00 without starting a timer.
                if (payEndTime > 0) {
                    // The new timer is stored on the holder and also in countDownMap, keyed by the
                    // tips view's hash code. Rebinding the same holder therefore replaces its map
                    // entry instead of adding another.
                    holder.countDownTimer = new CountDownTimer(payEndTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // 更新倒计时
                            TimeUtils timeUtils = new TimeUtils();
                            String countdown = timeUtils.updateTime(millisUntilFinished);
                            holder.tips.setText(countdown);
                        }

                        @Override
                        public void onFinish() {
                            // 倒计时结束
                            holder.tips.setText("00:00:00");
                        }
                    }.start();
                    // 存储倒计时实例
                    countDownMap.put(holder.tips.hashCode(), holder.countDownTimer);
                } else {
                    holder.tips.setText("00:00:00");
                }

                /**
                 * 支付类型 (1 显示去支付，其他显示电汇凭证操作)
                 */
                int payType = item.getPayType();
                // Payment type 1 shows only the pay button with the pay label. Any other value
                // takes the wire-transfer path, where the label depends on whether a voucher id
                // exists.
                if (1 == payType) { // 下面只显示去支付
                    holder.shenhe.setVisibility(View.GONE);
                    holder.wuliu.setVisibility(View.GONE);
                    holder.pay.setText("去支付");
                } else {
                    holder.wuliu.setVisibility(View.GONE);
                    /**
                     * 电汇凭证id（没值显示上传，有值显示更新）
                     */
                    String ottId = item.getOttId();
                    // With no voucher id, the button offers upload and the review badge is hidden.
                    // With an id, the button offers update and the badge follows ottStatus.
                    if (TextUtils.isEmpty(ottId)) { // 显示上传电汇凭证
                        holder.pay.setText("上传电汇凭证");
                        holder.shenhe.setVisibility(View.GONE);
                    } else {
                        holder.pay.setText("更新电汇凭证");
                        /**
                         * 电汇凭证审核状态 (0审核中 2驳回，1不显示审核按钮)
                         */
                        String ottStatus = item.getOttStatus();
                        // "1" hides the badge. "0" shows an in-review badge whose tap opens a
                        // dialog with the phone value SPUtils returns. "2" shows a rejected badge
                        // whose tap shows the rejection reason.
                        if ("1".equals(ottStatus)) {
                            holder.shenhe.setVisibility(View.GONE);
                        } else {
                            holder.shenhe.setVisibility(View.VISIBLE);
                            if ("0".equals(ottStatus)) { // 审核中
                                holder.shenhe.setText("审核中");
                                holder.shenhe.setTextColor(Color.parseColor("#FFE6A23C"));
                                holder.shenhe.setBackgroundResource(R.drawable.shenhezhong);
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both dialog callbacks are empty, so the dialog only
                                        // informs and either choice just closes it.
                                        DialogUtils.showChoiceDialog(context, "电汇订单需要等待管理员进行审核，请耐心等待，联系电话：" + SPUtils.getString(context, "phone", "kefuphone", null), new DialogUtils.OnChoice() {
                                            @Override
                                            public void onCansel() {

                                            }

                                            @Override
                                            public void onChoice() {

                                            }
                                        });
                                    }
                                });
                            } else if ("2".equals(ottStatus)) { // 驳回
                                holder.shenhe.setText("已驳回");
                                holder.shenhe.setTextColor(Color.parseColor("#FFFF4647"));
                                holder.shenhe.setBackgroundResource(R.drawable.yibohui);
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String failMsg = item.getFailMsg();
                                        // 去除所有的 " <br/>" 和空格
                                        failMsg = failMsg.replace(" <br/>", "").replace(" ", "");
                                        DialogUtils.showChoiceDialog(context, "驳回原因：" + failMsg, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onCansel() {

                                            }

                                            @Override
                                            public void onChoice() {

                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                }

            } else if (3 == orderStatus) { // 已付款 只显示再次购买
                // A paid order shows only the repurchase button. Tips appear only to flag a
                // partial return ("1").
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("已付款");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
                // 是否部分退货
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setText("部分退货");
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                } else {
                    holder.tips.setVisibility(View.GONE);
                }
            } else if (4 == orderStatus || 5 == orderStatus || 6 == orderStatus) { // 开单中 拣货中 待配送 下面显示再次购买
                // Statuses 4, 5 and 6 share one layout and differ only in the status label picked
                // at the end of this branch.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                // 是否部分退货
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    holder.tips.setVisibility(View.GONE);
                }

                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));

                if (4 == orderStatus) {
                    holder.status.setText("开单中");
                } else if (5 == orderStatus) {
                    holder.status.setText("拣货中");
                } else if (6 == orderStatus) {
                    holder.status.setText("待配送");
                }
            } else if (7 == orderStatus || 8 == orderStatus) { // 已出库 配送完成 底部显示物流，确认收货
                // Shipped and delivered orders show the logistics and confirm-receipt buttons.
                // Tips stay visible: a partial return takes precedence over a partial shipment,
                // and otherwise the text is set to empty rather than hidden.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                if (7 == orderStatus) {
                    holder.status.setText("已出库");
                } else {
                    holder.status.setText("配送完成");
                }
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.VISIBLE);
                holder.tips.setVisibility(View.VISIBLE);

                // 是否部分退货
                if ("1".equals(isAllBack)) {
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    /**
                     * 发货状态 (1部分发货)
                     */
                    int deliveryStatus = item.getDeliveryStatus();
                    holder.tips.setTextColor(Color.parseColor("#FFFE950D"));
                    if (1 == deliveryStatus) {
                        holder.tips.setText("部分发货");
                    } else {
                        holder.tips.setText("");
                    }
                }
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.shouhuo);
                holder.pay.setText("确认收货");
                holder.pay.setTextColor(Color.parseColor("#FF2F9FFE"));
            } else if (9 == orderStatus) { // 已完成
                // A completed order shows repurchase, with tips only for a partial return.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("已完成");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                // 是否部分退货
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    holder.tips.setVisibility(View.GONE);
                }
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            } else if (10 == orderStatus || 11 == orderStatus) { // 已取消 底部显示再次购买
                // Statuses 10 and 11 both appear as cancelled in grey, and 12 is handled the same
                // way with its own label. Values outside 1–12 match no branch and keep the
                // previous row's bottom-bar state.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF666666"));
                holder.status.setText("已取消");
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            } else if (12 == orderStatus) { // 提交失败 底部显示再次购买
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF666666"));
                holder.status.setText("提交失败");
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            }
        }

        /**
         * 订单状态值
         */
        holder.status.setText(item.getOrderStatusVal());

        // By this point the status label picked in the branches has been replaced with
        // getOrderStatusVal from the bean. Only the colours set in the branches still apply.
        holder.wuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The handler reads the button's current label back, so the labels set above act as action
        // keys. Renaming a label there means renaming the matching string here, and any unmatched
        // label, the pay label included, reaches the last branch.
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String payText = holder.pay.getText().toString();
                if ("再次购买".equals(payText)) { // 再次购买

                } else if ("更新电汇凭证".equals(payText)) { //更新电汇凭证

                } else if ("上传电汇凭证".equals(payText)) { //上传电汇凭证

                } else if ("确认收货".equals(payText)) { //确认收货

                } else { // 去支付

                }
            }
        });

        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Hands the bean captured for this bind, so a recycled holder reports the row it
                // currently shows.
                onGoodsListener.onClickItem(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_order;
    }

    /**
     * Caches the views of inflate_order. countDownTimer holds the timer of the row currently bound
     * and is replaced on each awaiting-payment bind.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView time, status, point, price, number, tips; // point 图片多于两张时显示
        RelativeLayout rela1;
        ImageView image1;

        RelativeLayout rela2;
        ImageView image2;
        Button wuliu, pay, shenhe;
        LinearLayout buttomLinear;
        public CountDownTimer countDownTimer; // 当前条目的倒计时器

        public InflateViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.inflate_order_time);
            status = itemView.findViewById(R.id.inflate_order_status);
            point = itemView.findViewById(R.id.inflate_order_drug_point);
            price = itemView.findViewById(R.id.inflate_order_price);
            number = itemView.findViewById(R.id.inflate_order_number);
            tips = itemView.findViewById(R.id.inflate_order_tips);

            rela1 = itemView.findViewById(R.id.inflate_order_drug1_rela);
            image1 = itemView.findViewById(R.id.inflate_order_drug1_image);
            rela2 = itemView.findViewById(R.id.inflate_order_drug2_rela);
            image2 = itemView.findViewById(R.id.inflate_order_drug2_image);

            wuliu = itemView.findViewById(R.id.inflate_order_wuliu);
            pay = itemView.findViewById(R.id.inflate_order_pay);
            shenhe = itemView.findViewById(R.id.inflate_order_shenhe);

            buttomLinear = itemView.findViewById(R.id.inflate_order_buttom_linear);
        }
    }
}

/*
 * Renders the order list. Each row shows the order time with a source tag, up to two product
 * images, the price, the kind and item counts, a status label, and a bottom bar whose tips text
 * and pay, wuliu and shenhe buttons depend on the return flag, order status, pay type and
 * wire-transfer proof state. For an unpaid order with time left, onBindData starts a
 * CountDownTimer and stores it both in the holder and in countDownMap. Each rebind cancels the
 * holder's previous timer, and cancelAllTimers stops every stored one. All taps and timer expiry
 * go to one OnOrderListItemClickListner, which must be set before rows are tapped or a timer runs
 * out.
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
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.obdavex.yaoshixh.utils.TimeUtils;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class OrderAdapter extends BaseAdapter<OrderListBean.DataBean.RowsBean, OrderAdapter.InflateViewHolder> {

    private OnOrderListItemClickListner onItemClickListner;
    /**
     * Keyed by the hash code of a holder's tips view. A holder keeps the same tips view, so
     * rebinding it with a new timer replaces its entry instead of adding one, and the map grows at
     * most with the number of holders, not the number of binds.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    public void setOnItemClickListner(OnOrderListItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderAdapter(Context context) {
        super(context);
    }

    /**
     * Walks the map by index with keyAt and cancels each non-null timer. Entries are not removed,
     * so the map still holds the cancelled timers afterwards.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int len = countDownMap.size();
        for (int i = 0; i < len; i++) {
            CountDownTimer target = countDownMap.get(countDownMap.keyAt(i));
            if (target != null) {
                target.cancel();
            }
        }
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final OrderListBean.DataBean.RowsBean item, final int position) {

        String orderSource = "";
        // Any orderSourceType other than 1, including unknown values, gets the second tag.
        if (item.getOrderSourceType()==1){
            orderSource = "【自下单】";
        }else {
            orderSource = "【代客下单】";
        }
        holder.time.setText(item.getOrderTime()+orderSource);

        String orderImages = item.getOrderImages();// 药品图片
        // A null or empty orderImages string, and a string that splits into no pieces, both end
        // with only rela1 shown and an empty path loaded into image1 with kunyi as both fallback
        // images.
        if (!TextUtils.isEmpty(orderImages)){
            // Split on commas: "a.jpg" gives one piece and only rela1 shows. "a.jpg,b.jpg" shows
            // both slots with point hidden. "a,b,c" shows the first two images and makes point
            // visible for the rest. A string of only commas such as "," splits into zero pieces,
            // because String.split drops trailing empty strings, so it reaches the inner else.
            String[] images = orderImages.split(",");
            if (images.length>0){
                if (images.length==1){
                    // Every branch sets all three of point, rela1 and rela2, because a recycled
                    // holder may still show the layout of an order with a different image count.
                    holder.point.setVisibility(View.GONE);
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.GONE);
                    GlideUtils.glideLoader(context,images[0],R.mipmap.kunyi,R.mipmap.kunyi,holder.image1,1,0);
                }else {
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.VISIBLE);
                    if (images.length==2){
                        holder.point.setVisibility(View.GONE);
                    }else {
                        holder.point.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.glideLoader(context,images[0],R.mipmap.kunyi,R.mipmap.kunyi,holder.image1,1,0);
                    GlideUtils.glideLoader(context,images[1],R.mipmap.kunyi,R.mipmap.kunyi,holder.image2,1,0);
                }
            }else {
                holder.point.setVisibility(View.GONE);
                holder.rela1.setVisibility(View.VISIBLE);
                holder.rela2.setVisibility(View.GONE);
                GlideUtils.glideLoader(context,"",R.mipmap.kunyi,R.mipmap.kunyi,holder.image1,1,0);
            }
        }else {
            holder.point.setVisibility(View.GONE);
            holder.rela1.setVisibility(View.VISIBLE);
            holder.rela2.setVisibility(View.GONE);
            GlideUtils.glideLoader(context,"",R.mipmap.kunyi,R.mipmap.kunyi,holder.image1,1,0);
        }
        holder.price.setText("￥"+item.getPayPrice());
        holder.number.setText(item.getCommodityKindNumber()+"种商品，共"+item.getCommodityNumber()+"件");

        // The holder may be recycled from another order. Its old timer is cancelled first so it
        // stops writing into tips and does not fire onOrderListAginClick for the order it was
        // bound to before. The old entry in countDownMap stays until a new timer replaces it.
        if (holder.countDownTimer!=null){
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        String allBack = item.getIsAllBack(); //是否为整单退货，1为部分退货，2为整单退货
        // A whole-order return takes precedence over orderStatus: the row shows the
        // repeat-purchase button and hides tips, wuliu and shenhe whatever the status is.
        if ("2".equals(allBack)){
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
        }else {// 不为整单退货的情况下
            // Only statuses 1 through 12 are handled. For any other value none of the views below
            // are touched, so they keep what the recycled holder showed last.
            int status = item.getOrderStatus();
            // Status 1 only hides the bottom bar. Its children and tips are left as a previous
            // bind set them, which cannot be seen while the bar is gone.
            if (1==status){
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("验证中");
                holder.buttomLinear.setVisibility(View.GONE);

            }else if (2==status){
                holder.buttomLinear.setVisibility(View.VISIBLE);

                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("待付款");
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setTextColor(Color.parseColor("#ff333333"));
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setBackgroundResource(R.drawable.zhifu);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setTextColor(Color.parseColor("#ffffffff"));

                // payEndTime is passed straight to CountDownTimer as millisInFuture, so it is read
                // as milliseconds left. For example, 90000 ticks about once a second for 90
                // seconds and then calls onFinish. A value of 0 or less starts no timer and shows
                // zeros.
                int payEndTime = item.getPayEndTime();
                if (holder.countDownTimer!=null){
                    holder.countDownTimer.cancel();
                }
                if (payEndTime>0){
                    holder.countDownTimer = new CountDownTimer(payEndTime,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The tips text is rewritten on each tick from the remaining
                            // milliseconds, through TimeUtils.updateTime.
                            holder.tips.setText(new TimeUtils().updateTime(millisUntilFinished));

                        }

                        @Override
                        public void onFinish() {
                            // On expiry the listener is told first and then tips is set to zeros.
                            // The item is the one captured at bind time, which is why a rebind
                            // must cancel the old timer.
                            onItemClickListner.onOrderListAginClick(item);
                            holder.tips.setText("00:00:00");
                        }
                    }.start();
                    // Stored so that cancelAllTimers can stop this timer even after the holder has
                    // moved on.
                    countDownMap.put(holder.tips.hashCode(),holder.countDownTimer);
                }else {
                    holder.tips.setText("00:00:00");
                }



                // Pay type 1 shows the pay label and hides shenhe. Any other pay type takes the
                // wire-transfer path, where the label depends on ottId: an empty ottId gives the
                // upload label, and any other value gives the update label.
                if (1==item.getPayType()){
                    holder.shenhe.setVisibility(View.GONE);
                    holder.wuliu.setVisibility(View.GONE);
                    holder.pay.setText("去支付");
                }else {// 电汇支付
                    holder.wuliu.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.getOttId())){
                        holder.pay.setText("上传电汇凭证");
                        holder.shenhe.setVisibility(View.GONE);
                    }else {
                        holder.pay.setText("更新电汇凭证");
                        String status1 = item.getOttStatus();//电汇状态  0审核中，1已通过，2已驳回
                        // Proof status "1" hides shenhe. "0" and "2" show it with their own text,
                        // color, background and dialog. Any other value shows shenhe with whatever
                        // text and click handler a previous bind left.
                        if ("1".equals(status1)){
                            holder.shenhe.setVisibility(View.GONE);
                        }else { //非1，就是0或2
                            holder.shenhe.setVisibility(View.VISIBLE);
                            if ("0".equals(status1)){  //审核中
                                holder.shenhe.setText("审核中");
                                holder.shenhe.setTextColor(Color.parseColor("#FFE6A23C"));
                                holder.shenhe.setBackgroundResource(R.drawable.shenhezhong);
                                // The dialog text appends the service phone read through SPUtils
                                // at tap time, not at bind time. Both choice callbacks are empty,
                                // so the dialog only informs.
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String phone = SPUtils.getString(context,"phone","kefuphone",null);
                                        DialogUtils.showChoiceDialog(context, "电汇订单需要等待管理员进行审核，请耐心等待，联系电话：" + phone, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });
                                    }
                                });
                            }else if ("2".equals(status1)){  //已驳回
                                holder.shenhe.setText("已驳回");
                                holder.shenhe.setTextColor(Color.parseColor("#FFFF4647"));
                                holder.shenhe.setBackgroundResource(R.drawable.yibohui);
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // " <br/>" is removed before the space pass, so each such
                                        // sequence vanishes whole. For example, "a <br/>b c"
                                        // becomes "ab c" and then "abc".
                                        String failMsg = item.getFailMsg();
                                        failMsg = failMsg.replace(" <br/>","");
                                        failMsg = failMsg.replace(" ","");
                                        DialogUtils.showChoiceDialog(context, "驳回原因：" + failMsg, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });
                                    }
                                });
                            }
                        }

                    }
                }

            }else if (3==status){
                // Status 3 is paid: only the repeat-purchase button shows, and tips shows the
                // partial-return text only when allBack is "1".
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("已付款");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
                if ("1".equals(allBack)){
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                }else{
                    holder.tips.setVisibility(View.GONE);
                }
            }else if (4==status||5==status||6==status){
                // Statuses 4, 5 and 6 share the same bar and buttons. They differ only in the
                // status text set at the end of this branch.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                if ("1".equals(allBack)){
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                }else{
                    holder.tips.setVisibility(View.GONE);
                }


                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));

                if (4==status){
                    holder.status.setText("开单中");
                }else if (5==status){
                    holder.status.setText("拣货中");
                }else if (6==status){
                    holder.status.setText("待配送");
                }
            }else if (7==status||8==status){
                // Statuses 7 and 8 show wuliu and always keep tips visible. If the order is not
                // partly returned, tips shows the partial-delivery text when deliveryStatus is 1
                // and empty text otherwise, instead of being hidden.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                if (7==status){
                    holder.status.setText("已出库");
                }else {
                    holder.status.setText("配送完成");
                }
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.VISIBLE);
                holder.tips.setVisibility(View.VISIBLE);

                if ("1".equals(allBack)){
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                }else {
                    int deliveryStatus = item.getDeliveryStatus(); //发货状态，1为部分发货
                    holder.tips.setTextColor(Color.parseColor("#FFFE950D"));
                    if (1==deliveryStatus){
                        holder.tips.setText("部分发货");
                    }else {
                        holder.tips.setText("");
                    }
                }

                // This label is the one the pay click handler routes to onOrderListOkClick.
                holder.pay .setVisibility(View.VISIBLE);
                holder.pay .setBackgroundResource(R.drawable.shouhuo);
                holder.pay .setText("确认收货");
                holder.pay.setTextColor(Color.parseColor("#FF2F9FFE"));
            }else if (9==status){
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.status.setText("已完成");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                if ("1".equals(allBack)){
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                }else {
                    holder.tips.setVisibility(View.GONE);
                }

                holder.pay .setVisibility(View.VISIBLE );
                holder.pay .setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay .setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            }else if (10==status||11==status){
                // Statuses 10 and 11 both read as cancelled. They, like 12 below, hide tips, wuliu
                // and shenhe and offer only repeat purchase.
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF666666"));
                holder.status.setText("已取消");
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay .setVisibility(View.VISIBLE );
                holder.pay .setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay .setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));

            }else if (12==status){
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF666666"));
                holder.status.setText("提交失败");
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay .setVisibility(View.VISIBLE );
                holder.pay .setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay .setText("再次购买");
                holder.pay.setTextColor(Color.parseColor("#FF424242"));

            }
        }
        // The server's orderStatusVal overwrites whatever status text the branches set, for every
        // order including whole returns. The branches still decide the status color, tips and
        // buttons.
        holder.status.setText(item.getOrderStatusVal());



        // Orders in status 1 only show a toast. Every other order goes to onOrderListClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单验证中
                if (1==item.getOrderStatus()){
                    AppUtils.toast("订单验证中");
                }else {
                    onItemClickListner.onOrderListClick(item);
                }
            }
        });

        // Set on every bind, even when wuliu is hidden, so a recycled holder always reports the
        // current item.
        holder.wuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onOrderListWuliuClick(item);
            }
        });
        // Dispatches on the button's current label, so each label set above must match one of
        // these strings exactly. A label changed in one place only would make the tap do nothing.
        // For example, a status 7 row labelled "确认收货" goes to onOrderListOkClick.
        holder.pay .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String buttonText = holder.pay .getText().toString();
                if ("再次购买".equals(buttonText)){
                    onItemClickListner.onOrderListGoumaiClick(item);
                }else if ("更新电汇凭证".equals(buttonText)){
                    onItemClickListner.onOrderListUpdateClick(item);
                }else if ("上传电汇凭证".equals(buttonText)){
                    onItemClickListner.onOrderListLoadClick(item);
                }else if ("确认收货".equals(buttonText)){
                    onItemClickListner.onOrderListOkClick(item);
                }else if ("去支付".equals(buttonText)){
                    onItemClickListner.onOrderListPay(item);
                }
            }
        });


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_order;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView time;//下单时间， 自下单 or 代客下单
        TextView status;//订单状态
        TextView point;//当订单商品大于两种，就用小圆点代替
        TextView price;//商品金额
        TextView number;//2种商品，共5件
        TextView tips;//商品是否部分退货
        RelativeLayout rela1;
        ImageView image1;//药品图片
        RelativeLayout rela2;
        ImageView image2;
        Button wuliu;//物流
        Button pay;//支付
        Button shenhe;//审核
        LinearLayout buttomLinear; //底部按钮父局

        /**
         * Public so that onBindData can cancel and replace it across binds. It holds the timer for
         * the order this holder currently shows, or null when that order has none.
         */
        public CountDownTimer countDownTimer;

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

    //监听接口
    public interface OnOrderListItemClickListner {
        void onOrderListAginClick(OrderListBean.DataBean.RowsBean item);//付款倒计时结束
        void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean item);//再次购买
        void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean item);//物流
        void onOrderListPay(OrderListBean.DataBean.RowsBean item);//去支付
        void onOrderListOkClick(OrderListBean.DataBean.RowsBean item);//确认收货
        void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean item);//更新凭证
        void onOrderListLoadClick(OrderListBean.DataBean.RowsBean item);//上传凭证
        void onOrderListClick(OrderListBean.DataBean.RowsBean item);//列表
    }
}

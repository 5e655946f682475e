/*
 * Binds previously purchased goods rows. Each row shows an activity badge, a purchase summary, an
 * image, a title, maker, expiry, pack size, price and an editable cart quantity. Row taps, the
 * minus and plus buttons and the Done key on the quantity field are all forwarded to one
 * OnItemClickListner with the row's bean, plus its position for the quantity actions. The adapter
 * never changes the quantity itself. The row layout comes from itemViewId and the holder from
 * createViewHolder, both overriding BaseAdapter hooks.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.HistoryGoodsBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

public class HistoryGoodsAdapter extends BaseAdapter<HistoryGoodsBean.DataBean.RowsBean, HistoryGoodsAdapter.InflateViewHolder> {


    public HistoryGoodsAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private OnItemClickListner onItemClickListner;

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final HistoryGoodsBean.DataBean.RowsBean item, final int position) {
        // The badge follows activityType: 0 hides it, while 1 and 2 show it with a different
        // background each. Any other value leaves the visibility and background that the recycled
        // holder last had.
        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        } else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }
        // Builds the label by concatenating two numbers around fixed text, so 3 purchases and a
        // sum of 12 put "3" and "12" into their slots.
        holder.tv_count.setText("买过" + item.getPurchaseTimes() + "次，共" + item.getSumNum() + "盒");
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, 0, holder.img_goods);

        String commonName = item.getDrugCommonName();
        String name = item.getDrugName();
        // Title rule, traced: name "A" with common name "B" gives "A B"; an empty name with "B"
        // gives "B"; both empty give ""; name "A" with an empty common name gives "A " with the
        // trailing space kept. TextUtils.isEmpty treats null like "", so null names behave as
        // empty.
        holder.tv_title.setText(TextUtils.isEmpty(name) ? TextUtils.isEmpty(commonName) ? "" : commonName : name + " " + (TextUtils.isEmpty(commonName) ? "" : commonName));
        holder.tv_manufactor.setText(item.getManufacturer());
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        int packNum = item.getMediumPackage();
        // An int plus a String concatenates, so a medium package of 10 with unit "box" shows
        // "10box", with no space between them.
        holder.tv_pack.setText(packNum + item.getPackageUnit());
        holder.tv_price.setText(item.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item);
            }
        });
        // Prefixing "" turns the count into text, because passing the int straight to setText
        // would be read as a string resource id.
        holder.tv_goods_num.setText("" + item.getCommodityShoppingNumber());

        // rl_set appears only when the cart count is at least 1, so for a count of 0 or below it
        // is hidden.
        if (item.getCommodityShoppingNumber() > 0) {
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onReduceClick(item, position);
            }
        });

        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onAddClick(item, position);
            }
        });

        // Only IME_ACTION_DONE reports the typed text, passed unparsed as a String; other editor
        // actions do nothing here. Returning false leaves the action unconsumed, so the system's
        // default handling for it still runs.
        holder.tv_goods_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onItemClickListner.onTextChanged(item, position, holder.tv_goods_num.getText().toString());
                }

                return false;
            }
        });
    }


    public interface OnItemClickListner {

        void onItemClick(HistoryGoodsBean.DataBean.RowsBean goodsBean);

        void onReduceClick(HistoryGoodsBean.DataBean.RowsBean bean, int position);

        void onAddClick(HistoryGoodsBean.DataBean.RowsBean bean, int position);

        void onTextChanged(HistoryGoodsBean.DataBean.RowsBean bean, int position, String num);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_history_goods;
    }

    /**
     * Caches every view the bind step touches, looked up once per inflated row rather than on each
     * bind.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_type, img_goods, img_reduce, img_add;

        TextView tv_count, tv_title, tv_manufactor, tv_xiaoqi, tv_pack, tv_price;

        RelativeLayout rl_set;

        EditText tv_goods_num;


        public InflateViewHolder(View view) {
            super(view);

            img_type = view.findViewById(R.id.img_type);
            tv_count = view.findViewById(R.id.tv_count);
            img_goods = view.findViewById(R.id.img_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_manufactor = view.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = view.findViewById(R.id.tv_xiaoqi);
            tv_pack = view.findViewById(R.id.tv_pack);
            tv_price = view.findViewById(R.id.tv_price);

            img_add = view.findViewById(R.id.img_add);
            rl_set = view.findViewById(R.id.rl_set);
            img_reduce = view.findViewById(R.id.img_reduce);
            tv_goods_num = view.findViewById(R.id.tv_goods_num);
            img_add = view.findViewById(R.id.img_add);
        }
    }
}

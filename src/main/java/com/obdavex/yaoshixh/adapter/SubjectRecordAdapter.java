/*
 * Binds course-selection rows into `item_subject_record` items, filling in the title, label,
 * hours, selection counts, rating, watch progress, price, pay status and a free badge. The base
 * adapter supplies the layout through `itemViewId`, builds a holder through `createViewHolder`,
 * and fills each row in `onBindData`. The checkbox state lives in each row's `checkFlag` inside
 * `getData()`. Tapping the checkbox flips that flag, rebinds the whole list, then calls
 * `checkClick` so the host screen can react to the new selection. The click listener must be set
 * before rows can be tapped, because both handlers call it without a null check.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CourseSelectionListBean;
import com.obdavex.yaoshixh.utils.AppUtils;

public class SubjectRecordAdapter extends BaseAdapter<CourseSelectionListBean.DataBean.RowsBean, SubjectRecordAdapter.InflateViewHolder> {
    private String tryTime;//试学时间
    /**
     * Read only when a row is bound, so after `setMemberFlag` the list has to be rebound before
     * the change shows.
     */
    private String memberFlag;
    /**
     * Receives two callbacks: `onItemClick` with the tapped row and its position, and `checkClick`
     * after a checkbox toggle.
     */
    private  OnItemClickListner onItemClickListner;
    public void setTryTime(String tryTime) {
        this.tryTime = tryTime;
    }
    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SubjectRecordAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }



    /**
     * Looks up every child view once per inflated row, so binds only set values on cached
     * references.
     */
    public class InflateViewHolder extends BaseViewHolder {
        LinearLayout hy_vip_ll;
        LinearLayout check_iv_ll;
        LinearLayout member_flag_ll;
        TextView tv_isnew, tv_title, tv_content, tv_tm_num, tv_score, tv_type, tv_sucess, tv_time,pay_number_tv,member_chose_number_tv,price_tv,pay_status_tv,try_time_tv,fraction_tv,fraction_num_tv;
        ImageView img_pic, img_type,check_iv;
        LinearLayout ll_type;

        public InflateViewHolder(View itemView) {
            super(itemView);
            hy_vip_ll=itemView.findViewById(R.id.hy_vip_ll);
            check_iv_ll=itemView.findViewById(R.id.check_iv_ll);
            member_flag_ll=itemView.findViewById(R.id.member_flag_ll);
            pay_number_tv=itemView.findViewById(R.id.pay_number_tv);//会员选课人数
            member_chose_number_tv=itemView.findViewById(R.id.member_chose_number_tv);//非会员选课人数
            price_tv=itemView.findViewById(R.id.price_tv);//价格
            pay_status_tv=itemView.findViewById(R.id.pay_status_tv);//支付状态
            try_time_tv=itemView.findViewById(R.id.try_time_tv);//试学时间
            check_iv=itemView.findViewById(R.id.check_iv);//勾选
            fraction_tv=itemView.findViewById(R.id.fraction_tv);//评分
            fraction_num_tv=itemView.findViewById(R.id.fraction_num_tv);//打分多少
            tv_isnew = itemView.findViewById(R.id.tv_isnew);//状态
            tv_title = itemView.findViewById(R.id.tv_title);//标题
            img_pic = itemView.findViewById(R.id.img_pic);//图片
            tv_content = itemView.findViewById(R.id.tv_content);//内容
            tv_tm_num = itemView.findViewById(R.id.tv_tm_num);//课时
            tv_score = itemView.findViewById(R.id.tv_score);//学时
            ll_type = itemView.findViewById(R.id.ll_type);//学时类型
            img_type = itemView.findViewById(R.id.img_type);//学时类型图标
            tv_type = itemView.findViewById(R.id.tv_type);//学时类型说明
            tv_sucess = itemView.findViewById(R.id.tv_sucess);//是否合格
            tv_time = itemView.findViewById(R.id.tv_time);//时间

        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_subject_record;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CourseSelectionListBean.DataBean.RowsBean item, int position) {
        // Hidden on every bind, so a recycled row never shows this status.
        holder.tv_isnew.setVisibility(View.GONE);
        holder.tv_title.setText((item.getSubjectName() == null ? "" : item.getSubjectName()));
        // Label and course name go on two lines; a null from either getter prints as "null"
        // through string concatenation.
        holder.tv_content.setText(item.getSubjectLabel() + "\n" + item.getCourseName());
        holder.tv_score.setText(item.getSubjectPeriod() + "学时");
        holder.pay_number_tv.setText(item.getMemberChoseNumber() + "会员");
        holder.member_chose_number_tv.setText(item.getPayNumber() + "非会员已选课");
        // The image is set in both branches, so a recycled view never keeps the previous row's
        // check state.
        if (item.isCheckFlag()){
            holder.check_iv.setImageResource(R.mipmap.check);
        }else {
            holder.check_iv.setImageResource(R.mipmap.check_false);
        }
        // Empty or null progress clears the text rather than leaving the value from a recycled
        // row.
        if (!TextUtils.isEmpty(item.getPlayProgress())){
            holder.tv_time.setText("已看：" + item.getPlayProgress());
        }else {
            holder.tv_time.setText("");
        }
        holder.fraction_tv.setText(item.getScore() + "分");
        // The count is capped for display: 7321 shows "5000+打分", while 4999 shows "4999人打分".
        if (item.getScoringNumber()>=5000){
            holder.fraction_num_tv.setText(5000 + "+打分");
        }else {
            holder.fraction_num_tv.setText(item.getScoringNumber() + "人打分");
        }
        // A new listener is attached on each bind and captures this row's item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item,position);
            }
        });
        // At click time the row is looked up again through `getData().get(position)`, using the
        // position captured when the row was bound.
        holder.check_iv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay flags "1", "4" and "2" block toggling and show a toast; any other flag,
                // including null, falls through to the toggle.
                if ("1".equalsIgnoreCase(getData().get(position).getPayFlag())||"4".equalsIgnoreCase(getData().get(position).getPayFlag())||"2".equalsIgnoreCase(getData().get(position).getPayFlag())){
                    AppUtils.toast("当前课程已支付不可勾选");
                }else {
                    // The flag is flipped before `notifyDataSetChanged`, so the rebind draws the
                    // new check image, and `checkClick` runs last so the host reads the updated
                    // flags.
                    getData().get(position).setCheckFlag(!getData().get(position).isCheckFlag());
                    notifyDataSetChanged();
                    onItemClickListner.checkClick();
                }
            }
        });
        // A null `memberFlag` is not equal to "1", so it takes this first branch.
        if (!"1".equalsIgnoreCase(memberFlag)){
            //非会员
            holder.member_flag_ll.setVisibility(View.VISIBLE);
            holder.pay_status_tv.setText(item.getPayFlagStr());
            holder.price_tv.setText("￥"+item.getSubjectPrice());

        }else {
            //会员
            holder.member_flag_ll.setVisibility(View.VISIBLE);
            holder.pay_status_tv.setText(item.getPayFlagStr());
            holder.price_tv.setText("￥"+item.getSubjectPrice());
        }
        // Only an `isFree` of "1", compared case-insensitively, shows `hy_vip_ll`; null or any
        // other value hides it.
        if (item.getIsFree()!=null){
            if ("1".equalsIgnoreCase(item.getIsFree())){
                holder.hy_vip_ll.setVisibility(View.VISIBLE);
            }else{
                holder.hy_vip_ll.setVisibility(View.GONE);
            }
        }else {
            holder.hy_vip_ll.setVisibility(View.GONE);
        }

    }

    public interface OnItemClickListner{
        void onItemClick(CourseSelectionListBean.DataBean.RowsBean item,int position);
        void checkClick();
    }
}

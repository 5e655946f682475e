/*
 * Shows certificate rows with a status badge worked out from the certificate's validity kind and
 * its remaining days, plus its image, name, code and start and end values. onBindData first picks
 * the badge text, background and colour. It then switches between a single state label and a date
 * block according to validityType, and finally fills the other fields. The badge has three styles:
 * normal, expiring within 30 days with the day count, and expired.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.QualificationBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

/**
 * 资质管理
 */

public class QualificationManagerAdapter extends BaseAdapter<QualificationBean.DataBean.CertificatesListBean, QualificationManagerAdapter.InflateViewHolder> {

    /**
     * Holds the row's views; relativeLayout is the badge background and status is the badge text.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        RelativeLayout relativeLayout;
        TextView name;
        TextView status,tv_state;
        ImageView imageView;
        TextView number;
        TextView time1;
        TextView time2;
        LinearLayout ll_state;

        public InflateViewHolder(View view) {
            super(view);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            ll_state = (LinearLayout) view.findViewById(R.id.ll_state);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.inflate_qualification_status_rela);
            name = (TextView) view.findViewById(R.id.inflate_qualification_name);
            status = (TextView) view.findViewById(R.id.inflate_qualification_status);
            imageView = (ImageView) view.findViewById(R.id.inflate_qualification_image);
            number = (TextView) view.findViewById(R.id.inflate_qualification_number);
            time1 = (TextView) view.findViewById(R.id.inflate_qualification_time1);
            time2 = (TextView) view.findViewById(R.id.inflate_qualification_time2);
        }
    }

    public QualificationManagerAdapter(Context context) {
        super(context);
    }

    @Override
    protected QualificationManagerAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new QualificationManagerAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(QualificationManagerAdapter.InflateViewHolder holder, QualificationBean.DataBean.CertificatesListBean item, final int position) {
        //证书类型（0：长期 1：期限）
        int validity = item.getValidity();
        //剩余天数
        int laveDay = item.getLaveDay();
        // Validity 0 is always shown as normal, whatever laveDay holds; validities 1 and 2 depend
        // on the remaining days.
        if (validity == 0) {
            holder.status.setText("正常");
            holder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
            holder.status.setTextColor(Color.parseColor("#FF67C23A"));
        } else if (1 == validity) {
            // Thresholds: more than 30 days is normal, 1 to 30 days shows the count, and 0 or less
            // is expired; e.g. laveDay 12 gives "12天后过期", and laveDay 31 gives "正常".
            if (laveDay > 30) {
                holder.status.setText("正常");
                holder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                holder.status.setTextColor(Color.parseColor("#FF67C23A"));
            } else if (laveDay > 0 && laveDay <= 30) {
                holder.status.setText(laveDay + "天后过期");
                holder.relativeLayout.setBackgroundResource(R.drawable.qualification_guoqi);
                holder.status.setTextColor(Color.parseColor("#FFFF7F7F"));
            } else if (laveDay <= 0){
                holder.status.setText("已过期");
                holder.relativeLayout.setBackgroundResource(R.drawable.qualification_yiguoqi);
                holder.status.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }else if (2 == validity) {
            //证书期限结束时间
            String validityEnd=item.getValidityEnd();
            int validityType=item.getValidityType();
            // validityEnd must not be null, since equals is called on it; the string "0" counts as
            // having no end date, and the row shows normal.
            if (!validityEnd.equals("0")){
                if (validityType==1){//有两个时间
                    // The thresholds are the same as for validity 1, but they apply only when
                    // validityType is 1.
                    if (laveDay > 30) {
                        holder.status.setText("正常");
                        holder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                        holder.status.setTextColor(Color.parseColor("#FF67C23A"));
                    } else if (laveDay > 0 && laveDay <= 30) {
                        holder.status.setText(laveDay + "天后过期");
                        holder.relativeLayout.setBackgroundResource(R.drawable.qualification_guoqi);
                        holder.status.setTextColor(Color.parseColor("#FFFF7F7F"));
                    } else if (laveDay <= 0){
                        holder.status.setText("已过期");
                        holder.relativeLayout.setBackgroundResource(R.drawable.qualification_yiguoqi);
                        holder.status.setTextColor(Color.parseColor("#FFFFFFFF"));
                    }
                }else {//当前只有一个时间
                    holder.status.setText("正常");
                    holder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                    holder.status.setTextColor(Color.parseColor("#FF67C23A"));
                }
            }else {
                holder.status.setText("正常");
                holder.relativeLayout.setBackgroundResource(R.drawable.qualification_zhengchang);
                holder.status.setTextColor(Color.parseColor("#FF67C23A"));
            }
        }

        // validityType 2 shows the single tv_state label in place of the date block; both branches
        // set both views so that a recycled row switches correctly.
        if(item.getValidityType()==2){
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.ll_state.setVisibility(View.GONE);
        } else {
            holder.tv_state.setVisibility(View.GONE);
            holder.ll_state.setVisibility(View.VISIBLE);
        }
        // The certificate image is loaded through GlideUtils, with kunyi as both the placeholder
        // and the error image.
        GlideUtils.glideLoader(context, item.getImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.imageView, 1, 0);
        holder.name.setText(item.getCertificateName());
        holder.number.setText(item.getCertificateCode());
        holder.time1.setText(item.getValidityStart());
        // The raw end value is shown, so a certificate whose end is "0" displays "0" here.
        holder.time2.setText(item.getValidityEnd());
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_qualificationmanager;
    }
}

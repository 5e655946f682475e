/*
 * Lists certificates, showing each one's name, whether an image has been uploaded, and a status
 * badge worked out from its validity settings and remaining days. Tapping a row sends seven
 * certificate fields, two of them converted to text, to the listener set through
 * setOnGotoOrderDetailsListener. The badge has three states: expired when the remaining day count
 * is zero or less, an expires-in-N-days label for 1 to 30, and the normal label otherwise. The day
 * checks run only when validityType is 1 and either validity is 1, or validity is 2 with a
 * non-null end date.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseAdapter;
import com.obdavex.yaoshixh.bean.CertificateBean;

public class CertificateAdapter extends BaseAdapter<CertificateBean.DataBean,CertificateAdapter.InflateViewHolder> {

    public void setOnGotoOrderDetailsListener(OnGotoOrderDetailsListener onGotoOrderDetailsListener){
        this.onGotoOrderDetailsListener = onGotoOrderDetailsListener;
    }

    private OnGotoOrderDetailsListener onGotoOrderDetailsListener;

    public CertificateAdapter(Context context) {
        super(context);
    }
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, CertificateBean.DataBean item, int position) {
        // The listener is set on every bind so a recycled row reports its current item; it is
        // called directly, so it must be registered before rows can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validityType and certificateTypeId are turned into strings by appending "", so
                // the listener receives values such as "1" and "37".
                onGotoOrderDetailsListener.onGotoOrderDetails(item.getCertificateName(),item.getImg(),item.getCertificateCode(),item.getValidityStart(),item.getValidityEnd(),item.getValidityType()+"",item.getCertificateTypeId()+"");
            }
        });
        holder.tv_name.setText(item.getCertificateName());
        // TextUtils.isEmpty treats both null and "" as no image, which hides the badge. The
        // badge's text and colours below are still set, and only its visibility depends on the
        // image.
        if (TextUtils.isEmpty(item.getImg())){
            holder.tv_upload.setText("未上传");
            holder.tv_upload.setTextColor(Color.parseColor("#FFF53D3D"));
            holder.tv_state.setVisibility(View.GONE);
        }else {
            holder.tv_upload.setText("已上传");
            holder.tv_upload.setTextColor(Color.parseColor("#FF666666"));
            holder.tv_state.setVisibility(View.VISIBLE);
        }
        // Every branch below sets the text, text colour and background together, so a recycled
        // badge never mixes styles from a previous certificate.
        if (item.getValidity() == 1){// 1有有效期 2  无有效期
            if (item.getValidityType() == 1){// 1以结束日期为准
                // Traced thresholds: a laveDay of -3 or 0 gives the expired badge, 12 gives
                // "12天后过期", and 31 or more falls through to the normal badge.
                if (item.getLaveDay()<=0){
                    holder.tv_state.setText("已过期");
                    holder.tv_state.setTextColor(Color.parseColor("#FFFFFFFF"));
                    holder.tv_state.setBackgroundColor(Color.parseColor("#FFACACAC"));
                }else if (item.getLaveDay()>=1&&item.getLaveDay()<=30){
                    holder.tv_state.setText(item.getLaveDay()+"天后过期");
                    holder.tv_state.setTextColor(Color.parseColor("#FFFF7F7F"));
                    holder.tv_state.setBackgroundColor(Color.parseColor("#FFFFF0F0"));
                }else {
                    holder.tv_state.setText("正常情况");
                    holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
                    holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
                }
            }else {// 2以注销日期为准，无注销时间算正常
                holder.tv_state.setText("正常情况");
                holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
                holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
            }
        }else if (item.getValidity() == 2){
            if (item.getValidityEnd() != null){//有结束时间
                if (item.getValidityType() == 1){// 1以结束日期为准
                    // These use the same day thresholds as the validity 1 branch above, so any
                    // change to the ranges has to be made in both places.
                    if (item.getLaveDay()<=0){
                        holder.tv_state.setText("已过期");
                        holder.tv_state.setTextColor(Color.parseColor("#FFFFFFFF"));
                        holder.tv_state.setBackgroundColor(Color.parseColor("#FFACACAC"));
                    }else if (item.getLaveDay()>=1&&item.getLaveDay()<=30){
                        holder.tv_state.setText(item.getLaveDay()+"天后过期");
                        holder.tv_state.setTextColor(Color.parseColor("#FFFF7F7F"));
                        holder.tv_state.setBackgroundColor(Color.parseColor("#FFFFF0F0"));
                    }else {
                        holder.tv_state.setText("正常情况");
                        holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
                        holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
                    }
                }else {// 2以注销日期为准，无注销时间算正常
                    holder.tv_state.setText("正常情况");
                    holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
                    holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
                }
            }else {
                holder.tv_state.setText("正常情况");
                holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
                holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
            }
        }else {
            holder.tv_state.setText("正常情况");
            holder.tv_state.setTextColor(Color.parseColor("#FF67C23A"));
            holder.tv_state.setBackgroundColor(Color.parseColor("#FFECF9E5"));
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_certificate;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_name;
        TextView tv_upload;
        TextView tv_state;

        /**
         * Views are found once per holder; whether tv_state is shown or hidden is decided on each
         * bind, not here.
         */
        public InflateViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_state = view.findViewById(R.id.tv_state);
            tv_upload = view.findViewById(R.id.tv_upload);
        }
    }

    public interface OnGotoOrderDetailsListener{
        void onGotoOrderDetails(String name, String img, String code, String startData, String endData,String data,String id);
    }
}

/*
 * Builds the home page from SettingDataListBean entries in two shapes. An entry whose identifier
 * is "ad" becomes a single clickable image. Every other entry becomes a floor with a title image
 * and a horizontal nested list of its data items. getItemViewType chooses the shape,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * that holder. Taps on the ad image, the floor title image and nested items all go to one
 * OnHomeListItemClickListner.
 */
package com.obdavex.yaoshixh.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.HomeBean;
import com.obdavex.yaoshixh.utils.image.GlideUtils;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list passed to the constructor is stored as given. Every call reads it by position, and
     * the adapter itself never adds to or removes from it.
     */
    private List<HomeBean.TemplateBean.SettingDataListBean> settingDataListBeans;
    private HomeListAdapter.OnHomeListItemClickListner onItemClickListner;

    public void setOnItemClickListner(HomeListAdapter.OnHomeListItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeListAdapter(Context context, List<HomeBean.TemplateBean.SettingDataListBean> settingDataListBeanList) {
        this.context = context;
        this.settingDataListBeans = settingDataListBeanList;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // View type 0 maps to the ad layout and MyViewHolderOne; any other value maps to the floor
        // layout and MyViewHolderTwo.
        if (viewtype == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.inflate_home_image, parent, false);
            return new HomeListAdapter.MyViewHolderOne(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.infalte_home_list, parent, false);
            return new HomeListAdapter.MyViewHolderTwo(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        String identifier = settingDataListBeans.get(position).getIdentifier();
        // Calling equals on the literal keeps a null identifier safe: null yields false, so the
        // entry is treated as a floor (type 1).
        if (("ad").equals(identifier)) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the data here. The cast below therefore matches the holder
        // created for this position only while the entry's identifier stays the same between
        // creation and binding.
        switch (getItemViewType(position)) {
            case 0:

                HomeListAdapter.MyViewHolderOne imageHoder = (HomeListAdapter.MyViewHolderOne) holder;
                final HomeBean.TemplateBean.SettingDataListBean settingDataListBean = settingDataListBeans.get(position);
                // An ad entry must carry adInfo, because the image URL is read from it directly.
                String imgUrl = settingDataListBean.getAdInfo().getImgUrl();
                GlideUtils.glideLoader(context, imgUrl, R.mipmap.kunyi2, R.mipmap.kunyi2, imageHoder.imageView, 1, 0);
                imageHoder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListner.onHomeImageClick(settingDataListBean);
                    }
                });
                break;
            case 1:

                HomeListAdapter.MyViewHolderTwo listHoder = (HomeListAdapter.MyViewHolderTwo) holder;
                final HomeBean.TemplateBean.SettingDataListBean infoBean = settingDataListBeans.get(position);
                // A floor entry must carry floorTitle. Its image becomes the header, and its bean
                // is reported when that image is tapped.
                final HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean floorTitle = settingDataListBeans.get(position).getFloorTitle();
                GlideUtils.glideLoader(context, floorTitle.getImgUrl(), R.mipmap.kunyi2, R.mipmap.kunyi2, listHoder.imageView, 1, 0);
                listHoder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListner.onHomeRecordImageClick(floorTitle);
                    }
                });
                final List<HomeBean.TemplateBean.SettingDataListBean.DataBean> list = infoBean.getData();
                // Each bind creates a fresh child adapter and layout manager, so a recycled floor
                // holder drops the previous floor's items and listener.
                HomeYaoPinAdapter homeYaoPinAdapter = new HomeYaoPinAdapter(context);
                // Nested item taps are forwarded through this adapter's listener, so the caller
                // registers only one listener for the whole page.
                homeYaoPinAdapter.setOnItemClickListner(new HomeYaoPinAdapter.OnRecordItemClickListner() {
                    @Override
                    public void onRecordClick(HomeBean.TemplateBean.SettingDataListBean.DataBean dataBean) {
                        onItemClickListner.onHomeListClick(dataBean);

                    }
                });
                homeYaoPinAdapter.setData(list);
                // Horizontal and not reversed, so nested items run from left to right.
                listHoder.recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
                listHoder.recyclerView.setAdapter(homeYaoPinAdapter);
                break;

        }


    }

    @Override
    public int getItemCount() {
        return settingDataListBeans.size();
    }

    public class MyViewHolderOne extends RecyclerView.ViewHolder {

        ImageView imageView;

        public MyViewHolderOne(View view) {
            super(view);

            imageView = view.findViewById(R.id.infalte_home_image);
        }
    }

    public class MyViewHolderTwo extends RecyclerView.ViewHolder {

        ImageView imageView;
        RecyclerView recyclerView;


        public MyViewHolderTwo(View view) {
            super(view);
            imageView = view.findViewById(R.id.inflate_home_list_image);
            recyclerView = view.findViewById(R.id.inflate_home_list_recycleview);
        }
    }

    public interface OnHomeListItemClickListner {
        void onHomeListClick(HomeBean.TemplateBean.SettingDataListBean.DataBean bean);

        void onHomeRecordImageClick(HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean floorTitleBean);

        void onHomeImageClick(HomeBean.TemplateBean.SettingDataListBean bean);
    }
}

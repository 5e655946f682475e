/*
 * Configures a banner carousel. It takes image URLs and titles, loads each page through the Glide
 * helper with a fallback image, and forwards page changes and item taps to one optional callback.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.obdavex.yaoshixh.utils.image.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class XBannerUtils {

    /**
     * Kept for image loading inside the adapter, which runs after setBanner returns.
     */
    private Context mContext;

    public XBannerUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void setBanner(XBanner mBanner, List<String> bannerImages, final int errorImage, List<String> title, final XbannerItemOnClick xbannerItemOnClick){
        // Data goes in before the adapter and listeners are attached. The bannerImages and title
        // lists are handed to the banner as given.
        mBanner.setData(bannerImages, title);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is one entry of bannerImages, so the cast to String holds only while
                // the data list holds strings.
                String s = (String) model;
                ImageView view1 = (ImageView) view;
                // FIT_XY stretches every image to fill the page regardless of its aspect ratio.
                view1.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.glideLoader(mContext,s,errorImage,0,view1,1,10);
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The callback may be null, in which case page changes are ignored.
                if(xbannerItemOnClick != null){
                    xbannerItemOnClick.OnChangeListener(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The same null check applies to taps, so passing null gives a display-only
                // banner.
                if(xbannerItemOnClick != null){
                    xbannerItemOnClick.OnItemClick(banner, model, view, position);
                }
            }
        });
    }

    /**
     * Both methods are required, so callers implement both even when they only need one.
     */
    public interface XbannerItemOnClick{
        void OnItemClick(XBanner banner, Object model, View view, int position);
        void OnChangeListener(int position);
    }
}

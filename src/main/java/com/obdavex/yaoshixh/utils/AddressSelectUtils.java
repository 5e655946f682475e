/*
 * Opens a three-level province, city and district picker filled from the bundled area.txt asset
 * and reports the selection as one string. getSelectTime parses the asset with Gson and, only when
 * the data list is non-empty, hands it to loadAreaView. loadAreaView builds three parallel nested
 * option lists, configures a linked OptionsPickerView, and shows it. On confirm, the three
 * selected indices pick the names that are joined with "/" and passed to OnAddressListener.
 */
package com.obdavex.yaoshixh.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.yaoshixh.bean.AreaBean;
import com.obdavex.yaoshixh.bean.ProvinceBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectUtils {

    public interface OnAddressListener {
        void onAddressSelect(String data);
    }

    /*省市区三级*/
    public static void getSelectTime(Context context, final OnAddressListener onTimeListener) {
        // The whole area tree is read and parsed on every call, with no caching between calls.
        String jsonArea = AssertUtils.getFromAssets(context, "area.txt");
        AreaBean bean = new Gson().fromJson(jsonArea, AreaBean.class);
        if (null != bean.getData()) {
            if (bean.getData().size() > 0) {
                loadAreaView(context, bean.getData(), onTimeListener);
            }
        }
    }

    /**
     * The three lists share index order with dataBeans: options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private static void loadAreaView(Context context, final List<AreaBean.DataBean> dataBeans, final OnAddressListener onTimeListener) {
        final ArrayList<ProvinceBean> options1Items = new ArrayList<>();
        final ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();

        //省添加
        for (int p = 0; p < dataBeans.size(); p++) {
            options1Items.add(new ProvinceBean(dataBeans.get(p).getAreaId(), dataBeans.get(p).getName(), "", ""));
        }

        //市添加
        for (int p = 0; p < dataBeans.size(); p++) {
            //市
            ArrayList<ProvinceBean> temp2 = new ArrayList<>();
            // The ProvinceBean ids and names are copied from the source; the two empty strings
            // fill the remaining constructor arguments.
            for (int c = 0; c < dataBeans.get(p).getChildren().size(); c++) {
                temp2.add(new ProvinceBean(dataBeans.get(p).getChildren().get(c).getAreaId(), dataBeans.get(p).getChildren().get(c).getName(), "", ""));
            }
            options2Items.add(temp2);
        }

        //区添加
        for (int p = 0; p < dataBeans.size(); p++) {
            // Each city gets its own district list, even when it has no districts, so the indices
            // stay aligned with options2Items.
            ArrayList<ArrayList<ProvinceBean>> temp3 = new ArrayList<>();
            for (int c = 0; c < dataBeans.get(p).getChildren().size(); c++) {
                ArrayList<ProvinceBean> temp4 = new ArrayList<>();
                for (int a = 0; a < dataBeans.get(p).getChildren().get(c).getChildren().size(); a++) {
                    temp4.add(new ProvinceBean(dataBeans.get(p).getChildren().get(c).getChildren().get(a).getAreaId(), dataBeans.get(p).getChildren().get(c).getChildren().get(a).getName(), "", ""));

                }
                temp3.add(temp4);
            }
            options3Items.add(temp3);

        }

        // The picker is linked and non-cyclic, and it opens on province index 16 with its first
        // city and first district.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ProvinceBean bean1 = options1Items.get(options1);
                ProvinceBean bean2 = options2Items.get(options1).get(option2);
                ProvinceBean bean3 = options3Items.get(options1).get(option2).get(options3);
                bean3.getId();
                // For example, indices 0, 1 and 2 yield the names of province 0, its city 1 and
                // that city's district 2, joined as "province/city/district".
                String endString = bean1.getName() + "/" + bean2.getName() + "/" + bean3.getName();
                onTimeListener.onAddressSelect(endString);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLinkage(true)//设置是否联动
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(16, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }
}

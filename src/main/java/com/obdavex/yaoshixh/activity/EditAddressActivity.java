/*
 * Edits an existing delivery address. The address passed in the intent under "item" fills the
 * form, and the user can change name, phone, detail text, region and the default flag. The title
 * bar's right button asks for confirmation before the changes are sent with a PUT to
 * mallIntegral/upAddress. The region comes from a three-level picker built from the area tree that
 * area/list returns. The intent must carry the item before onCreate runs, because initView reads
 * it straight away.
 */
package com.obdavex.yaoshixh.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.AddressListBean;
import com.obdavex.yaoshixh.bean.AreaBean;
import com.obdavex.yaoshixh.bean.ProvinceBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * areaCode and isDefault are the state the listeners share: initView, the picker and the
 * default-row listener write them, and editaddress reads both when the save is confirmed.
 */
public class EditAddressActivity extends TitleBarActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address_info)
    EditText etAddressInfo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_Default)
    LinearLayout llDefault;
    @BindView(R.id.imgCheck)
    ImageView imgCheck;

    /**
     * Read from the item in initView, so saving without touching the default row keeps the flag.
     */
    private boolean isDefault;
    /**
     * The address being edited, taken from the intent in onCreate. Its delivery id selects which
     * address the update changes.
     */
    private AddressListBean.DataBean item;
    //区域选择
    private OptionsPickerView pvOptions;
    /**
     * This is the region value sent on save. initView sets it to the item's address field, so
     * saving without using the picker resends that value; choosing in the picker overwrites it
     * with the third-level area id.
     */
    private String areaCode = "";

    /**
     * These are index-aligned lists: options1Items[i] is a province, options2Items[i] holds its
     * cities, and options3Items[i][j] holds the areas of city j in province i.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();
    //全部区域
    private AreaBean areaBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        setTitle("修改地址", "保存");
        item = (AddressListBean.DataBean) getIntent().getSerializableExtra("item");
        initView();
        // The area tree is fetched when the screen is created. If the request has not finished
        // or it failed, tapping the address field asks for it again.
        getAddress();
        linstener();
    }

    /**
     * The right button does not save directly; it only opens the confirmation dialog, whose
     * confirm button calls editaddress.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        showConfirmDialog();
    }

    /**
     * Sends the form as it stands: the item's delivery id, areaCode, detail text, name and phone.
     * The default flag is sent as "1" when set and "2" when not, so an address left as default is
     * sent with "1".
     */
    private void editaddress() {
        Map<String, String> map = ApiModel.upAddress(item.getDeliveryId(), areaCode,
                etAddressInfo.getText().toString(), etName.getText().toString()
                , etPhone.getText().toString(), isDefault ? "1" : "2");
        new OkHttps().put("mallIntegral/upAddress", map, new CallBack());
    }

    private class CallBack implements OkHttps.OnNetCallBack {
        @Override
        public void succeed(String json) {
            BaseBean bean = new Gson().fromJson(json, BaseBean.class);
            // A code of 0 closes the screen and any other code leaves it open. The server message
            // is shown in both cases.
            if (bean.getCode() == 0) {
                finish();
            }
            AppUtils.toast(bean.getMsg());
        }

        @Override
        public void failed(String failed) {

        }

        @Override
        public void error(String errorMsg) {
            // A network error shows a toast and leaves the form as it is, so saving can be tried
            // again.
            AppUtils.toast("请检查网络!");
        }

        @Override
        public void gologin() {

        }
    }

    public void showConfirmDialog() {//保存确认提示
        View lay = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        final Dialog dialog = DialogUtils.showProDialog(this, lay);
        Button btnCansel = (Button) dialog.findViewById(R.id.dialog_cansel);
        Button btnConfirm = (Button) dialog.findViewById(R.id.dialog_confirm);
        btnCansel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                editaddress();
            }
        });
    }

    private void initView() {
        etName.setText(item.getConsignee());
        etPhone.setText(item.getConsigneePhone());
        areaCode = item.getAddress();
        String addressStr = "";
        // The region names are joined with no separator. A region picked later is shown with "-"
        // between its three parts instead.
        for (int i = 0; i < item.getAddressArray().size(); i++) {
            addressStr = addressStr + item.getAddressArray().get(i).getName();
        }
        etAddress.setText(addressStr);
        etAddressInfo.setText(item.getDetailAddress());
        // Only the string "1" counts as default; any other value, null included, leaves isDefault
        // false.
        isDefault = "1".equals(item.getIsDefault());
        imgCheck.setBackgroundResource(isDefault ? R.mipmap.check : R.mipmap.uncheck);
    }

    //区域列表
    private void getAddress() {
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("area/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // A reply whose data is null leaves getData() null, so the next tap on the address
                // field requests the tree again.
                areaBean = new Gson().fromJson(json, AreaBean.class);
                if (null != areaBean.getData()) {
                    int len = areaBean.getData().size();
                }
            }

            @Override
            public void failed(String failed) {
            }

            @Override
            public void error(String errorMsg) {
                AppUtils.toast("请检查网络!");
            }

            @Override
            public void gologin() {
            }
        });
    }

    private void loadAreaView() {//加载区域选择
        // This guards against a tap that comes before getAddress has filled areaBean, or after it
        // returned no data; such a tap asks for the area tree again.
        if (areaBean == null || areaBean.getData() == null) {//区域尚未加载
            getAddress();
            return;
        }
        // Each tap rebuilds the lists, so they are cleared first. Without this, a second tap would
        // append a second copy, and the picker's indexes would no longer match areaBean.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < areaBean.getData().size(); i++) {//遍历省份
            options1Items.add(new ProvinceBean(areaBean.getData().get(i).getAreaId(), areaBean.getData().get(i).getName(), "", ""));
        }
        // One city list is added per province, in province order, so options2Items.get(i) lines up
        // with options1Items.get(i).
        for (int i = 0; i < areaBean.getData().size(); i++) {//循环遍历城市
            ArrayList<ProvinceBean> arrayList = new ArrayList<>();
            for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {
                arrayList.add(new ProvinceBean(areaBean.getData().get(i).getChildren().get(j).getAreaId(), areaBean.getData().get(i).getChildren().get(j).getName(), "", ""));
            }
            options2Items.add(arrayList);
        }
        // The same nesting goes one level deeper here. For example, with two provinces of three
        // cities each, options3Items gets two entries, each holding three area lists.
        for (int i = 0; i < areaBean.getData().size(); i++) {//省份
            ArrayList<ArrayList<ProvinceBean>> cityList = new ArrayList<>();//该省的所有地区列表
            for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {//城市
                ArrayList<ProvinceBean> areaList = new ArrayList<ProvinceBean>();//该城市的所有地区列表
                for (int k = 0; k < areaBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                    areaList.add(new ProvinceBean(areaBean.getData().get(i).getChildren().get(j)
                            .getChildren().get(k).getAreaId(), areaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName(), "", ""));
                }
                cityList.add(areaList);
            }
            options3Items.add(cityList);
        }
        pvOptions = new OptionsPickerView.Builder(EditAddressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The three picker indexes read back the chosen province, city and area from the
                // aligned lists. Only the area's id is kept as areaCode, while the text shows all
                // three names joined by "-".
                ProvinceBean p1 = options1Items.get(option1);
                ProvinceBean p2 = options2Items.get(option1).get(option2);
                ProvinceBean p3 = options3Items.get(option1).get(option2).get(option3);
                areaCode = p3.getId();
                etAddress.setText(p1.getName() + "-" + p2.getName() + "-" + p3.getName());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .setLinkage(true)
                .setCyclic(false, false, false)
                .setSelectOptions(16, 0, 0)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void linstener() {
        etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAreaView();//加载地址
            }
        });
        llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the checkbox image change together on each tap, so the image
                // matches the value editaddress will send.
                isDefault = !isDefault;
                if (isDefault) {
                    imgCheck.setBackgroundResource(R.mipmap.check);
                } else {
                    imgCheck.setBackgroundResource(R.mipmap.uncheck);
                }
            }
        });
    }
}

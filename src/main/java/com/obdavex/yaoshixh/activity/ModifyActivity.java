/*
 * Shows the logged-in customer's profile and lets part of it be edited and saved. On creation it
 * first fetches the area tree, and only when that returns data does it fetch the profile, fill the
 * read-only TextViews and their EditText twins, and turn the profile's three area ids into a
 * display name. The update button toggles between an edit label and a save label: entering edit
 * mode swaps TextViews for EditTexts, and saving checks three fields and sends a PUT. Area picking
 * reads a separate tree from a bundled asset and stores the chosen district id in areaCode, which
 * the save request sends.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseActivity;
import com.obdavex.yaoshixh.bean.AreaBean;
import com.obdavex.yaoshixh.bean.BaseInfoBean;
import com.obdavex.yaoshixh.bean.ProvinceBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.AssertUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyActivity extends BaseActivity {


    /**
     * These fields are assigned by ModifyActivity_ViewBinding, which looks each one up by its
     * resource id and sets it back to null on unbind.
     */
    @BindView(R.id.shoppingcar_back)
    TextView backButton;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_receive_address)
    TextView tv_receive_address;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_link_type)
    TextView tv_link_type;
    @BindView(R.id.tv_partner)
    TextView tv_partner;
    @BindView(R.id.ed_link_type)
    EditText ed_link_type;
    @BindView(R.id.ed_contacts)
    EditText ed_contacts;
    @BindView(R.id.ed_company_address)
    EditText ed_company_address;
    @BindView(R.id.ed_company)
    EditText ed_company;
    @BindView(R.id.ed_receive_address)
    EditText ed_receive_address;
    @BindView(R.id.btn_update)
    Button updateButton;
    @BindView(R.id.btn_change_phone)
    Button btn_change_phone;

    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    /**
     * Copied from the profile response. A value of 0 also unlocks company name, receive address
     * and the area picker. It stays 0 until the profile has loaded, so an early edit click takes
     * that branch.
     */
    private int auditStatus;
    /**
     * Area id sent with every update. It is first set from the profile's area field and later
     * overwritten by the picker with the chosen third-level id. It starts as an empty string, not
     * null.
     */
    private String areaCode = "";

    /**
     * Picker data kept as three parallel levels: options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(j) holds the districts of city j in province i. One index
     * triple from the picker therefore addresses all three lists.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();

    private OptionsPickerView pvOptions;
    /**
     * Area tree from the area/list request, used only to turn the profile's area ids into a
     * display name.
     */
    private List<AreaBean.DataBean> addressList = new ArrayList<>();
    /**
     * Display text built by appending the matched province, city and district names with no
     * separator.
     */
    private String addressStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() uses the bound view fields, so it runs only after the content view is set.
        setContentView(R.layout.activity_modify);
        init();
    }

    private void init(){
        // Starts the chain of requests, area list then profile. The listeners below are attached
        // at once, so they can fire before either reply arrives.
        getAddress();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_change_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever text tv_phone shows at the moment of the click.
                startActivity(new Intent(ModifyActivity.this,ChangePhoneActivity.class)
                .putExtra("phonenumber",tv_phone.getText().toString()));

            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label is the mode flag: the edit label means view mode, and any
                // other label means edit mode, where the click is a save.
                if ("编辑".equals(updateButton.getText().toString())) {
                    updateButton.setText("保存");
                    // With auditStatus 0, five text fields become editable and the area row gets a
                    // listener that opens the picker. Any other status unlocks only company
                    // address, contacts and contact method, and this code attaches no listener to
                    // the area row.
                    if (auditStatus == 0) {
                        tv_company_address.setVisibility(View.GONE);
                        ed_company_address.setVisibility(View.VISIBLE);
                        tv_contacts.setVisibility(View.GONE);
                        ed_contacts.setVisibility(View.VISIBLE);
                        tv_link_type.setVisibility(View.GONE);
                        ed_link_type.setVisibility(View.VISIBLE);
                        tv_company.setVisibility(View.GONE);
                        ed_company.setVisibility(View.VISIBLE);
                        tv_receive_address.setVisibility(View.GONE);
                        ed_receive_address.setVisibility(View.VISIBLE);
                        tv_area.setBackground( getDrawable(R.drawable.edit_background));
                        ll_area.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.hideInputMethod(ModifyActivity.this);
                                next();
                            }
                        });

                    } else {
                        tv_company_address.setVisibility(View.GONE);
                        ed_company_address.setVisibility(View.VISIBLE);
                        tv_contacts.setVisibility(View.GONE);
                        ed_contacts.setVisibility(View.VISIBLE);
                        tv_link_type.setVisibility(View.GONE);
                        ed_link_type.setVisibility(View.VISIBLE);
                    }
                } else {

                    // The checks run in this order and stop at the first empty field, leaving the
                    // save label so the user can correct and retry. Company name and receive
                    // address are not checked.
                    if (ed_company_address.getText().toString().isEmpty()) {
                        AppUtils.toast("单位地址不能为空");
                        return;
                    }
                    if (ed_contacts.getText().toString().isEmpty()) {
                        AppUtils.toast("联系人不能为空");
                        return;
                    }
                    if (ed_link_type.getText().toString().isEmpty()) {
                        AppUtils.toast("联系方式不能为空");
                        return;
                    }
                    // The label returns to the edit label before the request is sent, whatever its
                    // outcome, and the EditTexts stay visible.
                    updateButton.setText("编辑");
                    update();
                }
            }
        });
    }


    /**
     * Sends all five EditText values plus areaCode. The EditTexts were pre-filled from the
     * profile, so fields hidden in view mode still carry their loaded values. Only success is
     * handled, by a toast and closing the activity; the other callbacks do nothing.
     */
    private void update() {
        Map<String, String> map = ApiModel.updata_basic(ed_company_address.getText().toString(), ed_contacts.getText().toString(), ed_link_type.getText().toString(),ed_company.getText().toString(), areaCode,ed_receive_address.getText().toString());
        new OkHttps().put("mallCustomer/upInfoBasic", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AppUtils.toast("修改成功");

                finish();

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void getAddress(){
        // Sent with an empty parameter map. showBaseInfo is chained from the success branch
        // because it needs addressList to resolve area names.
        new OkHttps().put("area/list", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AreaBean  areaBean = new Gson().fromJson(data,AreaBean.class);
                // A null or empty list stops here, so the profile is never requested and the views
                // stay unfilled.
                if (areaBean.getData() != null && areaBean.getData().size() > 0){

                    addressList = areaBean.getData();
                    showBaseInfo();
                }
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }
    private void showBaseInfo() {

        new OkHttps().put("mallCustomer/getInfo", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                BaseInfoBean baseInfoBean = new Gson().fromJson(data, BaseInfoBean.class);
                // Stores the returned customer on UserManager's user before the views are filled.
                UserManager.getUser().setCustomer(baseInfoBean.getData());
                auditStatus = baseInfoBean.getData().getAuditStatus();
                areaCode = baseInfoBean.getData().getArea();
                tv_phone.setText(baseInfoBean.getData().getPhone());
                tv_user.setText(baseInfoBean.getData().getLoginName());
                tv_company.setText(baseInfoBean.getData().getCompanyName());
                tv_company_type.setText(baseInfoBean.getData().getCustomerTypeName());
                tv_company_address.setText(baseInfoBean.getData().getCompanyAddress());
                tv_receive_address.setText(baseInfoBean.getData().getAddress());
                tv_contacts.setText(baseInfoBean.getData().getLinkName());
                // The contact-method field shows the landline, the value update() saves it as.
                tv_link_type.setText(baseInfoBean.getData().getCompanyLandline());
                tv_partner.setText(baseInfoBean.getData().getSalesmanName() + " " + baseInfoBean.getData().getSalesmanPhone());
                // The EditTexts copy the TextViews, so edit mode starts from the loaded values and
                // an unchanged save resends them.
                ed_link_type.setText(tv_link_type.getText().toString());
                ed_contacts.setText(tv_contacts.getText().toString());
                ed_company_address.setText(tv_company_address.getText().toString());
                ed_company.setText(tv_company.getText().toString());
                ed_receive_address.setText(tv_receive_address.getText().toString());

                // Walks the three-level tree, matching areaArr entries 0, 1 and 2 at each level,
                // and each match appends its name. For example, areaArr holding province P, city C
                // and district D appends the names of P, C and D run together. A level with no
                // match appends nothing and skips every level below it.
                for (int i = 0;i<addressList.size();i++){
                    if ( addressList.get(i).getAreaId().equals(baseInfoBean.getData().getAreaArr().get(0))){
                        addressStr += addressList.get(i).getName();
                        for (int j = 0;j<addressList.get(i).getChildren().size();j++){
                            if ( addressList.get(i).getChildren().get(j).getAreaId().equals(baseInfoBean.getData().getAreaArr().get(1))){
                                addressStr += addressList.get(i).getChildren().get(j).getName();
                                for (int k = 0;k<addressList.get(i).getChildren().get(j).getChildren().size();k++){
                                    if ( addressList.get(i).getChildren().get(j).getChildren().get(k).getAreaId().equals(baseInfoBean.getData().getAreaArr().get(2))){
                                        addressStr += addressList.get(i).getChildren().get(j).getChildren().get(k).getName();
                                    }
                                }
                            }
                        }
                    }
                }

                tv_area.setText(addressStr);

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    //地址三级联动选择
    private void next() {

        // Reads the bundled asset tree on every open, not the server list held in addressList.
        String JsonData = AssertUtils.getFromAssets(this,"area.txt");//获取assets目录下的json文件数据
        AreaBean areaBean = new Gson().fromJson(JsonData,AreaBean.class);
        // If the asset yields no data, the picker is not shown.
        if (areaBean.getData() != null && areaBean.getData().size() > 0){
            loadAreaView(areaBean.getData());
        }


    }
    private void loadAreaView(List<AreaBean.DataBean>provinceBeanList){
        //重新加载前清空旧数据，避免重复
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        //选项1
        for (int i = 0;i<provinceBeanList.size();i++){//遍历省份

            // The last two constructor arguments are empty; the select callback reads back only
            // the id and the name.
            options1Items.add(new ProvinceBean(provinceBeanList.get(i).getAreaId(),provinceBeanList.get(i).getName(),"",""));

        }

        /**
         * 添加城市数据
         */

        for (int i=0;i<provinceBeanList.size();i++){//遍历省份

            ArrayList<ProvinceBean> cityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int k=0;k< provinceBeanList.get(i).getChildren().size();k++){//遍历该省份的所有城市
                cityList.add(new ProvinceBean(provinceBeanList.get(i).getChildren().get(k).getAreaId(),provinceBeanList.get(i).getChildren().get(k).getName(),"",""));//该省的城市列表（第二级）

            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

        }

        for (int i=0;i<provinceBeanList.size();i++){//遍历省

            ArrayList<ArrayList<ProvinceBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j=0;j<provinceBeanList.get(i).getChildren().size();j++){//遍历该省份的所有城市
                ArrayList<ProvinceBean> City_AreaList = new ArrayList<>();//该城市的地区列表（第三级）
                for (int k=0;k<provinceBeanList.get(i).getChildren().get(j).getChildren().size();k++){//该城市的所有地区
                    City_AreaList.add(new ProvinceBean(provinceBeanList.get(i).getChildren().get(j).getChildren().get(k).getAreaId(),provinceBeanList.get(i).getChildren().get(j).getChildren().get(k).getName(),"",""));//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            // Adding one entry per province, even one with no cities, keeps options3Items
            // index-aligned with options1Items.
            options3Items.add(Province_AreaList);
        }


        // A new picker is built each time the area row is clicked.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ProvinceBean province = options1Items.get(options1);
                // Example: a pick of (2, 1, 0) reads province 2, then city 1 of that province,
                // then district 0 of that city, and areaCode becomes that district's id.
                ProvinceBean city = options2Items.get(options1).get(options2);
                ProvinceBean area = options3Items.get(options1).get(options2).get(options3);

                areaCode = area.getId();

                // Here the names are joined with slashes, unlike the unseparated text built in
                // showBaseInfo.
                tv_area.setText(province.getName() + "/" + city.getName() + "/" + area.getName());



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
                .setCyclic(false,false,false)
                .setSelectOptions(0x10,0,0)
                .setOutSideCancelable(true)
                .build();

        // All three lists are filled before setPicker, and setLinkage(true) above makes the second
        // and third wheels follow the selection in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
}

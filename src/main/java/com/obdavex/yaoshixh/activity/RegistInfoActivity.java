/*
 * Second registration step: collects a unit name, unit address, contact person and a three-level
 * region, then submits them together with the invitation code, phone, verification code and
 * password passed in by the previous screen. Three text watchers and the picker callback repeat
 * one completeness check that switches the register button between a grey and a normal background.
 * The region picker is filled on demand from a bundled area.txt asset into three index-aligned
 * lists, and its selection sets areaCode and the region label. registInfo checks every field
 * again, sends a PUT request and, on success, opens RegistSuccessActivity.
 */
package com.obdavex.yaoshixh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.AreaBean;
import com.obdavex.yaoshixh.bean.BaseDataBean;
import com.obdavex.yaoshixh.bean.ProvinceBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.AssertUtils;
import com.obdavex.yaoshixh.utils.DialogUtils;
import com.obdavex.yaoshixh.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegistInfoActivity extends TitleBarActivity {
    /**
     * Intent extra keys that the previous screen sets; registInfo reads them, and the phone value
     * is also passed on to the success screen.
     */
    public static final String YAOQINGMA = "yaoqingma";
    public static final String PHONE = "phone";
    public static final String CODE = "code";
    public static final String PASSWORD = "password";
    public static final String DATA = "data";
    @BindView(R.id.registinfo_danweimingcheng)
    EditText mingchengEdit;
    @BindView(R.id.registinfo_danweidizhi)
    EditText dizhiEdit;
    @BindView(R.id.registinfo_lianxiren)
    EditText lianxirenEdit;
    @BindView(R.id.registinfo_quyu)
    TextView quyuText;
    @BindView(R.id.registinfo_regist)
    Button registButton;
    @BindView(R.id.registinfo_quyu_button)
    Button quyuButton;
    private OptionsPickerView pvOptions;
    /**
     * The three lists are index-aligned: options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of child j. The
     * picker callback relies on this alignment to look up a selection.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();
    /**
     * Id of the chosen third-level area, sent as the area code in the register request; stays
     * empty until the picker reports a selection.
     */
    private String areaCode = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registinfo);
        setTitle("注册", "客服热线") ;
        // init runs after setContentView because it attaches listeners to the view fields.
        init();
    }

    private void init() {
        registButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registInfo();
            }
        });

        quyuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard first so it does not stay over the picker that next()
                // opens.
                AppUtils.hideInputMethod(RegistInfoActivity.this);
                next();
            }
        });

        // Each of the three watchers runs the same check after any edit. The button turns grey
        // while any text field is empty or the region label still shows its placeholder, and gets
        // the normal background otherwise. Only the look changes: the button stays clickable, and
        // registInfo validates again.
        mingchengEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mingchengEdit.getText().toString();
                String address = dizhiEdit.getText().toString();
                String person = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                // The region counts as unset by comparing the label with this literal, so the
                // check only works while the label's unset text equals it exactly.
                if(TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(person) || "所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }
        });

        dizhiEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mingchengEdit.getText().toString();
                String address = dizhiEdit.getText().toString();
                String person = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                if(TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(person) || "所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }
        });

        lianxirenEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mingchengEdit.getText().toString();
                String address = dizhiEdit.getText().toString();
                String person = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                if(TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(person) || "所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
            }
        });
    }

    /**
     * Reads the first-step values from the launching intent, validates the form, and submits both
     * sets of values in one request.
     */
    private void registInfo() {
        String yaoqingma = getIntent().getStringExtra(YAOQINGMA);
        String phone = getIntent().getStringExtra(PHONE);
        String code = getIntent().getStringExtra(CODE);
        String password = getIntent().getStringExtra(PASSWORD);
        getIntent().getStringExtra(DATA);
        String myphone = getIntent().getStringExtra("phone");
        String name = mingchengEdit.getText().toString();
        String address = dizhiEdit.getText().toString();
        String person = lianxirenEdit.getText().toString();
        String quyu = quyuText.getText().toString();
        // Checks run in form order and stop at the first failure, showing one toast. For example,
        // with name and address both empty, only the name prompt appears.
        if (TextUtils.isEmpty(name)) {
            AppUtils.toast("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            AppUtils.toast("请输入单位地址");
            return;
        }
        if (TextUtils.isEmpty(person)) {
            AppUtils.toast("请输入联系人");
            return;
        }
        if ("所属区域".equals(quyu)) {
            AppUtils.toast("请选择所属区域");
            return;
        }
        // areaCode comes from the picker. The region check above means a selection was made, since
        // only onOptionsSelect replaces the placeholder text.
        Map<String, String> map = ApiModel.register2(phone, code, password, name, address, person, areaCode, yaoqingma);
        OkHttps http = new OkHttps();

        // Sends the map as a PUT to the second registration endpoint; OkHttps calls back with the
        // outcome.
        http.put("login/registerTwo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String date) {
                // On success the response is parsed as BaseDataBean, and its data value is handed
                // to RegistSuccessActivity as loginID, together with the phone from the intent.
                BaseDataBean baseDateBean = new Gson().fromJson(date, BaseDataBean.class);
                startActivity(new Intent(RegistInfoActivity.this,RegistSuccessActivity.class)
                        .putExtra("phone",myphone)
                        .putExtra("loginID",baseDateBean.getData()));
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void next() {
        // The area tree is read from the bundled area.txt asset on every tap and parsed with Gson
        // into AreaBean.
        String data = AssertUtils.getFromAssets(this, "area.txt");
        AreaBean areaBean = new Gson().fromJson(data, AreaBean.class);
        // The picker is built only when the parsed data list is non-null and non-empty; otherwise
        // the tap does nothing.
        if (null != areaBean.getData() && areaBean.getData().size() > 0) {
            List<AreaBean.DataBean> more_cities = areaBean.getData();
            loadAreaView(more_cities);
        }
    }


    /**
     * Flattens the area tree into the three aligned picker lists with one pass per level, then
     * builds and shows the picker.
     */
    private void loadAreaView(List<AreaBean.DataBean> more_cities) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < more_cities.size(); i++) {
            options1Items.add(new ProvinceBean(more_cities.get(i).getAreaId(), more_cities.get(i).getName(), "", ""));
        }
        // For each first-level entry i, its children become list i of options2Items, in the same
        // order as options1Items.
        for (int i = 0; i < more_cities.size(); i++) {
            ArrayList<ProvinceBean> cityList = new ArrayList<>();
            for (int j = 0; j < more_cities.get(i).getChildren().size(); j++) {
                cityList.add(new ProvinceBean(more_cities.get(i).getChildren().get(j).getAreaId(), more_cities.get(i).getChildren().get(j).getName(), "", ""));
            }
            options2Items.add(cityList);
        }

        // For entry i and child j, the grandchildren form options3Items.get(i).get(j). A child
        // with no children still gets an empty list, so the indices stay aligned.
        for (int i = 0; i < more_cities.size(); i++) {
            ArrayList<ArrayList<ProvinceBean>> districtList = new ArrayList<>();
            for (int j = 0; j < more_cities.get(i).getChildren().size(); j++) {
                ArrayList<ProvinceBean> areaList = new ArrayList<>();
                for (int k = 0; k < more_cities.get(i).getChildren().get(j).getChildren().size(); k++) {
                    areaList.add(new ProvinceBean(more_cities.get(i).getChildren().get(j).getChildren().get(k).getAreaId(), more_cities.get(i).getChildren().get(j).getChildren().get(k).getName(), "", ""));
                }
                districtList.add(areaList);
            }
            options3Items.add(districtList);
        }

        // The builder chain sets button texts, sizes and colours. It links the columns so lower
        // levels follow the upper choice, turns off wrap-around, sets the initially highlighted
        // positions and lets a tap outside dismiss the picker.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indices are looked up in the aligned lists. For example, options1=2,
                // options2=0, options3=3 reads options1Items[2], options2Items[2][0] and
                // options3Items[2][0][3], and areaCode becomes the id of the last one.
                ProvinceBean provinceBean1 = options1Items.get(options1);
                ProvinceBean provinceBean2 = options2Items.get(options1).get(options2);
                ProvinceBean provinceBean3 = options3Items.get(options1).get(options2).get(options3);

                areaCode = provinceBean3.getId();
                // The label shows the three names joined with no separator and switches to dark
                // text. Replacing the placeholder lets the completeness check below pass.
                quyuText.setText(provinceBean1.getName() + provinceBean2.getName() + provinceBean3.getName());
                quyuText.setTextColor(Color.parseColor("#333333"));
                String name = mingchengEdit.getText().toString();
                String address = dizhiEdit.getText().toString();
                String person = lianxirenEdit.getText().toString();
                String quyu = quyuText.getText().toString();
                if(TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || TextUtils.isEmpty(person) || "所属区域".equals(quyu)){
                    registButton.setBackgroundResource(R.drawable.graylogin);
                }else{
                    registButton.setBackgroundResource(R.drawable.login);
                }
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

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Opens the customer-service dialog with the number stored through SPUtils. Choosing to
        // call starts ACTION_DIAL, which opens the dialer with the number filled in rather than
        // placing the call.
        DialogUtils.showKfuDialog(RegistInfoActivity.this, 1, SPUtils.getString(RegistInfoActivity.this, "phone", "kefuphone",null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phonenumber) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phonenumber);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

}

/*
 * Form for adding a shipping address, with a three-level province, city and district picker and a
 * default-address toggle. On creation it fetches the area tree from "area/list" into areaBean;
 * tapping the address field turns that tree into three nested option lists and shows the picker.
 * Picking a district stores its id in areaCode and fills the address field with the joined names.
 * The title bar's right button opens a confirm dialog, and confirming sends the form to
 * "mallIntegral/addAddress", closing the screen when the reply code is 0.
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

public class AddAddressActivity extends TitleBarActivity {

	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_address)
	EditText etAddress;
	@BindView(R.id.et_address_info)
	EditText etAddressInfo;
	@BindView(R.id.imgCheck)
	ImageView imgCheck;
	@BindView(R.id.ll_Default)
	LinearLayout llDefault;


	/**
	 * Area tree from the server; stays null until the "area/list" request succeeds.
	 */
	private AreaBean areaBean;
	private OptionsPickerView pvOptions;

	/**
	 * District id chosen in the picker; empty until a district is picked, and sent as is
	 * otherwise.
	 */
	private String areaCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		setTitle("添加地址", "保存");

		// Starts the area request early so the tree is usually ready before the address field is
		// tapped.
		getAddress();
		linstener();
	}

	@Override
	protected void right(View v) {
		super.right(v);
		showConfirmDialog();
	}

	private void addAddress() {
		// isDefault maps to "1" when the toggle is on and "2" when off.
		Map<String, String> map = ApiModel.addAddress("", areaCode, etAddressInfo.getText().
				toString(), etName.getText().toString(), etPhone.getText().toString(), isDefault ? "1" : "2");

		new OkHttps().put("mallIntegral/addAddress", map, new OkHttps.OnNetCallBack() {
			@Override
			public void succeed(String s) {
				BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
				// Only code 0 closes the screen; any other code leaves the form open for another
				// try.
				if (baseBean.getCode() == 0) {
					finish();
				}
				// The server message is toasted for both success and failure codes.
				AppUtils.toast(baseBean.getMsg());
			}

			@Override
			public void error(String s) {
				AppUtils.toast("请检查网络!");
			}

			@Override
			public void failed(String s) {
				// OkHttps has already shown the server's message.
			}

			@Override
			public void gologin() {

			}
		});
	}


	public void showConfirmDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
		// The dialog comes from DialogUtils, which receives the inflated view; its buttons are
		// found on the dialog itself.
		final Dialog dialog = DialogUtils.showProDialog(this, view);
		Button cancel = (Button) dialog.findViewById(R.id.dialog_cansel);
		Button confirm = (Button) dialog.findViewById(R.id.dialog_confirm);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				addAddress();
			}
		});
	}

	private void getAddress() {
		new OkHttps().put("area/list", new HashMap<>(), new OkHttps.OnNetCallBack() {
			@Override
			public void succeed(String s) {
				// Keeps the parsed tree in areaBean for loadAreaView to read when the picker
				// opens.
				areaBean = new Gson().fromJson(s, AreaBean.class);
				if (areaBean.getData() != null) {
					areaBean.getData().size();
				}
			}

			@Override
			public void error(String s) {
				AppUtils.toast("请检查网络!");
			}

			@Override
			public void failed(String s) {
				// OkHttps has already shown the server's message.
			}

			@Override
			public void gologin() {

			}
		});
	}

	/**
	 * Flattens the tree from getAddress into three lists that share the same indices, as the
	 * linked picker needs: province i, city j of that province, district k of that city.
	 */
	private void loadAreaView() {
		// Nothing to show until area/list has answered, so a tap before then asks for it again;
		// the lists are rebuilt on every tap.
		if (areaBean == null || areaBean.getData() == null) {
			getAddress();
			return;
		}
		options1Items.clear();
		options2Items.clear();
		options3Items.clear();
		// 选项1
		for (int i = 0; i < areaBean.getData().size(); i++) {//遍历省份
			options1Items.add(new ProvinceBean(areaBean.getData().get(i).getAreaId(),
					areaBean.getData().get(i).getName(), "", ""));
		}

		// options2Items.get(i) holds the cities of province i, in the server's order.
		for (int i = 0; i < areaBean.getData().size(); i++) {//遍历省份
			ArrayList<ProvinceBean> cityList = new ArrayList<>();
			for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {//遍历该省份的所有城市
				cityList.add(new ProvinceBean(areaBean.getData().get(i).getChildren().get(j).getAreaId(),
						areaBean.getData().get(i).getChildren().get(j).getName(), "", ""));
			}
			options2Items.add(cityList);//添加该省份的所有城市
		}

		// options3Items.get(i).get(j) holds the districts of city j in province i.
		for (int i = 0; i < areaBean.getData().size(); i++) {//遍历省份
			ArrayList<ArrayList<ProvinceBean>> cityList = new ArrayList<>();
			for (int j = 0; j < areaBean.getData().get(i).getChildren().size(); j++) {//遍历该省份的所有城市
				ArrayList<ProvinceBean> aateList = new ArrayList<>();
				for (int k = 0; k < areaBean.getData().get(i).getChildren().get(j).getChildren().size(); k++) {//遍历该城市的所有地区
					aateList.add(new ProvinceBean(areaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getAreaId(),
							areaBean.getData().get(i).getChildren().get(j).getChildren().get(k).getName(), "", ""));

				}
				cityList.add(aateList);
			}
			options3Items.add(cityList);//添加该省份各城市的所有地区
		}

		pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				ProvinceBean tx1 = options1Items.get(options1);
				// Each level is read with the indices of the levels above; picks (2, 1, 0) give
				// options1Items[2], options2Items[2][1] and options3Items[2][1][0].
				ProvinceBean tx2 = options2Items.get(options1).get(options2);
				ProvinceBean tx3 = options3Items.get(options1).get(options2).get(options3);


				// Only the district id is kept; the province and city appear only in the displayed
				// text.
				areaCode = tx3.getId();
				// Province, city and district names are joined with hyphens, as in "A-B-C".
				etAddress.setText(tx1.getName() + "-" + tx2.getName() + "-" + tx3.getName());
			}
		})
				.setSubmitText("确定")//确定按钮文字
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

		// The three lists must line up index for index, or linked scrolling shows the wrong
		// children.
		pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
		pvOptions.show();
	}

	/**
	 * Province level of the picker, one entry per top-level area.
	 */
	private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
	private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<ArrayList<ProvinceBean>>();
	private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<ArrayList<ArrayList<ProvinceBean>>>();

	private void linstener() {
		etAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadAreaView();
			}
		});

		llDefault.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the flag and swaps the check image so the icon always matches the value
				// sent on save.
				isDefault = !isDefault;
				if (isDefault) {
					imgCheck.setBackgroundResource(R.mipmap.check);
				} else {
					imgCheck.setBackgroundResource(R.mipmap.uncheck);
				}
			}
		});
	}

	/**
	 * Starts false, so a new address is sent as "2" unless toggled.
	 */
	private boolean isDefault;
}

/*
 * Membership signup screen that shows the user's profile and the membership price, and starts
 * payment once the agreement box is ticked. On creation it registers on EventBus, wires the click
 * handlers, then fires two independent requests that fill the profile rows and the price text. The
 * pay button creates an order of type "3" and opens the payment dialog for it; a later successful
 * BuyEvent closes the screen after half a second.
 */
package com.obdavex.yaoshixh.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.InfoBaseBean;
import com.obdavex.yaoshixh.bean.MemberInfoBean;
import com.obdavex.yaoshixh.bean.OrderIdBean;
import com.obdavex.yaoshixh.event.BuyEvent;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.CaptureUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddVipActivity extends TitleBarActivity {
	
	@BindView(R.id.check_iv)
	ImageView check_iv;
	@BindView(R.id.check_iv_ll)
	LinearLayout check_iv_ll;
	/**
	 * Agreement state; the pay button is enabled only while it is true.
	 */
	boolean checkFlag=false;
	@BindView(R.id.pay_tv)
	TextView pay_tv;
	
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.hint_tv)
	TextView hint_tv;
	@BindView(R.id.tv1)
	TextView tv1;
	@BindView(R.id.tv2)
	TextView tv2;
	@BindView(R.id.tv3)
	TextView tv3;
	@BindView(R.id.tv4)
	TextView tv4;
	@BindView(R.id.tv5)
	TextView tv5;
	@BindView(R.id.tv6)
	TextView tv6;
	@BindView(R.id.tv7)
	TextView tv7;
	@BindView(R.id.tv8)
	TextView tv8;
	@BindView(R.id.tv9)
	TextView tv9;
	@BindView(R.id.tv10)
	TextView tv10;
	@BindView(R.id.tv11)
	TextView tv11;
	@BindView(R.id.tv12)
	TextView tv12;
	@BindView(R.id.tv13)
	TextView tv13;

	private int payType = 2;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_vip);
		setTitle("开通会员");
		// The guard avoids registering twice, which EventBus rejects with an exception.
		if (!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		// Click handlers are wired before the requests go out; the two requests may complete in
		// either order.
		init();
		getBaseInfo();
		getMemberInformation();
	}
	
	private void init(){
		pay_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createOrder();
			}
		});
		
		check_iv_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkFlag=!checkFlag;
				if (checkFlag){
					check_iv.setImageResource(R.mipmap.check);
				}else {
					check_iv.setImageResource(R.mipmap.check_false);
				}
				// When unchecked the button is disabled and shown in a translucent version of the
				// same blue.
				if(checkFlag){
					pay_tv.setEnabled(true);
					pay_tv.setBackgroundColor(Color.parseColor("#4892FF"));
				}else{
					pay_tv.setEnabled(false);
					pay_tv.setBackgroundColor(Color.parseColor("#AA4892FF"));
				}
			}
		});
	}

	private void getBaseInfo() {
		OkHttps okHttps = new OkHttps();

		Map<String, String> params = new HashMap<>();

		okHttps.put("infomation/baseInfo", params, new OkHttps.OnNetCallBack() {

			@Override
			public void succeed(String response) {
				InfoBaseBean baseBean = new Gson().fromJson(response, InfoBaseBean.class);
				tv1.setText(baseBean.getData().getName());
				// "0" shows 女 (female), "1" shows 男 (male), and any other value, null included,
				// shows nothing.
				tv2.setText("0".equals(baseBean.getData().getSex())?"女":"1".equals(baseBean.getData().getSex())?"男":"");
				tv3.setText("");
				// Null optional fields become empty strings so no "null" text is shown.
				tv4.setText(baseBean.getData().getBirthday()==null?"":baseBean.getData().getBirthday());
				tv5.setText("");
				tv6.setText("");
				tv7.setText("");
				tv8.setText(baseBean.getData().getGraduatedSchool()==null?"":baseBean.getData().getGraduatedSchool());
				tv10.setText(baseBean.getData().getContactAddress()==null?"":baseBean.getData().getContactAddress());
				tv11.setText(baseBean.getData().getPhone());
				tv12.setText(baseBean.getData().getXyRsbManagerNumber()==null?"":baseBean.getData().getXyRsbManagerNumber());
				tv13.setText(baseBean.getData().getZyRsbManagerNumber()==null?"":baseBean.getData().getZyRsbManagerNumber());
			}

			@Override
			public void error(String error) {
				AppUtils.toast("请检查网络!");
			}

			@Override
			public void failed(String msg) {
				// OkHttps has already shown the server's message.
			}

			@Override
			public void gologin() {

			}
		});
	}
	
	private void getMemberInformation() {
		OkHttps okHttps = new OkHttps();

		Map<String, String> params = new HashMap<>();

		okHttps.put("infomation/getMemberInformation", params, new OkHttps.OnNetCallBack() {

			@Override
			public void succeed(String response) {
				MemberInfoBean memberInfoBean = new Gson().
						fromJson(response, MemberInfoBean.class);
				// A price of 100 and a cycle of 12 read "100元/12月".
				hint_tv.setText(memberInfoBean.getData().getPrice() + "元/" + memberInfoBean.getData().getCycle() + "月");
				tv_price.setText("￥" + memberInfoBean.getData().getPrice());
			}

			@Override
			public void error(String error) {
				AppUtils.toast("请检查网络!");
			}

			@Override
			public void failed(String msg) {
				// OkHttps has already shown the server's message.
			}

			@Override
			public void gologin() {

			}
		});
	}
	
	private void createOrder() {
		OkHttps okHttps = new OkHttps();

		Map<String, String> params = new HashMap<>();
		params.put("orderCourseType", "3");

		okHttps.put("msCourse/createOrder", params, new OkHttps.OnNetCallBack() {

			@Override
			public void succeed(String response) {
				OrderIdBean orderIdBean = new Gson().
						fromJson(response, OrderIdBean.class);
				// The order id from the reply is passed to the payment dialog; completion is
				// reported later through BuyEvent.
				new CaptureUtils().showPayDialog(AddVipActivity.this,
						orderIdBean.getOrderId(), 2,new CaptureUtils.OnPayListener() {
							@Override
							public void onPay(int type) {
							
							}
						});
			}

			@Override
			public void error(String error) {
				// A network error is told here and a failed reply's message by OkHttps; the login
				// callback does nothing.
				AppUtils.toast("请检查网络!");
			}

			@Override
			public void failed(String msg) {

			}

			@Override
			public void gologin() {

			}
		});

	}

	@Subscribe
	public void updateInfo(BuyEvent event) {
		// Only a successful purchase closes the screen; the 500 ms delay lets the payment UI
		// finish first.
		if (event.isSuccese) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					AddVipActivity.this.finish();
				}
			}, 500);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the destroyed activity gets no more events.
		EventBus.getDefault().unregister(this);
	}
	
}

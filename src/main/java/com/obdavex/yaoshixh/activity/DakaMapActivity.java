/*
 * Runs a map check-in screen for one class, whose id arrives as the classId intent extra. It loads
 * that class's check-in point and radius and draws them as a marker and a circle. On each location
 * update it reverse-geocodes the position into address, and it enables the check-in button only
 * while the user is inside the circle and not yet checked in. A tap sends classId, the latest
 * address and the device IMEI; on success the screen is marked as checked in. A handler loop
 * refreshes the clock label every second, and the map view receives each activity lifecycle call.
 */
package com.obdavex.yaoshixh.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.bean.ClockBean;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.MobileInfoUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 高德地图签到
 */
public class DakaMapActivity extends TitleBarActivity implements AMap.OnMyLocationChangeListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * mMapView must get onCreate, onResume, onPause, onSaveInstanceState and onDestroy from the
     * matching activity callbacks below, or the map does not draw or release correctly.
     */
    private MapView mMapView = null;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    //用于标记打卡点
    private Marker currentMarker;
    //用于表示有效签到范围
    private Circle currentCircle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;


    private String classId;
    /**
     * The last reverse-geocoded address. It is null until the first geocode result arrives, and
     * clock() sends whatever it holds at tap time.
     */
    private String address;
    /**
     * Set from the course-list response. Until it and currentCircle exist, onMyLocationChange
     * leaves the button alone.
     */
    private ClockBean clockBean;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daka_map);
        setTitle("打卡签到");

        classId = getIntent().getStringExtra("classId");

        mMapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();

        // Starts the clock loop: the runnable sends message 0x3e8, and the handler updates tvTime
        // and reposts the runnable 1000 ms later.
        TimerHandler.post(myTimerRun);
        initMapView();

        // Fetches the check-in point asynchronously, so the first location updates may arrive
        // before it exists; they leave the button off.
        getMsCourseList();

        // Attaches the tap handler. onMyLocationChange and clock() remove it when checking in is
        // not allowed or has already succeeded; a fix inside the circle attaches it again only
        // while this screen has not clocked in.
        initOnClick();
        // Stays off until a fix inside the loaded circle turns it on.
        llBtn.setBackgroundResource(R.drawable.daka_btn_false);
        llBtn.setEnabled(false);

    }

    private void getMsCourseList() {
        Map<String, String> map = ApiModel.getMsCourseDetail(classId);
        new OkHttps().put("clockIn/getCourseList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                clockBean = new Gson().fromJson(result, ClockBean.class);
                // Runs only after parsing, because setDakaLoc reads the latitude, longitude and
                // clockScope from clockBean.getData().
                setDakaLoc();
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String errormsg) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    //签到
    private void clock() {
        Map<String, String> map = ApiModel.clock(classId, address, MobileInfoUtil.getIMEI(this));
        new OkHttps().put("clockIn/clock", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean data = new Gson().fromJson(result, BaseBean.class);
                // Only code 0 marks the screen as checked in, and removing the listener stops a
                // second check-in from this screen; the next fixes then keep the button off.
                if (data.getCode() == 0) {
                    if (clockBean != null) clockBean.setIsClock(true);
                    tvState.setText("已打卡");
                    llBtn.setBackgroundResource(R.drawable.daka_btn_false);
                    llBtn.setOnClickListener(null);
                }
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String errormsg) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    private void initMapView() {
        // 控制地图自带控件
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(true);
        // Opens at zoom level 20, close in on the surroundings.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
        aMap.setOnMapClickListener(this);
        mapLocation();
    }

    // 设置地图定位的参数
    private void mapLocation() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.parseColor("#00000000"));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"));//设置圆形的填充颜色
        // Asks for a location fix every 2000 ms. Each fix calls onMyLocationChange, which also
        // fires a reverse-geocode request.
        myLocationStyle.interval(2000);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setOnMyLocationChangeListener(this);
    }

    //设置打卡位置
    private void setDakaLoc() {
        LatLng latLng = new LatLng(clockBean.getData().getLatitude(), clockBean.getData().getLongitude());
        //标记打卡点
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("打开点");
        markerOptions.snippet("这里是打卡点");
        currentMarker = aMap.addMarker(markerOptions);

        //标记打卡范围
        CircleOptions circleOptions1 = new CircleOptions();//在地图上显示圆
        circleOptions1.center(latLng);
        // The circle's radius is the server's clockScope. onMyLocationChange tests
        // the user's position against this same circle, so this value alone sets the allowed
        // range.
        circleOptions1.radius(clockBean.getData().getClockScope());
        circleOptions1.fillColor(Color.parseColor("#80000000"));
        circleOptions1.strokeColor(Color.parseColor("#666666"));
        circleOptions1.strokeWidth(1);
        currentCircle = aMap.addCircle(circleOptions1);
    }

    //每秒刷新显示的当前时间
    Handler TimerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x3e8) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);
                tvTime.setText(str);
                // Reposting keeps the one-second loop going until onDestroy removes the pending
                // runnable.
                TimerHandler.postDelayed(myTimerRun, 1000);
            }
        }
    };
    Runnable myTimerRun = new Runnable() {
        public void run() {
            TimerHandler.sendEmptyMessage(0x3e8);
        }
    };

    //逆地理编码
    private void getAddress(final LatLonPoint latLonPoint) {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(DakaMapActivity.this);
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
        // The query is asynchronous; the result arrives later in onRegeocodeSearched, which
        // replaces address.
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        address = regeocodeResult.getRegeocodeAddress().getFormatAddress(); // 逆转地里编码不是每次都可以得到对应地图上的opi
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        // Removes the pending runnable so the clock loop stops after the activity is destroyed.
        TimerHandler.removeCallbacks(myTimerRun);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Every fix both requests a new address and re-evaluates the button, so address follows
        // the latest position.
        LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        getAddress(new LatLonPoint(location.getLatitude(), location.getLongitude()));

        Log.e("DDD", location.getLatitude() + "," + location.getLongitude());

        //打卡点尚未加载完成
        if (clockBean == null || currentCircle == null) {
            return;
        }
        //用距离计算方法判断自己是否在有效签到范围内
        boolean inCircle = currentCircle.contains(myLatLng);
        //判断签到情况
        if (clockBean.getIsClock()) {
            tvState.setText("已打卡");
            llBtn.setBackgroundResource(R.drawable.daka_btn_false);
            llBtn.setEnabled(false);
            llBtn.setOnClickListener(null);
        } else if (inCircle) {
            llBtn.setBackgroundResource(R.drawable.daka_btn);
            llBtn.setEnabled(true);
            // An earlier fix outside the circle removed the tap handler; inside it is needed again
            // (a clock-in here sets isClock, so the branch above keeps it off).
            initOnClick();
        } else {
            llBtn.setBackgroundResource(R.drawable.daka_btn_false);
            llBtn.setOnClickListener(null);
            llBtn.setEnabled(false);
        }


    }

    private void initOnClick() {
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!llBtn.isEnabled()) {
                    return;
                }
                clock();
            }
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map closes the check-in marker's info window if it is open.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }
}

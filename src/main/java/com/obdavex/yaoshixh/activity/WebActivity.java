/*
 * Hosts a BridgeWebView page whose URL and title come from the launching Intent and ties it to the
 * shopping cart. For the page named 专题页 it shows a cart icon with a badge count fetched from the
 * server, refreshed whenever an UpdateShoppingCarEvent is posted on the default EventBus. The page
 * calls the submitFromWeb bridge handler either to open a drug detail screen or to change a cart
 * quantity. After a quantity update the activity posts the refresh event and calls the page's
 * addCart script with the result. A share path asks for storage permissions on API 23 and later
 * before opening a share panel.
 */
package com.obdavex.yaoshixh.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;
import com.obdavex.yaoshixh.bean.AddOrDeleteShoppingCarBean;
import com.obdavex.yaoshixh.bean.AddShoppingBean;
import com.obdavex.yaoshixh.bean.ShoppingCarCountBean;
import com.obdavex.yaoshixh.event.UpdateShoppingCarEvent;
import com.obdavex.yaoshixh.internet.ApiModel;
import com.obdavex.yaoshixh.internet.OkHttps;
import com.obdavex.yaoshixh.utils.logs.Logs;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends TitleBarActivity {

    @BindView(R.id.webview)
    BridgeWebView webView;
    /**
     * Page address from the webview_url extra; it is loaded into the web view and also used as the
     * shared link.
     */
    private String url;
    /**
     * Title from the webview_name extra; it also decides whether the cart icon, badge and
     * right-button action are active.
     */
    private String webname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        url = getIntent().getStringExtra("webview_url");
        Logs.logE(url);
        webname = getIntent().getStringExtra("webview_name");
        getIntent().getBooleanExtra("webview_isshare", false);

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The comparison starts from the constant, so a missing name extra gives false and the
        // badge is hidden instead of failing.
        if ("专题页".equals(webname)){
            setRightImageview(R.mipmap.gouwuche);
            showTopRightCount();
            badgeViews.setVisibility(View.VISIBLE);
        }else {
            badgeViews.setVisibility(View.GONE);
        }
        setTitle(webname);

        init();
    }

    /**
     * EventBus calls this for each posted UpdateShoppingCarEvent, including the one this activity
     * posts after a bridge cart update, so the badge fetches its count again.
     */
    @Subscribe
    public void getCount(UpdateShoppingCarEvent updateShoppingCarEvent) {
        showTopRightCount();
    }

    /**
     * Fetches the number of valid cart items and writes it to the badge as text, capped at 99: a
     * count of 150 shows 99+, a count of 7 shows 7, and a reply without data shows 0.
     */
    private void showTopRightCount() {
        new OkHttps().put("shoppingTrolley/count", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                ShoppingCarCountBean shoppingCarCountBean = new Gson().fromJson(json, ShoppingCarCountBean.class);
                if (shoppingCarCountBean.getData() != null) {
                    int shopCount = Integer.valueOf(shoppingCarCountBean.getData().getValidCommodityCount());
                    String countString = shopCount > 99 ? "99+" : (shopCount + "");
                    badgeViews.setText(countString);
                } else {
                    badgeViews.setText("0");
                }

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void init() {
        // DefaultHandler answers bridge messages sent without a handler name; submitFromWeb is the
        // only named handler registered here.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        webView.getSettings().setSupportZoom(true);  //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);  //启用内置缩放装置
        webView.getSettings().setJavaScriptEnabled(true);  //启用JS脚本
        webView.getSettings().setDomStorageEnabled(true);  //启用DOM
        webView.getSettings().setBlockNetworkImage(false);//显示网页图片
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // data is JSON mapped to AddOrDeleteShoppingCarBean. When isLinkDetail() is true, the
        // commodity id opens DrugDetailsActivity; otherwise the commodity number is sent as the
        // new cart quantity for that id. The CallBackFunction is not invoked; the page gets its
        // answer through addCart instead.
        webView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                final AddOrDeleteShoppingCarBean addOrDeleteShoppingCarBean = new Gson().fromJson(data, AddOrDeleteShoppingCarBean.class);
                if (addOrDeleteShoppingCarBean.isLinkDetail()) {
                    startActivity(new Intent(WebActivity.this, DrugDetailsActivity.class)
                            .putExtra("commodityid", addOrDeleteShoppingCarBean.getCommodityId()));
                } else {
                    // The quantity becomes a string by concatenation, so 3 is sent as "3", because
                    // the parameter map holds strings only.
                    Map<String, String> shoppingCartParams = ApiModel.addShopping(addOrDeleteShoppingCarBean.getCommodityId(), addOrDeleteShoppingCarBean.getCommodityNumber() + "");
                    new OkHttps().put("shoppingTrolley/updateCommodityNumber", shoppingCartParams, new OkHttps.OnNetCallBack() {
                        @Override
                        public void succeed(String json) {
                            // Posted before the reply is parsed, so the badge refresh is requested
                            // whatever the reply body contains.
                            EventBus.getDefault().post(new UpdateShoppingCarEvent());
                            AddShoppingBean addShoppingBean = new Gson().fromJson(json, AddShoppingBean.class);
                            // Calls the page's addCart with one string argument that joins the row
                            // index and the server's data with a comma; index 2 and data 5 give
                            // addCart("2,5"). The returned value is ignored.
                            webView.evaluateJavascript("javascript:addCart(\"" + addOrDeleteShoppingCarBean.getIndex() + "," + addShoppingBean.getData() + "\")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }

                        @Override
                        public void error(String error) {

                        }

                        @Override
                        public void failed(String json) {

                        }


                        @Override
                        public void gologin() {

                        }
                    });
                }
            }
        });
    }

    /**
     * After the parent's handling, the right button opens ShoppingCarActivity, but only on the 专题页
     * page.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        if ("专题页".equals(webname)){
            startActivity(new Intent(WebActivity.this,ShoppingCarActivity.class));
        }
    }

    /**
     * On API 23 and later this only requests the two storage permissions with code 123 and leaves
     * the share to onRequestPermissionsResult; below 23 the share starts at once.
     */
    private void share() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }else {
            starShare();
        }

    }

    /**
     * 启动分享
     */
    private void starShare() {
        // Shares url as a web link with a fixed title, description and remote thumbnail, offers
        // two share targets and sets no result callback.
        UMWeb web = new UMWeb(url);
        //缩略图可以是url地址，也可以是本地地址
        UMImage imageurl = new UMImage(this, "https://p1.ssl.qhimg.com/t019df6761242e8a606.jpg");
        web.setTitle("你笑起来真好看");
        web.setThumb(imageurl);
        web.setDescription("这里是描述");
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(null)
                .open();
    }


    /**
     * Decides by querying the write-storage permission, not by reading requestCode or
     * grantResults, so a share starts whenever that permission is held at this point.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            starShare();
        }

    }
}

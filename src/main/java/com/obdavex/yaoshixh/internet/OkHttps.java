/*
 * Sends the app's HTTP requests to one API host through OkHttpUtils and turns each reply into a
 * call on an OnNetCallBack. Each public method first checks connectivity (except puts and upload),
 * adds version fields and sometimes the login token and userId to the parameters, and most of them
 * also add an MD5 "sign" field. That sign is computed over a key-sorted JSON of the map followed
 * by a salt constant. Replies arrive in StringCallback handlers, are parsed as BaseBean, and go to
 * responseResult, which routes them by status code.
 */
package com.obdavex.yaoshixh.internet;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.obdavex.yaoshixh.activity.LoginActivity;
import com.obdavex.yaoshixh.base.BaseBean;
import com.obdavex.yaoshixh.event.VerssionEvent;
import com.obdavex.yaoshixh.utils.AppUtils;
import com.obdavex.yaoshixh.utils.UserManager;
import com.obdavex.yaoshixh.utils.logs.Logs;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields, so one instance can be shared and calls can run at the same time; all state
 * read here comes from UserManager and AppAplication.
 */
public class OkHttps {

    /**
     * Receives the outcome of a request; error() is always given an empty string here, while
     * succeed() receives the raw response text so the caller can parse its own type.
     */
    public interface OnNetCallBack {
        void error(String msg);

        void succeed(String body);

        void failed(String body);

        void gologin();
    }

    /**
     * Posts form fields with no sign and no token, using 30 s timeouts. The caller's map is
     * changed in place: systemType and versionNum are added to it.
     */
    public void verssion(final String url, Map<String, String> params, final OnNetCallBack onNetCallBack) {
        // With no connection it only shows a toast and returns, so no callback method runs at all.
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        params.put("systemType", "android");
        params.put("versionNum", AppUtils.getAppVersionCode(
                AppAplication.getInstance()) + "");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        for (String key : params.keySet()) {
            Logs.logE(key + " : " + params.get(key));
        }
        Logs.logE(new Gson().toJson(params));
        // post() sends the map as form fields; each timeout is 30000 ms, that is 30 seconds.
        OkHttpUtils
                .post()
                .params(params)
                .url("https://api.server.example/app/api-phone/" + url)
                .build()
                .connTimeOut(30000)    //超时时间
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        // An empty body ends here without any callback, so a caller waiting for a
                        // result gets none.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });
    }

    //POST网络请求
    public void put(final String url, Map<String, String> parms, final OnNetCallBack onNetCallBack) {
        // Signed JSON request with 50 s timeouts. systemType is "2" here, where verssion and post
        // send "android". The caller's map gets systemType, versionNum and, when logged in,
        // loginToken and userId.
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        parms.put("systemType", "2");
        parms.put("versionNum", AppUtils.getAppVersionCode(
                AppAplication.getInstance()) + "");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        Map<String, String> mapTemp = new HashMap<>();
        if (UserManager.isLoggedIn()) {
            parms.put("loginToken", UserManager.getUser().getToken());
            // A missing customer sends userId as an empty string, and that empty value is still
            // part of the signed text.
            parms.put("userId", UserManager.getUser().getCustomer() == null ? "" : UserManager.getUser().getCustomer().getUserId() + "");
        }
        // A separate copy is signed and sent, so the caller's map never receives the sign key.
        mapTemp.putAll(parms);
        // The sign key is put in with an empty value before hashing, so the signed JSON includes
        // "sign":"". The server has to rebuild the map the same way to get a match.
        mapTemp.put("sign", "");
        // MapSortField sorts the keys, so the digest does not depend on HashMap order. For example
        // {versionNum, systemType, sign} is serialized as sign, systemType, versionNum.
        mapTemp.put("sign", MD5Util.getMD5String(JSON.toJSONString(mapTemp, SerializerFeature.MapSortField) + "PHONE_SIGN_SALT_PLACEHOLDER"));
        // masked copy so the login token does not end up in the log
        Map<String, String> logMap = new HashMap<>(mapTemp);
        if (logMap.containsKey("loginToken")) logMap.put("loginToken", "***");
        for (String key : logMap.keySet()) {
            Logs.logE(key + " : " + logMap.get(key));
        }

        Logs.logE(new Gson().toJson(logMap));
        // The signed map goes both into params and, as URL-encoded JSON, into the body declared as
        // application/json.
        OkHttpUtils
                .postString()
                .params(mapTemp)
                .content(URLEncoder.encode(new Gson().toJson(mapTemp)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.server.example/app/api-phone/" + url)
                .build()
                .connTimeOut(50000)
                .readTimeOut(50000)
                .writeTimeOut(50000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Logs.logE(url + "======onError=====" + e.getMessage());
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(url + "=====onResponse=====" + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });

    }

    /**
     * Works the same as put but posts to the host's /app/ path instead of /app/api-phone/, so url
     * must include any deeper path itself.
     */
    public void payPut(final String url, Map<String, String> parms, final OnNetCallBack onNetCallBack) {
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        parms.put("systemType", "android");
        parms.put("versionNum", AppUtils.getAppVersionCode(
                AppAplication.getInstance()) + "");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/" + url);
        Map<String, String> mapTemp = new HashMap<>();
        if (UserManager.isLoggedIn()) {
            parms.put("loginToken", UserManager.getUser().getToken());
            parms.put("userId", UserManager.getUser().getCustomer() == null ? "" : UserManager.getUser().getCustomer().getUserId() + "");
        }
        mapTemp.putAll(parms);
        mapTemp.put("sign", "");
        mapTemp.put("sign", MD5Util.getMD5String(JSON.toJSONString(mapTemp, SerializerFeature.MapSortField) + "PHONE_SIGN_SALT_PLACEHOLDER"));
        // masked copy so the login token does not end up in the log
        Map<String, String> logMap = new HashMap<>(mapTemp);
        if (logMap.containsKey("loginToken")) logMap.put("loginToken", "***");
        for (String key : logMap.keySet()) {
            Logs.logE(key + " : " + logMap.get(key));
        }

        Logs.logE(new Gson().toJson(logMap));
        OkHttpUtils
                .postString()
                .params(mapTemp)
                .content(URLEncoder.encode(new Gson().toJson(mapTemp)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.server.example/app/" + url)
                .build()
                .connTimeOut(50000)
                .readTimeOut(50000)
                .writeTimeOut(50000)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });

    }

    /**
     * Maps the server code to one outcome. 0, 300 and 99 call succeed; 500 shows a toast and calls
     * failed; 401 and 402 log the user out; 101 posts a VerssionEvent; any other code shows a
     * toast and calls failed. A null data does nothing.
     */
    private void responseResult(OnNetCallBack onNetCallBack, BaseBean data, String response) {
        if (null != data) {
            // Success passes the full response string, not the parsed BaseBean, because BaseBean
            // carries only the shared code and msg.
            if (data.getCode() == 0 || 300 == data.getCode()) {
                onNetCallBack.succeed(response);
            } else if (500 == data.getCode()) {
                AppUtils.toast(data.getMsg());
                onNetCallBack.failed(data.getMsg());
            } else if (401 == data.getCode() || 402 == data.getCode()) {
                AppUtils.toast(data.getMsg());//账号过期，重新登录
                UserManager.setUser(null);
                Intent intent = new Intent(AppAplication.getInstance(), LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an Activity.
                AppAplication.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (101 == data.getCode()) {//更新版本
                // A version-update code goes only to EventBus subscribers; the request's own
                // callback is never invoked.
                EventBus.getDefault().post(new VerssionEvent(data.getMsg()));
            } else if (99 == data.getCode()) {
                onNetCallBack.succeed(response);
            } else {
                onNetCallBack.failed(data.getMsg());
                AppUtils.toast(data.getMsg());
            }
        }
    }

    /**
     * Plain GET to a full url given by the caller, with no base host, no version fields, no token
     * and no sign.
     */
    public void get(final String url, Map<String, String> parms,
                    final OnNetCallBack onNetCallBack) {
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        // Works on a copy, so the caller's map is left unchanged. Keys whose value is null or ""
        // are dropped, so {a:"1", b:""} is sent as ?a=1.
        Map<String, String> mapTemp = new HashMap<>();
        mapTemp.putAll(parms);
        for (String key : parms.keySet()) {
            if (TextUtils.isEmpty(parms.get(key))) {
                mapTemp.remove(key);
            }
        }
        for (String key : mapTemp.keySet()) {
            Logs.logI(key + " : " + mapTemp.get(key));
        }

        OkHttpUtils
                .get()
                .url(url)
                .params(mapTemp)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Logs.logE(url + "======onError=====" + e.getMessage());
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(url + "======onResponse=====" + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            // Unlike the other handlers, a parse failure here is silent, with no
                            // toast and no callback.
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });

    }

    /**
     * Signed GET with no caller parameters. The query is built from scratch from systemType "2",
     * the current timestamp in milliseconds, versionNum and, when logged in, the token and userId.
     */
    public void get(final String url, final OnNetCallBack onNetCallBack) {
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        Map<String, String> mapTemp = new HashMap<>();
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        // The timestamp changes on every call, so two identical requests never carry the same
        // sign.
        String time = String.valueOf(System.currentTimeMillis());
        mapTemp.put("systemType", "2");
        mapTemp.put("timestamp", time);
        mapTemp.put("versionNum", AppUtils.getAppVersionCode(
                AppAplication.getInstance()) + "");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        Map<String, String> mapTemps = new HashMap<>();
        if (UserManager.isLoggedIn()) {
            mapTemp.put("loginToken", UserManager.getUser().getToken());
            mapTemp.put("userId", UserManager.getUser().getCustomer() == null ? "" : UserManager.getUser().getCustomer().getUserId() + "");
        }

        mapTemps.putAll(mapTemp);
        mapTemps.put("sign", "");
        // The hash covers every query field plus "sign":"", in key order, then the salt.
        mapTemps.put("sign", MD5Util.getMD5String(JSON.toJSONString(mapTemps, SerializerFeature.MapSortField) + "PHONE_SIGN_SALT_PLACEHOLDER"));
        // masked copy so the login token does not end up in the log
        Map<String, String> logMap = new HashMap<>(mapTemps);
        if (logMap.containsKey("loginToken")) logMap.put("loginToken", "***");
        for (String key : logMap.keySet()) {
            Logs.logE(key + " : " + logMap.get(key));
        }

        Logs.logE(new Gson().toJson(logMap));
        // The signed map is sent as query parameters; no timeouts are set, so the library defaults
        // apply.
        OkHttpUtils
                .get()
                .params(mapTemps)
                .url("https://api.server.example/app/api-phone/" + url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Logs.logE(url + "======onError=====" + e.getMessage());
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(url + "======onResponse=====" + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });

    }

    //POST网络请求
    public void post(final String url, Map<String, String> parms, final OnNetCallBack onNetCallBack) {
        // Form POST whose parms may be null; in that case nothing is added or signed and the null
        // map is passed on.
        if (!AppUtils.judgeNetConnected(AppAplication.getInstance())){
            AppUtils.toast("请检查网络!");
            return;
        }
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        if (null != parms) {
            parms.put("systemType", "android");
            parms.put("versionNum", AppUtils.getAppVersionCode(
                    AppAplication.getInstance()) + "");
            Map<String, String> mapTemp = new HashMap<>();
            mapTemp.putAll(parms);
            // Empty values are removed before signing, so a dropped key is in neither the request
            // nor the hash. For example {a:"1", b:""} is signed as
            // {"a":"1","sign":"","systemType":"android","versionNum":"…"}.
            for (String key : parms.keySet()) {
                if (TextUtils.isEmpty(parms.get(key))) {
                    mapTemp.remove(key);
                }
            }
            mapTemp.put("sign", "");
            String signDatas = JSON.toJSONString(mapTemp, SerializerFeature.MapSortField);
            Logs.logE(signDatas);
            // Uses a different salt constant from put, payPut and the signed get, so the server
            // must know which salt goes with which call.
            mapTemp.put("sign", MD5Util.getMD5String(signDatas + "APP_SIGN_SALT_PLACEHOLDER"));
            for (String key : mapTemp.keySet()) {
                Logs.logE(key + " : " + mapTemp.get(key));
            }
            // Swaps in the signed copy so that the builder below sends the sign. The caller's own
            // map still got systemType and versionNum, but no sign.
            parms = mapTemp;
        }

        OkHttpUtils
                .post()
                .addHeader("Content-type", "application/x-www-form-urlencoded")
                .url("https://api.server.example/app/api-phone/" + url)
                .params(parms)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });
    }

    //POST JSON格式网络请求
    public void puts(final String url, Map<String, Object> parms, final OnNetCallBack onNetCallBack) {
        // Unlike the other senders there is no connectivity check, and values may be any Object;
        // the caller's map gets systemType and versionNum.
        parms.put("systemType", "android");
        parms.put("versionNum", AppUtils.getAppVersionCode(
                AppAplication.getInstance()) + "");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);

        Map<String, Object> mapTemp = new HashMap<>();
        mapTemp.putAll(parms);
        for (String key : parms.keySet()) {
            // String.valueOf turns a null value into "null", which is not empty, so null values
            // stay in the map; only values whose text is "" are removed.
            if (TextUtils.isEmpty(String.valueOf(parms.get(key)))) {
                mapTemp.remove(key);
            }
        }
        mapTemp.put("sign", "");
        // fastjson serializes the Object values by their type, so a number is signed without
        // quotes and a string with them.
        mapTemp.put("sign", MD5Util.getMD5String(JSON.toJSONString(mapTemp, SerializerFeature.MapSortField) + "APP_SIGN_SALT_PLACEHOLDER"));

        for (String key : mapTemp.keySet()) {
            Logs.logE(key + " : " + mapTemp.get(key));
        }

        // The signed map goes only as a URL-encoded JSON body, not as params, with default
        // timeouts.
        OkHttpUtils
                .postString()
                .content(URLEncoder.encode(new Gson().toJson(mapTemp)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url("https://api.server.example/app/api-phone/" + url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onNetCallBack.error("");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logs.logE(response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        BaseBean data = null;
                        try {
                            data = new Gson().fromJson(response, BaseBean.class);
                        } catch (Exception e) {
                            AppUtils.toast("服务开小差了...");
                            return;
                        }
                        responseResult(onNetCallBack, data, response);
                    }
                });

    }

    //上传文件
    public RequestCall upload(String url, Map<String, File> files
            , Map<String, String> params, final OnNetCallBack onNetCallBack) {
        // Multipart upload with no connectivity check. Each files entry becomes a part named by
        // its key and carrying the file's own name.
        PostFormBuilder builder = OkHttpUtils
                .post()
                .addHeader("Content-type", "multipart/form-data");
        Logs.logE("请求接口" + "   " + "https://api.server.example/app/api-phone/" + url);
        // A null files map just sends no file parts; the text params below are still signed and
        // sent.
        if (null != files) {
            for (String key : files.keySet()) {
                builder.addFile(key, files.get(key).getName(), files.get(key));
            }
        }
        // Empty text values are dropped into a fresh map, and a null params becomes an empty map,
        // so the sign can always be added.
        if (null != params) {
            Map<String, String> mapTemp = new HashMap<>();
            mapTemp.putAll(params);
            for (String key : params.keySet()) {
                if (TextUtils.isEmpty(params.get(key))) {
                    mapTemp.remove(key);
                }
            }
            params = mapTemp;
        } else {
            params = new HashMap<>();
        }

        if (null != files) {
            for (String key : files.keySet()) {
                Logs.logE(key + " : " + files.get(key).getAbsolutePath());
            }
        }
        params.put("sign", "");
        // The hash covers only the text fields and "sign":"", not the file contents or names.
        params.put("sign", MD5Util.getMD5String(JSON.toJSONString(params, SerializerFeature.MapSortField) + "APP_SIGN_SALT_PLACEHOLDER"));
        for (String key : params.keySet()) {
            Logs.logE(key + " : " + params.get(key));
        }

        builder.url("https://api.server.example/app/api-phone/" + url);
        builder.params(params);
        // build() is called here rather than chained so that the RequestCall can be returned to
        // the caller after execute starts it.
        RequestCall call = builder.build();
        call.execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                Logs.logE(e.toString());
                onNetCallBack.error("");
            }

            @Override
            public void onResponse(String response) {
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                BaseBean data = null;
                try {
                    data = new Gson().fromJson(response, BaseBean.class);
                } catch (Exception e) {
                    AppUtils.toast("服务开小差了...");
                    return;
                }
                responseResult(onNetCallBack, data, response);
            }
        });
        // The returned call is the same object that is already running; the response still goes to
        // onNetCallBack through responseResult.
        return call;
    }
}

/*
 * The application. getInstance() hands it out as the Context that OkHttps, ApiModel, UserManager
 * and the pay dialog use. The system property "yaoshixh.server" (for example
 * http://127.0.0.1:8090), read only here, points the app's API hosts at another server; without it
 * the URLs written in the code are used as they are.
 */
package com.obdavex.yaoshixh.internet;

import android.app.Application;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class AppAplication extends Application {
    private static AppAplication instance;

    public static AppAplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        final String server = System.getProperty("yaoshixh.server");
        if (server != null && !server.isEmpty()) {
            final HttpUrl host = HttpUrl.parse(server);
            OkHttpUtils.getInstance().getOkHttpClient().interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.httpUrl().newBuilder()
                            .scheme(host.scheme()).host(host.host()).port(host.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
    }
}

/*
 * The application. getInstance() hands it out as the Context that OkHttps, ApiModel, UserManager
 * and the pay dialog use. The system property "yaoshixh.server" (for example
 * http://127.0.0.1:8090), read only here, points the app's API hosts at another server; without it
 * the URLs written in the code are used as they are. It also opens the local message database
 * (MessageMode and OrderMessageMode tables) and the chat client.
 */
package com.obdavex.yaoshixh.internet;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.obdavex.yaoshixh.base.AppDatabase;
import com.obdavex.yaoshixh.database.MessageMode_Table;
import com.obdavex.yaoshixh.database.OrderMessageMode_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;

public class AppAplication extends Application {
    private static AppAplication instance;

    public static AppAplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built by hand: no DBFlow annotation processor runs, the checked-in _Table classes are the tables.
        DatabaseDefinition messages = new DatabaseDefinition(AppDatabase.NAME, AppDatabase.VERSION);
        messages.addModelAdapter(new MessageMode_Table(messages));
        messages.addModelAdapter(new OrderMessageMode_Table(messages));
        FlowManager.init(this, messages);
        EMClient.getInstance().init(this, new EMOptions());
        final String server = System.getProperty("yaoshixh.server");
        List<Interceptor> interceptors = OkHttpUtils.getInstance().getOkHttpClient().interceptors();
        // The shared client outlives an Application instance (as in tests), so it is routed once.
        if (server != null && !server.isEmpty() && interceptors.isEmpty()) {
            final HttpUrl host = HttpUrl.parse(server);
            interceptors.add(new Interceptor() {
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

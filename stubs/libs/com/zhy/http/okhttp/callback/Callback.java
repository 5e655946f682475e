// Stand-in for okhttputils' Callback: parses on the network thread, answers on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);

    /** Progress 0..1, on the main thread; only downloads report it. */
    public void inProgress(float progress) {
    }
}

// Stand-in for okhttputils' PostStringBuilder: POSTs `content` as the whole body; params are kept
// but not sent.
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

public class PostStringBuilder {

    private String url;
    private Map<String, String> params;
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public PostStringBuilder content(String content) {
        // A null content becomes an empty body here, while okhttputils rejects null content with
        // an exception.
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        try {
            return new RequestCall(new Request.Builder().url(url)
                    .post(RequestBody.create(mediaType, content)).build(), null);
        } catch (RuntimeException e) {
            return new RequestCall(null, e);
        }
    }
}

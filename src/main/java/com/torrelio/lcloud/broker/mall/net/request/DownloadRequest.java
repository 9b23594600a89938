/*
 * Builds a GET request from the url, headers and tag set on this request and queues it on the
 * client's OkHttp client. The answer reaches the listener through ResponseCallback.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import okhttp3.Request;

/**
 * Fetches the resource at url and hands its content to the listener.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    public DownloadRequest(MallHttpClient client) {
        super(client);
    }

    @Override
    public void enqueue(final ResultListener callback) {
        try {
            // A null or empty url fails here, before any call is made, and reaches the listener as
            // onError with code 0.
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            Request.Builder builder = new Request.Builder().url(url).get();
            applyHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            client.getClient().newCall(builder.build()).enqueue(new ResponseCallback(callback));
        } catch (Exception e) {
            // Setup errors, such as a malformed url, are reported at once on the calling thread
            // rather than posted.
            callback.onError(0, e.getMessage());
        }
    }
}

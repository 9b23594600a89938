/*
 * Sends the request's params as a multipart form POST to url with its headers and tag, and answers
 * through ResponseCallback like the other shop requests. The form is wrapped in
 * UploadProgressBody, which is given the listener for its onProgress reports. Errors while
 * building or queueing go straight to onError with code 0 on the calling thread.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;
import com.torrelio.lcloud.broker.mall.net.progress.UploadProgressBody;

import okhttp3.MultipartBody;
import okhttp3.Request;

/**
 * Posts the params as a multipart form, reporting the bytes sent to the listener's onProgress.
 */
public class UploadRequest extends BaseParamsRequest<UploadRequest> {
    public UploadRequest(MallHttpClient client) {
        super(client);
    }

    @Override
    public void enqueue(final ResultListener callback) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // With null or empty params the form has no parts, and OkHttp's
            // MultipartBody.Builder.build throws IllegalStateException for that, which the catch
            // turns into onError(0, ...).
            if (params != null) {
                for (String key : params.keySet()) {
                    // Each key becomes a text form field, in the map's key iteration order.
                    form.addFormDataPart(key, params.get(key));
                }
            }
            Request.Builder builder = new Request.Builder().url(url)
                    .post(new UploadProgressBody(form.build(), callback));
            applyHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            client.getClient().newCall(builder.build()).enqueue(new ResponseCallback(callback));
        } catch (Exception e) {
            callback.onError(0, e.getMessage());
        }
    }
}

/*
 * Sends an HTTP POST in one of two forms. A non-empty string from setContent is sent as a JSON
 * body, and params are then ignored. Otherwise params become a URL-encoded form body, which is
 * empty when there are none. Building, enqueueing and error reporting follow the same steps as the
 * other builders.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import java.util.Map;

import com.blankj.utilcode.util.LogUtils;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseParamsRequest<PostRequest> {
    /**
     * The empty default selects the form branch. Passing null to setContent makes content.length()
     * throw, and the catch reports that as onError.
     */
    private String content = "";

    public PostRequest(MallHttpClient client) {
        super(client);
    }

    public PostRequest setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void enqueue(final ResultListener callback) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            Request.Builder builder = new Request.Builder().url(url);
            applyHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            Request request;
            //第一种方式,直接传输字符串
            if (content.length() > 0) {
                // The string is sent exactly as given, labelled as JSON, without being checked.
                builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content));
            } else {
                //第二种方式，用参数传输
                FormBody.Builder formBuilder = new FormBody.Builder();
                // FormBody encodes both keys and values, so the raw strings in params are passed
                // through unchanged.
                applyParams(formBuilder, params);
                builder.post(formBuilder.build());
            }
            request = builder.build();
            client.getClient().newCall(request).enqueue(new ResponseCallback(callback));
        } catch (Exception e) {
            LogUtils.e("Post enqueue error:" + e.getMessage());
            callback.onError(0, e.getMessage());
        }
    }

    /**
     * 把参数添加到表单，只支持文本的参数
     */
    private void applyParams(FormBody.Builder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
    }
}

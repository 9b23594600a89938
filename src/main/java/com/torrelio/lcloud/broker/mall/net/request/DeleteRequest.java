/*
 * Sends an HTTP DELETE with no body. enqueue checks the URL, builds the request with headers and
 * an optional tag, and hands it to the shared client asynchronously, where ResponseCallback
 * carries the outcome to the listener. Any exception while building, such as a malformed URL, is
 * logged and reported at once as onError with code 0.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import com.blankj.utilcode.util.LogUtils;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import okhttp3.Request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(MallHttpClient client) {
        super(client);
    }

    @Override
    public void enqueue(final ResultListener callback) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");

            }
            // 创建Builder
            Request.Builder builder = new Request.Builder().url(url).delete();
            // 处理Header
            applyHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            // 创建 Request
            Request request = builder.build();
            // 开始发送异步请求
            // 请求加入调度，重写回调方法
            client.getClient().newCall(request).enqueue(new ResponseCallback(callback));
        } catch (Exception e) {
            LogUtils.e("Delete enqueue error:" + e.getMessage());
            // Runs on the caller's thread, and code 0 marks a failure raised before any request
            // was sent.
            callback.onError(0, e.getMessage());
        }
    }
}

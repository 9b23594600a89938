/*
 * Sends an HTTP GET with the params encoded into the query string. enqueue checks the URL, appends
 * any params through appendQuery, then builds the request with headers and tag and enqueues it on
 * the shared client with ResponseCallback. Exceptions while building are logged and reported as
 * onError with code 0.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import com.blankj.utilcode.util.LogUtils;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.callback.ResponseCallback;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Request;

public class GetRequest extends BaseParamsRequest<GetRequest> {
    public GetRequest(MallHttpClient client) {
        super(client);
    }

    @Override
    public void enqueue(final ResultListener callback) {
        try {
            if (url == null || url.length() == 0) {
                throw new IllegalArgumentException("url can not be null !");
            }
            //拼接后面参数
            if (params != null && params.size() > 0) {
                // The built URL is stored back into the url field before the request is created.
                url = appendQuery(url, params);
            }
            Request.Builder builder = new Request.Builder().url(url).get();
            applyHeaders(builder, headers);
            if (tag != null) {
                builder.tag(tag);
            }
            Request request = builder.build();
            // 开始发送异步请求
            // 请求加入调度，重写回调方法
            client.getClient().newCall(request).enqueue(new ResponseCallback(callback));
        } catch (Exception e) {
            LogUtils.e("Get enqueue error:" + e.getMessage());
            callback.onError(0, e.getMessage());
        }
    }

    /**
     * 把参数拼接在地址后面
     *
     * @param url    地址
     * @param params 参数
     * @return 拼接后Url地址
     */
    private String appendQuery(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Example: url "/list" with params page=2 and q="a b" builds "/list?page=2&q=a+b&", and
        // the last character is then removed. Keys are appended without encoding.
        sb.append(url + "?");
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(encodeValue(params.get(key))).append("&");
            }
        }
        // Removes the trailing "&", or the lone "?" when the map is empty.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private static String encodeValue(String value) {
        try {
            // String.valueOf turns a null value into the text "null", and form encoding turns a
            // space into "+".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 is supported, so this branch only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}

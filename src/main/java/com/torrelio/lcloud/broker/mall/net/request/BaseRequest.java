/*
 * Common base for all request builders. It holds the shared MallHttpClient plus a URL, a tag and
 * headers, all set through chained setters that return T. applyHeaders copies a header map onto
 * the Request.Builder, and execute forwards to the subclass's enqueue, which builds and sends the
 * call. The tag is the value that MallHttpClient.cancel matches against.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import java.util.LinkedHashMap;
import java.util.Map;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class BaseRequest<T extends BaseRequest> {
    protected MallHttpClient client;
    protected Map<String, String> headers;
    protected String url;
    protected Object tag;

    public BaseRequest(MallHttpClient client) {
        this.client = client;
    }

    @SuppressWarnings(value = {"unchecked"})
    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings(value = {"unchecked"})
    public T setTag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T url(String url) {
        return setUrl(url);
    }

    public T tag(Object tag) {
        return setTag(tag);
    }

    @SuppressWarnings(value = {"unchecked"})
    public T setHeaders(Map<String, String> headers) {
        // Held by reference, like params, so a later addHeader puts into the caller's map.
        this.headers = headers;
        return (T) this;
    }

    @SuppressWarnings(value = {"unchecked"})
    public T addHeader(String key, String values) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, values);
        return (T) this;
    }

    /**
     * 把参数作为请求头设置到请求上
     *
     * @param builder 构造器
     * @param params  参数
     */
    protected void applyHeaders(Request.Builder builder, Map<String, String> params) {
        Headers.Builder headerBuilder = new Headers.Builder();
        // With a null or empty map the builder keeps its headers. Otherwise builder.headers
        // replaces every header already on the builder, so it must run before any other header is
        // set.
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String key : params.keySet()) {
            // Headers.Builder.add throws on a null or illegal name or value, and each subclass's
            // catch turns that into onError.
            headerBuilder.add(key, params.get(key));
        }
        builder.headers(headerBuilder.build());
    }
    /**
     * Package-private, and each subclass overrides it as public. Every override sends
     * asynchronously and reports build failures to the listener.
     */
    abstract void enqueue(final ResultListener callback);

    /**
     * Alias of enqueue, and it also returns before the response arrives.
     */
    public void execute(ResultListener callback) {
        enqueue(callback);
    }
}

/*
 * Adds a string parameter map to the request builders, and each subclass decides how the
 * parameters are sent. setParams replaces the map with the caller's own. addParam and its two
 * aliases create a LinkedHashMap on first use, so order of first insertion is kept, and a repeated
 * key keeps its first position but takes the last value. The self-type T keeps chained calls on
 * the concrete builder type.
 */
package com.torrelio.lcloud.broker.mall.net.request;

import java.util.LinkedHashMap;
import java.util.Map;

import com.torrelio.lcloud.broker.mall.net.MallHttpClient;

/**
 * 可以带参数的请求
 */
public abstract class BaseParamsRequest<T extends BaseParamsRequest> extends BaseRequest<T> {
    protected Map<String, String> params;

    public BaseParamsRequest(MallHttpClient client) {
        super(client);
    }

    @SuppressWarnings(value = {"unchecked"})
    public T setParams(Map<String, String> params) {
        // The caller's map is held as is, so a later addParam puts into it, and an unmodifiable
        // map would throw at that point.
        this.params = params;
        return (T) this;
    }

    @SuppressWarnings(value = {"unchecked"})
    public T addParam(String key, String values) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, values);
        return (T) this;
    }

    public T param(String key, String value) {
        return addParam(key, value);
    }

    public T params(String key, String value) {
        return addParam(key, value);
    }
}

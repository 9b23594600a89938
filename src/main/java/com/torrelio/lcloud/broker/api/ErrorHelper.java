/*
 * Maps a request failure to a user-facing Chinese message by exception type. It tests for timeout,
 * connection, HTTP status and parsing in that order, and falls back to the exception's own
 * message.
 */
package com.torrelio.lcloud.broker.api;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request's exception into a message the user can read.
 */
public class ErrorHelper {

    public static String getErrorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            // For example, a 500 response gives 服务器异常(500).
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        // This may be null for an exception without a message.
        return e.getMessage();
    }
}

/*
 * Sends each OkHttp logging line to the Android info log under the tag NetWork:.
 */
package com.torrelio.lcloud.broker.network.logging;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 输出网络请求日志
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override public void log(String message) {
        // Any exception thrown while logging is caught and its stack trace printed, so it does not
        // propagate into the interceptor.
        try {
            Log.i("NetWork:",message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Wraps each response body so that reading it reports download progress.
 */
package com.torrelio.lcloud.broker.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    private ProgressListener progressListener;

    public ProgressInterceptor(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Registered with addInterceptor, it wraps the final response after any redirects. The
        // wrapper is built here, so its constructor reports the length before any byte of the body
        // is read.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                .build();
    }
}

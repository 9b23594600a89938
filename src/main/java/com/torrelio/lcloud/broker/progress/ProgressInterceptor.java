package com.torrelio.lcloud.broker.progress;

import java.io.IOException;

import okhttp3.ae;
import okhttp3.w;

/**
 * Swaps each response body for a ProgressResponseBody, so progress is reported while the body is
 * consumed, not when headers arrive.
 */
public class ProgressInterceptor implements w {

    private ProgressListener progressListener;

    public ProgressInterceptor(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public ae a(w.a_2 chain) throws IOException {
        ae originalResponse = chain.a(chain.a());
        return originalResponse.i()
                .a(new ProgressResponseBody(originalResponse.h(), progressListener))
                .a();
    }
}

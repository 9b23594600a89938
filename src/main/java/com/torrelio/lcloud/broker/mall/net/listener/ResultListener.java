package com.torrelio.lcloud.broker.mall.net.listener;

/**
 * Outcome of a shop request: the response body with its HTTP code, or an error (code 0 when no
 * response came), plus upload progress.
 */
public interface ResultListener {
    void onResult(int code, String body);

    void onError(int code, String error);

    /**
     * Bytes of the request body written so far, out of contentLength.
     */
    void onProgress(long bytesWritten, long contentLength);
}

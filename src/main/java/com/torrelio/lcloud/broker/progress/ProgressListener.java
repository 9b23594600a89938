/*
 * Download callbacks: percent done, total content length, and error text.
 */
package com.torrelio.lcloud.broker.progress;

public interface ProgressListener {

    void onProgress(int progress);

    void onBytesRead(long bytesRead);

    void onError(String res);

}

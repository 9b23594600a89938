package com.torrelio.lcloud.broker.mall.net.listener;

/**
 * Download progress of a shop request; the app's download progress callbacks.
 */
public interface ProgressListener extends com.torrelio.lcloud.broker.progress.ProgressListener {
}

package com.torrelio.lcloud.broker.api;

import b.a.ai;
import b.a.f.g;

import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;
import com.torrelio.lcloud.broker.api.service.BrokerApi;
import com.torrelio.lcloud.broker.progress.ProgressInterceptor;
import com.torrelio.lcloud.broker.progress.ProgressListener;

import d.a.a.h;
import d.n;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.af;
import okhttp3.z;

public class FileDownloader {

    private n retrofit;
    private BrokerApi apiService;
    private static FileDownloader instance;
    private ProgressListener progressListener;

    /**
     * Returns the singleton instance.
     *
     * @return singleton
     */
    public static FileDownloader getInstance(ProgressListener progressListener) {
        // The listener given on the first call is built into the client; later listeners are
        // ignored.
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new FileDownloader(progressListener);
            }
        }
        return instance;
    }

    private FileDownloader(ProgressListener progressListener) {
        this.progressListener = progressListener;
        initRetrofit(progressListener);
    }

    /**
     * A separate client from ApiClient, so the progress interceptor only sees download traffic.
     */
    private void initRetrofit(ProgressListener progressListener) {
        // OkHttpClient
        z okHttpClient = new z.a_2()
                .a(TimeoutConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .b(TimeoutConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c(TimeoutConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(new ProgressInterceptor(progressListener))
                .c();

        // Retrofit
        retrofit = new n.a_2()
                .a(ApiUrls.getApiBaseUrl())
                .a(h.a())
                .a(okHttpClient)
                .c();
    }

    public void download(String url, File file, ai<InputStream> observer) {
        // The network call and the mapping to InputStream run on io threads.
        retrofit.a(BrokerApi.class)
                .downloadFile(url)
                .c(b.a.m.b_2.b())
                .f(b.a.m.b_2.b())
                .u(new b.a.f.h<af, InputStream>() {
                    @Override
                    public InputStream apply(af body) throws Exception {
                        return body.d();
                    }
                })
                .a(b.a.m.b_2.a())
                .g(new g<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        saveStream(inputStream, file);
                    }
                })
                .a(b.a.a.b.a_2.a())
                .e(observer);
    }

    private void saveStream(InputStream inputStream, File file) {
        // Any existing file is removed first, so a failed write does not leave the earlier
        // content.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies in 128 KB chunks until read returns -1.
            byte[] buffer = new byte[128 * 1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // Failures are reported only through the listener, not through the observer.
            progressListener.onError("FileNotFoundException");
        } catch (IOException e) {
            progressListener.onError("IOException");
        }
    }
}

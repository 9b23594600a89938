/*
 * Downloads a URL to a local file while reporting progress through a ProgressListener. A single
 * instance builds a Retrofit client whose OkHttp interceptor wraps each response body in
 * ProgressResponseBody. download() fetches on an I/O thread, turns the body into a stream, and
 * writes that stream to the file on a computation thread. It then hands the stream to the caller's
 * observer on the Android main thread. Errors while writing the file go to the listener, not to
 * the observer.
 */
package com.torrelio.lcloud.broker.api;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import com.torrelio.lcloud.broker.api.config.ApiUrls;
import com.torrelio.lcloud.broker.api.config.TimeoutConfig;
import com.torrelio.lcloud.broker.api.service.BrokerApi;
import com.torrelio.lcloud.broker.progress.ProgressInterceptor;
import com.torrelio.lcloud.broker.progress.ProgressListener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class FileDownloader {

    /**
     * Built once in initRetrofit; download() creates the BrokerApi proxy from it on each call.
     */
    private Retrofit retrofit;
    private BrokerApi apiService;
    private static FileDownloader instance;
    private ProgressListener progressListener;

    /**
     * Returns the singleton instance.
     *
     * @return singleton
     */
    public static FileDownloader getInstance(ProgressListener progressListener) {
        // Only the first call's listener is used; later calls return the existing instance and
        // ignore their argument.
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
     * No converter factory is added because the download call yields a raw ResponseBody, which
     * Retrofit handles without one.
     */
    private void initRetrofit(ProgressListener progressListener) {
        // OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TimeoutConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TimeoutConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TimeoutConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new ProgressInterceptor(progressListener))
                .build();

        // Retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getApiBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public void download(String url, File file, Observer<InputStream> observer) {
        retrofit.create(BrokerApi.class)
                .downloadFile(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody body) throws Exception {
                        // byteStream reads through the progress-counting source, so progress
                        // callbacks fire later as saveStream consumes the stream, not at this
                        // point.
                        return body.byteStream();
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // Runs on the computation scheduler, so the whole file is written before
                        // onNext reaches the observer on the main thread.
                        saveStream(inputStream, file);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void saveStream(InputStream inputStream, File file) {
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Copies in 128 KiB chunks; each read returns up to 131072 bytes and returns -1 at the
            // end of the stream, which ends the loop.
            byte[] buffer = new byte[128 * 1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // Only a fixed text naming the exception type reaches the listener; the exception's
            // message and stack trace are dropped.
            progressListener.onError("FileNotFoundException");
        } catch (IOException e) {
            progressListener.onError("IOException");
        }
    }
}

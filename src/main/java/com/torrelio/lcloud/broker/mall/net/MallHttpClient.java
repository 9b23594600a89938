/*
 * Holds one process-wide OkHttpClient and hands out request builders bound to it. The first
 * constructor call fixes the static client, either the one passed in or one from defaultClient.
 * Later instances share that client and ignore their argument. Each factory method returns a new
 * request object, which reads the client through getClient when it enqueues. cancel walks the
 * dispatcher's queued and running calls and stops those whose request tag equals the given one.
 */
package com.torrelio.lcloud.broker.mall.net;

import android.os.Handler;
import android.os.Looper;

import com.torrelio.lcloud.broker.mall.net.request.DeleteRequest;
import com.torrelio.lcloud.broker.mall.net.request.DownloadRequest;
import com.torrelio.lcloud.broker.mall.net.request.GetRequest;
import com.torrelio.lcloud.broker.mall.net.request.PatchRequest;
import com.torrelio.lcloud.broker.mall.net.request.PostRequest;
import com.torrelio.lcloud.broker.mall.net.request.PutRequest;
import com.torrelio.lcloud.broker.mall.net.request.UploadRequest;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

//用于获取客户端
public class MallHttpClient {
    /**
     * Bound to the main looper, so code holding it can post work to the UI thread from OkHttp's
     * background threads.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so every MallHttpClient shares one OkHttpClient and with it one dispatcher and
     * connection pool.
     */
    private static OkHttpClient client;

    public OkHttpClient getClient() {
        return client;
    }

    public MallHttpClient() {
        this(null);
    }

    public MallHttpClient(OkHttpClient okHttpClient) {
        // The outer check skips the lock once the client exists. The inner check stops two threads
        // that both passed the outer check from each assigning a client.
        if (client == null) {
            synchronized (MallHttpClient.class) {
                if (client == null) {
                    // An argument passed after the client has been created is dropped.
                    if (okHttpClient == null) {
                        client = defaultClient();
                    } else {
                        client = okHttpClient;
                    }
                }
            }
        }
    }

    /**
     * The client when none is handed: a plain one, or, where the system property broker.mallUrl is
     * set (the stand-in server sets it), one that sends the hosts written in the mall's code to the
     * server it names, path and query kept.
     */
    private static OkHttpClient defaultClient() {
        String setting = System.getProperty("broker.mallUrl");
        if (setting == null) {
            return new OkHttpClient();
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed value, so a bad property
        // makes the first construction fail.
        HttpUrl to = HttpUrl.get(setting);
        // Only scheme, host and port are replaced. For example, an https request to host A on port
        // 443, with a property naming http host B on port 8080, goes out as http to B:8080 with
        // the same path and query. to.port() gives the scheme's default port when the property
        // names none.
        return new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request()
                .url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build())).build();
    }

    public GetRequest get() {
        return new GetRequest(this);
    }

    public PostRequest post() {
        return new PostRequest(this);
    }

    public PutRequest put() {
        return new PutRequest(this);
    }

    public PatchRequest patch() {
        return new PatchRequest(this);
    }

    public DeleteRequest delete() {
        return new DeleteRequest(this);
    }

    public UploadRequest upload() {
        return new UploadRequest(this);
    }

    public DownloadRequest download() {
        return new DownloadRequest(this);
    }

    public void cancel(Object tag) {
        //请求的调度
        Dispatcher dispatcher = client.dispatcher();
        // Cancelling a queued call stops it before it starts, and its callback then receives a
        // failure instead of a response.
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        // Running calls are cancelled in flight, so the listener of an active request also ends in
        // the failure path.
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Alias of cancel, with the same matching by equals on the request tag.
     */
    public void cancelTag(Object tag) {
        cancel(tag);
    }
}

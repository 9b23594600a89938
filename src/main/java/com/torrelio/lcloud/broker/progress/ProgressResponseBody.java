/*
 * Forwards the content type and length of the wrapped body and counts bytes as its source is read.
 * It turns the running total into a percentage for the listener.
 */
package com.torrelio.lcloud.broker.progress;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private BufferedSource bufferedSource;

    private ResponseBody delegate;

    private ProgressListener listener;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        // Called at construction with the full content length, not a running count; OkHttp reports
        // -1 when the length is unknown.
        listener.onBytesRead(delegate.contentLength());
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created once and reused, so every read goes through one counting wrapper and the running
        // total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    /**
     * 包装读取进度
     *
     * @param source 资源
     * @return Source
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The end-of-stream -1 adds nothing, so the total always equals the number of
                // bytes delivered.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (ProgressResponseBody.this.delegate.contentLength() != 0) {
                    Log.e("download", "read: " + (int) (totalBytesRead * 100 / ProgressResponseBody.this.delegate.contentLength()));
                }
                if (listener != null && bytesRead != -1) {
                    // The percentage is total*100/length in long arithmetic: 5000 of 20000 bytes
                    // gives 500000/20000 = 25. Multiplying before dividing keeps small fractions
                    // from truncating to 0.
                    listener.onProgress((int) (totalBytesRead * 100 / ProgressResponseBody.this.delegate.contentLength()));
                }
                return bytesRead;
            }
        };
    }
}

/*
 * Exposes a response body whose reads report download progress to a ProgressListener. Type and
 * length pass straight through to the wrapped body. source() builds, only once, a buffered source
 * over a counting ForwardingSource, and that source turns its running byte total into a
 * whole-number percentage of contentLength. Progress is counted only when the body is read through
 * source().
 */
package com.torrelio.lcloud.broker.mall.net.progress;

import com.torrelio.lcloud.broker.mall.net.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body so that every read passes through a counting source, which reports the
 * percentage read so far to the listener.
 */
public class DownloadProgressBody extends ResponseBody {

    private ProgressListener listener;
    private ResponseBody responseBody;
    private BufferedSource source;

    public DownloadProgressBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and cached, so repeated source() calls share one stream and one running
        // total.
        if (source == null) {
            source = Okio.buffer(wrapSource(responseBody.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // The running total lives in this anonymous source, and each source() call reuses that
            // single instance.
            long totalBytesRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // -1 marks the end of the stream, so only real byte counts are added.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null && bytesRead != -1) {
                    // Multiplying before dividing keeps integer precision. For example, 500 bytes
                    // read of 2000 gives 500*100/2000 = 25. Because this runs once per chunk, the
                    // same percentage can be reported several times.
                    listener.onProgress((int) (totalBytesRead * 100 / responseBody.contentLength()));
                }
                return bytesRead;
            }
        };
    }
}

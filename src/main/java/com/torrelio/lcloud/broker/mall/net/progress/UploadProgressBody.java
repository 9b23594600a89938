/*
 * Wraps a request body so that writing it reports upload progress to a ResultListener. Type and
 * length come from the wrapped body. writeTo places a ProgressSink between OkHttp's sink and the
 * wrapped body, buffers it, lets the body write into it, then flushes. ProgressSink forwards each
 * chunk first and then reports the bytes written so far together with the total.
 */
package com.torrelio.lcloud.broker.mall.net.progress;

import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressBody extends RequestBody {
    private RequestBody requestBody;
    private ResultListener listener;
    private ProgressSink progressSink;

    /**
     * 构造函数，赋值
     *
     * @param requestBody 请求体
     */
    public UploadProgressBody(RequestBody requestBody, ResultListener listener) {
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new ProgressSink is made on each writeTo, so a body written again, for example on a
        // retry, counts from zero.
        progressSink = new ProgressSink(sink);

        // 包装
        BufferedSink bufferedSink = Okio.buffer(progressSink);

        // 写入
        requestBody.writeTo(bufferedSink);

        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * Inner and non-static, so it reaches the outer listener and the outer contentLength() of the
     * wrapped body.
     */
    protected final class ProgressSink extends ForwardingSink {
        // 当前写入字节数
        private long bytesWritten = 0L;
        // 总字节长度，避免多次调用contentLength()方法
        private long contentLength = 0L;

        /**
         * 构造函数，赋值
         *
         * @param sink
         */
        public ProgressSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // The chunk is forwarded before it is counted, so the reported bytes have already gone
            // to the real sink.
            super.write(source, byteCount);
            // The length is read once it is nonzero and then reused. A body reporting 0 is queried
            // again on each write. For example, writes of 8192, 8192 and 3616 bytes on a
            // 20000-byte body report 8192, 16384 and 20000 out of 20000.
            if (contentLength == 0L) {
                //获得ContentLength的值，后续不再调用
                contentLength = contentLength();
            }
            //增加当前写入的字节数
            bytesWritten += byteCount;
            // Runs on whichever thread OkHttp writes the body from, not on the main thread.
            listener.onProgress(bytesWritten, contentLength);
        }
    }
}

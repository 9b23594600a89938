package com.torrelio.lcloud.broker.mall.net.callback;

import com.google.gson.Gson;
import com.torrelio.lcloud.broker.mall.net.MallHttpClient;
import com.torrelio.lcloud.broker.mall.net.listener.ResultListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback of the shop requests. Results are handed on on the main thread: to the
 * ResultListener given, or, made with no argument, to this callback itself, which parses the
 * body into T and calls onSuccess. Errors go to onError, which by default passes them to
 * onFailure, so a screen overrides either one.
 */
public class ResponseCallback<T> implements Callback, ResultListener {
    private final ResultListener listener;

    /**
     * Without a listener the callback answers itself: onResult parses the body into T and calls
     * onSuccess.
     */
    public ResponseCallback() {
        this.listener = this;
    }

    public ResponseCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // No response came, so the code is 0. OkHttp calls back off the main thread, hence the
        // post.
        MallHttpClient.handler.post(() -> listener.onError(0, e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final int code = response.code();
        final boolean successful = response.isSuccessful();
        ResponseBody body = response.body();
        final String text;
        // The body is read here, before the post, while the response is still open. The finally
        // closes the response on every path.
        try {
            text = body == null ? "" : body.string();
        } catch (IOException e) {
            // A body that can't be read is reported like a failed call, with code 0 rather than
            // the HTTP code.
            onFailure(call, e);
            return;
        } finally {
            response.close();
        }
        MallHttpClient.handler.post(() -> {
            // Codes 200 to 299 count as results. Any other code reaches onError with the body as
            // its text.
            if (successful) {
                listener.onResult(code, text);
            } else {
                listener.onError(code, text);
            }
        });
    }

    @Override
    public void onResult(int code, String body) {
        T result;
        try {
            result = parse(body);
        } catch (RuntimeException e) {
            // A body that doesn't parse into T becomes an error with the same HTTP code.
            onError(code, e.getMessage());
            return;
        }
        onSuccess(code, result);
    }

    @SuppressWarnings("unchecked")
    private T parse(String body) {
        // T is known only from an anonymous subclass such as new ResponseCallback<Foo>() {}.
        // Otherwise the body stays a String.
        Type superclass = getClass().getGenericSuperclass();
        Type type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        return type == String.class ? (T) body : new Gson().fromJson(body, type);
    }

    public void onSuccess(int code, T response) {
    }

    @Override
    public void onError(int code, String error) {
        // By default every error ends in onFailure. Overriding onError sees it first.
        onFailure(code, error);
    }

    public void onFailure(int code, String error) {
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
    }
}

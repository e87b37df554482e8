/*
 * Base for HTTP requests. Subclasses supply a Request.Builder, and execute attaches the tag,
 * builds the request and enqueues it on the shared OkHttp client. A FileCallback turns a
 * successful body into a file on OkHttp's worker thread. Every callback step is posted to the
 * main-thread handler, so the callback code never touches network threads.
 */
package com.fh.gj.res.utils.HttpUtils.request;

import android.os.Handler;
import android.os.Looper;

import com.fh.gj.res.utils.HttpUtils.callback.FileCallback;
import com.fh.gj.res.utils.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP request built step by step and run with execute(). The callback is always called on
 * the main thread: onBefore, then downloadProgress while the body arrives, then onSuccess or
 * onError.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    /**
     * Bound to the main looper; every callback invocation is posted through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The unchecked cast holds when each subclass declares itself as R, which lets tag() return
     * the subclass for chained calls.
     */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract Request.Builder generateRequest();

    public void execute(FileCallback callback) {
        Request request;
        try {
            Request.Builder builder = generateRequest();
            if (tag != null) {
                // The tag lets callers find or cancel this call through OkHttp later.
                builder.tag(tag);
            }
            request = builder.build();
        } catch (Exception e) {
            // When building the request fails, only onError runs, with a null call and response;
            // onBefore and onAfter are not called.
            MAIN.post(() -> callback.onError(null, null, e));
            return;
        }
        // onBefore is posted before enqueueing, so it is queued ahead of any result posted from
        // the network thread.
        MAIN.post(() -> callback.onBefore(this));
        Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(call, null, e);
                    callback.onAfter(null, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // A non-2xx response becomes an IOException. For example, a 404 Not Found
                    // gives "HTTP 404 Not Found".
                    Exception e = new IOException("HTTP " + response.code() + " " + response.message());
                    // The body is released before the error is posted, so onError must not read
                    // the body.
                    response.close();
                    MAIN.post(() -> {
                        callback.onError(call, response, e);
                        callback.onAfter(null, e);
                    });
                    return;
                }
                try {
                    // Writes the body on OkHttp's thread. Each progress report is reposted to the
                    // main thread as downloadProgress.
                    File file = callback.convertSuccess(response, (current, total, progress, speed) ->
                            MAIN.post(() -> callback.downloadProgress(current, total, progress, speed)));
                    MAIN.post(() -> {
                        callback.onSuccess(file, call, response);
                        callback.onAfter(file, null);
                    });
                } catch (Exception e) {
                    MAIN.post(() -> {
                        callback.onError(call, response, e);
                        callback.onAfter(null, e);
                    });
                } finally {
                    // Closes the response after the body is written. The response passed to
                    // onSuccess may already be closed when that runs, so it is good only for the
                    // status and headers.
                    response.close();
                }
            }
        });
    }
}

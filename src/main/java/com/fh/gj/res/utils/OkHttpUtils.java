/*
 * Keeps one lazily built OkHttpClient with 60-second connect, read and write timeouts, starts GET
 * request chains, and cancels calls by tag by scanning that client's dispatcher. get only creates
 * the request object; sending it is left to the request classes.
 */
package com.fh.gj.res.utils;

import com.fh.gj.res.utils.HttpUtils.request.GetRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point for plain OkHttp requests outside Retrofit, such as file downloads:
 * {@code OkHttpUtils.get(url).tag(this).execute(new FileCallback(dir, name) {...})}.
 */
public class OkHttpUtils {

    /**
     * volatile so that the double-checked lock in getOkHttpClient hands other threads a fully
     * built client, never a half-constructed one.
     */
    private static volatile OkHttpClient sClient;

    private OkHttpUtils() {
    }

    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            synchronized (OkHttpUtils.class) {
                // The first check skips the lock once the client exists; this second check stops
                // two threads that both saw null from each building a client.
                if (sClient == null) {
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /**
     * Cancels every running or queued request made with this tag.
     */
    public static void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        OkHttpClient client = getOkHttpClient();
        // Queued and running calls sit in separate dispatcher lists, so both are scanned. Tags are
        // matched with equals, so an activity used as a tag matches only its own requests.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}

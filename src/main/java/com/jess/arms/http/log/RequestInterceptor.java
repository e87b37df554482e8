/*
 * Logs HTTP exchanges through Timber under one tag and lets an optional global handler replace
 * each response. intercept logs the request, times the rest of the chain, reads a text response
 * body without consuming it, logs the response, and passes the body text with the response to the
 * handler. bodyOf and isText decide which bodies are read as text.
 */
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Application interceptor of the framework's OkHttpClient: logs requests and/or responses as
 * {@link Level} says, and hands each response (with its body as text) to the
 * {@link GlobalHttpHandler}.
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Prints nothing. */
        NONE,
        /** Prints the request only. */
        REQUEST,
        /** Prints the response only. */
        RESPONSE,
        /** Prints request and response. */
        ALL
    }

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        // A null level falls back to ALL, so when no level is set both requests and responses are
        // logged.
        this.printLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The level sets both flags: REQUEST sets only logRequest, RESPONSE only logResponse, ALL
        // sets both and NONE sets neither.
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;

        if (logRequest) {
            Timber.tag(TAG).i("--> %s %s%n%s%s", request.method(), request.url(), request.headers(),
                    bodyOf(request.body()));
        }

        // The timing covers only chain.proceed, which is the rest of the chain and the network, so
        // logging time is not counted.
        long t1 = System.nanoTime();
        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (IOException e) {
            // A failed call is logged only when responses are logged. The IOException is then
            // rethrown unchanged, and the handler is not called.
            if (logResponse) {
                Timber.tag(TAG).w("<-- HTTP FAILED %s: %s", request.url(), e);
            }
            throw e;
        }
        // toMillis truncates, so a difference of 1,999,999 ns is logged as 1 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1);

        String bodyString = null;
        ResponseBody responseBody = originalResponse.body();
        if (responseBody != null && isText(responseBody.contentType())) {
            // peekBody copies the bytes into a separate body, so the original body stays unread
            // for Retrofit. Long.MAX_VALUE means the whole body is buffered in memory.
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }

        if (logResponse) {
            Timber.tag(TAG).i("<-- %d %s (%dms)%n%s%s", originalResponse.code(), originalResponse.request().url(),
                    tookMs, originalResponse.headers(), bodyString == null ? "" : bodyString);
        }

        // Without a handler the response passes through unchanged. With one, whatever it returns
        // becomes the response, and it gets a null bodyString when the body is missing or not
        // text.
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /**
     * Writes the request body into a buffer to get it as text. A missing or non-text body, or an
     * IOException while writing, gives an empty string, so a body that can't be read does not fail
     * the call.
     */
    private static String bodyOf(RequestBody body) {
        if (body == null || !isText(body.contentType())) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType type = body.contentType();
            // The charset parameter of the content type is used when present, for example
            // ISO-8859-1 in "application/json; charset=ISO-8859-1". Otherwise the body is read as
            // UTF-8.
            Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
            return buffer.readString(charset);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Whether a body of this type can be read as text (bodies without a type are not read).
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        // The subtype is lowercased and matched by substring, so application/vnd.api+json and
        // application/xhtml+xml both count as text.
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}

package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide hook on every HTTP exchange of the framework's OkHttpClient (set with
 * {@link com.jess.arms.di.module.GlobalConfigModule.Builder#globalHttpHandler}).
 */
public interface GlobalHttpHandler {

    /**
     * Sees each response before it reaches Retrofit; returns the response to use (the given one
     * or a new one).
     *
     * @param httpResult the response body as text, or null when the body is not text
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Sees each request before it is sent; returns the request to send (for example with added
     * headers).
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}

/*
 * Holds the options that ConfigModules set on its Builder, fixed in final fields at build, and
 * serves them as Dagger providers with defaults filled in. The optional hooks (HTTP handler, Gson,
 * Retrofit, OkHttp and RxCache configuration) come back null when unset, and their consumers in
 * AppModule and ClientModule skip a null hook. The error listener and the log level get defaults
 * instead. The base URL is resolved and checked only when it is asked for.
 */
package com.jess.arms.di.module;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * The framework options that the ConfigModules set through {@link Builder} in
 * {@link com.jess.arms.integration.ConfigModule#applyOptions}.
 */
@Module
public class GlobalConfigModule {
    /**
     * Java system property that, when set and not empty, replaces the configured base URL (the
     * backend stand-in on a development/test machine); the app code keeps its own Api URL.
     */
    public static final String BASE_URL_PROPERTY = "arms.baseurl";

    /**
     * Whatever was passed to baseurl; it stays null when baseurl was never called, and then
     * provideBaseUrl fails unless the system property is set.
     */
    private final String mApiUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;
    /**
     * Null only when printHttpLogLevel was never called, because the builder rejects an explicit
     * null.
     */
    private final RequestInterceptor.Level mPrintHttpLogLevel;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The base URL of every Retrofit service: the system property {@value #BASE_URL_PROPERTY}
     * when it is set, else the one a ConfigModule configured.
     */
    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        // The property is read on each call; the component calls this once, when it first builds
        // Retrofit.
        String override = System.getProperty(BASE_URL_PROPERTY);
        // A property of only spaces trims to empty and falls back to mApiUrl, while a property
        // with spaces around a URL is used trimmed.
        String url = override != null && !override.trim().isEmpty() ? override.trim() : mApiUrl;
        if (url == null) {
            throw new NullPointerException("Base URL required.");
        }
        // HttpUrl.get throws IllegalArgumentException when the string is not a well-formed http or
        // https URL.
        return HttpUrl.get(url);
    }

    /**
     * May be null: then responses are not handed to any handler.
     */
    @Singleton
    @Provides
    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    public ResponseErrorListener provideResponseErrorListener() {
        // EMPTY takes the place of a missing listener, so RxErrorHandler always receives a
        // non-null one.
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    @Singleton
    @Provides
    @Nullable
    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public ClientModule.RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    @Singleton
    @Provides
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        // When unset, the level defaults to Level.ALL rather than NONE.
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.ALL : mPrintHttpLogLevel;
    }

    public static final class Builder {
        private String apiUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // Only null or empty is refused; a string of spaces passes here and fails later in
            // HttpUrl.get, unless the system property replaces it.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = baseUrl;
            return this;
        }

        /**
         * Sees every request before it is sent and every response before it is parsed.
         */
        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            // Null is accepted and means no handler; each call replaces the one before.
            this.handler = handler;
            return this;
        }

        /**
         * Receives every error that reaches an ErrorHandleSubscriber's onError.
         */
        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            // Stored and provided as given; a null argument clears an earlier setting.
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            if (printHttpLogLevel == null) {
                // Refusing an explicit null differs from never calling this method, which leaves
                // the Level.ALL default.
                throw new NullPointerException("printHttpLogLevel == null. Use RequestInterceptor.Level.NONE instead.");
            }
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public GlobalConfigModule build() {
            // The constructor copies the builder's fields, so setter calls after build do not
            // change a module that is already built.
            return new GlobalConfigModule(this);
        }
    }
}

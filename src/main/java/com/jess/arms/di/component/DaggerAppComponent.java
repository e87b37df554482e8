/*
 * Implements AppComponent by wiring providers by hand. build keeps the Application and the
 * GlobalConfigModule, initialize wraps each factory in a caching provider, and each accessor asks
 * its provider. Objects flow from Gson and RequestInterceptor into the OkHttpClient, then into
 * Retrofit, then into RepositoryManager. Each GlobalConfigModule option is read only when the
 * provider that needs it first runs, not at build time.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Every binding is a singleton (DoubleCheck) made on first use, so the OkHttpClient and Retrofit
 * are only built when the first service is obtained.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<Cache<String, Object>> provideExtrasProvider;

  private DaggerAppComponent(GlobalConfigModule globalConfigModuleParam, Application applicationParam) {
    initialize(globalConfigModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider uses the ones assigned above it.
   */
  private void initialize(final GlobalConfigModule globalConfigModuleParam, final Application applicationParam) {
    // InstanceFactory returns the Application given to the builder; it is already a single object,
    // so no caching wrapper is needed.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideAppManagerProvider = DoubleCheck.provider(AppModule::provideAppManager);
    // The lambdas read globalConfigModuleParam only when first invoked, and DoubleCheck then
    // caches the result, so each factory runs at most once per provider.
    this.provideGsonProvider = DoubleCheck.provider(() -> AppModule.provideGson(applicationProvider.get(),
        globalConfigModuleParam.provideGsonConfiguration()));
    this.requestInterceptorProvider = DoubleCheck.provider(() -> new RequestInterceptor(
        globalConfigModuleParam.provideGlobalHttpHandler(), globalConfigModuleParam.providePrintHttpLogLevel()));
    // The same GlobalHttpHandler reaches both the RequestInterceptor and the client, because
    // provideGlobalHttpHandler returns one stored field.
    this.provideClientProvider = DoubleCheck.provider(() -> ClientModule.provideClient(applicationProvider.get(),
        globalConfigModuleParam.provideOkhttpConfiguration(), requestInterceptorProvider.get(),
        globalConfigModuleParam.provideGlobalHttpHandler()));
    // provideBaseUrl is called here, so the base URL property is read, and a missing URL throws,
    // when Retrofit is first built rather than in build().
    this.provideRetrofitProvider = DoubleCheck.provider(() -> ClientModule.provideRetrofit(applicationProvider.get(),
        globalConfigModuleParam.provideRetrofitConfiguration(), provideClientProvider.get(),
        globalConfigModuleParam.provideBaseUrl(), provideGsonProvider.get()));
    // RepositoryManager gets a Lazy Retrofit, so creating it builds no client; the first get on
    // the Lazy builds Retrofit, and later calls return that same instance.
    this.repositoryManagerProvider = DoubleCheck.provider(() -> new RepositoryManager(DoubleCheck.lazy(provideRetrofitProvider)));
    // The listener comes from provideResponseErrorListener, which gives
    // ResponseErrorListener.EMPTY when none was configured.
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(() -> ClientModule.provideRxErrorHandler(applicationProvider.get(),
        globalConfigModuleParam.provideResponseErrorListener()));
    this.provideExtrasProvider = DoubleCheck.provider(AppModule::provideExtras);
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Cache<String, Object> extras() {
    return provideExtrasProvider.get();
  }

  /**
   * Both setters reject null at once through checkNotNull, and build rejects a setter that was
   * never called, so a built component always has both values.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      return new DaggerAppComponent(globalConfigModule, application);
    }
  }
}

package com.fh.gj.res.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 这里使用了 ConfigModule 的契约类将全局配置参数从 AndroidManifest 转移到本类的实现类中
 * 您还是可以在 AndroidManifest 中为给组件配置参数值, 但是我们强烈推荐使用此方法
 * 详情请见 {@link ConfigModule} 的描述
 *
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The base URL is read from Api.APP_DOMAIN once, when the global config is built.
        builder
                .printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(Api.APP_DOMAIN)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//用来处理http响应结果
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理rxjava中发生的所有错误,rxjava中发生的每个错误都会回调此接口
                .gsonConfiguration((context10, gsonBuilder) ->
                        gsonBuilder.serializeNulls()  //支持序列化值为 null 的参数
                                .enableComplexMapKeySerialization()//支持将序列化 key 为 Object 的 Map
                )
                .retrofitConfiguration((context11, retrofitBuilder) -> {
                })
                .okhttpConfiguration((context12, okhttpBuilder) ->
                        //这里可以自己自定义配置Okhttp的参数
                        okhttpBuilder.writeTimeout(1000, TimeUnit.SECONDS)
                )
                .rxCacheConfiguration((context13, rxCacheBuilder) -> {
                    // When the loader fails, for example with no network, expired cached data is
                    // returned instead of an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // Returning null lets the framework build the RxCache from this builder
                    // itself, so the option set above still applies.
                    return null;
                });
    }

    /**
     * 用来配置 {@link GlobalConfiguration } 中需要依赖 {@link Application} 的组件
     *
     * @param context
     * @param lifecycles 可以为 {@link Activity} 或 {@link Fragment} 添加生命周期监听
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类 Application 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类. 也可以将AppLifecycleImpl类直接剪切到 app module 中
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在 Activity (包括三方库) 的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类. 也可以将ActivityLifecycleCallbacksImpl类直接剪切到 app module 中
        // 此类及其子类可能在 release 版本被混淆,如果想避免被混淆配置请在 proguard-rules.pro 添加 proguard 规则
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 可以根据不同的逻辑添加多个实现类. 也可以将FragmentLifecycleCallbacksImpl类直接剪切到 app module 中
        // 此类及其子类可能在 release 版本被混淆,如果想避免被混淆配置请在 proguard-rules.pro 添加 proguard 规则
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}

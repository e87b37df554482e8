/*
 * Hooks into the application lifecycle: it installs MultiDex as soon as the base context is
 * attached, then in onCreate initialises the selector widgets, location, ARouter, the WeChat SDK
 * registration and crash capture.
 */
package com.fh.gj.res.core;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.res.apm.crash.CrashCaptureManager;
import com.fh.gj.res.other.LocationUtils;
import com.fh.gj.res.widget.shadow.XSelector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 配置 Application 的生命周期
 */
public class AppLifecycleImpl implements AppLifecycles {
    private Context mContext;

    @Override
    public void attachBaseContext(Context base) {
        this.mContext = base;
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load on older runtimes.
        MultiDex.install(mContext);
    }

    @Override
    public void onCreate(Application application) {
        XSelector.init(application);
        // 定位SDK
        LocationUtils.initLocation(application);
        ARouter.init(application);

        // 通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
        IWXAPI api = WXAPIFactory.createWXAPI(application, null,false);
        // 将应用的 appId 注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        CrashCaptureManager.getInstance().init(application,application);

    }

    @Override
    public void onTerminate(Application application) {

    }

}

package com.fh.gj;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // LeakCanary runs heap analysis in its own process; returning early keeps app setup from
        // running there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // 保存 RefWatcher, GlobalConfiguration 用它监控已销毁的 fragment. LeakCanary installs once per
        // process, so an application created again in the same process reuses the installed one.
        RefWatcher refWatcher = LeakCanary.installedRefWatcher();
        if (refWatcher == RefWatcher.DISABLED) {
            refWatcher = LeakCanary.install(application);
        }
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), refWatcher);
    }

    @Override
    public void onTerminate(Application application) {

    }
}

/*
 * Wires the arms framework's global hooks so that destroyed fragments are watched for leaks.
 * injectAppLifecycle adds AppLifecyclesImpl, which stores a RefWatcher in the app component's
 * extras under the keep key for RefWatcher. The fragment callback added in injectFragmentLifecycle
 * reads that same key each time a fragment is destroyed and passes the fragment to watch. The
 * callback therefore depends on that entry having been stored before any fragment is destroyed.
 */
package com.fh.gj;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;
import java.util.Objects;

/** 这里是全援引配置类
 *
 */

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            // Objects.requireNonNull throws a NullPointerException when the extras hold nothing
            // under the key, so a missing RefWatcher fails here instead of later.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // 使用 extras 中保存的 RefWatcher 监控已销毁的 fragment 是否发生内存泄漏
                ((RefWatcher) Objects.requireNonNull(ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                        .get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName())))).watch(f);
            }
        });
    }
}

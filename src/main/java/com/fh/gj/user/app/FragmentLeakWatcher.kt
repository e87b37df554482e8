/*
 * On each fragment destruction, hands the fragment to the app-wide RefWatcher for leak checking.
 */
package com.fh.gj.user.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.RefWatcher

import java.util.Objects

class FragmentLeakWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * requireNonNull throws if no RefWatcher was stored under the kept key, so one must be placed
     * in the extras cache before any fragment is destroyed.
     */
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // 从全局缓存中取出 RefWatcher，监测已销毁的 Fragment
        val refWatcher = Objects.requireNonNull(
            ArmsUtils.obtainAppComponentFromContext(f.activity).extras()[IntelligentCache
                .getKeyOfKeep(RefWatcher::class.java.name)]
        ) as RefWatcher
        refWatcher.watch(f)
    }
}

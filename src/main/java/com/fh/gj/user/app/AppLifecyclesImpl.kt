/*
 * Application lifecycle hooks; only onCreate has a body.
 */
package com.fh.gj.user.app

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.squareup.leakcanary.LeakCanary

class AppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {
        // Returns early inside LeakCanary's analysis process, so anything added after this check
        // runs only in the app process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return
        }
    }

    override fun onTerminate(application: Application) {

    }
}

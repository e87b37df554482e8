/*
 * Connects Android's activity callbacks to the framework. On creation, the activity joins the
 * AppManager stack, an IActivity gets EventBus registration and its component, and the fragment
 * callbacks are attached. Resume and stop keep AppManager's current activity up to date.
 * Destruction removes the activity from the stack and unregisters it from EventBus. The AppManager
 * and the fragment callback list are used exactly as passed to the constructor.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Registered on the Application by {@link com.jess.arms.base.delegate.AppDelegate}. Keeps the
 * {@link AppManager} stack, sets up each {@link IActivity} (EventBus when it uses it, then its
 * Dagger component) while its onCreate runs, and registers the fragment callbacks on every
 * FragmentActivity.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, FragmentManager.FragmentLifecycleCallbacks fragmentLifecycle,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity joins the stack here and leaves it only in onActivityDestroyed.
        mAppManager.addActivity(activity);
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBusManager.getInstance().register(activity);
            }
            // obtainAppComponentFromContext throws unless the application implements App, so any
            // IActivity needs such an application.
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // The true flag registers recursively, so fragments nested inside other fragments also
            // get these callbacks.
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The current activity is cleared only when the stopping activity is still the current
        // one. When A starts B, B resumes before A stops, and A's stop must not wipe B.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        // useEventBus is asked again here. Unregistration matches the registration in
        // onActivityCreated only if it gives the same answer both times.
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBusManager.getInstance().unregister(activity);
        }
    }
}

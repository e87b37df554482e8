package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * What {@link com.jess.arms.integration.ActivityLifecycle} does for an activity: registers it on
 * EventBus when {@link #useEventBus()} and has it set up its Dagger component.
 */
public interface IActivity {

    /**
     * Builds the activity's component from the app component and injects the activity.
     */
    void setupActivityComponent(AppComponent appComponent);

    /**
     * Whether the activity is registered on EventBus while it lives.
     */
    boolean useEventBus();

    /**
     * Returns the layout of the activity, or 0.
     */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}

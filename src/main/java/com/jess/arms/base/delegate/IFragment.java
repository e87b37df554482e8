package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * What {@link com.jess.arms.integration.FragmentLifecycle} does for a fragment: registers it on
 * EventBus when {@link #useEventBus()}, has it set up its Dagger component when it is created,
 * and calls {@link #initData} once its activity is created.
 */
public interface IFragment {

    void setupFragmentComponent(AppComponent appComponent);

    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /**
     * Hands data to the fragment from outside (for example from its activity).
     */
    void setData(Object data);
}

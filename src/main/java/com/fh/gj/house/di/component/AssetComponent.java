/*
 * Activity-scoped object graph for the asset screens, injecting AssetActivity and its two fragment
 * types from AssetModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AssetModule;
import com.fh.gj.house.mvp.ui.activity.AssetActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetHouseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AssetModule.class)
public interface AssetComponent {

    void inject(AssetActivity activity);

    /**
     * Fragments use the same component type, so one shared instance gives them the activity's
     * scoped objects.
     */
    void inject(AssetFragment fragment);

    void inject(AssetHouseFragment fragment);
}

/*
 * Activity-scoped object graph for asset checking that injects both AssetCheckActivity and
 * AssetCheckFragment from AssetCheckModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AssetCheckModule;
import com.fh.gj.house.mvp.ui.activity.check.AssetCheckActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetCheckFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AssetCheckModule.class)
public interface AssetCheckComponent {

    void inject(AssetCheckActivity activity);

    /**
     * When one component instance injects both the activity and this fragment, they share its
     * scoped objects.
     */
    void inject(AssetCheckFragment fragment);
}

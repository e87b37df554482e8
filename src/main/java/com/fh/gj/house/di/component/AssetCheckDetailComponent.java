/*
 * Activity-scoped object graph for the asset check detail screen, built from
 * AssetCheckDetailModule and AppComponent plus a view bound through the builder; inject fills an
 * AssetCheckDetailActivity.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AssetCheckDetailModule;
import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.house.mvp.ui.activity.AssetCheckDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AssetCheckDetailModule.class)
public interface AssetCheckDetailComponent {
    void inject(AssetCheckDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AssetCheckDetailContract.View view);
        Builder appComponent(AppComponent appComponent);
        AssetCheckDetailComponent build();
    }
}

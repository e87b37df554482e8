/*
 * Hands the activity's AssetDetailContract.View and an AssetDetailModel to Dagger, each cached
 * once per activity scope.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.fh.gj.house.mvp.model.AssetDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public
class AssetDetailModule {
    /**
     * Set only by the constructor and returned unchanged, so a null here fails at the view
     * factory's null check.
     */
    AssetDetailContract.View view;

    /**
     * @功能描述 构建AssetDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给p层
     */
    public AssetDetailModule(AssetDetailContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    AssetDetailContract.View provideAssetDetailView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, exposing it under the contract interface.
     */
    @Provides
    @ActivityScope
    AssetDetailContract.Model provideAssetDetailModel(AssetDetailModel model) {
        return model;
    }
}

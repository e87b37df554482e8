/*
 * Hands the activity's AssetCheckContract.View and an AssetCheckModel to Dagger, each cached once
 * per activity scope.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.house.mvp.model.AssetCheckModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public
class AssetCheckModule {
    /**
     * Set only by the constructor and returned unchanged, so a null here fails at the view
     * factory's null check.
     */
    AssetCheckContract.View view;

    /**
     * @功能描述 构建AssetCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给p层
     */
    public AssetCheckModule(AssetCheckContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    AssetCheckContract.View provideAssetCheckView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, exposing it under the contract interface.
     */
    @Provides
    @ActivityScope
    AssetCheckContract.Model provideAssetCheckModel(AssetCheckModel model) {
        return model;
    }
}

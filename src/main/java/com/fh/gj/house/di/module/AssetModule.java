/*
 * Supplies Dagger, within one activity scope, with the asset view passed to the constructor and
 * with AssetModel as the asset contract's model.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetContract;
import com.fh.gj.house.mvp.model.AssetModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AssetModule {
    /**
     * Set once by the constructor and returned unchanged by every view request.
     */
    AssetContract.View view;

    public AssetModule(AssetContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    AssetContract.View provideAssetView(){
        return view;
    }

    @ActivityScope
    @Provides
    AssetContract.Model provideAssetCheckModel(AssetModel model){
        return model;
    }

}

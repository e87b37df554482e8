/*
 * Dagger module that binds PictureModel as the implementation supplied wherever
 * PictureContract.Model is injected.
 */
package com.fh.gj.res.di.module;

import com.fh.gj.res.mvp.contract.PictureContract;
import com.fh.gj.res.mvp.model.PictureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PictureModule {

    @Binds
    abstract PictureContract.Model bindPictureModel(PictureModel model);

}

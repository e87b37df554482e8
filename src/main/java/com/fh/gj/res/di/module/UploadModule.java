/*
 * Dagger module that binds UploadModel as the implementation supplied wherever
 * UploadContract.Model is injected.
 */
package com.fh.gj.res.di.module;

import com.fh.gj.res.mvp.contract.UploadContract;
import com.fh.gj.res.mvp.model.UploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UploadModule {

    @Binds
    abstract UploadContract.Model bindUploadModel(UploadModel model);

}

/*
 * Supplies AppealRecordContract.Model by taking an AppealRecordModel from its Provider on each
 * get() and passing it to AppealRecordModule.provideAppealRecordModel. The module and provider are
 * fixed at construction. The module's result is null-checked before it is returned.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealRecordContract;
import com.fh.gj.house.mvp.model.AppealRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealRecordModule_ProvideAppealRecordModelFactory
        implements Factory<AppealRecordContract.Model> {
    private final AppealRecordModule module;

    /**
     * Queried only inside get(), so creating the factory does not build an AppealRecordModel.
     */
    private final Provider<AppealRecordModel> modelProvider;

    public AppealRecordModule_ProvideAppealRecordModelFactory(
            AppealRecordModule module, Provider<AppealRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppealRecordContract.Model get() {
        // The model is resolved first, then the module chooses what to expose as the contract
        // Model.
        return provideAppealRecordModel(module, modelProvider.get());
    }

    public static AppealRecordModule_ProvideAppealRecordModelFactory create(
            AppealRecordModule module, Provider<AppealRecordModel> modelProvider) {
        return new AppealRecordModule_ProvideAppealRecordModelFactory(module, modelProvider);
    }

    /**
     * Static so a caller with a module and a model can skip the factory. A null return throws
     * NullPointerException carrying the message below.
     */
    public static AppealRecordContract.Model provideAppealRecordModel(
            AppealRecordModule instance, AppealRecordModel model) {
        return Preconditions.checkNotNull(
                instance.provideAppealRecordModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

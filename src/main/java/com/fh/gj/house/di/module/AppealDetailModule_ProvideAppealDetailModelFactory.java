/*
 * Supplies AppealDetailContract.Model by taking an AppealDetailModel from its Provider on each
 * get() and passing it to AppealDetailModule.provideAppealDetailModel. The module and provider are
 * fixed at construction. The module's result is null-checked before it is returned.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealDetailContract;
import com.fh.gj.house.mvp.model.AppealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealDetailModule_ProvideAppealDetailModelFactory
        implements Factory<AppealDetailContract.Model> {
    private final AppealDetailModule module;

    /**
     * Queried only inside get(), so creating the factory does not build an AppealDetailModel.
     */
    private final Provider<AppealDetailModel> modelProvider;

    public AppealDetailModule_ProvideAppealDetailModelFactory(
            AppealDetailModule module, Provider<AppealDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppealDetailContract.Model get() {
        // The model is resolved first, then the module chooses what to expose as the contract
        // Model.
        return provideAppealDetailModel(module, modelProvider.get());
    }

    public static AppealDetailModule_ProvideAppealDetailModelFactory create(
            AppealDetailModule module, Provider<AppealDetailModel> modelProvider) {
        return new AppealDetailModule_ProvideAppealDetailModelFactory(module, modelProvider);
    }

    /**
     * Static so a caller with a module and a model can skip the factory. A null return throws
     * NullPointerException carrying the message below.
     */
    public static AppealDetailContract.Model provideAppealDetailModel(
            AppealDetailModule instance, AppealDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideAppealDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

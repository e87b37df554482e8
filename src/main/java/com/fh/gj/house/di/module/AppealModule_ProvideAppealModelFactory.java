/*
 * Supplies AppealContract.Model by pulling an AppealModel from its Provider on each get() and
 * passing it to AppealModule.provideAppealModel. The module and provider are fixed at
 * construction, and create() mirrors the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealContract;
import com.fh.gj.house.mvp.model.AppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppealModule_ProvideAppealModelFactory
        implements Factory<AppealContract.Model> {
    private final AppealModule module;

    /**
     * Read only inside get(), so the model is built no earlier than a Model request.
     */
    private final Provider<AppealModel> modelProvider;

    public AppealModule_ProvideAppealModelFactory(
            AppealModule module, Provider<AppealModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppealContract.Model get() {
        return provideAppealModel(module, modelProvider.get());
    }

    public static AppealModule_ProvideAppealModelFactory create(
            AppealModule module, Provider<AppealModel> modelProvider) {
        return new AppealModule_ProvideAppealModelFactory(module, modelProvider);
    }

    /**
     * Static entry needing no factory instance. A null from the module method throws
     * NullPointerException with the message below.
     */
    public static AppealContract.Model provideAppealModel(
            AppealModule instance, AppealModel model) {
        return Preconditions.checkNotNull(
                instance.provideAppealModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies AddCohabitantContract.Model by pulling an AddLiveWithPeopleInfoModel from its Provider
 * on every get() and handing it to AddLiveWithPeopleInfoModule.provideAddLiveWithPeopleInfoModel.
 * The module and provider are fixed at construction. The module method's result is rejected if
 * null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddCohabitantContract;
import com.fh.gj.house.mvp.model.AddLiveWithPeopleInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory
        implements Factory<AddCohabitantContract.Model> {
    private final AddLiveWithPeopleInfoModule module;

    /**
     * Queried only inside get(), so constructing or creating the factory never builds the model.
     */
    private final Provider<AddLiveWithPeopleInfoModel> modelProvider;

    public AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory(
            AddLiveWithPeopleInfoModule module,
            Provider<AddLiveWithPeopleInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddCohabitantContract.Model get() {
        // Resolves the model first, then lets the module decide what to expose under the contract
        // interface.
        return provideAddLiveWithPeopleInfoModel(module, modelProvider.get());
    }

    public static AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory create(
            AddLiveWithPeopleInfoModule module,
            Provider<AddLiveWithPeopleInfoModel> modelProvider) {
        return new AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory(
                module, modelProvider);
    }

    /**
     * Static so callers holding a module and a model can skip the factory. A null return throws
     * NullPointerException carrying the message below, so injection fails at once.
     */
    public static AddCohabitantContract.Model provideAddLiveWithPeopleInfoModel(
            AddLiveWithPeopleInfoModule instance, AddLiveWithPeopleInfoModel model) {
        return Preconditions.checkNotNull(
                instance.provideAddLiveWithPeopleInfoModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

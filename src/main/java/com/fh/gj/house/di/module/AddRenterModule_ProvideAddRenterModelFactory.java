/*
 * Supplies AddRenterContract.Model by taking an AddRenterModel from its Provider on each get() and
 * passing it to AddRenterModule.provideAddRenterModel. The module and provider are fixed at
 * construction. create() and the constructor build the same factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddRenterContract;
import com.fh.gj.house.mvp.model.AddRenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddRenterModule_ProvideAddRenterModelFactory
        implements Factory<AddRenterContract.Model> {
    private final AddRenterModule module;

    /**
     * Read only inside get(), so the model is built no earlier than a Model request.
     */
    private final Provider<AddRenterModel> modelProvider;

    public AddRenterModule_ProvideAddRenterModelFactory(
            AddRenterModule module, Provider<AddRenterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddRenterContract.Model get() {
        return provideAddRenterModel(module, modelProvider.get());
    }

    public static AddRenterModule_ProvideAddRenterModelFactory create(
            AddRenterModule module, Provider<AddRenterModel> modelProvider) {
        return new AddRenterModule_ProvideAddRenterModelFactory(module, modelProvider);
    }

    /**
     * Static entry that needs no factory instance. A null from the module method throws
     * NullPointerException with the message below.
     */
    public static AddRenterContract.Model provideAddRenterModel(
            AddRenterModule instance, AddRenterModel model) {
        return Preconditions.checkNotNull(
                instance.provideAddRenterModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

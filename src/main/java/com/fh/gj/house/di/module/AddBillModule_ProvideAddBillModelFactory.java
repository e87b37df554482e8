/*
 * Supplies AddBillContract.Model by pulling an AddBillModel from a Provider on each get() and
 * passing it through AddBillModule.provideAddBillModel. The module and provider are fixed at
 * construction, and create() is a static shorthand for the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddBillContract;
import com.fh.gj.house.mvp.model.AddBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBillModule_ProvideAddBillModelFactory
        implements Factory<AddBillContract.Model> {
    private final AddBillModule module;

    /**
     * Queried only inside get(), so building this factory does not build the model.
     */
    private final Provider<AddBillModel> modelProvider;

    public AddBillModule_ProvideAddBillModelFactory(
            AddBillModule module, Provider<AddBillModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddBillContract.Model get() {
        return provideAddBillModel(module, modelProvider.get());
    }

    public static AddBillModule_ProvideAddBillModelFactory create(
            AddBillModule module, Provider<AddBillModel> modelProvider) {
        return new AddBillModule_ProvideAddBillModelFactory(module, modelProvider);
    }

    /**
     * Static so a caller that already holds a module and a model can skip the factory. A null from
     * the module method throws NullPointerException with the message below instead of being
     * injected.
     */
    public static AddBillContract.Model provideAddBillModel(
            AddBillModule instance, AddBillModel model) {
        return Preconditions.checkNotNull(
                instance.provideAddBillModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies AddBillContract.View by forwarding each get() to AddBillModule.provideAddBillView on
 * the module held since construction. create() is a static shorthand for the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBillModule_ProvideAddBillViewFactory
        implements Factory<AddBillContract.View> {
    private final AddBillModule module;

    public AddBillModule_ProvideAddBillViewFactory(AddBillModule module) {
        this.module = module;
    }

    @Override
    public AddBillContract.View get() {
        return provideAddBillView(module);
    }

    public static AddBillModule_ProvideAddBillViewFactory create(AddBillModule module) {
        return new AddBillModule_ProvideAddBillViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException here with the message below, so the
     * failure shows at injection rather than at first use.
     */
    public static AddBillContract.View provideAddBillView(AddBillModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddBillView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

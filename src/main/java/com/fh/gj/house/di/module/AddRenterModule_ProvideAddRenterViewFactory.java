/*
 * Supplies AddRenterContract.View by forwarding each get() to AddRenterModule.provideAddRenterView
 * on the module held since construction. create() is a static shorthand for the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddRenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRenterModule_ProvideAddRenterViewFactory
        implements Factory<AddRenterContract.View> {
    private final AddRenterModule module;

    public AddRenterModule_ProvideAddRenterViewFactory(AddRenterModule module) {
        this.module = module;
    }

    @Override
    public AddRenterContract.View get() {
        return provideAddRenterView(module);
    }

    public static AddRenterModule_ProvideAddRenterViewFactory create(
            AddRenterModule module) {
        return new AddRenterModule_ProvideAddRenterViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException here with the message below, so the
     * failure shows at injection.
     */
    public static AddRenterContract.View provideAddRenterView(AddRenterModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddRenterView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

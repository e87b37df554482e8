/*
 * Supplies AppealContract.View by forwarding each get() to AppealModule.provideAppealView on the
 * module held since construction. create() mirrors the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealModule_ProvideAppealViewFactory
        implements Factory<AppealContract.View> {
    private final AppealModule module;

    public AppealModule_ProvideAppealViewFactory(AppealModule module) {
        this.module = module;
    }

    @Override
    public AppealContract.View get() {
        return provideAppealView(module);
    }

    public static AppealModule_ProvideAppealViewFactory create(
            AppealModule module) {
        return new AppealModule_ProvideAppealViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException here with the message below.
     */
    public static AppealContract.View provideAppealView(AppealModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAppealView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies AppealRecordContract.View by forwarding each get() to
 * AppealRecordModule.provideAppealRecordView. The module instance passed at construction is its
 * only state.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealRecordModule_ProvideAppealRecordViewFactory
        implements Factory<AppealRecordContract.View> {
    private final AppealRecordModule module;

    public AppealRecordModule_ProvideAppealRecordViewFactory(AppealRecordModule module) {
        this.module = module;
    }

    @Override
    public AppealRecordContract.View get() {
        return provideAppealRecordView(module);
    }

    public static AppealRecordModule_ProvideAppealRecordViewFactory create(
            AppealRecordModule module) {
        return new AppealRecordModule_ProvideAppealRecordViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException with the message below, so injection
     * fails at once instead of passing null on.
     */
    public static AppealRecordContract.View provideAppealRecordView(AppealRecordModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAppealRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

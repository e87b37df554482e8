/*
 * Supplies AppealDetailContract.View by forwarding each get() to
 * AppealDetailModule.provideAppealDetailView. The module instance passed at construction is its
 * only state.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AppealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealDetailModule_ProvideAppealDetailViewFactory
        implements Factory<AppealDetailContract.View> {
    private final AppealDetailModule module;

    public AppealDetailModule_ProvideAppealDetailViewFactory(AppealDetailModule module) {
        this.module = module;
    }

    @Override
    public AppealDetailContract.View get() {
        return provideAppealDetailView(module);
    }

    public static AppealDetailModule_ProvideAppealDetailViewFactory create(
            AppealDetailModule module) {
        return new AppealDetailModule_ProvideAppealDetailViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException with the message below, so injection
     * fails at once instead of passing null on.
     */
    public static AppealDetailContract.View provideAppealDetailView(AppealDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAppealDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

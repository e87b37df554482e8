/*
 * Supplies AddCohabitantContract.View by forwarding each get() to
 * AddLiveWithPeopleInfoModule.provideAddLiveWithPeopleInfoView and null-checking the answer. It
 * has no provider dependencies; the module instance passed at construction is its only state.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AddCohabitantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory
        implements Factory<AddCohabitantContract.View> {
    private final AddLiveWithPeopleInfoModule module;

    public AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory(
            AddLiveWithPeopleInfoModule module) {
        this.module = module;
    }

    @Override
    public AddCohabitantContract.View get() {
        return provideAddLiveWithPeopleInfoView(module);
    }

    public static AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory create(
            AddLiveWithPeopleInfoModule module) {
        return new AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory(module);
    }

    /**
     * A null View from the module throws NullPointerException here with the message below,
     * stopping injection immediately instead of leaving a null in the target.
     */
    public static AddCohabitantContract.View provideAddLiveWithPeopleInfoView(
            AddLiveWithPeopleInfoModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddLiveWithPeopleInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

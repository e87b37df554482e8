/*
 * Produces the LiveWithPeopleInfoContract.Model binding from a LiveWithPeopleInfoModel: get first
 * draws an instance from modelProvider, then the static provideLiveWithPeopleInfoModel passes it
 * to the module and null-checks the result. Only the module and the provider are held, so whether
 * repeated gets share one model depends on them or on the component.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract;
import com.fh.gj.house.mvp.model.LiveWithPeopleInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory
    implements Factory<LiveWithPeopleInfoContract.Model> {
  private final LiveWithPeopleInfoModule module;

  /**
   * Asked on each get, always before the module method.
   */
  private final Provider<LiveWithPeopleInfoModel> modelProvider;

  public LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory(
      LiveWithPeopleInfoModule module, Provider<LiveWithPeopleInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveWithPeopleInfoContract.Model get() {
    return provideLiveWithPeopleInfoModel(module, modelProvider.get());
  }

  public static LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory create(
      LiveWithPeopleInfoModule module, Provider<LiveWithPeopleInfoModel> modelProvider) {
    return new LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory(
        module, modelProvider);
  }

  /**
   * Callable without a factory instance.
   */
  public static LiveWithPeopleInfoContract.Model provideLiveWithPeopleInfoModel(
      LiveWithPeopleInfoModule module, LiveWithPeopleInfoModel model) {
    return Preconditions.checkNotNull(
        module.provideLiveWithPeopleInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the coupon model contract in two steps: a provider supplies the concrete model, then the
 * module returns the contract, which is null-checked. get() runs both steps. The static provide
 * method runs only the module step on a model the caller holds.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CouponContract;
import com.fh.gj.house.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponModelFactory implements Factory<CouponContract.Model> {
  private final CouponModule module;

  /**
   * Queried on each get(), so reuse of one model depends on this provider's scoping.
   */
  private final Provider<CouponModel> modelProvider;

  public CouponModule_ProvideCouponModelFactory(CouponModule module, Provider<CouponModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {  
    // The provider runs before the module. A null from the module throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponModelFactory create(CouponModule module, Provider<CouponModel> modelProvider) {  
    return new CouponModule_ProvideCouponModelFactory(module, modelProvider);
  }

  public static CouponContract.Model provideCouponModel(CouponModule instance, CouponModel model) {  
    return Preconditions.checkNotNull(
        instance.provideCouponModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

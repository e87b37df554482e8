/*
 * Supplies the coupon screen's view contract through the module and rejects null. get() serves the
 * graph, and the static methods build the factory or read the view directly.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideCouponViewFactory(CouponModule module) {  
    this.module = module;
  }

  @Override
  public CouponContract.View get() {  
    // Each call delegates again. A null result throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideCouponView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvideCouponViewFactory create(CouponModule module) {  
    return new CouponModule_ProvideCouponViewFactory(module);
  }

  public static CouponContract.View provideCouponView(CouponModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideCouponView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

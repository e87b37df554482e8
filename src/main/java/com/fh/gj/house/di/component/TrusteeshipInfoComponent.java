/*
 * Declares the activity-scoped Dagger component that injects TrusteeshipInfoActivity, using
 * TrusteeshipInfoModule and the bindings AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.TrusteeshipInfoModule;
import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.house.mvp.ui.activity.TrusteeshipInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TrusteeshipInfoModule.class, dependencies = AppComponent.class)
public interface TrusteeshipInfoComponent {
  void inject(TrusteeshipInfoActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * The view given here is bound once per component, and build requires both it and
     * appComponent.
     */
    @BindsInstance
    Builder view(TrusteeshipInfoContract.View view);

    Builder appComponent(AppComponent appComponent);

    TrusteeshipInfoComponent build();
  }
}

/*
 * Declares the activity-scoped Dagger component that injects ExchangeDetailActivity, drawing on
 * ExchangeDetailModule and on what AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.ExchangeDetailModule;
import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.house.mvp.ui.activity.ExchangeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExchangeDetailModule.class, dependencies = AppComponent.class)
public interface ExchangeDetailComponent {
  void inject(ExchangeDetailActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * The view passed here is bound for this component's lifetime. build requires it and
     * appComponent to have been set.
     */
    @BindsInstance
    Builder view(ExchangeDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    ExchangeDetailComponent build();
  }
}

/*
 * Declares the activity-scoped Dagger component that injects TodayReceiveActivity from
 * WaitReceiveModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.WaitReceiveModule;
import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.fh.gj.house.mvp.ui.activity.TodayReceiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaitReceiveModule.class, dependencies = AppComponent.class)
public interface WaitReceiveComponent {
  void inject(TodayReceiveActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * The bound view must implement WaitReceiveContract.View. build fails if it or appComponent is
     * missing.
     */
    @BindsInstance
    Builder view(WaitReceiveContract.View view);

    Builder appComponent(AppComponent appComponent);

    WaitReceiveComponent build();
  }
}

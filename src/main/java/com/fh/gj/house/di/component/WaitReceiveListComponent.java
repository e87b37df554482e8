/*
 * Declares the activity-scoped Dagger component that injects WaitReceiveListActivity, using
 * WaitReceiveListModule and the bindings AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.WaitReceiveListModule;
import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.house.mvp.ui.activity.WaitReceiveListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaitReceiveListModule.class, dependencies = AppComponent.class)
public interface WaitReceiveListComponent {
  void inject(WaitReceiveListActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * This view is bound once per component for the module to request. build requires both it and
     * appComponent.
     */
    @BindsInstance
    Builder view(WaitReceiveListContract.View view);

    Builder appComponent(AppComponent appComponent);

    WaitReceiveListComponent build();
  }
}

/*
 * Declares the activity-scoped Dagger component that injects WaitPayListActivity from
 * WaitPayListModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.WaitPayListModule;
import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.house.mvp.ui.activity.WaitPayListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaitPayListModule.class, dependencies = AppComponent.class)
public interface WaitPayListComponent {
  void inject(WaitPayListActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(WaitPayListContract.View view);

    Builder appComponent(AppComponent appComponent);

    WaitPayListComponent build();
  }
}

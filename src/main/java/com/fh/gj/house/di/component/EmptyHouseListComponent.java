/*
 * Declares the activity-scoped Dagger component that injects EmptyHouseListActivity, using
 * EmptyHouseListModule and the bindings that AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.EmptyHouseListModule;
import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
import com.fh.gj.house.mvp.ui.activity.EmptyHouseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EmptyHouseListModule.class, dependencies = AppComponent.class)
public interface EmptyHouseListComponent {
  void inject(EmptyHouseListActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(EmptyHouseListContract.View view);

    Builder appComponent(AppComponent appComponent);

    EmptyHouseListComponent build();
  }
}

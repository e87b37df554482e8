/*
 * Declares the activity-scoped Dagger component that injects WaitPayDetailActivity from
 * WaitPayDetailModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.WaitPayDetailModule;
import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.house.mvp.ui.activity.WaitPayDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaitPayDetailModule.class, dependencies = AppComponent.class)
public interface WaitPayDetailComponent {
  void inject(WaitPayDetailActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(WaitPayDetailContract.View view);

    Builder appComponent(AppComponent appComponent);

    WaitPayDetailComponent build();
  }
}

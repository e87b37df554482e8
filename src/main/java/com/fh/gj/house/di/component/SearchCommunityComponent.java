/*
 * Declares the activity-scoped Dagger component that injects SearchCommunityActivity, using
 * SearchCommunityModule and the bindings AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.SearchCommunityModule;
import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.house.mvp.ui.activity.SearchCommunityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchCommunityModule.class, dependencies = AppComponent.class)
public interface SearchCommunityComponent {
  void inject(SearchCommunityActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * The view given here is bound once per component, and build requires both it and
     * appComponent.
     */
    @BindsInstance
    Builder view(SearchCommunityContract.View view);

    Builder appComponent(AppComponent appComponent);

    SearchCommunityComponent build();
  }
}

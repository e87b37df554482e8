/*
 * Declares the activity-scoped Dagger component that injects LivePeopleActivity and
 * LivePeopleFragment from LivePeopleModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.LivePeopleModule;
import com.fh.gj.house.mvp.ui.activity.LivePeopleActivity;
import com.fh.gj.house.mvp.ui.fragment.LivePeopleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LivePeopleModule.class, dependencies = AppComponent.class)
public interface LivePeopleComponent {
  void inject(LivePeopleActivity activity);

  /**
   * No Builder is declared here, so Dagger's default builder is used and no view instance is
   * bound.
   */
  void inject(LivePeopleFragment fragment);
}

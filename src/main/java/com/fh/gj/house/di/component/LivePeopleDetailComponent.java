/*
 * Declares the activity-scoped Dagger component that injects LivePeopleDetailActivity from
 * LivePeopleDetailModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.LivePeopleDetailModule;
import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.house.mvp.ui.activity.LivePeopleDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LivePeopleDetailModule.class, dependencies = AppComponent.class)
public interface LivePeopleDetailComponent {
    void inject(LivePeopleDetailActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LivePeopleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LivePeopleDetailComponent build();
    }
}

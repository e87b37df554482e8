/*
 * Declares the activity-scoped Dagger component that injects HouseResourceDetailActivity and
 * HouseResourceEstateDetailActivity from HouseResourceDetailModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.HouseResourceDetailModule;
import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HouseResourceDetailModule.class, dependencies = AppComponent.class)
public interface HouseResourceDetailComponent {
    void inject(HouseResourceDetailActivity activity);

    /**
     * Both activities injected by one built component share the single view bound below and any
     * ActivityScope bindings.
     */
    void inject(HouseResourceEstateDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build requires this view and appComponent to be set before it returns.
         */
        @BindsInstance
        Builder view(HouseResourceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseResourceDetailComponent build();
    }
}

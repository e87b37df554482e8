/*
 * Declares the activity-scoped Dagger component that injects AddHouseResourceOneStepActivity,
 * using addHouseResourceModule and the bindings AppComponent exposes.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.addHouseResourceModule;
import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceOneStepActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = addHouseResourceModule.class, dependencies = AppComponent.class)
public interface addHouseResourceComponent {
    void inject(AddHouseResourceOneStepActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view must implement addHouseResourceContract.View and is bound once per component.
         * build requires both it and appComponent to be set.
         */
        @BindsInstance
        Builder view(addHouseResourceContract.View view);

        Builder appComponent(AppComponent appComponent);

        addHouseResourceComponent build();
    }
}

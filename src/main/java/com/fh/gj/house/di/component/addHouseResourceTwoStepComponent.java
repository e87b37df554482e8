/*
 * Builds the activity-scoped dependency graph for AddHouseResourceTwoStepActivity. It draws
 * app-wide bindings from AppComponent and its own bindings from addHouseResourceTwoStepModule. The
 * builder must receive the contract View and the AppComponent before build().
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.addHouseResourceTwoStepModule;
import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceTwoStepActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = addHouseResourceTwoStepModule.class)
public interface addHouseResourceTwoStepComponent {
    void inject(AddHouseResourceTwoStepActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance makes it injectable as
         * addHouseResourceTwoStepContract.View without any module holding it.
         */
        @BindsInstance
        Builder view(addHouseResourceTwoStepContract.View view);
        Builder appComponent(AppComponent appComponent);
        addHouseResourceTwoStepComponent build();//使用配置创建
    }
}

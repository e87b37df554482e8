package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AddHouseBasicInfoModule;
import com.fh.gj.house.mvp.contract.AddHouseBasicInfoContract;
import com.fh.gj.house.mvp.ui.activity.AddHouseBasicInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddHouseBasicInfoModule.class)
public interface AddHouseBasicInfoComponent {
    void inject(AddHouseBasicInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity hands itself in here as the View; build() throws IllegalStateException if
         * this or appComponent was never set.
         */
        @BindsInstance
        Builder view(AddHouseBasicInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        AddHouseBasicInfoComponent build();
    }
}

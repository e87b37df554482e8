/*
 * Activity-scoped object graph for editing house information, built from CompileHouseInfoModule,
 * AppComponent and a view bound through the builder; inject fills a CompileHouseInfoActivity.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.CompileHouseInfoModule;
import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
import com.fh.gj.house.mvp.ui.activity.CompileHouseInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompileHouseInfoModule.class)
public interface CompileHouseInfoComponent {
    void inject(CompileHouseInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable as CompileHouseInfoContract.View, and build fails
         * if it is missing.
         */
        @BindsInstance
        Builder view(CompileHouseInfoContract.View view);
        Builder appComponent(AppComponent appComponent);
        CompileHouseInfoComponent build();
    }
}

/*
 * Activity-scoped object graph for the add-customer screen: AppComponent supplies app-wide
 * objects, AddCustomerModule supplies the screen's bindings, and inject fills an
 * AddCustomerActivity's fields.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AddCustomerModule;
import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.fh.gj.house.mvp.ui.activity.AddCustomerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddCustomerModule.class)
public interface AddCustomerComponent {
    void inject(AddCustomerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddCustomerContract.View view);
        /**
         * The parent AppComponent must be supplied before build, since this component declares it
         * as a dependency and draws app-wide objects from it.
         */
        Builder appComponent(AppComponent appComponent);
        AddCustomerComponent build();
    }
}

/*
 * Declares a Dagger component, with one instance per activity, that fills in CommonPayWebActivity.
 * Its builder needs both the activity's View and the application-wide AppComponent, and the
 * module's bindings are resolved against them.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.di.module.CommonPayWebModule;
import com.fh.gj.res.mvp.contract.CommonPayWebContract;
import com.fh.gj.res.ui.CommonPayWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommonPayWebModule.class, dependencies = AppComponent.class)
public interface CommonPayWebComponent {
    void inject(CommonPayWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so any binding in the module can request it without a
         * provider method.
         */
        @BindsInstance
        Builder view(CommonPayWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommonPayWebComponent build();
    }
}

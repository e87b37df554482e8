/*
 * Declares a Dagger component, one per activity, that fills in CommonSelectPicActivity. It merges
 * the module's bindings with AppComponent's and receives the activity's View via its builder.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.di.module.UploadModule;
import com.fh.gj.res.mvp.contract.UploadContract;
import com.fh.gj.res.ui.CommonSelectPicActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UploadModule.class, dependencies = AppComponent.class)
public interface UploadComponent {
    void inject(CommonSelectPicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance so module bindings can depend on it directly.
         */
        @BindsInstance
        Builder view(UploadContract.View view);

        Builder appComponent(AppComponent appComponent);

        UploadComponent build();
    }
}

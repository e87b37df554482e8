/*
 * Declares a Dagger component, one per activity, that fills in BrowserViewPagerActivity. It
 * combines the module's bindings with AppComponent's and takes the activity's View through its
 * builder.
 */
package com.fh.gj.res.di.component;

import com.fh.gj.res.di.module.PictureModule;
import com.fh.gj.res.mvp.contract.PictureContract;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PictureModule.class, dependencies = AppComponent.class)
public interface PictureComponent {
    void inject(BrowserViewPagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets the module's presenter receive it without a
         * provider method.
         */
        @BindsInstance
        Builder view(PictureContract.View view);

        Builder appComponent(AppComponent appComponent);

        PictureComponent build();
    }
}

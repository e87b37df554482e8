/*
 * Activity-scoped object graph for the customer detail screen, injecting CustomerDetailActivity
 * and its two fragment types from CustomerDetailModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.CustomerDetailModule;
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.CustomerInfoDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.DetailRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerDetailModule.class)
public interface CustomerDetailComponent {

    void inject(CustomerDetailActivity activity);

    /**
     * Injecting the fragments through the activity's component instance lets them share its scoped
     * objects.
     */
    void inject(CustomerInfoDetailFragment fragment);

    void inject(DetailRecordFragment fragment);
}

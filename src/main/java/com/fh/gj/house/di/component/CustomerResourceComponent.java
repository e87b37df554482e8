/*
 * Activity-scoped object graph for the customer resource screens, injecting
 * CustomerResourceActivity and its public, private and record list fragments from
 * CustomerResourceModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.CustomerResourceModule;
import com.fh.gj.house.mvp.ui.activity.CustomerResourceActivity;
import com.fh.gj.house.mvp.ui.fragment.CustomerRecordListFragment;
import com.fh.gj.house.mvp.ui.fragment.PrivateCustomerListFragment;
import com.fh.gj.house.mvp.ui.fragment.PublicCustomerListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerResourceModule.class)
public interface CustomerResourceComponent {

    void inject(CustomerResourceActivity activity);

    /**
     * Each fragment type needs its own inject method, because the overload is chosen by the
     * argument's static type.
     */
    void inject(PublicCustomerListFragment fragment);

    void inject(PrivateCustomerListFragment fragment);

    void inject(CustomerRecordListFragment fragment);
}

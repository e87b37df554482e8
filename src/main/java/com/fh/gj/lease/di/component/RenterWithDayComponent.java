/*
 * Declares one activity-scoped injector for both RenterWithDayActivity and RenterWithDayFragment,
 * fed by RenterWithDayModule and by AppComponent as a dependency.
 */
package com.fh.gj.lease.di.component;

import com.fh.gj.lease.di.module.RenterWithDayModule;
import com.fh.gj.lease.mvp.ui.activity.RenterWithDayActivity;
import com.fh.gj.lease.mvp.ui.fragment.RenterWithDayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 租客即将到期合同、合同逾期: the counts screen and each of its day-bucket pages.
 */
@ActivityScope
@Component(modules = RenterWithDayModule.class, dependencies = AppComponent.class)
public interface RenterWithDayComponent {
    void inject(RenterWithDayActivity activity);

    void inject(RenterWithDayFragment fragment);
}

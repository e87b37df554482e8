/*
 * Declares one activity-scoped Dagger component that injects ReportActivity and seven report
 * fragments, all drawing on ReportModule and AppComponent.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.ReportModule;
import com.fh.gj.house.mvp.ui.activity.ReportActivity;
import com.fh.gj.house.mvp.ui.fragment.ReportCustomerFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportEmptyFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportFinanceFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportInFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportOutFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportPictureFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportRepairFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
    /**
     * Every overload shares the name inject, so the argument's static type picks the method.
     * ActivityScope bindings are shared among all targets injected by the same component instance.
     */
    void inject(ReportRepairFragment fragment);

    void inject(ReportInFragment fragment);

    void inject(ReportOutFragment fragment);

    void inject(ReportPictureFragment fragment);

    void inject(ReportEmptyFragment fragment);

    void inject(ReportFinanceFragment fragment);

    void inject(ReportCustomerFragment fragment);

    /**
     * No Builder is declared, so Dagger's default builder applies and no view instance is bound
     * here.
     */
    void inject(ReportActivity activity);
}

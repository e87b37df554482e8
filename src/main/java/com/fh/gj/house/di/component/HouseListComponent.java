/*
 * Declares one activity-scoped Dagger component that injects four house-list fragment types and
 * DeleteHouseActivity. All of them draw on HouseListModule, the AppComponent and a single view
 * bound through the builder.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.HouseListModule;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseActivity;
import com.fh.gj.house.mvp.ui.fragment.ConcentratedHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.HouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.ShareHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.WholeHouseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HouseListModule.class, dependencies = AppComponent.class)
public interface HouseListComponent {
    void inject(HouseListFragment fragment);

    /**
     * Each of these fragment methods gets the members of the exact type in its signature. A
     * fragment should therefore be passed to the method naming its type.
     */
    void injectWhole(WholeHouseListFragment fragment);

    void injectConcentrated(ConcentratedHouseListFragment fragment);

    void injectShare(ShareHouseListFragment fragment);

    void inject(DeleteHouseActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Only one view is bound per built component, so every target injected by that component
         * receives the same view.
         */
        @BindsInstance
        Builder view(HouseListContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseListComponent build();
    }
}

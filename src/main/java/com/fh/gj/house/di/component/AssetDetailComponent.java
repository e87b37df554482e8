/*
 * Activity-scoped object graph for the asset detail screen: AssetDetailModule and AppComponent
 * supply the bindings, and separate inject overloads serve the activity and each of its five
 * fragment types.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AssetDetailModule;
import com.fh.gj.house.mvp.ui.activity.AssetDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetHouseDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetMarketValueFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetOldRecordFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetRentInfoFragment;
import com.fh.gj.house.mvp.ui.fragment.HouseChangeRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AssetDetailModule.class)
public interface AssetDetailComponent {

    void inject(AssetDetailActivity activity);

    /**
     * Dagger picks the overload by the argument's static type, so each fragment class needs its
     * own method; a subclass passed as its parent type gets only the parent's fields injected.
     */
    void inject(AssetHouseDetailFragment fragment);
    void inject(AssetOldRecordFragment fragment);
    void inject(AssetRentInfoFragment fragment);
    void inject(AssetMarketValueFragment fragment);
    void inject(HouseChangeRecordFragment fragment);
}

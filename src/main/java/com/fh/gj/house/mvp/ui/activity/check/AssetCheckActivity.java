/*
 * Builds the asset review screen: a ViewPager holding two AssetCheckFragment pages, with a tab bar
 * above it whose tabs are titled from the title array. Other code opens it through start(), which
 * navigates by route to PATH. setupActivityComponent injects the presenter through Dagger.
 * initData sets the toolbar text and calls initFragment, which builds the pages, the tab bar and
 * the indicator line, then binds the tab bar to the pager.
 */
package com.fh.gj.house.mvp.ui.activity.check;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerAssetCheckComponent;
import com.fh.gj.house.di.module.AssetCheckModule;
import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.house.mvp.presenter.AssetCheckPresenter;
import com.fh.gj.house.mvp.ui.fragment.AssetCheckFragment;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.AssetCheckEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产审核Activity
 */
@Route(path = AssetCheckActivity.PATH)
public class AssetCheckActivity extends BaseCommonActivity<AssetCheckPresenter> implements AssetCheckContract.View {
    public static final String PATH = "/house/AssetCheckActivity";

    /**
     * Navigates by route path with no extras attached, so the screen always opens with the same
     * two pages.
     */
    public static void start() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    @BindView(R2.id.asset_check_indicator)
    MagicIndicator mIndicator;
    @BindView(R2.id.vp_asset_check)
    ViewPager vpCheck;

    /**
     * getTitleView reads these titles by index, so their order must match the fragments list:
     * index 0 is the pending title for uncheckListFragment, and index 1 is the reviewed title for
     * checkedListFragment. A third fragment without a third title would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] title = new String[]{"待审核", "已审核"};
    private AssetCheckFragment uncheckListFragment;
    private AssetCheckFragment checkedListFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity as the view to AssetCheckModule, then injects the activity's
        // fields, including the presenter.
        DaggerAssetCheckComponent
                .builder()
                .appComponent(appComponent)
                .assetCheckModule(new AssetCheckModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id to the base class; that layout must contain asset_check_indicator
        // and vp_asset_check for the @BindView fields to bind.
        return R.layout.activity_asset_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("资产审核");
        initFragment();
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Both pages use the same fragment class. Only the second gets setData(1) and the first
        // keeps its default, and that call is the only thing here that tells the two pages apart.
        uncheckListFragment = AssetCheckFragment.newInstance();
        checkedListFragment = AssetCheckFragment.newInstance();
        checkedListFragment.setData(1);
        fragments.add(uncheckListFragment);
        fragments.add(checkedListFragment);
        // The adapter gets the fragments in list order, so pager position 0 is the pending page
        // and position 1 the reviewed page.
        vpCheck.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from the fragments list, so every index up to
                // fragments.size() - 1 must have an entry in title.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_8C8EA4));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                simplePagerTitleView.setTextSize(14);
                // Each title view captures its own index, so tapping the second tab moves the
                // pager to position 1.
                simplePagerTitleView.setOnClickListener((v -> vpCheck.setCurrentItem(index)));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Uses the same colour as the selected title, so the line and the active tab text
                // match.
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return linePagerIndicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Binds only after the navigator is set on mIndicator, so the indicator follows the
        // pager's page changes.
        ViewPagerHelper.bind(mIndicator, vpCheck);
    }


    /**
     * These contract callbacks have empty bodies in this activity, so any list, store or user
     * result delivered here leaves the screen unchanged.
     */
    @Override
    public void assetCheckSuccess(List<AssetCheckEntity> assetCheckEntityList, long totalCount) {

    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> storeEntityList) {

    }

    @Override
    public void showPageUserSuccess(List<UserEntity> userEntityList) {

    }
}

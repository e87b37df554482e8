/*
 * Shows a two-tab screen that pages between two LivePeopleFragment instances, with a
 * MagicIndicator tab strip. setupActivityComponent builds the Dagger component that injects the
 * presenter, and initView supplies the layout. initData sets the toolbar title and calls
 * initFragment. initFragment creates both fragments with different setData values, hands them to
 * the ViewPager through an adapter and links a CommonNavigator-driven indicator to the pager.
 */
package com.fh.gj.house.mvp.ui.activity;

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
import com.fh.gj.house.di.component.DaggerLivePeopleComponent;
import com.fh.gj.house.di.module.LivePeopleModule;
import com.fh.gj.house.entity.LivePeopleEntity;
import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.house.mvp.presenter.LivePeoplePresenter;
import com.fh.gj.house.mvp.ui.fragment.LivePeopleFragment;
import com.fh.gj.res.BaseCommonActivity;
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
 * Registered with ARouter under PATH, which start() uses, so navigating to that path opens this
 * activity.
 */
@Route(path = LivePeopleActivity.PATH)
public class LivePeopleActivity extends BaseCommonActivity<LivePeoplePresenter> implements
    LivePeopleContract.View {

    public static final String PATH = "/house/LivePeopleActivity";

    /**
     * Bound by ButterKnife through R2 ids into package-visible fields, which the ViewBinding class
     * assigns directly.
     */
    @BindView(R2.id.indicator)
    MagicIndicator indicator;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    private LivePeopleFragment uncheckListFragment, checkedListFragment;
    /**
     * Tab labels indexed by page position. getTitleView reads title[index] for each index below
     * fragments.size(), so this array needs at least as many entries as there are fragments, here
     * two.
     */
    private String[] title = {"待审核", "已审核"};

    /**
     * Navigates by route path and passes no extras, so the activity starts without arguments.
     */
    public static void start(){
        ARouter.getInstance().build(LivePeopleActivity.PATH).navigation();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a LivePeopleModule that holds
        // this view, then injects this activity's members, including the presenter.
        DaggerLivePeopleComponent
                .builder()
                .appComponent(appComponent)
                .livePeopleModule(new LivePeopleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_people;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("同住人审核");
        // Runs after the views are bound, since it uses viewPager and indicator directly.
        initFragment();

    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        uncheckListFragment = LivePeopleFragment.newInstance();
        checkedListFragment = LivePeopleFragment.newInstance();

        // Page 0 gets data value 0 and page 1 gets 1. Together with the add order below, this
        // pairs value 0 with title[0] and value 1 with title[1], so reordering either list swaps
        // the labels.
        uncheckListFragment.setData(0);
        checkedListFragment.setData(1);

        fragments.add(uncheckListFragment);
        fragments.add(checkedListFragment);

        // Both fragments go to one adapter in list order, so pager position equals list index and
        // tab index.
        viewPager.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);

        // The adapter reads the effectively final fragments list, so the tab count always matches
        // the pages given to the pager.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(title[index]);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_8C8EA4));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.font_4680FF));
                titleView.setTextSize(14f);
                // index is captured per title view, so tapping the second tab moves the pager to
                // position 1.
                titleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local indicator shadows the bound MagicIndicator field of the same name;
                // inside getIndicator the name refers to the new LinePagerIndicator.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });


        // Here indicator is the bound MagicIndicator field again. The navigator is set before bind
        // so the indicator already has its tabs when it is linked to the pager.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> storeEntityList) {

    }

    @Override
    public void showPageUserSuccess(List<UserEntity> userEntityList) {

    }

    @Override
    public void livePeopleListSuccess(List<LivePeopleEntity> livePeopleEntityList, int type) {

    }
}

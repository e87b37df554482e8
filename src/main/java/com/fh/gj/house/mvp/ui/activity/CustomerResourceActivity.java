/*
 * Hosts a tabbed customer screen: a ViewPager of list fragments with a MagicIndicator title strip,
 * where permission checks at startup decide which tabs exist. initData builds the fragment list
 * and the typeList of titles in the same order, so page i always has title i. Area and user
 * results from the presenter arrive through the View callbacks and are forwarded to whichever
 * fragments were created. The remaining callbacks do nothing here. On destroy, it posts two
 * SchedulePopEvent objects on the default EventBus.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCustomerResourceComponent;
import com.fh.gj.house.di.module.CustomerResourceModule;
import com.fh.gj.house.entity.CustomerEntity;
import com.fh.gj.house.entity.FollowRecordEntity;
import com.fh.gj.house.event.SchedulePopEvent;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter;
import com.fh.gj.house.mvp.ui.fragment.CustomerRecordListFragment;
import com.fh.gj.house.mvp.ui.fragment.PrivateCustomerListFragment;
import com.fh.gj.house.mvp.ui.fragment.PublicCustomerListFragment;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.StatusBarUtil;
import com.fh.gj.res.widget.indicator.MagicIndicator;
import com.fh.gj.res.widget.indicator.ViewPagerHelper;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter maps PATH to this activity, and start() navigates to the same constant.
 */
@Route(path = CustomerResourceActivity.PATH)
public class CustomerResourceActivity extends BaseCommonActivity<CustomerResourcePresenter> implements CustomerResourceContract.View {

    public static final String PATH = "/house/CustomerResourceActivity";
    @BindView(R2.id.customer_indicator)
    MagicIndicator indicator;
    @BindView(R2.id.vp_customer)
    ViewPager viewPager;
    /**
     * Tab titles, appended in initData in step with the fragment list handed to the adapter. The
     * navigator adapter reads this list for both the tab count and the labels.
     */
    private ArrayList<String> typeList = new ArrayList<>();
    /**
     * Stays null unless the matching permission branch in initData created it. The callbacks check
     * for null before forwarding to it.
     */
    private PublicCustomerListFragment publicCustomerListFragment;
    private CustomerRecordListFragment recordListFragment;
    @BindView(R2.id.rl_add)
    RelativeLayout addRl;
    @BindView(R2.id.rl_back)
    RelativeLayout backRl;
    private PrivateCustomerListFragment privateCustomerListFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData then calls with no null check, so this injection has
        // to be done before initData runs.
        DaggerCustomerResourceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .customerResourceModule(new CustomerResourceModule(this))
                .build()
                .inject(this);
    }

    public static void start() {
        ARouter.getInstance().build(PATH)
                .navigation();

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_customer_resource;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.font_4680FF), 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base toolbar is hidden. Back and add are handled by backRl and addRl below.
        toolbar.setVisibility(View.GONE);
        //初始化基础信息
        mPresenter.getAllArea();
        // The results come back through allAreaSuccess and userListSuccess, which forward only to
        // fragments that initData has created.
        mPresenter.getPageUser("2");
        backRl.setOnClickListener((view) -> onBackPressed());
        addRl.setOnClickListener((view) -> AddCustomerActivity.start());
        // The pager's fragments. Each add is paired with a typeList add, so both lists keep the
        // same length and order.
        ArrayList<Fragment> list = new ArrayList<>();
        //初始化权限
        PermissionManager.getInstance().updatePermissionBasicData();
        //新增客户按钮权限
        if (PermissionManager.getInstance().hasPermission(78)) {
            addRl.setVisibility(View.VISIBLE);
        } else {
            addRl.setVisibility(View.GONE);
        }
        //初始化私客列表Fragment
        if (PermissionManager.getInstance().hasPermission(77)) {
            // The private and public fragments are created under one check, so either both tabs
            // exist or neither does. For example, if only the last check passes, list and typeList
            // each hold one entry. If no check passes, both are empty and the pager has no pages.
            privateCustomerListFragment = PrivateCustomerListFragment.newInstance();
            list.add(privateCustomerListFragment);
            typeList.add("私客");
            //初始化公客列表Fragment
            publicCustomerListFragment = PublicCustomerListFragment.newInstance();
            list.add(publicCustomerListFragment);
            typeList.add("公客");
        }

        //初始化跟进记录Fragment
        if (PermissionManager.getInstance().hasPermission(79)) {
            recordListFragment = CustomerRecordListFragment.newInstance();
            list.add(recordListFragment);
            typeList.add("跟进进度");
        }

        HouseTypeAdapter adapter = new HouseTypeAdapter(getSupportFragmentManager(), list);
        // The offscreen limit equals the tab count, so every page (at most three) stays alive once
        // created. With zero tabs this passes 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(typeList.size());
        viewPager.setAdapter(adapter);
        indicator.setBackgroundColor(getResources().getColor(R.color.font_4680FF));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width in a scrollable row instead of
        // sharing the strip's width equally.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads typeList directly, so the count matches the pager because typeList is
                // completely filled before the navigator is attached.
                return typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(typeList.get(index));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Normal and selected colours are both white, so colour does not mark the selected
                // tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setTextSize(20);
                // index is the title's position, which equals the fragment's page index because
                // both lists were filled in the same order.
                simplePagerTitleView.setOnClickListener((view) -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so only the titles are drawn.
                return null;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Binds the strip to the pager so that swiping updates the selected title. Title clicks
        // work in the other direction through setCurrentItem.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void assignCustomerSuccess(String msg) {

    }

    @Override
    public void customerListSuccess(List<CustomerEntity> customerList, long totalSize) {

    }

    @Override
    public void followListSuccess(List<FollowRecordEntity> recordList, long totalSize) {

    }

    @Override
    public void allAreaSuccess(List<CityAndDistrictEntity.CityAreasBean> cityAreas) {
        // Only the public list receives area data. If its tab was not created, the result is
        // dropped.
        if (publicCustomerListFragment != null) {
            publicCustomerListFragment.setData(cityAreas);
        }
    }

    @Override
    public void abandonSuccess() {

    }

    @Override
    public void turnPublicSuccess() {

    }

    @Override
    public void addScheduleSuccess() {

    }

    @Override
    public void userListSuccess(List<UserEntity> userList) {
        // The same user list goes to the record fragment and to the public fragment, each only if
        // it exists.
        if (recordListFragment != null) {
            recordListFragment.userListSuccess(userList);
        }
        if (publicCustomerListFragment != null) {
            publicCustomerListFragment.userListSuccess(userList);
        }
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, it posts two separate SchedulePopEvent objects, with types 1 and
        // 2, on the default bus.
        super.onDestroy();
        SchedulePopEvent schedulePopEvent = new SchedulePopEvent();
        SchedulePopEvent schedulePopEventTwo = new SchedulePopEvent();
        schedulePopEvent.setType(1);
        schedulePopEventTwo.setType(2);
        EventBus.getDefault().post(schedulePopEvent);
        EventBus.getDefault().post(schedulePopEventTwo);
    }
}

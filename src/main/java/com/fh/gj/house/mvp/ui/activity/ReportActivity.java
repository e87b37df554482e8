/*
 * Shows eight statistics pages in a swipeable pager with a tab strip, and lets the user filter
 * them by store through a dropdown opened from the toolbar title. initData builds the pages, the
 * tabs and the page listener, then asks the presenter for the user's stores. getStoreListSuccess
 * builds the popup from that list, so clicks on the title do nothing until the list has arrived.
 * When the user picks a store, each page fragment that takes a store id is given it, and the
 * current page index is broadcast as a ReportEvent, as it is on every page change. ViewPagerEvent
 * messages turn page swiping on or off, and destroying the activity dismisses the popup and
 * broadcasts a DestroyPopEvent.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerReportComponent;
import com.fh.gj.house.di.module.ReportModule;
import com.fh.gj.house.entity.EmptyRoomEntity;
import com.fh.gj.house.entity.ReportCustomerEntity;
import com.fh.gj.house.entity.ReportEmptyEntity;
import com.fh.gj.house.event.DestroyPopEvent;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.house.mvp.ui.fragment.ReportCustomerFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportEmptyFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportFinanceFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportInFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportOutFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportPictureFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportRepairFragment;
import com.fh.gj.house.mvp.ui.popup.ReportStorePopupWindow;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.ReportFinanceEntity;
import com.fh.gj.res.entity.ReportInEntity;
import com.fh.gj.res.entity.ReportOutEntity;
import com.fh.gj.res.entity.ReportPictureEntity;
import com.fh.gj.res.entity.ReportRepairEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.event.ReportEvent;
import com.fh.gj.res.event.ViewPagerEvent;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.FixedViewPager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 统计报表
 */
@Route(path = ReportActivity.PATH)
public class ReportActivity extends BaseCommonActivity<ReportPresenter> implements ReportContract.View {

    public static final String PATH = "/house/ReportActivity";

    /**
     * Opens this screen through the router by its PATH with no extras, so each launch starts on
     * the first page with all stores selected.
     */
    public static void start() {
        ARouter.getInstance()
                .build(PATH)
                .navigation();
    }

    @BindView(R2.id.indicator)
    MagicIndicator magicIndicator;

    @BindView(R2.id.vp)
    FixedViewPager viewPager;

    /**
     * Records whether the store popup is open so the title click can toggle it; both the click
     * handler and the popup's close listener reset it.
     */
    private boolean isShow = false;

    private ReportOutFragment reportOutFragment;

    private ReportInFragment reportInFragment;

    private ReportEmptyFragment reportEmptyFragment;

    private ReportFinanceFragment financeFragment;

    private ReportPictureFragment pictureFragment;

    private ReportCustomerFragment customerFragment;

    private ReportRepairFragment repairFragment;

    /**
     * A second instance of the repair page class, built with argument 2 for the cleaning tab,
     * while the repair tab uses 1.
     */
    private ReportRepairFragment cleanFragment;

    /**
     * Label shown in the toolbar title; it starts as the all-stores entry and is restored on every
     * page except index 5.
     */
    private String currentStore = "全部门店";

    private ReportStorePopupWindow popupWindow;

    private List<StoreEntity> storeEntityList = new ArrayList<>();

    /**
     * Id of the chosen store; the empty string matches the all-stores entry that
     * getStoreListSuccess puts first.
     */
    private String currentStoreId = "";

    /**
     * Tab labels by page index; the order and count must match the fragments list in initData,
     * since getTitleView reads title[index] for each of fragments.size() tabs.
     */
    private String[] title = {"出房统计", "收房统计", "空置统计", "财务统计", "租客画像", "客源统计", "维修统计", "保洁统计"};


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ivToolbarTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_generalize_down));
        toolbarTitle.setText(currentStore);
        // On index 5, the customer page, clicks are ignored, which matches onPageSelected hiding
        // the arrow there.
        toolbarTitle.setOnClickListener(view -> {
            // the store popup only exists once the store list has loaded
            if (viewPager != null && viewPager.getCurrentItem() != 5 && popupWindow != null) {
                if (isShow) {
                    isShow = false;
                    ivToolbarTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_generalize_down));
                    popupWindow.dismiss();
                } else {
                    isShow = true;
                    ivToolbarTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_generalize_up));
                    popupWindow.showAsDropDownFull(toolbar);
                }
            }
        });

        //出房 收房 空置 财务 租客画像 客源 维修 保洁
        reportOutFragment = ReportOutFragment.newInstance();
        reportInFragment = ReportInFragment.newInstance();
        reportEmptyFragment = ReportEmptyFragment.newInstance();
        financeFragment = ReportFinanceFragment.newInstance();
        pictureFragment = ReportPictureFragment.newInstance();
        customerFragment = ReportCustomerFragment.newInstance();
        repairFragment = ReportRepairFragment.newInstance(1);
        cleanFragment = ReportRepairFragment.newInstance(2);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(reportOutFragment);
        fragments.add(reportInFragment);
        fragments.add(reportEmptyFragment);
        fragments.add(financeFragment);
        fragments.add(pictureFragment);
        fragments.add(customerFragment);
        fragments.add(repairFragment);
        fragments.add(cleanFragment);
        // With a limit of 8 and only 8 pages, every page lies within range of any current page, so
        // all fragments are created up front and kept while the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new CommonViewpagerAdapter(getSupportFragmentManager(), fragments));
        //配置indicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The pivot of 0.25 keeps the selected tab about a quarter of the way across the strip as
        // it scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        // With adjust mode off, the eight titles keep their own widths and the strip scrolls,
        // rather than being squeezed to fit the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context, 15);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#8C8EA4"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4680FF"));
                simplePagerTitleView.setTextSize(14);
                // Tapping a tab moves the pager to that page, which in turn fires onPageSelected.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 5 is the customer page ("客源统计"). It shows a fixed title and hides the
                // store arrow, and the title click also refuses to open the popup there.
                if (i == 5) {
                    toolbarTitle.setText("统计报表");
                    ivToolbarTitle.setVisibility(View.GONE);
                } else {
                    toolbarTitle.setText(currentStore);
                    ivToolbarTitle.setVisibility(View.VISIBLE);
                }
                // Posted on every page selection; the store callback posts the same index again
                // after a store change.
                ReportEvent.post(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Requests the stores for the logged-in user's store ids; the result arrives in
        // getStoreListSuccess.
        mPresenter.getStoreList(SpUtils.getUserEntity().getDataStoreIds());
    }

    @Override
    public void getStoreListSuccess(List<StoreEntity> storeList) {
        // Clearing first makes a repeat call replace the list rather than append to it.
        storeEntityList.clear();
        storeEntityList.addAll(storeList);
        // A synthetic all-stores entry with id "" goes to position 0 and is marked selected, so
        // popup positions map straight into storeEntityList: with three stores returned, positions
        // 1 to 3 are those stores and 0 is all stores.
        StoreEntity storeEntity = new StoreEntity();
        storeEntity.setId("");
        storeEntity.setDeptName("全部门店");
        storeEntityList.add(0, storeEntity);
        storeEntityList.get(0).setSelected(true);

        ivToolbarTitle.setVisibility(View.VISIBLE);
        // The cast holds because storeEntityList is created as an ArrayList and only changed in
        // place. Each call builds a new popup that replaces any earlier one.
        popupWindow = new ReportStorePopupWindow(this, (ArrayList<StoreEntity>) storeEntityList, (selectedStore, position) -> {
            ivToolbarTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_generalize_down));
            currentStore = selectedStore;
            toolbarTitle.setText(currentStore);
            // The id is looked up by position rather than by name, which relies on the popup
            // keeping the order of the list built above.
            currentStoreId = storeEntityList.get(position).getId();
            // The title and store id are already updated at this point; only the page
            // notifications are skipped when the pager is gone.
            if (viewPager == null) {
                return;
            }
            // customerFragment is not among the pages notified here; its page, index 5, never
            // opens the popup.
            if (reportOutFragment != null) {
                reportOutFragment.selectedStore(currentStoreId);
            }
            if (reportInFragment != null) {
                reportInFragment.selectedStore(currentStoreId);
            }
            if (reportEmptyFragment != null) {
                reportEmptyFragment.selectedStore(currentStoreId);
            }
            if (financeFragment != null) {
                financeFragment.selectedStore(currentStoreId);
            }
            if (pictureFragment != null) {
                pictureFragment.selectedStore(currentStoreId);
            }
            if (repairFragment != null) {
                repairFragment.selectedStore(currentStoreId);
            }
            if (cleanFragment != null) {
                cleanFragment.selectedStore(currentStoreId);
            }
            // Posts the current index again so the visible page can react to the new store.
            ReportEvent.post(viewPager.getCurrentItem());
        });
        // When the popup closes by other means, this resets the toggle and the arrow, so the next
        // title click opens the popup instead of dismissing a closed one.
        popupWindow.setOnClosePagerListener(view -> {
            isShow = false;
            ivToolbarTitle.setImageDrawable(getResources().getDrawable(R.mipmap.ic_home_generalize_down));
        });
    }

    /**
     * View callbacks from the contract that this activity leaves empty; the only one it handles is
     * the store list.
     */
    @Override
    public void selectedStore(String store) {

    }

    @Override
    public void reportOutSuccess(ReportOutEntity data, boolean isLoadType, int position) {

    }

    @Override
    public void reportInSuccess(ReportInEntity data, boolean isLoadType, int position) {

    }

    @Override
    public void getReportEmptySuccess(ReportEmptyEntity data) {

    }

    @Override
    public void emptyRoomNumSuccess(EmptyRoomEntity emptyRoomEntity) {

    }

    @Override
    public void reportFinanceSuccess(ReportFinanceEntity data, boolean isLoadType, int position) {

    }

    @Override
    public void reportPictureSuccess(ReportPictureEntity data) {

    }

    @Override
    public void reportCustomerSuccess(ReportCustomerEntity data) {

    }

    @Override
    public void reportRepairSuccess(ReportRepairEntity data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing keeps the popup window from outliving the activity, and clearing the field
        // makes the title click handler find no popup.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // The destroy flag is set before posting so that subscribers can tell this event marks the
        // screen's teardown.
        DestroyPopEvent event = new DestroyPopEvent();
        event.setDestory(true);
        EventBus.getDefault().post(event);
    }

    //控制viewpager是否可滑动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(ViewPagerEvent event) {
        // Events can arrive after the views are unbound, so a null pager is skipped, as is a null
        // event.
        if (event == null) {
            return;
        }
        if (viewPager == null) {
            return;
        }

        // The event's flag is passed straight to the pager: true allows swiping, false blocks it.
        if (event.isCanSlide()) {
            viewPager.setCanSlide(true);
        } else {
            viewPager.setCanSlide(false);
        }
    }

}

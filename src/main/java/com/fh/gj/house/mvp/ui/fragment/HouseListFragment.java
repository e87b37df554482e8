/*
 * Shows a tabbed pager of house-list pages, one per list type the user's permissions allow, or a
 * no-permission hint when none is allowed. initData refreshes permission data, then fills three
 * index-aligned lists in a fixed order: page fragments, tab titles and house-type codes. It then
 * wires a title navigator and a page listener to the pager and asks the presenter for the store
 * list. The stores come back through getStoreList and go to every page that exists, and the search
 * button also reaches every page. The selected page's house type is kept for the delete screen,
 * and an UpdateHouseListEvent switches to the page of a given type.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerHouseListComponent;
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateEntity;
import com.fh.gj.house.entity.EstateHouseDataEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.EstateMultiItemEntity;
import com.fh.gj.house.entity.HouseDataEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseActivity;
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.SpUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the HouseListContract.View callbacks, only getStoreList and getUserSuccess act here. The rest
 * have empty bodies.
 */
public class HouseListFragment extends BaseCommonFragment<HouseListPresenter> implements HouseListContract.View {
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.house_indicator)
    MagicIndicator houseIndicator;
    @BindView(R2.id.vp_house)
    ViewPager vpHouse;
    @BindView(R2.id.ll_indicator)
    RelativeLayout llIndicator;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.img_hint)
    ImageView imgHint;
    @BindView(R2.id.tv_hint)
    TextView tvHint;


    public static HouseListFragment newInstance() {
        return new HouseListFragment();
    }

    @Override
    public int setView() {
        return R.layout.activity_house_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then injects
        // the presenter. initData still null-checks mPresenter before using it.
        DaggerHouseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Each page fragment stays null unless its permission check in initData passed. That is why
     * every call forwarded to them checks for null first.
     */
    private WholeHouseListFragment wholeHouseListFragment;
    private ShareHouseListFragment shareHouseListFragment;
    private ConcentratedHouseListFragment concentratedHouseListFragment;

    /**
     * 整租整租列表权限
     */
    private static final int WHOLE_LIST_PERMISSION = 239;
    /**
     * 合租整屋列表权限
     */
    private static final int SHARE_LIST_PERMISSION = 243;
    /**
     * 独租整屋列表权限
     */
    private static final int CONCENTRATED_LIST_PERMISSION = 247;
    /**
     * Tab titles, index-aligned with mHouseModeList and the pager's fragment list. All three lists
     * grow together in initData, so index i in each refers to the same page.
     */
    private ArrayList<String> mTypeList = new ArrayList<>();
    // House type (1 整租, 2 合租, 3 独栋) of each page, in page order
    private ArrayList<Integer> mHouseModeList = new ArrayList<>();
    //当前房屋类型
    private int mHouseType = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        // Permission data is refreshed before the three hasPermission checks. Those checks decide
        // both which pages exist and their order: whole, then share, then concentrated.
        PermissionManager.getInstance().updatePermissionBasicData();
        if (PermissionManager.getInstance().hasPermission(WHOLE_LIST_PERMISSION)) {
            wholeHouseListFragment = WholeHouseListFragment.newInstance();
            mFragmentList.add(wholeHouseListFragment);
            mTypeList.add("整租");
            mHouseModeList.add(1);
        }
        if (PermissionManager.getInstance().hasPermission(SHARE_LIST_PERMISSION)) {
            shareHouseListFragment = ShareHouseListFragment.newInstance();
            mFragmentList.add(shareHouseListFragment);
            mTypeList.add("合租");
            mHouseModeList.add(2);
        }
        if (PermissionManager.getInstance().hasPermission(CONCENTRATED_LIST_PERMISSION)) {
            concentratedHouseListFragment = ConcentratedHouseListFragment.newInstance();
            mFragmentList.add(concentratedHouseListFragment);
            mTypeList.add("独栋");
            mHouseModeList.add(3);
        }
        // With no permitted type, the else branch shows a hint instead of the pager. Otherwise the
        // first page's type becomes the starting mHouseType. For example, with only share and
        // concentrated allowed, the modes are [2, 3] and mHouseType starts at 2.
        if (mTypeList.size() != 0) {
            mHouseType = mHouseModeList.get(0);
            HouseTypeAdapter houseTypeAdapter = new HouseTypeAdapter(getFragmentManager(), mFragmentList);
            // The limit equals the page count, so the pager keeps every page instead of destroying
            // the off-screen ones.
            vpHouse.setOffscreenPageLimit(mTypeList.size());
            vpHouse.setAdapter(houseTypeAdapter);
            houseIndicator.setBackgroundColor(getResources().getColor(R.color.font_4680FF));
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setScrollPivotX(0.25f);
            commonNavigator.setAdjustMode(true);
            // Titles are read from mTypeList by index, so tab i and page i always show the same
            // type. Tapping a title moves the pager to that page.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTypeList == null ? 0 : mTypeList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int i) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(mTypeList.get(i));
                    simplePagerTitleView.setGravity(Gravity.CENTER);
                    // The normal and selected colors are the same white, so color alone does not
                    // mark the selected tab.
                    simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    simplePagerTitleView.setTextSize(20f);
                    simplePagerTitleView.setOnClickListener(v -> vpHouse.setCurrentItem(i));
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return null;
                }
            });
            vpHouse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stores the house type of the selected page. This value is what the delete
                    // screen receives.
                    mHouseType = mHouseModeList.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            houseIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(houseIndicator, vpHouse);
            // Requests the stores for the user's data-store ids. The reply arrives in
            // getStoreList. The request is skipped if no presenter was injected.
            if (mPresenter != null)
                mPresenter.getStoreList(SpUtils.getUserEntity().getDataStoreIds(), false);
            // Search is sent to every page that exists, not only the visible one.
            ivSearch.setOnClickListener(v -> {
                if (wholeHouseListFragment != null) {
                    wholeHouseListFragment.showSearch();
                }
                if (shareHouseListFragment != null) {
                    shareHouseListFragment.showSearch();
                }
                if (concentratedHouseListFragment != null) {
                    concentratedHouseListFragment.showSearch();
                }
            });
            ivDelete.setOnClickListener(v -> {
                // Clicks that come too close together on iv_delete are dropped. The delete screen
                // receives the type of the currently selected page.
                if (FastClickUtils.isNoFastClick(R.id.iv_delete)) {
                    DeleteHouseActivity.start(mHouseType);
                }
            });
        } else {
            // No list permission at all: the tab bar is hidden and the empty layout shows the
            // no-permission image and text.
            llIndicator.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            imgHint.setImageResource(R.mipmap.ic_no_permission);
            tvHint.setText("岗位无此功能权限");
        }

    }


    @Override
    public void getStoreList(List<StoreEntity> entities) {
        // Hands the same store list to each page that was created. Pages left out by permissions
        // are skipped.
        if (wholeHouseListFragment != null)
            wholeHouseListFragment.setData(entities);
        if (shareHouseListFragment != null)
            shareHouseListFragment.setData(entities);
        if (concentratedHouseListFragment != null)
            concentratedHouseListFragment.setData(entities);
    }

    /**
     * Selects the page of the event's houseMode. A mode without a page leaves the pager unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseList(UpdateHouseListEvent event) {
        // The event's mode is mapped to a page through its index. For example, with modes [1, 3],
        // mode 3 selects page 1.
        if (mHouseModeList.contains(event.getHouseMode())) {
            vpHouse.setCurrentItem(mHouseModeList.indexOf(event.getHouseMode()));
        }
    }

    /**
     * This callback and the empty ones after it have no effect in this fragment.
     */
    @Override
    public void getHouseList(HouseDataEntity resultEntity) {

    }

    @Override
    public void concentrateHouseList(EstateHouseDataEntity result) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showSearch() {

    }

    @Override
    public void batchDeleteHouseSuccess() {

    }

    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity entity, int result, String address, String unitName) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void estateList(List<EstateEntity> entities) {

    }

    @Override
    public void getUserSuccess(UserEntity user) {
        // Stores the user returned by the presenter in UserManager.
        UserManager.getInstance().update(user);
    }

    @Override
    public void checkOrderPriceRegulationSuccess(HouseItemEntity entity) {

    }

    @Override
    public void checkOrderPriceRegulationSuccess(EstateMultiItemEntity entity) {

    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean checkIsApprover, EstateMultiItemEntity itemEntity) {

    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean checkIsApprover, HouseItemEntity houseItem) {

    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity entity, EstateMultiItemEntity itemEntity) {

    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity entity, HouseItemEntity houseItem) {

    }

    @Override
    public void getHouseInfo(HouseDetailEntity houseDetailEntity, int type, HouseItemEntity houseItemEntity) {

    }
}

/*
 * Shows a paged, filterable list of houses fetched through HouseGeneralizePresenter, with a
 * drop-down menu that filters by store, by house mode, and by a "more" panel (vacancy days, room
 * count, monthly rent). Filter choices are written into requestEntity and houseMode, and
 * requestNeedGeneralizeHouseData turns that state into a query map for the presenter. The
 * presenter answers through getGeneralizeHouse for list pages and getStoreList for store data. The
 * shared flag pullToRefresh decides whether a response replaces the list from page 1 or is
 * appended as the next page. The filter menus are built only when getStoreList is called, and
 * selectedChannel either resets every filter or reloads with the chosen channel.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerHouseGeneralizeComponent;
import com.fh.gj.house.di.module.HouseGeneralizeModule;
import com.fh.gj.house.entity.GeneralizeHouseEntity;
import com.fh.gj.house.entity.GeneralizeRequestEntity;
import com.fh.gj.house.entity.PublishTitleEntity;
import com.fh.gj.house.entity.SecurityDepositEntity;
import com.fh.gj.house.event.UpdateCompleteHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseGeneralizeContract;
import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
import com.fh.gj.house.mvp.ui.adapter.CompleteHouseAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.ChannelEntity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.TMallProtocolEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterPromoteMoreViewHolder;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 待完善房源
 */
public class NeedCompleteHouseFragment extends BaseCommonFragment<HouseGeneralizePresenter> implements HouseGeneralizeContract.View{

    @BindView(R2.id.rl_generalize_house)
    RecyclerView rlGeneralizeHouse;
    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeToLoadLayout;
    @BindView(R2.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.ll_selected_house)
    LinearLayout llSelectedHouse;

    /**
     * True when the next response must restart at page 1 and replace the list (swipe refresh,
     * filter change, reset, event); false when it is appended as the following page.
     */
    private boolean pullToRefresh = false;

    /**
     * This same list object is handed to the adapter through setNewData, so getGeneralizeHouse
     * edits it in place and item clicks index into it by adapter position.
     */
    private List<GeneralizeHouseEntity.RecordsBean> generalizeHouseList = new ArrayList<>();

    private List<String> publishRoomCodeList = new ArrayList<>();

    /**
     * Page number sent as "current". It is reset to 1 on refresh and advanced by
     * getGeneralizeHouse only while more pages remain.
     */
    private int current = 1;

    private CompleteHouseAdapter generalizeHouseAdapter;

    //门店或房源类型或更多
    private String[] root = {"门店", "房源类型", "更多"};
    //整租、合租或独栋
    private String[] type = {"整租", "合租", "独栋"};
    //单选门店列表
    private List<String> storeList = new ArrayList<>();
    //门店列表原数据
    private List<StoreEntity> storeEntityList = new ArrayList<>();

    /**
     * Content views for the three tabs, in the order store, type, more, matching the indexes used
     * with setTabText. reset() treats a size of 3 as proof that the menus exist.
     */
    private List<View> popupViews = new ArrayList<>();

    //空置天数
    private List<String> vacancyList = new ArrayList<>(); //大于30天：4;20~30天：3;11~20天：2;小于10天：1

    private List<String> roomList = new ArrayList<>();//一室：1，二室：2，三室：3，三室以上：4

    /**
     * The "more" panel keeps its own checked state. vacancyList, roomList and the prices in
     * requestEntity hold the last applied values so the panel can be restored.
     */
    private FilterPromoteMoreViewHolder filterPromoteMoreViewHolder;

    private FilterSimpleViewHolder filterStoreViewHolder;
    private FilterSimpleViewHolder filterTypeViewHolder;

    //房源模式  1-整租 2-合租 3-独栋
    private int houseMode = 1;

    /**
     * Holds the applied filter values. A storeId of 0 or less, an empty string, or a price of 0
     * (or a maximum of 10000 or more) means that filter is left out of the request.
     */
    private GeneralizeRequestEntity requestEntity = new GeneralizeRequestEntity();

    /**
     * Set by selectedChannel. When present, its channelType is added to every request.
     */
    private ChannelEntity channelEntity;

    public static NeedCompleteHouseFragment newInstance() {
        NeedCompleteHouseFragment fragment = new NeedCompleteHouseFragment();
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_generalize_house_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects this fragment's
        // members. requestNeedGeneralizeHouseData skips the network call while mPresenter is still
        // null.
        DaggerHouseGeneralizeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .houseGeneralizeModule(new HouseGeneralizeModule(this))
                .build()
                .injectNeedComplete(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the tab titles are set here. The popup views are attached later in getStoreList,
        // once store data exists.
        dropDownMenu.setData(Arrays.asList(root));

        llSelectedHouse.setVisibility(View.GONE);

        swipeToLoadLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A swipe marks the request as a refresh, so the page resets to 1 and the old rows are
        // dropped when the response arrives.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        });
        rlGeneralizeHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        generalizeHouseAdapter = new CompleteHouseAdapter();
        generalizeHouseAdapter.setEnableLoadMore(true);
        rlGeneralizeHouse.setAdapter(generalizeHouseAdapter);
        // Load-more clears the flag so the response is appended. current was already advanced by
        // the previous getGeneralizeHouse.
        generalizeHouseAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            requestNeedGeneralizeHouseData();
        }, rlGeneralizeHouse);
        generalizeHouseAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        generalizeHouseAdapter.setNewData(generalizeHouseList);
        // House type 3 opens the estate detail screen, and types 2 and 1 open the house detail
        // screen, each only if the permission check for its own action id passes. Any other type
        // does nothing.
        generalizeHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GeneralizeHouseEntity.RecordsBean recordsBean = generalizeHouseList.get(position);
            // Taps are throttled per root-view id, so a quick second tap on any row is dropped.
            if (FastClickUtils.isNoFastClick(R.id.cl_generalize_house_root)) { //防止重复点击
                if (recordsBean.getHouseType() == 3) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(63)) {
                        HouseResourceEstateDetailActivity.start(recordsBean.getHouseType(), recordsBean.getHouseCode(), recordsBean.getRoomCode());
                    }
                } else if (recordsBean.getHouseType() == 2) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(57)) {
                        HouseResourceDetailActivity.start(recordsBean.getHouseType(), recordsBean.getHouseCode(), recordsBean.getRoomCode(), 1);
                    }
                } else if (recordsBean.getHouseType() == 1) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(53)) {
                        HouseResourceDetailActivity.start(recordsBean.getHouseType(), recordsBean.getHouseCode(), recordsBean.getRoomCode(), 1);
                    }
                }
            }
        });
    }

    /**
     * Builds the query from current state: page, a fixed size of 50, houseMode, and each optional
     * filter only when it is set. Example: a refresh with storeId 12 and rent 0..10000 sends
     * current=1, size=50, houseType=houseMode and storeId=12, with no price keys.
     */
    private void requestNeedGeneralizeHouseData() {
        Map<String, Object> params = new HashMap<>(4);
        // A refresh also clears the selected-count text and publishRoomCodeList, so no selection
        // outlives the old list.
        if (pullToRefresh) {
            current = 1;
            if (tvSelectedCount != null) {
                tvSelectedCount.setText("");
            }
            publishRoomCodeList.clear();
        }
        params.put("current", current);
        params.put("size", 50);
        //房源模式  1-整租 2-合租 3-独栋
        params.put("houseType", houseMode);
        if(channelEntity != null){
            params.put("channelType", channelEntity.getChannelType());
        }
        if (requestEntity.getStoreId() > 0) {
            params.put("storeId", requestEntity.getStoreId());
        }
        if (!TextUtils.isEmpty(requestEntity.getVacantDayTypes())) {
            params.put("vacantDayTypes", requestEntity.getVacantDayTypes());
        }
        if (!TextUtils.isEmpty(requestEntity.getRoomNumTypes())) {
            params.put("roomNumTypes", requestEntity.getRoomNumTypes());
        }
        if (requestEntity.getMinRentMonthPrice() > 0) {
            params.put("minRentMonthPrice", requestEntity.getMinRentMonthPrice());
        }
        // A maximum of 10000 or more means no upper bound, matching the 10000 default set in
        // reset().
        if (requestEntity.getMaxRentMonthPrice() > 0 && requestEntity.getMaxRentMonthPrice() < 10000) {
            params.put("maxRentMonthPrice", requestEntity.getMaxRentMonthPrice());
        }
        if (mPresenter != null) {
            mPresenter.getNeedCompleteHouseData(params, pullToRefresh);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The spinner is stopped, and pullToRefresh cleared, only when a swipe refresh is showing.
        // Filter-triggered refreshes leave the flag set until the next load-more.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Receives store data and then builds all three filter menus. Store names fill the
     * single-choice list with "不限" inserted at index 0, so menu position p maps to data.get(p -
     * 1).
     */
    @Override
    public void getStoreList(List<? extends StoreEntity> data) {
        if (data != null) {
            storeEntityList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                storeList.add(data.get(i).getDeptName());
            }
        }
        // This entry is inserted even when data is null, which leaves a menu holding only the
        // unrestricted choice.
        storeList.add(0, "不限");
        // Returning here leaves dropDownMenu with no popup views, and reset() will then skip
        // updating the tab texts.
        if (mContext == null) {
            return; //如果fragment引用的context为null，不继续操作
        }
        //门店过滤菜单视图
        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            try {
                // Example: position 3 sets storeId to data.get(2).getId() parsed as an int.
                // Position 0 sets -1, which the request omits. If the id is not numeric,
                // Integer.valueOf throws and the catch ends the click with no reload.
                if (position > 0) {
                    if (data != null) {
                        requestEntity.setStoreId(Integer.valueOf(data.get(position - 1).getId()));
                    }
                } else {
                    requestEntity.setStoreId(-1);
                }
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
                dropDownMenu.setTabText(0, storeList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //房源类型过滤菜单视图
        filterTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(type));
        filterTypeViewHolder.setChecked(0);
        //房源类型过滤菜单点击
        filterTypeViewHolder.setOnFilterSimpleClickListener((view, position) -> {
            try {
                // The query sends houseMode, which is position + 1 (合租 at position 1 gives 2). The
                // houseType stored in requestEntity is not read when the request is built.
                if (position == 2) {
                    requestEntity.setHouseType(2);
                } else {
                    requestEntity.setHouseType(1);
                }
                //更新房源模式标记  1-整租 2-合租 3-独栋
                houseMode = position + 1;
                publishRoomCodeList.clear();
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
                dropDownMenu.setTabText(1, type[position]);
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //更多
        filterPromoteMoreViewHolder = new FilterPromoteMoreViewHolder(getContext());
        // Copies the panel's labels into vacancyList and roomList, then maps each label to its
        // code. Unknown labels are skipped. Example: picking 大于30天 then 小于10天 yields ["4","1"],
        // which is passed to StringUtils.listToString with a comma separator.
        filterPromoteMoreViewHolder.setOnFilterMoreClickListener((view, vacancyModes, roomNums, minRentMonthPrice, maxRentMonthPrice) -> {
            //空置天数 大于30天：4； 20~30天：3； 11~20天：2；  小于10天：1
            vacancyList.clear();
            vacancyList.addAll(vacancyModes);
            roomList.clear();
            roomList.addAll(roomNums);
            List<String> ints = new ArrayList<>();
            for (String vacancyModel : vacancyList) {
                switch (vacancyModel) {
                    case "大于30天":
                        ints.add("4");
                        break;
                    case "20~30天":
                        ints.add("3");
                        break;
                    case "11~20天":
                        ints.add("2");
                        break;
                    case "小于10天":
                        ints.add("1");
                        break;
                }
            }
            requestEntity.setVacantDayTypes(StringUtils.listToString(",", ints));
            //房间数
            List<String> rooms = new ArrayList<>();
            for (int i = 0; i < roomList.size(); i++) {
                String roomStr = roomList.get(i);
                switch (roomStr) {
                    case "一室":
                        rooms.add("1");
                        break;
                    case "二室":
                        rooms.add("2");
                        break;
                    case "三室":
                        rooms.add("3");
                        break;
                    case "三室以上":
                        rooms.add("4");
                        break;
                }
            }
            requestEntity.setRoomNumTypes(StringUtils.listToString(",", rooms));
            //月租金
            requestEntity.setMinRentMonthPrice(minRentMonthPrice);
            requestEntity.setMaxRentMonthPrice(maxRentMonthPrice);

            pullToRefresh = true;
            requestNeedGeneralizeHouseData();

            // The tab shows "更多" when any more-filter is active, using the same rule as the
            // request: a maximum below 10000 counts as set.
            if (vacancyModes.size() > 0 || roomNums.size() > 0 || minRentMonthPrice > 0 || maxRentMonthPrice < 10000) {
                dropDownMenu.setTabText(2, "更多");
            } else {
                dropDownMenu.setTabText(2, "不限");
            }
            dropDownMenu.closeMenu();
        });

        // The order must match the tab titles in root, because tabs are addressed by index 0, 1
        // and 2.
        popupViews.add(filterStoreViewHolder.mContentView);
        popupViews.add(filterTypeViewHolder.mContentView);
        popupViews.add(filterPromoteMoreViewHolder.mContentView);
        dropDownMenu.setPopupViews(popupViews);
        dropDownMenu.setTabText(1, type[0]);
        // On dismiss, the more panel is put back to the last applied values, so edits that were
        // not confirmed do not stay checked.
        dropDownMenu.setOnDismissListener((position, isChecked) -> {
            if (filterPromoteMoreViewHolder != null) {
                filterPromoteMoreViewHolder.setChecked(vacancyList, roomList, (int) requestEntity.getMinRentMonthPrice(), (int) requestEntity.getMaxRentMonthPrice());
            }
        });
        dropDownMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the rows on refresh, otherwise appends them. The page advances only while current
     * is below data.getPages(). Example: with pages 3, current 1 gives loadMoreComplete and
     * current becomes 2, while current 3 gives loadMoreEnd.
     */
    @Override
    public void getGeneralizeHouse(GeneralizeHouseEntity data) {
        if (pullToRefresh) {
            generalizeHouseList.clear();
        }
        if (!ListUtils.isEmpty(data.getRecords())) {
            generalizeHouseList.addAll(data.getRecords());
        }
        if (current >= data.getPages()) {
            generalizeHouseAdapter.loadMoreEnd();
        } else {
            generalizeHouseAdapter.loadMoreComplete();
            current++;
        }
        generalizeHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectedChannel(ChannelEntity channelEntity, boolean shouldLoadData) {
        this.channelEntity = channelEntity;
        if(generalizeHouseAdapter != null) {
            generalizeHouseAdapter.setChannelType(channelEntity.getChannelType() + "");
        }
        if(!shouldLoadData){
            reset();
        }else {
            requestNeedGeneralizeHouseData();
        }
    }

    /**
     * Restores defaults in both requestEntity and the three filter views, then always finishes
     * with a page-1 refresh. The tab texts are reset only after getStoreList has built all three
     * popups.
     */
    private void reset(){
        current = 1;
        houseMode = 1;
        requestEntity.setSyncStatus(5);
        requestEntity.setStoreId(-1);
        requestEntity.setVacantDayTypes("");
        requestEntity.setRoomNumTypes("");
        vacancyList.clear();
        roomList.clear();
        requestEntity.setMaxRentMonthPrice(10000);
        requestEntity.setMinRentMonthPrice(0);
        if(filterTypeViewHolder != null) {
            filterTypeViewHolder.setChecked(0);
        }
        if(filterStoreViewHolder != null) {
            filterStoreViewHolder.setChecked(0);
        }
        if(filterPromoteMoreViewHolder != null) {
            filterPromoteMoreViewHolder.setChecked(vacancyList, roomList, (int) requestEntity.getMinRentMonthPrice(), (int) requestEntity.getMaxRentMonthPrice());
        }
        if(dropDownMenu != null && popupViews.size() == 3) {
            dropDownMenu.setTabText(0, "不限");
            dropDownMenu.setTabText(1, type[0]);
            dropDownMenu.setTabText(2, "不限");
            dropDownMenu.closeAllMenu();
        }
        pullToRefresh = true;
        requestNeedGeneralizeHouseData();
    }

    /**
     * Only events with index 1 reload this list, as a page-1 refresh. Events with other indexes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWorkOrderListEvent(UpdateCompleteHouseListEvent updateListEvent) {
        if (updateListEvent != null) {
            if (updateListEvent.getIndex() == 1) {
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
            }
        }
    }

    //<editor-fold desc="Other">
    @Override
    public void getTMallProtocolSuccess(TMallProtocolEntity data, String validatePassType, ChannelEntity channelEntity) {

    }

    /**
     * This callback and the remaining contract callbacks below have empty bodies here, so those
     * presenter results have no effect on this screen.
     */
    @Override
    public void operationHouse(boolean isShowLoading) {

    }

    @Override
    public void addOrUpdatePublishTitleSuccess(boolean result, int position) {

    }

    @Override
    public void getPublishTitleSuccess(PublishTitleEntity data) {

    }

    @Override
    public void getChannelList(List<? extends ChannelEntity> data) {

    }

    @Override
    public void getSecurityDepositSuccess(SecurityDepositEntity data) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void allAreaSuccess(List<? extends CityAndDistrictEntity.CityAreasBean> data) {
    }
    //</editor-fold>
}

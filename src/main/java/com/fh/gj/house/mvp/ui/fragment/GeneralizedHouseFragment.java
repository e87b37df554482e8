/*
 * Shows a paged, filterable list of houses for one channel, where the user can select rows and
 * take them off the shelf (下架) in one batch. The channel arrives through selectedChannel, which
 * either resets every filter or reloads with the current ones. The filter popups, built in
 * getStoreList, write into requestEntity and call requestNeedGeneralizeHouseData, which builds the
 * query for the presenter. The presenter answers through getGeneralizeHouse, which replaces or
 * appends rows and moves the page counter. The shared pullToRefresh flag decides replace versus
 * append, and publishRoomCodeList with isAllSelected holds the selection that offShelf sends.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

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
import com.fh.gj.house.mvp.ui.adapter.GeneralizedHouseAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.entity.ChannelEntity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.TMallProtocolEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterPromoteMoreViewHolder;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralizedHouseFragment extends BaseCommonFragment<HouseGeneralizePresenter> implements HouseGeneralizeContract.View {
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.tv_up_or_down)
    TextView tvUpOrDown;
    @BindView(R2.id.rl_generalize_house)
    RecyclerView rlGeneralizeHouse;
    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeToLoadLayout;
    @BindView(R2.id.ll_all_selected)
    LinearLayout llAllSelected;
    @BindView(R2.id.iv_selected_state)
    ImageView ivSelectedState;
    @BindView(R2.id.tv_house_sync)
    TextView tvHouseSync;
    @BindView(R2.id.tv_selected_count)
    TextView tvSelectedCount;
    private ChannelEntity channelEntity;//当前选择的渠道
    /**
     * When true, the next query restarts at page 1 and clears the selection, and the response
     * replaces the rows instead of being appended to them.
     */
    private boolean pullToRefresh = false;
    private FilterPromoteMoreViewHolder filterPromoteMoreViewHolder;
    private FilterSimpleViewHolder filterStoreViewHolder;
    private FilterSimpleViewHolder filterTypeViewHolder;
    private FilterSimpleViewHolder filterStateViewHolder;
    private GeneralizedHouseAdapter generalizeHouseAdapter;
    /**
     * Rows handed to the adapter through setNewData; they are changed in place and followed by
     * notifyDataSetChanged, and item positions index into this list.
     */
    private List<GeneralizeHouseEntity.RecordsBean> generalizeHouseList = new ArrayList<>();
    /**
     * Room codes of the selected rows: its size drives the "(已选N套)" label and the select-all icon,
     * and offShelf sends it as roomCodeList.
     */
    private List<String> publishRoomCodeList = new ArrayList<>();
    /**
     * One-based number of the next page to request; it rises only when a response shows more pages
     * remain.
     */
    private int current = 1;
    private boolean isAllSelected = false;
    /**
     * Tab titles; their order matches the popup order registered in getStoreList (store, type,
     * state, more), which is the index used by setTabText.
     */
    private String[] root = {"门店", "房源类型", "发布状态", "更多"};
    /**
     * Index positions map to syncStatus codes in the state popup listener: 0→7, 1→3, 2→30, 3→1,
     * 4→6.
     */
    private String[] state = {"不限", "发布中", "审核中", "已发布", "下架中"};
    /**
     * The chosen index plus one becomes houseMode, so 整租 gives 1, 合租 2 and 独栋 3.
     */
    private String[] type = {"整租", "合租", "独栋"};
    private List<String> storeList = new ArrayList<>();//筛选门店
    private List<StoreEntity> storeEntityList = new ArrayList<>();//筛选门店实体对象
    private List<View> popupViews = new ArrayList<>();
    private List<String> vacancyList = new ArrayList<>();//空置
    private List<String> roomList = new ArrayList<>();//户型
    /**
     * Sent as houseType in the list query; offShelf instead sends requestEntity's houseType, which
     * the type popup sets separately.
     */
    private int houseMode = 1;//1整租，2合租
    /**
     * Permission checked before an off-shelf; the type popup switches it to 36, 39 or 42 for
     * houseMode 1, 2 or 3.
     */
    private int permissionId = 36;
    /**
     * Accumulates the filter values between queries; reset puts back the defaults.
     */
    private GeneralizeRequestEntity requestEntity = new GeneralizeRequestEntity();
    /**
     * Reused holder for the single current channel, sent as "channels" by offShelf.
     */
    private ArrayList<ChannelEntity> selectedChannel = new ArrayList<>();

    public static GeneralizedHouseFragment newInstance() {
        return new GeneralizedHouseFragment();
    }

    @Override
    public int setView() {
        return R.layout.fragment_generalize_house_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseGeneralizeComponent.builder()
                .appComponent(appComponent)
                .houseGeneralizeModule(new HouseGeneralizeModule(this))
                .build()
                .injectGeneralized(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default syncStatus 7 is the same code the state popup uses for "不限", so the first
        // query is unfiltered by status.
        tvUpOrDown.setText("下架");
        requestEntity.setSyncStatus(7);
        dropDownMenu.setData(Arrays.asList(root));
        // Off-shelf flow: a fast-click guard and permission check come first, then a non-empty
        // selection and a known channel are required. A channel whose hasSync is not 1 only gets a
        // notice, and otherwise a confirm dialog calls offShelf.
        tvUpOrDown.setOnClickListener(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.tv_up_or_down) || !PermissionManager.getInstance().hasPermissionAndAction(permissionId)) {
                return;
            }
            if (publishRoomCodeList.size() == 0) {
                showMessage("请选择房源");
                return;
            }
            // channelEntity stays null until selectedChannel runs, so before that the click is
            // ignored without a message.
            if (channelEntity == null)
                return;
            if (channelEntity.getHasSync() != 1) {
                new CustomDialog.Builder(mContext)
                        .setMessage("您没有绑定" + channelEntity.getChannelName() + "账户，请去PC端绑定")
                        .setPositiveButton("我知道了", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            } else {
                new CustomDialog.Builder(mContext)
                        .setMessage("本次共下架" + publishRoomCodeList.size() + "套房源")
                        .setPositiveButton("确认", (dialog, which) -> offShelf())
                        .setNegativeButtonGray("取消", (dialog, which) -> {
                            //关闭dialog
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        });
        // Select-all rebuilds publishRoomCodeList from scratch: switching on adds every loaded
        // row's code, and switching off leaves it empty. For example, with 20 rows loaded,
        // switching on gives 20 codes and the label "(已选20套)".
        llAllSelected.setOnClickListener(v -> {
            // With no rows loaded, the flag is not flipped, so an empty list never shows as
            // all-selected.
            if (generalizeHouseList.size() == 0) {
                return;
            }
            isAllSelected = !isAllSelected;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(isAllSelected ? R.mipmap.ic_selected_house_generalize : R.mipmap.ic_un_selected_house_generalize));
            publishRoomCodeList.clear();
            for (GeneralizeHouseEntity.RecordsBean generalizeHouseDetailBean : generalizeHouseList) {
                generalizeHouseDetailBean.setSelected(isAllSelected);
                if (isAllSelected) {
                    publishRoomCodeList.add(generalizeHouseDetailBean.getRoomCode());
                }
            }
            if (isAllSelected) {
                tvSelectedCount.setText("(已选" + publishRoomCodeList.size() + "套)");
            } else {
                tvSelectedCount.setText("");
            }
            generalizeHouseAdapter.notifyDataSetChanged();
        });
        swipeToLoadLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A swipe sets the flag first, so the query restarts at page 1 and clears the selection.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        });
        rlGeneralizeHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        generalizeHouseAdapter = new GeneralizedHouseAdapter();
        generalizeHouseAdapter.setEnableLoadMore(true);
        rlGeneralizeHouse.setAdapter(generalizeHouseAdapter);
        // Loading more appends the next page with pullToRefresh false. Only the select-all flag
        // and icon are cleared, because new rows are not selected; the collected codes and the
        // count label are kept.
        generalizeHouseAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            isAllSelected = false;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
            requestNeedGeneralizeHouseData();
        }, rlGeneralizeHouse);
        generalizeHouseAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        generalizeHouseAdapter.setNewData(generalizeHouseList);
        generalizeHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GeneralizeHouseEntity.RecordsBean generalizeHouseDetailBean = generalizeHouseList.get(position);
            if (view.getId() == R.id.rl_selected_state) {
                // Toggles one row; List.remove(Object) drops the first matching room code.
                generalizeHouseDetailBean.setSelected(!generalizeHouseDetailBean.isSelected());
                if (generalizeHouseDetailBean.isSelected()) {
                    publishRoomCodeList.add(generalizeHouseDetailBean.getRoomCode());
                } else {
                    publishRoomCodeList.remove(generalizeHouseDetailBean.getRoomCode());
                }
                if (publishRoomCodeList.size() > 0) {
                    tvSelectedCount.setText("(已选" + publishRoomCodeList.size() + "套)");
                } else {
                    tvSelectedCount.setText("");
                }
                // Compares the selection with the rows loaded: 20 of 20 shows the all-selected
                // icon, and 19 of 20 shows the unselected icon. A larger count leaves both the
                // flag and the icon unchanged.
                if (publishRoomCodeList.size() == generalizeHouseAdapter.getData().size()) {
                    isAllSelected = true;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_selected_house_generalize));
                } else if (publishRoomCodeList.size() < generalizeHouseAdapter.getData().size()) {
                    isAllSelected = false;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
                }
                generalizeHouseAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.cl_generalize_house_root) {
                // houseType 3 opens the estate detail behind permission 63, and 2 and 1 open the
                // resource detail behind 57 and 53. Any other type, or a failed check, does
                // nothing here.
                if (generalizeHouseDetailBean.getHouseType() == 3) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(63)) {
                        HouseResourceEstateDetailActivity.start(generalizeHouseDetailBean.getHouseType(), generalizeHouseDetailBean.getHouseCode(), generalizeHouseDetailBean.getRoomCode());
                    }
                } else if (generalizeHouseDetailBean.getHouseType() == 2) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(57)) {
                        HouseResourceDetailActivity.start(generalizeHouseDetailBean.getHouseType(), generalizeHouseDetailBean.getHouseCode(), generalizeHouseDetailBean.getRoomCode());
                    }
                } else if (generalizeHouseDetailBean.getHouseType() == 1) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(53)) {
                        HouseResourceDetailActivity.start(generalizeHouseDetailBean.getHouseType(), generalizeHouseDetailBean.getHouseCode(), generalizeHouseDetailBean.getRoomCode());
                    }

                }
            }
        });
        // The sync button is only visible for channel types 1 and 13, as set in selectedChannel.
        tvHouseSync.setOnClickListener(view -> {
            if (!FastClickUtils.isNoFastClick(R.id.tv_house_sync) || mPresenter == null) {
                return;
            }
            mPresenter.houseSync();
        });
    }

    /**
     * 查询推广列表
     */
    private void requestNeedGeneralizeHouseData() {
        // Builds the query map from the page state and requestEntity; when mContext is null
        // nothing is built or sent.
        HashMap<String, Object> params = new HashMap<>(4);
        if (mContext != null) {
            // The refresh reset runs before the params are filled, so a refresh always sends
            // current = 1.
            if (pullToRefresh) {
                isAllSelected = false;
                ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
                tvSelectedCount.setText("");
                publishRoomCodeList.clear();
                current = 1;
            }
            params.put("current", current);
            // The page size is fixed at 20, and the presenter's paging answer is checked against
            // current in getGeneralizeHouse.
            params.put("size", 20);
            params.put("houseType", houseMode);
            if (channelEntity != null) {
                params.put("channelType", channelEntity.getChannelType());
            }
            // A storeId of -1 (the "不限" choice and the reset value) is not sent; only positive ids
            // are.
            if (requestEntity.getStoreId() > 0) {
                params.put("storeId", requestEntity.getStoreId());
            }
            if (!TextUtils.isEmpty(requestEntity.getChannelTypes())) {
                params.put("channelTypes", requestEntity.getChannelTypes());
            }
            if (!TextUtils.isEmpty(requestEntity.getVacantDayTypes())) {
                params.put("vacantDayTypes", requestEntity.getVacantDayTypes());
            }
            // syncStatus is always sent, unlike the optional filters around it.
            params.put("syncStatus", requestEntity.getSyncStatus());
            if (!TextUtils.isEmpty(requestEntity.getRoomNumTypes())) {
                params.put("roomNumTypes", requestEntity.getRoomNumTypes());
            }
            // Price bounds: min is sent only above 0, and max only strictly between 0 and 10000,
            // so the default range 0–10000 sends neither. A range of 1500–3000 sends both.
            if (requestEntity.getMinRentMonthPrice() > 0) {
                params.put("minRentMonthPrice", requestEntity.getMinRentMonthPrice());
            }
            if (requestEntity.getMaxRentMonthPrice() > 0 && requestEntity.getMaxRentMonthPrice() < 10000) {
                params.put("maxRentMonthPrice", requestEntity.getMaxRentMonthPrice());

            }
            if (mPresenter != null) {
                // pullToRefresh is passed along too, so the presenter knows whether this is a
                // first-page load.
                mPresenter.getGeneralizeHouseData(params, pullToRefresh);
            }
        }
    }

    private void offShelf() {
        // Builds the batch off-shelf request; houseType here comes from the type popup (独栋→2, the
        // others→1), not from houseMode.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("houseType", requestEntity.getHouseType());
        // The live selection list is put in the map, not a snapshot of it.
        params.put("roomCodeList", publishRoomCodeList);
        selectedChannel.clear();
        // Clearing first keeps exactly one channel, the current one, in the request.
        selectedChannel.add(channelEntity);
        params.put("channels", selectedChannel);
        if (mPresenter != null) {
            mPresenter.offShelfHouse(params);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // pullToRefresh is cleared only when the swipe spinner was showing; refreshes started from
        // a filter keep the flag true until a load-more clears it.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Builds all four filter popups once the store list arrives; until then the drop-down menu has
     * no popup views.
     */
    @Override
    public void getStoreList(List<? extends StoreEntity> data) {
        if (data != null) {
            storeEntityList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                storeList.add(data.get(i).getDeptName());
            }
        }
        // "不限" is put at index 0, so popup position p maps to storeEntityList.get(p - 1); position
        // 3, for example, reads entry 2.
        storeList.add(0, "不限");
        // Without a context the lists are filled but no popup is built.
        if (mContext == null) {
            return;
        }
        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((contentView, position) -> {
            // An exception in this block is printed and ends the step, so the query, tab text and
            // menu closing after it are skipped.
            try {
                if (position > 0) {
                    if (data != null) {
                        requestEntity.setStoreId(Integer.valueOf(storeEntityList.get(position - 1).getId()));
                    }
                } else {
                    requestEntity.setStoreId(-1);
                }
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
                //筛选后更改tab显示文字
                dropDownMenu.setTabText(0, storeList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        filterTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(type));
        // Starts on 整租 to match the houseMode default of 1.
        filterTypeViewHolder.setChecked(0);
        filterTypeViewHolder.setOnFilterSimpleClickListener((contentView, position) -> {
            try {
                // Only 独栋 (index 2) gives off-shelf houseType 2; 整租 and 合租 both give 1.
                if (position == 2) {
                    requestEntity.setHouseType(2);
                } else {
                    requestEntity.setHouseType(1);
                }
                houseMode = position + 1;
                switch (houseMode) {
                    case 1:
                        permissionId = 36;
                        break;
                    case 2:
                        permissionId = 39;
                        break;
                    case 3:
                        permissionId = 42;
                        break;
                    default:
                        break;
                }
                // Rooms of another type will be listed, so the codes picked so far are dropped
                // before the refresh.
                publishRoomCodeList.clear();
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
                //筛选后更改tab显示文字
                dropDownMenu.setTabText(1, type[position]);
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        filterStateViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        filterStateViewHolder.setOnFilterSimpleClickListener((contentView, position) -> {
            switch (position) {
                case 0:
                    requestEntity.setSyncStatus(7);
                    break;
                case 1:
                    requestEntity.setSyncStatus(3);
                    break;
                case 2:
                    requestEntity.setSyncStatus(30);
                    break;
                case 3:
                    requestEntity.setSyncStatus(1);
                    break;
                case 4:
                    requestEntity.setSyncStatus(6);
                    break;
                default:
                    break;
            }
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            //筛选后更改tab显示文字
            dropDownMenu.setTabText(2, state[position]);
            dropDownMenu.closeMenu();
        });
        filterPromoteMoreViewHolder = new FilterPromoteMoreViewHolder(getContext());
        // The lambda's vacancyList and roomList parameters hide the fields of the same name, so
        // "this." refers to the stored copies that the dismiss listener later re-applies.
        filterPromoteMoreViewHolder.setOnFilterMoreClickListener((contentView, vacancyList, roomList, leftPrice, rightPrice) -> {
            this.vacancyList.clear();
            this.vacancyList.addAll(vacancyList);
            this.roomList.clear();
            this.roomList.addAll(roomList);
            //筛选空置
            List<String> vacatiionCodeList = new ArrayList<>();
            for (String vacancyName : this.vacancyList) {
                int position;
                switch (vacancyName) {
                    case "小于10天":
                        position = 0;
                        break;
                    case "11~20天":
                        position = 1;
                        break;
                    case "20~30天":
                        position = 2;
                        break;
                    case "大于30天":
                        position = 3;
                        break;
                    default:
                        position = -1;
                }
                switch (position) {
                    case 0:
                        vacatiionCodeList.add("1");
                        break;
                    case 1:
                        vacatiionCodeList.add("2");
                        break;
                    case 2:
                        vacatiionCodeList.add("3");
                        break;
                    case 3:
                        vacatiionCodeList.add("4");
                        break;
                    default:
                        break;
                }
            }
                requestEntity.setVacantDayTypes(StringUtils.listToString(",", vacatiionCodeList));
            //筛选户型
            ArrayList<String> roomTypeList = new ArrayList<>();
            for (int i = 0; i < this.roomList.size(); i++) {
                int position;
                switch (this.roomList.get(i)) {
                    case "一室":
                        position = 0;
                        break;
                    case "二室":
                        position = 1;
                        break;
                    case "三室":
                        position = 2;
                        break;
                    case "三室以上":
                        position = 3;
                        break;
                    default:
                        position = -1;
                }
                switch (position) {
                    case 0:
                        roomTypeList.add("1");
                        break;
                    case 1:
                        roomTypeList.add("2");
                        break;
                    case 2:
                        roomTypeList.add("3");
                        break;
                    case 3:
                        roomTypeList.add("4");
                        break;
                    default:
                        break;
                }
            }
            requestEntity.setRoomNumTypes(StringUtils.listToString(",", roomTypeList));
            // Prices are stored as picked; requestNeedGeneralizeHouseData decides whether each
            // bound is sent.
            requestEntity.setMinRentMonthPrice(leftPrice);
            requestEntity.setMaxRentMonthPrice(rightPrice);
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            // The tab reads "更多" when any option narrows the search; no options with 0 and 10000
            // gives "不限".
            if (vacancyList.size() > 0 || roomList.size() > 0 || leftPrice > 0 || rightPrice < 10000) {
                dropDownMenu.setTabText(3, "更多");
            } else {
                dropDownMenu.setTabText(3, "不限");
            }
            dropDownMenu.closeMenu();
        });
        // The order here must match the root tab order, since setTabText and the menu use the same
        // index.
        popupViews.add(filterStoreViewHolder.mContentView);
        popupViews.add(filterTypeViewHolder.mContentView);
        popupViews.add(filterStateViewHolder.mContentView);
        popupViews.add(filterPromoteMoreViewHolder.mContentView);
        dropDownMenu.setPopupViews(popupViews);
        dropDownMenu.setTabText(1, type[0]);
        // On dismiss, the more popup is re-checked with the last applied vacancy, room and price
        // values, so choices that were not confirmed are not kept on screen.
        dropDownMenu.setOnDismissListener((downMenu, isCloseAll) ->
        {
            if (filterPromoteMoreViewHolder != null) {
                filterPromoteMoreViewHolder.setChecked(this.vacancyList, this.roomList, (int) requestEntity.getMinRentMonthPrice(), (int) requestEntity.getMaxRentMonthPrice());
            }
        });
        dropDownMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void getChannelList(List<? extends ChannelEntity> data) {

    }

    @Override
    public void getPublishTitleSuccess(PublishTitleEntity entity) {

    }

    @Override
    public void getSecurityDepositSuccess(SecurityDepositEntity entity) {

    }

    @Override
    public void allAreaSuccess(List<? extends CityAndDistrictEntity.CityAreasBean> entity) {

    }

    @Override
    public void getTMallProtocolSuccess(TMallProtocolEntity tMallProtocolEntity, String publishId, ChannelEntity channelEntity) {

    }

    @Override
    public void addOrUpdatePublishTitleSuccess(boolean b, int position) {

    }

    @Override
    public void getGeneralizeHouse(GeneralizeHouseEntity data) {
        if (pullToRefresh) {
            generalizeHouseList.clear();
        }
        if (!ListUtils.isEmpty(data.getRecords())) {
            generalizeHouseList.addAll(data.getRecords());
        }
        // With pages = 3, page 1 moves current to 2 and page 2 moves it to 3, then page 3 ends
        // loading with current left at 3. With pages = 0, 1 ≥ 0 ends loading at once.
        if (current >= data.getPages()) {
            generalizeHouseAdapter.loadMoreEnd();
        } else {
            generalizeHouseAdapter.loadMoreComplete();
            current++;
        }
        generalizeHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void operationHouse(boolean success) {
        // After a successful operation the list reloads from page 1 and events 1 and 2 are posted;
        // this fragment reacts only to index 3, so its own posts do not reload it again.
        if (success) {
            showMessage("操作成功");
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            UpdateCompleteHouseListEvent.post(1);
            UpdateCompleteHouseListEvent.post(2);
        }
    }

    @Override
    public void selectedChannel(ChannelEntity channelEntity, boolean refresh) {
        this.channelEntity = channelEntity;
        // Channel types 1 and 13 show the sync button, and every other type hides it.
        if (channelEntity.getChannelType() == 1 || channelEntity.getChannelType() == 13) {
            tvHouseSync.setVisibility(View.VISIBLE);
        } else {
            tvHouseSync.setVisibility(View.GONE);
        }
        if (generalizeHouseAdapter != null) {
            // The adapter receives the channel type as a string.
            generalizeHouseAdapter.setChannelType(channelEntity.getChannelType() + "");
        }
        // A false refresh flag resets every filter (and reset reloads itself); a true one reloads
        // with the current filters and the current pullToRefresh value.
        if (!refresh) {
            reset();
        } else {
            requestNeedGeneralizeHouseData();
        }
    }


    private void reset() {
        // Restores the same defaults the fields start with; prices 0 and 10000 mean neither price
        // bound is sent.
        current = 1;
        houseMode = 1;
        permissionId = 36;
        requestEntity.setHouseType(1);
        requestEntity.setStoreId(-1);
        requestEntity.setVacantDayTypes("");
        requestEntity.setSyncStatus(7);
        requestEntity.setRoomNumTypes("");
        vacancyList.clear();
        roomList.clear();
        requestEntity.setMaxRentMonthPrice(10000);
        requestEntity.setMinRentMonthPrice(0);
        if (filterTypeViewHolder != null) {
            filterTypeViewHolder.setChecked(0);
        }
        if (filterStoreViewHolder != null) {
            filterStoreViewHolder.setChecked(0);
        }
        if (filterStateViewHolder != null) {
            filterStateViewHolder.setChecked(0);
        }
        if (filterPromoteMoreViewHolder != null) {
            filterPromoteMoreViewHolder.setChecked(vacancyList, roomList, (int) requestEntity.getMinRentMonthPrice(), (int) requestEntity.getMaxRentMonthPrice());
        }
        // The tab texts are reset only once all four popups exist, which is after getStoreList has
        // run.
        if (dropDownMenu != null && popupViews.size() == 4) {
            dropDownMenu.setTabText(0, "不限");
            dropDownMenu.setTabText(1, type[0]);
            dropDownMenu.setTabText(2, "不限");
            dropDownMenu.setTabText(3, "不限");
            dropDownMenu.closeAllMenu();
        }
        pullToRefresh = true;
        requestNeedGeneralizeHouseData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWorkOrderListEvent(UpdateCompleteHouseListEvent event) {
        if (event == null) {
            return;
        }
        if (event.getIndex() == 3) {
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        }
    }
}

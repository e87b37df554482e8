/*
 * Shows a paged, filterable list of houses not yet promoted on the current channel, and lets the
 * user select houses to publish, set a promotion title for one house, or open board settings for
 * houses in one district. Filter tabs built in getStoreList write into the shared requestEntity,
 * houseMode and permissionId. Each filter change calls requestNeedGeneralizeHouseData with
 * pullToRefresh set, which resets paging and selection before asking the presenter for page one.
 * The current selection lives in three parallel lists of room codes, house codes and district ids,
 * which every handler updates together. Publishing starts at the 上架 button and goes through the
 * presenter's channel check, the package and binding checks in getChannelList, an optional deposit
 * check, and a confirmation dialog before publish; a successful operation reloads the list and
 * posts update events.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fh.gj.house.mvp.ui.activity.BoardSetActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
import com.fh.gj.house.mvp.ui.activity.PrePayActivity;
import com.fh.gj.house.mvp.ui.adapter.GeneralizedHouseAdapter;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.entity.ChannelEntity;
import com.fh.gj.res.entity.CityAndDistrictEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.TMallProtocolEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.ui.popup.RemarkPopupWindow;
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
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:待推广房源
 */
public class NeedGeneralizeHouseFragment extends BaseCommonFragment<HouseGeneralizePresenter> implements HouseGeneralizeContract.View {

    /**
     * The views below are bound by ButterKnife from the layout returned by setView, so they are
     * usable only once the view exists, for example from initData on.
     */
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.swipeToLoadLayout)
    SwipeRefreshLayout swipeToLoadLayout;
    @BindView(R2.id.ll_all_selected)
    LinearLayout llAllSelected;
    @BindView(R2.id.tv_up_or_down)
    TextView tvUpOrDown;
    @BindView(R2.id.rl_generalize_house)
    RecyclerView rlGeneralizeHouse;
    @BindView(R2.id.iv_selected_state)
    ImageView ivSelectedState;
    @BindView(R2.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R2.id.tv_board_set)
    TextView tvBoardSet;
    @BindView(R2.id.tv_title_set)
    TextView tvTitleSet;
    /**
     * When true, the next list request restarts at page one and clears the selection, and
     * getGeneralizeHouse replaces the list instead of appending to it; load-more sets it false.
     */
    private boolean pullToRefresh = true;
    /**
     * Created in initData; selectedChannel checks it for null because a channel can be chosen
     * before the adapter exists.
     */
    private GeneralizedHouseAdapter generalizeHouseAdapter;
    private List<GeneralizeHouseEntity.RecordsBean> generalizeHouseList = new ArrayList<>();
    /**
     * Room codes of the selected houses. It is kept index-aligned with houseCodeList and
     * districtIdList, so index 0 of all three describes the same house when exactly one is
     * selected.
     */
    private List<String> publishRoomCodeList = new ArrayList<>();
    private List<String> houseCodeList = new ArrayList<>();
    /**
     * Duplicates are expected here, since several houses can share a district; the board-set check
     * collapses them.
     */
    private List<String> districtIdList = new ArrayList<>();

    /**
     * Page number for the next request: it is reset to 1 on refresh and advanced in
     * getGeneralizeHouse only while more pages remain.
     */
    private int current = 1;
    private boolean isAllSelected = false;

    /**
     * Tab order here matches the order of popupViews and the indexes used with setTabText: 0
     * store, 1 type, 2 publish state, 3 more.
     */
    private String[] root = {"门店", "房源类型", "发布状态", "更多"};
    /**
     * Positions map to syncStatus values in the state filter listener: 0 to 4, 1 to 0, 2 to 2.
     */
    private String[] state = {"不限", "未发布", "发布失败"};
    private String[] type = {"整租", "合租", "独栋"};
    /**
     * Display names shown by the store filter, with "不限" inserted at position 0, so filter
     * position p refers to store p-1 in the received list.
     */
    private List<String> storeList = new ArrayList<>();
    private List<StoreEntity> storeEntityList = new ArrayList<>();

    private FilterSimpleViewHolder filterStoreViewHolder;
    private FilterSimpleViewHolder filterTypeViewHolder;
    private FilterSimpleViewHolder filterStateViewHolder;
    private FilterPromoteMoreViewHolder filterPromoteMoreViewHolder;
    private List<View> popupViews = new ArrayList<>();

    /**
     * Raw labels last applied in the "more" filter, kept so the popup can be restored to them when
     * the menu is dismissed.
     */
    private List<String> vacancyList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();
    /**
     * Type filter position plus one (1 to 3), sent as houseType in list, title and board-set
     * requests; requestEntity's houseType is a separate value used by publish.
     */
    private int houseMode = 1;
    /**
     * Permission checked before publishing; it follows houseMode (1 gives 35, 2 gives 38, 3 gives
     * 41) and reset sets it back to 35.
     */
    private int permissionId = 35;

    /**
     * Holds the filter values between requests; requestNeedGeneralizeHouseData turns it into query
     * parameters, leaving out unset fields.
     */
    private GeneralizeRequestEntity requestEntity = new GeneralizeRequestEntity();
    /**
     * Set by selectedChannel; getChannelList may swap it for the matching entry of a newer list.
     * Several handlers read it without a null check.
     */
    private ChannelEntity channelEntity;
    /**
     * Reused for each publish; it is cleared and filled with the current channel only, so exactly
     * one channel is sent.
     */
    private ArrayList<ChannelEntity> selectedChannel = new ArrayList<>();

    /**
     * No arguments are stored in a Bundle; all state is set later through selectedChannel and the
     * filters.
     */
    public static NeedGeneralizeHouseFragment newInstance() {
        NeedGeneralizeHouseFragment fragment = new NeedGeneralizeHouseFragment();
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.fragment_generalize_house_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view, which lets the
        // injected presenter call back into the View methods below.
        DaggerHouseGeneralizeComponent
                .builder()
                .appComponent(appComponent)
                .houseGeneralizeModule(new HouseGeneralizeModule(this))
                .build()
                .injectNeedGeneralize(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the tab titles are set here; the popup contents are attached later in getStoreList,
        // once the store list has arrived.
        dropDownMenu.setData(Arrays.asList(root));
        tvUpOrDown.setText("上架");
        tvUpOrDown.setOnClickListener(v -> {
            // Each handler is guarded by a per-view fast-click check, so a quick double tap does
            // not start two publish flows.
            if (FastClickUtils.isNoFastClick(R.id.tv_up_or_down)) {
                if (PermissionManager.getInstance().hasPermissionAndAction(permissionId)) {
                    // An empty selection stops here with a message; a null channel stops silently,
                    // because nothing can be published before a channel is chosen.
                    if (publishRoomCodeList.size() == 0) {
                        showMessage("请选择房源");
                        return;
                    }
                    if (channelEntity == null) return;
                    // The rest of the publish flow continues in the presenter's callbacks, for
                    // example getChannelList and getSecurityDepositSuccess.
                    mPresenter.checkChannel();
                }
            }
        });
        /** 推广标题设置 **/
        tvTitleSet.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_title_set)) {
                // The title is set per house, so exactly one selected house is required: none
                // gives "请选择房源", two or more give the single-house message.
                if (publishRoomCodeList.size() != 0 && houseCodeList.size() != 0) {
                    if (publishRoomCodeList.size() > 1) {
                        showMessage("请选择单个房源进行推广设置");
                    } else {
                        getPublishTitle();
                    }
                } else {
                    showMessage("请选择房源");
                }
            }
        });
        /** 板块设置 **/
        tvBoardSet.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_board_set)) {
                if (districtIdList.size() == 0) {
                    showMessage("请选择房源");
                } else {
                    // The HashSet collapses duplicate district ids: ["a","a"] gives size 1 and
                    // opens board settings, while ["a","b"] gives size 2 and shows the
                    // same-district message.
                    List<String> disList = new ArrayList<>(districtIdList);
                    HashSet set = new HashSet(disList);
                    if (set.size() > 1) {
                        showMessage("请选择同一区域房源进行批量板块设置！");
                    } else {
                        // Assumes channelEntity is set; the button is visible only after
                        // selectedChannel has assigned a channel of type 13.
                        BoardSetActivity.start(districtIdList.get(0), channelEntity.getChannelType(), houseMode, houseCodeList);
                    }
                }
            }
        });
        /** 全选 **/
        llAllSelected.setOnClickListener(v -> {
            // Nothing happens on an empty list, so the all-selected flag cannot turn on with no
            // rows.
            if (generalizeHouseList.size() == 0) return;
            isAllSelected = !isAllSelected;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(isAllSelected ? R.mipmap.ic_selected_house_generalize : R.mipmap.ic_un_selected_house_generalize));
            // The three lists are rebuilt from scratch rather than appended to, so houses picked
            // one at a time before are not added twice when everything is selected.
            publishRoomCodeList.clear();
            houseCodeList.clear();
            districtIdList.clear();
            for (GeneralizeHouseEntity.RecordsBean bean : generalizeHouseList) {
                bean.setSelected(isAllSelected);
                if (isAllSelected) {
                    publishRoomCodeList.add(bean.getRoomCode());
                    houseCodeList.add(bean.getHouseCode());
                    districtIdList.add(bean.getDistrictId());
                }
            }
            // The count label appears only when all are selected; deselecting all clears it.
            if (isAllSelected) {
                tvSelectedCount.setText("(已选" + publishRoomCodeList.size() + "套)");
            } else {
                tvSelectedCount.setText("");
            }
            // Each bean's selected flag changed, so the whole adapter is redrawn to update every
            // row's check icon.
            generalizeHouseAdapter.notifyDataSetChanged();
        });
        /* 下拉刷新 */
        swipeToLoadLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh marks the request as a fresh load, which also drops any current
            // selection.
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        });
        rlGeneralizeHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        generalizeHouseAdapter = new GeneralizedHouseAdapter();
        // Load-more keeps pullToRefresh false, so the next page is appended and current is used as
        // advanced by the last response.
        generalizeHouseAdapter.setEnableLoadMore(true);
        rlGeneralizeHouse.setAdapter(generalizeHouseAdapter);
        generalizeHouseAdapter.setOnLoadMoreListener(() -> {
            pullToRefresh = false;
            // The new page comes in unselected, so the all-selected flag and icon are cleared,
            // while the houses already picked stay in the three lists.
            isAllSelected = false;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
            requestNeedGeneralizeHouseData();
        }, rlGeneralizeHouse);
        generalizeHouseAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        generalizeHouseAdapter.setNewData(generalizeHouseList);

        generalizeHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Position indexes generalizeHouseList, the same list handed to the adapter with
            // setNewData.
            GeneralizeHouseEntity.RecordsBean bean = generalizeHouseList.get(position);
            if (view.getId() == R.id.rl_selected_state) {
                // Toggling adds to or removes from all three lists together so their indexes stay
                // aligned.
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    publishRoomCodeList.add(bean.getRoomCode());
                    houseCodeList.add(bean.getHouseCode());
                    districtIdList.add(bean.getDistrictId());
                } else {
                    // Removal is by value and drops the first equal entry, which keeps counts
                    // right in districtIdList even when several selected houses share a district.
                    publishRoomCodeList.remove(bean.getRoomCode());
                    houseCodeList.remove(bean.getHouseCode());
                    districtIdList.remove(bean.getDistrictId());
                }
                if (publishRoomCodeList.size() > 0) {
                    tvSelectedCount.setText("(已选" + publishRoomCodeList.size() + "套)");
                } else {
                    tvSelectedCount.setText("");
                }
                // The all-selected flag is recomputed from the counts: 20 selected out of 20
                // loaded rows turns it on, 19 out of 20 turns it off.
                if (publishRoomCodeList.size() == generalizeHouseAdapter.getData().size()) {
                    isAllSelected = true;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_selected_house_generalize));
                } else if (publishRoomCodeList.size() < generalizeHouseAdapter.getData().size()) {
                    isAllSelected = false;
                    ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
                }
                generalizeHouseAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.cl_generalize_house_root) {//跳转到详情
                if (FastClickUtils.isNoFastClick(R.id.cl_generalize_house_root)) {
                    if (bean.getHouseType() == 3) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(63)) {
                            HouseResourceEstateDetailActivity.start(bean.getHouseType(), bean.getHouseCode(), bean.getRoomCode());
                        }
                    } else if (bean.getHouseType() == 2) {
                        if (PermissionManager.getInstance().hasPermissionAndAction(57)) {
                            HouseResourceDetailActivity.start(bean.getHouseType(), bean.getHouseCode(), bean.getRoomCode());
                        }
                    } else if (bean.getHouseType() == 1){
                        if (PermissionManager.getInstance().hasPermissionAndAction(53)){
                            HouseResourceDetailActivity.start(bean.getHouseType(), bean.getHouseCode(), bean.getRoomCode());
                        }
                    }
                }
            }
        });
    }

    /** 获取房源推广标题 **/
    private void getPublishTitle() {
        // The request uses the first entry of each selection list, which the title button has
        // already limited to exactly one selected house.
        HashMap<String, Object> pub = new HashMap<>(4);
        pub.put("channelType", channelEntity.getChannelType());
        pub.put("houseCode", houseCodeList.get(0));
        pub.put("roomCode", publishRoomCodeList.get(0));
        pub.put("houseType", houseMode);
        if (mPresenter != null) {
            mPresenter.getPublishTitle(pub);
        }
    }

    private void requestNeedGeneralizeHouseData() {
        HashMap<String, Object> param = new HashMap<>(4);
        // Returns before changing any state when the fragment has no context, for example when it
        // is not attached.
        if (mContext == null) return;
        // A fresh load restarts at page 1 and clears both the selection lists and the selection
        // widgets, because the rows they refer to are about to be replaced.
        if (pullToRefresh) {
            current = 1;
            isAllSelected = false;
            ivSelectedState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_un_selected_house_generalize));
            tvSelectedCount.setText("");
            publishRoomCodeList.clear();
            houseCodeList.clear();
            districtIdList.clear();
        }
        param.put("current", current);
        // Pages hold 20 rows; getGeneralizeHouse compares current with the page count from the
        // response to decide whether more pages remain.
        param.put("size", 20);
        param.put("syncStatus", requestEntity.getSyncStatus());
        param.put("houseType", houseMode);
        if (channelEntity != null) {
            param.put("channelType", channelEntity.getChannelType());
        }
        // A storeId of -1 (set for "不限" and by reset) fails this check, so no store filter is
        // sent.
        if (requestEntity.getStoreId() > 0) {
            param.put("storeId", requestEntity.getStoreId());
        }
        if (!TextUtils.isEmpty(requestEntity.getVacantDayTypes())) {
            param.put("vacantDayTypes", requestEntity.getVacantDayTypes());
        }
        if (!TextUtils.isEmpty(requestEntity.getRoomNumTypes())) {
            param.put("roomNumTypes", requestEntity.getRoomNumTypes());
        }
        if (requestEntity.getMinRentMonthPrice() > 0) {
            param.put("minRentMonthPrice", requestEntity.getMinRentMonthPrice());
        }
        // 10000 acts as "no upper limit": reset sets the maximum to 10000 and it is not sent,
        // while a maximum of 5000 is sent.
        if (requestEntity.getMaxRentMonthPrice() > 0 && requestEntity.getMaxRentMonthPrice() < 10000) {
            param.put("maxRentMonthPrice", requestEntity.getMaxRentMonthPrice());
        }
        // City and district are sent only as a pair; if either is empty, neither is sent.
        if (!TextUtils.isEmpty(requestEntity.getCityId()) && !TextUtils.isEmpty(requestEntity.getDistrictId())) {
            param.put("cityId", requestEntity.getCityId());
            param.put("districtId", requestEntity.getDistrictId());
        }
        if (mPresenter != null) {
            // The pullToRefresh flag is passed along with the parameters, together with the page
            // number chosen above.
            mPresenter.getGeneralizeHouseData(param, pullToRefresh);
        }
    }

    private void publish() {
        HashMap<String, Object> param = new HashMap<>(2);
        // Uses requestEntity's houseType (1 or 2) rather than houseMode; the type filter sets it
        // to 2 only for its third option.
        param.put("houseType", requestEntity.getHouseType());
        // The selection list itself is put into the request map, not a copy.
        param.put("roomCodeList", publishRoomCodeList);
        selectedChannel.clear();
        selectedChannel.add(channelEntity);
        param.put("channels", selectedChannel);
        if (mPresenter != null) {
            mPresenter.publishHouse(param);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A finished request ends the swipe spinner and also clears pullToRefresh, but only when
        // the swipe layout was refreshing.
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void getStoreList(List<? extends StoreEntity> list) {
        // Store names and entities are appended to the existing lists, and the "不限" entry is then
        // inserted at index 0.
        if (list != null) {
            storeEntityList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                storeList.add(list.get(i).getDeptName());
            }
        }
        storeList.add(0, "不限");
        // The filter popups need a context, so none of them are built if the fragment has no
        // context by the time the stores arrive.
        if (mContext == null) return;
        filterStoreViewHolder = new FilterSimpleViewHolder(mContext, storeList);
        filterStoreViewHolder.setOnFilterSimpleClickListener((adapter, position) -> {
            try {
                // Position 0 is "不限" and clears the store filter with -1; position 2 takes the id
                // of list.get(1), which is parsed as an int. A parse failure is caught below, so
                // the tab text stays as it was.
                if (position > 0) {
                    if (list != null) {
                        requestEntity.setStoreId(Integer.parseInt(list.get(position - 1).getId()));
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

        filterTypeViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(type));
        filterTypeViewHolder.setChecked(0);
        filterTypeViewHolder.setOnFilterSimpleClickListener((adapter, position) -> {
            try {
                // Example: position 1 gives houseType 1, houseMode 2 and permissionId 38; position
                // 2 gives houseType 2, houseMode 3 and permissionId 41.
                requestEntity.setHouseType(position == 2 ? 2 : 1);
                houseMode = position + 1;
                switch (houseMode) {
                    case 1:
                        permissionId = 35;// 整租
                        break;
                    case 2:
                        permissionId = 38;// 合租
                        break;
                    case 3:
                        permissionId = 41;// 独栋
                        break;
                }
                pullToRefresh = true;
                requestNeedGeneralizeHouseData();
                dropDownMenu.setTabText(1, type[position]);
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        filterStateViewHolder = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        filterStateViewHolder.setOnFilterSimpleClickListener((adapter, position) -> {
            // Positions follow the state array; the values 4, 0 and 2 are sent as syncStatus, and
            // reset uses 4 as the default.
            switch (position) {
                case 0://syncStatus
                    requestEntity.setSyncStatus(4);
                    break;
                case 1:
                    requestEntity.setSyncStatus(0);
                    break;
                case 2:
                    requestEntity.setSyncStatus(2);
                    break;
            }
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            dropDownMenu.setTabText(2, state[position]);
            dropDownMenu.closeMenu();
        });

        filterPromoteMoreViewHolder = new FilterPromoteMoreViewHolder(getContext());
        // The popup gives back raw labels and a price range; the labels are stored for restoring
        // the popup and turned into numeric codes for the request.
        filterPromoteMoreViewHolder.setOnFilterMoreClickListener((adapter, vacantDayType, room, minPrice, maxPrice) -> {
            vacancyList.clear();
            vacancyList.addAll(vacantDayType);
            roomList.clear();
            roomList.addAll(room);
            List<String> vacantList = new ArrayList<>();
            for (String vacancy : vacancyList) {
                // A label is mapped first to an index and then to a code; a label that matches no
                // case keeps -1 and adds nothing. Example: ["小于10天","大于30天"] gives ["1","4"].
                int checked = -1;
                switch (vacancy) {
                    case "小于10天":
                        checked = 0;
                        break;
                    case "11~20天":
                        checked = 1;
                        break;
                    case "20~30天":
                        checked = 2;
                        break;
                    case "大于30天":
                        checked = 3;
                        break;
                }
                switch (checked) {
                    case 0:
                        vacantList.add("1");
                        break;
                    case 1:
                        vacantList.add("2");
                        break;
                    case 2:
                        vacantList.add("3");
                        break;
                    case 3:
                        vacantList.add("4");
                        break;
                }
            }
            // The codes are joined by StringUtils.listToString with a comma separator; an empty
            // selection gives a value that requestNeedGeneralizeHouseData leaves out when it is
            // empty.
            requestEntity.setVacantDayTypes(StringUtils.listToString(",", vacantList));
            // This local roomList hides the field of the same name: the field keeps the labels,
            // and this list holds the codes "1" to "4".
            List<String> roomList = new ArrayList<>();
            for (int j = 0; j < room.size(); j++) {
                String si = room.get(j);
                int i = -1;
                switch (si) {
                    case "一室":
                        i = 0;
                        break;
                    case "二室":
                        i = 1;
                        break;
                    case "三室":
                        i = 2;
                        break;
                    case "三室以上":
                        i = 3;
                        break;
                }
                switch (i) {
                    case 0:
                        roomList.add("1");
                        break;
                    case 1:
                        roomList.add("2");
                        break;
                    case 2:
                        roomList.add("3");
                        break;
                    case 3:
                        roomList.add("4");
                        break;
                }
            }
            requestEntity.setRoomNumTypes(StringUtils.listToString(",", roomList));
            requestEntity.setMinRentMonthPrice(minPrice);
            requestEntity.setMaxRentMonthPrice(maxPrice);
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            // The tab reads "更多" when any extra filter is active (a vacancy or room choice, a
            // minimum above 0, or a maximum below 10000), otherwise "不限".
            boolean valid = vacantDayType.size() > 0 || room.size() > 0 || minPrice > 0 || maxPrice < 10000;
            dropDownMenu.setTabText(3, valid ? "更多" : "不限");
            dropDownMenu.closeMenu();
        });
        // The popups are added in the same order as the root tab titles, so tab index i opens
        // popup i.
        popupViews.add(filterStoreViewHolder.mContentView);
        popupViews.add(filterTypeViewHolder.mContentView);
        popupViews.add(filterStateViewHolder.mContentView);
        popupViews.add(filterPromoteMoreViewHolder.mContentView);
        dropDownMenu.setPopupViews(popupViews);
        dropDownMenu.setTabText(1, type[0]);
        // On dismiss, the "more" popup is reset to the last applied values, so choices left
        // unconfirmed are not shown the next time it opens.
        dropDownMenu.setOnDismissListener((obj, tag) -> {
            if (filterPromoteMoreViewHolder != null) {
                filterPromoteMoreViewHolder.setChecked(vacancyList, roomList, (int) requestEntity.getMinRentMonthPrice(), (int) requestEntity.getMaxRentMonthPrice());
            }
        });
        dropDownMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void getGeneralizeHouse(GeneralizeHouseEntity entity) {
        // A fresh load replaces the list; a load-more page is appended to it.
        if (pullToRefresh) {
            generalizeHouseList.clear();
        }
        if (!ListUtils.isEmpty(entity.getRecords())) {
            generalizeHouseList.addAll(entity.getRecords());
        }
        // Example: with 3 pages, the first response sees current 1, marks load-more complete and
        // moves to 2; the third response sees 3 >= 3 and ends load-more without advancing.
        if (current >= entity.getPages()) {//结束
            generalizeHouseAdapter.loadMoreEnd();
        } else {//未结束
            generalizeHouseAdapter.loadMoreComplete();
            current++;
        }
        generalizeHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void operationHouse(boolean result) {
        // After a successful publish, this list is reloaded and update events are posted with
        // indexes 1 and 3; this fragment itself reacts only to index 2.
        if (result) {
            showMessage("操作成功");
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
            UpdateCompleteHouseListEvent.post(1);
            UpdateCompleteHouseListEvent.post(3);
        }
    }

    @Override
    public void getChannelList(List<? extends ChannelEntity> t) {
        // channelEntity is replaced by the entry in the newer list with the same channel type, so
        // the checks below read fresh package and sync flags.
        if (!ListUtils.isEmpty(t)) {
            for (ChannelEntity entity : t) {
                if (entity.getChannelType() == channelEntity.getChannelType()) {
                    channelEntity = entity;
                }
            }
        }
        // Checks run in order: no package shows the "open" dialog, then a hasSync value other than
        // 1 shows the binding dialog. Only channel types 1 and 5 need a deposit check before the
        // publish dialog.
        if (!channelEntity.isHasPackage()) {
            hideLoading();
            showNoOpenDialog();
        } else if (channelEntity.getHasSync() != 1) {
            hideLoading();
            showNoBindDialog();
        } else {//都满足发布条件
            if (channelEntity.getChannelType() == 1 || channelEntity.getChannelType() == 5) {
                mPresenter.getSecurityDeposit(channelEntity.getChannelType());
            } else {
                hideLoading();
                showPublishDialog();
            }
        }
    }

    @Override
    public void selectedChannel(ChannelEntity channel, boolean requestData) {
        // Board settings are shown only for channel type 13 and title settings only for type 1;
        // the adapter is also given the channel type as a string.
        this.channelEntity = channel;
        if (channel.getChannelType() == 13) {
            tvBoardSet.setVisibility(View.VISIBLE);
        } else {
            tvBoardSet.setVisibility(View.GONE);
        }
        if (channel.getChannelType() == 1) {
            tvTitleSet.setVisibility(View.VISIBLE);
        } else {
            tvTitleSet.setVisibility(View.GONE);
        }
        if (generalizeHouseAdapter != null) {
            generalizeHouseAdapter.setChannelType(channel.getChannelType() + "");
        }
        // With requestData false, all filters go back to their defaults before loading; with true,
        // the current filters are kept and only the list is reloaded.
        if (!requestData) {
            reset();
        } else {
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        }
    }

    /**
     * Resets every filter field to its default, along with the popups and the tab titles, and then
     * requests page one.
     */
    private void reset() {
        current = 1;
        houseMode = 1;
        permissionId = 35;
        requestEntity.setHouseType(1);
        requestEntity.setSyncStatus(4);
        requestEntity.setStoreId(-1);
        requestEntity.setVacantDayTypes("");
        requestEntity.setRoomNumTypes("");
        requestEntity.setCityId("");
        requestEntity.setDistrictId("");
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
        // Tab titles are reset only when all four popups exist, meaning getStoreList has already
        // built the filters.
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
    public void updateHouseListEvent(UpdateCompleteHouseListEvent event) {
        // Only events with index 2 reload this list; other indexes are for other lists.
        if (event != null && event.getIndex() == 2) {
            pullToRefresh = true;
            requestNeedGeneralizeHouseData();
        }
    }

    private void showNoBindDialog() {
        new CustomDialog.Builder(mContext)
                .setGravity(Gravity.START)
                .setMessage("您没有绑定" + channelEntity.getChannelName() + "账户，请去PC端绑定")
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void showNoOpenDialog() {
        new CustomDialog.Builder(mContext)
                .setGravity(Gravity.START)
                .setMessage("您还没有开通" + channelEntity.getChannelName() + "端口推广，请先开通")
                .setPositiveButton("前往开通", (dialog, which) -> {
                    // Opens the service order screen through the user router with an empty
                    // argument.
                    Router.provide(UserRouter.class).goServiceOrderActivity("");
                })
                .setNegativeButtonGray("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void showPublishDialog() {
        // The count shown is the current size of the selection, and confirming calls publish with
        // that same selection.
        new CustomDialog.Builder(mContext)
                .setMessage("本次共上架" + publishRoomCodeList.size() + "套房源")
                .setPositiveButton("确认", (dialog, which) -> {
                    publish();
                })
                .setNegativeButtonGray("取消", ((dialog, which) -> dialog.dismiss()))
                .create()
                .show();
    }

    @Override
    public void getSecurityDepositSuccess(SecurityDepositEntity t) {
        // When a deposit exists, the flow continues to the publish confirmation; otherwise the
        // user is offered the prepay screen, and nothing is published.
        if (t.isHasSecurityDeposit()) {
            showPublishDialog();//预缴费
        } else {
            new CustomDialog.Builder(mContext)
                    .setMessage("预缴费金额不足请前往充值")
                    .setPositiveButton("前往充值", (dialog, which) -> {
                        PrePayActivity.start();
                    })
                    .setNegativeButtonGray("取消", ((dialog, which) -> dialog.dismiss()))
                    .create()
                    .show();
        }
    }

    private RemarkPopupWindow publishTitlePopUp;

    @Override
    public void getPublishTitleSuccess(PublishTitleEntity t) {
        // An empty id means no title exists yet, so saving adds a new one (what 1); otherwise the
        // popup is filled with the current title and saving updates it by id (what 2).
        if (TextUtils.isEmpty(t.getId())) {//add
            publishTitlePopUp = RemarkPopupWindow.newInstance(mContext, true, title -> {
                addOrUpdatePublishTitle(title, 1, "");
            });
        } else {//update
            publishTitlePopUp = RemarkPopupWindow.newInstance(mContext, true, title -> {
                addOrUpdatePublishTitle(title, 2, t.getId());
            });
            publishTitlePopUp.setRemark(t.getTitle());
        }
        publishTitlePopUp.setTitle("推广标题设置");
        // The 25-character limit matches the hint text shown below it.
        publishTitlePopUp.setMaxLength(25);
        publishTitlePopUp.setHint("自定义标题，提升曝光率（25字以内）");
        publishTitlePopUp.showAtBottom(requireActivity().getWindow().getDecorView());
    }

    private void addOrUpdatePublishTitle(String title, int what, String id) {
        HashMap<String, Object> param = new HashMap<>(4);
        // An add is keyed by channel, house, room and houseMode, using the single selected house;
        // an update needs only the title id and the new title.
        if (what == 1) {
            param.put("channelType", channelEntity.getChannelType());
            param.put("houseCode", houseCodeList.get(0));
            param.put("roomCode", publishRoomCodeList.get(0));
            param.put("houseType", houseMode);
            param.put("title", title);
            if (mPresenter != null) {
                mPresenter.addPublishTitle(param, what);
            }
        } else {
            param.put("id", id);
            param.put("title", title);
            if (mPresenter != null) {
                mPresenter.updatePublishTitle(param, what);
            }
        }
    }

    @Override
    public void addOrUpdatePublishTitleSuccess(boolean result, int what) {

    }

    @Override
    public void allAreaSuccess(List<? extends CityAndDistrictEntity.CityAreasBean> cityAndDistrictVoBeans) {

    }

    @Override
    public void getTMallProtocolSuccess(TMallProtocolEntity data, String storeId, ChannelEntity channelEntity) {

    }
}

/*
 * Shows the paged list of whole-rent houses (houseMode 1) with a search box, a four-tab drop-down
 * filter and pull-to-refresh, and opens share, check-in, reservation and price-change flows for a
 * tapped room. Every filter, search, refresh and event handler writes its choice into fields and
 * then calls requestHouseData, which builds the query map for the presenter. The presenter answers
 * through the HouseListContract.View callbacks such as getHouseList, setData and getHouseInfo.
 * getHouseList flattens the nested community, building and room response into one list of item
 * types 1, 2 and 3 for HouseAdapter. The drop-down stays hidden until setData supplies the store
 * list, because only there are all four popup views attached. A share card is filled by
 * getHouseInfo through the init* helpers, which share housePosition and shareHouseDetailEntity.
 */
package com.fh.gj.house.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.fh.gj.house.entity.HouseSortEntity;
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.house.entity.PriceChangeHouseEntity;
import com.fh.gj.house.entity.ShareHouseTypeEntity;
import com.fh.gj.house.event.DestroyPopEvent;
import com.fh.gj.house.event.HouseSearchEvent;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.PriceChangeActivity;
import com.fh.gj.house.mvp.ui.adapter.HouseAdapter;
import com.fh.gj.house.mvp.ui.popup.HouseItemPopupWindow;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.entity.ShareEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.BasicDataManager;
import com.fh.gj.res.other.SharePopWindow;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterMoreViewHolder;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
import com.fh.gj.res.widget.drop.OnDismissListener;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.callback.OnHeaderClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 整租
 */
public class WholeHouseListFragment extends BaseCommonFragment<HouseListPresenter> implements HouseListContract.View {

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    /**
     * Container of the search bar; showSearch toggles it and hideSearch hides it.
     */
    @BindView(R2.id.search)
    RelativeLayout search;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;//下拉筛选
    @BindView(R2.id.rl_house)
    RecyclerView rlHouse;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Tab titles; indices 0 to 3 are the ones passed to setTabText by the store, status, more and
     * sort handlers, and they must match the order of the popup views added in setData.
     */
    private String[] root = {"门店", "状态", "筛选", "排序"};
    /**
     * Status options; the click handler maps each index to roomStatus and unRentedType, e.g. index
     * 2 (空房) gives roomStatus 0 and unRentedType 1, while index 0 clears both to -1.
     */
    private String[] state = {"不限", "已出租", "空房", "已预订", "自用", "装修", "保留", "锁房"};
    /**
     * Sort flags sent as queryOrderDTO; the sort handler sets at most one of its three fields and
     * nulls the other two.
     */
    private HouseSortEntity sortEntity = new HouseSortEntity();
    /**
     * Sort options; indices 1 to 6 pair ascending ("0") and descending ("1") for name, creation
     * time and update time, and index 0 clears all flags.
     */
    private String[] sortList = {"默认", "按房源地址正序", "按房源地址倒序", "按创建时间正序", "按创建时间倒序", "按更新时间正序", "按更新时间倒序"};
    //筛选的条件
    private FilterSimpleViewHolder filterStore;
    private FilterSimpleViewHolder filterStatus;

    private FilterMoreViewHolder filterMoreViewHolder;
    private FilterSimpleViewHolder filterSort;
    /**
     * Popup contents handed to dropDownMenu in tab order; cleared and rebuilt in setData.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Last applied bedroom and orientation selections, restored into the more-filter on every menu
     * dismiss so that ticks which were never confirmed are dropped.
     */
    private List<String> bedroomTags = new ArrayList<>();
    private List<String> orientationTags = new ArrayList<>();
    /**
     * Store names for the store filter, with 不限 at index 0, so tap position p maps to list entry p
     * - 1.
     */
    private ArrayList<String> storeList = new ArrayList<>();
    private List<StoreEntity> list = new ArrayList<>();

    //房源
    private HouseAdapter houseAdapter;
    private List<HouseItemEntity> houseList = new ArrayList<>();
    /**
     * Reused buffer of the current room's pictures, cleared at the start of each initPicture call.
     */
    private ArrayList<PictureEntity> pictureData = new ArrayList<>();
    private SharePopWindow sharePopWindow;
    private HouseItemPopupWindow houseItemPopupWindow;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * The houseMode field stays 1 in this class and is sent as the list's houseMode and as
     * houseType in follow-up requests; housePosition selects which room of a detail response the
     * share helpers read.
     */
    private int houseMode = 1, housePosition;
    /**
     * -1 means the filter is off and its key is left out of the query; current is the next page to
     * request, starting at 1, and size is the page size of 100.
     */
    private int roomStatus = -1, storeId = -1, unRentedType = -1, current = 1, size = 100;
    /**
     * roomNums and roomFaces hold the codes built by the more-filter; keywords null means no
     * keyword key is sent; roomCode is the room currently being shared.
     */
    private String roomNums, roomFaces, keywords,roomCode;
    /**
     * true makes requestHouseData restart from page 1 and tells the presenter the load is a
     * refresh; hideLoading sets it back to false.
     */
    private boolean pullToRefresh = true;
    /**
     * Orientation label to code, filled from the roomFace basic data; orientationList keeps the
     * labels in source order for the more-filter.
     */
    private Map<String, String> orientationMap = new HashMap<>();
    private ArrayList<String> orientationList = new ArrayList<>();
    /**
     * Reused across shares, while its house detail part is replaced on each getHouseInfo call.
     */
    private ShareEntity shareEntity = new ShareEntity();
    private ShareEntity.HouseDetailEntity shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();
    private HouseDetailEntity houseDetailEntity;

    public static WholeHouseListFragment newInstance() {
        WholeHouseListFragment fragment = new WholeHouseListFragment();
        return fragment;
    }

    @Override
    public int setView() {
        return R.layout.activity_house_common_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // through injectWhole.
        DaggerHouseListComponent.builder().appComponent(appComponent).view(this).build().injectWhole(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads the orientation options first, since initDropDownMenu passes orientationList to
        // the more-filter.
        List<BasicDataEntity.OptionsBean> faceList = BasicDataManager.getInstance().getBasicTag("roomFace");
        for (int i = 0; i < faceList.size(); i++) {
            orientationMap.put(faceList.get(i).getText(), faceList.get(i).getValue());
            orientationList.add(faceList.get(i).getText());
        }
        // Starts the first page query with the default filter values: all -1, no keyword, page 1.
        requestHouseData();
        initDropDownMenu();
        initAdapter();

        // Cancel posts a HouseSearchEvent; a subscribed hideSearch then clears the box, hides the
        // bar and reloads.
        tvCancel.setOnClickListener(v -> {
            HouseSearchEvent event = new HouseSearchEvent();
            EventBus.getDefault().post(event);
            keywords = null;
        });

        // Only the keyboard's search action runs a query; other actions return false so the editor
        // handles them itself.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {  //enter键监听
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty trimmed text is still sent as an empty keyword, because
                // requestHouseData omits the key only when keywords is null.
                keywords = etSearch.getText().toString().trim();
                pullToRefresh = true;
                requestHouseData();//请求搜索结果
                DeviceUtils.hideSoftKeyboard(mContext, etSearch);
                return true;
            }
            return false;
        });

        // Focusing or tapping the search box closes any open filter panel.
        try {
            //点击搜索框关闭筛选
            etSearch.setOnFocusChangeListener((v, hasFocus) -> dropDownMenu.closeAllMenu());
            etSearch.setOnClickListener(v -> dropDownMenu.closeAllMenu());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // Swipe-down sets pullToRefresh before reloading, so the list restarts at page 1.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestHouseData();
        });
        rlHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds houseList itself, so getHouseList edits that list in place and then
        // calls notifyDataSetChanged.
        houseAdapter = new HouseAdapter(houseList);
        rlHouse.setAdapter(houseAdapter);
        // Load-more reuses requestHouseData; with pullToRefresh false it asks for the page stored
        // in current.
        houseAdapter.setOnLoadMoreListener(this::requestHouseData, rlHouse);
        // Only room rows (type 3) open the action popup; community and building headers ignore
        // taps, and FastClickUtils filters rapid repeat taps on the same view id.
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseList.size() > 0) {
                if (houseList.get(position).getItemType() == 3) {
                    if (FastClickUtils.isNoFastClick(view.getId())) {
                        houseItemPopupWindow = HouseItemPopupWindow.newInstance(getActivity(), houseList.get(position), 1, mPresenter);
                        houseItemPopupWindow.showPop(requireActivity().getWindow().getDecorView());
                    }
                }
            }
        });

        // Inflated without a parent and shown by the adapter when houseList is empty.
        View emptyLayout = getLayoutInflater().inflate(R.layout.include_empty_or_network, null);
        houseAdapter.setEmptyView(emptyLayout);

        //粘性头部
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .setHeaderClickListener(new OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View headerView, int adapterPosition, int position) {
                    }

                    @Override
                    public void onHeaderLongClick(View headerView, int adapterPosition, int position) {
                    }
                })
                .setDividerId(R.drawable.divider)
                .enableDivider(true)
                .create();
        // The decoration is built with 1, the same value as the community header item type, with
        // empty header click handlers and a drawable divider.
        rlHouse.addItemDecoration(mHeaderItemDecoration);
    }

    private void initDropDownMenu() {
        // Tabs are set here, but the popups are attached in setData, which is why the menu is
        // hidden at the end of this method.
        dropDownMenu.setData(Arrays.asList(root));
        filterStatus = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        //点击状态筛选
        filterStatus.setOnFilterSimpleClickListener((view, position) -> {
            // Any position outside 1 to 7, including 0 (不限), clears both filters; 1 (已出租) sets
            // roomStatus 1, and 2 to 7 keep roomStatus 0 and set unRentedType 1 to 6 in list
            // order, e.g. position 5 (装修) gives unRentedType 4.
            switch (position) {
                default:
                    roomStatus = -1;
                    unRentedType = -1;
                    break;
                case 1:
                    roomStatus = 1;
                    unRentedType = -1;
                    break;
                case 2:
                    roomStatus = 0;
                    unRentedType = 1;
                    break;
                case 3:
                    roomStatus = 0;
                    unRentedType = 2;
                    break;
                case 4:
                    roomStatus = 0;
                    unRentedType = 3;
                    break;
                case 5:
                    roomStatus = 0;
                    unRentedType = 4;
                    break;
                case 6:
                    roomStatus = 0;
                    unRentedType = 5;
                    break;
                case 7:
                    roomStatus = 0;
                    unRentedType = 6;
                    break;
            }
            // Every filter change restarts at page 1, and the tab then shows the chosen label.
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.setTabText(1, state[position]);
            dropDownMenu.closeMenu();
        });
        //更多筛选
        filterMoreViewHolder = new FilterMoreViewHolder(mContext, orientationList);
        filterMoreViewHolder.setOnFilterMoreClickListener((orientationText, checkBedroomTag, checkOrientationTag) -> {
            // Saves the confirmed selection so the dismiss listener can restore it later.
            bedroomTags.clear();
            bedroomTags.addAll(checkBedroomTag);
            orientationTags.clear();
            orientationTags.addAll(checkOrientationTag);

            List<String> selectOrientationList = new ArrayList<>();
            List<String> selectNum = new ArrayList<>();

            for (String o : checkOrientationTag) {
                selectOrientationList.add(orientationMap.get(o));
            }
            // Bedroom labels map to counts 1 to 4, with 4居+ sent as 4; labels not in the switch
            // are skipped.
            for (String num : checkBedroomTag) {
                switch (num) {
                    case "1居":
                        selectNum.add("1");
                        break;
                    case "2居":
                        selectNum.add("2");
                        break;
                    case "3居":
                        selectNum.add("3");
                        break;
                    case "4居+":
                        selectNum.add("4");
                        break;
                }
            }
            // The tab reads 筛选 when anything is ticked and 不限 otherwise.
            if (checkBedroomTag.size() > 0 || checkOrientationTag.size() > 0) {
                dropDownMenu.setTabText(2, "筛选");
            } else {
                dropDownMenu.setTabText(2, "不限");
            }
            // For ticks 1居 and 4居+ the list passed is [1, 4], combined with a comma separator;
            // orientation labels are first turned into codes through orientationMap.
            roomNums = StringUtils.listToString(",", selectNum);
            roomFaces = StringUtils.listToString(",", selectOrientationList);
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.closeMenu();
        });
        dropDownMenu.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DropDownMenu dropDownMenu, int index) {
                // On any close, the more-filter is reset to the last applied tags.
                if (filterMoreViewHolder != null) {
                    filterMoreViewHolder.setChecked(bedroomTags, orientationTags);
                }
            }
        });
        //排序
        filterSort = new FilterSimpleViewHolder(mContext, Arrays.asList(sortList));
        filterSort.setOnFilterSimpleClickListener((view, position) -> {
            // As with status, any other position including 0 clears all three flags; for example
            // position 4 sets isCreateTimeDesc to "1" and nulls the name and update-time flags.
            switch (position) {
                default:
                    sortEntity.setIsUpdateTimeDesc(null);
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsCreateTimeDesc(null);
                    break;
                case 1:
                    sortEntity.setIsNameDesc("0");
                    sortEntity.setIsCreateTimeDesc(null);
                    sortEntity.setIsUpdateTimeDesc(null);
                    break;
                case 2:
                    sortEntity.setIsNameDesc("1");
                    sortEntity.setIsCreateTimeDesc(null);
                    sortEntity.setIsUpdateTimeDesc(null);
                    break;
                case 3:
                    sortEntity.setIsCreateTimeDesc("0");
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsUpdateTimeDesc(null);
                    break;
                case 4:
                    sortEntity.setIsCreateTimeDesc("1");
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsUpdateTimeDesc(null);
                    break;
                case 5:
                    sortEntity.setIsUpdateTimeDesc("0");
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsCreateTimeDesc(null);
                    break;
                case 6:
                    sortEntity.setIsUpdateTimeDesc("1");
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsCreateTimeDesc(null);
                    break;
            }
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.setTabText(3, sortList[position]);
            dropDownMenu.closeMenu();
        });
        // Hidden until setData has the store list and can attach all four popups.
        dropDownMenu.setVisibility(View.GONE);
    }

    //查询到门店
    @Override
    public void setData(@javax.annotation.Nullable Object data) {
        // data is cast to a store list; when it is null, only the 不限 entry is offered.
        if (data != null) {
            list = (List<StoreEntity>) data;
            for (int i = 0; i < list.size(); i++) {
                storeList.add(list.get(i).getDeptName());
            }
        }
        // 不限 goes first so that tap position p > 0 maps to list.get(p - 1); e.g. position 3 uses
        // the id of the third store.
        storeList.add(0, "不限");
        // Skipped when the fragment has no context, and the menu then stays hidden.
        if (mContext != null) {
            filterStore = new FilterSimpleViewHolder(mContext, storeList);
            filterStore.setOnFilterSimpleClickListener((view, position) -> {
                // If Integer.valueOf throws on the id, the catch leaves storeId unchanged and
                // skips the reload and the tab update.
                try {
                    if (position > 0) {
                        storeId = Integer.valueOf(list.get(position - 1).getId());
                    } else {
                        storeId = -1;
                    }
                    pullToRefresh = true;
                    requestHouseData();
                    dropDownMenu.setTabText(0, storeList.get(position));
                    dropDownMenu.closeMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The order must match the root tabs: store, status, more, sort. filterStatus,
            // filterMoreViewHolder and filterSort come from initDropDownMenu, so that method must
            // run before this one.
            popupViews.clear();
            popupViews.add(filterStore.mContentView);
            popupViews.add(filterStatus.mContentView);
            popupViews.add(filterMoreViewHolder.mContentView);
            popupViews.add(filterSort.mContentView);
            dropDownMenu.setPopupViews(popupViews);
            dropDownMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown through the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only when the spinner is active does pullToRefresh drop to false, so a later load-more
        // keeps the page number that getHouseList advanced.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Builds the share card for a tapped room from its detail and shows the share window with a
     * poster. roomCode must be set before initAddress, which matches it to find housePosition for
     * the other init* helpers. Any exception is printed, and the window is then not shown.
     */
    @Override
    public void getHouseInfo(HouseDetailEntity houseDetailEntity, int houseMode, HouseItemEntity data) {
        try {
            this.houseDetailEntity = houseDetailEntity;
            // A fresh detail object per share, so fields from an earlier room do not carry over.
            shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();
            roomCode=data.getRoomCode();
            initAddress();
            initPicture();
            initRentPrice();
            initRoomInfo();
            initHouseInfo();
            initOtherInfo();
            shareHouseDetailEntity.setHouseCode(data.getHouseCode());
            shareHouseDetailEntity.setRoomCode(roomCode);
            shareHouseDetailEntity.setHouseMode(houseMode);
            shareEntity.setHouseDetailEntity(shareHouseDetailEntity);
            // Example: mode 1, house H1 and room R1 give APP_DOMAIN_H5 followed by
            // house?houseType=1&houseCode=H1&roomCode=R1.
            shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + houseMode +
                    "&houseCode=" + data.getHouseCode() +
                    "&roomCode=" + roomCode;
            shareEntity.resource = 1;
            sharePopWindow = SharePopWindow.getInstance(getActivity())
                    .hasPoster(true)
                    .setShareEntity(shareEntity)
                    .initData()
                    .initView()
                    .showMoreWindow(getActivity().getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the selected room's description into the card's house info when it is non-empty; a
     * null at any level leaves the field unset.
     */
    private void initOtherInfo() {
        if (houseDetailEntity != null) {
            if (houseDetailEntity.getRooms() != null) {
                if (houseDetailEntity.getRooms().size() > 0) {
                    if (houseDetailEntity.getRooms().get(housePosition) != null) {
                        if (houseDetailEntity.getRooms().get(housePosition).getOtherInfo() != null) {
                            HouseDetailEntity.RoomsBean.OtherInfoBean otherInfo = houseDetailEntity.getRooms().get(housePosition).getOtherInfo();
                            if (!TextUtils.isEmpty(otherInfo.getRoomDesc())) {
                                shareHouseDetailEntity.setHouseInfo(otherInfo.getRoomDesc());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the house type, area, orientation, finish and floor for the share card from the
     * house-level info.
     */
    private void initHouseInfo() {
        if (houseDetailEntity != null) {
            if (houseDetailEntity.getHouseInfo() != null) {
                HouseDetailEntity.HouseInfoBean houseInfo = houseDetailEntity.getHouseInfo();
                // The decorateLevel options are mapped value to text, the opposite direction from
                // orientationMap.
                Map<String, String> decorateLevelMap = new HashMap<>();
                List<BasicDataEntity.OptionsBean> decorateLevels = BasicDataManager.getInstance().getBasicTag("decorateLevel");
                for (int i = 0; i < decorateLevels.size(); i++) {
                    decorateLevelMap.put(decorateLevels.get(i).getValue(), decorateLevels.get(i).getText());
                }
                // Example: 3 rooms, 1 hall, 0 kitchens and 2 toilets give 3室1厅0厨2卫; counts of 0 or
                // less print as 0.
                shareHouseDetailEntity.setHouseType(houseInfo.getRoomNum() + "室" +
                        (houseInfo.getHallNum() > 0 ? houseInfo.getHallNum() + "厅" : "0厅") +
                        (houseInfo.getKitchenNum() > 0 ? houseInfo.getKitchenNum() + "厨" : "0厨") +
                        (houseInfo.getToiletNum() > 0 ? houseInfo.getToiletNum() + "卫" : "0卫"));
                // When remouldStat is 1 and a remodelled layout exists, its counts replace the
                // original house type.
                if (houseInfo.getRemouldStat() == 1) {
                    if (houseInfo.getRemouldLayout() != null) {
                        HouseDetailEntity.HouseInfoBean.RemouldLayoutBean remouldLayout = houseInfo.getRemouldLayout();
                        shareHouseDetailEntity.setHouseType(remouldLayout.getRoomNum() + "室" +
                                (remouldLayout.getHallNum() > 0 ? remouldLayout.getHallNum() + "厅" : "0厅") +
                                (remouldLayout.getKitchenNum() > 0 ? remouldLayout.getKitchenNum() + "厨" : "0厨") +
                                (remouldLayout.getToiletNum() > 0 ? remouldLayout.getToiletNum() + "卫" : "0卫"));
                    }
                }
                // A positive area is formatted with R.string.decimal plus m² only when the
                // houseMode field is 1, not the getHouseInfo parameter; an area of zero or less
                // shows --.
                if (houseInfo.getHouseArea() > 0) {
                    if (houseMode == 1) {
                        shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), houseInfo.getHouseArea()) + "m²");
                    }
                } else {
                    shareHouseDetailEntity.setHouseArea("--");
                }
                // Reverse lookup of the orientation code: the label whose stored value equals
                // roomFace as a string. If several match, the last one visited in HashMap order
                // wins, and no match shows ---.
                String key = "";
                for (String keys : orientationMap.keySet()) {
                    if (orientationMap.get(keys) != null) {
                        if (String.valueOf(orientationMap.get(keys)).equals(String.valueOf(houseInfo.getRoomFace()))) {
                            key = keys;
                        }
                    }
                }
                if (!TextUtils.isEmpty(key)) {
                    shareHouseDetailEntity.setHouseOrientation(key);
                } else {
                    shareHouseDetailEntity.setHouseOrientation("---");
                }
                // The decoration level is looked up by its string form; a missing or empty text
                // shows --.
                if (TextUtils.isEmpty(decorateLevelMap.get(String.valueOf(houseInfo.getDecorateLevel())))) {
                    shareHouseDetailEntity.setHouseFinish("--");
                } else {
                    shareHouseDetailEntity.setHouseFinish(decorateLevelMap.get(String.valueOf(houseInfo.getDecorateLevel())));
                }
                // The floor shows current/total, e.g. 5/18, only when both values are non-empty.
                if (!TextUtils.isEmpty(houseInfo.getCurrentFloor()) && !TextUtils.isEmpty(houseInfo.getTotalFloor())) {
                    shareHouseDetailEntity.setHouseLevel (houseInfo.getCurrentFloor() + "/" + houseInfo.getTotalFloor());
                } else {
                    shareHouseDetailEntity.setHouseLevel ("--");
                }
            }
        }
    }

    /**
     * Reads the selected room's area, tag labels and facilities into the share card.
     */
    private void initRoomInfo() {
        if (houseDetailEntity != null) {
            if (houseDetailEntity.getRooms() != null) {
                if (houseDetailEntity.getRooms().size() > 0) {
                    if (houseDetailEntity.getRooms().get(housePosition) != null) {
                        if (houseDetailEntity.getRooms().get(housePosition).getRoomInfo() != null) {
                            HouseDetailEntity.RoomsBean.RoomInfoBean roomInfo = houseDetailEntity.getRooms().get(housePosition).getRoomInfo();
                            if (roomInfo.getRoomArea() > 0) {
                                // The room area replaces the house area only when the houseMode
                                // field is 2.
                                if (houseMode == 2) {
                                    shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), roomInfo.getRoomArea()) + "m²");
                                }
                            }
                            // The roomItemTag options are mapped value to text; tags without a
                            // non-empty label are dropped, so the card lists only known tags.
                            Map<String, String> roomItemTagMap = new HashMap<>();
                            List<BasicDataEntity.OptionsBean> roomItemTags = BasicDataManager.getInstance().getBasicTag("roomItemTag");
                            for (int i = 0; i < roomItemTags.size(); i++) {
                                roomItemTagMap.put(roomItemTags.get(i).getValue(), roomItemTags.get(i).getText());
                            }
                            List<String> roomItemTagList = roomInfo.getRoomItemTagList();
                            List<String> roomItemText = new ArrayList<>();
                            for (int i = 0; i < roomItemTagList.size(); i++) {
                                if (!TextUtils.isEmpty(roomItemTagMap.get(roomItemTagList.get(i)))) {
                                    roomItemText.add(roomItemTagMap.get(roomItemTagList.get(i)));
                                }
                            }
                            shareHouseDetailEntity.setRoomItemTagList( roomItemText);
                            List<String> facilityItemList = roomInfo.getFacilityItemList();
                            // Room facilities are used when present; otherwise the house-level
                            // facility list is used, even if that list is null.
                            if (facilityItemList != null && facilityItemList.size() > 0) {
                                shareHouseDetailEntity.setFacilityItemList( facilityItemList);
                            } else {
                                if (houseDetailEntity != null) {
                                    if (houseDetailEntity.getHouseInfo() != null) {
                                        List<String> houseFacilityItemList = houseDetailEntity.getHouseInfo().getFacilityItemList();
                                        shareHouseDetailEntity.setFacilityItemList( houseFacilityItemList);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Only the first rent type of the selected room is used.
     */
    private void initRentPrice() {
        if (houseDetailEntity != null) {
            if (houseDetailEntity.getRooms() != null) {
                if (houseDetailEntity.getRooms().size() > 0) {
                    if (houseDetailEntity.getRooms().get(housePosition) != null) {
                        if (houseDetailEntity.getRooms().get(housePosition).getRentTypes() != null) {
                            if (houseDetailEntity.getRooms().get(housePosition).getRentTypes().size() > 0) {
                                HouseDetailEntity.RoomsBean.RentTypesBean roomRentType = houseDetailEntity.getRooms().get(housePosition).getRentTypes().get(0);
                                if (!TextUtils.isEmpty(roomRentType.getPayType())) {
                                    shareHouseDetailEntity.setPayType(roomRentType.getPayType());
                                }
                                // The monthly price is cast to int, so 2500.8 becomes 2500/月; zero
                                // or less leaves the price unset.
                                if (roomRentType.getRentMonthPrice() > 0) {
                                    shareHouseDetailEntity.setHousePrice ((int) roomRentType.getRentMonthPrice() + "/月");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the selected room's pictures and uses the first URL as the share picture.
     */
    private void initPicture() {
        pictureData.clear();
        if (houseDetailEntity != null) {
            if (!ListUtils.isEmpty(houseDetailEntity.getRooms())) {
                HouseDetailEntity.RoomsBean room = houseDetailEntity.getRooms().get(housePosition);
                if (room != null) {
                    // A mode 1 detail takes only the room's common pictures; other modes put the
                    // room's own pictures first and the common ones after them.
                    if (houseDetailEntity.getHouseMode() == 1) {
                        if (!ListUtils.isEmpty(room.getCommonPis())) {
                            pictureData.addAll(room.getCommonPis());
                        }
                    } else {
                        if (!ListUtils.isEmpty(room.getPics())) {
                            pictureData.addAll(room.getPics());
                        }
                        if (!ListUtils.isEmpty(room.getCommonPis())) {
                            pictureData.addAll(room.getCommonPis());
                        }
                    }
                }
                if (pictureData != null) {
                    if (pictureData.size() > 0) {
                        shareHouseDetailEntity.setHousePicture(pictureData.get(0).getPicUrl());
                    } else {
                        // An empty string marks no picture; with no rooms at all, the picture
                        // field is left unset.
                        shareHouseDetailEntity.setHousePicture("");
                    }
                }
            }
        }
    }

    /**
     * Sets the share address and, for shared rent, the room index that the other helpers read.
     */
    private void initAddress() {
        HouseDetailEntity.AddressConcatBean addressConcat = houseDetailEntity.getAddressConcat();
        //合租
        if (houseDetailEntity.getHouseMode() == 2) {
            // The index of the room whose code equals roomCode becomes housePosition; if none
            // matches, housePosition keeps its previous value and no address is set.
            for (int i = 0; i < houseDetailEntity.getRooms().size(); i++) {
                ShareHouseTypeEntity entity = new ShareHouseTypeEntity();
                entity.setName(houseDetailEntity.getRooms().get(i).getRoomName());
                if (TextUtils.equals(houseDetailEntity.getRooms().get(i).getRoomCode(), roomCode)) {
                    housePosition = i;
                    shareHouseDetailEntity.setHouseAddress("合租" + "·" + addressConcat.getFlatNoInfo() + "·" + entity.getName());
                }
            }
        } else {
            // Whole rent does not look at the rooms and leaves housePosition as it was.
            shareHouseDetailEntity.setHouseAddress("整租" + "·" + addressConcat.getFlatNoInfo());
        }
    }

    //小区列表结果 扁平化处理数据
    @Override
    public void getHouseList(HouseDataEntity data) {
        // Page 1 replaces the list and later pages append, so a refresh or a new filter, which
        // both reset current to 1, clears the old rows first.
        if (current == 1) {
            houseList.clear();
        }
        if (data != null) {
            if (!ListUtils.isEmpty(data.getRecords())) {
                List<HouseDataEntity.RecordsBean> list = data.getRecords();
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    HouseDataEntity.RecordsBean houseItem = list.get(i);
                    if (houseItem != null) {
                        // Each community adds a type 1 header carrying its name and room count,
                        // followed by its buildings.
                        HouseItemEntity adapterItem = new HouseItemEntity();
                        adapterItem.setCommunityName(houseItem.getCommunityName());
                        adapterItem.setItemType(1);
                        adapterItem.setRoomNum(houseItem.getRoomNum());
                        houseList.add(adapterItem);
                        //楼
                        List<HouseDataEntity.RecordsBean.BuildingListBean> buildingList = houseItem.getBuildingList();
                        if (!ListUtils.isEmpty(buildingList)) {
                            int buildListSize = buildingList.size();
                            for (int j = 0, jsize = buildListSize; j < jsize; j++) {
                                HouseDataEntity.RecordsBean.BuildingListBean flatBuilding = buildingList.get(j);
                                if (flatBuilding != null) {
                                    // A type 2 row for the building, followed by its rooms.
                                    HouseItemEntity bean = new HouseItemEntity();
                                    bean.setFlatBuilding(flatBuilding.getFlatBuilding());
                                    bean.setItemType(2);
                                    houseList.add(bean);
                                    //房源
                                    List<HouseDataEntity.RecordsBean.BuildingListBean.RoomListBean> roomList = flatBuilding.getRoomList();
                                    if (!ListUtils.isEmpty(roomList)) {
                                        int roomListSize = roomList.size();
                                        for (int k = 0, ksize = roomListSize; k < ksize; k++) {
                                            HouseDataEntity.RecordsBean.BuildingListBean.RoomListBean room = roomList.get(k);
                                            if (room != null) {
                                                // Rooms are copied into HouseItemEntity by a Gson
                                                // round trip, so fields with matching JSON names
                                                // carry over; a null result is skipped.
                                                HouseItemEntity roomBean = GsonUtils.fromJson(GsonUtils.toJson(room), HouseItemEntity.class);
                                                if (roomBean != null) {
                                                    roomBean.setItemType(3);
                                                    houseList.add(roomBean);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (data != null) {
            // Example with 3 pages: after page 1 current becomes 2, after page 2 it becomes 3, and
            // page 3 ends load-more. A null response changes neither the paging nor the adapter's
            // load-more state.
            if (current >= data.getPages()) {
                houseAdapter.loadMoreEnd();
            } else {
                houseAdapter.loadMoreComplete();
                //页码增加
                current = current + 1;
            }
        }
        // Runs even when data is null, so a cleared page 1 shows the empty view.
        houseAdapter.notifyDataSetChanged();
    }

    //查询房价预警结果成功
    @Override
    public void checkOrderPriceRegulationSuccess(HouseItemEntity houseItemEntity) {
        // Initial capacity 2 for the two keys; houseType is the fragment's mode.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("houseType", houseMode);//整租=1，合租传2
        map.put("roomCode", houseItemEntity.getRoomCode());//房源code
        // Asks the presenter whether a renter can be added for this room, with the flag set to
        // true; the answer arrives in isDefaultAddRenter.
        mPresenter.checkIsDefaultAdd(map, true, houseItemEntity);
    }

    //显示搜索框
    @Override
    public void showSearch() {
        if (search != null) {
            // Toggles between GONE and VISIBLE; an INVISIBLE bar becomes GONE.
            search.setVisibility(search.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For check-in (isLease): status 1 opens a new renter registration, status 2 opens it from the
     * reservation number, 3 and 6 show a message, and other statuses do nothing. For reservation:
     * statuses 2, 3 and 6 block with a message, and any other status opens the reservation screen.
     */
    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean isLease, HouseItemEntity data) {
        if (entity != null) {
            if (isLease) {
                if (entity.getStatus() == 1) {
                    AddRenterActivity.start(data.getRoomCode(), houseMode, data.getHouseCode(), null);
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                } else if (entity.getStatus() == 2) {
                    AddRenterActivity.start(houseMode, entity.getReserveNo(), data.getRoomCode());
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                } else if (entity.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记租客操作");
                } else if (entity.getStatus() == 6) {
                    showMessage("该房间已出租,不能登记租客");
                }
            } else {
                if (entity.getStatus() == 2) {
                    showMessage("该房源已经有一个预定单 ，不能重复预定！");
                } else if (entity.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记预定操作");
                } else if (entity.getStatus() == 6) {
                    showMessage("该房源已经有一个预定转签约订单 ，不能重复预定！");
                } else {
                    // The last argument is true only when the room's status is 1.
                    Router.provide(LeaseRouter.class).goAddReservationActivity(
                            data.getRoomCode(),
                            houseMode, data.getHouseCode(),
                            data.getConcatAddress(),
                            data.getCommunityName(),
                            data.getRentEndTime(),
                            data.getRoomStatus() == 1
                    );
                    // The item popup is dismissed only after navigation has started.
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Opens the price change screen with the original rent and the room's codes and names; a null
     * result does nothing.
     */
    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity data, HouseItemEntity houseItemEntity) {
        if (data != null) {
            PriceChangeHouseEntity entity = new PriceChangeHouseEntity();
            entity.setPrice(data.getOriginalRent());
            entity.setHouseCode(houseItemEntity.getHouseCode());
            entity.setHouseType(houseMode);
            entity.setRoomCode(houseItemEntity.getRoomCode());
            entity.setRoomName(houseItemEntity.getFullRoomName());
            entity.setStoreName(houseItemEntity.getStoreName());
            PriceChangeActivity.start(entity);
            if (houseItemPopupWindow != null) {
                houseItemPopupWindow.dismiss();
            }
        }
    }

    //批量删除房源成功
    @Override
    public void batchDeleteHouseSuccess() {
        // After a deletion the list reloads from page 1.
        pullToRefresh = true;
        requestHouseData();
    }

    //搜索
    public void requestHouseData() {
        // A new map is built on each call, so the remove calls only keep filters set to -1 absent;
        // roomNums and roomFaces are put even when null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("houseMode", houseMode);//整租
        // A refresh restarts at page 1; otherwise current already holds the next page set by
        // getHouseList.
        if (pullToRefresh) {
            current = 1;
        }
        params.put("current", current);
        params.put("size", size);
        params.put("roomNums", roomNums);
        params.put("roomFaces", roomFaces);
        if (keywords != null) {
            params.put("keyword", keywords);
        }
        if (roomStatus == -1) {
            params.remove("roomStatus");
        } else {
            params.put("roomStatus", roomStatus);//筛选条件
        }
        params.put("queryOrderDTO", sortEntity);//排序规则
        if (storeId == -1) {
            params.remove("storeId");
        } else {
            params.put("storeId", storeId);
        }
        if (unRentedType == -1) {
            params.remove("unRentedType");
        } else {
            params.put("unRentedType", unRentedType);
        }
        // Skipped when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.getHouseList(params, pullToRefresh);
        }
    }

    //收到广播，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWholeHouseList(UpdateHouseListEvent event) {
        // Only whole-rent updates (mode 1) reload this list.
        if (event.getHouseMode() == 1) {
            pullToRefresh = true;
            requestHouseData();
        }
    }

    //收到广播，关闭搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideSearch(HouseSearchEvent event) {
        // Clears the keyword before reloading, so the refresh returns the list without a keyword;
        // other filters stay as they are.
        keywords = null;
        etSearch.setText("");
        search.setVisibility(View.GONE);
        pullToRefresh = true;
        requestHouseData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(DestroyPopEvent event) {
        // Dismisses, finishes and drops the share window; if dismiss or finish throws, the error
        // is printed and the reference is not cleared.
        if (event.isDestory()) {
            try {
                if (sharePopWindow != null) {
                    sharePopWindow.dismiss();
                    sharePopWindow.finish();
                    sharePopWindow = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The estate-type callbacks, store list, user and activity launch of the shared contract do
     * nothing in this fragment.
     */
    @Override
    public void checkOrderPriceRegulationSuccess(EstateMultiItemEntity estateMultiItemEntity) {
    }

    @Override
    public void concentrateHouseList(EstateHouseDataEntity data) {
    }

    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity data, int houseMode, String roomCode, String houseCode) {
    }

    @Override
    public void estateList(List<EstateEntity> estateList) {
    }

    @Override
    public void getStoreList(List<StoreEntity> storeEntities) {
    }

    @Override
    public void getUserSuccess(UserEntity userEntity) {
    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean isLease, EstateMultiItemEntity data) {
    }

    /**
     * launchActivity is empty, so contract requests to launch an intent are ignored here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity data, EstateMultiItemEntity estateMultiItemEntity) {
    }

}

/*
 * Shows a paged, filterable list of shared-rent houses and lets the user act on a room and share
 * it. Filter pickers, the search box, pull-to-refresh, load-more and event-bus messages all update
 * fields such as current, roomStatus, storeId, keywords and sortEntity, then call
 * requestHouseData, which builds the query map for the presenter. The presenter answers through
 * the HouseListContract.View callbacks: getHouseList flattens communities, buildings and rooms
 * into one adapter list, and getHouseInfo fills a share entity through the init* helpers before
 * opening a share window. initDropDownMenu must run before setData, because setData gathers the
 * four popup views that initDropDownMenu creates.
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
import androidx.annotation.Nullable;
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
 * Flat-list view for shared-rent houses (houseMode 2); the presenter calls back into the contract
 * methods below, and the estate-specific callbacks are left empty.
 */
public class ShareHouseListFragment extends BaseCommonFragment<HouseListPresenter> implements HouseListContract.View {
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.search)
    RelativeLayout search;
    /**
     * Popup panels for the four drop-down tabs: store (built in setData), status, more filters
     * (bedrooms and orientations) and sort.
     */
    private FilterSimpleViewHolder filterSimpleViewHolder1;
    private FilterSimpleViewHolder filterSimpleViewHolder2;
    private FilterMoreViewHolder filterMoreViewHolder;
    private FilterSimpleViewHolder filterSort;
    /**
     * Tab labels given to the drop-down menu; setTabText indexes 0 to 3 and popupViews follow this
     * same order.
     */
    private String root[] = {"\u95e8\u5e97", "\u72b6\u6001", "\u7b5b\u9009", "\u6392\u5e8f"};
    private String state[] = {"\u4e0d\u9650", "\u5df2\u51fa\u79df", "\u7a7a\u623f", "\u5df2\u9884\u8ba2",
            "\u81ea\u7528", "\u88c5\u4fee", "\u4fdd\u7559", "\u9501\u623f"};
    /**
     * Sort flags sent as queryOrderDTO; the sort picker keeps at most one of its three flags
     * non-null.
     */
    private HouseSortEntity sortEntity = new HouseSortEntity();
    private String[] sortList = {"\u4e0d\u9650", "\u6309\u623f\u6e90\u5730\u5740\u6b63\u5e8f",
            "\u6309\u623f\u6e90\u5730\u5740\u9006\u5e8f", "\u6309\u521b\u5efa\u65f6\u95f4\u6b63\u5e8f",
            "\u6309\u521b\u5efa\u65f6\u95f4\u9006\u5e8f", "\u6309\u66f4\u65b0\u65f6\u95f4\u6b63\u5e8f",
            "\u6309\u66f4\u65b0\u65f6\u95f4\u9006\u5e8f"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Display labels of the last applied bedroom and orientation choices, kept so the more-filter
     * panel can be re-checked when a menu is dismissed.
     */
    private List<String> bedroomTags = new ArrayList<>();
    private List<String> orientationTags = new ArrayList<>();
    /**
     * Store names shown in the picker; setData prepends one extra entry, so picker index i matches
     * list index i - 1.
     */
    private ArrayList<String> storeList = new ArrayList<>();
    private List<StoreEntity> list = new ArrayList<>();
    private List<HouseItemEntity> houseList = new ArrayList<>();
    private ArrayList<PictureEntity> pictureData = new ArrayList<>();

    /**
     * 1-based page number; reset to 1 on refresh and advanced by getHouseList only when more pages
     * remain.
     */
    private int current = 1;
    /**
     * Page size sent with each request.
     */
    private int size = 100;
    /**
     * -1 means no status filter, so the key is left out of the request; the status picker sets 0
     * or 1.
     */
    private int roomStatus = -1;
    /**
     * -1 means no store filter; otherwise the id parsed from the chosen StoreEntity.
     */
    private int storeId = -1;
    private int unRentedType = -1;
    /**
     * True when the next request should restart at page 1 and replace the list; hideLoading clears
     * it once the refresh spinner stops.
     */
    private boolean pullToRefresh = true;
    private String keywords;
    /**
     * Comma-joined bedroom counts and orientation values from the more-filter panel; sent even
     * when null.
     */
    private String roomNums, roomFaces;
    /**
     * Orientation option text to value, filled in initData; used both to map selected labels to
     * request values and, in reverse, to find the label for a house's roomFace.
     */
    private Map<String, String> orientationMap = new HashMap<>();
    private ArrayList<String> orientationList = new ArrayList<>();

    private HouseAdapter houseAdapter;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    @BindView(R2.id.rl_house)
    RecyclerView rlHouse;

    public static ShareHouseListFragment newInstance() {
        return new ShareHouseListFragment();
    }

    @Override
    public int setView() {
        return R.layout.activity_house_common_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHouseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectShare(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load orientation options before initDropDownMenu, because the more-filter panel is built
        // from orientationList.
        List<BasicDataEntity.OptionsBean> optionsBeans = BasicDataManager.getInstance().getBasicTag("roomFace");
        for (BasicDataEntity.OptionsBean optionsBean : optionsBeans) {
            orientationMap.put(optionsBean.getText(), optionsBean.getValue());
            orientationList.add(optionsBean.getText());
        }
        // The first request goes out before the adapter exists; results are rendered through
        // houseAdapter in getHouseList.
        requestHouseData();
        initDropDownMenu();
        initAdapter();

        // Cancelling posts a HouseSearchEvent, which hideSearch in this class subscribes to in
        // order to clear the box, hide the bar and reload.
        tvCancel.setOnClickListener(view -> {
            HouseSearchEvent event = new HouseSearchEvent();
            EventBus.getDefault().post(event);
            keywords = null;
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty trimmed text is still sent as an empty keyword, since requestHouseData
                // only omits the key when keywords is null.
                keywords = etSearch.getText().toString().trim();
                pullToRefresh = true;
                requestHouseData();
                DeviceUtils.hideSoftKeyboard(mContext, etSearch);
                return true;
            }
            return false;
        });

        // Any focus change or tap on the search box closes open drop-down panels so they do not
        // cover the keyboard.
        try {
            etSearch.setOnFocusChangeListener((v, hasFocus) -> {
                dropDownMenu.closeAllMenu();
            });
            etSearch.setOnClickListener((view) -> {
                dropDownMenu.closeAllMenu();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // Swipe refresh restarts paging: pullToRefresh makes requestHouseData reset current to 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestHouseData();
        });

        rlHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        houseAdapter = new HouseAdapter(houseList);
        rlHouse.setAdapter(houseAdapter);
        // Load-more reuses requestHouseData with pullToRefresh false (after hideLoading), so it
        // asks for the page getHouseList advanced to.
        houseAdapter.setOnLoadMoreListener(this::requestHouseData, rlHouse);

        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only room rows (item type 3) open the action popup; community (1) and building (2)
            // rows ignore clicks. The popup is kept in a field so later callbacks can dismiss it.
            if (houseList.get(position).getItemType() == 3) {
                houseItemPopupWindow = HouseItemPopupWindow.newInstance(getActivity(), houseList.get(position), 2, mPresenter);
                houseItemPopupWindow.showPop(requireActivity().getWindow().getDecorView());
            }
        });
        houseAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        // Builder receives 1, the item type given to community header rows in getHouseList; the
        // header click callbacks do nothing.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .setHeaderClickListener(new OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View view, int groupPosition, int adapterPosition) {
                    }

                    @Override
                    public void onHeaderLongClick(View view, int groupPosition, int adapterPosition) {
                    }
                })
                .setDividerId(R.drawable.divider)
                .enableDivider(true)
                .create();
        rlHouse.addItemDecoration(mHeaderItemDecoration);
    }

    private void initDropDownMenu() {
        // Tabs are created now, but popup views are attached only in setData, once the store list
        // has arrived.
        dropDownMenu.setData(Arrays.asList(root));

        filterSimpleViewHolder2 = new FilterSimpleViewHolder(mContext, Arrays.asList(state));
        // Status index to query values: index 1 gives roomStatus 1 with no unRentedType; indexes 2
        // to 7 give roomStatus 0 and unRentedType i - 1 (for example i = 3 gives 0 and 2); index 0
        // or any other index clears both to -1.
        filterSimpleViewHolder2.setOnFilterSimpleClickListener((view, i) -> {
            switch (i) {
                case 1:
                    roomStatus = 1;
                    unRentedType = -1;
                    break;
                case 2:
                    roomStatus = 0;
                    unRentedType = 1;// vacant
                    break;
                case 3:
                    roomStatus = 0;
                    unRentedType = 2;// reserved
                    break;
                case 4:
                    roomStatus = 0;
                    unRentedType = 3;// self-use
                    break;
                case 5:
                    roomStatus = 0;
                    unRentedType = 4;// under renovation
                    break;
                case 6:
                    roomStatus = 0;
                    unRentedType = 5;// retained
                    break;
                case 7:
                    roomStatus = 0;
                    unRentedType = 6;// locked
                    break;
                default:
                    roomStatus = -1;
                    unRentedType = -1;
                    break;
            }
            // Any status choice restarts paging from page 1.
            pullToRefresh = true;
            requestHouseData();
            // The tab shows the chosen status label, taken from the same array as the picker.
            dropDownMenu.setTabText(1, state[i]);
            dropDownMenu.closeMenu();
        });

        filterMoreViewHolder = new FilterMoreViewHolder(mContext, orientationList);
        // Applies the more-filter panel: remembers the chosen labels, converts them to request
        // values, updates the tab label and reloads from page 1.
        filterMoreViewHolder.setOnFilterMoreClickListener((view, bedrooms, orientations) -> {
            // These fields keep display labels, not request values, because onDismiss passes them
            // back to setChecked.
            bedroomTags.clear();
            bedroomTags.addAll(bedrooms);
            orientationTags.clear();
            orientationTags.addAll(orientations);
            // This local list shadows the field and holds orientation values looked up in
            // orientationMap; a label missing from the map adds null.
            List<String> orientationTags = new ArrayList<>();
            List<String> roomNumTags = new ArrayList<>();

            for (String orientationTag : orientations) {
                orientationTags.add(orientationMap.get(orientationTag));
            }
            // Each of the four known bedroom labels maps to a count string from 1 to 4, the last
            // one covering four or more; unknown labels are dropped.
            for (String bedroom : bedrooms) {
                switch (bedroom) {
                    case "1\u5c45":
                        roomNumTags.add("1");
                        break;
                    case "2\u5c45":
                        roomNumTags.add("2");
                        break;
                    case "3\u5c45":
                        roomNumTags.add("3");
                        break;
                    case "4\u5c45+":
                        roomNumTags.add("4");
                        break;
                    default:
                        break;
                }
            }
            // The tab shows one label when any bedroom or orientation is chosen and a different
            // one when none is.
            if (bedrooms.size() > 0 || orientations.size() > 0) {
                dropDownMenu.setTabText(2, "\u7b5b\u9009");
            } else {
                dropDownMenu.setTabText(2, "\u4e0d\u9650");
            }
            // For example bedrooms "1" and "3" with no orientations give roomNums "1,3" and
            // roomFaces from an empty list.
            roomNums = StringUtils.listToString(",", roomNumTags);
            roomFaces = StringUtils.listToString(",", orientationTags);
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.closeMenu();
        });
        // Called when any menu closes; re-applies the last applied selections to the more-filter
        // panel.
        dropDownMenu.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DropDownMenu dropDownMenu, int position) {
                if (filterMoreViewHolder != null) {
                    filterMoreViewHolder.setChecked(bedroomTags, orientationTags);
                }
            }
        });

        filterSort = new FilterSimpleViewHolder(mContext, Arrays.asList(sortList));
        // Sort index to flags: 1 and 2 set the name flag to "0" and "1", 3 and 4 the create-time
        // flag, 5 and 6 the update-time flag; each case nulls the other two, and index 0 nulls all
        // three.
        filterSort.setOnFilterSimpleClickListener((view, i) -> {
            switch (i) {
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
                default:
                    sortEntity.setIsUpdateTimeDesc(null);
                    sortEntity.setIsNameDesc(null);
                    sortEntity.setIsCreateTimeDesc(null);
                    break;
            }
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.setTabText(3, sortList[i]);
            dropDownMenu.closeMenu();
        });
        // Hidden until setData has attached all four popup views.
        dropDownMenu.setVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {
        // data is cast to a list of StoreEntity; with null data only the extra leading entry is
        // added.
        if (data != null) {
            list = (List<StoreEntity>) data;
            for (int i = 0; i < list.size(); i++) {
                storeList.add(list.get(i).getDeptName());
            }
        }
        // Leading entry that selects no store filter; it shifts every store down by one picker
        // index.
        storeList.add(0, "\u4e0d\u9650");
        // Without a context the panels can't be built, so the menu stays hidden.
        if (mContext == null) {
            return;
        }
        filterSimpleViewHolder1 = new FilterSimpleViewHolder(mContext, storeList);
        filterSimpleViewHolder1.setOnFilterSimpleClickListener((view, i) -> {
            try {
                if (i > 0) {
                    // Picker index 2 reads list.get(1); a non-numeric id throws, is caught, and
                    // leaves the tab text and reload undone.
                    storeId = Integer.valueOf(list.get(i - 1).getId());
                } else {
                    storeId = -1;
                }
                pullToRefresh = true;
                requestHouseData();
                dropDownMenu.setTabText(0, storeList.get(i));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Order must match the root tabs: store, status, more filters, sort.
        popupViews.clear();
        popupViews.add(filterSimpleViewHolder1.mContentView);
        popupViews.add(filterSimpleViewHolder2.mContentView);
        popupViews.add(filterMoreViewHolder.mContentView);
        popupViews.add(filterSort.mContentView);
        dropDownMenu.setPopupViews(popupViews);
        dropDownMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // pullToRefresh becomes false only when the spinner was showing, so a load-more after a
        // refresh keeps the advanced page number.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getUserSuccess(UserEntity user) {

    }

    @Override
    public void checkOrderPriceRegulationSuccess(HouseItemEntity houseItemEntity) {
        // houseMode is 2 by default and is replaced by the mode passed to getHouseInfo; the item's
        // room code identifies the room to check.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("houseType", houseMode);
        params.put("roomCode", houseItemEntity.getRoomCode());
        mPresenter.checkIsDefaultAdd(params, true, houseItemEntity);
    }

    @Override
    public void showSearch() {
        if (search != null) {
            // Each call flips the search bar between shown and gone.
            search.setVisibility(search.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean isAddRenter, HouseItemEntity houseItemEntity) {
        // isAddRenter true handles registering a tenant; false handles creating a reservation. A
        // null entity does nothing.
        if (entity != null) {
            if (isAddRenter) {
                if (entity.getStatus() == 1) {// vacant room: register a tenant
                    AddRenterActivity.start(houseItemEntity.getRoomCode(), 2, houseItemEntity.getHouseCode(), null);
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                } else if (entity.getStatus() == 2) {// room has a reservation: sign from it
                    AddRenterActivity.start(2, entity.getReserveNo(), houseItemEntity.getRoomCode());
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                } else if (entity.getStatus() == 3) {
                    showMessage("\u8be5\u623f\u6e90\u5df2\u88ab\u9884\u5b9a\u7b49\u5f85\u652f\u4ed8\uff0c\u4e0d\u80fd\u53d1\u8d77\u767b\u8bb0\u79df\u5ba2\u64cd\u4f5c");
                } else if (entity.getStatus() == 6) { // room already rented
                    showMessage("\u8be5\u623f\u95f4\u5df2\u51fa\u79df,\u4e0d\u80fd\u767b\u8bb0\u79df\u5ba2");
                }
            } else {
                // For reservations, statuses 2, 3 and 6 block with a message; every other status
                // opens the reservation screen.
                if (entity.getStatus() == 2) {
                    showMessage("\u8be5\u623f\u6e90\u5df2\u7ecf\u6709\u4e00\u4e2a\u9884\u5b9a\u5355 \uff0c\u4e0d\u80fd\u91cd\u590d\u9884\u5b9a\uff01");
                } else if (entity.getStatus() == 3) {
                    showMessage("\u8be5\u623f\u6e90\u5df2\u88ab\u9884\u5b9a\u7b49\u5f85\u652f\u4ed8\uff0c\u4e0d\u80fd\u53d1\u8d77\u767b\u8bb0\u9884\u5b9a\u64cd\u4f5c");
                }  else if (entity.getStatus() == 6) {
                    showMessage("\u8be5\u623f\u6e90\u5df2\u7ecf\u6709\u4e00\u4e2a\u9884\u5b9a\u8f6c\u7b7e\u7ea6\u8ba2\u5355 \uff0c\u4e0d\u80fd\u91cd\u590d\u9884\u5b9a\uff01");
                }  else {
                    // The last argument tells the reservation screen whether the room's status is
                    // 1.
                    Router.provide(LeaseRouter.class).goAddReservationActivity(houseItemEntity.getRoomCode(), 2, houseItemEntity.getHouseCode(), houseItemEntity.getConcatAddress(), houseItemEntity.getCommunityName(), houseItemEntity.getRentEndTime(), houseItemEntity.getRoomStatus() == 1);
                    if (houseItemPopupWindow != null) {
                        houseItemPopupWindow.dismiss();
                    }
                }
            }

        }
    }

    /**
     * Price change audit call succeeded.
     *
     * @param priceChangeEntity
     * @param houseItemEntity
     */
    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity priceChangeEntity, HouseItemEntity houseItemEntity) {
        // Builds the input for the price-change screen; the current rent comes from the audit
        // result and the room details from the list item. A null result does nothing.
        if (priceChangeEntity != null) {
            PriceChangeHouseEntity priceChangeHouseEntity = new PriceChangeHouseEntity();
            priceChangeHouseEntity.setPrice(priceChangeEntity.getOriginalRent());
            priceChangeHouseEntity.setHouseCode(houseItemEntity.getHouseCode());
            priceChangeHouseEntity.setHouseType(houseMode);
            priceChangeHouseEntity.setRoomCode(houseItemEntity.getRoomCode());
            priceChangeHouseEntity.setRoomName(houseItemEntity.getFullRoomName());
            priceChangeHouseEntity.setStoreName(houseItemEntity.getStoreName());
            PriceChangeActivity.start(priceChangeHouseEntity);
            if (houseItemPopupWindow != null) {
                houseItemPopupWindow.dismiss();
            }
        }

    }

    @Override
    public void getHouseList(HouseDataEntity houseBaseEntity) {
        // Page 1 replaces the list; later pages append to it.
        if (current == 1) {
            houseList.clear();
        }
        // Flattens the tree in order: one type 1 row per community, then for each building a type
        // 2 row followed by its type 3 room rows. Null records, buildings and rooms are skipped.
        if (houseBaseEntity != null && !ListUtils.isEmpty(houseBaseEntity.getRecords())) {
            List<HouseDataEntity.RecordsBean> records = houseBaseEntity.getRecords();
            int recordSize = records.size();
            for (int i = 0; i < recordSize; i++) {
                HouseDataEntity.RecordsBean recordsBean = records.get(i);
                if (recordsBean != null) {
                    HouseItemEntity houseItemEntity = new HouseItemEntity();
                    houseItemEntity.setCommunityName(recordsBean.getCommunityName());
                    // Community rows carry only the community name and room count.
                    houseItemEntity.setItemType(1);
                    houseItemEntity.setRoomNum(recordsBean.getRoomNum());
                    houseList.add(houseItemEntity);
                    List<HouseDataEntity.RecordsBean.BuildingListBean> buildingListBeans = recordsBean.getBuildingList();
                    if (!ListUtils.isEmpty(buildingListBeans)) {
                        int buildingSize = buildingListBeans.size();
                        for (int j = 0; j < buildingSize; j++) {
                            HouseDataEntity.RecordsBean.BuildingListBean buildingListBean = buildingListBeans.get(j);
                            if (buildingListBean != null) {
                                HouseItemEntity houseItemEntityBuilding = new HouseItemEntity();
                                houseItemEntityBuilding.setFlatBuilding(buildingListBean.getFlatBuilding());
                                houseItemEntityBuilding.setItemType(2);
                                houseList.add(houseItemEntityBuilding);
                                List<HouseDataEntity.RecordsBean.BuildingListBean.RoomListBean> roomList = buildingListBean.getRoomList();
                                if (!ListUtils.isEmpty(roomList)) {
                                    int roomSize = roomList.size();
                                    for (int k = 0; k < roomSize; k++) {
                                        HouseDataEntity.RecordsBean.BuildingListBean.RoomListBean roomListBean = roomList.get(k);
                                        if (roomListBean != null) {
                                            // Rooms are copied by serializing the room bean to
                                            // JSON and parsing it as HouseItemEntity, so only
                                            // fields with matching JSON names carry over.
                                            HouseItemEntity houseItem = GsonUtils.fromJson(GsonUtils.toJson(roomListBean), HouseItemEntity.class);
                                            if (houseItem != null) {
                                                houseItem.setItemType(3);
                                                houseList.add(houseItem);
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
        if (houseBaseEntity != null) {
            // With pages = 3: the page 1 response moves current to 2, the page 2 response moves it
            // to 3, and the page 3 response hits current >= pages and ends load-more. A null
            // response changes no paging state.
            if (current >= houseBaseEntity.getPages()) {
                houseAdapter.loadMoreEnd();
            } else {
                houseAdapter.loadMoreComplete();
                current++;
            }
        }
        // Redraws the whole list after any response, including a null one.
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStoreList(List<StoreEntity> entities) {

    }

    @Override
    public void estateList(List<EstateEntity> entities) {

    }

    /**
     * Share-flow state: the room popup, the last loaded detail, the index of the selected room in
     * its rooms list, and the share entities filled by the init* helpers.
     */
    private HouseItemPopupWindow houseItemPopupWindow;
    private HouseDetailEntity houseDetailEntity;
    /**
     * Set by initAddress for shared rent only; otherwise it keeps its previous value, 0 at first.
     */
    private int housePosition;
    private String roomCode;
    /**
     * 1 means whole rent and 2 shared rent, as documented on getHouseInfo; the init* helpers
     * branch on it.
     */
    private int houseMode = 2;
    private ShareEntity shareEntity = new ShareEntity();
    private ShareEntity.HouseDetailEntity shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();
    private SharePopWindow sharePopWindow;

    /**
     * Splits the returned house detail into the share entity and shows the share window.
     *
     * @param info
     * @param houseMode    1 whole rent, 2 shared rent
     * @param houseItemEntity
     */
    @Override
    public void getHouseInfo(HouseDetailEntity info, int houseMode, HouseItemEntity houseItemEntity) {
        // Any exception in the helpers below is printed and the share window is not shown.
        try {
            houseDetailEntity = info;
            shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();
            roomCode = houseItemEntity.getRoomCode();
            this.houseMode = houseMode;

            // initAddress must run first because it sets housePosition, which the other helpers
            // use to pick the room.
            initAddress();
            initPicture();
            initRentPrice();
            // initHouseInfo runs after this. For shared rent it keeps the area written here.
            initRoomInfo();
            initHouseInfo();
            initOtherInfo();
            shareHouseDetailEntity.setHouseCode(houseItemEntity.getHouseCode());
            shareHouseDetailEntity.setRoomCode(roomCode);
            shareHouseDetailEntity.setHouseMode(houseMode);
            shareEntity.setHouseDetailEntity(shareHouseDetailEntity);
            // Link to the H5 page built from the house type, house code and room code.
            shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + houseMode + "&houseCode=" + houseItemEntity.getHouseCode() + "&roomCode=" + roomCode;
            shareEntity.resource = 1;
            // Shows the share window with a poster over the activity's decor view; desPopWindow
            // later dismisses it.
            sharePopWindow = SharePopWindow.getInstance(getActivity()).hasPoster(true).setShareEntity(shareEntity).initData().initView()
                    .showMoreWindow(getActivity().getWindow().getDecorView());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Other info of the selected room.
     */
    private void initOtherInfo() {
        // The room description overrides nothing else; when it is empty, houseInfo keeps whatever
        // value it already had.
        if (houseDetailEntity != null && houseDetailEntity.getRooms() != null && houseDetailEntity.getRooms().size() > 0 && houseDetailEntity.getRooms().get(housePosition) != null && houseDetailEntity.getRooms().get(housePosition).getOtherInfo() != null
        ) {
            HouseDetailEntity.RoomsBean.OtherInfoBean otherInfoBean = houseDetailEntity.getRooms().get(housePosition).getOtherInfo();
            // room description
            if (!TextUtils.isEmpty(otherInfoBean.getRoomDesc())) {
                shareHouseDetailEntity.setHouseInfo(otherInfoBean.getRoomDesc());
            }
        }
    }

    /**
     * House info: layout, area, orientation, decoration and floor.
     *
     */
    private void initHouseInfo() {
        // Fills layout, house area, orientation, decoration level and floor; with no house info
        // none of them is set.
        if (houseDetailEntity != null && houseDetailEntity.getHouseInfo() != null) {
            HouseDetailEntity.HouseInfoBean houseInfoBean = houseDetailEntity.getHouseInfo();

            // Decoration options map value to text, the reverse of orientationMap.
            Map<String, String> decorateLevelMap = new HashMap<>();
            List<BasicDataEntity.OptionsBean> existDecorateList = BasicDataManager.getInstance().getBasicTag("decorateLevel");
            for (BasicDataEntity.OptionsBean optionsBean : existDecorateList) {
                decorateLevelMap.put(optionsBean.getValue(), optionsBean.getText());
            }

            // layout
            StringBuilder redStr = new StringBuilder();
            // Layout text joins room, hall, kitchen and toilet counts, each followed by its unit
            // character; a hall, kitchen or toilet count of zero or less prints as 0.
            redStr.append(houseInfoBean.getRoomNum()).append("\u5ba4").append(houseInfoBean.getHallNum() > 0 ? (houseInfoBean.getHallNum() + "\u5385") : "0\u5385").append(houseInfoBean.getKitchenNum() > 0 ? (houseInfoBean.getKitchenNum() + "\u53a8") : "0\u53a8").append(houseInfoBean.getToiletNum() > 0 ? (houseInfoBean.getToiletNum() + "\u536b") : "0\u536b");
            shareHouseDetailEntity.setHouseType(redStr.toString());

            // layout: when remodeled, show the remodeled layout
            if (houseInfoBean.getRemouldStat() == 1 && houseInfoBean.getRemouldLayout() != null) {
                // A remodeled layout replaces the text built just above.
                HouseDetailEntity.HouseInfoBean.RemouldLayoutBean remouldLayoutInfo = houseInfoBean.getRemouldLayout();

                StringBuilder redStrChange = new StringBuilder();
                redStrChange.append(remouldLayoutInfo.getRoomNum()).append("\u5ba4").append(remouldLayoutInfo.getHallNum() > 0 ? (remouldLayoutInfo.getHallNum() + "\u5385") : "0\u5385").append(remouldLayoutInfo.getKitchenNum() > 0 ? (remouldLayoutInfo.getKitchenNum() + "\u53a8") : "0\u53a8").append(remouldLayoutInfo.getToiletNum() > 0 ? (remouldLayoutInfo.getToiletNum() + "\u536b") : "0\u536b");
                shareHouseDetailEntity.setHouseType(redStrChange.toString());
            }

            // house area, only for whole rent
            if (houseInfoBean.getHouseArea() > 0) {
                // House area is written only for whole rent. With no positive area, whole rent
                // gets "--", while shared rent keeps the room area written by initRoomInfo. For
                // example, mode 2 with house area 90 and room area 15 keeps the room area.
                if (houseMode == 1) {
                    shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), houseInfoBean.getHouseArea()) + "m\u00b2");
                }
            } else if (houseMode != 2) {
                shareHouseDetailEntity.setHouseArea("--");
            }
            // orientation
            String roomFaceText = "";
            // Reverse lookup of roomFace by comparing string forms of the values; when several
            // keys match, the last one in HashMap iteration order wins, and no match gives "---".
            for (String key : orientationMap.keySet()) {
                if (orientationMap.get(key) != null && String.valueOf(orientationMap.get(key)).equals(String.valueOf(houseInfoBean.getRoomFace()))) {
                    roomFaceText = key;
                }
            }
            if (!TextUtils.isEmpty(roomFaceText)) {
                shareHouseDetailEntity.setHouseOrientation(roomFaceText);
            } else {
                shareHouseDetailEntity.setHouseOrientation("---");
            }
            // decoration level
            if (TextUtils.isEmpty(decorateLevelMap.get(String.valueOf(houseInfoBean.getDecorateLevel())))) {
                // A decoration level with no matching option text shows "--".
                shareHouseDetailEntity.setHouseFinish("--");
            } else {
                shareHouseDetailEntity.setHouseFinish(decorateLevelMap.get(String.valueOf(houseInfoBean.getDecorateLevel())));
            }
            // floor
            if (TextUtils.isEmpty(houseInfoBean.getCurrentFloor()) || TextUtils.isEmpty(houseInfoBean.getTotalFloor())) {
                // The floor is shown as current/total only when both parts are present.
                shareHouseDetailEntity.setHouseLevel("--");

            } else {
                shareHouseDetailEntity.setHouseLevel(houseInfoBean.getCurrentFloor() + "/" + houseInfoBean.getTotalFloor());
            }
        }
    }

    private void initRoomInfo() {
        // Only runs when the selected room has room info; housePosition must already be set by
        // initAddress.
        if (houseDetailEntity != null && houseDetailEntity.getRooms() != null && houseDetailEntity.getRooms().size() > 0
                && houseDetailEntity.getRooms().get(housePosition) != null && houseDetailEntity.getRooms().get(housePosition).getRoomInfo() != null) {
            HouseDetailEntity.RoomsBean.RoomInfoBean roomInfo = houseDetailEntity.getRooms().get(housePosition).getRoomInfo();
            // room area, only for shared rent
            if (roomInfo.getRoomArea() > 0 && houseMode == 2) {
                shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), roomInfo.getRoomArea()) + "m\u00b2");
            } else if (houseMode == 2) {
                shareHouseDetailEntity.setHouseArea("--");
            }

            // Despite the variable name, this map holds room item tag options, value to text.
            Map<String, String> decorateLevelMap = new HashMap<>();
            List<BasicDataEntity.OptionsBean> existDecorateList = BasicDataManager.getInstance().getBasicTag("roomItemTag");
            for (BasicDataEntity.OptionsBean optionsBean : existDecorateList) {
                decorateLevelMap.put(optionsBean.getValue(), optionsBean.getText());
            }
            List<String> iconsList = roomInfo.getRoomItemTagList();
            List<String> iconNameList = new ArrayList<>();
            // Tags with no option text are dropped; a null tag list throws and is caught in
            // getHouseInfo.
            for (int i = 0; i < iconsList.size(); i++) {
                if (!TextUtils.isEmpty(decorateLevelMap.get(iconsList.get(i)))) {
                    iconNameList.add(decorateLevelMap.get(iconsList.get(i)));
                }
            }
            shareHouseDetailEntity.setRoomItemTagList(iconNameList);
            // facilities: the room's own, otherwise the house's
            List<String> facilityItemList = roomInfo.getFacilityItemList();
            // An empty room facility list falls back to the house's list, which may itself be
            // null.
            if (facilityItemList != null && facilityItemList.size() > 0) {
                shareHouseDetailEntity.setFacilityItemList(facilityItemList);
            } else if (houseDetailEntity != null && houseDetailEntity.getHouseInfo() != null) {
                facilityItemList = houseDetailEntity.getHouseInfo().getFacilityItemList();
                shareHouseDetailEntity.setFacilityItemList(facilityItemList);
            }
        }
    }

    /**
     * Rent price info of the selected room.
     *
     */
    private void initRentPrice() {

        // Only the first rent type of the selected room is used.
        if (houseDetailEntity != null && houseDetailEntity.getRooms() != null && houseDetailEntity.getRooms().size() > 0
                && houseDetailEntity.getRooms().get(housePosition) != null && houseDetailEntity.getRooms().get(housePosition).getRentTypes() != null
                && houseDetailEntity.getRooms().get(housePosition).getRentTypes().size() > 0) {
            HouseDetailEntity.RoomsBean.RentTypesBean rentTypesBean = houseDetailEntity.getRooms().get(housePosition).getRentTypes().get(0);

            // payment type
            if (!TextUtils.isEmpty(rentTypesBean.getPayType())) {
                shareHouseDetailEntity.setPayType(rentTypesBean.getPayType());
            }
            // monthly rent, not shown when unset
            if (rentTypesBean.getRentMonthPrice() > 0) {
                // The cast drops the fraction, so 2500.9 shows as 2500 followed by the per-month
                // suffix; a price of zero or less leaves the price unset.
                shareHouseDetailEntity.setHousePrice((int) rentTypesBean.getRentMonthPrice() + "/\u6708");
            }

        }
    }

    private void initPicture() {
        // Cleared each time so pictures from a previously shared house don't carry over.
        pictureData.clear();
        if (houseDetailEntity != null && !ListUtils.isEmpty(houseDetailEntity.getRooms())) {
            HouseDetailEntity.RoomsBean roomsBean = houseDetailEntity.getRooms().get(housePosition);
            if (roomsBean != null) {
                // Reads the mode from the detail rather than the houseMode field. Whole rent uses
                // only common pictures; otherwise room pictures come first, then common ones.
                if (houseDetailEntity.getHouseMode() == 1) {
                    if (!ListUtils.isEmpty(roomsBean.getCommonPis())) {
                        this.pictureData.addAll(roomsBean.getCommonPis());
                    }
                } else {
                    if (!ListUtils.isEmpty(roomsBean.getPics())) {
                        this.pictureData.addAll(roomsBean.getPics());
                    }
                    if (!ListUtils.isEmpty(roomsBean.getCommonPis())) {
                        this.pictureData.addAll(roomsBean.getCommonPis());
                    }
                }
            }
            // The first collected picture becomes the share picture; with none, an empty URL is
            // set.
            if (pictureData != null && pictureData.size() > 0) {
                // first picture is used as the share picture
                shareHouseDetailEntity.setHousePicture(pictureData.get(0).getPicUrl());

            } else {
                shareHouseDetailEntity.setHousePicture("");
            }
        }
    }

    /**
     * Sets the share address and finds the position of the selected room.
     */
    private void initAddress() {
        // Assumes a loaded detail; a null detail or address throws and is caught in getHouseInfo.
        HouseDetailEntity.AddressConcatBean addressConcatBean = houseDetailEntity.getAddressConcat();
        if (houseDetailEntity.getHouseMode() == 2) {
            // Scans every room for the selected room code; on a match it records the index and
            // builds the address from the shared-rent prefix, the flat info and the room name.
            for (int i = 0; i < houseDetailEntity.getRooms().size(); i++) {
                ShareHouseTypeEntity shareHouseTypeEntity = new ShareHouseTypeEntity();
                shareHouseTypeEntity.setName(houseDetailEntity.getRooms().get(i).getRoomName());
                String rentCode = houseDetailEntity.getRooms().get(i).getRoomCode();
                // If no room code matches, housePosition and the address keep their earlier
                // values.
                if (TextUtils.equals(rentCode, roomCode)) {
                    housePosition = i;
                    shareHouseDetailEntity.setHouseAddress("\u5408\u79df\u00b7" + addressConcatBean.getFlatNoInfo() + "\u00b7" + shareHouseTypeEntity.getName());
                }
            }
        } else {
            // Whole rent uses a different prefix with the flat info only and does not touch
            // housePosition.
            shareHouseDetailEntity.setHouseAddress("\u6574\u79df\u00b7" + addressConcatBean.getFlatNoInfo());
        }
    }

    @Override
    public void concentrateHouseList(EstateHouseDataEntity estateHouseDataEntity) {

    }

    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity entity, int houseType, String roomCode, String houseCode) {

    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity dataObjEntity, EstateMultiItemEntity item) {

    }

    @Override
    public void checkOrderPriceRegulationSuccess(EstateMultiItemEntity entity) {

    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean isAddRenter, EstateMultiItemEntity item) {

    }

    /**
     * Batch delete succeeded: reload the house list.
     */
    @Override
    public void batchDeleteHouseSuccess() {
        pullToRefresh = true;
        requestHouseData();
    }

    /**
     * Requests the house list.
     */
    public void requestHouseData() {
        // houseMode 2 restricts the query to shared rent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("houseMode", 2);
        // A refresh or filter change restarts from page 1; load-more keeps current as advanced by
        // getHouseList.
        if (pullToRefresh)
            current = 1;
        params.put("current", current);
        params.put("size", size);
        // Null values are still put into the map for these two keys.
        params.put("roomNums", roomNums);
        params.put("roomFaces", roomFaces);
        if (keywords != null) {
            params.put("keyword", keywords);
        }
        // The map is new, so remove only keeps the key absent; -1 means no filter for status,
        // store and unRentedType alike.
        if (roomStatus == -1) {
            params.remove("roomStatus");
        } else {
            params.put("roomStatus", roomStatus);
        }
        // The sort entity is sent as it is, with its unused flags null.
        params.put("queryOrderDTO", sortEntity);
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

        // Skipped when the presenter has not been injected yet.
        if (mPresenter != null)
            mPresenter.getHouseList(params, pullToRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWholeHouseList(UpdateHouseListEvent event) {
        // Only updates for shared rent (mode 2) reload this list, from page 1.
        if (event.getHouseMode() == 2) {
            pullToRefresh = true;
            requestHouseData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideSearch(HouseSearchEvent event) {
        // Clears the keyword so the reload drops the keyword key, then hides the search bar.
        keywords = null;
        etSearch.setText("");
        search.setVisibility(View.GONE);
        pullToRefresh = true;
        requestHouseData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(DestroyPopEvent destroyPopEvent) {
        // Closes and releases the share window only when the event asks for it; the field is
        // nulled so a later event does nothing.
        if (destroyPopEvent.isDestory()) {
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

}

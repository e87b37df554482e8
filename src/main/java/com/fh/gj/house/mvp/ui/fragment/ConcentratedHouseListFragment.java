/*
 * Shows a project's houses in a pinned-header list, with a drop-down menu of three tabs (estate,
 * room status, more filters) and a search bar. initData fills the status options, builds the
 * status tab and the adapter, and asks the presenter for estates. estateList then builds the
 * estate and more-filter tabs and makes the first house request. Every filter change, search,
 * refresh, event or load-more goes through requestHouseData, which reads the shared filter fields
 * and paging fields (current, pullToRefresh). concentrateHouseList turns each page into header,
 * floor-title and room rows. Room clicks open a popup, and its results come back through callbacks
 * that open other screens or a share popup.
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
import com.fh.gj.house.entity.PriceChangeEntity;
import com.fh.gj.house.entity.PriceChangeHouseEntity;
import com.fh.gj.house.event.DestroyPopEvent;
import com.fh.gj.house.event.HouseSearchEvent;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
import com.fh.gj.house.mvp.ui.activity.PriceChangeActivity;
import com.fh.gj.house.mvp.ui.adapter.EstateHouseAdapter;
import com.fh.gj.house.mvp.ui.popup.EstateHouseItemPopupWindow;
import com.fh.gj.res.BaseCommonFragment;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.ShareEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.BasicDataManager;
import com.fh.gj.res.manager.EstateBasicDataManager;
import com.fh.gj.res.other.SharePopWindow;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.drop.DropDownMenu;
import com.fh.gj.res.widget.drop.FilterConcentrateMoreViewHolder;
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目房源
 */
public class ConcentratedHouseListFragment extends BaseCommonFragment<HouseListPresenter> implements HouseListContract.View {


    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.search)
    RelativeLayout search;
    @BindView(R2.id.rl_house)
    RecyclerView rlHouse;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Tab titles by index: 0 estate, 1 status, 2 more filters. Every setTabText index and the
     * order of popupViews in estateList rely on this order.
     */
    private String[] root = {"公寓", "状态", "筛选"};
    private EstateHouseAdapter houseAdapter;
    //房源状态下拉
    private FilterSimpleViewHolder filterSimpleViewHolder2;
    //公寓下拉
    private FilterSimpleViewHolder filterSimpleViewHolder1;
    private FilterConcentrateMoreViewHolder filterConcentrateMoreViewHolder;
    private List<View> popupViews = new ArrayList<>();
    private EstateHouseItemPopupWindow estateHouseItemPopupWindow;
    private List<String> estateStringList = new ArrayList<>();
    private List<EstateEntity> estateEntityList = new ArrayList<>();
    private List<EstateMultiItemEntity> estateItemList = new ArrayList<>();
    /**
     * Status filter value. 0 means no filter, and requestHouseData leaves the parameter out in
     * that case.
     */
    private int searchRoomStatus = 0;
    /**
     * Search text from the keyboard's search action. Null means no keyword parameter; hideSearch
     * sets it back to null, while an empty string is still sent.
     */
    private String keywords;
    /**
     * Page number for the next request. requestHouseData resets it to 1 when pullToRefresh is set,
     * and concentrateHouseList increments it while more pages remain.
     */
    private int current = 1;
    /**
     * Floor number of the last floor row on the previous page, so a page that continues the same
     * floor adds no second title row. -1 means no floor yet; it is reset on every header row.
     */
    private int lastEstateFloorSeq = -1;
    /**
     * Selected estate, sent as estateName. The estate tab also compares against it to tell a new
     * estate from re-selecting the same one.
     */
    private String estateName;
    //房源状态列表
    private List<String> statusList = new ArrayList<>();
    /**
     * Maps status display text to its value string, which the status tab parses into
     * searchRoomStatus.
     */
    private Map<String, String> statusMap = new HashMap<>();
    //楼层列表
    private ArrayList<String> floorList = new ArrayList<>();
    /**
     * When true, the next request asks for page 1 and the result replaces the list. hideLoading
     * clears it once a shown refresh spinner stops, so later load-more requests continue paging.
     */
    private boolean pullToRefresh = true;
    /**
     * Maps floor display text to its value for the selected estate. The same text-to-value layout
     * is used by houseTypeMap and orientationMap.
     */
    private Map<String, String> floorMap = new HashMap<>();
    //户型列表
    private ArrayList<String> houseTypeList = new ArrayList<>();
    private Map<String, String> houseTypeMap = new HashMap<>();
    //朝向列表
    private ArrayList<String> orientationList = new ArrayList<>();
    /**
     * Floor texts last confirmed in the more-filter. Together with the other two tag lists they
     * restore the filter's checks whenever the menu is dismissed.
     */
    private List<String> floorTags = new ArrayList<>();
    private Map<String, String> orientationMap = new HashMap<>();
    private List<String> houseTypeTags = new ArrayList<>();
    private List<String> orientationTags = new ArrayList<>();
    /**
     * Values mapped from the confirmed tags. Each of the three lists is sent only when it is
     * non-empty.
     */
    private List<String> currentFloorsValueList = new ArrayList<>();
    private List<String> layoutCodesValueList = new ArrayList<>();
    private List<String> roomFacesValueList = new ArrayList<>();
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * Detail of the house being shared; the init methods below read it.
     */
    private EstateHouseDetailEntity houseDetailEntity;
    private SharePopWindow sharePopWindow;
    /**
     * shareEntity is reused for every house. shareHouseDetailEntity is replaced for each house, so
     * fields the init methods leave unset stay empty. initPicture writes an empty string when there
     * is no picture.
     */
    private ShareEntity shareEntity = new ShareEntity();
    private ShareEntity.HouseDetailEntity shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();

    public static ConcentratedHouseListFragment newInstance() {
        return new ConcentratedHouseListFragment();
    }

    @Override
    public int setView() {
        // Layout that holds the menu, search bar, refresh layout and list bound above.
        return R.layout.activity_house_common_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, and
        // injects this fragment.
        DaggerHouseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().injectConcentrated(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Each option's text is added to the list in option order and mapped to its value.
        for (BasicDataEntity.OptionsBean basicTag : EstateBasicDataManager.getInstance().getBasicTag("searchRoomStatus")) {
            statusMap.put(basicTag.getText(), basicTag.getValue());
            statusList.add(basicTag.getText());
        }
        // "不限" is inserted at index 0 after the loop, so position 0 means no filter. For options A
        // and B the list becomes [不限, A, B], and picking position 2 looks up statusMap.get("B").
        statusList.add(0, "不限");
        initDropDownMenu();
        initAdapter();
        // Only the estate list is requested here; the estate and more tabs and the first house
        // request are built in estateList when it arrives.
        if (mPresenter != null) mPresenter.getEstateList();
        // Cancel posts a HouseSearchEvent; hideSearch below subscribes to that event type.
        tvCancel.setOnClickListener(v -> {
            HouseSearchEvent houseSearchEvent = new HouseSearchEvent();
            EventBus.getDefault().post(houseSearchEvent);

        });
        // On the keyboard's search action, the trimmed text becomes keywords and page 1 is
        // requested. Returning true consumes the action, and any other action returns false.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.getText().toString().trim();
                pullToRefresh = true;
                requestHouseData();
                DeviceUtils.hideSoftKeyboard(mContext, etSearch);
                return true;
            }
            return false;
        });
        // Focusing or tapping the search box closes any open drop-down so it does not cover the
        // keyboard.
        try {
            etSearch.setOnFocusChangeListener((v, hasFocus) -> {
                dropDownMenu.closeAllMenu();
            });
            etSearch.setOnClickListener(v -> {
                dropDownMenu.closeAllMenu();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up pull-to-refresh, the list, load-more, room clicks, the empty view and the pinned
     * header decoration.
     */
    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.font_4680FF));
        // A refresh reloads page 1 and also asks for estates again. estateList ignores an
        // unchanged estate list, so normally only this one house request is made.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            requestHouseData();
            if (mPresenter != null) {
                mPresenter.getEstateList();
            }
        });
        rlHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        houseAdapter = new EstateHouseAdapter(estateItemList);
        rlHouse.setAdapter(houseAdapter);
        // Load-more reuses requestHouseData. It continues at page current because hideLoading has
        // cleared pullToRefresh by then.
        houseAdapter.setOnLoadMoreListener(this::requestHouseData, rlHouse);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only room rows (TYPE_DATA) react to clicks; header and floor-title rows are ignored.
            // The fast-click guard is keyed on the clicked view's id.
            if (estateItemList.get(position).getItemType() == EstateMultiItemEntity.TYPE_DATA) {
                if (FastClickUtils.isNoFastClick(view.getId())) {
                    // The popup gets the room row, the same 3 this class sends as houseType, and
                    // the presenter. Its actions come back through the callbacks below.
                    estateHouseItemPopupWindow = EstateHouseItemPopupWindow.newInstance(getActivity(), estateItemList.get(position), 3, mPresenter);
                    estateHouseItemPopupWindow.showPop(requireActivity().getWindow().getDecorView());
                }
            }
        });
        houseAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.include_empty_or_network, null));
        //粘性吸顶头部
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .setHeaderClickListener(new OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View headerView, int adapterPosition, int adapterId) {

                    }

                    @Override
                    public void onHeaderLongClick(View headerView, int adapterPosition, int adapterId) {

                    }
                })
                .setDividerId(R.drawable.divider)
                .enableDivider(true)
                .create();
        // Attaches the pinned-header decoration built above, which has empty click handlers and a
        // divider.
        rlHouse.addItemDecoration(mHeaderItemDecoration);
    }

    /**
     * Sets the tab titles and builds only the status tab. The estate and more-filter holders and
     * setPopupViews come later in estateList, so the menu is incomplete until then.
     */
    private void initDropDownMenu() {
        dropDownMenu.setData(Arrays.asList(root));


        filterSimpleViewHolder2 = new FilterSimpleViewHolder(mContext, statusList);
        filterSimpleViewHolder2.setOnFilterSimpleClickListener((popup, position) -> {


            // Non-zero positions are looked up in statusMap and parsed as an integer.
            // requireNonNull throws if a text has no value.
            if (position > 0) {
                searchRoomStatus = Integer.valueOf(Objects.requireNonNull(statusMap.get(statusList.get(position))));
            } else {
                searchRoomStatus = 0;
            }


            pullToRefresh = true;
            requestHouseData();
            // Tab 1 shows the chosen status text, including "不限" for position 0.
            dropDownMenu.setTabText(1, statusList.get(position));
            dropDownMenu.closeMenu();
        });
    }

    @Override
    public void showLoading() {
        // Shows the refresh spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (swipeRefreshLayout.isRefreshing()) {
            pullToRefresh = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 房源详情
     *
     * @param houseDetailEntity 房源数据
     * @param houseType         房源类型
     * @param houseCode         房源code
     * @param roomCode          房间code
     */
    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity houseDetailEntity, int houseType,
                                      String houseCode, String roomCode) {
        // A fresh share detail is made for each house and filled by the init steps; the reused
        // shareEntity then points to it. Any exception from the steps or the popup is caught and
        // printed, and then no popup is shown.
        try {
            this.houseDetailEntity = houseDetailEntity;
            shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();
            initAddress();
            initPicture();
            initRentPrice();
            initRoomInfo();
            initOtherInfo();

            shareHouseDetailEntity.setHouseMode(3);
            shareHouseDetailEntity.setHouseCode(houseCode);
            shareHouseDetailEntity.setRoomCode(roomCode);
            shareEntity.setHouseDetailEntity(shareHouseDetailEntity);
            // Example: houseType 3, houseCode H1 and roomCode R1 give APP_DOMAIN_H5 followed by
            // "house?houseType=3&houseCode=H1&roomCode=R1".
            shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + houseType + "&houseCode=" + houseCode + "&roomCode=" + roomCode;
            shareEntity.resource = 1;
            // The share popup is kept in a field so desPopWindow can dismiss and release it.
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
     * The room description becomes the share's house info only when it is non-empty.
     */
    private void initOtherInfo() {
        if (houseDetailEntity != null && houseDetailEntity.getOtherInfo() != null) {
            EstateHouseDetailEntity.OtherInfoBean bean = houseDetailEntity.getOtherInfo();
            if (!TextUtils.isEmpty(bean.getRoomDesc())) {
                shareHouseDetailEntity.setHouseInfo(bean.getRoomDesc());
            }

        }
    }

    /**
     * Fills layout text, area, orientation, room tags and facilities from the room info. Nothing
     * is set when room info is null.
     */
    private void initRoomInfo() {
        if (houseDetailEntity != null && houseDetailEntity.getRoomInfo() != null) {
            EstateHouseDetailEntity.RoomInfoBean bean = houseDetailEntity.getRoomInfo();


            // Example: 2 rooms, 1 hall, 0 kitchens and 1 toilet give "2室1厅0厨1卫". Hall, kitchen or
            // toilet counts of 0 or less all print as 0.
            shareHouseDetailEntity.setHouseType(bean.getRoomNum() + "室" + (bean.getHallNum() > 0 ? bean.getHallNum() + "厅" : "0厅") + (bean.getKitchenNum() > 0 ? bean.getKitchenNum() + "厨" : "0厨") + (bean.getToiletNum() > 0 ? bean.getToiletNum() + "卫" : "0卫"));


            if (bean.getRoomArea() > 0) {
                // The area is formatted with the decimal string resource and gets "m²" appended.
                // It is skipped when the area is 0 or less.
                shareHouseDetailEntity.setHouseArea(String.format("%sm²", String.format(getResources().getString(R.string.decimal), bean.getRoomArea())));
            }
            String houseArea = "";
            // Reverse lookup in orientationMap: a key is taken when its value's string form equals
            // the room face's string form, and the last match wins. The map holds the selected
            // estate's options, so with no match no orientation is set.
            for (String key : orientationMap.keySet()) {
                if (orientationMap.get(key) != null && String.valueOf(orientationMap.get(key)).equals(String.valueOf(bean.getRoomFace()))) {
                    houseArea = key;
                }
            }
            if (!TextUtils.isEmpty(houseArea)) {
                shareHouseDetailEntity.setHouseOrientation(houseArea);
            }


            List<String> itemBeans = bean.getRoomItemTagList();
            List<String> otherItems = new ArrayList<>();
            Map<String, String> roomItemTagMap = new HashMap<>();
            // Unlike the filter maps, this map goes from value to text, because the room carries
            // tag codes.
            for (BasicDataEntity.OptionsBean optionsBean : BasicDataManager.getInstance().getBasicTag("roomItemTag")) {
                roomItemTagMap.put(optionsBean.getValue(), optionsBean.getText());
            }
            // Tag codes are turned into their display text, and codes without text are left out.
            if (itemBeans != null) for (String tag : itemBeans) {
                if (!TextUtils.isEmpty(roomItemTagMap.get(tag))) otherItems.add(roomItemTagMap.get(tag));
            }
            shareHouseDetailEntity.setRoomItemTagList(otherItems);
            // The layout facility list is passed to the share as it stands.
            if (houseDetailEntity != null) {
                List<String> itemList = houseDetailEntity.getLayoutFacilityItemList();

                shareHouseDetailEntity.setFacilityItemList(itemList);

            }

        }
    }

    /**
     * Only the first rent type is used; with no rent types the price stays unset. The pay type is
     * copied when non-empty. The monthly price is cut to an int, so 2500.8 gives "2500/月", and 0
     * or less gives "--".
     */
    private void initRentPrice() {
        if (houseDetailEntity != null) {
            if (houseDetailEntity.getRentTypes() != null && houseDetailEntity.getRentTypes().size() > 0) {
                EstateHouseDetailEntity.RentTypesBean rentTypesBean = houseDetailEntity.getRentTypes().get(0);
                if (!TextUtils.isEmpty(rentTypesBean.getPayType())) shareHouseDetailEntity.setPayType(rentTypesBean.getPayType());
                if (rentTypesBean.getRentMonthPrice() > 0) {
                    shareHouseDetailEntity.setHousePrice((int) rentTypesBean.getRentMonthPrice() + "/月");
                } else {
                    shareHouseDetailEntity.setHousePrice("--");
                }
            }
        }
    }

    /**
     * Only the first layout picture goes into the share.
     */
    private void initPicture() {
        if (houseDetailEntity != null && !ListUtils.isEmpty(houseDetailEntity.getLayoutPics())) {
            shareHouseDetailEntity.setHousePicture(houseDetailEntity.getLayoutPics().get(0).getPicUrl());
        } else {
            shareHouseDetailEntity.setHousePicture("");
        }
    }

    /**
     * Example: store S, room 101 and layout A give "S·101·A". An empty layout name gives "S·101".
     */
    private void initAddress() {
        EstateHouseDetailEntity.AddressBean addressBean = houseDetailEntity.getAddress();
        EstateHouseDetailEntity.RoomInfoBean roomInfoBean = houseDetailEntity.getRoomInfo();
        if (TextUtils.isEmpty(roomInfoBean.getLayoutName())) {
            shareHouseDetailEntity.setHouseAddress(addressBean.getStoreName() + "·" + addressBean.getEstateRoomName());
        } else {
            shareHouseDetailEntity.setHouseAddress(addressBean.getStoreName() + "·" + addressBean.getEstateRoomName() + "·" + roomInfoBean.getLayoutName());
        }
    }

    /**
     * Builds the check request for this room with houseType 3, then calls checkIsDefaultAdd with
     * true and the same row.
     */
    @Override
    public void checkOrderPriceRegulationSuccess(EstateMultiItemEntity houseItemEntity) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("houseType", 3);
        map.put("roomCode", houseItemEntity.getRoomCode());
        mPresenter.checkIsDefaultAdd(map, true, houseItemEntity);
    }

    @Override
    public void showSearch() {
        if (search != null) search.setVisibility(search.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void estateList(List<EstateEntity> list) {
        if (GsonUtils.toJson(estateEntityList).equals(GsonUtils.toJson(list))) {
            return;
        }
        // A null list keeps the old estates, but the tabs below are still rebuilt from them.
        if (null != list) {
            estateEntityList = list;
            estateStringList.clear();
            for (int i = 0; i < list.size(); i++) {
                estateStringList.add(list.get(i).getEstateName());
            }
        }
        filterSimpleViewHolder1 = new FilterSimpleViewHolder(mContext, estateStringList);
        // With estates present, the first one is selected and earlier filter picks are cleared, so
        // values from another estate are never sent.
        if (estateStringList.size() > 0) {
            filterSimpleViewHolder1.setChecked(0);
            estateName = estateEntityList.get(0).getEstateName();
            floorTags.clear();
            houseTypeTags.clear();
            orientationTags.clear();
            currentFloorsValueList.clear();
            layoutCodesValueList.clear();
            roomFacesValueList.clear();
        }
        // Picking a different estate reloads the floor, type and orientation options from that
        // estate and clears the picks. Picking the same estate keeps them. Either way page 1 is
        // requested and tab 0 shows the name.
        filterSimpleViewHolder1.setOnFilterSimpleClickListener((popup, position) -> {
            try {
                if (!TextUtils.equals(estateName, estateEntityList.get(position).getEstateName())) {
                    List<EstateEntity.BaseBean> currentFloors = estateEntityList.get(position).getCurrentFloors();
                    List<EstateEntity.BaseBean> layoutCodes = estateEntityList.get(position).getLayoutCodes();
                    List<EstateEntity.BaseBean> roomFaces = estateEntityList.get(position).getRoomFaces();
                    floorMap.clear();
                    floorList.clear();
                    houseTypeMap.clear();
                    houseTypeList.clear();
                    orientationMap.clear();
                    orientationList.clear();
                    if (currentFloors != null) for (EstateEntity.BaseBean bean : currentFloors) {
                        floorMap.put(bean.getText(), bean.getValue());
                        floorList.add(bean.getText());
                    }
                    if (layoutCodes != null) for (EstateEntity.BaseBean bean : layoutCodes) {
                        houseTypeMap.put(bean.getText(), bean.getValue());
                        houseTypeList.add(bean.getText());
                    }
                    if (roomFaces != null) for (EstateEntity.BaseBean bean : roomFaces) {
                        orientationMap.put(bean.getText(), bean.getValue());
                        orientationList.add(bean.getText());
                    }
                    floorTags.clear();
                    houseTypeTags.clear();
                    orientationTags.clear();
                    currentFloorsValueList.clear();
                    layoutCodesValueList.clear();
                    roomFacesValueList.clear();
                    // filterConcentrateMoreViewHolder is assigned further down in this method,
                    // before any estate click can reach this line.
                    filterConcentrateMoreViewHolder.changeData(floorList, houseTypeList, orientationList);


                }
                estateName = estateEntityList.get(position).getEstateName();
                pullToRefresh = true;
                requestHouseData();
                dropDownMenu.setTabText(0, estateStringList.get(position));
                dropDownMenu.closeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The more-filter options are filled from the first estate; a null option list adds
        // nothing. An empty estate list throws here, and the catch stops that from aborting the
        // rest of the menu setup.
        try {
            List<EstateEntity.BaseBean> currentFloors = estateEntityList.get(0).getCurrentFloors();
            List<EstateEntity.BaseBean> layoutCodes = estateEntityList.get(0).getLayoutCodes();
            List<EstateEntity.BaseBean> roomFaces = estateEntityList.get(0).getRoomFaces();
            floorMap.clear();
            floorList.clear();
            houseTypeMap.clear();
            houseTypeList.clear();
            orientationMap.clear();
            orientationList.clear();
            if (currentFloors != null) for (EstateEntity.BaseBean bean : currentFloors) {
                floorMap.put(bean.getText(), bean.getValue());
                floorList.add(bean.getText());
            }
            if (layoutCodes != null) for (EstateEntity.BaseBean bean : layoutCodes) {
                houseTypeMap.put(bean.getText(), bean.getValue());
                houseTypeList.add(bean.getText());
            }
            if (roomFaces != null) for (EstateEntity.BaseBean bean : roomFaces) {
                orientationMap.put(bean.getText(), bean.getValue());
                orientationList.add(bean.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The more-filter is built from the option lists just filled, so it shows the first
        // estate's options.
        filterConcentrateMoreViewHolder = new FilterConcentrateMoreViewHolder(mContext, floorList, houseTypeList, orientationList);
        // On confirm, the picked texts are copied into the tag fields and mapped to values. A text
        // with no map entry adds null. Example: with floorMap {"3层":"3"}, picking "3层" gives
        // currentFloorsValueList ["3"], sent as currentFloors.
        filterConcentrateMoreViewHolder.setOnFilterMoreClickListener((popup, floorTags1, houseTypeTags1, orientationTags1) -> {

            floorTags.clear();
            floorTags.addAll(floorTags1);
            houseTypeTags.clear();
            houseTypeTags.addAll(houseTypeTags1);
            orientationTags.clear();
            orientationTags.addAll(orientationTags1);
            currentFloorsValueList.clear();
            layoutCodesValueList.clear();
            roomFacesValueList.clear();
            for (String s : floorTags) {
                currentFloorsValueList.add(floorMap.get(s));
            }
            for (String s : houseTypeTags) {
                layoutCodesValueList.add(houseTypeMap.get(s));
            }
            for (String s : orientationTags1) {
                roomFacesValueList.add(orientationMap.get(s));
            }
            // Tab 2 reads "筛选" when anything is picked, otherwise "不限".
            if (floorTags1.size() > 0 || houseTypeTags1.size() > 0 || orientationTags.size() > 0) {
                dropDownMenu.setTabText(2, "筛选");
            } else {
                dropDownMenu.setTabText(2, "不限");
            }
            pullToRefresh = true;
            requestHouseData();
            dropDownMenu.closeMenu();
        });
        // On each menu dismiss, the more-filter's checks are reset to the last confirmed tag
        // lists.
        dropDownMenu.setOnDismissListener((popup, position) -> {
            if (filterConcentrateMoreViewHolder != null) {
                filterConcentrateMoreViewHolder.setChecked(floorTags, houseTypeTags, orientationTags);
            }
        });
        // The menu is hidden while its popup views are swapped. The views are added in tab order
        // 0, 1, 2, matching root.
        dropDownMenu.setVisibility(View.GONE);
        popupViews.clear();
        popupViews.add(filterSimpleViewHolder1.mContentView);
        popupViews.add(filterSimpleViewHolder2.mContentView);
        popupViews.add(filterConcentrateMoreViewHolder.mContentView);

        dropDownMenu.setPopupViews(popupViews);
        if (estateStringList.size() > 0) dropDownMenu.setTabText(0, estateStringList.get(0));
        dropDownMenu.setVisibility(View.VISIBLE);
        // First house request once the menu is ready; it also runs again after each estate change.
        pullToRefresh = true;
        requestHouseData();
    }

    @Override
    public void concentrateHouseList(EstateHouseDataEntity houseDataEntity) {

        if (current == 1) {
            estateItemList.clear();
        }

        if (houseDataEntity != null && !ListUtils.isEmpty(houseDataEntity.getRecords())) {

            List<EstateHouseDataEntity.RecordsBean> recordsBeans = houseDataEntity.getRecords();

            int recordsSize = recordsBeans.size();
            for (int i = 0; i < recordsSize; i++) {
                EstateHouseDataEntity.RecordsBean recordsBean = recordsBeans.get(i);
                if (recordsBean == null) {
                    continue;
                }

                // Header rows carry the total room count and are added only on page 1, so later
                // pages continue under the existing header.
                if (current == 1) {
                    EstateMultiItemEntity estateMultiItemEntity = new EstateMultiItemEntity();
                    estateMultiItemEntity.setRoomTotal(houseDataEntity.getRoomTotal());
                    estateMultiItemEntity.setEstateName(recordsBean.getEstateName());
                    estateMultiItemEntity.setItemType(EstateMultiItemEntity.TYPE_HEADER);
                    estateItemList.add(estateMultiItemEntity);
                    lastEstateFloorSeq = -1;

                }


                List<EstateHouseDataEntity.RecordsBean.FloorsBean> floors = recordsBean.getFloors();

                if (!ListUtils.isEmpty(floors)) {
                    int floorsSize = floors.size();
                    for (int j = 0; j < floorsSize; j++) {

                        EstateHouseDataEntity.RecordsBean.FloorsBean floorsBean = floors.get(j);
                        if (floorsBean == null) {
                            continue;
                        }


                        // A floor-title row is added unless the floor number equals the one saved
                        // from the previous page. Example: page 1 ends on floor 5 and page 2
                        // starts on floor 5, so no second "5" title is added.
                        if (floorsBean.getFloorSeq() != lastEstateFloorSeq) {
                            EstateMultiItemEntity estateMultiItemEntity = new EstateMultiItemEntity();
                            estateMultiItemEntity.setFloorSeq(floorsBean.getFloorSeq());

                            estateMultiItemEntity.setItemType(EstateMultiItemEntity.TYPE_TITLE);
                            estateItemList.add(estateMultiItemEntity);
                        }
                        // Only the last floor of each record updates the saved floor number.
                        if (j == floorsSize - 1) {
                            lastEstateFloorSeq = floorsBean.getFloorSeq();
                        }


                        List<EstateHouseDataEntity.RecordsBean.FloorsBean.RoomsBean> rooms = floorsBean.getRooms();

                        if (!ListUtils.isEmpty(rooms)) {
                            int roomsSize = rooms.size();
                            for (int k = 0; k < roomsSize; k++) {
                                EstateHouseDataEntity.RecordsBean.FloorsBean.RoomsBean roomsBean = rooms.get(k);
                                if (roomsBean == null) {
                                    continue;
                                }


                                // The room is copied into a row through a JSON round trip, so
                                // fields carry over by matching JSON names.
                                EstateMultiItemEntity estateMultiItemEntity = GsonUtils.fromJson(GsonUtils.toJson(roomsBean), EstateMultiItemEntity.class);
                                if (estateMultiItemEntity != null) {
                                    estateMultiItemEntity.setItemType(EstateMultiItemEntity.TYPE_DATA);
                                    estateItemList.add(estateMultiItemEntity);
                                }

                            }
                        }


                    }
                }
            }
        }

        // Example with 3 pages: after page 1, current becomes 2; after page 3, loadMoreEnd stops
        // paging. A null result changes neither paging nor current.
        if (houseDataEntity != null) {
            if (current >= houseDataEntity.getPages()) {
                houseAdapter.loadMoreEnd();
            } else {
                houseAdapter.loadMoreComplete();
                current++;
            }
        }
        // A full refresh, because page 1 may have removed rows.
        houseAdapter.notifyDataSetChanged();

    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity data, boolean isRenter, EstateMultiItemEntity houseItemEntity) {
        if (data != null) {
            if (isRenter) {
                //默认直接添加租客
                if (data.getStatus() == 1) {
                    AddRenterActivity.start(houseItemEntity.getRoomCode(), 3, houseItemEntity.getHouseCode(), null);
                    if (estateHouseItemPopupWindow != null) estateHouseItemPopupWindow.dismiss();
                } else if (data.getStatus() == 2) {
                    //跳转到预定转签约接口
                    AddRenterActivity.start(3, data.getReserveNo(), houseItemEntity.getRoomCode());
                    if (estateHouseItemPopupWindow != null) estateHouseItemPopupWindow.dismiss();
                } else if (data.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记租客操作");
                } else if (data.getStatus() == 6) {
                    showMessage("该房间已出租,不能登记租客");
                }
            } else {
                if (data.getStatus() == 2) {
                    showMessage("该房源已经有一个预定单 ，不能重复预定！");
                    return;
                }
                if (data.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记预定操作");
                    return;
                }
                if (data.getStatus() == 6) {
                    showMessage("该房源已经有一个预定转签约订单 ，不能重复预定！");
                    return;
                }
                // The last argument is true only for room status 7.
                Router.provide(LeaseRouter.class).goAddReservationActivity(houseItemEntity.getRoomCode(), 3, houseItemEntity.getHouseCode(),houseItemEntity.getConcatAddress(),houseItemEntity.getEstateAddress(),
                        houseItemEntity.getRentEndTime(), houseItemEntity.getRoomStatus() == 7 );
                if (estateHouseItemPopupWindow != null) estateHouseItemPopupWindow.dismiss();
            }
        }
    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity priceChange, EstateMultiItemEntity houseItemEntity) {
        if (priceChange != null) {
            PriceChangeHouseEntity priceChangeHouseEntity = new PriceChangeHouseEntity();
            priceChangeHouseEntity.setPrice(priceChange.getOriginalRent());
            priceChangeHouseEntity.setHouseCode(houseItemEntity.getHouseCode());
            priceChangeHouseEntity.setHouseType(3);
            priceChangeHouseEntity.setRoomCode(houseItemEntity.getRoomCode());
            priceChangeHouseEntity.setRoomName(houseItemEntity.getEstateRoomName());
            priceChangeHouseEntity.setStoreName(houseItemEntity.getStoreName());
            PriceChangeActivity.start(priceChangeHouseEntity);
            if (estateHouseItemPopupWindow != null) estateHouseItemPopupWindow.dismiss();
        }
    }

    @Override
    public void batchDeleteHouseSuccess() {
        pullToRefresh = true;
        requestHouseData();
    }


    /**
     * Builds one request from the shared filter state; every reload and load-more goes through
     * here.
     */
    public void requestHouseData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("estateName", estateName);
        // The assignment inside the expression resets current to 1 and sends 1 when pullToRefresh
        // is set. Example: with pullToRefresh false and current 2, page 2 is requested.
        map.put("current", pullToRefresh ? current = 1 : current);
        // Pages hold 100 records, so a page can span several floors.
        map.put("size", 100);
        if (currentFloorsValueList.size() > 0) {
            map.put("currentFloors", currentFloorsValueList);
        }
        if (layoutCodesValueList.size() > 0) {
            map.put("layoutCodes", layoutCodesValueList);
        }
        if (roomFacesValueList.size() > 0) {
            map.put("roomFaces", roomFacesValueList);
        }

        // An empty keyword is still sent; only null is left out.
        if (keywords != null) map.put("keyword", keywords);
        if (searchRoomStatus != 0) map.put("searchRoomStatus", searchRoomStatus);
        if (null != mPresenter) mPresenter.getConcentrateHouseList(map, pullToRefresh);

    }

    /**
     * 更新房源列表，在主线程接收
     *
     * @param loginEvent 更新房源列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWholeHouseList(UpdateHouseListEvent loginEvent) {
        // Only events with house mode 3 reload this list.
        if (loginEvent.getHouseMode() == 3) {
            pullToRefresh = true;
            requestHouseData();
        }
    }

    /**
     * 房源搜索
     *
     * @param houseSearchEvent 房源搜索
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideSearch(HouseSearchEvent houseSearchEvent) {
        // Keywords go back to null so the next request has no keyword parameter. The text is
        // cleared and the bar hidden before page 1 reloads.
        keywords = null;
        etSearch.setText("");
        search.setVisibility(View.GONE);
        pullToRefresh = true;
        requestHouseData();

    }

    /**
     * 关闭弹框
     *
     * @param event 关闭弹框事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void desPopWindow(DestroyPopEvent event) {
        // When the event asks for it, the share popup is dismissed and finished, then dropped so
        // the next share builds a new one. Errors are only printed.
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
     * These HouseItemEntity, user, store and generic-house callbacks are empty. This fragment's
     * rows are EstateMultiItemEntity, and its data comes through concentrateHouseList and the
     * EstateMultiItemEntity overloads above.
     */
    @Override
    public void checkOrderPriceRegulationSuccess(HouseItemEntity houseItemEntity) {

    }

    @Override
    public void priceChangeAuditSuccess(PriceChangeEntity priceChange, HouseItemEntity houseItemEntity) {

    }

    @Override
    public void getUserSuccess(UserEntity userEntity) {

    }

    @Override
    public void getHouseList(HouseDataEntity dataEntity) {

    }

    @Override
    public void getStoreList(List<StoreEntity> dataEntity) {

    }

    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity data, boolean isRenter, HouseItemEntity houseItemEntity) {

    }

    @Override
    public void getHouseInfo(HouseDetailEntity houseInfo, int status, HouseItemEntity houseItemEntity) {

    }

    /**
     * Does nothing; this fragment opens screens through the static start methods and the router
     * instead.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(Object data) {

    }

}

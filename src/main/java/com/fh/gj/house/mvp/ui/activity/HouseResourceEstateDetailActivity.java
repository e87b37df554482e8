/*
 * Shows one estate room's listing details and offers actions on it: changing its rent status,
 * sharing it, booking a reservation, registering a tenant and picking a housekeeper. initData
 * reads the intent extras and fills the code-to-text lookup maps, then asks the presenter for the
 * detail. The presenter answers through estateHouseDetailInfo, which stores the entity and runs
 * the init* methods in order; these fill the views, the share payload and the hasRented flag.
 * Button clicks go to the presenter, and its callbacks (isDefaultAddRenter, getUserSuccess,
 * changeRoomRentStatusSuccess) decide what to do next. EventBus events refresh the page and
 * related lists.
 */
package com.fh.gj.house.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerHouseResourceDetailComponent;
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity;
import com.fh.gj.house.entity.EstateHouseDetailEntity;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.entity.RentOtherFeeEntity;
import com.fh.gj.house.event.UpdateCompleteHouseListEvent;
import com.fh.gj.house.event.UpdateHouseDetailEvent;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter;
import com.fh.gj.house.mvp.ui.popup.EditHouseMorePopupWindow;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.entity.ShareEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.BasicDataManager;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.other.SharePopWindow;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.PhoneUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter;
import com.fh.gj.res.widget.MyScrollView;
import com.fh.gj.res.widget.RecyclerViewSpacesItemDecoration;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.indicator.CustomerIndicator;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘房源详情页面
 */
@Route(path = HouseResourceEstateDetailActivity.PATH)
public class HouseResourceEstateDetailActivity extends BaseCommonActivity<HouseResourceDetailPresenter> implements HouseResourceDetailContract.View {

    protected static final String PATH = "/house/HouseResourceEstateDetailActivity";
    /**
     * Intent extra keys. The start overloads write them and initData reads them back, so both
     * sides depend on the same constants.
     */
    private static final String EXTRA_HOUSE_CODE = "extra_house_code";
    private static final String EXTRA_ROOM_CODE = "extra_room_code";
    private static final String EXTRA_HOUSE_MODE = "extra_house_mode";
    private static final String EXTRA_FORM = "extra_form";

    @BindView(R2.id.ctl_picture_info)
    CommonTitleLinearLayout ctlPictureInfo;
    @BindView(R2.id.rl_pi_room_picture)
    RecyclerView rlPiRoomPicture;
    @BindView(R2.id.tv_rpi_pay_way_label)
    TextView tvRpiPayWayLabel;
    @BindView(R2.id.tv_rpi_pay_way)
    TextView tvRpiPayWay;
    @BindView(R2.id.tv_rpi_rent_price_label)
    TextView tvRpiRentPriceLabel;
    @BindView(R2.id.tv_rpi_rent_price)
    TextView tvRpiRentPrice;
    @BindView(R2.id.tv_rpi_cash_pledge_way_label)
    TextView tvRpiCashPledgeWayLabel;
    @BindView(R2.id.tv_rpi_cash_pledge_way)
    TextView tvRpiCashPledgeWay;
    @BindView(R2.id.tv_rpi_cash_pledge_label)
    TextView tvRpiCashPledgeLabel;
    @BindView(R2.id.tv_rpi_cash_pledge)
    TextView tvRpiCashPledge;
    @BindView(R2.id.ll_other_fee)
    LinearLayout llOtherFee;
    @BindView(R2.id.tv_ri_single_room_name_label)
    TextView tvRiSingleRoomNameLabel;
    @BindView(R2.id.tv_ri_single_room_name)
    TextView tvRiSingleRoomName;
    @BindView(R2.id.tv_ri_room_area_label)
    TextView tvRiRoomAreaLabel;
    @BindView(R2.id.tv_ri_room_area)
    TextView tvRiRoomArea;
    @BindView(R2.id.tv_ri_room_type_label)
    TextView tvRiRoomTypeLabel;
    @BindView(R2.id.tv_ri_room_type)
    TextView tvRiRoomType;
    @BindView(R2.id.tv_ri_room_feature_label)
    TextView tvRiRoomFeatureLabel;
    @BindView(R2.id.tv_ri_room_feature)
    TextView tvRiRoomFeature;
    @BindView(R2.id.tv_ri_room_status)
    TextView tvRiRoomStatus;
    @BindView(R2.id.tv_ri_room_status_label)
    TextView tvRiRoomStatusLabel;
    @BindView(R2.id.tv_ri_room_orientation)
    TextView tvRiRoomOrientation;
    @BindView(R2.id.tv_ri_room_orientation_label)
    TextView tvRiRoomOrientationLabel;
    /**
     * Housekeeper row. Tapping its left text dials houseManagerTel. Tapping the item opens the
     * user picker, and the result comes back in onActivityResult.
     */
    @BindView(R2.id.civ_oi_housekeeper)
    ClickItemView civOiHousekeeper;
    @BindView(R2.id.civ_oi_store)
    ClickItemView civOiStore;
    @BindView(R2.id.tv_oi_renter_demand_label)
    TextView tvOiRenterDemandLabel;
    @BindView(R2.id.tv_oi_renter_demand)
    TextView tvOiRenterDemand;
    @BindView(R2.id.tv_oi_house_description_label)
    TextView tvOiHouseDescriptionLabel;
    @BindView(R2.id.tv_oi_house_description)
    TextView tvOiHouseDescription;
    /**
     * The whole-house section. initAddress always hides it, so this screen only shows the
     * single-room layout in includeRoomInfo.
     */
    @BindView(R2.id.house_root)
    ConstraintLayout houseRoot;
    @BindView(R2.id.include_room_info)
    ConstraintLayout includeRoomInfo;
    /**
     * priceRoot, includeRoomInfo and otherRoot are the three section anchors. Their getTop()
     * values drive both the indicator's tab jumps and the scroll-based tab selection set up in
     * initData.
     */
    @BindView(R2.id.price_root)
    ConstraintLayout priceRoot;
    @BindView(R2.id.other_root)
    ConstraintLayout otherRoot;
    @BindView(R2.id.tv_rbi_location)
    TextView tvRbiLocation;
    @BindView(R2.id.iv_rbi_location)
    ImageView ivRbiLocation;
    @BindView(R2.id.rl_rbi_house_type)
    RecyclerView rlRbiHouseType;
    @BindView(R2.id.sl_house_detail)
    MyScrollView slHouseDetail;
    @BindView(R2.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R2.id.tv_history_contract)
    TextView tvHistoryContract;
    @BindView(R2.id.tv_add_reserve)
    TextView tvAddReserve;
    @BindView(R2.id.tv_add_renter)
    TextView tvAddRenter;
    @BindView(R2.id.ctl_rent_price_info)
    CommonTitleLinearLayout ctlRentPriceInfo;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.ctl_room_info)
    CommonTitleLinearLayout ctlRoomInfo;
    @BindView(R2.id.ctl_house_info)
    CommonTitleLinearLayout ctlHouseInfo;
    @BindView(R2.id.ctl_other_info)
    CommonTitleLinearLayout ctlOtherInfo;

    /**
     * Spacer at the bottom of the other-info section. estateHouseDetailInfo sizes it so the last
     * section can still scroll up to sit under the indicator.
     */
    @BindView(R2.id.v_oi_bottom)
    View vOiBottom;
    @BindView(R2.id.tv_compile_room_basic_info)
    TextView tvCompileRoomBasicInfo;
    /**
     * Tab strip with three titles (rent, room, other). Its positions 0, 1 and 2 map to priceRoot,
     * includeRoomInfo and otherRoot.
     */
    @BindView(R2.id.house_detail_indicator)
    CustomerIndicator houseDetailIndicator;

    @BindView(R2.id.tv_hi_area)
    TextView tvHiArea;
    @BindView(R2.id.tv_hi_orientation)
    TextView tvHiOrientation;
    @BindView(R2.id.tv_hi_house_layer)
    TextView tvHiHouseLayer;
    @BindView(R2.id.tv_hi_original_house_type)
    TextView tvHiOriginalHouseType;
    @BindView(R2.id.tv_hi_transform_house_type)
    TextView tvHiTransformHouseType;
    @BindView(R2.id.tv_hi_house_type)
    TextView tvHiHouseType;
    @BindView(R2.id.tv_hi_house_finish)
    TextView tvHiHouseFinish;
    @BindView(R2.id.tv_hi_house_feature)
    TextView tvHiHouseFeature;
    @BindView(R2.id.tv_hi_house_configuration)
    TextView tvHiHouseConfiguration;
    @BindView(R2.id.tv_hi_house_status)
    TextView tvHiHouseStatus;
    @BindView(R2.id.tv_hi_area_label)
    TextView tvHiAreaLabel;
    @BindView(R2.id.tv_hi_orientation_label)
    TextView tvHiOrientationLabel;
    @BindView(R2.id.tv_hi_original_house_type_label)
    TextView tvHiOriginalHouseTypeLabel;
    @BindView(R2.id.tv_hi_transform_house_type_label)
    TextView tvHiTransformHouseTypeLabel;
    @BindView(R2.id.tv_hi_house_finish_label)
    TextView tvHiHouseFinishLabel;
    @BindView(R2.id.tv_hi_house_feature_label)
    TextView tvHiHouseFeatureLabel;
    @BindView(R2.id.tv_hi_house_configuration_label)
    TextView tvHiHouseConfigurationLabel;
    @BindView(R2.id.tv_rbi_room_detail_info)
    TextView tvRbiRoomDetailInfo;
    /**
     * Permission values read once in initData. initBottomView draws the button grey when a value
     * is non-zero, and each click passes the value to permissionAction before going on.
     */
    private int addRenterPermission;
    private int addReservePermission;


    /**
     * 房源编号
     */
    String houseCode;
    /**
     * 房间编号
     */
    String roomCode;
    /**
     * Set by initBottomView from the loaded room and rent statuses. When true, getUserSuccess
     * refuses to start tenant registration and shows the already-rented message.
     */
    boolean hasRented = false;
    /**
     * Set to true by initBottomView when the rent status is 2; in that case the reserve button is
     * not re-enabled.
     */
    boolean hasReserve = false;


    /**
     * 房源类型
     */
    int houseMode;

    /**
     * Picture adapter and its backing list. initPicture creates them once, and initPictureData
     * refills the same list on every load.
     */
    private CommonSelectPicAdapter baseSelectPicAdapter;
    private ArrayList<PictureEntity> pictureData;
    /**
     * Latest detail returned by the presenter. The reserve, add-renter and history actions read
     * the room code from it, so they need a completed load first.
     */
    private EstateHouseDetailEntity houseDetailEntity;
    //用于intent传递进入
    private int form;
    /**
     * Phone number used by the call dialog. initOtherInfo sets it from the loaded housekeeper, and
     * onActivityResult replaces it after a new housekeeper is picked.
     */
    private String houseManagerTel;
    private int housePosition = 0;

    /**
     * Convenience overload that passes a null room code. The detail request is then sent with
     * roomCode set to null.
     */
    public static void start(int houseMode, String houseCode) {
        start(houseMode, houseCode, null);
    }

    /**
     * Launches this screen through ARouter without a form extra, so initData falls back to form 1.
     */
    public static void start(int houseMode, String houseCode, String roomCode) {
        ARouter.getInstance().build(PATH).
                withString(EXTRA_HOUSE_CODE, houseCode).
                withString(EXTRA_ROOM_CODE, roomCode).
                withInt(EXTRA_HOUSE_MODE, houseMode).
                navigation();
    }


    /**
     * Same as the three-argument start, but also passes form. updateHouseInfo uses form to decide
     * whether to post UpdateCompleteHouseListEvent.
     */
    public static void start(int houseMode, String houseCode, String roomCode, int form) {
        ARouter.getInstance().build(PATH).
                withString(EXTRA_HOUSE_CODE, houseCode).
                withString(EXTRA_ROOM_CODE, roomCode).
                withInt(EXTRA_HOUSE_MODE, houseMode).
                withInt(EXTRA_FORM, form).
                navigation();
    }

    /**
     * Builds the Dagger component with this activity as the View, which injects mPresenter. The
     * presenter is null-checked elsewhere before use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHouseResourceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Shares its layout resource with the other house-detail screen. Sections that don't apply to
     * estate rooms are hidden at runtime instead, as in initAddress and initBottomView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_resource_detail;
    }

    /**
     * Guards initPicture so the adapter, layout manager and item decoration are set up only once,
     * even though every detail refresh calls initPicture.
     */
    private boolean isInitPic = false;
    //布局title
    private ArrayList<String> indicatorTitleList = new ArrayList<>();
    /**
     * 朝向
     */
    private Map<String, String> orientationMap = new HashMap<>();
    /**
     * 特色
     */
    private Map<String, String> roomFeatureMap = new HashMap<>();
    /**
     * 其他费用
     */
    private Map<String, String> otherFeeMap = new HashMap<>();
    /**
     * 装修情况
     */
    private Map<String, String> decorateMap = new HashMap<>();
    /**
     * 户型
     */
    private Map<String, String> roomTypeMap = new HashMap<>();
    /**
     * 设施
     */
    private Map<String, String> facilityMap = new HashMap<>();

    /**
     * 户型中英文转换
     */
    private Map<String, String> huXingMap = new HashMap<>();
    /**
     * 修改房间状态
     */
    private int roomStatusSelect = 0;

    /**
     * One-time setup. It builds the lookup maps, reads the extras, starts the first detail
     * request, and wires the toolbar, click handlers and the two-way link between the tab strip
     * and the scroll view.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Offset that keeps a section's top below the tab strip when scrolling. At a density of 3,
        // 44dp is 132px.
        int dy = DeviceUtils.dp2Px(this, 44f);

        // Basic-data option lists, keyed here by their tag names. Each option's value is the code
        // stored on the entity, and its text is the label shown.
        List<BasicDataEntity.OptionsBean> roomOrientations = BasicDataManager.getInstance().getBasicTag("roomFace");//房间朝向
        List<BasicDataEntity.OptionsBean> roomCharacters = BasicDataManager.getInstance().getBasicTag("roomItemTag");//房源特色
        List<BasicDataEntity.OptionsBean> rentOtherFeeTypes = BasicDataManager.getInstance().getBasicTag("feeType");//其他费用类型列表
        // Fills value-to-text maps so that codes from the detail entity can be turned into labels.
        // If a code appears twice, its last text wins.
        for (BasicDataEntity.OptionsBean rentOtherFeeEntity : roomOrientations) {
            orientationMap.put(rentOtherFeeEntity.getValue(), rentOtherFeeEntity.getText());
        }
        for (BasicDataEntity.OptionsBean rentOtherFeeEntity : roomCharacters) {
            roomFeatureMap.put(rentOtherFeeEntity.getValue(), rentOtherFeeEntity.getText());
        }
        for (BasicDataEntity.OptionsBean rentOtherFeeEntity : rentOtherFeeTypes) {
            otherFeeMap.put(rentOtherFeeEntity.getValue(), rentOtherFeeEntity.getText());
        }
        // Everything that depends on the intent runs only when one is present. That includes the
        // first detail request, so the page stays empty otherwise.
        if (getIntent() != null) {
            houseCode = getIntent().getStringExtra(EXTRA_HOUSE_CODE);
            roomCode = getIntent().getStringExtra(EXTRA_ROOM_CODE);
            // If the extras are absent, houseMode defaults to 2 and form defaults to 1.
            houseMode = getIntent().getIntExtra(EXTRA_HOUSE_MODE, 2);
            form = getIntent().getIntExtra(EXTRA_FORM, 1);
            addRenterPermission = PermissionManager.getInstance().getSpecificPermission(252);
            addReservePermission = PermissionManager.getInstance().getSpecificPermission(260);
            // Title order fixes the tab indices that the scroll listeners below use: 0 is rent, 1
            // is room and 2 is other.
            indicatorTitleList.add("租金");
            indicatorTitleList.add("房间");
            indicatorTitleList.add("其他");

            houseDetailIndicator.setBackgroundColor(Color.WHITE);
            houseDetailIndicator.setTabItemTitles(indicatorTitleList);
            requestHouseDetailInfo();
        }
        toolbarTitle.setText("房源详情");
        ivMore.setVisibility(View.VISIBLE);
        setOnClick();
        // Tapping a tab scrolls its section's top to dy below the scroll view's top. For example,
        // if includeRoomInfo's top is 900px and dy is 132px, the view scrolls to y=768.
        houseDetailIndicator.setOnScrollViewChangeListener(position -> {
            if (position == 0) {
                slHouseDetail.scrollTo(0, priceRoot.getTop() - dy);
            } else if (position == 1) {
                slHouseDetail.scrollTo(0, includeRoomInfo.getTop() - dy);
            } else if (position == 2) {
                slHouseDetail.scrollTo(0, otherRoot.getTop() - dy);
            }
        });

        // Keeps the tab strip in step with manual scrolling. It shows the strip and highlights the
        // tab of the section currently under it.
        slHouseDetail.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The strip appears once the scroll passes the price section's top minus dy minus
                // 20px. With priceRoot at 600px and dy at 132px, any t above 448 shows it, and
                // lower values hide it.
                if (priceRoot.getTop() - dy - 20 < t) {
                    houseDetailIndicator.setVisibility(View.VISIBLE);
                } else {
                    houseDetailIndicator.setVisibility(View.GONE);
                }
                // Sections are matched with strict inequalities, so a scroll offset exactly on a
                // boundary leaves the current selection unchanged. Below the price section, no tab
                // is selected.
                if (priceRoot.getTop() - dy < t && t < includeRoomInfo.getTop() - dy) {
                    houseDetailIndicator.setSelectView(0, 0.0f);
                } else if (includeRoomInfo.getTop() - dy < t && t < otherRoot.getTop() - dy) {
                    houseDetailIndicator.setSelectView(1, 0.0f);
                } else if (otherRoot.getTop() - dy < t) {
                    houseDetailIndicator.setSelectView(2, 0.0f);
                }
            }

            @Override
            public void onScrollStopped() {

            }

            @Override
            public void onScrolling() {

            }
        });

    }

    /**
     * 分享
     */
    SharePopWindow sharePopWindow;
    /**
     * Share payload. The init* methods fill shareHouseDetailEntity as they render each section, so
     * a share started before the first load carries only the codes set in shareHouse.
     */
    ShareEntity shareEntity = new ShareEntity();
    ShareEntity.HouseDetailEntity shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();

    /**
     * Wires every click handler. Most use FastClickUtils keyed by view id to ignore rapid repeat
     * taps.
     */
    private void setOnClick() {
        // The more button opens a popup with two choices: change the room status, which goes
        // through showStatusPicker, or share the room.
        ivMore.setOnClickListener(v -> {
            EditHouseMorePopupWindow
                    .newInstance(this, new EditHouseMorePopupWindow.HouseMoreEditListener() {

                        @Override
                        public void editHouseStatus() {
                            showStatusPicker();
                        }

                        @Override
                        public void shareHouse() {

                            // Fixed mode 3 for the shared detail, separate from the houseMode
                            // passed on the link below.
                            shareHouseDetailEntity.setHouseMode(3);
                            shareHouseDetailEntity.setHouseCode(houseCode);
                            shareHouseDetailEntity.setRoomCode(roomCode);

                            shareEntity.setHouseDetailEntity(shareHouseDetailEntity);
                            // Builds the H5 link from the mode and codes. For example, mode 2,
                            // house H1 and room R1 give APP_DOMAIN_H5 +
                            // "house?houseType=2&houseCode=H1&roomCode=R1". A null room code is
                            // written as the text "null".
                            shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + houseMode + "&houseCode=" + houseCode + "&roomCode=" + roomCode;
                            shareEntity.resource = 1;
                            sharePopWindow = SharePopWindow.getInstance(HouseResourceEstateDetailActivity.this)
                                    .hasPoster(true)
                                    .setShareEntity(shareEntity)
                                    .initData()
                                    .initView()
                                    .showMoreWindow(getWindow().getDecorView());
                        }
                    })
                    .showPop(ivMore, 0, -DeviceUtils.dp2Px(mContext, 15));
        });
        // These handlers only run the fast-click check. initBottomView also hides the compile
        // button and the section title right texts once data loads.
        tvCompileRoomBasicInfo.setOnClickListener(v -> FastClickUtils.isNoFastClick(R.id.tv_compile_room_basic_info));

        ctlPictureInfo.setRightOnClick(v -> FastClickUtils.isNoFastClick(R.id.ctl_picture_info));
        ctlRentPriceInfo.setRightOnClick(v -> FastClickUtils.isNoFastClick(R.id.ctl_rent_price_info));

        ctlRoomInfo.setRightOnClick(v -> FastClickUtils.isNoFastClick(R.id.ctl_room_info));
        ctlHouseInfo.setRightOnClick(v -> FastClickUtils.isNoFastClick(R.id.ctl_house_info));
        ctlOtherInfo.setRightOnClick(v -> FastClickUtils.isNoFastClick(R.id.ctl_other_info));
        // Dials the housekeeper only when a number is known. It is filled from the loaded detail
        // or from a user picked in onActivityResult.
        civOiHousekeeper.setTvLeftOnClick(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_oi_housekeeper)) {
                if (!TextUtils.isEmpty(houseManagerTel)) {
                    PhoneUtils.showCallDialog(this, houseManagerTel);
                }
            }
        });

        // Opens the user picker with request code 2. onActivityResult handles that same code to
        // apply the chosen housekeeper.
        civOiHousekeeper.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
            @Override
            public void onItemClick(View v) {
                if (FastClickUtils.isNoFastClick(R.id.civ_oi_housekeeper)) {
                    PageUserActivity.start(HouseResourceEstateDetailActivity.this, "看房管家", 2);
                }
            }
        });
        // Opens the contract history for this room. The try/catch swallows any exception from the
        // call, for example when no detail has loaded yet.
        tvHistoryContract.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_history_contract)) {
                try {
                    ContractHistoryActivity.Companion.start(houseCode, houseDetailEntity.getRoomCode(), houseMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Reservation flow: permission check, then checkIsDefaultAdd with isAddRenter=false. The
        // answer arrives in isDefaultAddRenter's reservation branch.
        tvAddReserve.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_add_reserve)) {
                if (PermissionManager.getInstance().permissionAction(addReservePermission)) {
                    if (mPresenter != null) {
                        HashMap<String, Object> map = new HashMap<>(2);
                        map.put("houseType", houseMode);
                        map.put("roomCode", houseDetailEntity.getRoomCode());
                        mPresenter.checkIsDefaultAdd(map, false);
                    }
                }
            }

        });

        // Tenant flow: permission check, then getUserInfo. getUserSuccess checks the user's
        // verification status before asking checkIsDefaultAdd with isAddRenter=true.
        tvAddRenter.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.tv_add_renter)) {
                if (PermissionManager.getInstance().permissionAction(addRenterPermission)) {
                    mPresenter.getUserInfo();
                }
            }
        });
    }

    /**
     * Sends the house and room codes to the presenter with a loading indicator. If there is no
     * presenter, nothing is requested and no loader is shown.
     */
    public void requestHouseDetailInfo() {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("houseCode", houseCode);
        map.put("roomCode", roomCode);
        if (mPresenter != null) {
            showLoading();
            mPresenter.getEstateHouseDetailInfo(map);
        }
    }

    /**
     * Presenter callback with the loaded detail. It stores the entity first, because every init*
     * method reads the field rather than the parameter.
     */
    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity houseDetailEntity) {
        this.houseDetailEntity = houseDetailEntity;
        try {
            showLoading();
            // Order matters. initAddress and the other sections fill the share payload, and
            // initBottomView sets hasRented and the button states that later clicks rely on.
            initAddress();
            initPicture();
            initRentPrice();
            initRoomInfo();
            initOtherInfo();
            initBottomView();
            // Sizes the spacer as screen height minus the other section, toolbar, bottom bar and
            // 44dp. For example, 2000 − 500 − 150 − 150 − 132 = 1068px, enough for the last
            // section to scroll up to the tab strip.
            int height = this.getWindowManager().getDefaultDisplay().getHeight();
            ViewGroup.LayoutParams layoutParams = vOiBottom.getLayoutParams();
            layoutParams.height = height - otherRoot.getMeasuredHeight() - toolbar.getMeasuredHeight() - llBottom.getMeasuredHeight() - DeviceUtils.dp2Px(this, 44f);
            vOiBottom.setLayoutParams(layoutParams);
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }

    }


    /**
     * After a status change, it posts UpdateHouseListEvent so list screens refresh, then reloads
     * this detail. The loader shown by showStatusPicker is hidden when estateHouseDetailInfo
     * finishes.
     */
    @Override
    public void changeRoomRentStatusSuccess() {
        UpdateHouseListEvent event = new UpdateHouseListEvent();
        event.setResource(1);
        event.setHouseMode(houseMode);
        EventBus.getDefault().post(event);
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("houseCode", houseCode);
        map.put("roomCode", roomCode);
        if (mPresenter != null) {
            mPresenter.getEstateHouseDetailInfo(map);
        }
    }

    /**
     * Picker options for the rent status, in a fixed order: the text at index i pairs with value
     * i. For example, index 3 is "保留" with value "5". initRoomInfo's switch maps status codes back
     * to these same indices.
     */
    private List<BasicDataEntity.OptionsBean> getStatusOptions() {
        List<BasicDataEntity.OptionsBean> newData = new ArrayList<>();
        List<String> text = Arrays.asList("空房", "自用", "装修", "保留", "锁房");
        List<String> valueNum = Arrays.asList("1", "3", "4", "5", "6");
        for (String s : text) {
            BasicDataEntity.OptionsBean optionsBean = new BasicDataEntity.OptionsBean();
            optionsBean.setText(s);
            // indexOf finds the matching value because the texts are distinct.
            optionsBean.setValue(valueNum.get(text.indexOf(s)));
            newData.add(optionsBean);
        }
        return newData;
    }

    /**
     * Shows the status picker preselected at roomStatusSelect. On confirm, it parses the chosen
     * value into an int and sends it with houseType and the intent's roomCode to
     * changeHouseStatus.
     */
    final void showStatusPicker() {
        List<BasicDataEntity.OptionsBean> options = getStatusOptions();
        OptionsPickerView pvOptions = new OptionsPickerView
                .Builder(this, (option1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    BasicDataEntity.OptionsBean optionsBean = options.get(option1);
                    HashMap<String, Object> map = new HashMap<>(3);
                    map.put("houseType", houseMode);
                    map.put("roomCode", roomCode);
                    map.put("roomRentStatus", Integer.parseInt(optionsBean.getValue()));
                    if (mPresenter != null) {
                        showLoading();
                        mPresenter.changeHouseStatus(map);
                    }
                }).setTitleText("房态")
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(options);
        // roomStatusSelect comes from the last initRoomInfo run, so the wheel opens on the current
        // status. A status outside the list opens on index 0.
        pvOptions.setSelectOptions(roomStatusSelect);
        pvOptions.show();
    }

    @Override
    public void getBasicSuccess() {

    }


    @Override
    public void getHouseInfo(HouseDetailEntity houseDetailEntity) {

    }

    /**
     * Handles the check result for both flows; isAddRenter tells them apart. A null entity does
     * nothing. Status codes not listed in a branch also do nothing in the tenant flow.
     */
    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity entity, boolean isAddRenter) {
        if (entity != null) {
            if (isAddRenter) {
                // Tenant flow: status 1 starts a fresh registration, and status 2 registers from
                // the reserve number on the entity. Statuses 3 and 6 only show a message that
                // registration is blocked.
                if (entity.getStatus() == 1) {
                    AddRenterActivity.start(houseDetailEntity.getRoomCode(), houseMode, houseDetailEntity.getHouseCode(), null);
                } else if (entity.getStatus() == 2) {
                    AddRenterActivity.start(houseMode, entity.getReserveNo(), houseDetailEntity.getRoomCode());
                } else if (entity.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记租客操作");
                } else if (entity.getStatus() == 6) {
                    showMessage("该房间已出租,不能登记租客");
                }
            } else {
                // Reservation flow: statuses 2, 3 and 6 show a message blocking the booking. Any
                // other status opens the reservation screen with the room's name, address, rent
                // end time and whether the room status is 1.
                if (entity.getStatus() == 2) {
                    showMessage("该房源已经有一个预定单 ，不能重复预定！");
                } else if (entity.getStatus() == 3) {
                    showMessage("该房源已被预定等待支付，不能发起登记预定操作");
                } else if (entity.getStatus() == 6) {
                    showMessage("该房源已经有一个预定转签约订单 ，不能重复预定！");
                } else {
                    Router.provide(LeaseRouter.class)
                            .goAddReservationActivity(houseDetailEntity.getRoomCode(), 3, houseDetailEntity.getHouseCode(),
                                    houseDetailEntity.getAddress().getEstateRoomName(), houseDetailEntity.getAddress().getEstateAddress(),
                                    houseDetailEntity.getRentEndTime(), houseDetailEntity.getRoomStatus() == 1);
                }
            }
        }
    }

    /**
     * Turns the tenant's verification status into a local code and acts on it. Only local code 3
     * continues to the tenant check.
     */
    @Override
    public void getUserSuccess(UserEntity userEntity) {
        int status;
        // Raw code mapping: "0" becomes 0, "1" becomes 2, "2" becomes 3 and "3" becomes 1. Any
        // other string becomes −1, which falls to default and does nothing.
        switch (userEntity.getCurrentTenantVO().getAuthenticationStatus()) {
            case "0":
                status = 0;
                break;
            case "1":
                status = 2;
                break;
            case "2":
                status = 3;
                break;
            case "3":
                status = 1;
                break;
            default:
                status = -1;
        }
        switch (status) {
            case 3:
                // Continues only when the room isn't marked rented by initBottomView. A missing
                // presenter also lands in the else branch and shows the rented message.
                if (mPresenter != null && !hasRented) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("houseType", houseMode);
                    map.put("roomCode", houseDetailEntity.getRoomCode());
                    mPresenter.checkIsDefaultAdd(map, true);
                } else {
                    showMessage("该房间已出租,不能登记租客");
                }

                break;

            case 0:
            case 1:
                // Local codes 0 and 1 ask the user to complete real-name verification. The
                // positive button routes to the verification screen, passing whether the user is
                // an admin.
                CustomDialog dialog = new CustomDialog.Builder(mContext)
                        .setMessage("资料未认证，您需要先进行实名认证")
                        .setPositiveButton("去认证", (dialog1, which) ->
                                Router.provide(UserRouter.class).goUserAuthActivity(userEntity.getIsAdmin()))
                        .setNegativeButtonGray("取消", (dialog12, which) -> dialog12.dismiss())
                        .create();
                dialog.show();
                break;
            case 2:
                showMessage("实名认证审核中，请稍后再试");
                break;
            default:
                break;
        }
    }


    @Override
    public void updateHouseKeeperSuccess() {
    }


    /**
     * 刷新房源详情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseInfo(UpdateHouseDetailEvent event) {
        // Reloads the detail whenever an UpdateHouseDetailEvent arrives on the main thread. When
        // form is 1, which includes the default, it also posts UpdateCompleteHouseListEvent so
        // that list can refresh.
        requestHouseDetailInfo();
        if (form == 1) {
            EventBus.getDefault().post(new UpdateCompleteHouseListEvent());
        }
    }

    /**
     * 初始化顶部地址
     */
    private void initAddress() {
        // Fills the header from the address and builds the share address as "store·room". It adds
        // "·layout" only when roomInfo exists and has a layout name.
        EstateHouseDetailEntity.AddressBean address = houseDetailEntity.getAddress();
        tvRbiRoomDetailInfo.setText(address.getEstateRoomName());
        tvStoreName.setText(address.getStoreName());
        tvRbiLocation.setText(address.getEstateAddress());
        // Hides the house-type list and whole-house section and shows the single-room section, so
        // this screen always renders the room layout.
        rlRbiHouseType.setVisibility(View.GONE);
        houseRoot.setVisibility(View.GONE);
        includeRoomInfo.setVisibility(View.VISIBLE);
        EstateHouseDetailEntity.RoomInfoBean roomInfo = houseDetailEntity.getRoomInfo();
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.getLayoutName())) {
            shareHouseDetailEntity.setHouseAddress(address.getStoreName() + "·" + address.getEstateRoomName());
        } else {
            shareHouseDetailEntity.setHouseAddress(address.getStoreName() + "·" + address.getEstateRoomName()
                    + "·" + roomInfo.getLayoutName());
        }


    }

    /**
     * 初始化图片
     */
    private void initPicture() {
        // Creates a horizontal, non-editable picture strip once. It shows at most 30 items, each
        // 86dp wide, with 5dp spacing. Running this setup twice would stack a second item
        // decoration, so the flag guards it.
        if (!isInitPic) {
            isInitPic = true;
            pictureData = new ArrayList<>();
            baseSelectPicAdapter = new CommonSelectPicAdapter.Builder()
                    .isCustomWidth(true)
                    .setData(pictureData)
                    .setImgW(DeviceUtils.dp2Px(this, 86))
                    .isShowDelete(false)
                    .isShowType(true)
                    .isAddPicture(false)
                    .isEstate(true)
                    .setMaxCount(30)
                    .build();
            rlPiRoomPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rlPiRoomPicture.addItemDecoration(new RecyclerViewSpacesItemDecoration(DeviceUtils.dp2Px(this, 5), 0, 0, 0));
            rlPiRoomPicture.setAdapter(baseSelectPicAdapter);
        }
        initPictureData();
    }

    private void initPictureData() {
        // Rebuilds the picture list on each load. For example, 1 video, 1 cover and 4 layout
        // pictures give the title "户型照片/视频（6）".
        pictureData.clear();
        if (houseDetailEntity != null) {
            if (!ListUtils.isEmpty(houseDetailEntity.getVideoPics())) {
                // Only the first video is shown. It is flagged as a video, and the adapter is told
                // the list contains one.
                PictureEntity entity = houseDetailEntity.getVideoPics().get(0);
                entity.setVideo(true);
                pictureData.add(entity);
                baseSelectPicAdapter.setContainsVideo(true);
            }
            // Only the first video cover is shown, relabelled with a fixed name.
            if (!ListUtils.isEmpty(houseDetailEntity.getVideoCoverImgPics())) {
                PictureEntity entity = houseDetailEntity.getVideoCoverImgPics().get(0);
                entity.setPicName("视频封面");
                pictureData.add(entity);
            }
            if (!ListUtils.isEmpty(houseDetailEntity.getLayoutPics())) {
                pictureData.addAll(houseDetailEntity.getLayoutPics());
                // The first layout picture's URL becomes the share thumbnail.
                shareHouseDetailEntity.setHousePicture(houseDetailEntity.getLayoutPics().get(0).getPicUrl());
            }
        }
        // With no pictures, the strip is hidden and the title keeps its earlier text.
        if (pictureData.size() > 0) {
            ctlPictureInfo.setMainTitle("户型照片/视频（" + pictureData.size() + "）");
            rlPiRoomPicture.setVisibility(View.VISIBLE);
        } else {
            rlPiRoomPicture.setVisibility(View.GONE);
        }
        baseSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化租金信息
     */
    private void initRentPrice() {
        // Renders only the first rent type. With none, every field shows "--" in grey and the
        // other-fee block is hidden.
        if (houseDetailEntity != null && houseDetailEntity.getRentTypes() != null && houseDetailEntity.getRentTypes().size() > 0) {
            EstateHouseDetailEntity.RentTypesBean rentTypesBean = houseDetailEntity.getRentTypes().get(0);
            if (!TextUtils.isEmpty(rentTypesBean.getPayType())) {
                tvRpiPayWay.setText(rentTypesBean.getPayType());
                tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setPayType(rentTypesBean.getPayType());
            } else {
                tvRpiPayWay.setText("--");
                tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            // A rent of 0 or below shows "--".
            if (rentTypesBean.getRentMonthPrice() > 0) {
                tvRpiRentPrice.setText(String.format(getResources().getString(R.string.decimal), rentTypesBean.getRentMonthPrice()));
                tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_2F3038));
                // The cast truncates the share price, so 2500.8 becomes "2500/月".
                shareHouseDetailEntity.setHousePrice((int) rentTypesBean.getRentMonthPrice() + "/月");
            } else {
                tvRpiRentPrice.setText("--");
                tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                shareHouseDetailEntity.setHousePrice("--");
            }
            if (!TextUtils.isEmpty(rentTypesBean.getDepositType())) {
                tvRpiCashPledgeWay.setText(rentTypesBean.getDepositType());
                tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            } else {
                tvRpiCashPledgeWay.setText("--");
                tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            if (rentTypesBean.getDepositPrice() > 0) {
                tvRpiCashPledge.setText(String.format(getResources().getString(R.string.decimal), rentTypesBean.getDepositPrice()));
                tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_2F3038));
            } else {
                tvRpiCashPledge.setText("--");
                tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            llOtherFee.setVisibility(View.VISIBLE);
            // Clears the rows from the previous load before rebuilding. An empty fee list hides
            // the block.
            llOtherFee.removeAllViews();
            List<RentOtherFeeEntity> data = rentTypesBean.getFeeTypes();
            if (data.size() == 0) {
                llOtherFee.setVisibility(View.GONE);
            }
            int size = data.size();
            // Two fees per row, so rows = ceil(size/2), with at least one row. Sizes 1 and 2 give
            // 1 row, and 5 gives 3. With an empty list, one blank row is still inflated inside the
            // hidden container.
            int row = size > 2 ? (size % 2 == 1 ? size / 2 + 1 : size / 2) : 1;
            for (int i = 0; i < row; i++) {
                ConstraintLayout root = (ConstraintLayout) View.inflate(mContext, R.layout.include_house_resource_common_fee_info, null);
                TextView oneTextViewName = root.findViewById(R.id.tv_one_name);
                TextView oneTextViewValue = root.findViewById(R.id.tv_one_value);
                TextView twoTextViewName = root.findViewById(R.id.tv_two_name);
                TextView twoTextViewValue = root.findViewById(R.id.tv_two_value);

                // Fee j goes to row j/2. Even j fills the left pair and odd j the right. For size
                // 5, the third row gets only fee 4 on the left.
                int maxRow = (i + 1) * 2 > size ? size : (i + 1) * 2;
                for (int j = i * 2; j < maxRow; j++) {
                    if (j % 2 == 0) {
                        // Fee names come from otherFeeMap by type code. A code missing from the
                        // map shows as "null:".
                        oneTextViewName.setText(otherFeeMap.get(String.valueOf(data.get(j).getFeeType())) + ":");
                        oneTextViewValue.setText(String.format(getResources().getString(R.string.decimal), data.get(j).getAmt()));
                    } else {
                        twoTextViewName.setText(otherFeeMap.get(String.valueOf(data.get(j).getFeeType())) + ":");
                        twoTextViewValue.setText(String.format(getResources().getString(R.string.decimal), data.get(j).getAmt()));
                    }
                }
                llOtherFee.addView(root);
            }
            // Sets all four values to the dark color, replacing the grey chosen above for any
            // field that showed "--".
            tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_2F3038));

        } else {
            tvRpiPayWay.setText("--");
            tvRpiRentPrice.setText("--");
            tvRpiCashPledgeWay.setText("--");
            tvRpiCashPledge.setText("--");
            tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            llOtherFee.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化房型信息
     */
    private void initRoomInfo() {
        // Renders the room section only when room info exists. Otherwise the section keeps
        // whatever it showed before.
        if (houseDetailEntity != null && houseDetailEntity.getRoomInfo() != null) {
            EstateHouseDetailEntity.RoomInfoBean roomInfoBean = houseDetailEntity.getRoomInfo();
            tvRiSingleRoomNameLabel.setText("房型名称:");
            if (TextUtils.isEmpty(roomInfoBean.getLayoutName())) {
                tvRiSingleRoomName.setText("--");
                tvRiSingleRoomName.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiSingleRoomName.setText(roomInfoBean.getLayoutName());
                tvRiSingleRoomName.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            // Share layout text. For example, 2 rooms, 1 hall, 0 kitchens and 1 toilet give
            // "2室1厅0厨1卫". Counts of zero or below are written as 0.
            shareHouseDetailEntity.setHouseType(roomInfoBean.getRoomNum() + "室" +
                    (roomInfoBean.getHallNum() > 0 ? roomInfoBean.getHallNum() + "厅" : "0厅") +
                    (roomInfoBean.getKitchenNum() > 0 ? roomInfoBean.getKitchenNum() + "厨" : "0厨") +
                    (roomInfoBean.getToiletNum() > 0 ? roomInfoBean.getToiletNum() + "卫" : "0卫"));
            // Formats the area with the decimal pattern plus "m²". The share area is set only when
            // the area is positive.
            if (roomInfoBean.getRoomArea() > 0) {
                tvRiRoomArea.setText(String.format("%sm²", String.format(getResources().getString(R.string.decimal), roomInfoBean.getRoomArea())));
                tvRiRoomArea.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseArea(String.format("%sm²", String.format(getResources().getString(R.string.decimal), roomInfoBean.getRoomArea())));

            } else {
                tvRiRoomArea.setText("--");
                tvRiRoomArea.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            // This row is relabelled to show the orientation. The value comes from orientationMap,
            // keyed by the room face code as a string, and an unknown code shows "--".
            tvRiRoomTypeLabel.setText("朝向:");
            if (TextUtils.isEmpty(orientationMap.get(String.valueOf(roomInfoBean.getRoomFace())))) {
                tvRiRoomType.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvRiRoomType.setText("--");
            } else {
                tvRiRoomType.setText(orientationMap.get(String.valueOf(roomInfoBean.getRoomFace())));
                tvRiRoomType.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseOrientation(orientationMap.get(String.valueOf(roomInfoBean.getRoomFace())));
            }
            // Joins the feature labels of known tag codes with commas and skips unknown codes, so
            // ["a","x","b"] with x unknown shows "A,B". The share list first gets the raw codes,
            // then the labels found.
            StringBuilder roomName = new StringBuilder();
            List<String> roomItemTagList = roomInfoBean.getRoomItemTagList();
            List<String> shareRoomItemTagList = new ArrayList<>();
            shareHouseDetailEntity.setRoomItemTagList(roomItemTagList);
            for (int i = 0; i < roomItemTagList.size(); i++) {
                if (!TextUtils.isEmpty(roomFeatureMap.get(roomItemTagList.get(i)))) {
                    if (roomName.length() > 0) {
                        roomName.append(",");
                    }
                    roomName.append(roomFeatureMap.get(roomItemTagList.get(i)));
                    shareRoomItemTagList.add(roomFeatureMap.get(roomItemTagList.get(i)));
                }
            }
            shareHouseDetailEntity.setRoomItemTagList(shareRoomItemTagList);
            if (TextUtils.isEmpty(roomName.toString())) {
                tvRiRoomFeature.setText("--");
                tvRiRoomFeature.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiRoomFeature.setText(roomName.toString());
                tvRiRoomFeature.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            // Passes the layout facility ids to the share payload unchanged.
            if(houseDetailEntity != null){
                List<String> layoutFacilityIds = houseDetailEntity.getLayoutFacilityItemList();
                shareHouseDetailEntity.setFacilityItemList(layoutFacilityIds);
            }
            // The status row is hidden, and the room status is shown in the orientation row under
            // a new label.
            tvRiRoomStatusLabel.setVisibility(View.GONE);
            tvRiRoomStatus.setVisibility(View.GONE);
            tvRiRoomOrientationLabel.setText("        房态:");
            String roomStatus;
            // Maps the rent status to its label and to the picker index from getStatusOptions
            // (1→0, 3→1, 4→2, 5→3, 6→4). Any other code shows "--" and preselects 0.
            switch (houseDetailEntity.getRoomRentStatus()) {
                case 1:
                    roomStatus = "空房";
                    roomStatusSelect = 0;
                    break;
                case 3:
                    roomStatus = "自用";
                    roomStatusSelect = 1;
                    break;
                case 4:
                    roomStatus = "装修";
                    roomStatusSelect = 2;
                    break;
                case 5:
                    roomStatus = "保留";
                    roomStatusSelect = 3;
                    break;
                case 6:
                    roomStatus = "锁房";
                    roomStatusSelect = 4;
                    break;
                default:
                    roomStatus = "--";
                    roomStatusSelect = 0;
            }
            if (TextUtils.equals(roomStatus, "--")) {
                tvRiRoomOrientation.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiRoomOrientation.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            tvRiRoomOrientation.setText(roomStatus);
        }
    }

    /**
     * 初始化其他信息
     */
    private void initOtherInfo() {
        // Fills the renter demand, description and housekeeper fields. The renter-demand text is
        // built asynchronously, so it can arrive after estateHouseDetailInfo has finished.
        if (houseDetailEntity != null && houseDetailEntity.getOtherInfo() != null) {
            EstateHouseDetailEntity.OtherInfoBean otherInfoBean = houseDetailEntity.getOtherInfo();
            // Collects the "tenancyCond" options into a value-to-text map. It then turns the
            // entity's condition codes into a label string, which the subscriber receives through
            // the main-thread scheduler.
            Observable.fromIterable(BasicDataManager.getInstance().getBasicTag("tenancyCond"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .collect(HashMap<String, String>::new, (map, optionsBean) -> {
                        map.put(optionsBean.getValue(), optionsBean.getText());
                    })
                    .map(oMap -> {
                        List<String> renterList = otherInfoBean.getTenancyCondList();
                        StringBuilder renter = new StringBuilder();
                        // Unknown codes are skipped. A comma follows each found label unless the
                        // label is at the list's last index.
                        for (int i = 0; i < renterList.size(); i++) {
                            if (!TextUtils.isEmpty(oMap.get(renterList.get(i)))) {
                                renter.append(oMap.get(renterList.get(i)));
                                if (i != renterList.size() - 1) {
                                    renter.append(",");
                                }
                            }
                        }
                        return renter.toString();
                    })
                    .subscribe(renter -> {
                        if (TextUtils.isEmpty(renter)) {
                            tvOiRenterDemand.setText("--");
                            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                        } else {
                            tvOiRenterDemand.setText(renter);
                            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_2F3038));
                        }

                    });
            // The description also goes into the share payload, but only when it isn't empty.
            if (TextUtils.isEmpty(otherInfoBean.getRoomDesc())) {
                tvOiHouseDescription.setText("--");
                tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvOiHouseDescription.setText(otherInfoBean.getRoomDesc());
                tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseInfo(otherInfoBean.getRoomDesc());
            }
        } else {
            tvOiRenterDemand.setText("--");
            tvOiHouseDescription.setText("--");
            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_8C8EA4));
        }
        // Stores the phone number for the call action even when the name is missing. The row shows
        // "name--tel" only when both are present, and two spaces otherwise.
        if (houseDetailEntity != null && houseDetailEntity.getHouseManager() != null) {
            EstateHouseDetailEntity.HouseManagerBean houseManagerBean = houseDetailEntity.getHouseManager();
            houseManagerTel = houseManagerBean.getHouseManagerTel();
            if (!TextUtils.isEmpty(houseManagerBean.getHouseManagerName()) && !TextUtils.isEmpty(houseManagerBean.getHouseManagerTel())) {
                civOiHousekeeper.setRightText(houseManagerBean.getHouseManagerName() + "--" + houseManagerBean.getHouseManagerTel());
            } else {
                civOiHousekeeper.setRightText("  ");
            }
        }
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomView() {
        // Puts the page in read-only mode: it hides the edit entries and disables the housekeeper
        // row. It then works out hasRented and which action buttons to enable from the room status
        // and rent status.
        if (houseDetailEntity != null) {
            tvCompileRoomBasicInfo.setVisibility(View.GONE);
            ctlPictureInfo.setRightTextVisible(false);
            ctlRentPriceInfo.setRightTextVisible(false);
            ctlRoomInfo.setRightTextVisible(false);
            ctlHouseInfo.setRightTextVisible(false);
            ctlOtherInfo.setRightTextVisible(false);
            civOiHousekeeper.setEnabled(false);
            civOiHousekeeper.enableRightIcon(false);
            // hasRented is reset before each evaluation so that a refresh can clear it. hasReserve
            // is never reset here.
            hasRented = false;
            // Room status 0 with rent status 6 counts as rented. Any non-zero room status also
            // counts as rented, and in both cases neither button is enabled here.
            if (houseDetailEntity.getRoomStatus() == 0) {
                if (houseDetailEntity.getRoomRentStatus() == 6) {
                    hasRented = true;
                } else {
                    tvAddRenter.setEnabled(true);
                    // The add-renter button stays enabled either way; its color only reflects the
                    // permission value. The click still goes through permissionAction.
                    if (addRenterPermission != 0) {
                        tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_AEB5CD));
                    } else {
                        tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_4680FF));
                    }
                    // Rent status 2 marks a reservation and leaves the reserve button as it was.
                    // Any other status enables it, colored by the reserve permission.
                    if (houseDetailEntity.getRoomRentStatus() == 2) {
                        hasReserve = true;
                    } else {
                        tvAddReserve.setEnabled(true);
                        if (addReservePermission != 0) {
                            tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_AEB5CD));
                        } else {
                            tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
                        }
                    }
                }
            } else {
                hasRented = true;
            }
        }
    }

    /**
     * Releases the share SDK and dismisses any open share popup. Errors during cleanup are
     * printed, not thrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            UMShareAPI.get(this).release();
            if (sharePopWindow != null) {
                sharePopWindow.dismiss();
                sharePopWindow.finish();
                sharePopWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards every result to the share SDK so share callbacks complete, then handles this
     * screen's own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 2 is the housekeeper picker started from the housekeeper row. A picked
            // user updates the row and phone number right away, then is sent to
            // updateHousekeeperInfo with the house code and mode.
            case 2:
                if (data != null) {
                    UserEntity user = PageUserActivity.getActivityResult(data);
                    if (user != null) {
                        civOiHousekeeper.setRightText(user.getName() + "--" + user.getPhone());
                        houseManagerTel = user.getPhone();
                        HashMap<String, Object> map = new HashMap<>(3);
                        map.put("houseCode", houseCode);
                        map.put("houseManagerId", user.getId());
                        map.put("houseManagerName", user.getName());
                        map.put("houseManagerTel", user.getPhone());
                        map.put("houseType", houseMode);
                        if (mPresenter != null) {
                            mPresenter.updateHousekeeperInfo(map);
                        }
                    }
                }
                break;
            default:
        }
    }


}

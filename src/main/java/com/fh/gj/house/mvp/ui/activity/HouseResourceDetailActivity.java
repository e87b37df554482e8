/*
 * Shows the detail page of one listing, let either as a whole (houseMode 1) or as shared rooms
 * (houseMode 2), and leads the user into its edit, share, status, reservation and tenant flows.
 * initData turns several dictionary tags into value-to-text maps, reads the house code, room code,
 * mode and source from the launch extras, and requests the detail; getHouseInfo then stores the
 * HouseDetailEntity and fills each section through the init* methods. Room-level sections read
 * rooms.get(housePosition), which initAddress resolves from roomCode and a tap on the room strip
 * changes. While filling the page, the init* methods also load shareHouseDetailEntity, which the
 * share action sends. An UpdateHouseDetailEvent reloads everything.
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
import com.fh.gj.house.entity.ShareHouseTypeEntity;
import com.fh.gj.house.event.UpdateCompleteHouseListEvent;
import com.fh.gj.house.event.UpdateHouseDetailEvent;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter;
import com.fh.gj.house.mvp.ui.adapter.ShareHouseTypeAdapter;
import com.fh.gj.house.mvp.ui.popup.EditHouseMorePopupWindow;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.aouter.UserRouter;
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
import com.fh.gj.res.widget.SpaceItemDecoration;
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
 * <房屋详情，整租 合租>
 */

@Route(path = HouseResourceDetailActivity.PATH)
public class HouseResourceDetailActivity extends BaseCommonActivity<HouseResourceDetailPresenter> implements HouseResourceDetailContract.View {
    protected static final String PATH = "/house/HouseResourceDetailActivity";

    /**
     * House code from the launch extras; it is sent with every detail, status and housekeeper
     * request and placed in the share link.
     */
    String houseCode;
    /**
     * Room code from the extras. initAddress matches it against the room list to choose
     * housePosition, and a tap on the room strip overwrites it with the tapped room's code. It is
     * null when the page is opened through the two-argument start.
     */
    String roomCode;

    //房屋口袋管家
    @BindView(R2.id.civ_oi_housekeeper)
    ClickItemView civOiHousekeeper;
    //门店
    @BindView(R2.id.civ_oi_store)
    ClickItemView civOiStore;

    /**
     * Scroll container whose scrollY drives the indicator's visibility and selection, and which
     * the indicator scrolls to a section.
     */
    @BindView(R2.id.sl_house_detail) //房屋详情
    MyScrollView slHouseDetail;
    /**
     * The tops of houseRoot, priceRoot, otherRoot and includeRoomInfo are the anchors both scroll
     * listeners in initData compare against.
     */
    @BindView(R2.id.house_root)
    ConstraintLayout houseRoot;
    @BindView(R2.id.price_root)
    ConstraintLayout priceRoot;
    @BindView(R2.id.other_root)
    ConstraintLayout otherRoot;
    //栏目切换
    @BindView(R2.id.house_detail_indicator)
    CustomerIndicator houseDetailIndicator;
    //基本地址数据绑定
    @BindView(R2.id.tv_rbi_room_detail_info)
    TextView tvRbiRoomDetailInfo;
    @BindView(R2.id.tv_store_name)
    TextView tvStoreName;
    //基本地址数据绑定
    @BindView(R2.id.tv_rbi_location)
    TextView tvRbiLocation;
    //合租栏目隐藏 OB
    @BindView(R2.id.include_room_info)
    ConstraintLayout includeRoomInfo;
    //基本地址Icon图标
    @BindView(R2.id.iv_rbi_location)
    ImageView ivRbiLocation;
    //房间编号
    @BindView(R2.id.rl_rbi_house_type)
    RecyclerView rlRbiHouseType;

    //房屋照片&视频
    @BindView(R2.id.ctl_picture_info)
    CommonTitleLinearLayout ctlPictureInfo;

    @BindView(R2.id.rl_pi_room_picture)
    RecyclerView rlPiRoomPicture;

    //租金信息
    @BindView(R2.id.ctl_rent_price_info)
    CommonTitleLinearLayout ctlRentPriceInfo;

    //支付周期
    @BindView(R2.id.tv_rpi_pay_way)
    TextView tvRpiPayWay;
    @BindView(R2.id.tv_rpi_pay_way_label)
    TextView tvRpiPayWayLabel;
    //房租
    @BindView(R2.id.tv_rpi_rent_price)
    TextView tvRpiRentPrice;
    @BindView(R2.id.tv_rpi_rent_price_label)
    TextView tvRpiRentPriceLabel;
    //押金方式
    @BindView(R2.id.tv_rpi_cash_pledge_way)
    TextView tvRpiCashPledgeWay;
    @BindView(R2.id.tv_rpi_cash_pledge_way_label)
    TextView tvRpiCashPledgeWayLabel;
    //上押金金额
    @BindView(R2.id.tv_rpi_cash_pledge)
    TextView tvRpiCashPledge;
    @BindView(R2.id.tv_rpi_cash_pledge_label)
    TextView tvRpiCashPledgeLabel;

    //其他费用
    @BindView(R2.id.ll_other_fee)
    LinearLayout llOtherFee;

    //编辑权限
    private int editPermission;

    //房间信息
    @BindView(R2.id.ctl_room_info)
    CommonTitleLinearLayout ctlRoomInfo;

    @BindView(R2.id.tv_ri_single_room_name)
    TextView tvRiSingleRoomName;
    @BindView(R2.id.tv_ri_single_room_name_label)
    TextView tvRiSingleRoomNameLabel;
    @BindView(R2.id.tv_ri_room_area)
    TextView tvRiRoomArea;
    @BindView(R2.id.tv_ri_room_area_label)
    TextView tvRiRoomAreaLabel;
    @BindView(R2.id.tv_ri_room_type)
    TextView tvRiRoomType;
    @BindView(R2.id.tv_ri_room_type_label)
    TextView tvRiRoomTypeLabel;
    @BindView(R2.id.tv_ri_room_orientation)
    TextView tvRiRoomOrientation;
    @BindView(R2.id.tv_ri_room_orientation_label)
    TextView tvRiRoomOrientationLabel;
    @BindView(R2.id.tv_ri_room_configuration)
    TextView tvRiRoomConfiguration;
    @BindView(R2.id.tv_ri_room_feature)
    TextView tvRiRoomFeature;
    @BindView(R2.id.tv_ri_room_feature_label)
    TextView tvRiRoomFeatureLabel;
    @BindView(R2.id.tv_ri_room_status)
    TextView tvRiRoomStatus;

    @BindView(R2.id.tv_ri_room_status_label)
    TextView tvRiRoomStatusLabel;

    //房源属性   整租OR合租
    int houseMode;

    //房源位置 默认从第一条数据开始
    private int housePosition = 0;

    //是否已经出租
    private boolean isRented = false;

    //房屋信息
    @BindView(R2.id.ctl_house_info)
    CommonTitleLinearLayout ctlHouseInfo;

    @BindView(R2.id.tv_hi_house_type)
    TextView tvHiHouseType;
    @BindView(R2.id.tv_hi_house_layer)
    TextView tvHiHouseLayer;
    @BindView(R2.id.tv_hi_orientation)
    TextView tvHiOrientation;
    @BindView(R2.id.tv_hi_orientation_label)
    TextView tvHiOrientationLabel;
    @BindView(R2.id.tv_hi_area)
    TextView tvHiArea;
    @BindView(R2.id.tv_hi_area_label)
    TextView tvHiAreaLabel;
    @BindView(R2.id.tv_hi_house_finish)
    TextView tvHiHouseFinish;
    @BindView(R2.id.tv_hi_house_finish_label)
    TextView tvHiHouseFinishLabel;
    @BindView(R2.id.tv_hi_house_configuration)
    TextView tvHiHouseConfiguration;
    @BindView(R2.id.tv_hi_house_configuration_label)
    TextView tvHiHouseConfigurationLabel;

    @BindView(R2.id.tv_hi_house_feature)
    TextView tvHiHouseFeature;

    //房屋状态
    @BindView(R2.id.tv_hi_house_status)
    TextView tvHiHouseStatus;

    /**
     * Status label of the house section; initRoomInfo shows it in modes other than 2 and makes it
     * INVISIBLE in mode 2.
     */
    @BindView(R2.id.tv_hi_house_status_label)
    TextView tvHiHouseStatusLayer;

    @BindView(R2.id.tv_hi_house_feature_label)
    TextView tvHiHouseFeatureLabel;

    @BindView(R2.id.tv_hi_original_house_type)
    TextView tvHiOriginalHouseType;
    @BindView(R2.id.tv_hi_original_house_type_label)
    TextView tvHiOriginalHouseTypeLabel;
    @BindView(R2.id.tv_hi_transform_house_type)
    TextView tvHiTransformHouseType;
    @BindView(R2.id.tv_hi_transform_house_type_label)
    TextView tvHiTransformHouseTypeLabel;

    //历史合同
    @BindView(R2.id.tv_history_contract)
    TextView tvHistoryContract;

    //房屋其他信息
    @BindView(R2.id.ctl_other_info)
    CommonTitleLinearLayout ctlOtherInfo;

    //租客要求
    @BindView(R2.id.tv_oi_renter_demand)
    TextView tvOiRenterDemand;
    @BindView(R2.id.tv_oi_renter_demand_label)
    TextView tvOiRenterDemandLabel;
    //房屋描述
    @BindView(R2.id.tv_oi_house_description)
    TextView tvOiHouseDescription;
    @BindView(R2.id.tv_oi_house_description_label)
    TextView tvOiHouseDescriptionLabel;

    //房屋页面底部保留view隐藏
    @BindView(R2.id.v_oi_bottom)
    View vOiBottom;

    //底部按钮状态
    private boolean hasReserve = false;

    //合租合租底部按钮
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_compile_room_basic_info)
    TextView tvCompileRoomBasicInfo;
    /**
     * Reserve and tenant buttons; initBottomView recolours them from the permissions and the
     * selected room's status.
     */
    @BindView(R2.id.tv_add_reserve)
    TextView tvAddReserve;
    @BindView(R2.id.tv_add_renter)
    TextView tvAddRenter;

    /**
     * Gallery items for the selected room. The list is created once in initPicture, and
     * initPictureData clears and refills it on every load and room tap.
     */
    private ArrayList<PictureEntity> pictureData;

    //中间的指示器导航
    private ArrayList<String> indicatorTitleList = new ArrayList<>();

    /**
     * Value-to-text lookups that initData fills from the dictionary tags roomFace, roomItemTag,
     * feeType, decorateLevel, roomType, facilityItems, roomFacilityItems and structure, in field
     * order. The init* methods look up int codes as String.valueOf(code), and a code absent from
     * the dictionary gives null.
     */
    private Map<String, String> orientationMap = new HashMap<>();
    private Map<String, String> roomFeatureMap = new HashMap<>();
    private Map<String, String> otherFeeMap = new HashMap<>();
    private Map<String, String> decorateMap = new HashMap<>();
    private Map<String, String> roomTypeMap = new HashMap<>();
    private Map<String, String> facilityMap = new HashMap<>();
    private Map<String, String> roomFacilityMap = new HashMap<>();
    private Map<String, String> huXingMap = new HashMap<>();

    /**
     * Intent extra keys that the start overloads write and initData reads back.
     */
    private static final String EXTRA_HOUSE_MODE = "extra_house_mode";
    private static final String EXTRA_HOUSE_CODE = "extra_house_code";
    private static final String EXTRA_ROOM_CODE = "extra_room_code";
    private static final String EXTRA_FORM = "extra_form";

    /**
     * Opens the page with no room code. For a shared house, no room then matches in initAddress
     * unless its own code is null, so housePosition stays at 0 on a fresh page.
     */
    public static void start(int houseMode, String houseCode) {
        start(houseMode, houseCode, null);
    }

    /**
     * Passes no form extra, so initData falls back to form 1 and updateHouseInfo also posts
     * UpdateCompleteHouseListEvent.
     */
    public static void start(int houseMode, String houseCode, String roomCode) {
        ARouter.getInstance()
                .build(PATH)
                .withString(EXTRA_HOUSE_CODE, houseCode)
                .withString(EXTRA_ROOM_CODE, roomCode)
                .withInt(EXTRA_HOUSE_MODE, houseMode)
                .navigation();
    }

    /**
     * Same as the three-argument start but also passes form; any value other than 1 stops
     * updateHouseInfo from posting UpdateCompleteHouseListEvent.
     */
    public static void start(int houseMode, String houseCode, String roomCode, int form) {
        ARouter.getInstance()
                .build(PATH)
                .withString(EXTRA_HOUSE_CODE, houseCode)
                .withString(EXTRA_ROOM_CODE, roomCode)
                .withInt(EXTRA_HOUSE_MODE, houseMode)
                .withInt(EXTRA_FORM, form)
                .navigation();
    }

    /**
     * Adapter for the picture strip, built once in initPicture; initPictureData notifies it after
     * refilling pictureData.
     */
    private CommonSelectPicAdapter baseSelectPicAdapter;

    //添加租客权限
    private int addRenterPermission;
    //添加预定权限
    private int addReservePermission;

    //来源，为1时需通知房源列表刷新
    private int form;

    /**
     * Builds the Dagger component from appComponent and this view, then injects this activity;
     * that supplies the mPresenter used by every request below.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseResourceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_resource_detail;
    }


    /**
     * The order matters here. The maps are filled before the first request goes out. The intent
     * fields are read before the permissions and indicator titles that depend on houseMode. The
     * titles are set before the listeners that map indicator positions to sections.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Each getBasicTag call returns the options of one dictionary, and the loops below iterate
        // them directly, so each list has to be non-null.
        List<BasicDataEntity.OptionsBean> roomFaceDicData = BasicDataManager.getInstance().getBasicTag("roomFace");
        List<BasicDataEntity.OptionsBean> roomItemTagDicData = BasicDataManager.getInstance().getBasicTag("roomItemTag");
        List<BasicDataEntity.OptionsBean> feeTypeDicData = BasicDataManager.getInstance().getBasicTag("feeType");
        List<BasicDataEntity.OptionsBean> decorateLevelDicData = BasicDataManager.getInstance().getBasicTag("decorateLevel");
        List<BasicDataEntity.OptionsBean> roomTypeDicData = BasicDataManager.getInstance().getBasicTag("roomType");
        List<BasicDataEntity.OptionsBean> facilityItemsDicData = BasicDataManager.getInstance().getBasicTag("facilityItems");
        List<BasicDataEntity.OptionsBean> roomFacilityItemsDicData = BasicDataManager.getInstance().getBasicTag("roomFacilityItems");
        List<BasicDataEntity.OptionsBean> structureDicData = BasicDataManager.getInstance().getBasicTag("structure");

        //数据加载
        for (BasicDataEntity.OptionsBean item : roomFaceDicData) {
            // An option whose value repeats overwrites the earlier text, so each map keeps one
            // text per value; the seven loops below follow the same rule.
            orientationMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : roomItemTagDicData) {
            roomFeatureMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : feeTypeDicData) {
            otherFeeMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : decorateLevelDicData) {
            decorateMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : roomTypeDicData) {
            roomTypeMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : facilityItemsDicData) {
            facilityMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : roomFacilityItemsDicData) {
            roomFacilityMap.put(item.getValue(), item.getText());
        }

        for (BasicDataEntity.OptionsBean item : structureDicData) {
            huXingMap.put(item.getValue(), item.getText());
        }


        // Everything that depends on the extras, including the first detail request, runs only
        // when an intent is present.
        if (getIntent() != null) {
            houseCode = getIntent().getStringExtra(EXTRA_HOUSE_CODE);
            roomCode = getIntent().getStringExtra(EXTRA_ROOM_CODE);
            // houseMode defaults to 2 when the extra is missing. The permission and indicator
            // choices here treat 1 as the whole-let layout and any other value as the shared
            // layout.
            houseMode = getIntent().getIntExtra(EXTRA_HOUSE_MODE, 2);
            // form defaults to 1 when the extra is absent, which is the value that makes
            // updateHouseInfo notify the complete-house list.
            form = getIntent().getIntExtra(EXTRA_FORM, 1);
            //用户权限获取
            //添加租客权限
            addRenterPermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 242 : 246);
            //预定
            addReservePermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 258 : 259);
            //编辑
            editPermission = PermissionManager.getInstance().getSpecificPermission(houseMode == 1 ? 55 : 60);

            // Titles are positional. Indexes 0 to 2 (mode 1) or 0 to 3 (other modes) must match
            // the section order in both scroll listeners below, so adding a section means changing
            // all three places.
            if (houseMode == 1) {
                indicatorTitleList.add("租金");
                indicatorTitleList.add("房屋");
                indicatorTitleList.add("其他");
            } else {
                indicatorTitleList.add("租金");
                indicatorTitleList.add("房间");
                indicatorTitleList.add("房屋");
                indicatorTitleList.add("其他");
            }

            houseDetailIndicator.setBackgroundColor(Color.WHITE);
            houseDetailIndicator.setTabItemTitles(indicatorTitleList);
            // Requests the detail; the sections stay unfilled until getHouseInfo receives the
            // entity.
            requestHouseDetailInfo();
        }
        // Offset of 44dp in pixels, subtracted from every section top so that a section scrolled
        // to sits 44dp below the scroll view's top edge; on a 3x screen it is 132px.
        int statusH = DeviceUtils.dp2Px(this, 44);

        toolbarTitle.setText("房源详情");
        // The more icon is made visible here and gets its popup in setOnClick.
        ivMore.setVisibility(View.VISIBLE);

        setOnClick();

        //指示器切换滑动
        houseDetailIndicator.setOnScrollViewChangeListener(position -> {
            //整租
            if (houseMode == 1) {
                //租金
                if (position == 0) {
                    // scrollTo jumps without animation. For a whole-let house, position 1 is the
                    // house section because that layout has no room section.
                    slHouseDetail.scrollTo(0, priceRoot.getTop() - statusH);
                    //房屋
                } else if (position == 1) {
                    slHouseDetail.scrollTo(0, houseRoot.getTop() - statusH);
                    //其他
                } else if (position == 2) {
                    slHouseDetail.scrollTo(0, otherRoot.getTop() - statusH);
                }
            } else { //合租
                //租金
                if (position == 0) {
                    slHouseDetail.scrollTo(0, priceRoot.getTop() - statusH);
                    //房间
                } else if (position == 1) {
                    // In the shared layout, position 1 is the room section (includeRoomInfo),
                    // which initAddress makes visible for mode 2.
                    slHouseDetail.scrollTo(0, includeRoomInfo.getTop() - statusH);
                    //房屋
                } else if (position == 2) {
                    slHouseDetail.scrollTo(0, houseRoot.getTop() - statusH);
                    //其他
                } else if (position == 3) {
                    slHouseDetail.scrollTo(0, otherRoot.getTop() - statusH);
                }
            }
        });


        //监听ScrollView 滑动的距离
        slHouseDetail.setOnScrollListener(new MyScrollView.OnScrollListener() {

            @Override
            public void onScrollStopped() {

            }

            @Override
            public void onScrolling() {

            }

            // Runs on every scroll change: it shows or hides the indicator and keeps its selection
            // in step with the section that has passed the offset line.
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldY, int l1) {
                //通知指示器改变
                int distance = priceRoot.getTop() - statusH - 20;
                // The indicator appears 20px before the price section reaches the offset line.
                // E.g. with priceRoot top 600 and statusH 132, distance is 448, so scrollY 449
                // shows it and 448 hides it.
                if (distance < scrollY) {
                    houseDetailIndicator.setVisibility(View.VISIBLE);
                } else {
                    houseDetailIndicator.setVisibility(View.GONE);
                }
                //根据滑动位置切换指示器选中项
                if (houseMode == 1) {
                    // The bounds are strict, so a scrollY exactly on a section boundary matches no
                    // branch and the previous selection stays; all calls here pass 0 as the second
                    // argument of setSelectView.
                    if ((priceRoot.getTop() - statusH) < scrollY && scrollY < (houseRoot.getTop() - statusH)) {
                        houseDetailIndicator.setSelectView(0, 0);
                    } else if ((houseRoot.getTop() - statusH) < scrollY && scrollY < (otherRoot.getTop() - statusH)) {
                        houseDetailIndicator.setSelectView(1, 0);
                    } else if ((otherRoot.getTop() - statusH) < scrollY) {
                        houseDetailIndicator.setSelectView(2, 0);
                    }
                } else {
                    // The same banding for the four-section layout, with includeRoomInfo's top as
                    // the boundary between the price and room sections.
                    if ((priceRoot.getTop() - statusH) < scrollY && scrollY < (includeRoomInfo.getTop() - statusH)) {
                        houseDetailIndicator.setSelectView(0, 0);
                    } else if ((includeRoomInfo.getTop() - statusH) < scrollY && scrollY < (houseRoot.getTop() - statusH)) {
                        houseDetailIndicator.setSelectView(1, 0);
                    } else if ((houseRoot.getTop() - statusH) < scrollY && scrollY < (otherRoot.getTop() - statusH)) {
                        houseDetailIndicator.setSelectView(2, 0);
                    } else if ((otherRoot.getTop() - statusH) < scrollY) {
                        houseDetailIndicator.setSelectView(3, 0);
                    }
                }
            }
        });
    }

    /**
     * Wires every click on the page. Each handler reads the fields when it runs, so it acts on the
     * houseDetailEntity, housePosition and roomCode current at tap time, not at wiring time.
     */
    private void setOnClick() {
        // A new popup is built on each tap of the more icon and shown at ivMore with a y offset of
        // -15dp.
        ivMore.setOnClickListener(v -> EditHouseMorePopupWindow.newInstance(HouseResourceDetailActivity.this, new EditHouseMorePopupWindow.HouseMoreEditListener() {

            /**
             * 编辑状态
             */
            @Override
            public void editHouseStatus() {
                // The status picker sends the change itself; changeRoomRentStatusSuccess then
                // reloads the page.
                showStatusPicker();
            }

            /**
             * 分享
             */
            @Override
            public void shareHouse() {
                // Codes and mode are copied in at share time. Address, price, picture, area and
                // the other share fields were already filled by the init* methods, so sharing
                // before the detail loads sends little beyond these.
                shareHouseDetailEntity.setHouseCode(houseCode);
                shareHouseDetailEntity.setRoomCode(roomCode);
                shareHouseDetailEntity.setHouseMode(houseMode);
                shareEntity.setHouseDetailEntity(shareHouseDetailEntity);
                // The link carries houseType, houseCode and roomCode as query parameters after
                // Api.APP_DOMAIN_H5. E.g. mode 2, house H1 and room R3 give
                // "house?houseType=2&houseCode=H1&roomCode=R3".
                shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + houseMode + "&houseCode=" + houseCode + "&roomCode=" + roomCode;
                shareEntity.resource = 1;
                //房源分享
                SharePopWindow.getInstance(HouseResourceDetailActivity.this).hasPoster(true).setShareEntity(shareEntity).initData().initView().showMoreWindow(getWindow().getDecorView());
            }
        })
                .showPop(ivMore, 0, -DeviceUtils.dp2Px(mContext, 15)));

        //整租基本信息
        tvCompileRoomBasicInfo.setOnClickListener(v -> {
            // Each edit handler checks in the same order: debounce by this view's id, then a
            // loaded detail, then the edit permission that initData chose by houseMode. Any
            // failing check ends the tap here.
            if (!FastClickUtils.isNoFastClick(R.id.tv_compile_room_basic_info))
                return;
            if (null == houseDetailEntity)
                return;
            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            // The whole-house basic info editor takes the full entity and no room index.
            CompileHouseAddressActivity.start(houseDetailEntity);
        });

        //图片视频信息
        ctlPictureInfo.setRightOnClick(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.ctl_picture_info))
                return;
            if (null == houseDetailEntity)
                return;
            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            // If the picTag dictionary is not cached yet, the editor does not open now:
            // getBasicData is requested, and getBasicSuccess opens the editor with the
            // housePosition current at that moment.
            if (ListUtils.isEmpty(BasicDataManager.getInstance().getBasicTag("picTag"))) {
                mPresenter.getBasicData();
            } else {
                CompileHousePictureActivity.start(houseDetailEntity, housePosition);
            }
        });

        //租金信息
        ctlRentPriceInfo.setRightOnClick(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.ctl_rent_price_info))
                return;
            if (null == houseDetailEntity)
                return;

            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            // Room-level editors receive housePosition so they edit the room shown now.
            CompileRentPriceInfoActivity.start(houseDetailEntity, housePosition);
        });
        //房间信息
        ctlRoomInfo.setRightOnClick(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.ctl_room_info))
                return;
            if (null == houseDetailEntity)
                return;
            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            CompileRoomInfoActivity.start(houseDetailEntity, housePosition);


        });
        //房屋信息
        ctlHouseInfo.setRightOnClick(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.ctl_house_info))
                return;
            if (null == houseDetailEntity)
                return;
            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            // House info is house-level, so only the entity is passed.
            CompileHouseInfoActivity.start(houseDetailEntity);

        });
        //其他信息
        ctlOtherInfo.setRightOnClick(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.ctl_other_info))
                return;
            if (null == houseDetailEntity)
                return;
            //编辑权限
            if (!PermissionManager.getInstance().permissionAction(editPermission))
                return;
            CompileHouseOtherInfoActivity.start(houseDetailEntity, housePosition);
        });


        //房管家的Phone号码拨打
        civOiHousekeeper.setTvLeftOnClick(v -> {
            // Tapping the left text dials houseManagerTel, which initOtherInfo or a housekeeper
            // pick sets; with no number nothing happens.
            if (!FastClickUtils.isNoFastClick(R.id.civ_oi_housekeeper))
                return;
            if (TextUtils.isEmpty(houseManagerTel))
                return;
            PhoneUtils.showCallDialog(HouseResourceDetailActivity.this, houseManagerTel);
        });
        //房管家的栏目点击
        civOiHousekeeper.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
            @Override
            public void onItemClick(View view) {
                if (!FastClickUtils.isNoFastClick(R.id.civ_oi_housekeeper))
                    return;
                //编辑权限
                if (!PermissionManager.getInstance().permissionAction(editPermission))
                    return;
                // Opens the user picker with request code 2; onActivityResult matches that code to
                // take the chosen housekeeper.
                PageUserActivity.start(HouseResourceDetailActivity.this, "看房管家", 2);
            }
        });


        //查看历史合同
        tvHistoryContract.setOnClickListener(v -> {
            if (!FastClickUtils.isNoFastClick(R.id.tv_history_contract))
                return;
            // Indexing rooms at housePosition is wrapped, so any exception during the lookup or
            // start only prints its stack trace.
            try {
                if (houseDetailEntity != null && houseDetailEntity.getRooms() != null) {
                    // Whole-let houses pass an empty room code. The third argument is the selected
                    // room's own houseMode, not the page's houseMode.
                    ContractHistoryActivity.Companion.start(houseCode, houseMode == 1 ? "" : houseDetailEntity.getRooms().get(housePosition).getRoomCode(), houseDetailEntity.getRooms().get(housePosition).getHouseMode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //发起预定
        tvAddReserve.setOnClickListener(v -> {
            // The non-short-circuit & runs the debounce check even when mPresenter is null. The
            // tap goes on only when the debounce passes, the presenter exists and the reserve
            // permission passes.
            if (!(FastClickUtils.isNoFastClick(R.id.tv_add_reserve) & null != mPresenter) || !PermissionManager.getInstance().permissionAction(addReservePermission))
                return;
            HashMap<String, Object> params = new HashMap<>(2);
            params.put("houseType", houseMode);
            params.put("roomCode", houseDetailEntity.getRooms().get(housePosition).getRoomCode());
            // false marks the reserve flow; isDefaultAddRenter branches on the same flag.
            mPresenter.checkIsDefaultAdd(params, false);
        });
        //发起登记租客
        tvAddRenter.setOnClickListener(v -> {
            if (!(FastClickUtils.isNoFastClick(R.id.tv_add_renter) & null != mPresenter) || !PermissionManager.getInstance().permissionAction(addRenterPermission))
                return;
            // Fetches the current user first; getUserSuccess checks the real-name status before
            // any availability check is made.
            mPresenter.getUserInfo();
        });
    }


    /**
     * Shows loading and asks the presenter for the detail by house code and mode. Without a
     * presenter it does nothing, not even show the loading indicator.
     */
    public void requestHouseDetailInfo() {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("houseCode", houseCode);
        params.put("houseMode", houseMode);
        if (null != mPresenter) {
            showLoading();
            mPresenter.getHouseDetailInfo(params);
        }
    }

    //分享内容文体的数据
    ShareEntity shareEntity = new ShareEntity();
    /**
     * shareEntity and shareHouseDetailEntity are one pair reused for every share. The init*
     * methods overwrite their fields on each load or room tap, and a field that a later pass does
     * not set keeps its earlier value.
     */
    ShareEntity.HouseDetailEntity shareHouseDetailEntity = new ShareEntity.HouseDetailEntity();

    boolean hasRented = false;  //是否有出租房间
    //房屋信息展示
    @Override
    public void getHouseInfo(HouseDetailEntity houseDetailEntity) {
        // The field is assigned before the init* calls because each of them reads it. initAddress
        // must run first, since it resolves housePosition from roomCode for the rest. If any step
        // throws, the later sections keep their old content and hideLoading still runs.
        this.houseDetailEntity = houseDetailEntity;
        try {
            // showLoading here is paired with hideLoading on both the success path and the
            // exception path.
            showLoading();
            initAddress();
            initPicture();
            initRentPrice();
            initRoomInfo();
            initHouseInfo();
            initOtherInfo();
            initBottomView();
            //底部View的高度的动态设置
            int w = this.getWindowManager().getDefaultDisplay().getHeight();
            ViewGroup.LayoutParams layoutParams = vOiBottom.getLayoutParams();
            layoutParams.height = w - otherRoot.getMeasuredHeight() - toolbar.getMeasuredHeight() - llBottom.getMeasuredHeight() - DeviceUtils.dp2Px(this, 44);
            vOiBottom.setLayoutParams(layoutParams);
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    //切换房源状态
    @Override
    public void changeRoomRentStatusSuccess() {
        // After a status change, list screens are told through UpdateHouseListEvent (resource 1,
        // this mode) and the detail is requested again. There is no showLoading here, since
        // showStatusPicker showed it before sending the change.
        UpdateHouseListEvent updateHouseListEvent = new UpdateHouseListEvent();
        updateHouseListEvent.setResource(1);
        updateHouseListEvent.setHouseMode(houseMode);
        EventBus.getDefault().post(updateHouseListEvent);

        HashMap<String, Object> params = new HashMap<>(3);
        params.put("houseCode", houseCode);
        params.put("houseMode", houseMode);
        if (null != mPresenter) {
            mPresenter.getHouseDetailInfo(params);
        }
    }


    /**
     * Handles the availability answer for both flows: isAddRenter true is the tenant flow started
     * from getUserSuccess, and false is the reserve flow from the reserve button. A null answer
     * does nothing.
     */
    @Override
    public void isDefaultAddRenter(CheckIsDefaultAddRenterEntity checkIsDefaultAddRenterEntity, boolean isAddRenter) {
        if (null != checkIsDefaultAddRenterEntity) {
            //登记租客
            if (isAddRenter) {
                // Status 1 opens tenant registration for the selected room with its room code, the
                // entity's mode and the room's house code. Status 2 opens it with the returned
                // reserveNo instead. Statuses 3 and 6 only show a message, and any other status
                // does nothing.
                if (checkIsDefaultAddRenterEntity.getStatus() == 1) { //直接发起登记
                    AddRenterActivity.start(houseDetailEntity.getRooms().get(housePosition).getRoomCode(), houseDetailEntity.getHouseMode(), houseDetailEntity.getRooms().get(housePosition).getHouseCode(), null);
                } else if (checkIsDefaultAddRenterEntity.getStatus() == 2) {
                    AddRenterActivity.start(houseDetailEntity.getHouseMode(), checkIsDefaultAddRenterEntity.getReserveNo(), houseDetailEntity.getRooms().get(housePosition).getRoomCode());
                } else if (checkIsDefaultAddRenterEntity.getStatus() == 3) { //不能直接发起登记
                    showMessage("该房源已被预定等待支付，不能发起登记租客操作");
                } else if (checkIsDefaultAddRenterEntity.getStatus() == 6) { //房间已经在出租租中
                    showMessage("该房间已出租,不能登记租客");
                }
                // The tenant flow never falls through to the reservation code below.
                return;
            }
            //发起预定
            if (checkIsDefaultAddRenterEntity.getStatus() == 2) {
                // In the reserve flow, statuses 2, 3 and 6 each stop with a message. Every other
                // status, including 1, reaches the reservation screen.
                showMessage("该房源已经有一个预定单 ，不能重复预定！");
                return;
            }
            if (checkIsDefaultAddRenterEntity.getStatus() == 3) {
                showMessage("该房源已被预定等待支付，不能发起登记预定操作");
                return;
            }
            //已经存在预转签订单
            if (checkIsDefaultAddRenterEntity.getStatus() == 6) {
                showMessage("该房源已经有一个预定转签约订单 ，不能重复预定！");
                return;
            }

            // Passes the selected room's code, house code and rent end time, plus whether its
            // roomStatus is 1, along with the entity's mode and the flat and community address
            // lines.
            Router.provide(LeaseRouter.class).goAddReservationActivity(houseDetailEntity.getRooms().get(housePosition).getRoomCode(), houseDetailEntity.getHouseMode(), houseDetailEntity.getRooms().get(housePosition).getHouseCode(), houseDetailEntity.getAddressConcat().getFlatNoInfo(), houseDetailEntity.getAddressConcat().getCommunityAddress(), houseDetailEntity.getRooms().get(housePosition).getRentEndTime(), houseDetailEntity.getRooms().get(housePosition).getRoomStatus() == 1);
        }
    }

    /**
     * Maps the tenant's authentication string to a step code, then acts on it. "0" maps to 0 and
     * "3" maps to 1, and both open the dialog that leads to authentication. "1" maps to 2 and
     * shows the pending message. "2" maps to 3 and continues. Any other string maps to -1, matches
     * no case and does nothing.
     */
    @Override
    public void getUserSuccess(UserEntity userEntity) {
        int isAuth;
        switch (userEntity.getCurrentTenantVO().getAuthenticationStatus()) {
            case "0":
                isAuth = 0;
                break;
            case "1":
                isAuth = 2;
                break;
            case "2":
                isAuth = 3;
                break;
            case "3":
                isAuth = 1;
                break;
            default:
                isAuth = -1;
                break;
        }

        //检查会员实名状态
        switch (isAuth) {
            case 0x00:
            case 0x01:
                new CustomDialog.Builder(mContext).setMessage("资料未认证，您需要先进行实名认证").setPositiveButton("去认证"
                        , (dialog, which) -> {
                            Router.provide(UserRouter.class).goUserAuthActivity(userEntity.getIsAdmin());
                        })
                        .setNegativeButtonGray("取消", (dialog, which) -> dialog.dismiss()).create().show();
                break;
            case 0x02:
                showMessage("实名认证审核中，请稍后再试");
                break;
            case 0x03:
                // Goes on only when isRented is true, which initBottomView sets when the selected
                // room's roomStatus is 0; the availability check then runs in the tenant flow.
                if (isRented) {
                    HashMap<String, Object> params = new HashMap<>(2);
                    params.put("houseType", houseMode);
                    params.put("roomCode", houseDetailEntity.getRooms().get(housePosition).getRoomCode());
                    mPresenter.checkIsDefaultAdd(params, true);
                } else {
                    showMessage("该房间已出租,不能登记租客");
                }
                break;
        }
    }

    /**
     * Completes the picture editor opening that the picture edit handler deferred, using
     * housePosition as it is now.
     */
    @Override
    public void getBasicSuccess() {
        CompileHousePictureActivity.start(houseDetailEntity, housePosition);
    }

    @Override
    public void estateHouseDetailInfo(EstateHouseDetailEntity estateHouseDetailEntity) {

    }

    //房管家修改成功
    @Override
    public void updateHouseKeeperSuccess() {

    }

    //修改房源信息修改状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseInfo(UpdateHouseDetailEvent updateHouseListEvent) {
        // Each UpdateHouseDetailEvent, delivered on the main thread, reloads the detail. When the
        // page has form 1, which is the default, the complete-house list is also told to refresh.
        requestHouseDetailInfo();
        if (form == 1) {
            EventBus.getDefault().post(new UpdateCompleteHouseListEvent());
        }
    }

    //房间状态数据
    private List<BasicDataEntity.OptionsBean> getStatusOptions() {
        // Fixed options for the status picker. Texts and values are parallel lists, so index i
        // pairs data[i] with dataValue[i], and initRoomInfo's roomStatusSelect indexes 0 to 4
        // follow this order.
        List<BasicDataEntity.OptionsBean> staticSexList = new ArrayList<>();
        List<String> data = Arrays.asList("空房", "自用", "装修", "保留", "锁房");
        List<String> dataValue = Arrays.asList("1", "3", "4", "5", "6");
        for (String datum : data) {
            BasicDataEntity.OptionsBean optionsBean = new BasicDataEntity.OptionsBean();
            optionsBean.setText(datum);
            optionsBean.setValue(dataValue.get(data.indexOf(datum)));
            staticSexList.add(optionsBean);
        }
        return staticSexList;
    }

    //更改房源状态值
    private int roomStatusSelect = 0;

    //房态选择器
    final void showStatusPicker() {
        // Opens a single-column picker preselected at roomStatusSelect. Confirming shows loading
        // and sends the chosen option's value as an int roomRentStatus, together with houseMode
        // and a room code.
        List<BasicDataEntity.OptionsBean> staticSexList = getStatusOptions();
        // The request uses the code of the displayed room, or the roomCode field before the
        // detail has loaded.
        OptionsPickerView numberPicker = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // options1 is the index into staticSexList; e.g. index 2 gives the option whose value
            // is "4".
            BasicDataEntity.OptionsBean optionsBean = staticSexList.get(options1);
            HashMap<String, Object> params = new HashMap<>(3);
            params.put("houseType", houseMode);
            params.put("roomCode", null != houseDetailEntity && !ListUtils.isEmpty(houseDetailEntity.getRooms()) ? houseDetailEntity.getRooms().get(housePosition).getRoomCode() : roomCode);
            params.put("roomRentStatus", Integer.valueOf(optionsBean.getValue()));

            if (null != mPresenter) {
                showLoading();
                mPresenter.changeHouseStatus(params);
            }
        })
                .setTitleText("房态")
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
        numberPicker.setPicker(staticSexList);
        // Preselection depends on initRoomInfo having run; before any detail loads, the index is
        // 0.
        numberPicker.setSelectOptions(roomStatusSelect);
        numberPicker.show();
    }


    /**
     * The loaded detail. It is null until the first getHouseInfo, which is why the handlers and
     * init* methods test it, and its rooms are indexed by housePosition throughout.
     */
    private HouseDetailEntity houseDetailEntity; //房屋取值
    //地址栏位是否显示
    private void initAddress() {
        // Fills the address lines from addressConcat and sets the share address: "合租·flat·room"
        // for the matched room in mode 2, and "整租·flat" otherwise.
        HouseDetailEntity.AddressConcatBean addressConcatBean = houseDetailEntity.getAddressConcat();
        tvRbiRoomDetailInfo.setText(addressConcatBean.getFlatNoInfo());
        tvStoreName.setText(addressConcatBean.getCommunityStoreName());
        tvRbiLocation.setText(addressConcatBean.getCommunityAddress());
        rlRbiHouseType.setVisibility(houseDetailEntity.getHouseMode() == 2 ? View.VISIBLE : View.GONE);
        List<ShareHouseTypeEntity> data;
        // The mode here comes from the entity, while initData chose the indicator titles from the
        // intent's houseMode.
        if (houseDetailEntity.getHouseMode() == 2) {//合租
            rlRbiHouseType.setVisibility(View.VISIBLE);
            includeRoomInfo.setVisibility(View.VISIBLE);
            data = shareHouseTypeData;
            data.clear();
            // The strip lists every room by name. The room whose code equals roomCode is marked
            // selected and becomes housePosition. With no match, housePosition keeps its previous
            // value (0 on a first load) and no item is marked.
            for (int i = 0; i < houseDetailEntity.getRooms().size(); i++) {
                ShareHouseTypeEntity item = new ShareHouseTypeEntity();
                item.setName(houseDetailEntity.getRooms().get(i).getRoomName());
                data.add(item);
                if (TextUtils.equals(houseDetailEntity.getRooms().get(i).getRoomCode(), roomCode)) {
                    housePosition = i;
                    item.setSelected(true);
                    shareHouseDetailEntity.setHouseAddress("合租·" + addressConcatBean.getFlatNoInfo() + "·" + item.getName()); //添加分享数据
                }
            }
            // The adapter, decoration and click listener are created only on the first call. The
            // listener works on the shared list, which is refilled on every call.
            if (shareHouseTypeAdapter == null) {
                // Set up on the first load only. The decoration's item count comes from the room
                // count at that load.
                shareHouseTypeAdapter = new ShareHouseTypeAdapter();
                rlRbiHouseType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                rlRbiHouseType.addItemDecoration(new SpaceItemDecoration(data.size(), DeviceUtils.dp2Px(this, 10), false));
                rlRbiHouseType.setAdapter(shareHouseTypeAdapter);
                // A tap moves the selection: the first selected item is cleared and the tapped one
                // is marked. housePosition, roomCode and the share address then switch to the
                // tapped room, so later requests and shares follow it.
                shareHouseTypeAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    //影响上一条数据
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelected()) {
                            data.get(i).setSelected(false);
                            shareHouseTypeAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    data.get(position1).setSelected(true); //改变选择的颜色
                    //发送分享内容
                    shareHouseDetailEntity.setHouseAddress("合租·" + houseDetailEntity.getAddressConcat().getFlatNoInfo() + "·" + data.get(position1).getName());
                    shareHouseTypeAdapter.notifyItemChanged(position1);
                    housePosition = position1;  //position赋值
                    roomCode = houseDetailEntity.getRooms().get(housePosition).getRoomCode(); //刷新页面 房间Code赋值
                    // Only room-level sections are redrawn; the address and house info stay as
                    // they are. initPictureData is called instead of initPicture because the
                    // picture adapter already exists.
                    try {
                        initPictureData();
                        initRentPrice();
                        initRoomInfo();
                        initOtherInfo();
                        initBottomView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // The adapter gets the shared list once. Later loads refill that same list in
                // place and rely on notifyDataSetChanged below.
                shareHouseTypeAdapter.setNewData(data);
            }
            //滚动到指定位置
            rlRbiHouseType.scrollToPosition(housePosition);
            shareHouseTypeAdapter.notifyDataSetChanged();
        } else {//整租
            // Whole-let houses hide the room strip and the room section. This branch never changes
            // housePosition, so room-level sections read rooms.get(0) on a fresh page.
            shareHouseDetailEntity.setHouseAddress("整租·" + addressConcatBean.getFlatNoInfo());
            rlRbiHouseType.setVisibility(View.GONE);
            includeRoomInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Guards the one-time setup of the picture strip, so the adapter and its list survive reloads.
     */
    private boolean isInitPic = false;

    /**
     * 图片栏目初始化
     */
    private void initPicture() {
        if (!isInitPic) {
            isInitPic = true;
            pictureData = new ArrayList<>();
            // The strip is display-only: no delete and no add button, type labels shown, items
            // 86dp wide, and at most 30 items.
            baseSelectPicAdapter = new CommonSelectPicAdapter.Builder().isCustomWidth(true).setData(pictureData).setImgW(DeviceUtils.dp2Px(this, 86)).isShowDelete(false).isShowType(true).isAddPicture(false).isEstate(false).setMaxCount(30).build();
            rlPiRoomPicture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rlPiRoomPicture.addItemDecoration(new RecyclerViewSpacesItemDecoration(DeviceUtils.dp2Px(this, 5), 0, 0, 0));
            rlPiRoomPicture.setAdapter(baseSelectPicAdapter);
        }
        initPictureData();
    }

    /**
     * Rebuilds the strip for the selected room in a fixed order: first video, first video cover,
     * room pictures except in mode 1, then common pictures. E.g. a mode 2 room with one video, one
     * cover, three room pictures and two common pictures gives seven items, and the title shows 7.
     */
    private void initPictureData() {
        // The list is cleared first, so when the detail or its rooms are missing the strip ends
        // empty and hidden.
        pictureData.clear();
        //当前房间的图片数据
        if (null != houseDetailEntity && !ListUtils.isEmpty(houseDetailEntity.getRooms())) {
            HouseDetailEntity.RoomsBean entity = houseDetailEntity.getRooms().get(housePosition);
            if (null != entity) {
                //房间视频数据
                if (!ListUtils.isEmpty(entity.getVideoPics())) {
                    // Only the first video is shown; it is flagged as a video before it is added.
                    PictureEntity pictureEntity = entity.getVideoPics().get(0);
                    pictureEntity.setVideo(true);
                    pictureData.add(pictureEntity);
                    baseSelectPicAdapter.setContainsVideo(true);
                }
                if (!ListUtils.isEmpty(entity.getVideoCoverImgPics())) {
                    // The cover entity taken from the detail is relabelled in place.
                    PictureEntity pictureEntity = entity.getVideoCoverImgPics().get(0);
                    pictureEntity.setPicName("视频封面");
                    pictureData.add(pictureEntity);
                }
                //非整租时的房间图片数据
                if (houseDetailEntity.getHouseMode() != 1 && !ListUtils.isEmpty(entity.getPics())) {
                    pictureData.addAll(entity.getPics());
                }
                if (!ListUtils.isEmpty(entity.getCommonPis())) {
                    pictureData.addAll(entity.getCommonPis());
                }
            }
            // The title count includes the video and its cover.
            if (houseDetailEntity.getHouseMode() == 2) {
                ctlPictureInfo.setMainTitle("房间照片/视频（" + pictureData.size() + "）");
            } else {
                ctlPictureInfo.setMainTitle("房屋照片/视频（" + pictureData.size() + "）");
            }
            //分享图片实体类赋值数据
            if (null != pictureData && pictureData.size() > 0) {
                // The first item, which is the video when one exists, supplies the share picture
                // URL.
                shareHouseDetailEntity.setHousePicture(pictureData.get(0).getPicUrl());
            }

        }
        if (pictureData.size() > 0) {
            rlPiRoomPicture.setVisibility(View.VISIBLE);
        } else {
            rlPiRoomPicture.setVisibility(View.GONE);
        }
        baseSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * 租金信息
     */
    private void initRentPrice() {
        //租金栏目处理
        if (null != houseDetailEntity && null != houseDetailEntity.getRooms() && houseDetailEntity.getRooms().size() > 0 && null != houseDetailEntity.getRooms().get(housePosition) && null != houseDetailEntity.getRooms().get(housePosition).getRentTypes() && houseDetailEntity.getRooms().get(housePosition).getRentTypes().size() > 0) {
            // Only the first rent type of the selected room is displayed and shared.
            HouseDetailEntity.RoomsBean.RentTypesBean rentTypesBean = houseDetailEntity.getRooms().get(housePosition).getRentTypes().get(0);
            //支付周期
            if (!TextUtils.isEmpty(rentTypesBean.getPayType())) {
                tvRpiPayWay.setText(rentTypesBean.getPayType());
                tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setPayType(rentTypesBean.getPayType());
            } else {
                tvRpiPayWay.setText("--");
                tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            //房租
            if (rentTypesBean.getRentMonthPrice() > 0) {
                // Amounts use the shared decimal format string; zero or negative amounts show
                // "--".
                tvRpiRentPrice.setText(String.format(getResources().getString(R.string.decimal), rentTypesBean.getRentMonthPrice()));
                tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_2F3038));
                // The share price is cast to int, which drops the fraction; e.g. 2500.8 becomes
                // "2500/月".
                shareHouseDetailEntity.setHousePrice((int) rentTypesBean.getRentMonthPrice() + "/月");
            } else {
                tvRpiRentPrice.setText("--");
                tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                shareHouseDetailEntity.setHousePrice("--");    //分享数据格式化
            }
            //押金方式
            if (!TextUtils.isEmpty(rentTypesBean.getDepositType())) {
                tvRpiCashPledgeWay.setText(rentTypesBean.getDepositType());
                tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            } else {
                tvRpiCashPledgeWay.setText("--");
                tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            //上押金
            if (rentTypesBean.getDepositPrice() > 0) {
                tvRpiCashPledge.setText(String.format(getResources().getString(R.string.decimal), rentTypesBean.getDepositPrice()));
                tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_2F3038));
            } else {
                tvRpiCashPledge.setText("--");
                tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            //其他费用
            llOtherFee.setVisibility(View.VISIBLE);
            // Fee rows are rebuilt from scratch on every call, so switching rooms never stacks old
            // rows.
            llOtherFee.removeAllViews();
            List<RentOtherFeeEntity> data = rentTypesBean.getFeeTypes();
            // An empty fee list hides the container, but the row count below is still 1, so one
            // blank row is added out of view. Up to two fees make one row, and more make ceil(n/2)
            // rows; e.g. 5 fees give 3 rows.
            if (data.size() == 0)
                llOtherFee.setVisibility(View.GONE);
            //每行显示两项费用，计算行数
            int size = data.size() > 2 ? (data.size() % 2 == 1 ? data.size() / 2 + 1 : data.size() / 2) : 1;
            //循环所有信息
            for (int i = 0; i < size; i++) {
                View inflate = View.inflate(mContext, R.layout.include_house_resource_common_fee_info, null);
                TextView tvOneName = inflate.findViewById(R.id.tv_one_name);
                TextView tvOneValue = inflate.findViewById(R.id.tv_one_value);

                TextView tvTwoName = inflate.findViewById(R.id.tv_two_name);
                TextView tvTwoValue = inflate.findViewById(R.id.tv_two_value);
                // Row i covers fee indexes 2i and 2i+1, capped at the list size; even indexes fill
                // the left pair and odd ones the right pair. With 3 fees, row 0 shows fees 0 and
                // 1, and row 1 shows fee 2 on the left and leaves the right pair as inflated.
                int max = (i + 1) * 2 > data.size() ? data.size() : (i + 1) * 2;
                //数据设置
                for (int j = i * 2; j < max; j++) {
                    if (j % 2 == 0) {
                        tvOneName.setText(otherFeeMap.get(String.valueOf(data.get(j).getFeeType())) + ":");
                        tvOneValue.setText(String.format(getResources().getString(R.string.decimal), data.get(j).getAmt()));
                    } else {
                        tvTwoName.setText(otherFeeMap.get(String.valueOf(data.get(j).getFeeType())) + ":");
                        tvTwoValue.setText(String.format(getResources().getString(R.string.decimal), data.get(j).getAmt()));
                    }
                }
                llOtherFee.addView(inflate);
            }
            tvRpiPayWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiRentPrice.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiCashPledgeWay.setTextColor(getResources().getColor(R.color.font_2F3038));
            tvRpiCashPledge.setTextColor(getResources().getColor(R.color.font_2F3038));
        } else {
            // With no room or no rent type, the four values show "--" and the fee container is
            // hidden; the share pay type and price are not touched here.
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
     * 房间信息处理
     */
    private void initRoomInfo() {
        // Runs for both modes. It fills the room section and also decides where the rent status
        // appears: in the room section for mode 2, and in the house section otherwise.
        if (null != houseDetailEntity && null != houseDetailEntity.getRooms() && houseDetailEntity.getRooms().size() > 0 && null != houseDetailEntity.getRooms().get(housePosition) && null != houseDetailEntity.getRooms().get(housePosition).getRoomInfo()) {
            HouseDetailEntity.RoomsBean.RoomInfoBean info = houseDetailEntity.getRooms().get(housePosition).getRoomInfo();
            //房间名称
            if (TextUtils.isEmpty(info.getRoomName())) {
                tvRiSingleRoomName.setText("--");
                tvRiSingleRoomName.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiSingleRoomName.setText(info.getRoomName());
                tvRiSingleRoomName.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            //房间面积 --
            if (info.getRoomArea() > 0) {
                tvRiRoomArea.setText(String.format(getResources().getString(R.string.decimal), info.getRoomArea()) + "m²");
                tvRiRoomArea.setTextColor(getResources().getColor(R.color.font_2F3038));
                // Room area goes to the share data only when the intent's houseMode is 2.
                // initHouseInfo runs afterwards and writes "--" to the same share field whenever
                // the house area is not positive, in any mode.
                if (houseMode == 2) { //分享格式化处理
                    shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), info.getRoomArea()) + "m²");
                }
            } else {
                tvRiRoomArea.setText("--");
                tvRiRoomArea.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            //房间类型 --
            if (TextUtils.isEmpty(roomTypeMap.get(String.valueOf(info.getRoomType())))) {
                tvRiRoomType.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvRiRoomType.setText("--");
            } else {
                tvRiRoomType.setText(roomTypeMap.get(String.valueOf(info.getRoomType())));
                tvRiRoomType.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            //房间朝向 --
            if (TextUtils.isEmpty(orientationMap.get(String.valueOf(info.getRoomFace())))) {
                tvRiRoomOrientation.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvRiRoomOrientation.setText("--");
            } else {
                tvRiRoomOrientation.setText(orientationMap.get(String.valueOf(info.getRoomFace())));
                tvRiRoomOrientation.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            //房间配置  -- 房间配置合并数据
            StringBuilder builder = new StringBuilder();
            // Facility codes are looked up in roomFacilityMap, and codes without text are skipped.
            // A comma follows each appended text unless its index is the last in the list; e.g.
            // codes [a, b, c] with texts A, B and C give "A,B,C".
            List<String> data = info.getFacilityItemList();
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(roomFacilityMap.get(data.get(i)))) {
                    builder.append(roomFacilityMap.get(data.get(i)));
                    if (i != data.size() - 1)
                        builder.append(",");
                }
            }
            //加载空值的时候
            if (TextUtils.isEmpty(builder.toString())) {
                tvRiRoomConfiguration.setText("--");
                tvRiRoomConfiguration.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiRoomConfiguration.setText(builder.toString());
                tvRiRoomConfiguration.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            //房间标签
            StringBuilder builder2 = new StringBuilder();
            // The same join for room tags against roomFeatureMap; data3 collects the same texts as
            // a list, without commas, for the share data.
            List<String> data2 = info.getRoomItemTagList();
            List<String> data3 = new ArrayList<>();//这份数据是分享的
            //数据遍历
            for (int i = 0; i < data2.size(); i++) {
                if (!TextUtils.isEmpty(roomFeatureMap.get(data2.get(i)))) {
                    builder2.append(roomFeatureMap.get(data2.get(i)));
                    if (i != data2.size() - 1)
                        builder2.append(",");
                    data3.add(roomFeatureMap.get(data2.get(i)));
                }
            }
            if (TextUtils.isEmpty(builder2.toString())) {
                tvRiRoomFeature.setText("--");
                tvRiRoomFeature.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvRiRoomFeature.setText(builder2.toString());
                tvRiRoomFeature.setTextColor(getResources().getColor(R.color.font_2F3038));
            }
            //分享配置值的赋值
            shareHouseDetailEntity.setRoomItemTagList(data3);
            // Share facilities use the room's own codes, or the house-level list when the room has
            // none.
            List<String> facilityItemList = info.getFacilityItemList();
            if (null != facilityItemList && facilityItemList.size() > 0) {
                shareHouseDetailEntity.setFacilityItemList(facilityItemList);
            } else {
                if (null != houseDetailEntity && null != houseDetailEntity.getHouseInfo()) {
                    facilityItemList = houseDetailEntity.getHouseInfo().getFacilityItemList();
                    shareHouseDetailEntity.setFacilityItemList(facilityItemList);
                }
            }

            //房态
            String status = "--";
            // Maps the selected room's rent status to display text and to the picker index: 1→0,
            // 3→1, 4→2, 5→3 and 6→4. Any other value shows "--" and preselects index 0.
            switch (houseDetailEntity.getRooms().get(housePosition).getRoomRentStatus()) {
                case 1:
                    status = "空房";
                    roomStatusSelect = 0;
                    break;
                case 3:
                    roomStatusSelect = 1;
                    status = "自用";
                    break;
                case 4:
                    roomStatusSelect = 2;
                    status = "装修";
                    break;
                case 5:
                    roomStatusSelect = 3;
                    status = "保留";
                    break;
                case 6:
                    roomStatusSelect = 4;
                    status = "锁房";
                    break;
                default:
                    roomStatusSelect = 0;
                    break;
            }
            // The colour only marks whether a status text was found.
            int statusColor = TextUtils.equals(status, "--") ? getResources().getColor(R.color.font_8C8EA4) : getResources().getColor(R.color.font_2F3038);
            // Uses the intent's houseMode. In mode 2 the house status pair is INVISIBLE and keeps
            // its space; in other modes the room status pair is GONE.
            if (houseMode == 2) {
                tvRiRoomStatusLabel.setVisibility(View.VISIBLE);
                tvRiRoomStatus.setVisibility(View.VISIBLE);

                tvHiHouseStatus.setVisibility(View.INVISIBLE);
                tvHiHouseStatusLayer.setVisibility(View.INVISIBLE);

                tvRiRoomStatus.setTextColor(statusColor);
                tvRiRoomStatus.setText(status);
            } else {
                tvRiRoomStatusLabel.setVisibility(View.GONE);
                tvRiRoomStatus.setVisibility(View.GONE);

                tvHiHouseStatus.setVisibility(View.VISIBLE);
                tvHiHouseStatusLayer.setVisibility(View.VISIBLE);
                tvHiHouseStatus.setTextColor(statusColor);
                tvHiHouseStatus.setText(status);
            }
        }
    }


    /**
     * 房屋信息处理
     */
    private void initHouseInfo() {
        // Fills the house section from houseInfo; the fields fall back to "--" when their value or
        // dictionary text is missing.
        if (null != houseDetailEntity && null != houseDetailEntity.getHouseInfo()) {
            HouseDetailEntity.HouseInfoBean data = houseDetailEntity.getHouseInfo();
            //户型
            tvHiOriginalHouseType.setText(new StringBuilder()
                    .append(data.getRoomNum())
                    .append("室")
                    .append(data.getHallNum() > 0 ? data.getHallNum() + "厅" : "0厅")
                    .append(data.getKitchenNum() > 0 ? data.getKitchenNum() + "厨" : "0厨")
                    .append(data.getToiletNum() > 0 ? data.getToiletNum() + "卫" : "0卫")
                    .toString());
            // The original layout prints the room count as given, then halls, kitchens and
            // toilets, each printed as 0 when not positive; e.g. 3, 2, 1, 0 gives "3室2厅1厨0卫". The
            // share type starts as this layout and is replaced below by the remodelled one when
            // present.
            shareHouseDetailEntity.setHouseType(tvHiOriginalHouseType.getText().toString());
            //改造户型
            if (data.getRemouldStat() == 1 && data.getRemouldLayout() != null) {
                // The remodelled layout is used only when remouldStat is 1 and a layout object
                // exists.
                HouseDetailEntity.HouseInfoBean.RemouldLayoutBean transformData = data.getRemouldLayout();
                tvHiTransformHouseType.setText(new StringBuilder()
                        .append(transformData.getRoomNum()).append("室")
                        .append(transformData.getHallNum() > 0 ? transformData.getHallNum() + "厅" : "0厅")
                        .append(transformData.getKitchenNum() > 0 ? transformData.getKitchenNum() + "厨" : "0厨")
                        .append(transformData.getToiletNum() > 0 ? transformData.getToiletNum() + "卫" : "0卫")
                        .toString());
                tvHiTransformHouseType.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseType(tvHiTransformHouseType.getText().toString());
            } else {
                tvHiTransformHouseType.setText("--");
                tvHiTransformHouseType.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            }
            //房屋面积 --
            if (data.getHouseArea() > 0) {
                tvHiArea.setText(String.format(getResources().getString(R.string.decimal), data.getHouseArea()) + "m²");
                tvHiArea.setTextColor(getResources().getColor(R.color.font_2F3038));
                // House area goes to the share data only when houseMode is 1, mirroring the room
                // area rule in initRoomInfo.
                if (houseMode == 1) {
                    shareHouseDetailEntity.setHouseArea(String.format(getResources().getString(R.string.decimal), data.getHouseArea()) + "m²");
                }
            } else {
                tvHiArea.setText("--");
                tvHiArea.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                shareHouseDetailEntity.setHouseArea("--");
            }
            //房屋朝向 --
            if (TextUtils.isEmpty(orientationMap.get(String.valueOf(data.getRoomFace())))) {
                tvHiOrientation.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvHiOrientation.setText("--");
                shareHouseDetailEntity.setHouseOrientation("--");
            } else {
                tvHiOrientation.setText(orientationMap.get(String.valueOf(data.getRoomFace())));
                tvHiOrientation.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseOrientation(orientationMap.get(String.valueOf(data.getRoomFace())));
            }
            //装修档次 --
            if (TextUtils.isEmpty(decorateMap.get(String.valueOf(data.getDecorateLevel())))) {
                tvHiHouseFinish.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvHiHouseFinish.setText("--");
                shareHouseDetailEntity.setHouseFinish("--");
            } else {
                tvHiHouseFinish.setTextColor(getResources().getColor(R.color.font_2F3038));
                tvHiHouseFinish.setText(decorateMap.get(String.valueOf(data.getDecorateLevel())));
                shareHouseDetailEntity.setHouseFinish(decorateMap.get(String.valueOf(data.getDecorateLevel()))); //分享有用
            }
            //房屋结构 --
            if (TextUtils.isEmpty(huXingMap.get(String.valueOf(data.getStructure())))) {
                tvHiHouseType.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                tvHiHouseType.setText("--");
            } else {
                tvHiHouseType.setTextColor(getResources().getColor(R.color.font_2F3038));
                tvHiHouseType.setText(huXingMap.get(String.valueOf(data.getStructure())));
            }
            //楼层高度
            if (TextUtils.isEmpty(data.getCurrentFloor()) && TextUtils.isEmpty(data.getTotalFloor())) {
                // Both floors missing gives "--". Otherwise the current floor and "/" come first,
                // then the total, with "-" for a missing part; e.g. "3" and "18" give "3/18", "3"
                // and empty give "3/-", and empty and "18" give "-18".
                tvHiHouseLayer.setText("--");
                tvHiHouseLayer.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                shareHouseDetailEntity.setHouseLevel("--");
            } else {
                StringBuilder builder1 = new StringBuilder();
                if (TextUtils.isEmpty(data.getCurrentFloor())) {
                    builder1.append("-");
                } else {
                    builder1.append(data.getCurrentFloor());
                    builder1.append("/");
                }
                if (TextUtils.isEmpty(data.getTotalFloor())) {
                    builder1.append("-");
                } else {
                    builder1.append(data.getTotalFloor());
                }
                tvHiHouseLayer.setText(builder1.toString());
                tvHiHouseLayer.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseLevel(builder1.toString());
            }
            //房屋配置  -- 房屋配置合并数据
            List<String> data1 = data.getFacilityItemList();
            // The same skip-and-comma join as for room facilities, against facilityMap.
            StringBuilder builder2 = new StringBuilder();
            //配置数组遍历
            for (int i = 0; i < data1.size(); i++) {
                if (!TextUtils.isEmpty(facilityMap.get(data1.get(i)))) {
                    builder2.append(facilityMap.get(data1.get(i)));
                    if (i != data1.size() - 1)
                        builder2.append(",");
                }
            }
            //加载空值的时候
            if (TextUtils.isEmpty(builder2.toString())) {
                tvHiHouseConfiguration.setText("--");
                tvHiHouseConfiguration.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvHiHouseConfiguration.setText(builder2.toString());
                tvHiHouseConfiguration.setTextColor(getResources().getColor(R.color.font_2F3038));
            }

            // The house feature line appears only when the entity is not mode 2; for mode 2, tags
            // are shown per room by initRoomInfo.
            if (houseDetailEntity.getHouseMode() == 2) {
                tvHiHouseFeatureLabel.setVisibility(View.GONE);
                tvHiHouseFeature.setVisibility(View.GONE);
            } else {
                tvHiHouseFeatureLabel.setVisibility(View.VISIBLE);
                tvHiHouseFeature.setVisibility(View.VISIBLE);
            }
            List<String> roomItemTagList = data.getRoomItemTagList();
            //房屋特色
            if (ListUtils.isEmpty(roomItemTagList)) {
                tvHiHouseFeature.setText("--");
                tvHiHouseFeature.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                // House tags use roomFeatureMap, the same dictionary as room tags.
                StringBuilder builder3 = new StringBuilder();
                for (int i = 0; i < roomItemTagList.size(); i++) {
                    if (!TextUtils.isEmpty(roomFeatureMap.get(roomItemTagList.get(i)))) {
                        builder3.append(roomFeatureMap.get(roomItemTagList.get(i)));
                        if (i != roomItemTagList.size() - 1)
                            builder3.append(",");
                    }
                }
                if (TextUtils.isEmpty(builder3.toString())) {
                    tvHiHouseFeature.setText("--");
                    tvHiHouseFeature.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                } else {
                    tvHiHouseFeature.setText(builder3.toString());
                    tvHiHouseFeature.setTextColor(getResources().getColor(R.color.font_2F3038));
                }
            }
        }
    }


    //合租房间滚动适配器
    private ShareHouseTypeAdapter shareHouseTypeAdapter;
    private final List<ShareHouseTypeEntity> shareHouseTypeData = new ArrayList<>();

    /**
     * 其他信息
     */
    private void initOtherInfo() {
        // Fills the renter demand and description from the selected room's otherInfo, then the
        // housekeeper and store lines from the house. The demand text is set asynchronously, while
        // the description is set at once.
        if (null != houseDetailEntity && null != houseDetailEntity.getRooms() && houseDetailEntity.getRooms().size() > 0 && null != houseDetailEntity.getRooms().get(housePosition) && null != houseDetailEntity.getRooms().get(housePosition).getOtherInfo()) {
            HouseDetailEntity.RoomsBean.OtherInfoBean otherEntity = houseDetailEntity.getRooms().get(housePosition).getOtherInfo();
            //数据获取
            Observable.fromIterable(BasicDataManager.getInstance().getBasicTag("tenancyCond")) //将列表变成观察者
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .collect(HashMap::new, (Map<String, String> objectObjectHashMap, BasicDataEntity.OptionsBean o) -> {
                        // Builds a value-to-text map from the tenancyCond dictionary. Iteration is
                        // subscribed on an io thread, and everything after observeOn, including
                        // the text update, runs on the main thread, after this method has
                        // returned.
                        objectObjectHashMap.put(o.getValue(), o.getText());
                    }).map(depositMap -> {
                        // Joins the room's tenancy condition codes with the same skip-and-comma
                        // rule as the other lists.
                        List<String> tenancyCondList = otherEntity.getTenancyCondList();
                        //租客要求
                        StringBuilder builder7 = new StringBuilder();
                        for (int i = 0; i < tenancyCondList.size(); i++) {
                            if (!TextUtils.isEmpty(depositMap.get(tenancyCondList.get(i)))) {
                                builder7.append(depositMap.get(tenancyCondList.get(i)));
                                if (i != tenancyCondList.size() - 1)
                                    builder7.append(",");
                            }
                        }
                        return builder7.toString();
                    }).subscribe(result -> {
                        if (TextUtils.isEmpty(result)) {
                            tvOiRenterDemand.setText("--");
                            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_8C8EA4));
                        } else {
                            tvOiRenterDemand.setText(result);
                            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_2F3038));
                        }
                    });
            // The description also becomes the share info, but only when it is non-empty.
            if (TextUtils.isEmpty(otherEntity.getRoomDesc())) {
                tvOiHouseDescription.setText("--");
                tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            } else {
                tvOiHouseDescription.setText(otherEntity.getRoomDesc());
                tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_2F3038));
                shareHouseDetailEntity.setHouseInfo(otherEntity.getRoomDesc());
            }
        } else {
            tvOiRenterDemand.setText("--");
            tvOiHouseDescription.setText("--");
            tvOiRenterDemand.setTextColor(getResources().getColor(R.color.font_8C8EA4));
            tvOiHouseDescription.setTextColor(getResources().getColor(R.color.font_8C8EA4));
        }

        if (null != houseDetailEntity) {
            //房管家信息
            if (null != houseDetailEntity.getHouseManager()) {
                HouseDetailEntity.HouseManagerBean data = houseDetailEntity.getHouseManager();
                // The dial number is stored even when the name is empty. The right text is updated
                // only when both name and phone exist; otherwise it keeps its previous text.
                houseManagerTel = data.getHouseManagerTel();
                if (!TextUtils.isEmpty(data.getHouseManagerName()) && !TextUtils.isEmpty(data.getHouseManagerTel())) {
                    civOiHousekeeper.setRightText(data.getHouseManagerName() + "--" + data.getHouseManagerTel());
                }
            }
            civOiStore.setRightText(houseDetailEntity.getStoreName());
        }
    }

    //房管家Phone
    private String houseManagerTel;

    /**
     * 处理底部按钮的Status
     */
    private void initBottomView() {
        //添加租客按钮状态
        tvAddRenter.setEnabled(true);
        // Both buttons stay enabled whatever the permission: a non-zero permission value only
        // changes the colour used. The click handlers check the permission again through
        // permissionAction.
        if (addRenterPermission != 0) {
            tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_AEB5CD));
        } else {
            tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_4680FF));
        }
        //预定权限按钮
        tvAddReserve.setEnabled(true);
        if (addReservePermission != 0) {
            tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_AEB5CD));
        } else {
            tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
        }
        //房间的状态处理
        if (null != houseDetailEntity && null != houseDetailEntity.getRooms() && houseDetailEntity.getRooms().size() > 0 && null != houseDetailEntity.getRooms().get(housePosition)) {
            // Decides which edit entries are visible, based on the selected room's roomStatus.
            HouseDetailEntity.RoomsBean entity = houseDetailEntity.getRooms().get(housePosition);
            //房屋编辑按钮处理&&房间已出租、有人入驻按钮不显示
            if (null != houseDetailEntity) {
                // isRented is set here for every mode and is read later by getUserSuccess before
                // the tenant check.
                isRented = entity.getRoomStatus() == 0;
                //判断有没有租客和预定栏目底部按钮显示
                if (houseDetailEntity.getHouseMode() == 1) {
                    //编辑基本信息按钮
                    tvCompileRoomBasicInfo.setVisibility(isRented ? View.VISIBLE : View.GONE);

                    //加载房屋的状态是否可以编辑
                    ctlPictureInfo.setRightTextVisible(isRented);
                    // For a whole-let house, every edit entry and the housekeeper row follow
                    // isRented alone.
                    ctlRentPriceInfo.setRightTextVisible(isRented);
                    ctlRoomInfo.setRightTextVisible(isRented);
                    ctlHouseInfo.setRightTextVisible(isRented);
                    ctlOtherInfo.setRightTextVisible(isRented);
                    civOiHousekeeper.setEnabled(isRented);
                    civOiHousekeeper.enableRightIcon(isRented);
                } else {
                    // hasRented is recomputed from all rooms on each call and is true when any
                    // room has status 1.
                    hasRented = false;
                    for (HouseDetailEntity.RoomsBean room : houseDetailEntity.getRooms()) {
                        if (room.getRoomStatus() == 1) {
                            hasRented = true;
                            break;
                        }
                    }
                    //合租有房间出租时按钮不显示
                    tvCompileRoomBasicInfo.setVisibility(hasRented ? View.GONE : View.VISIBLE);
                    //调整按钮状态
                    ctlHouseInfo.setRightTextVisible(!hasRented);
                    // House-level entries are hidden while any room has status 1; the room-level
                    // entries below follow the selected room's isRented.
                    civOiHousekeeper.setEnabled(!hasRented);
                    civOiHousekeeper.enableRightIcon(!hasRented);

                    ctlPictureInfo.setRightTextVisible(isRented);
                    ctlRentPriceInfo.setRightTextVisible(isRented);
                    ctlRoomInfo.setRightTextVisible(isRented);
                    ctlOtherInfo.setRightTextVisible(isRented);
                    // This second setEnabled call overrides the one above, so the housekeeper
                    // row's enabled state follows isRented while its right icon follows
                    // !hasRented.
                    civOiHousekeeper.setEnabled(isRented);
                }
            }

            //底部的状态处理
            if (entity.getRoomStatus() == 0) {
                //登陆用户按钮转化成租客
                tvAddRenter.setEnabled(true);
                //添加租客错误按钮
                if (addRenterPermission != 0) {
                    // When the room's roomStatus is 0, the tenant button colour is applied again
                    // with the same rule as at the top.
                    tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_AEB5CD));
                } else {
                    tvAddRenter.setBackgroundColor(mContext.getResources().getColor(R.color.font_4680FF));
                }
                // Rent status 2 sets hasReserve and skips recolouring the reserve button, which
                // keeps the colour chosen at the top of this method.
                if (entity.getRoomRentStatus() == 2) {
                    //房间为预定按钮
                    hasReserve = true;
                } else {
                    //预定权限按钮
                    tvAddReserve.setEnabled(true);
                    if (addReservePermission != 0) {
                        tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_AEB5CD));
                    } else {
                        tvAddReserve.setTextColor(mContext.getResources().getColor(R.color.font_2F3038));
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to the share API before this activity's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the housekeeper picker started from the housekeeper row.
        if (requestCode == 2 && data != null) {
            UserEntity userEntity = PageUserActivity.getActivityResult(data);
            if (null != userEntity) {
                // The row text and dial number change at once, without waiting for the update
                // request; updateHouseKeeperSuccess does nothing, so the page is not reloaded
                // afterwards.
                civOiHousekeeper.setRightText(userEntity.getName() + "--" + userEntity.getPhone());
                houseManagerTel = userEntity.getPhone();
                // Sends the house code and mode, plus the picked user's id, name and phone.
                HashMap<String, Object> params = new HashMap<>(3);
                params.put("houseCode", houseCode);
                params.put("houseManagerId", userEntity.getId());
                params.put("houseManagerName", userEntity.getName());
                params.put("houseManagerTel", userEntity.getPhone());
                params.put("houseType", houseMode);
                if (null != mPresenter)
                    mPresenter.updateHousekeeperInfo(params);
            }
        }
    }
}

/*
 * A second form page for adding a house listing. It collects the original room layout, an optional
 * changed layout behind a switch, and a rental status, then submits them with the first page's
 * data through the presenter. Each layout belongs to a HouseTypeViewHolder whose inflated inputs
 * sit inside a wheel picker popup. Picking a value writes the count into the holder and mirrors it
 * to the page's matching input, then moves to the next unset count or closes the popup. Form state
 * is kept per house mode in AddHouseCache: it is saved on back, restored in initData, and cleared
 * on close or after a successful add.
 */
package com.fh.gj.house.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggeraddHouseResourceTwoStepComponent;
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.house.event.UpdateHouseListEvent;
import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.house.mvp.presenter.addHouseResourceTwoStepPresenter;
import com.fh.gj.house.utils.AddHouseCache;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.CityEntity;
import com.fh.gj.res.entity.CommunityEntity;
import com.fh.gj.res.entity.StoreEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this activity under PATH with ARouter; start navigates to it by that path.
 */
@Route(path = AddHouseResourceTwoStepActivity.PATH)
public class AddHouseResourceTwoStepActivity extends BaseCommonActivity<addHouseResourceTwoStepPresenter> implements addHouseResourceTwoStepContract.View {
    public static final String PATH = "/house/AddHouseResourceTwoStep";
    /**
     * This key is used for the intent extra and also for the saved instance state, so both carry
     * the house mode the same way.
     */
    private static final String EXTRA_HOUSE_MODE = "extra_house_mode";
    @BindView(R2.id.swt_change_house_type)
    Switch mSwtHouseType;
    @BindView(R2.id.cil_original_bedroom_number)
    CommonInputLinearLayout mLlBedRoomNum;
    @BindView(R2.id.cil_original_drawing_room_number)
    CommonInputLinearLayout mLlLivingRoomNum;
    @BindView(R2.id.cil_original_kitchen_number)
    CommonInputLinearLayout mLlKitchenNum;
    @BindView(R2.id.cil_original_toilet_number)
    CommonInputLinearLayout mLlToiletNum;
    @BindView(R2.id.cil_changed_bedroom_number)
    CommonInputLinearLayout mLlChangeBedRoomNum;
    @BindView(R2.id.cil_changed_drawing_room_number)
    CommonInputLinearLayout mLlChangeLivingRoomNum;
    @BindView(R2.id.cil_changed_kitchen_number)
    CommonInputLinearLayout mLlChangeKitchenNum;
    @BindView(R2.id.cil_changed_toilet_number)
    CommonInputLinearLayout mLlChangeToiletNum;
    @BindView(R2.id.civ_add_house_status)
    ClickItemView mCivStatus;
    @BindView(R2.id.btn_save_and_complete_info)
    Button mBtnAddHouse;
    /**
     * Holds the changed-layout inputs; the switch listener shows it only while the switch is on.
     */
    @BindView(R2.id.cl_add_house_change_root)
    View mClChangeHouseRoot;

    /**
     * One holder per layout, each with its own counts and picker; both are created in initData
     * before any cache restore or click can reach them.
     */
    private HouseTypeViewHolder mOriHouseTypeVH;
    private HouseTypeViewHolder mChangeHouseTypeVH;
    private NewOptionsPickerView mOriPickerView;
    private NewOptionsPickerView mChangePickerView;
    /**
     * The switch statements use 1 (whole rent) and 2 (shared, one single room per bedroom); any
     * other value keeps the default title and button text.
     */
    private int mHouseMode;
    /**
     * Rental status value, such as "1" or "6"; checkInput rejects null or empty, so a status must
     * be picked or restored before submit.
     */
    private String mRoomRentStatus;

    /**
     * Passes the mode as an extra; initData falls back to 2 when the extra is absent.
     */
    public static void start(int houseMode) {
        ARouter.getInstance().build(PATH)
                .withInt(EXTRA_HOUSE_MODE, houseMode)
                .navigation();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggeraddHouseResourceTwoStepComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_house_add_house_resource_two_step;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Saved state is read after the intent, so after recreation the saved mode wins over the
        // launch extra.
        if (getIntent() != null) {
            mHouseMode = getIntent().getIntExtra(EXTRA_HOUSE_MODE, 2);
        }
        if (savedInstanceState != null) {
            mHouseMode = savedInstanceState.getInt(EXTRA_HOUSE_MODE, 2);
        }
        toolbarRightBtn.setText("关闭");
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setOnClickListener(v -> showCloseDialog());
        // Back goes through onBackPressed so the form is cached before the page closes.
        ivBack.setOnClickListener(v -> onBackPressed());
        // Toggling the switch shows or hides the changed section and refreshes the button, since
        // in shared mode the room count may switch to the changed bedroom number.
        mSwtHouseType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mClChangeHouseRoot.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            initAddButton();
        });
        // The pickers must be built before initContentView, which writes restored counts into both
        // holders.
        initOriPicker();
        initChangePicker();
        initContentView();

        // Runs after the restore so the button label reflects the cached bedroom counts.
        initAddButton();
    }

    /**
     * 若有缓存数据 尝试填充到界面
     */
    private void initContentView() {
        // Keys read here are those written by createCacheParams for the same mode; absent keys
        // leave the inputs empty.
        final Map<String, Object> cache = AddHouseCache.getInstance().getCache(mHouseMode);
        if (cache.containsKey("remouldStat")) {
            // Values are parsed via their string form, so an Integer 1 or a String "1" both turn
            // the switch on; unparsable values default to 0, which is off.
            int roomTypeStauts = StringUtils.parseInt("" + cache.get("remouldStat"), 0);
            mSwtHouseType.setChecked(roomTypeStauts == 1);
        }
        if (cache.containsKey("huxingRoomNum")) {
            int bedRoomNum = StringUtils.parseInt("" + cache.get("huxingRoomNum"), -1);
            // Bedrooms are restored only when above 0, matching the rule in checkInput; the other
            // counts accept 0, and -1 marks them unset.
            if (bedRoomNum > 0) {
                mLlBedRoomNum.getEdit().setText(String.valueOf(bedRoomNum));
                mOriHouseTypeVH.setBedRoomNum(bedRoomNum, String.valueOf(bedRoomNum));
            }
        }
        if (cache.containsKey("huxingHallNum")) {
            int livingRoomNum = StringUtils.parseInt("" + cache.get("huxingHallNum"), -1);
            if (livingRoomNum >= 0) {
                mOriHouseTypeVH.setLivingRoomNum(livingRoomNum, String.valueOf(livingRoomNum));
                mLlLivingRoomNum.getEdit().setText(String.valueOf(livingRoomNum));
            }
        }
        if (cache.containsKey("huxingKitchenNum")) {
            int kitchenNum = StringUtils.parseInt("" + cache.get("huxingKitchenNum"), -1);
            if (kitchenNum >= 0) {
                mOriHouseTypeVH.setKitchenRoomNum(kitchenNum, String.valueOf(kitchenNum));
                mLlKitchenNum.getEdit().setText(String.valueOf(kitchenNum));
            }
        }
        if (cache.containsKey("huxingToiletNum")) {
            int toiletNum = StringUtils.parseInt("" + cache.get("huxingToiletNum"), -1);
            if (toiletNum >= 0) {
                mOriHouseTypeVH.setToiletNum(toiletNum, String.valueOf(toiletNum));
                mLlToiletNum.getEdit().setText(String.valueOf(toiletNum));
            }
        }

        // In the cache, roomNum, hallNum, kitchenNum and toiletNum hold the changed layout, while
        // the huxing* keys hold the original.
        if (cache.containsKey("roomNum")) {
            int changeBedRoomNum = StringUtils.parseInt("" + cache.get("roomNum"), -1);
            if (changeBedRoomNum > 0) {
                mChangeHouseTypeVH.setBedRoomNum(changeBedRoomNum, String.valueOf(changeBedRoomNum));
                mLlChangeBedRoomNum.getEdit().setText(String.valueOf(changeBedRoomNum));
            }
        }
        if (cache.containsKey("hallNum")) {
            int changeLivingRoomNum = StringUtils.parseInt("" + cache.get("hallNum"), -1);
            if (changeLivingRoomNum >= 0) {
                mChangeHouseTypeVH.setLivingRoomNum(changeLivingRoomNum, String.valueOf(changeLivingRoomNum));
                mLlChangeLivingRoomNum.getEdit().setText(String.valueOf(changeLivingRoomNum));
            }
        }
        if (cache.containsKey("kitchenNum")) {
            int changeKitchenNum = StringUtils.parseInt("" + cache.get("kitchenNum"), -1);
            if (changeKitchenNum >= 0) {
                mChangeHouseTypeVH.setKitchenRoomNum(changeKitchenNum, String.valueOf(changeKitchenNum));
                mLlChangeKitchenNum.getEdit().setText(String.valueOf(changeKitchenNum));
            }
        }
        if (cache.containsKey("toiletNum")) {
            int changeToiletNum = StringUtils.parseInt("" + cache.get("toiletNum"), -1);
            if (changeToiletNum >= 0) {
                mChangeHouseTypeVH.setToiletNum(changeToiletNum, String.valueOf(changeToiletNum));
                mLlChangeToiletNum.getEdit().setText(String.valueOf(changeToiletNum));
            }
        }
        if (cache.containsKey("roomRentStatus")) {
            // The stored value is kept even when no option matches it; in that case the label is
            // set to an empty string.
            mRoomRentStatus = cache.get("roomRentStatus") + "";
            // 填充房态
            String statusText = "";
            for (BasicDataEntity.OptionsBean optionsBean : getStatusOptions()) {
                if (optionsBean.getValue().equals(mRoomRentStatus)) {
                    statusText = optionsBean.getText();
                    break;
                }
            }
            mCivStatus.setRightText(statusText);
        }
    }

    /**
     * 根据 houseMode 切换按钮显示样式
     */
    private void initAddButton() {
        // Only mode 2 computes a count; mode 1 uses fixed texts.
        switch (mHouseMode) {
            case 1: {
                // 整租
                toolbarTitle.setText("新增整租房源");
                mBtnAddHouse.setText("保存完善信息");
                break;
            }
            case 2: {
                // 合租 按卧室数量创建单间
                toolbarTitle.setText("新增合租房源");
                // Example: 3 original bedrooms with the switch on and 4 changed bedrooms gives
                // "创建4单间"; with the switch off it gives 3; with nothing chosen the -1 default is
                // clamped to 0.
                int bedRoomNum = 0;

                // 原始户型
                bedRoomNum = mOriHouseTypeVH.bedRoomNum;

                // 改造户型
                if (mSwtHouseType.isChecked() && mChangeHouseTypeVH.bedRoomNum > 0) {
                    bedRoomNum = mChangeHouseTypeVH.bedRoomNum;
                }
                bedRoomNum = bedRoomNum < 0 ? 0 : bedRoomNum;
                mBtnAddHouse.setText("创建" + bedRoomNum + "单间");
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_HOUSE_MODE, mHouseMode);
    }

    @OnClick({R2.id.cil_original_bedroom_number, R2.id.cil_original_drawing_room_number
            , R2.id.cil_original_kitchen_number, R2.id.cil_original_toilet_number
            , R2.id.cil_changed_bedroom_number, R2.id.cil_changed_drawing_room_number
            , R2.id.cil_changed_kitchen_number, R2.id.cil_changed_toilet_number
            , R2.id.civ_add_house_status, R2.id.btn_save_and_complete_info})
    public void onViewClick(View view) {
        // The eight count inputs map to holder position 0 to 3 (bedroom, living room, kitchen,
        // toilet) in the original or changed holder.
        int id = view.getId();
        if (id == R.id.cil_original_bedroom_number) {
            mOriHouseTypeVH.showPicker(0);
        } else if (id == R.id.cil_original_drawing_room_number) {
            mOriHouseTypeVH.showPicker(1);
        } else if (id == R.id.cil_original_kitchen_number) {
            mOriHouseTypeVH.showPicker(2);
        } else if (id == R.id.cil_original_toilet_number) {
            mOriHouseTypeVH.showPicker(3);
        } else if (id == R.id.cil_changed_bedroom_number) {
            mChangeHouseTypeVH.showPicker(0);
        } else if (id == R.id.cil_changed_drawing_room_number) {
            mChangeHouseTypeVH.showPicker(1);
        } else if (id == R.id.cil_changed_kitchen_number) {
            mChangeHouseTypeVH.showPicker(2);
        } else if (id == R.id.cil_changed_toilet_number) {
            mChangeHouseTypeVH.showPicker(3);
        } else if (id == R.id.civ_add_house_status) {
            showStatusPicker();
        } else if (id == R.id.btn_save_and_complete_info) {
            // checkInput throws on the first missing or invalid field, and its message is shown;
            // addHouse is called only when every check passes.
            try {
                checkInput();
                mPresenter.addHouse(createParams());
            } catch (Exception e) {
                showMessage(e.getMessage());
            }
        }
    }

    /**
     * 初始化 原始户型 Picker
     */
    private void initOriPicker() {
        hideSoftKeyboard();
        mOriHouseTypeVH = new HouseTypeViewHolder();
        // options1 is the chosen row index. setData turns it into a count for the holder's current
        // position, and the switch copies that count to the page's own input.
        mOriPickerView = new NewOptionsPickerView.Builder(mContext, (options1, options2, options3, v, view) -> {
            mOriHouseTypeVH.setData(options1);
            switch (mOriHouseTypeVH.position) {
                case 0:
                    mLlBedRoomNum.getEdit().setText(String.valueOf(mOriHouseTypeVH.bedRoomNum));
                    // Only a bedroom change can alter the shared-mode room count, so only this
                    // case refreshes the button.
                    initAddButton();
                    break;
                case 1:
                    mLlLivingRoomNum.getEdit().setText(String.valueOf(mOriHouseTypeVH.livingRoomNum));
                    break;
                case 2:
                    mLlKitchenNum.getEdit().setText(String.valueOf(mOriHouseTypeVH.kitchenNum));
                    break;
                case 3:
                    mLlToiletNum.getEdit().setText(String.valueOf(mOriHouseTypeVH.toiletNum));
                    break;
                default:
                    break;
            }
            // 是否滚动到下一级
            if (!mOriHouseTypeVH.onNext()) {
                mOriPickerView.dismiss();
            }
        })
                .setExternalView(mOriHouseTypeVH.itemView)
                .addConfirmBtnClickListener(v -> mOriPickerView.returnData())
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
        // The holder needs the picker to load option lists and reopen it in showPicker, so it is
        // handed over right after build.
        mOriHouseTypeVH.setPickerView(mOriPickerView);
    }

    /**
     * 初始化 改造户型 Picker
     */
    private void initChangePicker() {
        hideSoftKeyboard();
        mChangeHouseTypeVH = new HouseTypeViewHolder();
        mChangePickerView = new NewOptionsPickerView.Builder(mContext, (options1, options2, options3, v, view) -> {
            mChangeHouseTypeVH.setData(options1);
            switch (mChangeHouseTypeVH.position) {
                case 0:
                    mLlChangeBedRoomNum.getEdit().setText(String.valueOf(mChangeHouseTypeVH.bedRoomNum));
                    // Same flow as the original picker, except that these values feed the changed
                    // layout, which overrides the bedroom count only while the switch is on.
                    initAddButton();
                    break;
                case 1:
                    mLlChangeLivingRoomNum.getEdit().setText(String.valueOf(mChangeHouseTypeVH.livingRoomNum));
                    break;
                case 2:
                    mLlChangeKitchenNum.getEdit().setText(String.valueOf(mChangeHouseTypeVH.kitchenNum));
                    break;
                case 3:
                    mLlChangeToiletNum.getEdit().setText(String.valueOf(mChangeHouseTypeVH.toiletNum));
                    break;
                default:
                    break;
            }
            // 是否滚动到下一级
            if (!mChangeHouseTypeVH.onNext()) {
                mChangePickerView.dismiss();
            }
        })
                .setExternalView(mChangeHouseTypeVH.itemView)
                .addConfirmBtnClickListener(v -> mChangePickerView.returnData())
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
        mChangeHouseTypeVH.setPickerView(mChangePickerView);
    }

    private void showStatusPicker() {
        // The callback indexes the same list it was built from, so option1 maps straight to the
        // chosen bean.
        final List<BasicDataEntity.OptionsBean> statusOptions = getStatusOptions();

        OptionsPickerView statusPV = new OptionsPickerView.Builder(this, (option1, option2, option3, v) -> {
            BasicDataEntity.OptionsBean bean = statusOptions.get(option1);
            mRoomRentStatus = bean.getValue();
            mCivStatus.setRightText(bean.getText());
        })
                .setTitleText("房态")
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
        statusPV.setPicker(statusOptions);
        statusPV.show();
    }

    /**
     * 房态
     * 1 - 空房
     * 3 - 自用
     * 4 - 装修
     * 5 - 保留
     * 6 - 锁房
     *
     * @return 选项 OptionsBean
     */
    private List<BasicDataEntity.OptionsBean> getStatusOptions() {
        // Texts and values are parallel lists, paired by index, for example "自用" to "3".
        List<BasicDataEntity.OptionsBean> options = new ArrayList<>();
        List<String> texts = Arrays.asList("空房", "自用", "装修", "保留", "锁房");
        List<String> values = Arrays.asList("1", "3", "4", "5", "6");
        for (String text : texts) {
            BasicDataEntity.OptionsBean bean = new BasicDataEntity.OptionsBean();
            bean.setText(text);
            // indexOf finds each text's position, which works only because the five texts are
            // distinct.
            bean.setValue(values.get(texts.indexOf(text)));
            options.add(bean);
        }
        return options;
    }

    /**
     * 校验原始户型、改造户型（开启改造时）及房态
     */
    public void checkInput() throws IllegalArgumentException {
        // 原始户型
        if (mOriHouseTypeVH.bedRoomNum <= 0) {
            throw new IllegalArgumentException("请选择卧室数量");
        } else if (mOriHouseTypeVH.livingRoomNum < 0) {
            throw new IllegalArgumentException("请选择客厅数量");
        } else if (mOriHouseTypeVH.kitchenNum < 0) {
            throw new IllegalArgumentException("请选择厨房数量");
        } else if (mOriHouseTypeVH.toiletNum < 0) {
            throw new IllegalArgumentException("请选择卫生间数量");
        }

        // 改造户型
        if (mSwtHouseType.isChecked()) {
            if (mChangeHouseTypeVH.bedRoomNum <= 0) {
                throw new IllegalArgumentException("请选择卧室数量");
            } else if (mChangeHouseTypeVH.livingRoomNum < 0) {
                throw new IllegalArgumentException("请选择客厅数量");
            } else if (mChangeHouseTypeVH.kitchenNum < 0) {
                throw new IllegalArgumentException("请选择厨房数量");
            } else if (mChangeHouseTypeVH.toiletNum < 0) {
                throw new IllegalArgumentException("请选择卫生间数量");
            }
            // 原始户型与 建议改造后户型不能是同一户型
            if (MessageFormat.format("{0},{1},{2},{3}", mOriHouseTypeVH.bedRoomNum, mOriHouseTypeVH.livingRoomNum, mOriHouseTypeVH.kitchenNum, mOriHouseTypeVH.toiletNum)
                    .equals(MessageFormat.format("{0},{1},{2},{3}", mChangeHouseTypeVH.bedRoomNum, mChangeHouseTypeVH.livingRoomNum, mChangeHouseTypeVH.kitchenNum, mChangeHouseTypeVH.toiletNum))) {
                throw new IllegalArgumentException("改造户型不能与原始户型相同");
            }
        }

        if (TextUtils.isEmpty(mRoomRentStatus)) {
            throw new IllegalArgumentException("请选择经营状态");
        }
    }

    /**
     * 返回时缓存当前填写的内容
     */
    private Map<String, Object> createCacheParams() {
        // Unset counts are skipped, so initContentView leaves those inputs empty on restore.
        Map<String, Object> params = new HashMap<>(16);

        // 建议改造状态 是否改造
        if (mSwtHouseType.isChecked()) {
            params.put("remouldStat", 1);
        } else {
            params.put("remouldStat", 0);
        }

        // 平面户型
        if (mOriHouseTypeVH.bedRoomNum > 0) {
            params.put("huxingRoomNum", mOriHouseTypeVH.bedRoomNum);
        }
        if (mOriHouseTypeVH.livingRoomNum >= 0) {
            params.put("huxingHallNum", mOriHouseTypeVH.livingRoomNum);
        }
        if (mOriHouseTypeVH.kitchenNum >= 0) {
            params.put("huxingKitchenNum", mOriHouseTypeVH.kitchenNum);
        }
        if (mOriHouseTypeVH.toiletNum >= 0) {
            params.put("huxingToiletNum", mOriHouseTypeVH.toiletNum);
        }

        // 改造后户型
        if (mChangeHouseTypeVH.bedRoomNum > 0) {
            params.put("roomNum", mChangeHouseTypeVH.bedRoomNum);
        }
        if (mChangeHouseTypeVH.livingRoomNum >= 0) {
            params.put("hallNum", mChangeHouseTypeVH.livingRoomNum);
        }
        if (mChangeHouseTypeVH.kitchenNum >= 0) {
            params.put("kitchenNum", mChangeHouseTypeVH.kitchenNum);
        }
        if (mChangeHouseTypeVH.toiletNum >= 0) {
            params.put("toiletNum", mChangeHouseTypeVH.toiletNum);
        }

        // 房态
        if (!TextUtils.isEmpty(mRoomRentStatus)) {
            params.put("roomRentStatus", mRoomRentStatus);
        }

        // 模式
        params.put("houseMode", mHouseMode);

        return params;
    }

    /**
     * 若走到这一步应先通过 checkInput
     *
     * @return 提交参数 Map
     */
    private HashMap<String, Object> createParams() {
        // The LinkedHashMap keeps the parameters in the order they are added.
        HashMap<String, Object> params = new LinkedHashMap<>(16);

        // City, store, community and address parts come from the same mode's cache entry, written
        // by the first page.
        Map<String, Object> cache = AddHouseCache.getInstance().getCache(mHouseMode);

        // 城市
        Object object = cache.get("city");
        // Each instanceof check skips an entry that is absent or of another type, so its
        // parameters are simply left out.
        if (object instanceof CityEntity) {
            CityEntity city = (CityEntity) object;
            params.put("cityId", city.getId());
            params.put("cityName", city.getAreaName());
        }

        // 门店
        object = cache.get("store");
        if (object instanceof StoreEntity) {
            StoreEntity store = (StoreEntity) object;
            params.put("storeId", store.getId());
            params.put("storeName", store.getDeptName());
        }

        // 小区
        object = cache.get("community");
        if (object instanceof CommunityEntity) {
            CommunityEntity community = (CommunityEntity) object;
            params.put("communityId", community.getId());
            params.put("communityName", community.getCommunityName());
            params.put("communityAddress", community.getAddress());
            params.put("districtId", community.getAreaId());
            params.put("districtName", community.getAreaName());
            params.put("longitude", community.getLongitude());
            params.put("latitude", community.getLatitude());
        }

        // 栋号
        object = cache.get("flatBuilding");
        if (object instanceof String) {
            String flatBuilding = String.valueOf(object);
            params.put("flatBuilding", flatBuilding);
        }

        // 单元号
        object = cache.get("flatUnit");
        if (object instanceof String) {
            String flatUnit = String.valueOf(object);
            params.put("flatUnit", flatUnit);
        }

        // 门号
        object = cache.get("flatDoor");
        if (object instanceof String) {
            String flatDoor = String.valueOf(object);
            params.put("flatDoor", flatDoor);
        }

        // 楼层
        object = cache.get("currentFloor");
        if (object instanceof String) {
            String flatFloor = String.valueOf(object);
            params.put("currentFloor", flatFloor);
        }

        // 建议改造状态 是否改造
        if (mSwtHouseType.isChecked()) {
            params.put("remouldStat", 1);
        } else {
            params.put("remouldStat", 0);
        }

        // 平面户型
        if (mOriHouseTypeVH.bedRoomNum > 0) {
            params.put("roomNum", mOriHouseTypeVH.bedRoomNum);
        }
        if (mOriHouseTypeVH.livingRoomNum >= 0) {
            params.put("hallNum", mOriHouseTypeVH.livingRoomNum);
        }
        if (mOriHouseTypeVH.kitchenNum >= 0) {
            params.put("kitchenNum", mOriHouseTypeVH.kitchenNum);
        }
        if (mOriHouseTypeVH.toiletNum >= 0) {
            params.put("toiletNum", mOriHouseTypeVH.toiletNum);
        }

        // 改造后户型
        if (mSwtHouseType.isChecked()) {
            Map<String, Object> map = new LinkedHashMap<>(16);
            if (mChangeHouseTypeVH.bedRoomNum > 0) {
                map.put("roomNum", mChangeHouseTypeVH.bedRoomNum);
            }
            if (mChangeHouseTypeVH.livingRoomNum >= 0) {
                map.put("hallNum", mChangeHouseTypeVH.livingRoomNum);
            }
            if (mChangeHouseTypeVH.kitchenNum >= 0) {
                map.put("kitchenNum", mChangeHouseTypeVH.kitchenNum);
            }
            if (mChangeHouseTypeVH.toiletNum >= 0) {
                map.put("toiletNum", mChangeHouseTypeVH.toiletNum);
            }
            if (!map.isEmpty()) {
                params.put("remouldLayout", map);
            }
        }

        // 房态
        if (!TextUtils.isEmpty(mRoomRentStatus)) {
            params.put("roomRentStatus", mRoomRentStatus);
        }
        // 模式
        params.put("houseMode", mHouseMode);

        return params;
    }

    /**
     * Confirming clears this mode's cache, closes the first page and then this page, so nothing
     * typed is kept.
     */
    private void showCloseDialog() {
        new CustomDialog.Builder(this)
                .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                .setNegativeButton("取消")
                .setPositiveButton("确定", (dialog, which) -> {
                    AddHouseCache.getInstance().clear(mHouseMode);
                    AppManager.getAppManager().killActivity(AddHouseResourceOneStepActivity.class);
                    finish();
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // The form is cached before super.onBackPressed closes the page, so going back to the
        // first page and returning restores the inputs.
        hideSoftKeyboard();
        AddHouseCache.getInstance().cache(this.mHouseMode, createCacheParams());
        super.onBackPressed();
    }

    @Override
    public void showAddHouseSuccess(HouseItemEntity houseItemEntity) {
        // The cache is cleared first, and the event tells listeners to refresh this mode's house
        // list.
        AddHouseCache.getInstance().clear(mHouseMode);
        UpdateHouseListEvent event = new UpdateHouseListEvent();
        event.setHouseMode(mHouseMode);
        EventBus.getDefault().post(event);

        String tip = "房源创建成功,如果立即发布请完善房源信息及房间信息";
        // The shared-mode tip uses the same bedroom count rule as initAddButton, minus the clamp
        // to 0.
        if (mHouseMode == 2) {
            // 合租模式
            int bedRoomNum = mOriHouseTypeVH.bedRoomNum;
            if (mSwtHouseType.isChecked() && mChangeHouseTypeVH.bedRoomNum > 0) {
                bedRoomNum = mChangeHouseTypeVH.bedRoomNum;
            }
            tip = "房源创建成功,并为你创建" + bedRoomNum + "个单间\n如果立即发布请完善房源信息及房间信息";
        }
        // The code checks permission 53 in mode 1 and 57 in any other mode, and the result sets
        // both the button label and whether the detail page opens.
        boolean hasPermission = PermissionManager.getInstance().hasPermission(
                mHouseMode == 1 ? 53 : 57);
        new CustomDialog.Builder(this)
                .setMessage(tip)
                .setNegativeButton("继续录入", (dialog, which) -> {
                    AddHouseResourceOneStepActivity.start(mHouseMode);
                    AppManager.getAppManager().killActivity(AddHouseResourceOneStepActivity.class);
                    finish();
                })
                .setPositiveButton(hasPermission ? "完善房源" : "确定", (dialog, which) -> {
                    if (hasPermission) {
                        // 完善房源
                        HouseResourceDetailActivity.start(mHouseMode, houseItemEntity.getHouseCode());
                    }
                    AppManager.getAppManager().killActivity(AddHouseResourceOneStepActivity.class);
                    finish();
                })
                .create()
                .show();
    }

    /**
     * Owns one layout's four counts, the inflated view holding its inputs, and the option list for
     * each count. A picker is attached after construction.
     */
    protected class HouseTypeViewHolder {
        @BindView(R2.id.cil_original_bedroom_number)
        CommonInputLinearLayout llBedRoomNum;
        @BindView(R2.id.cil_original_drawing_room_number)
        CommonInputLinearLayout llLivingRoomNum;
        @BindView(R2.id.cil_original_kitchen_number)
        CommonInputLinearLayout llKitchenRoomNum;
        @BindView(R2.id.cil_original_toilet_number)
        CommonInputLinearLayout llToiletRoomNum;
        /**
         * Index of the count being edited (0 bedroom, 1 living room, 2 kitchen, 3 toilet); setData
         * and onNext both read it.
         */
        private int position;
        /**
         * -1 means not chosen yet; checkInput and both param builders treat negative values as
         * unset.
         */
        private int bedRoomNum = -1;
        private int livingRoomNum = -1;
        private int kitchenNum = -1;
        private int toiletNum = -1;
        private ViewGroup itemView;
        private NewOptionsPickerView pickerView;

        private List<String> mBedRoomOpts;
        private List<String> mLivingRoomOpts;
        private List<String> mKitchenOpts;
        private List<String> mToiletOpts;

        public HouseTypeViewHolder() {
            // The inflated view becomes the picker's external view, and ButterKnife binds the four
            // inputs inside it, which are separate from the page's own inputs.
            itemView = (ViewGroup) View.inflate(mContext, R.layout.pop_add_house, null);
            ButterKnife.bind(this, itemView);
            List<BasicDataEntity.OptionsBean> roomNums = CustomerUtils.getNumByKey("roomNum");
            List<BasicDataEntity.OptionsBean> hallNums = CustomerUtils.getNumByKey("hallNum");
            List<BasicDataEntity.OptionsBean> kitchenNums = CustomerUtils.getNumByKey("kitchenNum");
            List<BasicDataEntity.OptionsBean> toiletNums = CustomerUtils.getNumByKey("toiletNum");

            // Option texts come from CustomerUtils when it has data; otherwise built-in lists are
            // used, bedrooms from 1 to 7 and the others from 0 to 5.
            if (ListUtils.isEmpty(roomNums)) {
                mBedRoomOpts = Arrays.asList("1室", "2室", "3室", "4室", "5室", "6室", "7室");
            } else {
                mBedRoomOpts = new ArrayList<>();
                for (int i = 0; i < roomNums.size(); i++) {
                    mBedRoomOpts.add(roomNums.get(i).getText());
                }
            }
            if (ListUtils.isEmpty(hallNums)) {
                mLivingRoomOpts = Arrays.asList("0厅", "1厅", "2厅", "3厅", "4厅", "5厅");
            } else {
                mLivingRoomOpts = new ArrayList<>();
                for (int i = 0; i < hallNums.size(); i++) {
                    mLivingRoomOpts.add(hallNums.get(i).getText());
                }
            }
            if (ListUtils.isEmpty(kitchenNums)) {
                mKitchenOpts = Arrays.asList("0厨", "1厨", "2厨", "3厨", "4厨", "5厨");
            } else {
                mKitchenOpts = new ArrayList<>();
                for (int i = 0; i < kitchenNums.size(); i++) {
                    mKitchenOpts.add(kitchenNums.get(i).getText());
                }
            }
            if (ListUtils.isEmpty(toiletNums)) {
                mToiletOpts = Arrays.asList("0卫", "1卫", "2卫", "3卫", "4卫", "5卫");
            } else {
                mToiletOpts = new ArrayList<>();
                for (int i = 0; i < toiletNums.size(); i++) {
                    mToiletOpts.add(toiletNums.get(i).getText());
                }
            }
        }

        private void setPickerView(NewOptionsPickerView pickerView) {
            this.pickerView = pickerView;
        }

        /**
         * Stores the position, focuses its input and loads that count's options, so the next
         * selection callback knows which count it sets.
         */
        private void showPicker(int position) {
            hideSoftKeyboard();
            this.position = position;
            switch (position) {
                case 0:
                    llBedRoomNum.setFocus(true);
                    pickerView.setPicker(mBedRoomOpts);

                    break;
                case 1:
                    llLivingRoomNum.setFocus(true);
                    pickerView.setPicker(mLivingRoomOpts);
                    break;
                case 2:
                    llKitchenRoomNum.setFocus(true);
                    pickerView.setPicker(mKitchenOpts);
                    break;
                case 3:
                    llToiletRoomNum.setFocus(true);
                    pickerView.setPicker(mToiletOpts);
                    break;
                default:
                    break;
            }
            // Clears the picker's options-hidden flag so that the list just loaded is displayed.
            pickerView.setOptionsPickerHide(false);
        }

        /**
         * The argument is the chosen row index, and this.position selects which count it updates.
         */
        private void setData(int position) {
            switch (this.position) {
                case 0:
                    // Bedroom options start at 1, so the index is shifted: row 0 ("1室") stores 1.
                    // The other lists start at 0, so their index is the count itself.
                    setBedRoomNum(position + 1, mBedRoomOpts.get(position));
                    break;
                case 1:
                    setLivingRoomNum(position, mLivingRoomOpts.get(position));
                    break;
                case 2:
                    setKitchenRoomNum(position, mKitchenOpts.get(position));
                    break;
                case 3:
                    setToiletNum(position, mToiletOpts.get(position));
                    break;
                default:
                    break;
            }
        }

        private void setBedRoomNum(int bedRoomNum, String text) {
            this.bedRoomNum = bedRoomNum;
            llBedRoomNum.getEdit().setText(text);
        }

        private void setLivingRoomNum(int livingRoomNum, String text) {
            this.livingRoomNum = livingRoomNum;
            llLivingRoomNum.getEdit().setText(text);
        }

        private void setKitchenRoomNum(int kitchenNum, String text) {
            this.kitchenNum = kitchenNum;
            llKitchenRoomNum.getEdit().setText(text);
        }

        private void setToiletNum(int toiletNum, String text) {
            this.toiletNum = toiletNum;
            llToiletRoomNum.getEdit().setText(text);
        }

        /**
         * 检测下一个可填项 并滚动切换
         *
         * @return 是否有下一个选中项
         */
        private boolean onNext() {
            List<Integer> numList = new ArrayList<>();
            numList.add(bedRoomNum);
            numList.add(livingRoomNum);
            numList.add(kitchenNum);
            numList.add(toiletNum);
            // 已是最后一项
            if (this.position >= numList.size() - 1) {
                return false;
            }
            // The scan starts at the current position, which setData has just filled. For example,
            // after picking bedrooms with the living room unset, it opens position 1; if every
            // later count is set, it returns false.
            for (int i = this.position; i < numList.size(); i++) {
                Object obj = numList.get(i);
                // Position 0 needs a value above 0, while the other positions only need a value of
                // at least 0.
                if (i == 0 && (int) obj <= 0) {
                    // 卧室不能为 0
                    showPicker(i);
                    return true;
                }
                if ((int) obj < 0) {
                    showPicker(i);
                    return true;
                }
            }
            return false;
        }

        @OnClick({R2.id.cil_original_bedroom_number, R2.id.cil_original_drawing_room_number
                , R2.id.cil_original_kitchen_number, R2.id.cil_original_toilet_number})
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.cil_original_bedroom_number) {
                showPicker(0);
            } else if (id == R.id.cil_original_drawing_room_number) {
                showPicker(1);
            } else if (id == R.id.cil_original_kitchen_number) {
                showPicker(2);
            } else if (id == R.id.cil_original_toilet_number) {
                showPicker(3);
            }
        }
    }
}

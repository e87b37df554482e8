/*
 * Edits one house's details: area, decoration, orientation, current and total floor, structure,
 * the original and the remodeled room layout, and the facility and feature tags. start() routes
 * here with a serialized HouseDetailEntity. initData then builds every option list, reads the
 * entity, fills the on-page fields and the stored picker indices, and wires four bottom pickers.
 * Each picker inflates its own form, whose inputs are mirrored onto the page fields, and the
 * picker callbacks record the chosen list indices in shared int fields. saveHouseInfo checks those
 * indices, turns them back into server values and hands the map to the presenter; updateSuccess
 * broadcasts the change and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerCompileHouseInfoComponent;
import com.fh.gj.house.entity.HouseDetailEntity;
import com.fh.gj.house.event.UpdateHouseDetailEvent;
import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
import com.fh.gj.house.mvp.presenter.CompileHouseInfoPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.manager.BasicDataManager;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.adapter.CommonTagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

// 编辑房屋信息
@Route(path = CompileHouseInfoActivity.PATH)
public class CompileHouseInfoActivity extends BaseCommonActivity<CompileHouseInfoPresenter> implements CompileHouseInfoContract.View {
    public static final String PATH = "/house/compileHouseInfo";

    // ****************************************** 房屋面积、装修状态、房屋朝向、楼层、户型结构选择器****************************/
    private NewOptionsPickerView basicInfoPicker;
    /**
     * Picker for current floor, total floor and structure; built in initBasicInfoTwoPicker and
     * driven by basicTwoPosition.
     */
    private NewOptionsPickerView basicInfoTwoPicker;
    /**
     * Picker for the remodeled layout; it mirrors originalPicker but writes the changePosition
     * fields.
     */
    private NewOptionsPickerView changePicker;
    // 原户型布局
    @BindView(R2.id.cil_original_bedroom_number)
    CommonInputLinearLayout cilOriginalBedroomNumberShow;
    /**
     * On-page row for the original hall count; its text is set from raw counts in initData and
     * from picker choices later.
     */
    @BindView(R2.id.cil_original_drawing_room_number)
    CommonInputLinearLayout cilOriginalDrawingRoomNumberSHow;
    @BindView(R2.id.cil_original_kitchen_number)
    CommonInputLinearLayout cilOriginalKitchenNumberShow;
    @BindView(R2.id.cil_original_toilet_number)
    CommonInputLinearLayout cilOriginalToiletNumberSHow;
    @BindView(R2.id.tv_save_house_info)
    TextView tvSaveHouseInfo;

    /**
     * 基础信息Layout
     */
    @BindView(R2.id.ctl_basic_house_info)
    CommonTitleLinearLayout ctlBasicHouseInfo;
    /**
     * Input inside the basic picker's inflated form; it is assigned in initBasicInfoPicker's
     * content callback and stays null until then. The ButterKnife-bound field of the same name
     * with the Show suffix is the on-page copy that mirrors its text. The finish, orientation,
     * layer and structure pairs that follow work the same way.
     */
    CommonInputLinearLayout cilHouseArea;
    @BindView(R2.id.cil_house_area)
    CommonInputLinearLayout cilHouseAreaShow;
    CommonInputLinearLayout cilHouseFinish;
    @BindView(R2.id.cil_house_finish)
    CommonInputLinearLayout cilHouseFinishShow;
    CommonInputLinearLayout cilHouseOrientation;
    @BindView(R2.id.cil_house_orientation)
    CommonInputLinearLayout cilHouseOrientationShow;
    CommonInputLinearLayout cilHouseCurrentLayer;
    @BindView(R2.id.cil_house_current_layer)
    CommonInputLinearLayout cilHouseCurrentLayerShow;
    CommonInputLinearLayout cilHouseAllLayer;
    @BindView(R2.id.cil_house_all_layer)
    CommonInputLinearLayout cilHouseAllLayerShow;
    CommonInputLinearLayout cilHouseStructure;
    @BindView(R2.id.cil_house_structure)
    CommonInputLinearLayout cilHouseStructureShow;
    @BindView(R2.id.ctl_house_configuration)
    CommonTitleLinearLayout ctlHouseConfiguration;
    // 房屋配置
    @BindView(R2.id.rfl_house_configuration)
    TagFlowLayout rflHouseConfiguration;

    // 房屋特色
    @BindView(R2.id.ctl_house_feature)
    CommonTitleLinearLayout ctlHouseFeature;
    @BindView(R2.id.rfl_house_feature)
    TagFlowLayout rflHouseFeature;


    /**
     * Hidden or shown together with the feature title and tag layout, depending on the entity's
     * houseMode.
     */
    @BindView(R2.id.v_sixteen)
    View vSixteen;

    /**
     * 改后户型
     */
    @BindView(R2.id.ctl_changed_house_type)
    CommonTitleLinearLayout ctlChangedHouseType;
    /**
     * Container for the remodeled layout rows; the switch listener toggles its visibility.
     */
    @BindView(R2.id.ll_changed_house_type)
    LinearLayout llChangedHouseType;
    @BindView(R2.id.v_four)
    View vFour;
    /**
     * Its checked state drives remouldStat and the visibility of the remodeled layout section.
     */
    @BindView(R2.id.swt_change_house_type)
    Switch swtChangeHouseType;
    @BindView(R2.id.cil_changed_bedroom_number)
    CommonInputLinearLayout cilChangedBedroomNumberSHow;
    @BindView(R2.id.cil_changed_drawing_room_number)
    CommonInputLinearLayout cilChangedDrawingRoomNumberSHow;
    @BindView(R2.id.cil_changed_kitchen_number)
    CommonInputLinearLayout cilChangedKitchenNumberSHow;
    @BindView(R2.id.cil_changed_toilet_number)
    CommonInputLinearLayout cilChangedToiletNumberSHow;

    // 基础数据选项：文字列表、值->文字、文字->值
    private ArrayList<String> decorateList = new ArrayList<>();
    private Map<String, String> decorateMap = new HashMap<>();
    private Map<String, String> decorateMapValue = new HashMap<>();
    private ArrayList<String> huXingList = new ArrayList<>();
    private Map<String, String> huXingMap = new HashMap<>();
    private Map<String, String> huXingMapValue = new HashMap<>();

    /**
     * Filled from the roomItemTag basic data and shown in the feature tag layout; featureSet
     * stores indices into this list.
     */
    private ArrayList<String> regionList = new ArrayList<>();
    private Map<String, String> regionMap = new HashMap<>();
    private Map<String, String> regionMapValue = new HashMap<>();

    private ArrayList<String> orientationList = new ArrayList<>();
    private Map<String, String> orientationMap = new HashMap<>();
    private Map<String, String> orientationMapValue = new HashMap<>();

    /**
     * Filled from facilityItems; configurationSet stores indices into this list, and saveHouseInfo
     * maps them back to values through facilityMapValue.
     */
    private ArrayList<String> facilityList = new ArrayList<>();
    private Map<String, String> facilityMap = new HashMap<>();
    private Map<String, String> facilityMapValue = new HashMap<>();

    /**
     * Which original-layout input the shared picker is serving: 0 bedroom, 1 hall, 2 kitchen, 3
     * toilet. Focus listeners set it, and the select callback and the confirm handler read it.
     */
    private int originalPosition;
    /**
     * Same role as originalPosition, but for the remodeled layout inputs and changePicker.
     */
    private int changePosition;
    /**
     * Filled in the basic picker's content callback in the order area, finish, orientation, so
     * index i here matches basicPosition i in the confirm handler.
     */
    private ArrayList<CommonInputLinearLayout> basicInput = new ArrayList<>();
    /**
     * Filled in the order current floor, total floor, structure, matching the basicTwoPosition
     * values 0 to 2.
     */
    private ArrayList<CommonInputLinearLayout> basicTwoInput = new ArrayList<>();
    /**
     * Number of layout inputs; the original and changed confirm handlers loop 0..size-1 over
     * originalInput and changeInput. The local size declared in initData shadows this field and
     * leaves it at 4.
     */
    private int size = 4;
    /**
     * Index into decorateList, or -1 while no decoration is known; saveHouseInfo refuses to save
     * at -1.
     */
    private int basicPosition1 = -1;
    /**
     * Index into orientationList, or -1 while unset; it is checked the same way at save.
     */
    private int basicPosition2 = -1;
    /**
     * Zero-based index into currentLayer, so the floor number is index + 1 (floor "12" gives 11);
     * -1 means no current floor chosen.
     */
    private int basicTwoPosition1 = -1;
    /**
     * Zero-based index into allLayer, so the total floor is index + 1; it also bounds the size of
     * currentLayer.
     */
    private int basicTwoPosition2 = -1;
    /**
     * Index into huXingList for the structure, or -1 while unset.
     */
    private int basicTwoPosition3 = -1;
    /**
     * Active basic input: 0 area, typed on the keyboard; 1 decoration and 2 orientation, both
     * chosen on the wheel.
     */
    private int basicPosition;
    /**
     * Active input of the second basic picker: 0 current floor, 1 total floor, 2 structure.
     */
    private int basicTwoPosition;
    /**
     * The four original-layout inputs from the picker form, in the same order as originalPosition.
     */
    private ArrayList<CommonInputLinearLayout> originalInput = new ArrayList<>();
    /**
     * The four remodeled-layout inputs, in the same order as changePosition.
     */
    private ArrayList<CommonInputLinearLayout> changeInput = new ArrayList<>();
    // 是否改变过户型
    private int remouldStat;
    /**
     * 原户型
     */
    private NewOptionsPickerView originalPicker;
    /**
     * Inputs inside originalPicker's inflated form; they are null until its content callback runs,
     * which is why the page row click handlers check for null first.
     */
    CommonInputLinearLayout cilOriginalBedroomNumber;
    CommonInputLinearLayout cilOriginalDrawingRoomNumber;
    CommonInputLinearLayout cilOriginalKitchenNumber;
    CommonInputLinearLayout cilOriginalToiletNumber;
    /**
     * Picker indices for the original layout. Bedrooms use index = count - 1 (3 rooms give index
     * 2) because the room list starts at 1. Halls, kitchens and toilets use index = count because
     * their lists start at 0. saveHouseInfo reverses these rules.
     */
    private int originalPosition1;
    private int originalPosition2;
    private int originalPosition3;
    private int originalPosition4;

    /**
     * Taken from the intent entity in initData and read without null checks by the picker setup
     * and save code.
     */
    private HouseDetailEntity.HouseInfoBean houseInfoBean;
    /**
     * Read only when the house's remouldStat is 1, to seed the remodeled layout.
     */
    private HouseDetailEntity.HouseInfoBean.RemouldLayoutBean remouldLayout;

    /**
     * Fallback labels used when CustomerUtils returns no options; the room labels start at 1 and
     * the others at 0, which fixes the index conventions above.
     */
    private String[] defalt1 = new String[]{"1室", "2室", "3室", "4室", "5室", "6室", "7室"};
    private String[] defalt2 = new String[]{"0厅", "1厅", "2厅", "3厅", "4厅", "5厅"};
    private String[] defalt3 = new String[]{"0厨", "1厨", "2厨", "3厨", "4厨", "5厨"};
    private String[] defalt4 = new String[]{"0卫", "1卫", "2卫", "3卫", "4卫", "5卫"};

    // 房屋特色、房屋配置的选中项
    private Set<Integer> featureSet = new HashSet<>();
    /**
     * Holds every index of regionList; when featureSet is the same size, every feature is selected
     * and the title button shows "重置".
     */
    private Set<Integer> allFeatureSet = new HashSet<>();

    /**
     * Replaced by the set that TagFlowLayout passes to its listener, so it always reflects the
     * current on-screen selection that saveHouseInfo reads.
     */
    private Set<Integer> configurationSet = new HashSet<>();
    /**
     * Every index of facilityList, used by the select-all button and by the all-selected size
     * check.
     */
    private Set<Integer> allConfigurationSet = new HashSet<>();

    /**
     * Either filled from the basic data or replaced by a fixed-size Arrays.asList view of the
     * defaults; every picker index for bedrooms refers to positions in this list.
     */
    private List<String> roomStringList = new ArrayList<>();
    private List<String> hallStringList = new ArrayList<>();
    private List<String> kitchenStringList = new ArrayList<>();
    private List<String> toiletStringList = new ArrayList<>();
    // 修改后
    CommonInputLinearLayout cilChangedBedroomNumber;
    /**
     * Remodeled-layout inputs inside changePicker's form; null until its content callback assigns
     * them.
     */
    CommonInputLinearLayout cilChangedDrawingRoomNumber;
    CommonInputLinearLayout cilChangedKitchenNumber;
    CommonInputLinearLayout cilChangedToiletNumber;
    /**
     * Remodeled layout indices, using the same count-to-index rules as the original positions;
     * they are written to remouldLayout at save.
     */
    private int changePosition1;
    private int changePosition2;
    private int changePosition3;
    private int changePosition4;

    /**
     * Opens this screen through ARouter and passes the entity under the "HouseDetailEntity" key,
     * which initData reads back.
     */
    public static void start(HouseDetailEntity houseDetailEntity) {
        ARouter.getInstance()
                .build(CompileHouseInfoActivity.PATH)
                .withSerializable("HouseDetailEntity", houseDetailEntity)
                .navigation();
    }

    /**
     * Builds the Dagger component with this view bound, which injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component ties this activity to its presenter through the view() binding.
        DaggerCompileHouseInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that the base activity inflates before initData runs.
        return R.layout.activity_house_compile_house_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("编辑房屋信息");
        // Layout count options come from CustomerUtils by key; each list below falls back to its
        // fixed defaults when the lookup is empty.
        List<BasicDataEntity.OptionsBean> roomNumByKey = CustomerUtils.getNumByKey("roomNum");
        List<BasicDataEntity.OptionsBean> hallNumByKey = CustomerUtils.getNumByKey("hallNum");
        List<BasicDataEntity.OptionsBean> kitchenNumByKey = CustomerUtils.getNumByKey("kitchenNum");
        List<BasicDataEntity.OptionsBean> toiletNumByKey = CustomerUtils.getNumByKey("toiletNum");
        // Only the option texts are kept, so a picker index maps straight to its label.
        if (!ListUtils.isEmpty(roomNumByKey)) {
            for (int i = 0; i < roomNumByKey.size(); i++) {
                roomStringList.add(roomNumByKey.get(i).getText());
            }
        } else {
            roomStringList = Arrays.asList(defalt1);
        }
        if (!ListUtils.isEmpty(hallNumByKey)) {
            for (int i = 0; i < hallNumByKey.size(); i++) {
                hallStringList.add(hallNumByKey.get(i).getText());
            }
        } else {
            hallStringList = Arrays.asList(defalt2);
        }
        if (!ListUtils.isEmpty(kitchenNumByKey)) {
            for (int i = 0; i < kitchenNumByKey.size(); i++) {
                kitchenStringList.add(kitchenNumByKey.get(i).getText());
            }
        } else {
            kitchenStringList = Arrays.asList(defalt3);
        }
        if (!ListUtils.isEmpty(toiletNumByKey)) {
            for (int i = 0; i < toiletNumByKey.size(); i++) {
                toiletStringList.add(toiletNumByKey.get(i).getText());
            }
        } else {
            toiletStringList = Arrays.asList(defalt4);
        }
        // The entity must be in the intent; houseInfoBean and remouldLayout are dereferenced below
        // and in the pickers without further checks.
        if (getIntent() != null) {
            houseDetailEntity = (HouseDetailEntity) getIntent().getSerializableExtra("HouseDetailEntity");
            houseInfoBean = houseDetailEntity.getHouseInfo();
            remouldLayout = houseInfoBean.getRemouldLayout();
        }

        // Saving reads the current index fields, so it can be tapped at any time and validates
        // itself.
        tvSaveHouseInfo.setOnClickListener(v -> saveHouseInfo());

        // Builds three views of each basic tag: the ordered texts for the pickers and tag layouts,
        // value-to-text for display, and text-to-value for saving. A repeated text keeps only its
        // last value in the reverse map.
        for (BasicDataEntity.OptionsBean item : BasicDataManager.getInstance().getBasicTag("structure")) {
            huXingList.add(item.getText());
            huXingMap.put(item.getValue(), item.getText());
            huXingMapValue.put(item.getText(), item.getValue());
        }
        for (BasicDataEntity.OptionsBean item : BasicDataManager.getInstance().getBasicTag("decorateLevel")) {
            decorateList.add(item.getText());
            decorateMap.put(item.getValue(), item.getText());
            decorateMapValue.put(item.getText(), item.getValue());
        }
        for (BasicDataEntity.OptionsBean item : BasicDataManager.getInstance().getBasicTag("roomFace")) {
            orientationList.add(item.getText());
            orientationMap.put(item.getValue(), item.getText());
            orientationMapValue.put(item.getText(), item.getValue());
        }
        for (BasicDataEntity.OptionsBean item : BasicDataManager.getInstance().getBasicTag("facilityItems")) {
            facilityList.add(item.getText());
            facilityMap.put(item.getValue(), item.getText());
            facilityMapValue.put(item.getText(), item.getValue());
        }
        for (BasicDataEntity.OptionsBean item : BasicDataManager.getInstance().getBasicTag("roomItemTag")) {
            regionList.add(item.getText());
            regionMap.put(item.getValue(), item.getText());
            regionMapValue.put(item.getText(), item.getValue());
        }
        // Converts stored counts to picker indices; a room count of 0 or less maps to index 0,
        // otherwise count - 1.
        originalPosition1 = houseInfoBean.getRoomNum() > 0 ? houseInfoBean.getRoomNum() - 1 : 0;
        originalPosition2 = houseInfoBean.getHallNum();
        originalPosition3 = houseInfoBean.getKitchenNum();
        originalPosition4 = houseInfoBean.getToiletNum();
        // Out-of-range indices fall back to 0. For example, hallNum 9 against the six default hall
        // labels becomes 0, which keeps setSelectOptions and the save conversion in range.
        if (originalPosition1 >= roomStringList.size()) {
            originalPosition1 = 0;
        }
        if (originalPosition2 >= hallStringList.size()) {
            originalPosition2 = 0;
        }
        if (originalPosition3 >= kitchenStringList.size()) {
            originalPosition3 = 0;
        }
        if (originalPosition4 >= toiletStringList.size()) {
            originalPosition4 = 0;
        }

        // The page shows the raw counts with their unit suffix, independent of the clamped indices
        // above.
        cilOriginalBedroomNumberShow.getEdit().setText(houseInfoBean.getRoomNum() + "室");
        cilOriginalDrawingRoomNumberSHow.getEdit().setText(houseInfoBean.getHallNum() + "厅");
        cilOriginalKitchenNumberShow.getEdit().setText(houseInfoBean.getKitchenNum() + "厨");
        cilOriginalToiletNumberSHow.getEdit().setText(houseInfoBean.getToiletNum() + "卫");
        // 判断已经保存过就初始化
        if (houseInfoBean.getRemouldStat() == 1) {// 已改过户型
            // The remodeled indices follow the same conversion as the original ones but are not
            // clamped to the list sizes.
            changePosition1 = remouldLayout.getRoomNum() > 0 ? remouldLayout.getRoomNum() - 1 : 0;
            changePosition2 = remouldLayout.getHallNum();
            changePosition3 = remouldLayout.getKitchenNum();
            changePosition4 = remouldLayout.getToiletNum();
            cilChangedBedroomNumberSHow.getEdit().setText(remouldLayout.getRoomNum() + "室");
            cilChangedDrawingRoomNumberSHow.getEdit().setText(remouldLayout.getHallNum() + "厅");
            cilChangedKitchenNumberSHow.getEdit().setText(remouldLayout.getKitchenNum() + "厨");
            cilChangedToiletNumberSHow.getEdit().setText(remouldLayout.getToiletNum() + "卫");
        }

        // Area is shown only when positive, formatted through the R.string.decimal pattern;
        // otherwise the field stays empty and saving asks for it.
        if (houseInfoBean.getHouseArea() > 0) {
            cilHouseAreaShow.getEdit().setText(String.format(getResources().getString(R.string.decimal), houseInfoBean.getHouseArea()));
        }
        // Decoration and orientation labels are looked up by the stored value as a string; a value
        // missing from the map yields null text.
        cilHouseFinishShow.getEdit().setText(decorateMap.get(String.valueOf(houseInfoBean.getDecorateLevel())));
        cilHouseOrientationShow.getEdit().setText(orientationMap.get(String.valueOf(houseInfoBean.getRoomFace())));

        // Finds the list index of the current decoration label; if none matches, basicPosition1
        // stays -1 and the user must pick one before saving.
        for (int i = 0; i < decorateList.size(); i++) {
            if (TextUtils.equals(decorateList.get(i), decorateMap.get(String.valueOf(houseInfoBean.getDecorateLevel())))) {
                basicPosition1 = i;
                break;
            }
        }
        // Finds the orientation index the same way, with -1 kept when the label is absent.
        for (int i = 0; i < orientationList.size(); i++) {
            if (TextUtils.equals(orientationList.get(i), orientationMap.get(String.valueOf(houseInfoBean.getRoomFace())))) {
                basicPosition2 = i;
                break;
            }
        }

        // Floors arrive as strings; only positive values are applied, and each becomes a
        // zero-based index, so "12" gives 11.
        if (!TextUtils.isEmpty(houseInfoBean.getCurrentFloor()) && Integer.valueOf(houseInfoBean.getCurrentFloor()) > 0) {
            cilHouseCurrentLayerShow.getEdit().setText(houseInfoBean.getCurrentFloor());
            basicTwoPosition1 = Integer.valueOf(houseInfoBean.getCurrentFloor()) - 1;
        }
        if (!TextUtils.isEmpty(houseInfoBean.getTotalFloor()) && Integer.valueOf(houseInfoBean.getTotalFloor()) > 0) {
            cilHouseAllLayerShow.getEdit().setText(houseInfoBean.getTotalFloor());
            basicTwoPosition2 = Integer.valueOf(houseInfoBean.getTotalFloor()) - 1;
        }
        // Structure uses the same value-to-label lookup, and its index search leaves
        // basicTwoPosition3 at -1 when nothing matches.
        cilHouseStructureShow.getEdit().setText(huXingMap.get(String.valueOf(houseInfoBean.getStructure())));
        for (int i = 0; i < huXingList.size(); i++) {
            if (TextUtils.equals(huXingList.get(i), huXingMap.get(String.valueOf(houseInfoBean.getStructure())))) {
                basicTwoPosition3 = i;
                break;
            }
        }

        // Shows or hides the remodeled section and keeps remouldStat in step, so saveHouseInfo
        // knows whether to validate and send the changed layout.
        swtChangeHouseType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            vFour.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            ctlChangedHouseType.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            llChangedHouseType.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            remouldStat = isChecked ? 1 : 0;
        });
        // Applied after the listener is attached, so a change of checked state here runs the
        // listener and updates the views and remouldStat.
        swtChangeHouseType.setChecked(houseInfoBean.getRemouldStat() == 1);

        // Picker setup must come after the lists, the houseInfoBean and the position fields are
        // ready: the content callbacks prefill from them, and initBasicInfoTwoPicker sizes
        // currentLayer from basicTwoPosition2.
        initOriginalPicker();
        initChangedPicker();
        initBasicInfoPicker();
        initBasicInfoTwoPicker();

        // Matches each saved facility value to a list index by going value to label through
        // facilityMap, then label to position; values with no label are skipped.
        int size = facilityList.size();
        List<String> facilityListList = houseInfoBean.getFacilityItemList();
        int used = facilityListList.size();
        for (int z = 0; z < used; z++) {
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(facilityMap.get(facilityListList.get(z)), facilityList.get(i))) {
                    configurationSet.add(i);
                    break;
                }
            }
        }
        // Collects every facility index for the select-all action.
        for (int i = 0; i < size; i++) {
            allConfigurationSet.add(i);
        }
        CommonTagAdapter commonTagAdapter = new CommonTagAdapter(facilityList, this, false);
        rflHouseConfiguration.setAdapter(commonTagAdapter);
        // Keeps configurationSet pointing at the layout's latest selection set.
        rflHouseConfiguration.setOnSelectListener(selectPosSet -> configurationSet = selectPosSet);
        commonTagAdapter.setSelectedList(configurationSet);
        // When every facility is already selected, the title button starts as "重置".
        if (configurationSet.size() == allConfigurationSet.size()) {
            ctlHouseConfiguration.setRightText("重置");
        }
        // Title button toggle: it clears the selection, then either selects all indices and
        // relabels to "重置" when the label was "全选", or leaves the selection empty and relabels to
        // "全选". FastClickUtils drops repeated quick taps.
        ctlHouseConfiguration.setRightOnClick(v -> {
            if (FastClickUtils.isNoFastClick()) {
                configurationSet.clear();
                if (TextUtils.equals(ctlHouseConfiguration.getRightText(), "全选")) {
                    ctlHouseConfiguration.setRightText("重置");
                    configurationSet.addAll(allConfigurationSet);
                } else {
                    ctlHouseConfiguration.setRightText("全选");
                }
                commonTagAdapter.setSelectedList(configurationSet);
            }
        });

        // 房源类型为 2 时不显示房屋特色
        if (houseDetailEntity.getHouseMode() == 2) {
            ctlHouseFeature.setVisibility(View.GONE);
            rflHouseFeature.setVisibility(View.GONE);
            vSixteen.setVisibility(View.GONE);
        } else {
            ctlHouseFeature.setVisibility(View.VISIBLE);
            rflHouseFeature.setVisibility(View.VISIBLE);
            vSixteen.setVisibility(View.VISIBLE);
        }
        // Resolves saved feature values to indices in regionList in the same way as the
        // facilities.
        int all = regionList.size();
        List<String> regionListList = houseInfoBean.getRoomItemTagList();
        int current = regionListList.size();
        for (int i = 0; i < current; i++) {
            for (int j = 0; j < all; j++) {
                if (TextUtils.equals(regionMap.get(regionListList.get(i)), regionList.get(j))) {
                    featureSet.add(j);
                    break;
                }
            }
        }
        for (int i = 0; i < all; i++) {
            allFeatureSet.add(i);
        }
        // Second adapter over the feature labels, with the same selection and all-selected logic
        // as the configuration tags.
        CommonTagAdapter commonTagAdapter2 = new CommonTagAdapter(regionList, this, false);
        rflHouseFeature.setAdapter(commonTagAdapter2);
        rflHouseFeature.setOnSelectListener(selectPosSet -> featureSet = selectPosSet);
        commonTagAdapter2.setSelectedList(featureSet);
        if (featureSet.size() == allFeatureSet.size()) {
            ctlHouseFeature.setRightText("重置");
        }
        // Same select-all and reset toggle as the configuration title, applied to featureSet.
        ctlHouseFeature.setRightOnClick(v -> {
            if (FastClickUtils.isNoFastClick()) {
                featureSet.clear();
                if (TextUtils.equals(ctlHouseFeature.getRightText(), "全选")) {
                    ctlHouseFeature.setRightText("重置");
                    featureSet.addAll(allFeatureSet);
                } else {
                    ctlHouseFeature.setRightText("全选");
                }
                commonTagAdapter2.setSelectedList(featureSet);
            }
        });

    }

    // 原户型选择器
    private void initOriginalPicker() {
        // Tapping a page row moves focus to the matching input in the picker form; that input's
        // focus listener then loads the right list into the picker.
        cilOriginalBedroomNumberShow.setRootOnClick(view -> {
            if (cilOriginalBedroomNumber != null) {
                cilOriginalBedroomNumber.setFocus(true);
            }
        });
        // Kitchen row; the null check covers taps before the picker content exists.
        cilOriginalKitchenNumberShow.setRootOnClick(view -> {
            if (cilOriginalKitchenNumber != null) {
                cilOriginalKitchenNumber.setFocus(true);
            }
        });
        // Hall row, handled the same way.
        cilOriginalDrawingRoomNumberSHow.setRootOnClick(view -> {
            if (cilOriginalDrawingRoomNumber != null) {
                cilOriginalDrawingRoomNumber.setFocus(true);
            }
        });
        // Toilet row, handled the same way.
        cilOriginalToiletNumberSHow.setRootOnClick(view -> {
            if (cilOriginalToiletNumber != null) {
                cilOriginalToiletNumber.setFocus(true);
            }
        });
        // Select callback: writes the chosen label to both the form input and the page row, and
        // stores the index in the position field for the input named by originalPosition.
        originalPicker = new NewOptionsPickerView.Builder(this, (options1, option2, options3, v, view) -> {
            switch (originalPosition) {
                case 0:
                    cilOriginalBedroomNumber.getEdit().setText(roomStringList.get(options1));
                    cilOriginalBedroomNumberShow.getEdit().setText(roomStringList.get(options1));
                    originalPosition1 = options1;
                    break;
                case 1:
                    cilOriginalDrawingRoomNumber.getEdit().setText(hallStringList.get(options1));
                    cilOriginalDrawingRoomNumberSHow.getEdit().setText(hallStringList.get(options1));
                    originalPosition2 = options1;
                    break;
                case 2:
                    cilOriginalKitchenNumber.getEdit().setText(kitchenStringList.get(options1));
                    cilOriginalKitchenNumberShow.getEdit().setText(kitchenStringList.get(options1));
                    originalPosition3 = options1;
                    break;
                case 3:
                    cilOriginalToiletNumber.getEdit().setText(toiletStringList.get(options1));
                    cilOriginalToiletNumberSHow.getEdit().setText(toiletStringList.get(options1));
                    originalPosition4 = options1;
                    break;
            }
        }).setExternalView((ViewGroup) getLayoutInflater().inflate(R.layout.activity_house_compile_house_type, null))
                .addContentView(rootView -> {
                    // All four inputs come from the one form inflated for this picker.
                    cilOriginalBedroomNumber = rootView.findViewById(R.id.cil_bedroom_number);
                    cilOriginalDrawingRoomNumber = rootView.findViewById(R.id.cil_drawing_room_number);
                    cilOriginalKitchenNumber = rootView.findViewById(R.id.cil_kitchen_number);
                    cilOriginalToiletNumber = rootView.findViewById(R.id.cil_toilet_number);

                    // Prefilled with the raw counts and unit suffix, matching the page rows.
                    cilOriginalBedroomNumber.getEdit().setText(houseInfoBean.getRoomNum() + "室");
                    cilOriginalDrawingRoomNumber.getEdit().setText(houseInfoBean.getHallNum() + "厅");
                    cilOriginalKitchenNumber.getEdit().setText(houseInfoBean.getKitchenNum() + "厨");
                    cilOriginalToiletNumber.getEdit().setText(houseInfoBean.getToiletNum() + "卫");
                    // 顺序与 originalPosition 一致：卧室、客厅、厨房、卫生间
                    originalInput.add(cilOriginalBedroomNumber);
                    originalInput.add(cilOriginalDrawingRoomNumber);
                    originalInput.add(cilOriginalKitchenNumber);
                    originalInput.add(cilOriginalToiletNumber);
                    // Each focus listener records which field is active, hides the keyboard, loads
                    // that field's labels and preselects its stored index.
                    cilOriginalBedroomNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            originalPosition = 0;
                            hideSoftKeyboard();
                            originalPicker.setPicker(roomStringList);
                            originalPicker.setOptionsPickerHide(false);
                            originalPicker.setSelectOptions(originalPosition1);
                        }
                    });
                    cilOriginalDrawingRoomNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            originalPosition = 1;
                            hideSoftKeyboard();
                            originalPicker.setPicker(hallStringList);
                            originalPicker.setOptionsPickerHide(false);
                            originalPicker.setSelectOptions(originalPosition2);
                        }
                    });
                    cilOriginalKitchenNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            originalPosition = 2;
                            hideSoftKeyboard();
                            originalPicker.setPicker(kitchenStringList);
                            originalPicker.setOptionsPickerHide(false);
                            originalPicker.setSelectOptions(originalPosition3);
                        }
                    });
                    cilOriginalToiletNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            originalPosition = 3;
                            hideSoftKeyboard();
                            originalPicker.setPicker(toiletStringList);
                            originalPicker.setOptionsPickerHide(false);
                            originalPicker.setSelectOptions(originalPosition4);
                        }
                    });
                }).addConfirmBtnClickListener(view -> {
                    // Counts the inputs still empty before the current choice is applied.
                    int total = 0;
                    for (int i = 0; i < size; i++) {
                        if (TextUtils.isEmpty(originalInput.get(i).getEdit().getText().toString())) {
                            total++;
                        }
                    }
                    // With some inputs empty: apply the choice, then close when only one was empty
                    // or the toilet field is active. Otherwise focus jumps to the next empty input
                    // after the current one. For example, with hall and kitchen empty and bedroom
                    // active (total 2), the loop finds hall at index 1, focuses it and sets
                    // originalPosition to 1.
                    if (total > 0) {

                        originalPicker.returnData();
                        if (total == 1 || originalPosition == size - 1) {
                            originalPicker.dismiss();
                            hideSoftKeyboard();
                        }
                        for (int i = originalPosition; i < size; i++) {
                            if (TextUtils.isEmpty(originalInput.get(i).getEdit().getText().toString())) {
                                if (originalPosition != i) {
                                    originalInput.get(i).setFocus(true);
                                    originalPosition = i;
                                    break;
                                }
                            }
                        }

                    } else {
                        // With every input filled, the current choice is applied and the picker
                        // closes.
                        originalPicker.returnData();
                        originalPicker.dismiss();
                    }
                }).setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
    }

    // 修改后选择器
    private void initChangedPicker() {
        // Rows of the remodeled layout focus their form inputs, with the same null guard as the
        // original rows.
        cilChangedBedroomNumberSHow.setRootOnClick(view -> {
            if (cilChangedBedroomNumber != null) {
                cilChangedBedroomNumber.setFocus(true);
            }
        });
        cilChangedDrawingRoomNumberSHow.setRootOnClick(view -> {
            if (cilChangedDrawingRoomNumber != null) {
                cilChangedDrawingRoomNumber.setFocus(true);
            }
        });
        cilChangedKitchenNumberSHow.setRootOnClick(view -> {
            if (cilChangedKitchenNumber != null) {
                cilChangedKitchenNumber.setFocus(true);
            }
        });
        cilChangedToiletNumberSHow.setRootOnClick(view -> {
            if (cilChangedToiletNumber != null) {
                cilChangedToiletNumber.setFocus(true);
            }
        });
        // Writes remodeled choices to both copies and to changePosition1..4, selected by
        // changePosition.
        changePicker = new NewOptionsPickerView.Builder(this, (options1, option2, options3, v, view) -> {
            switch (changePosition) {
                case 0:
                    cilChangedBedroomNumber.getEdit().setText(roomStringList.get(options1));
                    cilChangedBedroomNumberSHow.getEdit().setText(roomStringList.get(options1));
                    changePosition1 = options1;
                    break;
                case 1:
                    cilChangedDrawingRoomNumber.getEdit().setText(hallStringList.get(options1));
                    cilChangedDrawingRoomNumberSHow.getEdit().setText(hallStringList.get(options1));
                    changePosition2 = options1;
                    break;
                case 2:
                    cilChangedKitchenNumber.getEdit().setText(kitchenStringList.get(options1));
                    cilChangedKitchenNumberSHow.getEdit().setText(kitchenStringList.get(options1));
                    changePosition3 = options1;
                    break;
                case 3:
                    cilChangedToiletNumber.getEdit().setText(toiletStringList.get(options1));
                    cilChangedToiletNumberSHow.getEdit().setText(toiletStringList.get(options1));
                    changePosition4 = options1;
                    break;
            }
        }).setExternalView((ViewGroup) getLayoutInflater().inflate(R.layout.activity_house_compile_house_type, null))
                .addContentView(rootView -> {
                    // The remodeled form is a separate inflation of the same layout, so its inputs
                    // are distinct from the original ones.
                    cilChangedBedroomNumber = rootView.findViewById(R.id.cil_bedroom_number);
                    cilChangedDrawingRoomNumber = rootView.findViewById(R.id.cil_drawing_room_number);
                    cilChangedKitchenNumber = rootView.findViewById(R.id.cil_kitchen_number);
                    cilChangedToiletNumber = rootView.findViewById(R.id.cil_toilet_number);

                    // Prefilled only for an already-remodeled house, and with bare digits rather
                    // than the suffixed labels.
                    if (houseInfoBean.getRemouldStat() == 1) {
                        cilChangedBedroomNumber.getEdit().setText(String.valueOf(remouldLayout.getRoomNum()));
                        cilChangedDrawingRoomNumber.getEdit().setText(String.valueOf(remouldLayout.getHallNum()));
                        cilChangedKitchenNumber.getEdit().setText(String.valueOf(remouldLayout.getKitchenNum()));
                        cilChangedToiletNumber.getEdit().setText(String.valueOf(remouldLayout.getToiletNum()));
                    }

                    // Order matches the changePosition values 0 to 3.
                    changeInput.add(cilChangedBedroomNumber);
                    changeInput.add(cilChangedDrawingRoomNumber);
                    changeInput.add(cilChangedKitchenNumber);
                    changeInput.add(cilChangedToiletNumber);
                    // Focus listeners mirror the original picker's: set changePosition, hide the
                    // keyboard, load the list and preselect the stored index.
                    cilChangedBedroomNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            changePosition = 0;
                            hideSoftKeyboard();
                            changePicker.setPicker(roomStringList);
                            changePicker.setOptionsPickerHide(false);
                            changePicker.setSelectOptions(changePosition1);
                        }
                    });
                    cilChangedDrawingRoomNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            changePosition = 1;
                            hideSoftKeyboard();
                            changePicker.setPicker(hallStringList);
                            changePicker.setOptionsPickerHide(false);
                            changePicker.setSelectOptions(changePosition2);
                        }
                    });
                    cilChangedKitchenNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            changePosition = 2;
                            hideSoftKeyboard();
                            changePicker.setPicker(kitchenStringList);
                            changePicker.setOptionsPickerHide(false);
                            changePicker.setSelectOptions(changePosition3);
                        }
                    });
                    cilChangedToiletNumber.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            changePosition = 3;
                            hideSoftKeyboard();
                            changePicker.setPicker(toiletStringList);
                            changePicker.setOptionsPickerHide(false);
                            changePicker.setSelectOptions(changePosition4);
                        }
                    });
                }).addConfirmBtnClickListener(view -> {
                    // Same counting rule as the original picker: close when one input is left or
                    // the last is active, else advance to the next empty input.
                    int total = 0;
                    for (int i = 0; i < size; i++) {
                        if (TextUtils.isEmpty(changeInput.get(i).getEdit().getText().toString())) {
                            total++;
                        }
                    }
                    if (total > 0) {
                        changePicker.returnData();
                        if (total == 1 || changePosition == size - 1) {
                            changePicker.dismiss();
                            hideSoftKeyboard();
                        }
                        for (int i = changePosition; i < size; i++) {
                            if (TextUtils.isEmpty(changeInput.get(i).getEdit().getText().toString())) {
                                if (changePosition != i) {
                                    changeInput.get(i).setFocus(true);
                                    changePosition = i;
                                    break;
                                }
                            }
                        }

                    } else {
                        // Every remodeled input is filled: apply the choice and close.
                        changePicker.returnData();
                        changePicker.dismiss();
                    }
                }).setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
    }

    // 房屋面积、装修状态、房屋朝向选择器
    private void initBasicInfoPicker() {
        // The area row also sets basicPosition to 0 before focusing, because the area input uses
        // the keyboard, not the wheel.
        cilHouseAreaShow.setRootOnClick(view -> {
            if (cilHouseArea != null) {
                basicPosition = 0;
                cilHouseArea.setFocus(true);
            }
        });
        cilHouseFinishShow.setRootOnClick(view -> {
            if (cilHouseFinish != null) {
                cilHouseFinish.setFocus(true);
            }
        });
        cilHouseOrientationShow.setRootOnClick(view -> {
            if (cilHouseOrientation != null) {
                cilHouseOrientation.setFocus(true);
            }
        });
        // Only decoration (1) and orientation (2) are wheel choices; any exception in the lookup
        // is printed instead of propagating.
        basicInfoPicker = new NewOptionsPickerView.Builder(this, (options1, option2, options3, v, view) -> {
            try {
                switch (basicPosition) {
                    case 1:
                        cilHouseFinish.getEdit().setText(decorateList.get(options1));
                        cilHouseFinishShow.getEdit().setText(decorateList.get(options1));
                        basicPosition1 = options1;
                        break;
                    case 2:
                        cilHouseOrientation.getEdit().setText(orientationList.get(options1));
                        cilHouseOrientationShow.getEdit().setText(orientationList.get(options1));
                        basicPosition2 = options1;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).setExternalView((ViewGroup) getLayoutInflater().inflate(R.layout.activity_house_compile_house_basic, null))
                .addContentView(rootView -> {
                    // The three inputs come from the basic form inflated for this picker.
                    cilHouseArea = rootView.findViewById(R.id.cil_house_area);
                    cilHouseFinish = rootView.findViewById(R.id.cil_house_finish);
                    cilHouseOrientation = rootView.findViewById(R.id.cil_house_orientation);

                    // Prefill mirrors the page: area only when positive, labels through the
                    // value-to-text maps.
                    if (houseInfoBean.getHouseArea() > 0) {
                        cilHouseArea.getEdit().setText(String.format(getResources().getString(R.string.decimal), houseInfoBean.getHouseArea()));
                    }
                    cilHouseFinish.getEdit().setText(decorateMap.get(String.valueOf(houseInfoBean.getDecorateLevel())));
                    cilHouseOrientation.getEdit().setText(orientationMap.get(String.valueOf(houseInfoBean.getRoomFace())));

                    // Order area, finish, orientation matches basicPosition 0 to 2.
                    basicInput.add(cilHouseArea);
                    basicInput.add(cilHouseFinish);
                    basicInput.add(cilHouseOrientation);
                    // Focusing area hides the wheel and shows the keyboard on that input for
                    // typing.
                    cilHouseArea.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicPosition = 0;
                            basicInfoPicker.setOptionsPickerHide(true);
                            showSoftKeyboard(cilHouseArea.getEdit());
                        }
                    });
                    // The decoration focus listener loads decorateList and preselects the known
                    // index, or 0 when none is known.
                    cilHouseFinish.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicPosition = 1;
                            hideSoftKeyboard();
                            basicInfoPicker.setPicker(decorateList);
                            basicInfoPicker.setOptionsPickerHide(false);
                            basicInfoPicker.setSelectOptions(basicPosition1 != -1 ? basicPosition1 : 0);
                        }
                    });
                    cilHouseOrientation.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicPosition = 2;
                            hideSoftKeyboard();
                            basicInfoPicker.setPicker(orientationList);
                            basicInfoPicker.setOptionsPickerHide(false);
                            basicInfoPicker.setSelectOptions(basicPosition2 != -1 ? basicPosition2 : 0);
                        }
                    });

                    // 弹窗内面积输入同步到页面
                    cilHouseArea.getEdit().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A null or empty edit clears the page copy, so an erased area counts
                            // as missing at save.
                            if (s != null && !TextUtils.isEmpty(s)) {
                                cilHouseAreaShow.getEdit().setText(s.toString());
                            } else {
                                cilHouseAreaShow.getEdit().setText("");
                            }
                        }
                    });
                })
                .addConfirmBtnClickListener(view -> {
                    // Counts the empty inputs among the three, ignoring whitespace.
                    int total = 0;
                    for (int i = 0; i < 3; i++) {
                        if (TextUtils.isEmpty(basicInput.get(i).getEdit().getText().toString().trim())) {
                            total++;
                        }
                    }
                    if (total > 0) {
                        // returnData is skipped while area is active, because area has no wheel
                        // choice to apply.
                        if (basicPosition != 0) {
                            basicInfoPicker.returnData();
                        }
                        // Closes when only one input is empty or orientation, the last input, is
                        // active; otherwise focus moves on to the next empty input.
                        if (total == 1 || basicPosition == 2) {
                            basicInfoPicker.dismiss();
                            hideSoftKeyboard();
                        }
                        for (int i = basicPosition; i < 3; i++) {
                            if (TextUtils.isEmpty(basicInput.get(i).getEdit().getText().toString().trim())) {
                                if (basicPosition != i) {
                                    basicInput.get(i).setFocus(true);
                                    basicPosition = i;
                                    break;
                                }
                            }
                        }

                    } else {
                        // All three inputs are filled: area just closes, while the wheel fields
                        // first apply the current choice.
                        if (basicPosition == 0) {
                            basicInfoPicker.dismiss();
                        } else {
                            basicInfoPicker.returnData();
                            basicInfoPicker.dismiss();
                        }
                    }
                })
                .setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
    }

    /**
     * Choices for the current floor, "1" up to the total floor when that is known; it is rebuilt
     * each time the total changes.
     */
    List<String> currentLayer = new ArrayList<>();
    /**
     * Choices for the total floor, "1" to "99".
     */
    List<String> allLayer = new ArrayList<>();

    // 当前楼层、总楼层、户型结构选择器
    private void initBasicInfoTwoPicker() {
        for (int i = 1; i < 100; i++) {
            allLayer.add(i + "");
        }
        // With a known total, the current floor choices run up to it. For example, total floor 6
        // gives basicTwoPosition2 5, and the loop i < 7 yields "1" to "6". Otherwise 1 to 99 is
        // offered.
        if (basicTwoPosition2 >= 0) {
            for (int i = 1; i < basicTwoPosition2 + 2; i++) {
                currentLayer.add(i + "");
            }

        } else {
            for (int i = 1; i < 100; i++) {
                currentLayer.add(i + "");
            }

        }
        // Rows focus their form inputs, whose listeners pick the list for the wheel.
        cilHouseCurrentLayerShow.setRootOnClick(view -> {
            if (cilHouseCurrentLayer != null) {
                cilHouseCurrentLayer.setFocus(true);
            }

        });
        cilHouseAllLayerShow.setRootOnClick(view -> {
            if (cilHouseAllLayer != null) {
                cilHouseAllLayer.setFocus(true);
            }
        });
        cilHouseStructureShow.setRootOnClick(view -> {
            if (cilHouseStructure != null) {
                cilHouseStructure.setFocus(true);
            }
        });
        basicInfoTwoPicker = new NewOptionsPickerView.Builder(this, (options1, option2, options3, v, view) -> {
            try {
                // Case 1 changes the total floor. If the new total index is below the chosen
                // current index, the current floor is cleared to -1; currentLayer is then rebuilt
                // to 1..total. For example, current 8 (index 7) with a new total of 5 (index 4)
                // clears the current floor and leaves "1" to "5".
                switch (basicTwoPosition) {
                    case 0:
                        cilHouseCurrentLayer.getEdit().setText(currentLayer.get(options1));
                        cilHouseCurrentLayerShow.getEdit().setText(currentLayer.get(options1));
                        basicTwoPosition1 = options1;
                        break;
                    case 1:
                        cilHouseAllLayer.getEdit().setText(allLayer.get(options1));
                        cilHouseAllLayerShow.getEdit().setText(allLayer.get(options1));
                        basicTwoPosition2 = options1;

                        if (basicTwoPosition2 < basicTwoPosition1) {
                            cilHouseCurrentLayer.getEdit().setText("");
                            cilHouseCurrentLayerShow.getEdit().setText("");
                            basicTwoPosition1 = -1;
                        }

                        currentLayer.clear();
                        for (int i = 1; i < basicTwoPosition2 + 2; i++) {
                            currentLayer.add(i + "");
                        }

                        break;
                    case 2:
                        cilHouseStructure.getEdit().setText(huXingList.get(options1));
                        cilHouseStructureShow.getEdit().setText(huXingList.get(options1));
                        basicTwoPosition3 = options1;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).setExternalView((ViewGroup) getLayoutInflater().inflate(R.layout.activity_house_compile_house_basic_two, null))
                .addContentView(rootView -> {
                    cilHouseCurrentLayer = rootView.findViewById(R.id.cil_house_current_layer);
                    cilHouseAllLayer = rootView.findViewById(R.id.cil_house_all_layer);
                    cilHouseStructure = rootView.findViewById(R.id.cil_house_structure);
                    // Prefills floors from the stored indices plus 1, only when they are set.
                    if (basicTwoPosition1 >= 0) {
                        cilHouseCurrentLayer.getEdit().setText(String.valueOf(basicTwoPosition1 + 1));
                    }
                    if (basicTwoPosition2 >= 0) {
                        cilHouseAllLayer.getEdit().setText(String.valueOf(basicTwoPosition2 + 1));
                    }
                    cilHouseStructure.getEdit().setText(huXingMap.get(String.valueOf(houseInfoBean.getStructure())));
                    basicTwoInput.add(cilHouseCurrentLayer);
                    basicTwoInput.add(cilHouseAllLayer);
                    basicTwoInput.add(cilHouseStructure);
                    // The current floor wheel uses currentLayer, so it never offers floors above
                    // the chosen total.
                    cilHouseCurrentLayer.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicTwoPosition = 0;
                            hideSoftKeyboard();
                            basicInfoTwoPicker.setPicker(currentLayer);
                            basicInfoTwoPicker.setOptionsPickerHide(false);
                            basicInfoTwoPicker.setSelectOptions(basicTwoPosition1 != -1 ? basicTwoPosition1 : 0);
                        }
                    });
                    cilHouseAllLayer.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicTwoPosition = 1;
                            hideSoftKeyboard();
                            basicInfoTwoPicker.setPicker(allLayer);
                            basicInfoTwoPicker.setOptionsPickerHide(false);
                            basicInfoTwoPicker.setSelectOptions(basicTwoPosition2 != -1 ? basicTwoPosition2 : 0);
                        }
                    });
                    // The structure wheel uses huXingList and preselects the known index, or 0.
                    cilHouseStructure.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            basicTwoPosition = 2;
                            hideSoftKeyboard();
                            basicInfoTwoPicker.setPicker(huXingList);
                            basicInfoTwoPicker.setOptionsPickerHide(false);
                            basicInfoTwoPicker.setSelectOptions(basicTwoPosition3 != -1 ? basicTwoPosition3 : 0);
                        }
                    });
                })
                .addConfirmBtnClickListener(view -> {
                    // Same confirm flow as the other pickers over the three inputs, with structure
                    // (2) as the last field.
                    int total = 0;
                    for (int i = 0; i < 3; i++) {
                        if (TextUtils.isEmpty(basicTwoInput.get(i).getEdit().getText().toString().trim())) {
                            total++;
                        }
                    }
                    if (total > 0) {
                        basicInfoTwoPicker.returnData();
                        if (total == 1 || basicTwoPosition == 2) {
                            basicInfoTwoPicker.dismiss();
                            hideSoftKeyboard();
                        }
                        for (int i = basicTwoPosition; i < 3; i++) {
                            if (TextUtils.isEmpty(basicTwoInput.get(i).getEdit().getText().toString().trim())) {
                                if (basicTwoPosition != i) {
                                    basicTwoInput.get(i).setFocus(true);
                                    basicTwoPosition = i;
                                    break;
                                }
                            }
                        }

                    } else {
                        // Every input is filled: apply the choice and close.
                        basicInfoTwoPicker.returnData();
                        basicInfoTwoPicker.dismiss();
                    }
                })
                .setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build();
    }

    /**
     * Contract hook that lets the presenter close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Set in initData from the intent; it supplies houseCode, houseMode and id to the save
     * request.
     */
    private HouseDetailEntity houseDetailEntity;

    /**
     * Validates in order: remodeled rows when enabled, then area, decoration, orientation,
     * structure, current floor, total floor, and floor order. Each failure shows one message and
     * returns before the presenter is called.
     */
    public void saveHouseInfo() {
        // The remodeled rows are checked by their on-page text only when the switch is on.
        if (remouldStat == 1) {
            if (TextUtils.isEmpty(cilChangedBedroomNumberSHow.getEdit().getText().toString())) {
                showMessage("请选择改后户型的卧室数量");
                return;
            }
            if (TextUtils.isEmpty(cilChangedDrawingRoomNumberSHow.getEdit().getText().toString())) {
                showMessage("请选择改后户型的客厅数量");
                return;
            }
            if (TextUtils.isEmpty(cilChangedKitchenNumberSHow.getEdit().getText().toString())) {
                showMessage("请选择改后户型的厨房数量");
                return;
            }
            if (TextUtils.isEmpty(cilChangedToiletNumberSHow.getEdit().getText().toString())) {
                showMessage("请选择改后户型的卫生间数量");
                return;
            }

        }

        // Holds the request body; the initial capacity of 1 only affects the first allocation.
        Map<String, Object> params = new HashMap<>(1);
        // Area is parsed from the page copy, which the picker's watcher keeps in sync; a value of
        // 0 or less counts as missing.
        if (StringUtils.parseDouble(cilHouseAreaShow.getEdit().getText().toString()) > 0) {
            params.put("houseArea", StringUtils.parseDouble(cilHouseAreaShow.getEdit().getText().toString()));
            if (basicPosition1 != -1) {
                // Each stored index is turned back to its server value by going index to label to
                // value.
                params.put("decorateLevel", decorateMapValue.get(decorateList.get(basicPosition1)));
                if (basicPosition2 != -1) {
                    params.put("roomFace", orientationMapValue.get(orientationList.get(basicPosition2)));
                    if (basicTwoPosition3 != -1) {
                        params.put("structure", huXingMapValue.get(huXingList.get(basicTwoPosition3)));
                    } else {
                        showMessage("请选择户型结构");
                        return;
                    }
                } else {
                    showMessage("请选择朝向状态");
                    return;
                }
            } else {
                showMessage("请选择装修状态");
                return;
            }
        } else {
            showMessage("请输入房屋面积");
            return;
        }

        // Layout indices go back to counts: bedrooms index + 1 (index 2 sends 3), the others
        // as-is.
        params.put("roomNum", originalPosition1 + 1);
        params.put("hallNum", originalPosition2);
        params.put("kitchenNum", originalPosition3);
        params.put("toiletNum", originalPosition4);
        if (remouldStat == 1) {
            // A new bean is built from the changePosition fields with the same index-to-count
            // rules; it is sent only while remodeling is on.
            HouseDetailEntity.HouseInfoBean.RemouldLayoutBean remouldLayout = new HouseDetailEntity.HouseInfoBean.RemouldLayoutBean();
            remouldLayout.setRoomNum(changePosition1 + 1);
            remouldLayout.setHallNum(changePosition2);
            remouldLayout.setKitchenNum(changePosition3);
            remouldLayout.setToiletNum(changePosition4);
            params.put("remouldLayout", remouldLayout);
        }
        // 判断是否填写了楼层
        if (basicTwoPosition1 == -1) {
            showMessage("请选择当前楼层");
            return;
        } else {
            // Floors are sent as index + 1.
            params.put("currentFloor", basicTwoPosition1 + 1);
        }
        if (basicTwoPosition2 == -1) {
            showMessage("请选择总楼层");
            return;
        } else {
            params.put("totalFloor", basicTwoPosition2 + 1);
        }

        // 判断楼层是否大于总楼层
        if (basicTwoPosition1 > basicTwoPosition2) {
            showMessage("当前楼层大于总楼层");
            return;
        }
        params.put("remouldStat", remouldStat);

        params.put("houseCode", houseDetailEntity.getHouseCode());
        params.put("houseMode", houseDetailEntity.getHouseMode());

        // 房屋配置
        List<String> configurationList = new ArrayList<>();
        // Selected facility indices become server values; HashSet iteration means the list order
        // is not tied to the on-screen order.
        for (int i : configurationSet) {
            configurationList.add(facilityMapValue.get(facilityList.get(i)));
        }
        params.put("facilityItemList", configurationList);
        // 房间特色
        List<String> featureList = new ArrayList<>();
        // Feature indices are converted the same way through regionMapValue.
        for (int i : featureSet) {
            featureList.add(regionMapValue.get(regionList.get(i)));
        }
        params.put("roomItemTagList", featureList);
        params.put("id", houseDetailEntity.getId());
        // The request is sent only when the presenter was injected.
        if (mPresenter != null) {
            mPresenter.updateHouseInfo(params);
        }
    }

    /**
     * After a successful update, an UpdateHouseDetailEvent with type 5 is posted on the default
     * EventBus for subscribers to react, then the screen closes.
     */
    @Override
    public void updateSuccess() {
        UpdateHouseDetailEvent updateHouseDetailEvent = new UpdateHouseDetailEvent();
        updateHouseDetailEvent.setType(5);
        EventBus.getDefault().post(updateHouseDetailEvent);
        finish();
    }
}

/*
 * Collects a new or edited customer lead into one AddCustomerSaveEntity, which every tag, picker
 * and button callback writes into. initData wires all controls, then either prefills them from a
 * CustomerDetailEntity passed in the intent (edit mode) or watches phone input to run duplicate
 * checks. The presenter loads regions asynchronously, and areaSuccess builds the three-level
 * region picker from them. The bottom button validates the required fields, then addCustomer turns
 * the entity into a request map and calls update or add. The success callbacks post EventBus
 * events and close the screen.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerAddCustomerComponent;
import com.fh.gj.house.entity.AddCustomerSaveEntity;
import com.fh.gj.house.entity.CustomerDetailEntity;
import com.fh.gj.house.event.ChangeCustomerEvent;
import com.fh.gj.house.event.CustomerDetailEvent;
import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.fh.gj.house.mvp.presenter.AddCustomerPresenter;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.entity.CustomerBasicDataEntity;
import com.fh.gj.res.entity.ProvinceCitiyAreaEntity;
import com.fh.gj.res.utils.CustomerUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CountEditText;
import com.fh.gj.res.widget.adapter.CommonTagAdapter;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 添加客源
 */
@Route(path = AddCustomerActivity.PATH)
public class AddCustomerActivity extends BaseCommonActivity<AddCustomerPresenter> implements AddCustomerContract.View {

    public static final String PATH = "/house/AddCustomerActivity";

    @BindView(R2.id.tv_public)
    TextView publicTv;
    @BindView(R2.id.tv_private)
    TextView privateTv;
    @BindView(R2.id.civ_name)
    ClickItemView nameCiv;
    @BindView(R2.id.civ_phone)
    ClickItemView phoneCiv;
    @BindView(R2.id.civ_from)
    ClickItemView fromCiv;
    @BindView(R2.id.civ_area)
    ClickItemView areaCiv;
    @BindView(R2.id.civ_level)
    ClickItemView levelCiv;
    @BindView(R2.id.et_remark)
    CountEditText remarkEt;
    @BindView(R2.id.tv_bottom)
    TextView bottomTv;
    @BindView(R2.id.tv_man)
    TextView manTv;
    @BindView(R2.id.tv_woman)
    TextView womanTv;
    @BindView(R2.id.tfl_rent_type)
    TagFlowLayout rentTypeTfl;
    @BindView(R2.id.tfl_layout)
    TagFlowLayout layoutTfl;
    @BindView(R2.id.layout)
    TextView layout_2;
    @BindView(R2.id.tfl_need)
    TagFlowLayout needTfl;
    @BindView(R2.id.civ_money)
    ClickItemView moneyCiv;
    @BindView(R2.id.civ_time)
    ClickItemView timeCiv;
    @BindView(R2.id.civ_type)
    ClickItemView typeCiv;

    /**
     * Created empty in initCityPicker; it only receives region data and a selection listener in
     * areaSuccess.
     */
    private CustomCityPicker customCityPicker = null;
    private OptionsPickerView moneyPicker;
    private OptionsPickerView levelPicker;
    private List<String> moneyList = new ArrayList<>();
    private List<String> levelList = new ArrayList<>();
    private OptionsPickerView sourcePicker;
    /**
     * position1 is the selected rent-type tag index (0, 1 or 2) and picks which structure list a
     * layout tap reads; position2 holds the last layout tag index selected.
     */
    private int position1, position2;

    private CommonTagAdapter rentTypeAdapter;
    /**
     * defaultLayout (option beans) and defaultLayoutText (their texts) are refilled together from
     * the same key, so a layout tag index points at the same option in both; layoutAdapter
     * displays defaultLayoutText by reference, so the list is mutated in place and then notified.
     */
    List<CustomerBasicDataEntity.OptionsBean> defaultLayout = new ArrayList<>();
    private CommonTagAdapter layoutAdapter;
    List<String> defaultLayoutText = new ArrayList<>();
    private CommonTagAdapter requiresAdapter;
    /**
     * Indices of the selected requirement tags, replaced on every selection change.
     */
    private Set<Integer> needSet = new HashSet<>();
    /**
     * Single accumulator for the form; a zero number or empty text means unset, and addCustomer
     * leaves such fields out of the request.
     */
    private AddCustomerSaveEntity saveEntity = new AddCustomerSaveEntity();
    /**
     * Non-null only in edit mode; it switches the save to updateCustomer and locks the phone and,
     * when set, the source.
     */
    private CustomerDetailEntity entity;//传递过来的客源信息

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData, the phone checks and the save path all call.
        DaggerAddCustomerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void start() {
        ARouter.getInstance().build(PATH).navigation();
    }

    /**
     * Stores the entity under "customerDetail", the same key initData reads to enter edit mode.
     */
    public static void start(CustomerDetailEntity entity) {
        ARouter.getInstance().build(PATH).withSerializable("customerDetail", entity).navigation();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_house_add_customer;
    }

    /**
     * Wires every control before prefilling: initOnClick sets the defaults (type 0, sex 1, level
     * 1), and initRentType and initCustomerNeed must run before initInfo because initInfo selects
     * tags through rentTypeAdapter, layoutAdapter and requiresAdapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("新增客源");
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setText("关闭");
        ivBack.setVisibility(View.GONE);
        toolbarRightBtn.setOnClickListener(v -> finish());
        initOnClick();
        initCityPicker();
        initMoneyPicker();
        initRentType();
        initTimePicker();
        initCustomerNeed();
        initLevelPicker();

        if (getIntent().getSerializableExtra("customerDetail") != null) {
            entity = (CustomerDetailEntity) getIntent().getSerializableExtra("customerDetail");
            initInfo();
        } else {
            // New-customer mode only; in edit mode the phone field is disabled, so no duplicate
            // check is wired.
            phoneCiv.setTextChangeListener(s -> {
                String phone = s.toString();
                if (TextUtils.isEmpty(phone))
                    return;

                // Checks only at exactly 11 characters and once a customer type is chosen; for
                // example, typing the 11th digit with type 2 selected sends customerPhone plus
                // customerType 2 to checkPhone.
                if (phone.length() == 11 && saveEntity.getCustomerType() != 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerPhone", phone);
                    map.put("customerType", saveEntity.getCustomerType());
                    mPresenter.checkPhone(map);
                }
            });
        }
        initSourcePicker();
        // The region list arrives later in areaSuccess, and the area field's click handler is only
        // attached there.
        mPresenter.getArea();
    }

    /**
     * Copies every field of the passed entity into saveEntity so untouched fields are resent on
     * save, then mirrors them into the views. customerType is forced to 2 and the type row is
     * hidden, so an edit always saves as type 2.
     */
    private void initInfo() {
        if (entity != null) {
            saveEntity.setCustomerName(entity.getCustomerName());
            saveEntity.setCustomerPhone(entity.getCustomerPhone());
            saveEntity.setSourceChannel(entity.getCustomerSourceType());
            saveEntity.setProvinceId(entity.getProvinceName());
            saveEntity.setCityId(entity.getCityName());
            saveEntity.setAreaId(entity.getArea());
            saveEntity.setCustNeedLevel(entity.getCustNeedLevel());
            saveEntity.setCustSex(entity.getCustSex());
            saveEntity.setHouseType(entity.getHouseType());
            saveEntity.setStructure(entity.getStructure());
            saveEntity.setRentRange(entity.getRentRange());
            saveEntity.setShowingsTime(entity.getShowingsTime());
            saveEntity.setCustRequire(entity.getCustRequires());
            saveEntity.setRemark(entity.getRemark());
            saveEntity.setCustomerType(2);
            toolbarTitle.setText("编辑客源信息");
            bottomTv.setText("保存");
            typeCiv.setVisibility(View.GONE);
            nameCiv.setRightText(entity.getCustomerName());

            // The source label is found by comparing the entity's numeric source type, as a
            // string, with each option's value; for example, source type 3 matches the option
            // whose value is "3".
            List<CustomerBasicDataEntity.OptionsBean> sourceList = CustomerUtils.getBasicByKey("sourceChannel");
            if (!ListUtils.isEmpty(sourceList)) {
                for (CustomerBasicDataEntity.OptionsBean bean : sourceList) {
                    if (String.valueOf(entity.getCustomerSourceType()).equals(bean.getValue())) {
                        fromCiv.setRightText(bean.getText());
                        fromCiv.setRightTextColor(R.color.font_AEB5CD);
                    }
                }
            }
            // Once the phone is shown it is made read-only, so an edit cannot change the number.
            if (!TextUtils.isEmpty(entity.getCustomerPhone())) {
                phoneCiv.setRightText(entity.getCustomerPhone());
                phoneCiv.setRightTextColor(R.color.font_AEB5CD);
                phoneCiv.setInputEnable(false);
            }
            if (!TextUtils.isEmpty(entity.getAreaStr())) {
                areaCiv.setRightText(entity.getProvinceNameStr() + "-" + entity.getCityNameStr() + "-" + entity.getAreaStr());
            }

            List<CustomerBasicDataEntity.OptionsBean> levelList = CustomerUtils.getBasicByKey("custNeedLevel");
            if (!ListUtils.isEmpty(levelList)) {
                for (CustomerBasicDataEntity.OptionsBean bean : levelList) {
                    if (String.valueOf(entity.getCustNeedLevel()).equals(bean.getValue()))
                        levelCiv.setRightText(bean.getText());
                }
            }
            initSex();

            // houseType is 1-based while tag indices are 0-based: houseType 2 selects tag index 1
            // and sets position1 to 1, so later layout taps read custShareStructure.
            if (entity.getHouseType() >= 1 && rentTypeAdapter != null) {
                rentTypeAdapter.setSelectedList(new int[]{entity.getHouseType() - 1});
                position1 = entity.getHouseType() - 1;
            }

            // Loads the structure options matching the saved houseType so the saved structure
            // value can be located below; any other houseType leaves the layout lists as they
            // were.
            switch (entity.getHouseType()) {
                case 1:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custWholeStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custWholeStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
                case 2:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custShareStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custShareStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
                case 3:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custEstateStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custEstateStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
            }

            // Finds the layout tag whose option value equals the saved structure; if several
            // match, the last one wins, and if none matches, nothing is selected.
            if (entity.getStructure() > 0 && layoutAdapter != null) {
                int position = -1;
                if (!ListUtils.isEmpty(defaultLayout)) {
                    for (int i = 0; i < defaultLayout.size(); i++) {
                        if (defaultLayout.get(i).getValue().equals(String.valueOf(entity.getStructure())))
                            position = i;
                    }
                }
                if (position != -1) {
                    layoutTfl.setVisibility(View.VISIBLE);
                    layoutAdapter.setSelectedList(new int[]{position});
                }
            }
            // The layout title is shown only when the layout list has entries.
            if (layoutAdapter != null && layoutAdapter.getCount() > 0) {
                layout_2.setVisibility(View.VISIBLE);
            } else {
                layout_2.setVisibility(View.GONE);
            }

            // Converts the saved requirement codes to tag indices; for example, codes ["2"]
            // against option values ["1","2"] select index 1. saveEntity already received these
            // codes above, so only the tags need updating.
            List<CustomerBasicDataEntity.OptionsBean> require = CustomerUtils.getBasicByKey("custRequire");
            List<String> requires = entity.getCustRequires();
            Set<Integer> selectedSet = new HashSet<>();
            selectedSet.clear();
            for (int i = 0; i < requires.size(); i++) {
                for (int j = 0; j < require.size(); j++) {
                    if (require.get(j).getValue().equals(requires.get(i)))
                        selectedSet.add(j);
                }
            }
            if (requiresAdapter != null && selectedSet.size() > 0)
                requiresAdapter.setSelectedList(selectedSet);


            remarkEt.setText(entity.getRemark());

            // The rent label is found by matching each option's value against the saved rentRange
            // number.
            List<CustomerBasicDataEntity.OptionsBean> rentList = CustomerUtils.getBasicByKey("rentRange");
            if (!ListUtils.isEmpty(rentList)) {
                for (CustomerBasicDataEntity.OptionsBean bean : rentList) {
                    if (bean.getValue().equals(String.valueOf(entity.getRentRange())))
                        moneyCiv.setRightText(bean.getText());
                }
            }

            timeCiv.setRightText(entity.getShowingsTime());
        }
    }

    /**
     * The picker's chosen index is used both for the text in levelList and for the option bean
     * from getBasicByKey("custNeedLevel"), so both lists must keep the same order for the stored
     * level to match the shown text.
     */
    private void initLevelPicker() {
        levelList.clear();
        levelList = CustomerUtils.getStringList("custNeedLevel");

        if (levelPicker == null) {
            // Stores the option's value, parsed as an Integer, as custNeedLevel; a non-numeric
            // value would throw NumberFormatException.
            levelPicker = new OptionsPickerView.Builder(this, (options1, o2, o3, v) -> {
                String content = levelList.get(options1);
                List<CustomerBasicDataEntity.OptionsBean> level = CustomerUtils.getBasicByKey("custNeedLevel");
                CustomerBasicDataEntity.OptionsBean bean = level.get(options1);
                saveEntity.setCustNeedLevel(Integer.valueOf(bean.getValue()));
                levelCiv.setRightText(content);
            })
                    .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("需求程度")
                    .setContentTextSize(18)
                    .build();
            levelPicker.setPicker(levelList);
        }

        // Opens the picker and hides the keyboard on each tap of the level row.
        levelCiv.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
            @Override
            public void onItemClick(View childView) {
                super.onItemClick(childView);
                if (levelPicker != null) {
                    levelPicker.show();
                }
                hideSoftKeyboard();
            }
        });
    }

    /**
     * list (option beans) and sourceList (texts) come from the same key, so the picker index
     * selects the bean whose value becomes sourceChannel.
     */
    private void initSourcePicker() {
        List<CustomerBasicDataEntity.OptionsBean> list = CustomerUtils.getBasicByKey("sourceChannel");
        List<String> sourceList = CustomerUtils.getStringList("sourceChannel");

        if (sourcePicker == null) {
            sourcePicker = new OptionsPickerView.Builder(this, (options1, o2, o3, v) -> {
                CustomerBasicDataEntity.OptionsBean bean = list.get(options1);
                fromCiv.setRightText(bean.getText());
                saveEntity.setSourceChannel(Integer.valueOf(bean.getValue()));
            })
                    .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("客户来源")
                    .setContentTextSize(18)
                    .build();
            sourcePicker.setPicker(sourceList);
        }

        fromCiv.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
            @Override
            public void onItemClick(View childView) {
                super.onItemClick(childView);
                // In edit mode a source that is already set (non-zero) cannot be changed; new
                // customers, or edits with source 0, can still pick one.
                if (entity != null && entity.getCustomerSourceType() != 0)
                    return;

                // With no source options from CustomerUtils, a message is shown instead of an
                // empty picker.
                if (ListUtils.isEmpty(list)) {
                    showMessage("暂无客户来源数据");
                    return;
                }
                if (sourcePicker != null) {
                    sourcePicker.show();
                }
                hideSoftKeyboard();
            }
        });
    }

    /**
     * Builds the requirement tags; selections are turned into option-value codes and stored in
     * saveEntity.custRequire.
     */
    private void initCustomerNeed() {
        List<String> requires = new ArrayList<>();
        List<String> selectedList = new ArrayList<>();

        // The adapter holds the requires list by reference, so filling it afterwards and calling
        // notifyDataChanged is enough to show the tags.
        requiresAdapter = new CommonTagAdapter(requires, mContext, false);
        needTfl.setAdapter(requiresAdapter);
        requires.clear();
        requires.addAll(CustomerUtils.getStringList("custRequire"));
        requiresAdapter.notifyDataChanged();

        // Rebuilds the code list from scratch on every change; for example, selected indices {0,2}
        // with option values "1","2","3" give ["1","3"], in HashSet iteration order rather than
        // sorted order.
        needTfl.setOnSelectListener(selectPosSet -> {
            needSet = selectPosSet;
            selectedList.clear();
            List<CustomerBasicDataEntity.OptionsBean> codes = CustomerUtils.getBasicByKey("custRequire");
            // An exception while mapping, such as an index past the option list, is printed and
            // the codes collected so far are still stored.
            try {
                Iterator iterator = selectPosSet.iterator();
                while (iterator.hasNext()) {
                    Integer next = (Integer) iterator.next();
                    selectedList.add(codes.get(next).getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveEntity.setCustRequire(selectedList);
        });
        // needSet is still empty here, so no requirement starts selected in new mode.
        requiresAdapter.setSelectedList(needSet);
    }

    /**
     * The Calendar is captured once when the field is wired and passed to every opening of the
     * time picker.
     */
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();

        // The fast-click guard stops a double tap from opening two pickers; the chosen time string
        // is stored as-is in showingsTime and shown on the row.
        timeCiv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick())
                PickerViewUtils.alertTimeListsOption(this, (time, options2, options3, v1) -> {
                    saveEntity.setShowingsTime(time);
                    timeCiv.setRightText(time);
                }, calendar, true);
            hideSoftKeyboard();
        });
    }

    /**
     * The rent-type tags are in a fixed order: index 0, 1 and 2 map to houseType 1, 2 and 3 and to
     * the custWholeStructure, custShareStructure and custEstateStructure layout lists.
     */
    private void initRentType() {
        List<String> rentList = new ArrayList<>();

        rentList.clear();
        rentList.add("整租");
        rentList.add("合租");
        rentList.add("独栋");

        // layoutAdapter shows defaultLayoutText by reference, so every swap below clears and
        // refills that same list instance.
        layoutAdapter = new CommonTagAdapter(defaultLayoutText, this, false);
        layoutTfl.setAdapter(layoutAdapter);
        rentTypeAdapter = new CommonTagAdapter(rentList, this, false);
        rentTypeTfl.setAdapter(rentTypeAdapter);
        // Before swapping the layout list, the layout selection is cleared and structure is reset
        // to 0, so a structure picked under another rent type is not kept.
        rentTypeTfl.setOnTagClickListener((view, i, parent) -> {
            Set<Integer> selected = new HashSet<>();
            layoutAdapter.setSelectedList(selected);
            saveEntity.setStructure(0);
            switch (i) {
                case 0:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custWholeStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custWholeStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
                case 1:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custShareStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custShareStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
                case 2:
                    defaultLayoutText.clear();
                    defaultLayoutText.addAll(CustomerUtils.getStringList("custEstateStructure"));
                    defaultLayout.clear();
                    defaultLayout.addAll(CustomerUtils.getBasicByKey("custEstateStructure"));
                    layoutAdapter.notifyDataChanged();
                    break;
            }
        });
        // Sets position1 and houseType (index + 1) from the selection; if the set held several
        // indices, the last one iterated would win.
        rentTypeTfl.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            while (iterator.hasNext()) {
                int next = (int) iterator.next();
                position1 = next;
                saveEntity.setHouseType(next + 1);
            }
            // Deselecting the rent type hides both layout views and zeroes houseType and
            // structure, so addCustomer omits them.
            if (selectPosSet.size() == 0) {
                layoutTfl.setVisibility(View.GONE);
                layout_2.setVisibility(View.GONE);
                saveEntity.setHouseType(0);
                saveEntity.setStructure(0);
            } else {
                layoutTfl.setVisibility(View.VISIBLE);
                layout_2.setVisibility(View.VISIBLE);
            }
        });

        // Looks up the structure value in the list matching position1; for example, position1 1
        // and tag 0 store the first custShareStructure value parsed as an int.
        layoutTfl.setOnSelectListener(selectPosSet -> {
            Iterator iterator = selectPosSet.iterator();
            while (iterator.hasNext()) {
                int next = (int) iterator.next();
                position2 = next;
                if (position1 == 0) {
                    List<CustomerBasicDataEntity.OptionsBean> list = CustomerUtils.getBasicByKey("custWholeStructure");
                    int value = Integer.parseInt(list.get(next).getValue());
                    saveEntity.setStructure(value);
                } else if (position1 == 1) {
                    List<CustomerBasicDataEntity.OptionsBean> list = CustomerUtils.getBasicByKey("custShareStructure");
                    int value = Integer.parseInt(list.get(next).getValue());
                    saveEntity.setStructure(value);
                } else if (position1 == 2) {
                    List<CustomerBasicDataEntity.OptionsBean> list = CustomerUtils.getBasicByKey("custEstateStructure");
                    int value = Integer.parseInt(list.get(next).getValue());
                    saveEntity.setStructure(value);
                }
            }
        });
    }

    /**
     * Same index pairing as the level picker: moneyList supplies the shown text and the rentRange
     * beans supply the stored value, so both must share order.
     */
    private void initMoneyPicker() {
        moneyList.clear();
        moneyList = CustomerUtils.getStringList("rentRange");

        if (moneyPicker == null) {
            moneyPicker = new OptionsPickerView.Builder(this, (options1, o2, o3, v) -> {
                String content = moneyList.get(options1);
                List<CustomerBasicDataEntity.OptionsBean> rentList = CustomerUtils.getBasicByKey("rentRange");
                CustomerBasicDataEntity.OptionsBean bean = rentList.get(options1);
                saveEntity.setRentRange(Integer.valueOf(bean.getValue()));
                moneyCiv.setRightText(content);
            })
                    .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("租金范围")
                    .setContentTextSize(18)
                    .build();
            moneyPicker.setPicker(moneyList);
        }

        moneyCiv.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
            @Override
            public void onItemClick(View childView) {
                super.onItemClick(childView);
                if (moneyPicker != null) {
                    moneyPicker.show();
                }
                hideSoftKeyboard();
            }
        });
    }


    /**
     * Sets the defaults: customerType 0 means none chosen (the save is blocked until one is
     * picked), sex 1, and need level 1, whose label is set directly.
     */
    private void initOnClick() {
        saveEntity.setCustomerType(0);
        saveEntity.setCustSex(1);
        saveEntity.setCustNeedLevel(1);
        levelCiv.setRightText("一般");
        // Runs a duplicate check only when the type actually changes to 1 and the phone already
        // has 11 characters, then records type 1 and restyles the switch.
        publicTv.setOnClickListener(v -> {
            String phone = phoneCiv.getRightText();
            if (saveEntity.getCustomerType() != 1 && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                Map<String, Object> map = new HashMap<>();
                map.put("customerPhone", phone);
                map.put("customerType", 1);
                mPresenter.checkPhone(map);
            }
            saveEntity.setCustomerType(1);
            initType();
        });
        // Mirror of the public handler for type 2.
        privateTv.setOnClickListener(v -> {
            String phone = phoneCiv.getRightText();
            if (saveEntity.getCustomerType() != 2 && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                Map<String, Object> map = new HashMap<>();
                map.put("customerPhone", phone);
                map.put("customerType", 2);
                mPresenter.checkPhone(map);
            }
            saveEntity.setCustomerType(2);
            initType();
        });
        manTv.setOnClickListener(v -> {
            saveEntity.setCustSex(1);
            initSex();
        });
        womanTv.setOnClickListener(v -> {
            saveEntity.setCustSex(2);
            initSex();
        });
        // Checks the fields in order and stops at the first failure with a message; source, area
        // and viewing time are checked through their displayed text rather than through
        // saveEntity.
        bottomTv.setOnClickListener(v -> {
            // The fast-click guard is keyed by this button's id, so a rapid second tap does not
            // submit twice.
            if (FastClickUtils.isNoFastClick(R.id.tv_bottom)) {
                if (saveEntity.getCustomerType() == 0) {
                    showMessage("请选择客源类型");
                    return;
                }

                String name = nameCiv.getRightText().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
                    return;
                } else {
                    saveEntity.setCustomerName(name);
                }

                // Rejects a phone shorter than 11 characters; longer input passes this check.
                String phone = phoneCiv.getRightText().trim();
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    showMessage("手机号格式不正确");
                    return;
                } else {
                    saveEntity.setCustomerPhone(phone);
                }

                String from = fromCiv.getRightText().trim();
                if (TextUtils.isEmpty(from)) {
                    showMessage("请选择来源");
                    return;
                }

                String area = areaCiv.getRightText().trim();
                if (TextUtils.isEmpty(area)) {
                    showMessage("请选择意向区域");
                    return;
                }

                String showTime = timeCiv.getRightText().trim();
                if (TextUtils.isEmpty(showTime)) {
                    showMessage("请选择看房时间");
                    return;
                }

                // The remark is copied only when non-empty after trimming.
                String remark = remarkEt.getText().trim();
                if (!TextUtils.isEmpty(remark)) {
                    saveEntity.setRemark(remark);
                }

                addCustomer();
            }
        });
    }

    /**
     * Turns saveEntity into the request map and sends it to updateCustomer in edit mode, or to
     * addCustomer otherwise.
     */
    private void addCustomer() {
        Map<String, Object> map = new HashMap<>();

        // Zero numbers and empty texts or lists are left out of the map; name, phone and
        // custSourceType are always sent.
        if (saveEntity.getCustomerType() != 0)
            map.put("customerType", saveEntity.getCustomerType());

        map.put("customerName", saveEntity.getCustomerName());
        map.put("customerPhone", saveEntity.getCustomerPhone());
        map.put("custSourceType", saveEntity.getSourceChannel());

        if (saveEntity.getCustSex() != 0)
            map.put("custSex", saveEntity.getCustSex());

        if (saveEntity.getProvinceId() != 0)
            map.put("provinceId", saveEntity.getProvinceId());

        if (saveEntity.getCityId() != 0)
            map.put("cityId", saveEntity.getCityId());

        if (saveEntity.getAreaId() != 0)
            map.put("areaId", saveEntity.getAreaId());

        if (saveEntity.getCustNeedLevel() != 0)
            map.put("custNeedLevel", saveEntity.getCustNeedLevel());

        if (saveEntity.getHouseType() != 0)
            map.put("houseType", saveEntity.getHouseType());

        if (saveEntity.getStructure() != 0)
            map.put("structure", saveEntity.getStructure());

        if (saveEntity.getRentRange() != 0)
            map.put("rentRange", saveEntity.getRentRange());

        if (!TextUtils.isEmpty(saveEntity.getShowingsTime()))
            map.put("showingsTime", saveEntity.getShowingsTime());

        if (!ListUtils.isEmpty(saveEntity.getCustRequire()))
            map.put("custRequire", saveEntity.getCustRequire());

        if (!TextUtils.isEmpty(saveEntity.getRemark()))
            map.put("remark", saveEntity.getRemark());

        // Edit mode adds the entity's customerCode so the presenter's update targets the existing
        // record.
        if (entity != null) {
            map.put("customerCode", entity.getCustomerCode());
            mPresenter.updateCustomer(map);
        } else {
            mPresenter.addCustomer(map);
        }
    }


    /**
     * Type 1 highlights the public tab; any other value highlights the private tab.
     */
    private void initType() {
        if (saveEntity.getCustomerType() == 1) {
            privateTv.setBackgroundResource(R.drawable.switch_text_normal);
            privateTv.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
            publicTv.setBackgroundResource(R.drawable.switch_text_selected);
            publicTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            privateTv.setBackgroundResource(R.drawable.switch_text_selected);
            privateTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            publicTv.setBackgroundResource(R.drawable.switch_text_normal);
            publicTv.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
        }
    }

    /**
     * 隐藏输入法键盘
     */
    @Override
    public void hideSoftKeyboard() {
        // Hides the keyboard only when the window's soft input mode is not SOFT_INPUT_STATE_HIDDEN
        // and a view currently has focus.
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && systemService != null) {
                systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Sex 1 highlights the male tab; any other value highlights the female tab.
     */
    private void initSex() {
        if (saveEntity.getCustSex() == 1) {
            manTv.setBackgroundResource(R.drawable.switch_text_selected);
            manTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            womanTv.setBackgroundResource(R.drawable.switch_text_normal);
            womanTv.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
        } else {
            manTv.setBackgroundResource(R.drawable.switch_text_normal);
            manTv.setTextColor(ContextCompat.getColor(mContext, R.color.textGray));
            womanTv.setBackgroundResource(R.drawable.switch_text_selected);
            womanTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    private void initCityPicker() {
        customCityPicker = new CustomCityPicker(this);
    }

    /**
     * Posts ChangeCustomerEvent carrying the type that was saved (1 or 2) before closing.
     */
    @Override
    public void addCustomerSuccess() {
        showMessage("新增客源成功");
        EventBus.getDefault().post(new ChangeCustomerEvent(saveEntity.getCustomerType()));
        finish();
    }

    /**
     * Posts a detail refresh and ChangeCustomerEvent with type 2, the type that edit mode always
     * saves.
     */
    @Override
    public void updateCustomerSuccess() {
        EventBus.getDefault().post(new CustomerDetailEvent());
        EventBus.getDefault().post(new ChangeCustomerEvent(2));
        finish();
    }

    /**
     * An empty result shows nothing; any other text from the phone check is shown in a dialog with
     * a single confirm button.
     */
    @Override
    public void checkPhoneResult(String s) {
        if (!TextUtils.isEmpty(s)) {
            new AlertDialog.Builder(this)
                    .setMessage(s)
                    .setPositiveButton("确定", (dialog1, which) -> dialog1.dismiss()).show();
        }
    }

    /**
     * Converts the province, city and district tree into nested CustomCityData, using each area
     * code as the id and the area name as the name, then configures the picker and attaches the
     * area row's click handler.
     */
    @Override
    public void areaSuccess(List<ProvinceCitiyAreaEntity.ProvinceCityAreasBean> list) {
        List<CustomCityData> province = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProvinceCitiyAreaEntity.ProvinceCityAreasBean pcBean = list.get(i);
            CustomCityData provinceBean = new CustomCityData(pcBean.getAreaCode(), pcBean.getAreaName());

            List<CustomCityData> city = new ArrayList<>();
            // Each province's children are cities, and each city's children are districts; both
            // lists are iterated without a null check.
            for (int j = 0; j < pcBean.getChildren().size(); j++) {
                ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX ccBean = pcBean.getChildren().get(j);
                CustomCityData cityBean = new CustomCityData(ccBean.getAreaCode(), ccBean.getAreaName());

                List<CustomCityData> area = new ArrayList<>();
                for (int k = 0; k < ccBean.getChildren().size(); k++) {
                    ProvinceCitiyAreaEntity.ProvinceCityAreasBean.ChildrenBeanXX.ChildrenBeanX caBean = ccBean.getChildren().get(k);
                    CustomCityData areaBean = new CustomCityData(caBean.getAreaCode(), caBean.getAreaName());
                    area.add(areaBean);
                }
                cityBean.setList(area);
                city.add(cityBean);
            }
            provinceBean.setList(city);
            province.add(provinceBean);
        }

        CustomConfig customConfig = new CustomConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(5)//显示item的数量
                .setCityData(province)
                .provinceCyclic(false)//省份滚轮是否循环滚动
                .cityCyclic(false)//城市滚轮是否循环滚动
                .districtCyclic(false)//地区（县）滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的textViewid
                .build();
        customCityPicker.setCustomConfig(customConfig);

        //监听返回的结果 ,对应的实体信息是包含 省、市、地区 名字+ID的。
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                // The row text is set first; the ids are then parsed to int in province, city,
                // district order, so a non-numeric id throws, is printed, and leaves that id and
                // the ones after it at their previous values.
                areaCiv.setRightText(province.getName() + "-" + city.getName() + "-" + area.getName());
                try {
                    saveEntity.setProvinceId(Integer.valueOf(province.getId()));
                    saveEntity.setCityId(Integer.valueOf(city.getId()));
                    saveEntity.setAreaId(Integer.valueOf(area.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The area row becomes clickable only here, after the regions have loaded; the fast-click
        // guard is keyed by the row's id.
        areaCiv.setOnClickListener(v -> {
            if (FastClickUtils.isNoFastClick(R.id.civ_area)) {
                if (customCityPicker != null) {
                    customCityPicker.showCityPicker();
                }
            }
            hideSoftKeyboard();
        });
    }
}

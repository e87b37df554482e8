/*
 * Shows and edits the intake contract for one house in two layouts picked by isLightTrusteeship.
 * The light layout has one landlord typed into fixed rows, a ledger switch and
 * property-certificate fields. The full layout has repeatable landlords, receipt bank details,
 * price and pay mode, extra fees, and rent-increase and rent-free rules. initData asks the
 * presenter for dictionaries and init data; the dictionary callback then asks for the detail,
 * whose callback stores mTrustInfoEntity and runs initView to build the inner holder classes over
 * sections of contentView. Holders keep their own copies of values and copy typed text back in
 * notifyDateSetChanged before checkInput and createParams build the request map, while
 * trusteeshipBillEntity caches a bill preview that edits to amounts or periods discard.
 */
package com.fh.gj.house.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.gj.house.R;
import com.fh.gj.house.R2;
import com.fh.gj.house.di.component.DaggerTrusteeshipInfoComponent;
import com.fh.gj.house.entity.FeeDepositEntity;
import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.house.mvp.presenter.TrusteeshipInfoPresenter;
import com.fh.gj.house.mvp.ui.popup.SelectRulePopupWindow;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.aouter.LeaseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.EnteringInitEntity;
import com.fh.gj.res.entity.FreePerioRuleEntity;
import com.fh.gj.res.entity.LandlordEntity;
import com.fh.gj.res.entity.LeaserInfoEntity;
import com.fh.gj.res.entity.LightInitEntity;
import com.fh.gj.res.entity.OtherFeeEntity;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.entity.TrusteeshipBillEntity;
import com.fh.gj.res.entity.TrusteeshipInfoEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.DateUtils;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.PictureSelectorUtils;
import com.fh.gj.res.utils.SettingUtils;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.utils.WeakReferenceHandler;
import com.fh.gj.res.widget.ClickItemView;
import com.fh.gj.res.widget.CommonInputLinearLayout;
import com.fh.gj.res.widget.CommonTitleLinearLayout;
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter;
import com.fh.gj.res.widget.MoneyValueFilter;
import com.fh.gj.res.widget.SimpleTextWatcher;
import com.fh.gj.res.widget.SpaceItemDecoration;
import com.fh.gj.res.widget.adapter.CommonTagAdapter;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.fh.gj.res.widget.flowlayout.TagFlowLayout;
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView;
import com.fh.gj.res.widget.newpickview.PickerViewUtils;
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收房信息 托管信息
 */
@Route(path = TrusteeshipInfoActivity.PATH)
public class TrusteeshipInfoActivity extends BaseCommonActivity<TrusteeshipInfoPresenter> implements TrusteeshipInfoContract.View {

    /**
     * ARouter path for this screen; start() builds it with the houseCode and storeId extras that
     * initData reads back.
     */
    protected static final String PATH = "/house/TrusteeshipInfo";

    /**
     * Request code passed to PageUserActivity when a manager is picked; onActivityResult sends the
     * result to DateViewHolder in the light layout and to TrusteeshipInfoViewHolder otherwise.
     */
    private static final int PAGE_USER_CODE = 273;

    /**
     * Save button; initView hides it whenever isPartEdit is false, so a read-only screen cannot
     * start the upload and save chain.
     */
    @BindView(R2.id.btn_create_house_res)
    View mBtnCreateHouse;

    /**
     * Picture grid adapter; its data list is the upload queue walked by showUploadFileSuccess and
     * is sent as picLists or picList depending on the layout.
     */
    private CommonSelectPicAdapter mPicAdapter;
    @BindView(2761)
    EditText mEdtRemark;

    @BindView(3093)
    ViewGroup mLlLandlordContainer;
    @BindView(R2.id.tv_add_trusteeship_landlord)
    TextView mTvAddLandlord;
    @BindView(3357)
    RecyclerView mRecyclerView;

    @BindView(R2.id.btn_preview)
    Button preViewBtn;

    /**
     * Posts message 3 to run the landlord lookup after a typing pause; initHandler creates it
     * inside initView, before any text listener that uses it is attached.
     */
    private Handler mHandler;

    /**
     * Landlord holders in screen order; removeLandlordItemView renumbers them from their position
     * in this list so titles stay consecutive.
     */
    private final List<LandlordViewHolder> mLandlordVHs = new ArrayList<>();

    /**
     * Holders for the full layout are created only when isLightTrusteeship is false, so in the
     * light layout these stay null and the code that reads them checks for null first.
     */
    private TrusteeshipInfoViewHolder mTrustInfoViewHolder;
    private DateViewHolder mDateViewHolder;
    private ReceiptViewHolder mReceiptViewHolder;
    private TrusteeshipPopViewHolder mTrustPopViewHolder;
    private OtherInfoViewHolder mOtherInfoViewHolder;
    /**
     * Bottom picker shared by the price, deposit and pay-mode popup; it hosts
     * mTrustPopViewHolder's view and is rebuilt by initTrusteeshipPopPicker each time initView
     * runs.
     */
    private NewOptionsPickerView mOptionsTrusteePickerView;

    private String mHouseCode;
    private String mStoreId;
    /**
     * Contract id taken from the detail; when empty the light layout reads typed text (not hints),
     * runs the extra landlord checks and saves through addContract rather than updateContract.
     */
    private String mContractId;

    /**
     * Starts as an empty entity so isPartEdit and isEditable read default values before the detail
     * arrives; each detail callback replaces it.
     */
    private TrusteeshipInfoEntity mTrustInfoEntity = new TrusteeshipInfoEntity();
    private BasicDataEntity mCardTypeDictEntity = new BasicDataEntity();

    private FeeDepositEntity mOtherFeeDictEntity = new FeeDepositEntity();
    private List<BasicDataEntity.OptionsBean> rentFreeDictList = new ArrayList<>();
    private List<BasicDataEntity.OptionsBean> rentIncreaseDictList = new ArrayList<>();
    private List<BasicDataEntity.OptionsBean> mContractPicDicts = new ArrayList<>();
    /**
     * First picker column: index 0 stores signType 2 with no template, index 1 stores signType 1
     * with a template from contractList.
     */
    private String[] signTypeList = {"纸质合同", "电子合同"};
    /**
     * Labels for rent units; picker index i maps to rentUnit i + 1, the same mapping matchCalcType
     * reverses.
     */
    private String[] calcTypeList = {"月", "季", "半年", "年"};
    /**
     * Second picker column built by initContractList: entry 0 holds the single regular-contract
     * label, entry 1 holds every template name in contractList order.
     */
    private List<List<String>> signSecondaryType = new ArrayList<>();

    /**
     * Tag chosen in showPicTypePicker; onActivityResult stamps its value and text on every picture
     * returned by the selector.
     */
    private BasicDataEntity.OptionsBean mPicTagBean;
    /**
     * JSON of createParams taken at the end of initView; isDataChange compares a fresh JSON
     * against it to decide whether leaving needs confirmation.
     */
    private String mOriginData;

    /**
     * showPicTypePicker asks the selector for maxNum minus the pictures already present, e.g. 15 -
     * 4 = 11 more.
     */
    private int maxNum = 15;// 照片最大选择数量

    /**
     * These codes are read once when the activity is created; isPartEdit and isEditable both
     * require entryHouseInfoIn and entryHouseInfoEdit to equal 0.
     */
    int entryHouseInfoCheck = PermissionManager.getInstance().getSpecificPermission(263);
    int entryHouseInfoIn = PermissionManager.getInstance().getSpecificPermission(262);
    int entryHouseInfoEdit = PermissionManager
            .getInstance().getSpecificPermission(264);

    /**
     * Contract templates from the init callbacks; used for the second column of the sign-type
     * picker and to turn a stored template id back into its name.
     */
    private List<EnteringInitEntity.ConstractListBean> contractList = new ArrayList<>();

    @BindView(3064)
    LinearLayout otherInfoLl;
    @BindView(2528)
    ClickItemView civPhone;
    @BindView(2512)
    ClickItemView civName;
    @BindView(2575)
    ClickItemView civSignType;

    @BindView(3060)
    LinearLayout otherLl;
    @BindView(3002)
    LinearLayout baseInfoLl;
    @BindView(3001)
    LinearLayout bankInfoLl;
    @BindView(3291)
    RelativeLayout bankRl;
    @BindView(2994)
    LinearLayout accountRuleLl;
    @BindView(3009)
    LinearLayout certificateLl;

    @BindView(2427)
    ClickItemView civCardType;
    @BindView(2426)
    ClickItemView civCardNumber;
    @BindView(R2.id.tv_add_other_fee)
    TextView addOtherFeeTv;

    @BindView(2430)
    ClickItemView civCertificate;
    @BindView(2524)
    ClickItemView civOwnerName;
    @BindView(2420)
    ClickItemView civBranch;
    @BindView(3471)
    Switch swtAccount;
    @BindView(2567)
    ClickItemView civRule;
    private SelectRulePopupWindow selectRulePopupWindow;
    @BindView(3908)
    TextView receiveNameTv;
    @BindView(3616)
    TextView bankCardTv;
    @BindView(3617)
    TextView bankNameTv;

    /**
     * name and phone mirror the first landlord's rows and are sent together by getLeaserInfo;
     * userId comes back from that lookup in the light layout and is put on the saved landlord.
     */
    private String name;
    private String phone;
    private String userId;

    /**
     * Card type code from the light-layout lookup, written into the landlord entity by
     * createParams.
     */
    private String idType;
    /**
     * ruleList holds only rules whose status is "1" and feeds the rule popup; ruleListAll keeps
     * every rule so matchRuleName can still label a stored ledgerId whose rule is not active.
     */
    private List<LightInitEntity.RuleListBean> ruleList = new ArrayList<>();
    private List<LightInitEntity.RuleListBean> ruleListAll = new ArrayList<>();

    /**
     * rentWayList and rentWayNameList are filled together in getEnteringInitSuccess, so the picker
     * row index in showPayTimePicker selects the same entry in both.
     */
    private List<EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean> rentWayList = new ArrayList<>();
    private List<String> rentWayNameList = new ArrayList<>();
    /**
     * Cached bill preview; a null bill list means the next preview must be fetched again, and
     * rentUnit is copied onto every replacement so it survives.
     */
    private TrusteeshipBillEntity trusteeshipBillEntity = new TrusteeshipBillEntity();
    /**
     * Period count from calcPeriodsSuccess; showTypePicker offers periods 1 to totalPeriods, so 0
     * leaves nothing to pick.
     */
    private int totalPeriods;
    /**
     * Span between the trusteeship dates in the current rent unit; resetPay caps it at 12 and
     * builds that many pay-mode options.
     */
    private int maxRentMonth = 1;
    /**
     * Pay-mode wheel entries "付1" to "付N"; row index k stands for pay mode k + 1.
     */
    private List<String> option1 = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies mPresenter.
        DaggerTrusteeshipInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout containing every section; the holders bind their views to contentView from this
        // layout.
        return R.layout.activity_house_trusteeship_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Content stays invisible until initView runs after the detail arrives, so half-filled
        // sections are never shown.
        toolbarTitle.setText("收房信息");
        mHouseCode = getIntent().getStringExtra("houseCode");
        mStoreId = getIntent().getStringExtra("storeId");
        contentView.setVisibility(View.INVISIBLE);

        if (mPresenter != null) {
            // The dictionary request comes first because its success callback is what requests the
            // contract detail.
            mPresenter.getDict();

            Map<String, Object> map = new HashMap<>();
            // Full layout: entering init supplies rent ways and templates for this house and
            // store, and depositDict supplies the extra-fee types. Light layout: only the light
            // init with display set to "1", which supplies templates and ledger rules.
            if (!isLightTrusteeship()) {
                map.put("houseCode", mHouseCode);
                map.put("storeId", mStoreId);
                mPresenter.getEnteringInit(map);
                mPresenter.depositDict();
            } else {
                map.put("display", "1");
                mPresenter.getLightInit(map);
            }
        }

        // Section visibility follows the layout choice alone; finer enabling by permission and
        // audit state happens later in initView and the holders.
        if (isLightTrusteeship()) {
            otherLl.setVisibility(View.VISIBLE);
            accountRuleLl.setVisibility(View.VISIBLE);
            certificateLl.setVisibility(View.VISIBLE);
            mLlLandlordContainer.setVisibility(View.GONE);
            mTvAddLandlord.setVisibility(View.GONE);
            bankInfoLl.setVisibility(View.GONE);
            baseInfoLl.setVisibility(View.GONE);
            preViewBtn.setVisibility(View.GONE);
            otherInfoLl.setVisibility(View.GONE);
        } else {
            otherLl.setVisibility(View.GONE);
            accountRuleLl.setVisibility(View.GONE);
            certificateLl.setVisibility(View.GONE);
            mLlLandlordContainer.setVisibility(View.VISIBLE);
            baseInfoLl.setVisibility(View.VISIBLE);
            bankInfoLl.setVisibility(View.VISIBLE);
            preViewBtn.setVisibility(View.VISIBLE);
            otherInfoLl.setVisibility(View.VISIBLE);
        }
    }

    private void initHandler() {
        // Bound to the main looper so handleMessage runs on the UI thread; the weak-reference base
        // lets a message that fires after the activity is gone find no activity and do nothing.
        mHandler = new TrusteeshipHandler(Looper.getMainLooper(), this);
    }

    private static class TrusteeshipHandler extends WeakReferenceHandler<TrusteeshipInfoActivity> {
        public TrusteeshipHandler(Looper looper, TrusteeshipInfoActivity activity) {
            super(looper, activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            TrusteeshipInfoActivity activity = getReferencedObject();
            // Only message 3 is handled, and only while the activity reference is still alive.
            if (activity != null && msg.what == 3) {
                activity.getLeaserInfo();
            }
        }
    }

    /**
     * 查询房东信息
     */
    private void getLeaserInfo() {
        // Sends the current name and phone with the layout flag; getLeaserInfoSuccess fills card
        // and bank data from the reply.
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("phone", phone);
            mPresenter.getLeaserInfo(map, isLightTrusteeship());
        }
    }

    /**
     * 托管信息界面
     */
    public static void start(String houseCode, String storeId) {
        // Opens this screen through ARouter with the two extras initData expects.
        ARouter.getInstance().build(PATH)
                .withString("houseCode", houseCode)
                .withString("storeId", storeId)
                .navigation();
    }

    private boolean isLightTrusteeship() {
        // Checked against the current user on every call; a missing package counts as the full
        // layout, and only package version 3 selects the light layout.
        UserEntity userEntity = UserManager.getInstance().getUserEntity();
        return userEntity.getPackageBaseVo() != null && userEntity.getPackageBaseVo().getVersion() == 3;
    }

    private void initView() {
        // Called from both detail callbacks once mTrustInfoEntity and mContractId are set; it
        // builds every section from the entity and snapshots the form at the end.
        contentView.setVisibility(View.VISIBLE);
        // An existing contract shows its sign type: signType 2 shows the paper label, otherwise
        // the template whose id matches contractTplId; with no match the raw template id stays as
        // the label.
        if (!TextUtils.isEmpty(mContractId)) {
            String contractTplName = mTrustInfoEntity.getContractTplId();
            if (mTrustInfoEntity.getSignType() == 2) {
                contractTplName = "纸质合同";
            } else {
                for (EnteringInitEntity.ConstractListBean bean : contractList) {
                    if (String.valueOf(bean.getContractTplId()).equals(mTrustInfoEntity.getContractTplId())) {
                        contractTplName = bean.getContractTplName();
                    }
                }
            }

            // Editable rows show values as text, read-only rows as hint text; getRightText or
            // getRightHintText later reads them back accordingly.
            if (isEditable()) {
                civSignType.setRightText(contractTplName);
            } else {
                civSignType.setRightHintText(contractTplName);
            }
        }

        civSignType.setEnabled(isEditable());
        civSignType.enableRightIcon(isEditable());
        civSignType.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
            @Override
            public void onItemClick(View view) {
                // Needs signSecondaryType to be filled by an init callback; a fast repeated tap is
                // ignored.
                if (FastClickUtils.isNoFastClick() && signSecondaryType.size() > 0) {
                    OptionsPickerView optionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(TrusteeshipInfoActivity.this, (options1, options2, options3, v) -> {
                        // Picking the electronic column with no templates is refused, because
                        // contractList.get(options2) would have nothing to return.
                        if (contractList.size() == 0 && options1 == 1) {
                            showMessage("请先创建电子合同模板");
                            return;
                        }
                        // options1 0 stores signType 2 and clears the template; otherwise the
                        // template at options2 is stored with signType 1, e.g. options1 1,
                        // options2 0 takes the first template.
                        if (options1 == 0) {
                            civSignType.setRightText(signTypeList[options1]);
                            mTrustInfoEntity.setContractTplId("");
                            mTrustInfoEntity.setSignType(2);
                        } else {
                            civSignType.setRightText(contractList.get(options2).getContractTplName());
                            mTrustInfoEntity.setContractTplId(String.valueOf(contractList.get(options2).getContractTplId()));
                            mTrustInfoEntity.setSignType(1);
                        }
                    }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                            .setTitleText("签约方式").setContentTextSize(18));
                    optionsPickerView.setPicker(Arrays.asList(signTypeList), signSecondaryType);
                    optionsPickerView.show();
                    hideSoftKeyboard();
                }
            }

            @Override
            public void onLeftIconClick(View view) {
            }
        });

        // initPayMode resets the wheel to one entry, and initHandler must run before the text
        // listeners below, which post to mHandler.
        initPayMode();
        initHandler();

        // Extra fees can be added only in the full layout and only when the core terms are
        // editable.
        if (isLightTrusteeship() || !isEditable()) {
            addOtherFeeTv.setVisibility(View.GONE);
        } else {
            addOtherFeeTv.setVisibility(View.VISIBLE);
        }

        // isPartEdit alone controls adding landlords, so an existing house can still take more
        // landlords while its dates and prices are locked.
        if (isPartEdit()) {
            mTvAddLandlord.setVisibility(View.VISIBLE);
        } else {
            mTvAddLandlord.setVisibility(View.GONE);
        }

        // A missing start date defaults to today, so the quick-duration tags and the period
        // calculation have a start to work from.
        if (TextUtils.isEmpty(mTrustInfoEntity.getStartingTime())) {
            mTrustInfoEntity.setStartingTime(DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
        }
        // The manager can come from a nested object; without one, DateViewHolder starts with empty
        // manager fields.
        if (mTrustInfoEntity.getHouseManager() != null) {
            mDateViewHolder = new DateViewHolder(mTrustInfoEntity.getRentUnit(), mTrustInfoEntity.getStartingTime(),
                    mTrustInfoEntity.getReleaseTime(), mTrustInfoEntity.getHouseManager().getHouseManagerId(), mTrustInfoEntity.getHouseManager().getHouseManagerName(), mTrustInfoEntity.getHouseManager().getHouseManagerTel());
        } else {
            mDateViewHolder = new DateViewHolder(mTrustInfoEntity.getRentUnit(), mTrustInfoEntity.getStartingTime(),
                    mTrustInfoEntity.getReleaseTime(), "", "", "");
        }
        // The bill entity takes rentUnit now so every later preview carries it.
        trusteeshipBillEntity.setRentUnit(mTrustInfoEntity.getRentUnit());
        if (!isLightTrusteeship()) {
            // At least one landlord row always exists; the list and container are cleared first so
            // a second initView does not duplicate rows.
            List<LandlordEntity> landlordList = mTrustInfoEntity.getLandlordList();
            if (landlordList.isEmpty()) {
                landlordList.add(new LandlordEntity());
            }
            mLandlordVHs.clear();
            mLlLandlordContainer.removeAllViews();
            for (LandlordEntity landlordEntity : landlordList) {
                addLandlordItemView(landlordList.indexOf(landlordEntity), landlordEntity);
            }

            mReceiptViewHolder = new ReceiptViewHolder(mTrustInfoEntity.getBankReceiveNo(),
                    mTrustInfoEntity.getBankChannel(), mTrustInfoEntity.getBankChannelName(), mTrustInfoEntity.getBankReceiveName());

            // Rebuilds the pay-time label from rentWayList before TrusteeshipInfoViewHolder shows
            // it; with no matching rent way the stored value is kept as the name.
            OtherFeeEntity payTimeRule = mTrustInfoEntity.getPayTimeRule();
            payTimeRule.setName(matchPayTimeText(payTimeRule.getType(), payTimeRule.getValue()));
            mTrustInfoViewHolder = new TrusteeshipInfoViewHolder(mTrustInfoEntity.getHouseManagerId(),
                    mTrustInfoEntity.getHouseManagerName(), mTrustInfoEntity.getHouseManagerTel(), mTrustInfoEntity.getPayTimeRule(), mTrustInfoEntity.getPayMode(), mTrustInfoEntity.getAmount(), mTrustInfoEntity.getDeposit(), mTrustInfoEntity.getDespositRules());

            // The popup holder gets the same starting values; edits made there are copied into
            // mTrustInfoViewHolder only when the popup is confirmed.
            mTrustPopViewHolder = new TrusteeshipPopViewHolder(mTrustInfoEntity.getPayTimeRule(), mTrustInfoEntity.getPayMode(), mTrustInfoEntity.getAmount(), mTrustInfoEntity.getDeposit());

            mOtherInfoViewHolder = new OtherInfoViewHolder(mTrustInfoEntity.getRentIncreasingRule(), mTrustInfoEntity.getRentFreePeriodRuleList());

            // Must run after mTrustPopViewHolder exists, because the picker hosts that holder's
            // view.
            initTrusteeshipPopPicker();

            // With both dates, a pay mode and a rent unit present, the period count is requested
            // and maxRentMonth recomputed; resetPay then trims the pay-mode options, e.g. a
            // reported span of 14 gives 付1 to 付12.
            if (isEditable() && mDateViewHolder != null && mTrustInfoViewHolder != null
                    && !TextUtils.isEmpty(mDateViewHolder.mTsStartDate) && !TextUtils.isEmpty(mDateViewHolder.mTsEndDate)
                    && !TextUtils.isEmpty(mTrustInfoViewHolder.payMode) && mDateViewHolder.mRentUnit > 0
            ) {
                Map<String, Object> map = new HashMap<>();
                map.put("startTime", mDateViewHolder.mTsStartDate);
                map.put("endTime", mDateViewHolder.mTsEndDate);
                map.put("payMode", mTrustInfoViewHolder.payMode);
                map.put("rentUnit", mDateViewHolder.mRentUnit);
                mPresenter.calcPeriods(map);

                maxRentMonth = DateUtils.getDiff(DateUtils.str2Date(mDateViewHolder.mTsStartDate, "yyyy-MM-dd"),
                        DateUtils.str2Date(mDateViewHolder.mTsEndDate, "yyyy-MM-dd"),
                        mDateViewHolder.mRentUnit);
                resetPay();
            }
        } else {
            // Light-layout rows follow isEditable, so an existing contract shows locked rows.
            civName.setEnabled(isEditable());
            civPhone.setEnabled(isEditable());
            civCardNumber.setEnabled(isEditable());
            civBranch.setEnabled(isEditable());
            civCertificate.setEnabled(isEditable());
            civOwnerName.setEnabled(isEditable());
            swtAccount.setEnabled(isEditable());
            civRule.setEnabled(isEditable());

            // With a stored landlord the bank block, card rows and ledger switch show saved
            // values; the rule row appears only when isLedger is 1.
            if (!ListUtils.isEmpty(mTrustInfoEntity.getLandlordList())) {
                LandlordEntity landlordEntity = mTrustInfoEntity.getLandlordList().get(0);
                if (isEditable()) {
                    civName.setRightText(landlordEntity.getOwnerName());
                    civPhone.setRightText(landlordEntity.getOwnerMobile());
                    civCertificate.setRightText(mTrustInfoEntity.getCertificateNo());
                    civOwnerName.setRightText(mTrustInfoEntity.getOwnerName());
                } else {
                    civName.setRightHintText(landlordEntity.getOwnerName());
                    civPhone.setRightHintText(landlordEntity.getOwnerMobile());
                    civCertificate.setRightHintText(mTrustInfoEntity.getCertificateNo());
                    civOwnerName.setRightHintText(mTrustInfoEntity.getOwnerName());
                }

                bankRl.setVisibility(View.VISIBLE);
                civCardType.setVisibility(View.VISIBLE);
                civCardNumber.setVisibility(View.VISIBLE);
                civCardType.setRightHintText(matchCardTypeText(landlordEntity.getOwnerCardType()));
                civCardNumber.setRightHintText(landlordEntity.getOwnerCardNo());
                receiveNameTv.setText(mTrustInfoEntity.getBankReceiveName());
                bankCardTv.setText("银行卡号: " + mTrustInfoEntity.getBankReceiveNo());
                bankNameTv.setText("开户行: " + mTrustInfoEntity.getBankChannel());
                civBranch.setRightHintText(mTrustInfoEntity.getBankChannelName());

                if (mTrustInfoEntity.getIsLedger() == 1) {
                    swtAccount.setChecked(true);
                    civRule.setVisibility(View.VISIBLE);
                    civRule.setRightHintText(matchRuleName(mTrustInfoEntity.getLedgerId()));
                } else {
                    civRule.setVisibility(View.GONE);
                    swtAccount.setChecked(false);
                }
            } else {
                // A new light contract hides bank and card rows until the landlord lookup fills
                // them, and turns ledger splitting on by default.
                bankRl.setVisibility(View.GONE);
                civCardType.setVisibility(View.GONE);
                civCardNumber.setVisibility(View.GONE);
                swtAccount.setChecked(true);
                civRule.setVisibility(View.VISIBLE);
                mTrustInfoEntity.setIsLedger(1);
            }

            // The switch writes isLedger as 1 or 0 and shows the rule row only while on;
            // checkInput then requires a ledgerId while it is 1.
            swtAccount.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mTrustInfoEntity.setIsLedger(1);
                    civRule.setVisibility(View.VISIBLE);
                } else {
                    mTrustInfoEntity.setIsLedger(0);
                    civRule.setVisibility(View.GONE);
                }
            });

            civRule.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
                @Override
                public void onItemClick(View view) {
                    // ruleList holds only active rules, so a setup with none active cannot open
                    // the popup.
                    if (ListUtils.isEmpty(ruleList)) {
                        showMessage("暂无分账规则");
                        return;
                    }

                    // The picked id is stored as ledgerId and labelled through matchRuleName,
                    // which searches ruleListAll.
                    selectRulePopupWindow = SelectRulePopupWindow.newInstance(TrusteeshipInfoActivity.this, ruleList, id -> {
                        mTrustInfoEntity.setLedgerId(id);
                        civRule.setRightText(matchRuleName(id));
                        selectRulePopupWindow.dismiss();
                    });

                    selectRulePopupWindow.showPop(TrusteeshipInfoActivity.this.getWindow().getDecorView());
                }

                @Override
                public void onLeftIconClick(View view) {

                }
            });

            // Each phone change cancels any pending lookup; a new one is posted 100 ms later only
            // when a name exists and the phone has exactly 11 characters.
            civPhone.setTextChangeListener(s -> {
                phone = s.toString();
                if (mHandler.hasMessages(3)) {
                    mHandler.removeMessages(3);
                }

                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                    mHandler.sendEmptyMessageDelayed(3, 100);
                }
            });
            // Each name change reposts the lookup 1500 ms later once the name has at least 2
            // characters and the phone 11, so a burst of typing ends in a single lookup after the
            // pause.
            civName.setTextChangeListener(s -> {
                name = s.toString();
                if (mHandler.hasMessages(3)) {
                    mHandler.removeMessages(3);
                }

                if (!TextUtils.isEmpty(name) && name.length() >= 2 && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                    mHandler.sendEmptyMessageDelayed(3, 1500);
                }
            });
        }

        // Pictures are set up after the entity is known, because the list and the add tile depend
        // on it.
        initContractView();

        // When not partly editable the remark shows only as a hint, saving is hidden and the
        // preview button takes the primary colours.
        if (!isPartEdit()) {
            mEdtRemark.setHint(mTrustInfoEntity.getRemark());
            mBtnCreateHouse.setVisibility(View.GONE);
            preViewBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            preViewBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.font_4680FF));
        } else {
            mEdtRemark.setHint("请输入备注内容");
            mEdtRemark.setText(mTrustInfoEntity.getRemark());
            mBtnCreateHouse.setVisibility(View.VISIBLE);
            preViewBtn.setTextColor(ContextCompat.getColor(this, R.color.text_black));
            preViewBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }

        mEdtRemark.setEnabled(isPartEdit());

        // Taken last, after every holder has filled its fields, so an untouched form matches this
        // snapshot and isDataChange reports no change.
        mOriginData = GsonUtils.toJson(createParams());
    }

    private void initContractView() {
        // Four-column grid with 5 dp gaps.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(
                new SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5), false));

        // Maps tag value to tag text so the adapter can label each picture by its picTag.
        Map<String, String> picTagMap = new HashMap<>(16);
        for (BasicDataEntity.OptionsBean optionsBean : mContractPicDicts) {
            picTagMap.put(optionsBean.getValue(), optionsBean.getText());
        }

        // Each layout keeps pictures under its own field, matching the picLists or picList key
        // createParams sends.
        List<PictureEntity> pictures = null;
        if (isLightTrusteeship()) {
            pictures = mTrustInfoEntity.getPicLists();
        } else {
            pictures = mTrustInfoEntity.getPicList();
        }

        // A URL containing "private" but no "Expires=" needs a signed read URL; all keys are sent
        // in list order so getReadSignUrlSuccess can pair results by index.
        boolean isNeedReadSignUrls = false;
        List<String> objectKeys = new ArrayList<>();
        if (!ListUtils.isEmpty(pictures)) {
            for (PictureEntity picture : pictures) {
                objectKeys.add(picture.getPicUrl());
                if (picture.getPicUrl().contains("private") && !picture.getPicUrl().contains("Expires=")) {
                    isNeedReadSignUrls = true;
                }
            }
        }

        if (isNeedReadSignUrls) {
            Map<String, Object> params = new HashMap<>();
            params.put("fileNameList", objectKeys.toArray());
            params.put("zipFlag", false);
            params.put("fileType", 2);
            mPresenter.getReadSignUrl(params);
        }

        // The add tile appears only when isPartEdit; delete marks and type labels are shown.
        mPicAdapter = new CommonSelectPicAdapter.Builder()
                .setData(pictures)
                .setPicTagMap(picTagMap)
                .isCustomWidth(false)
                .isShowDelete(true)
                .isAddPicture(isPartEdit())
                .isShowType(true)
                .setScreenWidth(getWindowManager().getDefaultDisplay().getWidth())
                .build();
        mRecyclerView.setAdapter(mPicAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions at or past the last adapter item are treated as the add tile, which asks
            // for storage permission before picking a picture type.
            if (position >= adapter.getItemCount() - 1) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                showPicTypePicker();
                            } else {
                                // On refusal a dialog offers to open the app's system settings.
                                new CustomDialog.Builder(mContext)
                                        .setGravity(Gravity.LEFT)
                                        .setMessage("只有授予储存权限才能使用该功能哦")
                                        .setNegativeButton("取消")
                                        .setPositiveButton("确定", (dialog, which) -> SettingUtils.goSetting(this))
                                        .create().show();
                            }
                        });
            } else {
                //点击图片放大
                ArrayList<String> strings = new ArrayList<>();
                // Other taps open a full-screen browser over the local paths of all pictures,
                // starting at the tapped one.
                List<PictureEntity> data = mPicAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getPath());
                }
                Intent intent = new Intent(mContext, BrowserViewPagerActivity.class);
                intent.putStringArrayListExtra("pathList", strings);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
    }


    public boolean isPartEdit() {
        // True when both permission codes are 0 and auditStatus is not 1; it governs remark,
        // pictures, landlords and bank fields.
        return (entryHouseInfoEdit == 0 && entryHouseInfoIn == 0 && mTrustInfoEntity.getAuditStatus() != 1);
    }

    private boolean isEditable() {
        // Adds to the isPartEdit rule: light contracts are editable only while houseCode is empty,
        // full ones also when allowRecontract is 1. So an existing house can be partly editable
        // (remark, pictures) while dates and prices stay locked.
        boolean flag = false;
        if (entryHouseInfoEdit == 0 && entryHouseInfoIn == 0 && mTrustInfoEntity.getAuditStatus() != 1) {
            if (isLightTrusteeship()) {
                return TextUtils.isEmpty(mTrustInfoEntity.getHouseCode());
            } else {
                return TextUtils.isEmpty(mTrustInfoEntity.getHouseCode()) || mTrustInfoEntity.getAllowRecontract() == 1;
            }
        }

        return flag;
    }

    private void showPicTypePicker() {
        // The chosen tag is kept in mPicTagBean before the selector opens, because
        // onActivityResult stamps it on each returned picture.
        hideSoftKeyboard();

        OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
            mPicTagBean = mContractPicDicts.get(options1);
            PictureSelectorUtils.openDefaultImageByMaxNum(this, (maxNum - mPicAdapter.getData().size()));
        }).setTitleText("证件类型").setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                .setContentTextSize(18).build();
        pickerView.setPicker(mContractPicDicts);
        pickerView.show();
    }

    private void addLandlordItemView(int index, LandlordEntity landlordEntity) {
        // The index decides the holder's title and whether it offers deletion; the holder is
        // tracked and its view appended.
        LandlordViewHolder viewHolder = new LandlordViewHolder(index, landlordEntity);
        mLandlordVHs.add(viewHolder);
        mLlLandlordContainer.addView(viewHolder.mItemView);
    }

    private void removeLandlordItemView(LandlordViewHolder holder) {
        // After removal the remaining holders are renumbered from their new positions, e.g.
        // removing 房东信息(2) of three retitles the third as 房东信息(2).
        mLandlordVHs.remove(holder);
        mLlLandlordContainer.removeView(holder.mItemView);

        for (LandlordViewHolder viewHolder : mLandlordVHs) {
            viewHolder.notifyIndexSetChanged(mLandlordVHs.indexOf(viewHolder));
        }
    }

    private void initTrusteeshipPopPicker() {
        // The confirm button calls returnData, which runs this callback with the current wheel
        // row; the callback both stores choices and moves through the popup's fields.
        hideSoftKeyboard();

        mOptionsTrusteePickerView = new NewOptionsPickerView.Builder(mContext,
                (options1, options2, options3, view, v) -> {
                    // The wheel only counts while the pay-mode field has focus; row index 2
                    // becomes pay mode "3".
                    if (mTrustPopViewHolder.mLlWay.getEdit().isFocused()) {
                        // Periods are recalculated only when the pay mode really changes, because
                        // calcPeriods also discards the cached bill and per-period rent-free rows.
                        if (!mTrustInfoViewHolder.payMode.equals(String.valueOf(options1 + 1))) {
                            mTrustInfoViewHolder.setPayMode(String.valueOf(options1 + 1));
                            calcPeriods();
                        }
                        mTrustInfoViewHolder.setPayMode(String.valueOf(options1 + 1));
                        mTrustPopViewHolder.setPayMode(String.valueOf(options1 + 1));
                    }

                    // onNext returns true after moving focus to a later empty field, which keeps
                    // the picker open; only a complete entry is committed and dismissed.
                    if (!mTrustPopViewHolder.onNext()) {
                        // The cached bill is discarded only if price or deposit changed, so
                        // confirming unchanged values keeps an edited preview.
                        if (StringUtils.isDif(mTrustInfoViewHolder.housePrice, mTrustPopViewHolder.housePrice)
                                || StringUtils.isDif(mTrustInfoViewHolder.deposit, mTrustPopViewHolder.deposit)
                        ) {
                            trusteeshipBillEntity.setBillDtoList(null);
                        }
                        mTrustInfoViewHolder.setHousePrice(mTrustPopViewHolder.housePrice);
                        mTrustInfoViewHolder.setDeposit(mTrustPopViewHolder.deposit);

                        mOptionsTrusteePickerView.dismiss();
                    }
                }).setExternalView(mTrustPopViewHolder.mItemView)
                .addConfirmBtnClickListener(v -> mOptionsTrusteePickerView.returnData())
                .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                .setContentTextSize(18).build();
    }

    @Override
    public void showInitDictSuccess(List<BasicDataEntity> dataList) {
        // Keeps the four dictionaries this screen needs by key; keys not listed are ignored.
        for (BasicDataEntity data : dataList) {
            if ("cardType".equals(data.getKey())) {
                mCardTypeDictEntity = data;
            }

            if ("contractPicTag".equals(data.getKey())) {
                mContractPicDicts = data.getOptions();
            }
            if ("rentFreePeriodType".equals(data.getKey())) {
                rentFreeDictList = data.getOptions();
            }
            if ("rentIncreasingType".equals(data.getKey())) {
                rentIncreaseDictList = data.getOptions();
            }
        }

        // The detail is requested only after dictionaries are stored, so initView can turn stored
        // codes into card, rent-free and increase labels.
        if (mPresenter != null) {
            if (isLightTrusteeship()) {
                mPresenter.getLightDetail(mHouseCode);
            } else {
                mPresenter.getByHouse(mHouseCode);
            }
        }
    }

    @Override
    public void showContractDetailSuccess(TrusteeshipInfoEntity trusteeshipInfoEntity) {
        // A null reply becomes an empty entity; a signStatus of 2 also discards the reply, so the
        // form starts blank and mContractId ends up empty.
        if (trusteeshipInfoEntity == null) {
            trusteeshipInfoEntity = new TrusteeshipInfoEntity();
        }
        if (trusteeshipInfoEntity.getSignStatus() == 2) {
            mTrustInfoEntity = new TrusteeshipInfoEntity();
        } else {
            mTrustInfoEntity = trusteeshipInfoEntity;
        }
        mContractId = mTrustInfoEntity.getContractId();
        initView();
    }

    @Override
    public void getLightDetailSuccess(TrusteeshipInfoEntity trusteeshipInfoEntity) {
        // The light detail is used as returned; a null reply is replaced by an empty entity before
        // initView.
        if (trusteeshipInfoEntity == null) {
            trusteeshipInfoEntity = new TrusteeshipInfoEntity();
        }
        mTrustInfoEntity = trusteeshipInfoEntity;
        mContractId = mTrustInfoEntity.getContractId();
        initView();
    }

    @Override
    public void showUploadFileSuccess(int position, String filePath) {
        // Uploads are chained: the returned URL is stored at this position, then the next picture
        // is uploaded, and only after the last one does the save request go out, e.g. with three
        // pictures starting at 1: upload 1, upload 2, save.
        mPicAdapter.getData().get(position).setPicUrl(filePath);
        boolean isLastPic = position == mPicAdapter.getData().size() - 1;
        if (isLastPic) {
            doCreateHouseRequest();
        } else {
            int index = position + 1;
            if (mPresenter != null) {
                mPresenter.uploadFile(new File(mPicAdapter.getData().get(index).getPath()), index);
            }
        }
    }

    @Override
    public void showCreateHouseSuccess() {
        // Each save path shows the same message and closes the screen.
        showMessage("收房信息保存成功");
        finish();
    }

    @Override
    public void updateContractSuccess() {
        showMessage("收房信息保存成功");
        finish();
    }

    @Override
    public void addContractSuccess() {
        showMessage("收房信息保存成功");
        finish();
    }

    @Override
    public void matchBankNameSuccess(String bankName) {
        // An empty match leaves whatever bank name the user typed.
        if (!TextUtils.isEmpty(bankName)) {
            mReceiptViewHolder.mCivBankName.setRightText(bankName);
        }
    }

    private String matchRuleName(int ruleId) {
        // Compares the id as a string with each rule id and returns the last matching name, or an
        // empty string when nothing matches.
        String name = "";
        if (!ListUtils.isEmpty(ruleListAll)) {
            for (LightInitEntity.RuleListBean ruleListBean : ruleListAll) {
                if (String.valueOf(ruleId).equals(ruleListBean.getId())) {
                    name = ruleListBean.getRuleName();
                }
            }
        }
        return name;
    }

    @Override
    public void getLeaserInfoSuccess(LeaserInfoEntity entity) {
        // A null reply changes nothing, so earlier values stay.
        if (entity == null) {
            return;
        }

        // Light layout: the lookup supplies userId, card type and number, and bank details;
        // sections are hidden when the reply has no card type or bank card name.
        if (isLightTrusteeship()) {
            userId = entity.getId();

            if (!TextUtils.isEmpty(entity.getIdType())) {
                idType = entity.getIdType();
                civCardType.setVisibility(View.VISIBLE);
                civCardNumber.setVisibility(View.VISIBLE);
                civCardType.setRightHintText(matchCardTypeText(entity.getIdType()));
                civCardNumber.setRightHintText(entity.getIdNumber());
            } else {
                civCardType.setVisibility(View.GONE);
                civCardNumber.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(entity.getBankCardName())) {
                bankRl.setVisibility(View.VISIBLE);
                receiveNameTv.setText(entity.getBankCardName());
                bankCardTv.setText("银行卡号: " + entity.getBankCardNumber());
                bankNameTv.setText("开户行: " + entity.getBankName());
                civBranch.setRightText(entity.getBranchName());
            } else {
                bankRl.setVisibility(View.GONE);
            }
        } else {
            // Full layout: only the first landlord receives the card data, and the receipt section
            // receives the bank data.
            if (!ListUtils.isEmpty(mLandlordVHs)) {
                mLandlordVHs.get(0).setInfo(entity.getIdType(), entity.getIdNumber());
            }

            if (mReceiptViewHolder != null) {
                mReceiptViewHolder.setBankNo(entity.getBankCardNumber());
                mReceiptViewHolder.setBankName(entity.getBankName());
                mReceiptViewHolder.setBranchBankName(entity.getBranchName());
            }
        }
    }

    @Override
    public void getEnteringInitSuccess(EnteringInitEntity enteringInitEntity) {
        // Builds picker labels from the rent ways: rent way 1 ends in 天, others in 号, e.g. day 5
        // gives name + "5天" or name + "5号".
        rentWayList = enteringInitEntity.getConfigLandlordSignVO().getRentWayInits();
        rentWayNameList.clear();
        for (EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean bean : rentWayList) {
            if (bean.getRentWay() == 1) {
                rentWayNameList.add(bean.getRentWayName() + bean.getRentDay() + "天");
            } else {
                rentWayNameList.add(bean.getRentWayName() + bean.getRentDay() + "号");
            }
        }
        // Templates are replaced and the second picker column rebuilt from them.
        contractList = enteringInitEntity.getConstractList();
        initContractList();
    }

    private void initContractList() {
        // Entry 0 of signSecondaryType always has one row, so picking paper has a valid second row
        // index 0.
        List<String> normalList = new ArrayList<>();
        normalList.add("常规合同");

        List<String> electronList = new ArrayList<>();
        for (EnteringInitEntity.ConstractListBean constractListBean : contractList) {
            electronList.add(constractListBean.getContractTplName());
        }

        signSecondaryType.clear();
        signSecondaryType.add(normalList);
        signSecondaryType.add(electronList);
    }

    @Override
    public void getLightInitSuccess(LightInitEntity lightInitEntity) {
        // Only rules with status "1" can be chosen, the first of them is preselected, and all
        // rules are kept for naming.
        contractList = lightInitEntity.getConstractList();
        ruleList.clear();
        if (!ListUtils.isEmpty(lightInitEntity.getRuleList())) {
            for (int i = 0; i < lightInitEntity.getRuleList().size(); i++) {
                if (lightInitEntity.getRuleList().get(i).getStatus().equals("1")) {
                    ruleList.add(lightInitEntity.getRuleList().get(i));
                }
            }
            if (!ListUtils.isEmpty(ruleList)) {
                ruleList.get(0).setSelected(true);
            }
            ruleListAll = lightInitEntity.getRuleList();
        }
        initContractList();
    }

    @OnClick({R2.id.tv_add_other_fee,
            R2.id.tv_add_trusteeship_landlord, R2.id.btn_create_house_res,
            R2.id.btn_preview})
    public void onViewClick(View view) {
        int id = view.getId();
        // Extra fees are picked through the trust info holder.
        if (id == R.id.tv_add_other_fee) {
            mTrustInfoViewHolder.showFeeTypePicker();
        } else if (id == R.id.tv_add_trusteeship_landlord) {
            // The new landlord's index is the current row count, so its title number follows the
            // last row.
            addLandlordItemView(mLlLandlordContainer.getChildCount(), new LandlordEntity());
        } else if (id == R.id.btn_create_house_res && FastClickUtils.isNoFastClick(R.id.btn_create_house_res)) {
            // Any failed check shows its message and stops before any upload or request.
            if (!checkInput()) {
                return;
            }

            // Finds the first picture without an uploaded URL and starts the upload chain there;
            // with none missing, or no pictures, it saves directly.
            List<PictureEntity> pictures = mPicAdapter.getData();
            if (!pictures.isEmpty()) {
                int pos = -1;
                for (PictureEntity picture : pictures) {
                    if (TextUtils.isEmpty(picture.getPicUrl())) {
                        pos = pictures.indexOf(picture);
                        break;
                    }
                }

                if (pos >= 0 && mPresenter != null) {
                    mPresenter.uploadFile(new File(mPicAdapter.getData().get(pos).getPath()), pos);
                } else {
                    doCreateHouseRequest();
                }
            } else {
                doCreateHouseRequest();
            }
        } else if (id == R.id.btn_preview && FastClickUtils.isNoFastClick(R.id.btn_preview)) {
            // Preview needs valid input too; a cached bill list opens the bill page at once,
            // otherwise the presenter builds a preview and billPreviewSuccess opens it.
            if (!checkInput()) {
                return;
            }
            if (!ListUtils.isEmpty(trusteeshipBillEntity.getBillDtoList())) {
                Router.provide(LeaseRouter.class).goTrusteeshipBillActivity(trusteeshipBillEntity, isEditable());
            } else {
                mPresenter.billPreview(createBillParams());
            }
        }
    }

    private Map<String, Object> createBillParams() {
        // Builds the subset of fields the bill preview needs, syncing landlord, receipt and fee
        // holders from their rows first.
        Map<String, Object> params = new HashMap<>(16);

        List<LandlordEntity> landlordList = new ArrayList<>();
        for (LandlordViewHolder landlordViewHolder : mLandlordVHs) {
            landlordViewHolder.notifyDateSetChanged();
            // A landlord is sent only when its toString() is not empty.
            if (!TextUtils.isEmpty(landlordViewHolder.mLandlordEntity.toString())) {
                landlordList.add(landlordViewHolder.mLandlordEntity);
            }
        }
        if (!TextUtils.isEmpty(mTrustInfoEntity.getContractId())) {
            params.put("contractId", mTrustInfoEntity.getContractId());
        }
        if (!ListUtils.isEmpty(landlordList)) {
            params.put("landlordList", landlordList);
        }

        if (mReceiptViewHolder != null) {
            mReceiptViewHolder.notifyDateSetChanged();
            params.put("bankReceiveNo", mReceiptViewHolder.mBankNo);
            params.put("bankChannel", mReceiptViewHolder.mBankChannel);
            params.put("bankChannelName", mReceiptViewHolder.mBankChannelName);
            params.put("bankReceiveName", mReceiptViewHolder.mBankReceiveName);
        }

        if (mTrustInfoViewHolder != null) {
            if (!TextUtils.isEmpty(mTrustInfoViewHolder.houseManagerId)) {
                TrusteeshipInfoEntity.HouseManagerEntity houseManagerEntity = new TrusteeshipInfoEntity.HouseManagerEntity();
                houseManagerEntity.setHouseManagerId(mTrustInfoViewHolder.houseManagerId);
                houseManagerEntity.setHouseManagerName(mTrustInfoViewHolder.houseManagerName);
                houseManagerEntity.setHouseManagerTel(mTrustInfoViewHolder.houseManagerTel);
                params.put("houseManager", houseManagerEntity);
            }

            if (mTrustInfoViewHolder.payTimeRule != null) {
                params.put("payTimeRule", mTrustInfoViewHolder.payTimeRule);
            }
            if (mTrustInfoViewHolder.payMode != null) {
                params.put("payMode", mTrustInfoViewHolder.payMode);
            }
            if (!TextUtils.isEmpty(mTrustInfoViewHolder.housePrice)) {
                params.put("amount", mTrustInfoViewHolder.housePrice);
            }
            if (!TextUtils.isEmpty(mTrustInfoViewHolder.deposit)) {
                params.put("deposit", mTrustInfoViewHolder.deposit);
            }
            // Each fee row copies its current amount into its entity before the list is taken.
            List<OtherFeeEntity> otherFeeEntities = new ArrayList<>();
            for (FeesViewHolder otherFeeViewHolder : mTrustInfoViewHolder.mFeesVHs) {
                otherFeeViewHolder.notifyDateSetChanged();
                otherFeeEntities.add(otherFeeViewHolder.mFeeEntity);
            }
            if (!otherFeeEntities.isEmpty()) {
                params.put("despositRules", otherFeeEntities);
            }
        }

        if (mOtherInfoViewHolder != null) {
            List<FreePerioRuleEntity> freePerioRuleEntities = new ArrayList<>();
            for (RentFreeViewHolder rentFreeViewHolder : mOtherInfoViewHolder.mFreeVHs) {
                freePerioRuleEntities.add(rentFreeViewHolder.mRentFreeEntity);
            }
            if (!ListUtils.isEmpty(freePerioRuleEntities)) {
                params.put("rentFreePeriodRuleList", freePerioRuleEntities);
            }

            if (mOtherInfoViewHolder.increaseEntity != null && !TextUtils.isEmpty(mOtherInfoViewHolder.increaseEntity.getType())) {
                params.put("rentIncreasingRule", mOtherInfoViewHolder.increaseEntity);
            }
        }

        if (mDateViewHolder != null) {
            if (!TextUtils.isEmpty(mDateViewHolder.mTsStartDate)) {
                params.put("startingTime", mDateViewHolder.mTsStartDate);
            }

            if (!TextUtils.isEmpty(mDateViewHolder.mTsEndDate)) {
                params.put("releaseTime", mDateViewHolder.mTsEndDate);
            }
            // rentUnit is always sent when the date holder exists, even when dates are missing.
            params.put("rentUnit", mDateViewHolder.mRentUnit);
        }

        return params;
    }

    private boolean checkInput() {
        // Holder checks throw IllegalArgumentException with a user message; the catch shows the
        // first failure and returns false, so checks run in screen order and stop at the first
        // problem.
        try {
            // A new light contract must have typed landlord name and phone, lookup-filled card
            // type and number, and a rule when ledger splitting is on.
            if (isLightTrusteeship() && TextUtils.isEmpty(mContractId)) {
                if (TextUtils.isEmpty(civName.getRightText())) {
                    showMessage("请输入房东姓名");
                    return false;
                }
                if (TextUtils.isEmpty(civPhone.getRightText())) {
                    showMessage("请输入房东手机号");
                    return false;
                }
                if (TextUtils.isEmpty(civCardType.getRightHintText())) {
                    showMessage("证件类型不能为空");
                    return false;
                }

                if (TextUtils.isEmpty(civCardNumber.getRightHintText())) {
                    showMessage("证件号码不能为空");
                    return false;
                }

                if (mTrustInfoEntity.getIsLedger() == 1 && mTrustInfoEntity.getLedgerId() == 0) {
                    showMessage("请选择分账规则");
                    return false;
                }
            }

            // Each landlord holder syncs its rows and throws on the first missing field.
            if (!isLightTrusteeship()) {
                for (LandlordViewHolder landlordViewHolder : mLandlordVHs) {
                    landlordViewHolder.checkInput();
                }
            }

            if (mDateViewHolder != null) {
                mDateViewHolder.checkInput();
            }

            if (!isLightTrusteeship()) {
                if (mTrustInfoViewHolder != null) {
                    mTrustInfoViewHolder.checkInput();
                }
                for (FeesViewHolder trusteeshipOtherFeeViewHolder : mTrustInfoViewHolder.mFeesVHs) {
                    trusteeshipOtherFeeViewHolder.checkInput();
                }
            } else {
                // Certificate number and owner name are required only when creating a light
                // contract.
                if (TextUtils.isEmpty(mContractId)) {
                    if (TextUtils.isEmpty(civCertificate.getRightText())) {
                        showMessage("请输入产权证编号");
                        return false;
                    }
                    if (TextUtils.isEmpty(civOwnerName.getRightText())) {
                        showMessage("请输入产权所有人姓名");
                        return false;
                    }
                }
            }

            if (mOtherInfoViewHolder != null && !isLightTrusteeship()) {
                mOtherInfoViewHolder.checkInput();
            }

            // A signType of 0 means no sign type was ever picked.
            if (mTrustInfoEntity.getSignType() == 0) {
                showMessage("请选择签约方式");
                return false;
            }

            return true;
        } catch (Exception e) {
            showMessage(e.getMessage());
            return false;
        }
    }

    private Map<String, Object> createParams() {
        // Builds the save payload; the layout decides where landlord, bank and pricing values are
        // read from, and several keys are added only when non-empty.
        Map<String, Object> params = new HashMap<>(16);

        List<LandlordEntity> landlordList = new ArrayList<>();
        if (isLightTrusteeship()) {
            // A locked light contract reuses its stored landlords; otherwise one landlord is built
            // from the rows, using typed text for a new contract and hint text for an existing
            // one.
            if (!ListUtils.isEmpty(mTrustInfoEntity.getLandlordList()) && !isEditable()) {
                landlordList = mTrustInfoEntity.getLandlordList();
            } else {
                LandlordEntity landlordEntity = new LandlordEntity();
                if (TextUtils.isEmpty(mContractId)) {
                    landlordEntity.setOwnerName(civName.getRightText());
                    landlordEntity.setOwnerMobile(civPhone.getRightText());
                } else {
                    landlordEntity.setOwnerName(civName.getRightHintText());
                    landlordEntity.setOwnerMobile(civPhone.getRightHintText());
                }
                landlordEntity.setOwnerCardNo(civCardNumber.getRightHintText());
                landlordEntity.setOwnerCardType(idType);
                landlordEntity.setUserId(userId);
                landlordList.add(landlordEntity);
            }
        } else {
            // Full layout: each holder syncs from its rows, and only landlords with a non-empty
            // toString() are kept.
            for (LandlordViewHolder landlordViewHolder : mLandlordVHs) {
                landlordViewHolder.notifyDateSetChanged();
                if (!TextUtils.isEmpty(landlordViewHolder.mLandlordEntity.toString())) {
                    landlordList.add(landlordViewHolder.mLandlordEntity);
                }
            }
        }

        if (!landlordList.isEmpty()) {
            params.put("landlordList", landlordList);
        }
        if (!TextUtils.isEmpty(mTrustInfoEntity.getContractId())) {
            params.put("contractId", mTrustInfoEntity.getContractId());
        }

        if (!TextUtils.isEmpty(mTrustInfoEntity.getContractTplId())) {
            params.put("contractTplId", mTrustInfoEntity.getContractTplId());
        }

        // houseCode is always present, possibly null if the intent had no extra.
        params.put("houseCode", mHouseCode);

        // Light bank values come from the display text views and the branch row; the branch is
        // read as text or hint depending on whether the contract exists.
        if (isLightTrusteeship()) {
            params.put("bankReceiveNo", bankCardTv.getText().toString());
            params.put("bankChannel", bankNameTv.getText().toString());
            params.put("bankReceiveName", receiveNameTv.getText().toString());

            if (TextUtils.isEmpty(mContractId)) {
                params.put("bankChannelName", civBranch.getRightText());
            } else {
                params.put("bankChannelName", civBranch.getRightHintText());
            }
        } else {
            if (mReceiptViewHolder != null) {
                mReceiptViewHolder.notifyDateSetChanged();
                params.put("bankReceiveNo", mReceiptViewHolder.mBankNo);
                params.put("bankChannel", mReceiptViewHolder.mBankChannel);
                params.put("bankChannelName", mReceiptViewHolder.mBankChannelName);
                params.put("bankReceiveName", mReceiptViewHolder.mBankReceiveName);
            }
        }

        // Dates are synced from their rows first; the light layout sends the manager object, the
        // full one sends rentUnit.
        if (mDateViewHolder != null) {
            mDateViewHolder.notifyDateSetChanged();
            if (isLightTrusteeship()) {
                if (!TextUtils.isEmpty(mDateViewHolder.houseManagerId)) {
                    TrusteeshipInfoEntity.HouseManagerEntity houseManagerEntity = new TrusteeshipInfoEntity.HouseManagerEntity();
                    houseManagerEntity.setHouseManagerId(mDateViewHolder.houseManagerId);
                    houseManagerEntity.setHouseManagerName(mDateViewHolder.houseManagerName);
                    houseManagerEntity.setHouseManagerTel(mDateViewHolder.houseManagerTel);

                    params.put("houseManager", houseManagerEntity);
                }
            } else {
                params.put("rentUnit", mDateViewHolder.mRentUnit);
            }

            if (!TextUtils.isEmpty(mDateViewHolder.mTsStartDate)) {
                params.put("startingTime", mDateViewHolder.mTsStartDate);
            }

            if (!TextUtils.isEmpty(mDateViewHolder.mTsEndDate)) {
                params.put("releaseTime", mDateViewHolder.mTsEndDate);
            }
        }

        if (mTrustInfoEntity.getSignType() != 0) {
            params.put("signType", mTrustInfoEntity.getSignType());
        }
        // Light contracts send amount "0" and an empty payMode, plus ownership and ledger data;
        // ledgerId is left out while it is 0.
        if (isLightTrusteeship()) {
            params.put("amount", "0");
            params.put("payMode", "");
            if (!TextUtils.isEmpty(civOwnerName.getRightText())) {
                params.put("ownerName", civOwnerName.getRightText());
            }
            if (!TextUtils.isEmpty(civCertificate.getRightText())) {
                params.put("certificateNo", civCertificate.getRightText());
            }

            params.put("isLedger", mTrustInfoEntity.getIsLedger());
            if (mTrustInfoEntity.getLedgerId() != 0) {
                params.put("ledgerId", mTrustInfoEntity.getLedgerId());
            }
        } else {
            if (mOtherInfoViewHolder != null) {
                List<FreePerioRuleEntity> freePerioRuleEntities = new ArrayList<>();
                for (RentFreeViewHolder rentFreeViewHolder : mOtherInfoViewHolder.mFreeVHs) {
                    freePerioRuleEntities.add(rentFreeViewHolder.mRentFreeEntity);
                }
                if (!ListUtils.isEmpty(freePerioRuleEntities)) {
                    params.put("rentFreePeriodRuleList", freePerioRuleEntities);
                }

                if (mOtherInfoViewHolder.increaseEntity != null && !TextUtils.isEmpty(mOtherInfoViewHolder.increaseEntity.getType())) {
                    params.put("rentIncreasingRule", mOtherInfoViewHolder.increaseEntity);
                }
            }

            // Sent even when null, meaning no bill was previewed or the preview was discarded by
            // an edit.
            params.put("billDtoList", trusteeshipBillEntity.getBillDtoList());

            // Full layout sends the manager as flat fields here, unlike the nested houseManager
            // object the bill preview uses.
            if (mTrustInfoViewHolder != null) {
                if (!TextUtils.isEmpty(mTrustInfoViewHolder.houseManagerId)) {
                    params.put("houseManagerId", mTrustInfoViewHolder.houseManagerId);
                    params.put("houseManagerName", mTrustInfoViewHolder.houseManagerName);
                    params.put("houseManagerTel", mTrustInfoViewHolder.houseManagerTel);
                }

                if (mTrustInfoViewHolder.payTimeRule != null) {
                    params.put("payTimeRule", mTrustInfoViewHolder.payTimeRule);
                }
                if (mTrustInfoViewHolder.payMode != null) {
                    params.put("payMode", mTrustInfoViewHolder.payMode);
                }
                if (!TextUtils.isEmpty(mTrustInfoViewHolder.housePrice)) {
                    params.put("amount", mTrustInfoViewHolder.housePrice);
                }
                if (!TextUtils.isEmpty(mTrustInfoViewHolder.deposit)) {
                    params.put("deposit", mTrustInfoViewHolder.deposit);
                }
                List<OtherFeeEntity> otherFeeEntities = new ArrayList<>();
                for (FeesViewHolder otherFeeViewHolder : mTrustInfoViewHolder.mFeesVHs) {
                    otherFeeViewHolder.notifyDateSetChanged();
                    otherFeeEntities.add(otherFeeViewHolder.mFeeEntity);
                }
                if (!otherFeeEntities.isEmpty()) {
                    params.put("despositRules", otherFeeEntities);
                }
            }
        }

        // The picture list goes under the key that matches the layout.
        if (mPicAdapter != null && !ListUtils.isEmpty(mPicAdapter.getData())) {
            if (isLightTrusteeship()) {
                params.put("picLists", mPicAdapter.getData());
            } else {
                params.put("picList", mPicAdapter.getData());
            }
        }

        if (!TextUtils.isEmpty(mEdtRemark.getText().toString().trim())) {
            params.put("remark", mEdtRemark.getText().toString().trim());
        }

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case PAGE_USER_CODE:
                // The picked user becomes the manager of the date section in the light layout, or
                // of the trust info section in the full layout.
                UserEntity result = PageUserActivity.Companion.getActivityResult(data);
                if (result != null) {
                    if (isLightTrusteeship()) {
                        mDateViewHolder.setHouseManager(result.getId(), result.getName(), result.getPhone());
                    } else {
                        mTrustInfoViewHolder.setHouseManager(result.getId(), result.getName(), result.getPhone());
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Each selected picture is added with its compressed local path and no URL yet, so
                // the save flow uploads it.
                for (LocalMedia localmedia : selectList) {
                    PictureEntity photo = new PictureEntity();
                    photo.setPath(localmedia.getCompressPath());
                    photo.setPicTag(mPicTagBean.getValue());
                    photo.setPicName(mPicTagBean.getText());
                    mPicAdapter.getData().add(photo);
                }
                mPicAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void doCreateHouseRequest() {
        // New light contracts use addContract, existing light contracts updateContract, and the
        // full layout createHouse with the full payload.
        if (mPresenter != null) {
            if (isLightTrusteeship()) {
                if (TextUtils.isEmpty(mContractId)) {
                    mPresenter.addContract(createParams());
                } else {
                    updateContract();
                }
            } else {
                mPresenter.createHouse(createParams());
            }
        }
    }

    private void updateContract() {
        // Sends only the contract id and pictures, since an existing light contract can change
        // only its pictures.
        Map<String, Object> params = new HashMap<>(16);
        if (!TextUtils.isEmpty(mTrustInfoEntity.getContractId())) {
            params.put("id", mTrustInfoEntity.getContractId());
        }

        if (mPicAdapter != null && !ListUtils.isEmpty(mPicAdapter.getData())) {
            params.put("picLists", mPicAdapter.getData());
        }

        mPresenter.updateContract(params);
    }

    @Override
    public void onBackPressed() {
        // Confirmation appears only when the form is editable and its payload differs from the
        // snapshot; otherwise back works normally.
        hideSoftKeyboard();
        if (isEditable()) {
            if (isDataChange()) {
                new CustomDialog.Builder(this)
                        .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                        .setNegativeButton("取消")
                        .setPositiveButton("确定", (dialog, which) -> finish())
                        .create().show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean isDataChange() {
        // Rebuilds the payload, which also copies row text into holders, and compares its JSON
        // with mOriginData.
        return !GsonUtils.toJson(createParams()).equals(mOriginData);
    }

    /**
     * 根据证件类型选出对应的中文
     */
    private String matchCardTypeText(String cardType) {
        // Returns the dictionary text for the code, or an empty string when the dictionary is
        // missing or has no match.
        if (mCardTypeDictEntity != null && !ListUtils.isEmpty(mCardTypeDictEntity.getOptions())) {
            for (BasicDataEntity.OptionsBean optionsBean : mCardTypeDictEntity.getOptions()) {
                if (cardType.equals(optionsBean.getValue())) {
                    return optionsBean.getText();
                }
            }
        }
        return "";
    }

    /**
     * 根据制度和日期匹配出对应的中文
     */
    private String matchPayTimeText(String payTimeRule, String payTimeDay) {
        // Returns the formatted label of the last matching rent way, e.g. type "2" with rent day
        // 10 gives name + "10号"; with no match the passed day comes back unchanged.
        if (!ListUtils.isEmpty(rentWayList)) {
            for (EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean rentWayInitsBean : rentWayList) {
                if (String.valueOf(rentWayInitsBean.getRentWay()).equals(payTimeRule)) {
                    if (rentWayInitsBean.getRentWay() == 1) {
                        payTimeDay = rentWayInitsBean.getRentWayName() + rentWayInitsBean.getRentDay() + "天";
                    } else {
                        payTimeDay = rentWayInitsBean.getRentWayName() + rentWayInitsBean.getRentDay() + "号";
                    }
                }
            }
        }
        return payTimeDay;
    }

    /**
     * One inflated landlord block that owns its LandlordEntity; row 0 is special: no number or
     * delete action, it drives the lookup, and its name feeds the receipt name.
     */
    protected class LandlordViewHolder {
        @BindView(2670)
        CommonTitleLinearLayout mCommonTitle;//房东信息

        @BindView(2502)
        ClickItemView mCivName;
        @BindView(2503)
        ClickItemView mCivPhone;
        @BindView(R2.id.civ_li_certificate_type)
        ClickItemView mCivCertificateType;//证件类型
        @BindView(2500)
        ClickItemView mCivCertificateNumber;//证件号码

        private View mItemView;

        private LandlordEntity mLandlordEntity;
        private int mIndex;
        private int mType;

        private LandlordViewHolder(int index, LandlordEntity landlord) {
            mIndex = index;
            mLandlordEntity = landlord;
            // Each landlord gets its own inflated view, so ButterKnife binds to that view rather
            // than contentView.
            mItemView = View.inflate(mContext, R.layout.include_trusteeship_landlord_info, null);
            ButterKnife.bind(this, mItemView);
            initView();
        }

        private void initView() {
            // Rows after the first are numbered from 1, e.g. index 1 shows 房东信息(2), and show a
            // delete action only when isPartEdit.
            if (mIndex > 0) {
                mCommonTitle.setMainTitle("房东信息(" + (mIndex + 1) + ")");
                if (isPartEdit()) {
                    mCommonTitle.setRightText("删除");
                    mCommonTitle.setRightOnClick(v -> removeLandlordItemView(LandlordViewHolder.this));
                } else {
                    mCommonTitle.setRightText("");
                    mCommonTitle.setRightOnClick(null);
                }
            } else {
                mCommonTitle.setMainTitle("房东信息");
                mCommonTitle.setRightText("");
                mCommonTitle.setRightOnClick(null);

                // The first row drives the same lookup as the light layout, but with a 1000 ms
                // pause after the name.
                mCivPhone.setTextChangeListener(s -> {
                    phone = s.toString();
                    if (mHandler.hasMessages(3)) {
                        mHandler.removeMessages(3);
                    }

                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                        mHandler.sendEmptyMessageDelayed(3, 100);
                    }
                });
                mCivName.setTextChangeListener(s -> {
                    name = s.toString();
                    if (mHandler.hasMessages(3)) {
                        mHandler.removeMessages(3);
                    }

                    if (!TextUtils.isEmpty(name) && name.length() >= 2 && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                        mHandler.sendEmptyMessageDelayed(3, 1000);
                    }
                });
            }

            String cardName = matchCardTypeText(mLandlordEntity.getOwnerCardType());
            // A landlord without a mobile is treated as new and stays editable whatever the
            // contract state; an existing one is editable only when isEditable, otherwise shown as
            // hints.
            if (TextUtils.isEmpty(mLandlordEntity.getOwnerMobile())) {
                mCivPhone.setEnabled(true);
                mCivName.setEnabled(true);
                mCivCertificateType.setEnabled(true);
                mCivCertificateNumber.setEnabled(true);
                mCivCertificateType.enableRightIcon(true);
            } else {
                if (isEditable()) {
                    mCivPhone.setRightText(mLandlordEntity.getOwnerMobile());
                    mCivName.setRightText(mLandlordEntity.getOwnerName());
                    mCivCertificateType.setRightText(cardName);
                    mCivCertificateNumber.setRightText(mLandlordEntity.getOwnerCardNo());

                    mCivPhone.setEnabled(true);
                    mCivName.setEnabled(true);
                    mCivCertificateType.setEnabled(true);
                    mCivCertificateNumber.setEnabled(true);
                    mCivCertificateType.enableRightIcon(true);
                } else {
                    mCivPhone.setRightHintText(mLandlordEntity.getOwnerMobile());
                    mCivName.setRightHintText(mLandlordEntity.getOwnerName());
                    mCivCertificateType.setRightHintText(cardName);
                    mCivCertificateNumber.setRightHintText(mLandlordEntity.getOwnerCardNo());
                    mCivCertificateType.enableRightIcon(false);

                    mCivPhone.setEnabled(false);
                    mCivName.setEnabled(false);
                    mCivCertificateType.setEnabled(false);
                    mCivCertificateNumber.setEnabled(false);
                }
            }

            // Only the first landlord's name is copied into the receipt name.
            if (mIndex == 0) {
                //同步房东姓名到收款人姓名
                mCivName.getEditText().addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (mReceiptViewHolder != null) {
                            mReceiptViewHolder.setReceiptUserName(s.toString().trim());
                        }
                    }
                });
            }
        }

        private void notifyIndexSetChanged(int index) {
            // Stores the new index and reruns initView so the title and delete action match the
            // new position.
            mIndex = index;
            initView();
        }

        @OnClick(R2.id.civ_li_certificate_type)
        public void onViewClick(View view) {
            if (view.getId() == R.id.civ_li_certificate_type) {
                showCertificateTypePicker();
            }
        }

        private void notifyDateSetChanged() {
            // Takes typed text when a row is enabled or the entity has no value; otherwise keeps
            // the entity value shown as a hint. Card type only changes through the picker or
            // setInfo.
            String phone = mCivPhone.isEnabled() || TextUtils.isEmpty(mLandlordEntity.getOwnerMobile())
                    ? mCivPhone.getRightText() : mLandlordEntity.getOwnerMobile();
            String name = mCivName.isEnabled() || TextUtils.isEmpty(mLandlordEntity.getOwnerName())
                    ? mCivName.getRightText() : mLandlordEntity.getOwnerName();
            String cardNo = mCivCertificateNumber.isEnabled() || TextUtils.isEmpty(mLandlordEntity.getOwnerCardNo())
                    ? mCivCertificateNumber.getRightText() : mLandlordEntity.getOwnerCardNo();
            String cardType = mLandlordEntity.getOwnerCardType();
            mLandlordEntity.setOwnerMobile(phone);
            mLandlordEntity.setOwnerName(name);
            mLandlordEntity.setOwnerCardType(cardType);
            mLandlordEntity.setOwnerCardNo(cardNo);
        }

        private void setInfo(String cardType, String cardNo) {
            // Called with lookup data; fills both the rows and the entity so notifyDateSetChanged
            // keeps them.
            mCivCertificateType.setRightText(matchCardTypeText(cardType));
            mCivCertificateNumber.setRightText(cardNo);
            mLandlordEntity.setOwnerCardType(cardType);
            mLandlordEntity.setOwnerCardNo(cardNo);
        }

        private void checkInput() throws IllegalArgumentException {
            // Syncs first, then throws on the first empty field in this order: mobile, name, card
            // type, card number.
            notifyDateSetChanged();
            if (TextUtils.isEmpty(mLandlordEntity.getOwnerMobile())) {
                throw new IllegalArgumentException("请输入房东手机号");
            }
            if (TextUtils.isEmpty(mLandlordEntity.getOwnerName())) {
                throw new IllegalArgumentException("请输入房东姓名");
            }
            if (TextUtils.isEmpty(mLandlordEntity.getOwnerCardType())) {
                throw new IllegalArgumentException("请选择证件类型");
            }
            if (TextUtils.isEmpty(mLandlordEntity.getOwnerCardNo())) {
                throw new IllegalArgumentException("请输入证件号码");
            }
        }

        /**
         * 证件类型
         */
        private void showCertificateTypePicker() {
            // The picked option's text is shown and its value stored as the card type code.
            if (mCardTypeDictEntity == null) {
                return;
            }
            hideSoftKeyboard();

            List<BasicDataEntity.OptionsBean> options = mCardTypeDictEntity.getOptions();
            OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                BasicDataEntity.OptionsBean optionsBean = options.get(options1);
                mCivCertificateType.setRightText(optionsBean.getText());
                mLandlordEntity.setOwnerCardType(optionsBean.getValue());
            }).setTitleText("证件类型").setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                    .setContentTextSize(18).build();
            pickerView.setPicker(options);
            pickerView.show();
        }
    }

    /**
     * Receipt bank section bound to contentView; it keeps the four bank values as fields that
     * notifyDateSetChanged refreshes from the rows.
     */
    protected class ReceiptViewHolder {
        @BindView(2585)
        ClickItemView mCivReceiptUserName;//收款人名称
        @BindView(2583)
        ClickItemView mCivBankNo;//银行卡号
        @BindView(2582)
        ClickItemView mCivBankName;//开户行
        @BindView(2584)
        ClickItemView mCivBranchBankName;//支行名称

        private String mBankNo;
        private String mBankChannel;
        private String mBankChannelName;
        private String mBankReceiveName;

        private ReceiptViewHolder(String bankNo, String bankChannel, String bankChannelName, String bankReceiveName) {
            mBankNo = bankNo;
            mBankChannel = bankChannel;
            mBankChannelName = bankChannelName;
            mBankReceiveName = bankReceiveName;

            // Binds to the shared content view, so there is only one receipt section.
            ButterKnife.bind(this, contentView);
            initView();
        }

        private void initView() {
            setBankNo(mBankNo);
            setBankName(mBankChannel);
            setBranchBankName(mBankChannelName);
            setReceiptUserName(mBankReceiveName);

            // Receipt rows follow isPartEdit, so bank data stays editable on an existing house
            // when permissions allow.
            mCivBankNo.setEnabled(isPartEdit());
            mCivBankName.setEnabled(isPartEdit());
            mCivBranchBankName.setEnabled(isPartEdit());
            mCivReceiptUserName.setEnabled(isPartEdit());

            //输入框失去焦点匹配出对应的银行名称
            mCivBankNo.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
                // When the card number field loses focus with a number in it, the presenter
                // matches a bank name, which matchBankNameSuccess writes in.
                mBankNo = mCivBankNo.getEditText().getText().toString().trim();
                if (!hasFocus && !TextUtils.isEmpty(mBankNo)) {
                    if (mPresenter != null) {
                        mPresenter.matchBankName(mBankNo);
                    }
                }
            });
        }

        /**
         * Each setter stores the value and shows it as text when partly editable, as hint
         * otherwise.
         */
        private void setBankNo(String bankNo) {
            mBankNo = bankNo;
            if (!isPartEdit()) {
                mCivBankNo.setRightHintText(mBankNo);
            } else {
                mCivBankNo.setRightText(mBankNo);
            }
        }

        private void setBankName(String bankName) {
            mBankChannel = bankName;
            if (!isPartEdit()) {
                mCivBankName.setRightHintText(mBankChannel);
            } else {
                mCivBankName.setRightText(mBankChannel);
            }
        }

        private void setBranchBankName(String branchBankName) {
            mBankChannelName = branchBankName;
            if (!isPartEdit()) {
                mCivBranchBankName.setRightHintText(mBankChannelName);
            } else {
                mCivBranchBankName.setRightText(mBankChannelName);
            }
        }

        private void setReceiptUserName(String receiptUserName) {
            mBankReceiveName = receiptUserName;
            if (!isPartEdit()) {
                mCivReceiptUserName.setRightHintText(mBankReceiveName);
            } else {
                mCivReceiptUserName.setRightText(mBankReceiveName);
            }
        }

        private void notifyDateSetChanged() {
            // Reads the edit text of each row, trimmed.
            mBankNo = mCivBankNo.getEditText().getText().toString().trim();
            mBankChannel = mCivBankName.getEditText().getText().toString().trim();
            mBankChannelName = mCivBranchBankName.getEditText().getText().toString().trim();
            mBankReceiveName = mCivReceiptUserName.getEditText().getText().toString().trim();
        }

        private void checkInput() throws IllegalArgumentException {
            // Syncs, then throws on the first empty bank field.
            notifyDateSetChanged();
            if (TextUtils.isEmpty(mBankNo)) {
                throw new IllegalArgumentException("请输入银行卡号");
            }
            if (TextUtils.isEmpty(mBankChannel)) {
                throw new IllegalArgumentException("请输入银行名称");
            }
            if (TextUtils.isEmpty(mBankChannelName)) {
                throw new IllegalArgumentException("请输入支行名称");
            }
            if (TextUtils.isEmpty(mBankReceiveName)) {
                throw new IllegalArgumentException("请输入收款人姓名");
            }
        }
    }

    /**
     * Rent increase and rent-free section: increaseType and freeRentType hold the chosen
     * dictionary codes, and mFreeVHs holds the rent-free rows that are sent as
     * rentFreePeriodRuleList.
     */
    protected class OtherInfoViewHolder {
        @BindView(R2.id.civ_rent_increase)
        ClickItemView civRentIncrease;

        @BindView(R2.id.civ_rent_free)
        ClickItemView civRentFree;

        @BindView(3314)
        RelativeLayout increaseRl;
        @BindView(2755)
        EditText increaseEt;
        @BindView(3782)
        TextView increaseTv;
        @BindView(3186)
        TextView percentTv;
        @BindView(R2.id.tv_add_free)
        TextView tvAddFree;
        @BindView(3071)
        ViewGroup rentFreeContainer;

        private OtherFeeEntity increaseEntity;
        private List<FreePerioRuleEntity> mFreeList;
        String increaseType = "";
        String freeRentType = "";
        List<RentFreeViewHolder> mFreeVHs = new ArrayList<>();

        private OtherInfoViewHolder(OtherFeeEntity increase, List<FreePerioRuleEntity> freeRentEntity) {
            increaseEntity = increase;
            mFreeList = freeRentEntity;
            // The rent-free type is taken from the first stored rule.
            increaseType = increase.getType();
            if (!ListUtils.isEmpty(mFreeList)) {
                freeRentType = mFreeList.get(0).getType();
            }
            ButterKnife.bind(this, contentView);
            initView();

            // The add-period button exists only for rent-free type "3", and only while editable.
            if (!TextUtils.isEmpty(freeRentType) && freeRentType.equals("3") && isEditable()) {
                tvAddFree.setVisibility(View.VISIBLE);
            } else {
                tvAddFree.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(mFreeList)) {
                for (FreePerioRuleEntity freePerioRuleEntity : mFreeList) {
                    // Rules with type "0" get no row.
                    if (!freePerioRuleEntity.getType().equals("0")) {
                        addRentFreeItemView(freePerioRuleEntity);
                    }
                }
            }

            increaseEt.setInputType(InputType.TYPE_CLASS_PHONE);
            // Increase input accepts two decimal places and at most 10 characters.
            increaseEt.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});
            increaseEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any change to the increase value discards the cached bill.
                    trusteeshipBillEntity.setBillDtoList(null);
                }
            });

            if (isEditable()) {
                increaseEt.setText(increase.getValue());
                civRentIncrease.setRightText(matchRentText(increaseType, rentIncreaseDictList));
                civRentFree.setRightText(matchRentText(freeRentType, rentFreeDictList));
                civRentIncrease.setEnabled(true);
                civRentFree.setEnabled(true);
                increaseEt.setEnabled(true);
                civRentFree.enableRightIcon(true);
                civRentIncrease.enableRightIcon(true);
                percentTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            } else {
                increaseEt.setHint(increase.getValue());
                civRentIncrease.setRightHintText(matchRentText(increaseType, rentIncreaseDictList));
                civRentFree.setRightHintText(matchRentText(freeRentType, rentFreeDictList));
                civRentIncrease.setEnabled(false);
                civRentFree.setEnabled(false);
                increaseEt.setEnabled(false);
                civRentFree.enableRightIcon(false);
                civRentIncrease.enableRightIcon(false);
                percentTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_AEB5CD));
            }
        }

        private void initView() {
            // Type "0" or none hides the value row; "1" asks for an amount, "2" for a percentage
            // and shows the percent sign.
            if (TextUtils.isEmpty(increaseType)) {
                increaseRl.setVisibility(View.GONE);
            } else {
                switch (increaseType) {
                    case "0":
                        increaseRl.setVisibility(View.GONE);
                        break;
                    case "1":
                        increaseRl.setVisibility(View.VISIBLE);
                        percentTv.setVisibility(View.GONE);
                        increaseTv.setText("金额");
                        increaseEt.setHint("请输入递增金额");
                        break;
                    case "2":
                        increaseRl.setVisibility(View.VISIBLE);
                        percentTv.setVisibility(View.VISIBLE);
                        increaseTv.setText("比例");
                        increaseEt.setHint("请输入递增比例");
                        break;
                    default:
                        break;
                }
            }
        }

        @OnClick({R2.id.civ_rent_increase, R2.id.civ_rent_free, R2.id.tv_add_free})
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.civ_rent_increase) {
                showRentIncreasePicker();
            } else if (id == R.id.civ_rent_free) {
                showRentFreePicker();
            } else if (id == R.id.tv_add_free) {
                showTypePicker();
            }
        }

        private void showTypePicker() {
            // Needs both dates and a pay mode, offers periods 1 to totalPeriods, e.g. totalPeriods
            // 4 gives 第1期 to 第4期, and refuses a period already added.
            hideSoftKeyboard();

            if (mDateViewHolder != null) {
                if (TextUtils.isEmpty(mDateViewHolder.mTsStartDate)) {
                    showMessage("请选择托管开始时间");
                    return;
                } else if (TextUtils.isEmpty(mDateViewHolder.mTsEndDate)) {
                    showMessage("请选择托管结束时间");
                    return;
                }
            }

            if (TextUtils.isEmpty(mTrustInfoViewHolder.payMode)) {
                showMessage("请选择缴费方式");
                return;
            }

            List<BasicDataEntity.OptionsBean> options = new ArrayList<>();

            for (int i = 1; i < totalPeriods + 1; i++) {
                BasicDataEntity.OptionsBean bean = new BasicDataEntity.OptionsBean();
                bean.setText("第" + i + "期");
                bean.setValue(String.valueOf(i));
                options.add(bean);
            }

            if (ListUtils.isEmpty(options)) {
                showMessage("暂无数据");
                return;
            }

            OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                BasicDataEntity.OptionsBean optionsBean = options.get(options1);
                for (RentFreeViewHolder rentFreeViewHolder : mFreeVHs) {
                    if (rentFreeViewHolder.mRentFreeEntity.getPeriod().equals(optionsBean.getValue())) {
                        showMessage("已添加" + optionsBean.getText());
                        return;
                    }
                }

                FreePerioRuleEntity freePerioRuleEntity = new FreePerioRuleEntity();
                freePerioRuleEntity.setPeriod(optionsBean.getValue());
                freePerioRuleEntity.setType(freeRentType);

                addRentFreeItemView(freePerioRuleEntity);
            }).setTitleText("请选择期数").setContentTextSize(18).build();
            optionsPickerView.setPicker(options);
            optionsPickerView.show();
        }

        private void showRentIncreasePicker() {
            // Choosing an increase type resets the value field, stores the type and discards the
            // cached bill.
            if (ListUtils.isEmpty(rentIncreaseDictList)) {
                showMessage("暂无数据可选");
                return;
            }
            hideSoftKeyboard();
            OptionsPickerView optionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(TrusteeshipInfoActivity.this, (options1, options2, options3, v) -> {
                BasicDataEntity.OptionsBean optionsBean = rentIncreaseDictList.get(options1);
                increaseType = optionsBean.getValue();
                civRentIncrease.setRightText(optionsBean.getText());

                initView();
                increaseEt.setText("");
                increaseEntity.setType(increaseType);

                trusteeshipBillEntity.setBillDtoList(null);
            }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("租金递增规则")
                    .setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(18));
            optionsPickerView.setPicker(rentIncreaseDictList);
            optionsPickerView.show();
        }

        private void showRentFreePicker() {
            // Choosing a rent-free type replaces all rows: "1" and "2" get one row, "3" rows are
            // added per period with the button, and other types get none.
            if (ListUtils.isEmpty(rentFreeDictList)) {
                showMessage("暂无数据可选");
                return;
            }

            hideSoftKeyboard();
            OptionsPickerView optionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(TrusteeshipInfoActivity.this, (options1, options2, options3, v) -> {
                        BasicDataEntity.OptionsBean optionsBean = rentFreeDictList.get(options1);
                        freeRentType = optionsBean.getValue();
                        civRentFree.setRightText(optionsBean.getText());

                        removeAll();
                        tvAddFree.setVisibility(freeRentType.equals("3") && isEditable() ? View.VISIBLE : View.GONE);
                        if (freeRentType.equals("1") || freeRentType.equals("2")) {
                            FreePerioRuleEntity freePerioRuleEntity = new FreePerioRuleEntity();
                            freePerioRuleEntity.setType(freeRentType);
                            addRentFreeItemView(freePerioRuleEntity);
                        }

                        trusteeshipBillEntity.setBillDtoList(null);
                    }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("免租期规则")
                    .setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(18));
            optionsPickerView.setPicker(rentFreeDictList);
            optionsPickerView.show();
        }

        private void removeRentFreeItemView(RentFreeViewHolder viewHolder) {
            // Removes one row from both the holder list and the container so the payload matches
            // the screen.
            mFreeVHs.remove(viewHolder);
            rentFreeContainer.removeView(viewHolder.mItemView);
        }

        private void removeAll() {
            mFreeVHs.clear();
            rentFreeContainer.removeAllViews();
        }

        private void addRentFreeItemView(FreePerioRuleEntity freePerioRuleEntity) {
            RentFreeViewHolder viewHolder = new RentFreeViewHolder(freePerioRuleEntity);
            mFreeVHs.add(viewHolder);
            rentFreeContainer.addView(viewHolder.mItemView);
        }

        private void notifyDateSetChanged() {
            // Read-only rows carry the value as hint, so it is read from the hint instead.
            String value = isEditable() ? increaseEt.getText().toString().trim() : increaseEt.getHint().toString().trim();
            increaseEntity.setValue(value);
        }

        private void checkInput() throws IllegalArgumentException {
            // Requires an increase type, a value for types "1" and "2", a rent-free type, and for
            // any type other than "0" at least one complete row.
            notifyDateSetChanged();
            if (TextUtils.isEmpty(increaseEntity.getType())) {
                throw new IllegalArgumentException("请选择租金递增");
            }
            if (TextUtils.isEmpty(increaseEntity.getValue())) {
                if (increaseEntity.getType().equals("1")) {
                    throw new IllegalArgumentException("请输入递增金额");
                } else if (increaseEntity.getType().equals("2")) {
                    throw new IllegalArgumentException("请输入递增比例");
                }
            }

            if (TextUtils.isEmpty(freeRentType)) {
                throw new IllegalArgumentException("请选择免租期");
            } else if (!freeRentType.equals("0")) {
                if (ListUtils.isEmpty(mFreeVHs)) {
                    throw new IllegalArgumentException("请添加免租期");
                }
                for (RentFreeViewHolder rentFreeViewHolder : mFreeVHs) {
                    rentFreeViewHolder.checkInput();
                }
            }
        }
    }

    /**
     * One rent-free row; type "3" rows are labelled by period and can be deleted, and the right
     * text shows amount/days, e.g. 200/5天.
     */
    protected class RentFreeViewHolder {
        private FreePerioRuleEntity mRentFreeEntity;
        private RentFreePopViewHolder rentFreePopViewHolder;
        private ClickItemView mItemView;

        private RentFreeViewHolder(FreePerioRuleEntity rentFreeEntity) {
            mRentFreeEntity = rentFreeEntity;
            // Each row owns a popup holder for entering its days and amount.
            rentFreePopViewHolder = new RentFreePopViewHolder(rentFreeEntity.getValue(), rentFreeEntity.getAmount(), this);
            mItemView = (ClickItemView) View.inflate(mContext, R.layout.item_add_rent_free, null);
            if (mRentFreeEntity.getType().equals("3")) {
                mItemView.setLeftText("第" + rentFreeEntity.getPeriod() + "期");
            } else {
                mItemView.setLeftText("减免金额");
            }
            if (!TextUtils.isEmpty(rentFreeEntity.getAmount()) && !TextUtils.isEmpty(rentFreeEntity.getValue())) {
                if (isEditable()) {
                    mItemView.setRightText(rentFreeEntity.getAmount() + "/" + rentFreeEntity.getValue() + "天");
                } else {
                    mItemView.setRightHintText(rentFreeEntity.getAmount() + "/" + rentFreeEntity.getValue() + "天");
                }
            } else if (isEditable()) {
                mItemView.setRightText("");
            } else {
                mItemView.setRightHintText("");
            }
            mItemView.setEnabled(isEditable());
            if (isEditable() && mRentFreeEntity.getType().equals("3")) {
                mItemView.enableLeftIcon(true, R.mipmap.ic_item_delete);
            } else {
                mItemView.enableLeftIcon(false, 0);
            }
            mItemView.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
                @Override
                public void onLeftIconClick(View view) {
                    // Tapping the row opens the popup with the days field active.
                    mOtherInfoViewHolder.removeRentFreeItemView(RentFreeViewHolder.this);
                }

                @Override
                public void onItemClick(View view) {
                    rentFreePopViewHolder.showPicker(0);
                }
            });
        }

        private void setData(String day, String amount) {
            // Stores the popup values; the label is shown only when both are set.
            mRentFreeEntity.setValue(day);
            mRentFreeEntity.setAmount(amount);
            if (!TextUtils.isEmpty(day) && !TextUtils.isEmpty(amount)) {
                mItemView.setRightText(amount + "/" + day + "天");
            } else {
                mItemView.setRightText("");
            }
        }

        private void checkInput() throws IllegalArgumentException {
            // Both amount and days must be set before saving.
            if (TextUtils.isEmpty(mRentFreeEntity.getAmount())) {
                throw new IllegalArgumentException("请输入免租金额");
            }
            if (TextUtils.isEmpty(mRentFreeEntity.getValue())) {
                throw new IllegalArgumentException("请输入免租天数");
            }
        }
    }

    /**
     * Two-field popup for a rent-free row in its own picker; confirming walks to the next empty
     * field and, once none is left, writes the values back to the row.
     */
    protected class RentFreePopViewHolder {
        @BindView(R2.id.cil_rentFree_day)
        CommonInputLinearLayout rentFreeDay;//免租天数
        @BindView(R2.id.cil_rentFree_amt)
        CommonInputLinearLayout rentFreeAmt;//免租金额
        private ViewGroup mItemView;

        private String day;
        private String amt;
        private int position;
        RentFreeViewHolder rentFreeViewHolder;
        private NewOptionsPickerView pickerView;

        private RentFreePopViewHolder(String day, String amt, RentFreeViewHolder rentFreeViewHolder) {
            this.day = day;
            this.amt = amt;
            this.rentFreeViewHolder = rentFreeViewHolder;
            mItemView = (ViewGroup) View.inflate(mContext, R.layout.pop_rent_free, null);
            ButterKnife.bind(this, mItemView);
            initPicker();
            initView();
        }

        private void initPicker() {
            // Committing also discards the cached bill, because the rent-free values change its
            // amounts.
            pickerView = new NewOptionsPickerView.Builder(mContext, (options1, options2, options3, v1, v2) -> {
                if (!onNext()) {
                    rentFreeViewHolder.setData(day, amt);
                    pickerView.dismiss();
                    trusteeshipBillEntity.setBillDtoList(null);
                }
            }).setExternalView(mItemView).addConfirmBtnClickListener(v -> pickerView.returnData())
                    .setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setContentTextSize(18).build();
        }

        private void initView() {
            setDay(day);
            setAmt(amt);
        }

        private void setDay(String day) {
            this.day = day;
            rentFreeDay.setEditText(day);
            // Focusing a field hides the wheel so the keyboard can be used.
            rentFreeDay.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                pickerView.setOptionsPickerHide(true);
            });
        }

        private void setAmt(String amt) {
            this.amt = amt;
            rentFreeAmt.setEditText(amt);
            rentFreeAmt.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                pickerView.setOptionsPickerHide(true);
            });
        }

        /**
         * 跳转下一个输入框
         */
        private boolean onNext() {
            // Reads both fields; with the amount field (index 1) current it returns false at once.
            // Otherwise it jumps to the first empty field from the current one, e.g. position 0,
            // days "5", amount "" shows field 1 and returns true.
            day = rentFreeDay.getEdit().getText().toString().trim();
            amt = rentFreeAmt.getEdit().getText().toString().trim();
            List<Object> items = new ArrayList<>();
            items.add(day);
            items.add(amt);

            if (position >= items.size() - 1) {
                return false;
            }

            for (int i = position; i < items.size(); i++) {
                Object obj = items.get(i);
                if ((obj instanceof String && TextUtils.isEmpty(obj.toString()))) {
                    showPicker(i);
                    return true;
                }
            }

            return false;
        }


        /**
         * 展示下一个输入框
         */
        private void showPicker(int pos) {
            // Remembers the active field for onNext, hides the wheel and opens the keyboard on
            // that field.
            position = pos;

            hideSoftKeyboard();
            switch (pos) {
                case 0:
                    pickerView.setOptionsPickerHide(true);
                    rentFreeDay.setFocus(true);
                    showSoftKeyboard(rentFreeDay.getEdit());
                    break;
                case 1:
                    pickerView.setOptionsPickerHide(true);
                    rentFreeAmt.setFocus(true);
                    showSoftKeyboard(rentFreeAmt.getEdit());
                    break;
                default:
                    break;
            }
        }

        @OnClick({R2.id.cil_rentFree_day, R2.id.cil_rentFree_amt})
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.cil_rentFree_day) {
                showPicker(0);
            } else if (id == R.id.cil_rentFree_amt) {
                showPicker(1);
            }
        }
    }

    /**
     * Popup for pay mode, price and deposit hosted by mOptionsTrusteePickerView; position 0 is pay
     * mode (wheel), 1 price and 2 deposit (keyboard).
     */
    protected class TrusteeshipPopViewHolder {
        @BindView(R2.id.cil_gain_house_price)
        CommonInputLinearLayout mLlPrice;
        @BindView(R2.id.cil_gain_house_cash_pledge)
        CommonInputLinearLayout mLlDeposit;
        @BindView(R2.id.cil_ghi_pay_the_fees_way)
        CommonInputLinearLayout mLlWay;

        private ViewGroup mItemView;
        private OtherFeeEntity payTimeRule;
        private String payMode;
        private String housePrice;
        private String deposit;
        private int position;

        private TrusteeshipPopViewHolder(OtherFeeEntity payTimeRule, String payMode, String housePrice, String deposit) {
            this.payTimeRule = payTimeRule;
            this.payMode = payMode;
            this.housePrice = housePrice;
            this.deposit = deposit;
            mItemView = (ViewGroup) View.inflate(mContext, R.layout.pop_trusteeship_info, null);
            ButterKnife.bind(this, mItemView);
            initView();
        }

        private void initView() {
            setPayTimeRule(payTimeRule);
            setPayMode(payMode);
            setHousePrice(housePrice);
            setDeposit(deposit);
        }

        private void setPayTimeRule(OtherFeeEntity payTimeRule) {
            this.payTimeRule = payTimeRule;
        }

        private void setPayMode(String payMode) {
            this.payMode = payMode;

            // An empty or "0" pay mode shows a blank field, otherwise "付" plus the number, e.g.
            // "3" shows 付3.
            if (!TextUtils.isEmpty(payMode) && !payMode.equals("0")) {
                mLlWay.getEdit().setText("付" + payMode);
            } else {
                mLlWay.getEdit().setText("");
            }
        }

        private void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
            mLlPrice.setEditText(housePrice);
            // Focusing price or deposit hides the wheel.
            mLlPrice.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                mOptionsTrusteePickerView.setOptionsPickerHide(true);
            });
        }

        private void setDeposit(String deposit) {
            this.deposit = deposit;
            mLlDeposit.setEditText(deposit);
            mLlDeposit.getEdit().setOnFocusChangeListener((v, hasFocus) -> {
                mOptionsTrusteePickerView.setOptionsPickerHide(true);
            });
        }

        /**
         * 跳转下一个输入框
         */
        private boolean onNext() {
            // Reads price and deposit from the rows and returns false once the deposit field is
            // current. Otherwise it jumps to the first empty field from the current one, e.g.
            // position 0 with pay mode "3", price "", deposit "" jumps to price.
            housePrice = mLlPrice.getEdit().getText().toString().trim();
            deposit = mLlDeposit.getEdit().getText().toString().trim();
            List<Object> items = new ArrayList<>();
            items.add(payMode);
            items.add(housePrice);
            items.add(deposit);

            if (position >= items.size() - 1) {
                return false;
            }

            for (int i = position; i < items.size(); i++) {
                Object obj = items.get(i);
                if ((obj instanceof String && TextUtils.isEmpty(obj.toString()))) {
                    showPicker(i);
                    return true;
                } else if (obj instanceof Double && StringUtils.parseDouble(obj.toString()) <= 0) {
                    showPicker(i);
                    return true;
                }
            }

            return false;
        }


        /**
         * 展示下一个输入框
         */
        private void showPicker(int pos) {
            // Field 0 loads the current pay-mode options and shows the wheel; fields 1 and 2 hide
            // it and open the keyboard.
            position = pos;

            hideSoftKeyboard();
            switch (pos) {
                case 0:
                    mLlWay.setFocus(true);
                    mOptionsTrusteePickerView.setPicker(option1);
                    mOptionsTrusteePickerView.setOptionsPickerHide(false);
                    break;
                case 1:
                    mOptionsTrusteePickerView.setOptionsPickerHide(true);
                    mLlPrice.setFocus(true);
                    showSoftKeyboard(mLlPrice.getEdit());
                    break;
                case 2:
                    mOptionsTrusteePickerView.setOptionsPickerHide(true);
                    mLlDeposit.setFocus(true);
                    showSoftKeyboard(mLlDeposit.getEdit());
                    break;
                default:
                    break;
            }
        }

        @OnClick({R2.id.cil_ghi_pay_the_fees_way, R2.id.cil_gain_house_price, R2.id.cil_gain_house_cash_pledge})
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.cil_ghi_pay_the_fees_way) {
                showPicker(0);
            } else if (id == R.id.cil_gain_house_price) {
                showPicker(1);
            } else if (id == R.id.cil_gain_house_cash_pledge) {
                showPicker(2);
            }
        }
    }

    /**
     * On-page display of manager, pay time, pay mode, price, deposit and extra fees; taps on pay
     * mode, price or deposit open the popup holder instead of typing in place.
     */
    protected class TrusteeshipInfoViewHolder {
        @BindView(2998)
        ViewGroup mLlOtherFeesContainer;
        @BindView(R2.id.civ_ghi_gain_house_personnel)
        ClickItemView mCivPageUser;
        @BindView(R2.id.cil_ghi_pay_the_fees_time)
        CommonInputLinearLayout mLlTsTime;
        @BindView(2526)
        ClickItemView civPayTime;

        @BindView(R2.id.cil_gain_house_price)
        CommonInputLinearLayout mLlTsPrice;
        @BindView(R2.id.cil_gain_house_cash_pledge)
        CommonInputLinearLayout mLlTsDeposit;
        @BindView(R2.id.cil_ghi_pay_the_fees_way)
        CommonInputLinearLayout mLlTsWay;

        private OtherFeeEntity payTimeRule;
        private String payMode = "";
        private String housePrice = "";
        private String deposit = "";
        private String houseManagerId;
        private String houseManagerName;
        private String houseManagerTel;

        private final List<FeesViewHolder> mFeesVHs = new ArrayList<>();
        private List<OtherFeeEntity> otherFeeEntities;

        private TrusteeshipInfoViewHolder(String houseManagerId, String houseManagerName, String houseManagerTel, OtherFeeEntity payTimeRule, String payMode, String housePrice, String deposit, List<OtherFeeEntity> otherFeeEntities) {
            this.houseManagerId = houseManagerId;
            this.houseManagerName = houseManagerName;
            this.houseManagerTel = houseManagerTel;
            this.payTimeRule = payTimeRule;
            this.payMode = payMode;
            this.housePrice = housePrice;
            this.deposit = deposit;
            this.otherFeeEntities = otherFeeEntities;
            ButterKnife.bind(this, contentView);
            initView();
        }

        private void initView() {
            // When editable with no pay-time name, the rent way flagged as default is chosen; if
            // several are flagged, the last one wins.
            if (isEditable()) {
                mCivPageUser.setRightText(houseManagerName);
                if (!TextUtils.isEmpty(payTimeRule.getName())) {
                    civPayTime.setRightText(payTimeRule.getName());
                } else {
                    for (EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean bean : rentWayList) {
                        if (bean.isIsDefault()) {
                            payTimeRule.setType(String.valueOf(bean.getRentWay()));
                            payTimeRule.setValue(String.valueOf(bean.getRentDay()));

                            if (bean.getRentWay() == 1) {
                                civPayTime.setRightText(bean.getRentWayName() + bean.getRentDay() + "天");
                            } else {
                                civPayTime.setRightText(bean.getRentWayName() + bean.getRentDay() + "号");
                            }
                        }
                    }
                }
            } else {
                mCivPageUser.setRightHintText(houseManagerName);
                civPayTime.setRightHintText(payTimeRule.getName());
            }
            mCivPageUser.enableRightIcon(isEditable());
            civPayTime.enableRightIcon(isEditable());
            mCivPageUser.setEnabled(isEditable());
            civPayTime.setEnabled(isEditable());

            civPayTime.setOnClickItemViewListener(new ClickItemView.OnClickItemViewListener() {
                @Override
                public void onItemClick(View view) {
                    showPayTimePicker();
                }

                @Override
                public void onLeftIconClick(View v) {

                }
            });

            setPayMode(payMode);
            setHousePrice(housePrice);
            setDeposit(deposit);

            // On a rerun, such as after setHouseManager, fee rows are rebuilt from their current
            // typed values so amounts are not lost; the first run uses the entity's fee list.
            if (!mFeesVHs.isEmpty()) {
                otherFeeEntities = new ArrayList<>();
                for (FeesViewHolder feesViewHolder : mFeesVHs) {
                    feesViewHolder.notifyDateSetChanged();
                    otherFeeEntities.add(feesViewHolder.mFeeEntity);
                }
                mFeesVHs.clear();
            }
            mLlOtherFeesContainer.removeAllViews();
            for (OtherFeeEntity otherFeeEntity : otherFeeEntities) {
                addFeesItemView(otherFeeEntity);
            }
        }

        /**
         * Read-only shows the pay mode as hint, and the field is enabled only when editable.
         */
        private void setPayMode(String payMode) {
            this.payMode = payMode;
            if (isEditable()) {
                if (!TextUtils.isEmpty(payMode) && !payMode.equals("0")) {
                    mLlTsWay.setEditText("付" + payMode);
                } else {
                    mLlTsWay.setEditText("");
                }
            } else {
                if (!TextUtils.isEmpty(payMode) && !payMode.equals("0")) {
                    mLlTsWay.setEditHintText("付" + payMode);
                } else {
                    mLlTsWay.setEditHintText("");
                }
            }
            mLlTsWay.setEnabled(isEditable());
        }

        private void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
            if (isEditable()) {
                mLlTsPrice.setEditText(housePrice);
            } else {
                mLlTsPrice.setEditHintText(housePrice);
            }
            mLlTsPrice.setEnabled(isEditable());
        }

        private void setDeposit(String deposit) {
            this.deposit = deposit;
            if (isEditable()) {
                mLlTsDeposit.setEditText(deposit);
            } else {
                mLlTsDeposit.setEditHintText(deposit);
            }
            mLlTsDeposit.setEnabled(isEditable());
        }

        /**
         * Stores the picked manager and reruns initView to show it.
         */
        private void setHouseManager(String houseManagerId, String houseManagerName, String houseManagerTel) {
            this.houseManagerId = houseManagerId;
            this.houseManagerName = houseManagerName;
            this.houseManagerTel = houseManagerTel;
            initView();
        }

        /**
         * 缴费时间
         */
        private void showPayTimePicker() {
            // The row index selects the same entry in rentWayList and rentWayNameList; the type
            // and day are stored and the label rebuilt.
            if (ListUtils.isEmpty(rentWayList)) {
                showMessage("暂无时间可选");
                return;
            }
            OptionsPickerView pickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(TrusteeshipInfoActivity.this, (options1, options2, options3, v) -> {
                payTimeRule.setType(String.valueOf(rentWayList.get(options1).getRentWay()));
                payTimeRule.setValue(String.valueOf(rentWayList.get(options1).getRentDay()));
                if (rentWayList.get(options1).getRentWay() == 1) {
                    civPayTime.setRightText(rentWayList.get(options1).getRentWayName() + rentWayList.get(options1).getRentDay() + "天");
                } else {
                    civPayTime.setRightText(rentWayList.get(options1).getRentWayName() + rentWayList.get(options1).getRentDay() + "号");
                }
            }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("选择续费时间").setLineSpacingMultiplier(2.0f)
                    .setContentTextSize(18));
            pickerView.setPicker(rentWayNameList);
            pickerView.show();
        }

        /**
         * 费用类型
         */
        private void showFeeTypePicker() {
            // Each fee type can be added once, matched by display name; adding one discards the
            // cached bill.
            if (mOtherFeeDictEntity == null || ListUtils.isEmpty(mOtherFeeDictEntity.getHousingFeeDeposit())) {
                showMessage("暂无费用可选");
                return;
            }

            hideSoftKeyboard();

            OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                FeeDepositEntity.HousingFeeDepositBean optionsBean = mOtherFeeDictEntity.getHousingFeeDeposit().get(options1);
                for (FeesViewHolder feesViewHolder : mFeesVHs) {
                    if (feesViewHolder.mFeeEntity.getTypeStr().equals(optionsBean.getDictName())) {
                        showMessage("已添加" + optionsBean.getDictName());
                        return;
                    }
                }
                OtherFeeEntity otherFeeEntity = new OtherFeeEntity();
                otherFeeEntity.setTypeStr(optionsBean.getDictName());
                otherFeeEntity.setType(optionsBean.getDictCode());

                addFeesItemView(otherFeeEntity);

                trusteeshipBillEntity.setBillDtoList(null);
            }).setDividerColor(ContextCompat.getColor(mContext, R.color.font_F6F8FC))
                    .setTitleText("费用类型")
                    .setContentTextSize(18)
                    .setLineSpacingMultiplier(2.0f)
                    .build();
            pickerView.setPicker(mOtherFeeDictEntity.getHousingFeeDeposit());
            pickerView.show();
        }

        private void addFeesItemView(OtherFeeEntity feeEntity) {
            // Fee rows are tracked so notifyDateSetChanged can collect their amounts.
            FeesViewHolder vHold = new FeesViewHolder(feeEntity);
            mFeesVHs.add(vHold);
            mLlOtherFeesContainer.addView(vHold.mItemView);
        }

        private void removeFeesItemView(FeesViewHolder viewHolder) {
            mFeesVHs.remove(viewHolder);
            mLlOtherFeesContainer.removeView(viewHolder.mItemView);
        }

        @OnClick({R2.id.civ_ghi_gain_house_personnel, R2.id.cil_ghi_pay_the_fees_time,
                R2.id.cil_ghi_pay_the_fees_way,
                R2.id.cil_gain_house_price, R2.id.cil_gain_house_cash_pledge})
        public void onViewClick(View view) {
            int id = view.getId();
            // The manager row opens the user picker; pay mode, price and deposit open the popup at
            // the matching field.
            if (id == R.id.civ_ghi_gain_house_personnel) {
                PageUserActivity.Companion.start(TrusteeshipInfoActivity.this, "收房管家", 1, PAGE_USER_CODE);
            } else if (id == R.id.cil_ghi_pay_the_fees_way) {
                mTrustPopViewHolder.showPicker(0);
            } else if (id == R.id.cil_gain_house_price) {
                mTrustPopViewHolder.showPicker(1);
            } else if (id == R.id.cil_gain_house_cash_pledge) {
                mTrustPopViewHolder.showPicker(2);
            }
        }

        private void checkInput() throws IllegalArgumentException {
            // Throws on the first missing value: manager, pay time, pay mode, price, deposit.
            if (TextUtils.isEmpty(houseManagerId)) {
                throw new IllegalArgumentException("请选择收房人员");
            }
            if (payTimeRule == null || TextUtils.isEmpty(payTimeRule.getValue())) {
                throw new IllegalArgumentException("请选择缴费时间");
            }
            if (TextUtils.isEmpty(payMode)) {
                throw new IllegalArgumentException("请选择缴费方式");
            }
            if (TextUtils.isEmpty(housePrice)) {
                throw new IllegalArgumentException("请输入收房价格");
            }
            if (TextUtils.isEmpty(deposit)) {
                throw new IllegalArgumentException("请输入收房押金");
            }
        }
    }

    /**
     * One extra-fee row; a positive amount is shown with two decimals, deletion and text changes
     * both discard the cached bill.
     */
    protected class FeesViewHolder {
        private OtherFeeEntity mFeeEntity;
        private ClickItemView mItemView;

        private FeesViewHolder(OtherFeeEntity feeEntity) {
            mFeeEntity = feeEntity;
            mItemView = (ClickItemView) View.inflate(mContext, R.layout.item_add_bill_fees, null);
            mItemView.setLeftText(feeEntity.getTypeStr());
            double value = StringUtils.parseDouble(feeEntity.getValue());
            if (value > 0) {
                if (isEditable()) {
                    mItemView.setRightText(StringUtils.getDouble2Point(value));
                } else {
                    mItemView.setRightHintText(StringUtils.getDouble2Point(value));
                }
            } else {
                mItemView.setRightText("");
            }

            mItemView.setEnabled(isEditable());
            mItemView.enableLeftIcon(isEditable(), R.mipmap.ic_item_delete);
            mItemView.setOnClickItemViewListener(new ClickItemView.SimpleOnClickItemViewListener() {
                @Override
                public void onLeftIconClick(View view) {
                    mTrustInfoViewHolder.removeFeesItemView(FeesViewHolder.this);
                    trusteeshipBillEntity.setBillDtoList(null);
                }
            });

            mItemView.setTextChangeListener(s -> trusteeshipBillEntity.setBillDtoList(null));
        }

        private void notifyDateSetChanged() {
            // Read-only rows keep the amount as hint text, so it is read from the hint.
            String value = isEditable() ? mItemView.getEditText().getText().toString().trim() : mItemView.getRightHintText();
            mFeeEntity.setValue(value);
        }

        private void checkInput() throws IllegalArgumentException {
            // Syncs first, then requires an amount.
            notifyDateSetChanged();
            if (TextUtils.isEmpty(mFeeEntity.getValue())) {
                throw new IllegalArgumentException("请输入费用金额");
            }
        }
    }

    /**
     * Dates section with the quick duration tags; the manager row is shown only in the light
     * layout and the rent-unit row only in the full one.
     */
    protected class DateViewHolder {
        @BindView(2664)
        CommonTitleLinearLayout ctlEntrustInfo;

        @BindView(R2.id.civ_trusteeship_start_time)
        ClickItemView mCivTsStartDate;
        @BindView(R2.id.civ_trusteeship_end_time)
        ClickItemView mCivTsEndDate;
        @BindView(R2.id.civ_manager)
        ClickItemView mCivManager;
        @BindView(R2.id.civ_calc_type)
        ClickItemView mCivCalcType;
        @BindView(3528)
        TagFlowLayout mTagTsLayout;
        /**
         * Reused for each tag calculation, and also used as the starting date of the end-date
         * picker.
         */
        Calendar endTime = Calendar.getInstance();
        String mTsStartDate;//托管开始日期
        String mTsEndDate;//托管结束日期
        private String houseManagerId;
        private String houseManagerName;
        private String houseManagerTel;


        /**
         * 1 to 4 as matchCalcType names them; 0 means unset and blocks the period request.
         */
        private int mRentUnit;//租金计算方式

        private DateViewHolder(int rentUnit, String startDate, String endDate, String houseManagerId, String houseManagerName, String houseManagerTel) {
            mRentUnit = rentUnit;
            mTsStartDate = startDate;
            mTsEndDate = endDate;
            this.houseManagerId = houseManagerId;
            this.houseManagerName = houseManagerName;
            this.houseManagerTel = houseManagerTel;
            ButterKnife.bind(this, contentView);
            initView();
        }

        /**
         * Stores the manager and shows the name as text or hint depending on isEditable.
         */
        private void setHouseManager(String houseManagerId, String houseManagerName, String houseManagerTel) {
            this.houseManagerId = houseManagerId;
            this.houseManagerName = houseManagerName;
            this.houseManagerTel = houseManagerTel;
            if (isEditable()) {
                mCivManager.setRightText(houseManagerName);
            } else {
                mCivManager.setRightHintText(houseManagerName);
            }
        }

        private void initView() {
            if (isLightTrusteeship()) {
                mCivCalcType.setVisibility(View.GONE);
            } else {
                mCivCalcType.setVisibility(View.VISIBLE);
            }
            // Title text and manager visibility follow the layout.
            ctlEntrustInfo.setMainTitle(isLightTrusteeship() ? "委托信息" : "托管信息");
            mCivManager.setVisibility(isLightTrusteeship() ? View.VISIBLE : View.GONE);

            if (isEditable()) {
                mCivTsStartDate.setRightText(mTsStartDate);
                mCivManager.setRightText(houseManagerName);
                mCivTsEndDate.setRightText(mTsEndDate);
                mCivCalcType.setRightText(matchCalcType(mRentUnit));
            } else {
                mCivTsStartDate.setRightHintText(mTsStartDate);
                mCivManager.setRightHintText(houseManagerName);
                mCivTsEndDate.setRightHintText(mTsEndDate);
                mCivCalcType.setRightHintText(matchCalcType(mRentUnit));
            }

            mCivTsStartDate.enableRightIcon(isEditable());
            mCivTsStartDate.setEnabled(isEditable());

            mCivManager.enableRightIcon(isEditable());
            mCivCalcType.enableRightIcon(isEditable());
            mCivManager.setEnabled(isEditable());

            mCivTsEndDate.enableRightIcon(isEditable());
            mCivTsEndDate.setEnabled(isEditable());
            mCivCalcType.setEnabled(isEditable());

            mTagTsLayout.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
            List<String> mVals = Arrays.asList("2年", "3年", "5年", "6年");
            mTagTsLayout.setAdapter(new CommonTagAdapter(mVals, mContext, false));
            mTagTsLayout.setOnTagClickListener((view, position, parent) -> {
                // End is start plus 2, 3, 5 or 6 years, minus one day when the day of month stays
                // the same, e.g. a start on the 15th ends on the 14th. If Calendar had to clamp
                // the day, the days differ and no day is removed.
                endTime.setTime(DateUtils.str2Date(mTsStartDate, "yyyy-MM-dd"));
                int ds = endTime.get(Calendar.DAY_OF_MONTH);
                switch (position) {
                    case 0:
                        endTime.add(Calendar.YEAR, 2);
                        break;
                    case 1:
                        endTime.add(Calendar.YEAR, 3);
                        break;
                    case 2:
                        endTime.add(Calendar.YEAR, 5);
                        break;
                    case 3:
                        endTime.add(Calendar.YEAR, 6);
                        break;
                }

                if (ds == endTime.get(Calendar.DAY_OF_MONTH)) {
                    endTime.add(Calendar.DAY_OF_MONTH, -1);
                }
                mTsEndDate = DateUtils.date2Str(endTime, "yyyy-MM-dd");
                // Periods are recalculated only when the end date actually changes; the pay-mode
                // options are recomputed either way.
                if (!mCivTsEndDate.getRightText().equals(mTsEndDate)) {
                    calcPeriods();
                }

                mCivTsEndDate.setRightText(mTsEndDate);

                maxRentMonth = DateUtils.getDiff(DateUtils.str2Date(mTsStartDate, "yyyy-MM-dd"),
                        DateUtils.str2Date(mTsEndDate, "yyyy-MM-dd"),
                        mRentUnit);
                resetPay();
            });
        }

        @OnClick({R2.id.civ_trusteeship_start_time, R2.id.civ_trusteeship_end_time,
                R2.id.civ_manager, R2.id.civ_calc_type})
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.civ_trusteeship_start_time) {
                showStartDatePicker();
            } else if (id == R.id.civ_trusteeship_end_time) {
                showEndDatePicker();
            } else if (id == R.id.civ_manager) {
                PageUserActivity.Companion.start(TrusteeshipInfoActivity.this, "收房管家", 1, PAGE_USER_CODE);
            } else if (id == R.id.civ_calc_type) {
                showCalcTypePicker();
            }
        }

        private void showCalcTypePicker() {
            hideSoftKeyboard();
            OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                // Rent unit is row index + 1; nothing happens when the same unit is picked,
                // otherwise periods, maxRentMonth, the pay-mode options and the bill entity's unit
                // are all updated.
                if (mRentUnit != options1 + 1) {
                    mRentUnit = options1 + 1;
                    mCivCalcType.setRightText(matchCalcType(options1 + 1));
                    calcPeriods();

                    maxRentMonth = DateUtils.getDiff(DateUtils.str2Date(mTsStartDate, "yyyy-MM-dd"),
                            DateUtils.str2Date(mTsEndDate, "yyyy-MM-dd"),
                            mRentUnit);
                    resetPay();

                    trusteeshipBillEntity.setRentUnit(mRentUnit);
                }
            }).setTitleText("租金计算方式")
                    .setDividerColor(getResources().getColor(R.color.font_F6F8FC))
                    .setContentTextSize(18).build();
            pickerView.setPicker(Arrays.asList(calcTypeList));
            pickerView.show();
        }

        /**
         * 托管开始日期
         */
        private void showStartDatePicker() {
            hideSoftKeyboard();
            // A start change triggers a period request only when it differs from the shown date;
            // maxRentMonth and the pay-mode options are then recomputed.
            PickerViewUtils.alertTimeListsWheelOption(mContext, (date, options2, options3, v) -> {
                mTsStartDate = date;
                if (!mCivTsStartDate.getRightText().equals(mTsStartDate)) {
                    calcPeriods();
                }
                mCivTsStartDate.setRightText(date);

                maxRentMonth = DateUtils.getDiff(DateUtils.str2Date(mTsStartDate, "yyyy-MM-dd"),
                        DateUtils.str2Date(mTsEndDate, "yyyy-MM-dd"),
                        mRentUnit);

                resetPay();
            }, Calendar.getInstance());
        }

        /**
         * 托管结束日期
         */
        private void showEndDatePicker() {
            hideSoftKeyboard();
            // Opens on endTime, so after a tag click it starts at the computed end.
            PickerViewUtils.alertTimeListsWheelOption(mContext, (date, options2, options3, v) -> {
                mTsEndDate = date;
                if (!mCivTsEndDate.getRightText().equals(mTsEndDate)) {
                    calcPeriods();
                }
                mCivTsEndDate.setRightText(date);

                maxRentMonth = DateUtils.getDiff(DateUtils.str2Date(mTsStartDate, "yyyy-MM-dd"),
                        DateUtils.str2Date(mTsEndDate, "yyyy-MM-dd"),
                        mRentUnit);
                resetPay();
            }, endTime);
        }

        private void notifyDateSetChanged() {
            // Read-only rows carry dates as hints, so they are read from the hints.
            if (isEditable()) {
                mTsStartDate = mCivTsStartDate.getRightText();
                mTsEndDate = mCivTsEndDate.getRightText();
            } else {
                mTsStartDate = mCivTsStartDate.getRightHintText();
                mTsEndDate = mCivTsEndDate.getRightHintText();
            }
        }

        private void checkInput() throws IllegalArgumentException {
            // Syncs, then requires the manager in the light layout and both dates in all layouts.
            notifyDateSetChanged();

            if (isLightTrusteeship() && TextUtils.isEmpty(houseManagerId)) {
                throw new IllegalArgumentException("请选择服务管家");
            }

            if (TextUtils.isEmpty(mTsStartDate)) {
                throw new IllegalArgumentException("请输入托管开始时间");
            }
            if (TextUtils.isEmpty(mTsEndDate)) {
                throw new IllegalArgumentException("请输入托管结束时间");
            }
        }
    }

    private void initPayMode() {
        // Before any dates are known, only 付1 is offered.
        option1.clear();
        option1.add("付1");
    }

    private void resetPay() {
        // Does nothing until both trust holders exist; caps maxRentMonth at 12, builds 付1 to 付N,
        // and clears a pay mode above N, e.g. N 3 clears pay mode "6". N of 0 or less leaves no
        // options.
        if (mTrustInfoViewHolder == null || mTrustPopViewHolder == null) {
            return;
        }
        option1.clear();
        if (maxRentMonth > 12) {
            maxRentMonth = 12;
        }
        for (int i = 1; i < maxRentMonth + 1; i++) {
            option1.add("付" + i);
        }
        if (!TextUtils.isEmpty(mTrustInfoViewHolder.payMode)
                && Integer.parseInt(mTrustInfoViewHolder.payMode) > maxRentMonth) {
            mTrustInfoViewHolder.setPayMode("");
            mTrustPopViewHolder.setPayMode("");
        }
    }

    /**
     * 获取账期
     */
    private void calcPeriods() {
        // The cached bill is dropped first; per-period rent-free rows are cleared because their
        // period numbers may no longer fit the new schedule.
        trusteeshipBillEntity.setBillDtoList(null);

        if (isEditable() && mOtherInfoViewHolder != null && mOtherInfoViewHolder.freeRentType.equals("3")) {
            mOtherInfoViewHolder.removeAll();
        }

        // The same completeness rule as in initView; the count comes back through
        // calcPeriodsSuccess.
        if (isEditable() && mDateViewHolder != null && mTrustInfoViewHolder != null
                && !TextUtils.isEmpty(mDateViewHolder.mTsStartDate) && !TextUtils.isEmpty(mDateViewHolder.mTsEndDate)
                && !TextUtils.isEmpty(mTrustInfoViewHolder.payMode) && mDateViewHolder.mRentUnit > 0
        ) {
            Map<String, Object> map = new HashMap<>();
            map.put("startTime", mDateViewHolder.mTsStartDate);
            map.put("endTime", mDateViewHolder.mTsEndDate);
            map.put("payMode", mTrustInfoViewHolder.payMode);
            map.put("rentUnit", mDateViewHolder.mRentUnit);
            mPresenter.calcPeriods(map);
        }

    }

    private String matchRentText(String type, List<BasicDataEntity.OptionsBean> options) {
        // An empty type gives an empty label; otherwise the text of the last matching option, or
        // empty.
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String text = "";
        if (!ListUtils.isEmpty(options)) {
            for (BasicDataEntity.OptionsBean optionsBean : options) {
                if (type.equals(optionsBean.getValue())) {
                    text = optionsBean.getText();
                }
            }
        }
        return text;
    }

    private String matchCalcType(int num) {
        // Any unknown unit, including 0, is shown as 月.
        switch (num) {
            case 1:
                return "月";
            case 2:
                return "季";
            case 3:
                return "半年";
            case 4:
                return "年";
            default:
                return "月";
        }
    }

    @Override
    public void depositDictSuccess(FeeDepositEntity feeDepositEntity) {
        // Stores the extra-fee types used by showFeeTypePicker.
        mOtherFeeDictEntity = feeDepositEntity;
    }

    @Override
    public void calcPeriodsSuccess(int totalPeriods) {
        // Bounds the period choices in showTypePicker.
        this.totalPeriods = totalPeriods;
    }

    /**
     * 托管账期预览
     */
    @Override
    public void billPreviewSuccess(TrusteeshipBillEntity resEntity) {
        // Keeps the current rent unit on the new bill, stores the bill list with SpUtils and opens
        // the bill page.
        resEntity.setRentUnit(trusteeshipBillEntity.getRentUnit());
        trusteeshipBillEntity = resEntity;
        SpUtils.setBillList(resEntity.getBillDtoList());
        Router.provide(LeaseRouter.class).goTrusteeshipBillActivity(trusteeshipBillEntity, isEditable());
    }

    @Override
    public void getReadSignUrlSuccess(List<String> signUrls) {
        // Signed URLs are applied by position only when their count matches the picture count,
        // since they were requested in list order.
        if (mPicAdapter == null) {
            return;
        }

        if (mPicAdapter.getData().size() == signUrls.size()) {
            for (int i = 0; i < signUrls.size(); i++) {
                mPicAdapter.getData().get(i).setPicSignUrl(signUrls.get(i));
            }
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the rule popup and drops pending lookup messages so none run after
        // destruction.
        super.onDestroy();
        if (selectRulePopupWindow != null) {
            selectRulePopupWindow.dismiss();
            selectRulePopupWindow = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBill(TrusteeshipBillEntity resEntity) {
        // EventBus delivers an edited bill on the main thread; it replaces the cache and keeps the
        // current rent unit.
        resEntity.setRentUnit(trusteeshipBillEntity.getRentUnit());
        trusteeshipBillEntity = resEntity;
        try {
            // For every non-deposit bill with exactly two details the second detail is taken as
            // rent-free data; when their count equals the row count, rows are updated in order.
            // Any exception is only logged.
            if (mOtherInfoViewHolder != null && !ListUtils.isEmpty(resEntity.getBillDtoList())) {
                List<TrusteeshipBillEntity.BillDtoListBean.DetailListBean> freeList = new ArrayList<>();
                for (int i = 0; i < resEntity.getBillDtoList().size(); i++) {
                    TrusteeshipBillEntity.BillDtoListBean billDtoListBean = resEntity.getBillDtoList().get(i);
                    if (!billDtoListBean.getName().equals("押金") && billDtoListBean.getDetailList().size() == 2) {
                        freeList.add(billDtoListBean.getDetailList().get(1));
                    }
                }

                if (freeList.size() == mOtherInfoViewHolder.mFreeVHs.size()) {
                    for (int j = 0; j < mOtherInfoViewHolder.mFreeVHs.size(); j++) {
                        mOtherInfoViewHolder.mFreeVHs.get(j).setData(freeList.get(j).getFreeDay(), freeList.get(j).getFreeAmount());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

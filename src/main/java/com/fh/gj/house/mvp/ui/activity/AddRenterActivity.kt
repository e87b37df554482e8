/*
 * Drives the lease-registration form for one renter. It reads the launch extras, picks a new-sign,
 * reservation or existing-order flow, and loads defaults either from the presenter or from an
 * InitSaveAndEditLeaseEntity saved earlier, then fills the views from them. User choices collect
 * in editRenterInfo and leaseRenter, and in the otherDeposit, otherFee and cohabitantList working
 * lists; savePageInfo copies the screen into editRenterInfo before a preview, a submit or a back
 * press. initUI has to run its steps in order, because initDefaultDate fills the shared state that
 * every later step reads. Presenter replies come back through the View callbacks, and results from
 * other screens come back as EventBus events or through onActivityResult.
 */
package com.fh.gj.house.mvp.ui.activity

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import java.util.ArrayList
import java.util.Calendar
import android.os.Bundle
import android.view.View
import com.fh.gj.house.R
import com.fh.gj.house.di.component.DaggerAddRenterComponent
import com.fh.gj.house.di.module.AddRenterModule
import com.jess.arms.di.component.AppComponent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.PhoneUtils
import java.util.HashMap
import java.util.HashSet
import androidx.core.content.ContextCompat
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import android.view.ViewGroup
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.house.event.AddCohabitantEvent
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.DialogInterface
import android.content.Intent
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.event.HouseSearchResultEvent
import com.fh.gj.res.event.SaveChangeOrTurnInfoEvent
import com.fh.gj.res.manager.PermissionManager
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route


/**
 * Registered with ARouter under PATH. Every start overload navigates to the same literal path and
 * differs only in which extras it puts; initData reads those extras back to choose the flow.
 */
@Route(path = AddRenterActivity.PATH)
class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R2.id.civ_rent_use)
    lateinit var civRentUse: ClickItemView
    @BindView(R2.id.civ_rent_calc_type)
    lateinit var civRentCalcType: ClickItemView
    @BindView(R2.id.cil_month_rent_price)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.cil_cash_pledge)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    @BindView(R2.id.cil_pay_way)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    @BindView(R2.id.tv_bill_preview)
    lateinit var tvBillPreview: TextView
    @BindView(R2.id.civ_lessee_more_info)
    lateinit var civLesseeMoreInfo: ClickItemView
    @BindView(R2.id.rl_houseType)
    lateinit var houseTypeRl: RelativeLayout
    @BindView(R2.id.cl_location)
    lateinit var locationCl: ConstraintLayout
    @BindView(R2.id.tv_rbi_location)
    lateinit var tvRbiLocation: TextView
    @BindView(R2.id.tv_rbi_room_detail_info)
    lateinit var tvRbiRoomDetailInfo: TextView
    @BindView(R2.id.tv_store_name)
    lateinit var tvStoreName: TextView
    @BindView(R2.id.tfl_house)
    lateinit var houseTfl: TagFlowLayout
    @BindView(R2.id.tfl_ti_deadline)
    lateinit var tflTiDeadline: TagFlowLayout
    @BindView(R2.id.tv_add_other_fee)
    lateinit var tvAddOtherFee: TextView
    @BindView(R2.id.tv_add_other_deposit)
    lateinit var tvAddOtherDeposit: TextView
    @BindView(R2.id.ll_add_deposit_fees_container)
    lateinit var llAddDepositFeesContainer: LinearLayout
    @BindView(R2.id.civ_lessee_name)
    lateinit var civLesseeName: ClickItemView
    @BindView(R2.id.civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView
    @BindView(R2.id.civ_lessee_certificate_number)
    lateinit var civLesseeCertificateNumber: ClickItemView
    @BindView(R2.id.civ_lessee_certificate_type)
    lateinit var civLesseeCertificateType: ClickItemView
    @BindView(R2.id.tv_next_step_bill)
    lateinit var tvNextStepBill: TextView
    @BindView(R2.id.tv_type_company)
    lateinit var tvTypeCompany: TextView
    @BindView(R2.id.tv_type_people)
    lateinit var tvTypePeople: TextView
    @BindView(R2.id.civ_rent_start_time)
    lateinit var civRentStartTime: ClickItemView
    @BindView(R2.id.civ_rent_end_time)
    lateinit var civRentEndTime: ClickItemView
    @BindView(R2.id.civ_pay_time)
    lateinit var civPayTime: ClickItemView
    @BindView(R2.id.civ_renter_source)
    lateinit var civRenterSource: ClickItemView
    @BindView(R2.id.civ_agent)
    lateinit var civAgent: ClickItemView
    @BindView(R2.id.civ_live_with_people)
    lateinit var civLiveWithPeople: ClickItemView
    @BindView(R2.id.civ_emergency_contact)
    lateinit var civEmergencyContact: ClickItemView
    @BindView(R2.id.civ_contract_scan_file)
    lateinit var civContractScanFile: ClickItemView
    @BindView(R2.id.civ_sign_type)
    lateinit var civSignType: ClickItemView
    @BindView(R2.id.civ_sign_info)
    lateinit var civSignInfo: ClickItemView
    @BindView(R2.id.tv_compile_room_basic_info)
    lateinit var tvCompileRoomBasicInfo: TextView
    @BindView(R2.id.civ_liquidated_damages)
    lateinit var civLiquidatedDamages: ClickItemView
    @BindView(R2.id.civ_overdue)
    lateinit var civOverdue: ClickItemView
    @BindView(R2.id.civ_select_house)
    lateinit var mCivSelectHouse: ClickItemView

    companion object {
        const val PATH: String = "/house/AddRenter"
        private const val REQ_CANCEL = 1
        private const val REQ_USER = 2

        /**
         * Plain room entry. No reserveNo, orderNo or customerCode is sent, so initUIByAddType
         * takes the new-sign branch and requests defaults for the house type and room, unless
         * continueInfo already carries saved page data in addRenterInfo.
         */
        @JvmStatic
        fun start(
            roomCode: String,
            houseType: Int,
            houseCode: String,
            continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("roomCode", roomCode)
                .withInt("houseType", houseType)
                .withString("houseCode", houseCode)
                .withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         *  带租客信息
         **/
        @JvmStatic
        fun start(
            customerCode: String,
customerUserName:String,
customerPhone:String,
            continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            // Customer entry. customerCode is later sent as intentionCustomerCode, and while it is
            // set the form shows the house-type tags and house picker instead of the location
            // block, and a house must be chosen. A non-empty customerPhone is shown and made
            // read-only.
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("customerCode", customerCode)
                .withString("customerUserName", customerUserName)
                .withString("customerPhone", customerPhone).withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         * Reservation entry. The reserveNo extra sends initUIByAddType into the reservation
         * branch, which forces orderType to 1 and, without saved addRenterInfo, asks the presenter
         * to convert the reservation; savePageInfo later marks the request as a reservation
         * signing.
         */
        @JvmStatic
        fun start(
            roomCode: String,
            houseType: Int,
            houseCode: String,
            reserveNo: String, continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("roomCode", roomCode)
                .withInt("houseType", houseType)
                .withString("houseCode", houseCode).withString("reserveNo", reserveNo)
                .withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         * Same reservation route without continueInfo, so initData stays a fresh
         * InitSaveAndEditLeaseEntity with no addRenterInfo and the defaults come from the
         * presenter.
         */
        @JvmStatic
        fun start(houseType: Int, reserveNo: String, roomCode: String) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withInt("houseType", houseType)
                .withString("reserveNo", reserveNo)
                .withString("roomCode", roomCode)
                .navigation()
        }

        /**
         * Existing-order entry. orderNo and orderType choose the renewal (2), sublet (3) or
         * change-house (4) handling in initUIByAddType and nextStepOrPreview, and continueInfo
         * supplies the house and room codes and is rendered directly by initUI.
         */
        @JvmStatic
        fun start(
            continueInfo: InitSaveAndEditLeaseEntity?,
            orderNo: String?,
            orderType: Int
        ) {
            ARouter.getInstance().build("/house/AddRenter")
                .withString("orderNo", orderNo)
                .withSerializable("continueInfo", continueInfo)
                .withInt("orderType", orderType).navigation()
        }
    }

    /**
     * How many rent periods the deposit equals. It is copied from the rent deposit's
     * depositMonthNum in initPayWay, and when it is positive the pay-way picker recomputes the
     * deposit as rent × this value.
     */
    internal var cashPledgeType: Int = 0
    /**
     * Created in initData and replaced with parsed calendars in initContractInfo; endTime is also
     * reset from the start-date text on every deadline tag tap.
     */
    lateinit var startTime: Calendar

    lateinit var endTime: Calendar

    lateinit var payTime: Calendar

    internal lateinit var deadlineAdapter: CommonTagAdapter

    internal var size: Int = 0

    lateinit var changeTime: Calendar

    private val houseTypeList = listOf("整租", "合租", "独栋")

    internal var signTypeList = listOf("纸质合同", "电子合同")

    internal val signSecondaryType = java.util.ArrayList<java.util.ArrayList<String>>()

    private val otherType = listOf("一次性付清", "随租金付")

    /**
     * Index of the picker input that has focus. 0 is the pay-way field, the only one whose wheel
     * selection the options listener handles, and the confirm button moves it on to the next empty
     * field.
     */
    internal var position: Int = 0

    /**
     * Zero-based wheel index of the chosen pay way. initPayWay sets it to rentMonth − 1, and
     * resetPay puts it back to 0 when it drops a choice that no longer fits.
     */
    internal var optionsPosition1 = 0


    internal var certificateTypeList = listOf("身份证", "护照")

    /**
     * Labels in rentUnit order, so unit n matches index n − 1; initPayWay writes the same four
     * labels for units 1 to 4.
     */
    internal var rentCalcTypeList = listOf("月", "季", "半年", "年")

    /**
     * Labels of the four deadline tags. The click handler decides the term from the tag position,
     * not the text, so any list put here or in initPayWay must keep the same four-term order.
     */
    internal var endTimeList = ArrayList<String>()

    /*其他费用*/
    internal var otherFee = ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>()

    /*其他押金*/
    internal var otherDeposit = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()

    private var commonTagAdapter: CommonTagAdapter? = null


    /**
     * Remembered wheel indexes, so a picker reopens on the current choice. Both are set when
     * loaded codes are matched in initOtherInfo and when the user picks.
     */
    private var tenantSourcePosition: Int = 0

    private var leaseIntentPosition: Int = 0

    /**
     * Copied from the init data in initDefaultDate (skipped for change-house orders) and in
     * initChangeHouseSuccess.
     */
    private var defaultSignType: Int = 0

    private var dialog: CustomDialog? = null

    /**
     * Filled by initTenantSourcePicker. While it is empty, the renter-source row shows a message
     * instead of opening the picker.
     */
    private var tenantSourceList = ArrayList<String>()
    /**
     * Built once the init data arrives; until then they are null, and the safe calls in the click
     * handlers do nothing.
     */
    private var tenantSourceOptions: OptionsPickerView<Any>? = null
    private var leaseIntentOptions: OptionsPickerView<Any>? = null
    private var rentWayOptions: OptionsPickerView<Any>? = null
    private var otherDepositOptions: OptionsPickerView<Any>? = null
    private var otherFeeOptions: OptionsPickerView<Any>? = null

    /*月租金view*/
    internal lateinit var cilMonthRentPrice: CommonInputLinearLayout
    /*付款方式view*/
    internal lateinit var cilPayWay: CommonInputLinearLayout
    /*收取押金view*/
    internal lateinit var cilCashPledge: CommonInputLinearLayout

    /**
     * Input rows of the rent picker's external view, in focus order. The confirm button walks the
     * first size entries to find empty fields.
     */
    internal var contentViewList: List<CommonInputLinearLayout> = ArrayList()


    /**
     * Built in initPicker, which initData calls before initUIByAddType can render any data.
     */
    internal lateinit var pvOptions: NewOptionsPickerView<Any>

    /**
     * Pay-way labels 付1 … 付N, where N is maxRentMonth at the time of building; rebuilt by
     * initPicker, resetPay and initPayWay.
     */
    internal var option1 = ArrayList<String>()
    /**
     * Number of rent periods in the chosen term, capped at 12 by resetPay. For example, a
     * half-year unit with a 10-year term gives 20, which is cut to 12, so the pay-way choices stop
     * at 付12.
     */
    internal var maxRentMonth: Int = 1
    internal var contractTemplates = ArrayList<InitSaveAndEditLeaseEntity.ContractTemplatesBean>()

    /**
     * Replaced by the continueInfo extra when one is given. Its addRenterInfo decides whether
     * saved page data is rendered directly, and its leaseCheckoutSettle and deductionInfo feed
     * dates, request parameters and the back-press event.
     */
    internal var initData = InitSaveAndEditLeaseEntity()
    /**
     * The request the form builds up. It is handed to the preview screen, turned into parameters
     * by createParams, and posted on back press.
     */
    internal var editRenterInfo = PreviewBillRequestEntity()
    /**
     * Rebuilt by savePageInfo with the main renter first and the cohabitants after it;
     * initDefaultDate reads saved renter lists with the same layout.
     */
    private var leaseRenters = ArrayList<LeaseRenterEntity>()
    private var cohabitantList = ArrayList<LeaseRenterEntity>()
    private var rentWayNameList = ArrayList<String>()
    /**
     * The main renter. initDefaultDate replaces the whole object with the first renter from the
     * init data, so handlers read this field at click time instead of holding an older object.
     */
    internal var leaseRenter = LeaseRenterEntity()
    /**
     * The rent deposit, kept apart from the other deposits; savePageInfo puts it first in
     * leaseDepositCosts and forces its name to the rent-deposit label.
     */
    internal var leaseRentDepositCost = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
    /**
     * Reused and cleared on each save; editRenterInfo keeps this same instance after savePageInfo.
     */
    private var leaseDepositCostsList  = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()


    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * initData uses it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddRenterComponent
            .builder()
            .appComponent(appComponent)
            .addRenterModule(AddRenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_add_renter
    }


    /**
     * Reads the launch extras into editRenterInfo. It then builds the deadline tags, the rent
     * picker and the house-type tags before initUIByAddType, because that method may render data
     * at once and needs those views ready; click handlers are attached after that.
     */
    override fun initData(savedInstanceState: Bundle?) {


        tvCompileRoomBasicInfo.visibility = View.GONE
        tvStoreName.visibility = View.GONE
        civLesseeMoreInfo.rightText = "证件照/其他个人信息"
        civSignInfo.rightText = "新签"

        startTime = Calendar.getInstance()
        endTime = Calendar.getInstance()

        civRentStartTime.rightText = DateUtils.currentDateOfTime()//默认起租时间为当前时间


        editRenterInfo.roomCode = intent?.getStringExtra("roomCode")
        editRenterInfo.houseCode = intent?.getStringExtra("houseCode").toString()
        editRenterInfo.customerCode = intent?.getStringExtra("customerCode")
        // Name and phone are prefilled only when the extras carry them. A supplied phone becomes
        // read-only; otherwise the phone field stays editable.
        if (!TextUtils.isEmpty(intent?.getStringExtra("customerUserName"))){
            civLesseeName.rightText = intent?.getStringExtra("customerUserName")
        }
        if (!TextUtils.isEmpty(intent?.getStringExtra("customerPhone"))){
            civLesseePhone.rightText = intent?.getStringExtra("customerPhone")
            civLesseePhone.setInputEnable(false)
        } else {
            civLesseePhone.setInputEnable(true)
        }
        // When supplied, continueInfo replaces the empty initData, and its addRenterInfo decides
        // in initUIByAddType whether the form is rebuilt from it.
        if (null != intent?.getSerializableExtra("continueInfo")) {
            initData = intent?.getSerializableExtra("continueInfo") as InitSaveAndEditLeaseEntity

        }
        editRenterInfo.houseType = intent?.getIntExtra("houseType", 0) ?: 0
        editRenterInfo.reserveNo = intent?.getStringExtra("reserveNo")
        editRenterInfo.orderNo = intent?.getStringExtra("orderNo")
        editRenterInfo.orderType = intent?.getIntExtra("orderType", 0) ?: 0


        initDeadlineAdapter()
        initPicker()
        initTagFlowLayout()

        initUIByAddType()
        setOnClick()

        // When the phone field holds exactly 11 characters, the text is checked with PhoneUtils
        // and the presenter is asked for matching people by that text. queryFuzzyTalentSuccess
        // then fills name and certificate from the first match; any other length triggers nothing.
        civLesseePhone.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!=null){
                    if (s.length == 11){//输入框检测输入11位手机号时触发
                        if (!PhoneUtils.isMobile(s.toString())) showMessage("您输入手机号格式不正确，请重新输入")
                        val map = HashMap<String, Any>().apply {
                            put("conditionStr", civLesseePhone.rightText)
                        }
                        mPresenter?.queryFuzzyTalent(map)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Deadline tags. A tap recomputes the end date from the start-date text, the tag position and
     * editRenterInfo.rentUnit, and sets maxRentMonth to the number of rent periods in that term.
     * Month and quarter units add 1, 3, 6 or 12 months; half-year and year units add 1, 3, 5 or 10
     * years, matching the labels initPayWay writes.
     */
    private fun initDeadlineAdapter() {
        endTimeList.clear()
        endTimeList.add("1个月")
        endTimeList.add("3个月")
        endTimeList.add("6个月")
        endTimeList.add("12个月")
        deadlineAdapter = CommonTagAdapter(endTimeList, this, false)

        tflTiDeadline.adapter = deadlineAdapter
        tflTiDeadline.setOnTagClickListener { _, position, _ ->
            if(civRentStartTime.rightText.isNotEmpty()){
                // Nothing happens without a start date. endTime is reset from the start date on
                // every tap, so repeated taps do not stack terms.
                endTime.time = DateUtils.str2Date(civRentStartTime.rightText, "yyyy-MM-dd")
                // Day of month of the start date, kept so the end can be pulled back one day when
                // adding the term leaves the day unchanged.
                val oldEndTimeDate = endTime.get(Calendar.DATE) //获得原 结束时间中的“日”
                when (position) {
                    0 -> {
                        // Unit 1 and the fallback count months, 2 counts quarters (a one-month
                        // term still counts as one period), 3 counts half-years and 4 counts
                        // years. For example, unit 2 with the fourth tag adds one year and gives 4
                        // periods.
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 1)
                                maxRentMonth = 1
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 1)
                                maxRentMonth = 1
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 2
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 1
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 1)
                                maxRentMonth = 1
                            }
                        }
                    }
                    1 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 3
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 1
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 3)
                                maxRentMonth = 6
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 3)
                                maxRentMonth = 3
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 3
                            }
                        }
                    }
                    2 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 6
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 2
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 5)
                                maxRentMonth = 10
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 5)
                                maxRentMonth = 5
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 6
                            }
                        }

                    }
                    3 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 12
                            }
                            2 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 4
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 10)
                                maxRentMonth = 20
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 10)
                                maxRentMonth = 10
                            }
                            else -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 12
                            }

                        }

                    }


                }
                // resetPay caps maxRentMonth at 12, rebuilds the pay-way labels, and clears a
                // chosen pay way that is larger than the new maximum.
                resetPay()
                // 加上租期后“日”未变时，结束时间取前一天
                if (oldEndTimeDate==endTime.get(Calendar.DATE)){
                    endTime.add(Calendar.DATE,-1)
                }

                civRentEndTime.rightText = DateUtils.date2Str(endTime, "yyyy-MM-dd")
                editRenterInfo.endDate = DateUtils.date2Str(endTime, "yyyy-MM-dd")
                // A tag-chosen end date clears editRenterInfo.changeDate and is written to both
                // the row and editRenterInfo.
                editRenterInfo.changeDate = false
            }
        }

    }


    /**
     * House-type tags map indexes 0, 1 and 2 to houseType 1, 2 and 3. In the customer flow, the
     * select-house row refuses to open until this has set a non-zero houseType.
     */
    private fun initTagFlowLayout() {
        commonTagAdapter = CommonTagAdapter(houseTypeList, this, false)
        houseTfl.adapter = commonTagAdapter
        houseTfl.setOnSelectListener { selectPosSet ->
            (selectPosSet as HashSet<Int>).forEach {
                when (it) {
                    0 -> editRenterInfo.houseType = 1
                    1 -> editRenterInfo.houseType = 2
                    2 -> editRenterInfo.houseType = 3
                    else -> editRenterInfo.houseType
                }
            }
        }
    }


    /**
     * Attaches every click handler. It runs after initUIByAddType, so setting renterLeaseType to 1
     * here applies to whichever leaseRenter is current at that moment.
     */
    private fun setOnClick() {
        // Lease type: 1 = personal lessee, 2 = company lessee
        leaseRenter.renterLeaseType = 1
        // Switching between personal (1) and company (2) lessee swaps the sign-type and
        // certificate-type choices, the field labels and the highlighted tab. It clears
        // certificate type and number, because the old type may not be in the new list; tapping
        // the tab that is already selected does nothing.
        tvTypePeople.setOnClickListener {
            if (leaseRenter.renterLeaseType == 2) {
                leaseRenter.renterLeaseType = 1
                signTypeList = listOf("纸质合同", "电子合同")
                civLesseeCertificateType.setRightText("")
                civLesseeCertificateNumber.setRightText("")
                civLesseeName.setLeftText("姓名")
                civLesseePhone.setLeftText("手机号码")
                certificateTypeList = listOf("身份证", "护照")
                tvTypePeople.setBackgroundResource(R.drawable.switch_text_selected)
                tvTypePeople.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTypeCompany.setBackgroundResource(R.drawable.switch_text_normal)
                tvTypeCompany.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }
        }
        tvTypeCompany.setOnClickListener {
            if (leaseRenter.renterLeaseType == 1) {
                leaseRenter.renterLeaseType = 2
                signTypeList = listOf("纸质合同")
                certificateTypeList = listOf("营业执照")
                civLesseeName.setLeftText("企业名称")
                civLesseePhone.setLeftText("联系方式")
                civLesseeCertificateType.setRightText("")
                civLesseeCertificateNumber.setRightText("")
                tvTypeCompany.setBackgroundResource(R.drawable.switch_text_selected)
                tvTypeCompany.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTypePeople.setBackgroundResource(R.drawable.switch_text_normal)
                tvTypePeople.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }
        }
        // The rent-unit, sign-type, certificate-type and date rows use separate listener classes
        // that each receive this activity.
        civRentCalcType.setOnClickItemViewListener(RentCalcTypePickerListener(this))
        civSignType.setOnClickItemViewListener(SignTypePickerListener(this))
        civLesseeCertificateType.setOnClickItemViewListener(CertificateTypePickerListener(this))
        civRentStartTime.setOnClickItemViewListener(StartTimeClickListener(this))
        civRentEndTime.setOnClickItemViewListener(EndTimeClickListener(this))
        civLesseeMoreInfo.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // The edited extras come back as an AddRenterMoreInfoEvent of type MORE_INFO.
                MoreCertificateInfoActivity.start(leaseRenter)
            }
        })
        civContractScanFile.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // Locally picked contract pictures take precedence; otherwise saved URLs are
                // wrapped as PictureEntity items, and an empty list is passed when there are
                // neither. The result returns as a CONTRACT_FILE event.
                val picList = ArrayList<PictureEntity>()
                if (leaseRenter.localContractPics.isNotEmpty()) {
                    picList.addAll(leaseRenter.localContractPics)
                } else if (editRenterInfo.contractPicUrlList.isNotEmpty()) {
                    editRenterInfo.contractPicUrlList.forEach {
                        val pictureEntity = PictureEntity()
                        pictureEntity.picUrl = it
                        picList.add(pictureEntity)
                    }
                }
                ContractScanFileActivity.start(picList)
            }
        })
        civEmergencyContact.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // The edited contact returns as an EMERGENCY_INFO event.
                EmergencyContactActivity.start(
                    leaseRenter.emergencyContactName,
                    leaseRenter.emergencyContactMobile,
                    leaseRenter.emergencyContactType
                )
            }
        })
        civLiveWithPeople.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // Cohabitants are copied into CohabitantRenterEntity items carrying only
                // certificate, name, mobile and job. The edited list comes back through
                // AddCohabitantEvent, which replaces cohabitantList.
                val list = cohabitantList.map {
                    CohabitantRenterEntity().apply {
                        cardNo = it.cardNo
                        cardType = it.cardType
                        realName = it.realName
                        mobile = it.mobile
                        job = it.job
                    }
                }
                CohabitantListActivity.start(list)
            }
        })
        civPayTime.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                rentWayOptions?.show()
            }
        })
        civRentUse.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                leaseIntentOptions?.setSelectOptions(leaseIntentPosition)
                leaseIntentOptions?.show()
            }
        })
        civRenterSource.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                if (ListUtils.isEmpty(tenantSourceList)) {
                    showMessage("暂无租客来源数据")
                    return
                }
                tenantSourceOptions?.setSelectOptions(tenantSourcePosition)
                tenantSourceOptions?.show()
            }
        })
        civAgent.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // Request code 2 is what onActivityResult matches. The title is one label when an
                // order number exists and another otherwise.
                PageUserActivity.start(
                    this@AddRenterActivity,
                    if (!StringUtils.isEmpty(editRenterInfo.orderNo)) "业务员" else "管家",
                    2
                )
            }
        })
        tvAddOtherFee.setOnClickListener {
            otherFeeOptions?.show()
        }
        tvAddOtherDeposit.setOnClickListener {
            otherDepositOptions?.show()
        }
        // Without a customerCode this opens the house picker in mode 1. With one, a house type
        // must first be chosen from the tags and is passed in mode 3. The chosen house comes back
        // as a HouseSearchResultEvent.
        mCivSelectHouse.setOnClickListener {
            when {
                TextUtils.isEmpty(editRenterInfo.customerCode) -> {
                    QuickAddRenterActivity.start(1)
                }
                editRenterInfo.houseType != 0 -> {
                    QuickAddRenterActivity.start(3, editRenterInfo.houseType)
                }
                else -> {
                    showMessage("请选择求租类型")
                }
            }
        }
        // checkInput returns true, after showing its message, when something is missing, so both
        // buttons stop there. Preview and next step share nextStepOrPreview.
        tvBillPreview.setOnClickListener {
            if (checkInput()) {
                return@setOnClickListener
            }
            nextStepOrPreview(true)
        }
        tvNextStepBill.setOnClickListener {
            if (checkInput()) {
                return@setOnClickListener
            }
            nextStepOrPreview()
        }
    }


    /**
     * Returns true at the first missing field, after showing its message, and false when
     * everything needed is present. Checks run in a fixed order, so one tap shows one message; the
     * phone and name messages follow the lessee type, and the rent message names the rent unit.
     */
    private fun checkInput(): Boolean {
        if (editRenterInfo.signType == 0 || civSignType.rightText.isNullOrEmpty()) {
            showMessage("请选择签约方式")
            return true
        }

        if (TextUtils.isEmpty(civLesseePhone.rightText)) {
            showMessage(if (leaseRenter.renterLeaseType == 1) "请输入手机号" else "请输入联系方式")
            return true
        }

        if (TextUtils.isEmpty(civLesseeName.rightText)) {
            showMessage(if (leaseRenter.renterLeaseType == 1) "请输入姓名" else "请输入企业名称")
            return true
        }

        if (TextUtils.isEmpty(civLesseeCertificateType.rightText)) {
            showMessage("请选择证件类型")
            return true
        }

        if (TextUtils.isEmpty(civLesseeCertificateNumber.rightText)) {
            showMessage("请输入证件号码")
            return true
        }

        if (TextUtils.isEmpty(civRentEndTime.rightText)) {
            showMessage("请选择退租时间")
            return true
        }

        if (cilPayWayShow.edit.text.isEmpty()) {
            showMessage("请选择付款方式")
            return true
        }

        if (cilMonthRentPriceShow.edit.text.isEmpty()) {
            showMessage("请输入" + when (editRenterInfo.rentUnit) {
                2 -> {
                    "季"
                }
                3 -> {
                    "半年"
                }
                4 -> {
                    "年"
                }
                else -> {
                    "月"
                }
            } + "租金")
            return true
        }

        if (cilCashPledgeShow.edit.text.isEmpty()) {
            showMessage("请输入押金")
            return true
        }

        // A house is required in change-house orders and in the customer flow, the two cases where
        // the house picker row is shown.
        if ((editRenterInfo.orderType == 4 || !TextUtils.isEmpty(editRenterInfo.customerCode)) && mCivSelectHouse.editText.text.isEmpty()) {
            showMessage("请选择房源")
            return true

        }

        if (civPayTime.rightText.isNullOrEmpty()) {
            showMessage("请选择交租时间")
            return true
        }
        // Every added deposit or fee row needs an amount; the message names the first empty item.
        otherDeposit.forEach {
            if (it.itemFeeStr.isNullOrEmpty()) {
                showMessage("请输入" + it.itemName + "金额")
                return true
            }
        }
        otherFee.forEach {
            if (it.itemFeeStr.isNullOrEmpty()) {
                showMessage("请输入" + it.itemName + "金额")
                return true
            }
        }
        // Both the shown name and salesmanId must be present; initOtherInfo and onActivityResult
        // always set them together.
        if (civAgent.rightText.isNullOrEmpty() || TextUtils.isEmpty(editRenterInfo.salesmanId)) {
            showMessage("请选择管家")
            return true
        }

        return false
    }


    /**
     * Example: a 10-year term in year units gives 10 choices. If 付12 had been chosen under a
     * 12-month term, rentMonth 12 > 10 clears both pay-way fields and rentMonth.
     */
    fun resetPay() {
        option1.clear()
        if(maxRentMonth>12){
            maxRentMonth=12
        }
        for (i in 1..maxRentMonth) {
            option1.add("付$i")
        }
        if(editRenterInfo.rentMonth > maxRentMonth){
            optionsPosition1 = 0
            editRenterInfo.rentMonth = 0
            cilPayWay.edit.setText("")
            cilPayWayShow.edit.setText("")
        }
    }

    /**
     * 初始化滑动pick
     */
    private fun initPicker() {
        //选项1
        option1.clear()
        // Built with the current maxRentMonth, which is 1 at creation, so the wheel starts with
        // just 付1 until a term or loaded data widens it.
        for (i in 1..maxRentMonth) {
            option1.add("付$i")
        }


        // Tapping a summary row focuses the matching field inside the picker. These lambdas read
        // cilPayWay, cilMonthRentPrice and cilCashPledge only when tapped, not while initPicker
        // runs.
        cilPayWayShow.setRootOnClick(View.OnClickListener { cilPayWay.setFocus(true) })
        cilMonthRentPriceShow.setRootOnClick(View.OnClickListener { cilMonthRentPrice.setFocus(true) })
        cilCashPledgeShow.setRootOnClick(View.OnClickListener { cilCashPledge.setFocus(true) })

        // The selection listener acts only while position is 0, the pay-way field. It writes the
        // chosen 付N to the picker field and the summary row and sets rentMonth to the wheel index
        // plus one; for example, index 2 gives 付3 and rentMonth 3.
        pvOptions = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v, v1 ->
            //返回的分别是三个级别的选中位置
            try {
                when (position) {
                    0 -> {
                        cilPayWay.edit.setText(option1[options1])
                        cilPayWayShow.edit.setText(
                            option1[options1]
                        )
                        optionsPosition1 = options1
                        editRenterInfo.rentMonth = options1 + 1
                        val price = cilMonthRentPriceShow.edit.text.toString()
                        // With a rent price and cashPledgeType > 0, the deposit is recomputed as
                        // price × cashPledgeType through BigDecimalUtil.mul and formatted with
                        // R.string.decimal. For example, 2500 with 2 gives 5000. The text goes to
                        // both deposit fields and to leaseRentDepositCost.
                        if (price.isNotEmpty() && cashPledgeType > 0) {
                            val format = String.format(
                                resources.getString(R.string.decimal),
                                BigDecimalUtil.mul(
                                    price.toDouble(),
                                    cashPledgeType
                                )
                            )
                            cilCashPledgeShow.edit.setText(format)
                            cilCashPledge.edit.setText(format)
                            leaseRentDepositCost.itemFeeStr = format
                        }
                    }
                }
            } catch (e: Exception) {

            }
        })
            .setExternalView(
                layoutInflater.inflate(
                    R.layout.activity_house_compile_rent_price,
                    null
                ) as ViewGroup
            )
            .addContentView(AddRenterInitPickerListener(this))
            .addConfirmBtnClickListener(View.OnClickListener {
                // Confirm counts empty inputs among the first size fields. With none, it commits
                // the wheel when on the pay-way field and closes. Otherwise it commits the wheel
                // the same way, closes only when exactly one field is empty or the last field is
                // current, and moves focus to the next empty field after the current one.
                var emptyCount = 0
                for (k in 0 until size) {
                    if (contentViewList[k].edit.text.toString().isEmpty()) {
                        emptyCount++
                    }
                }
                if (emptyCount > 0) {
                    if (position == 0) {
                        pvOptions.returnData()
                    }
                    if (emptyCount == 1 || position == size - 1) {
                        // 关闭选择器并隐藏键盘
                        pvOptions.dismiss()
                        hideSoftKeyboard()
                    }

                    //自动跳转下一个未输入的选项
                    loop@ for (i in position until size) {
                        // The scan starts at position but skips that index itself. For example,
                        // with position 0 and fields 0 and 2 empty, focus moves to field 2 and
                        // position becomes 2.
                        if (contentViewList[i].edit.text.isEmpty()) {
                            if (position != i) {
                                contentViewList[i].setFocus(true)
                                position = i
                                break@loop
                            }
                        }
                    }
                } else {
                    // 点击确定，先检查是否都已经输入，都已输入，则关闭，未输入，自动跳转第一个未输入项
                    if (position == 0) {
                        pvOptions.returnData()
                    }
                    pvOptions.dismiss()
                }
            })
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build<Any>()
    }

    /**
     * Reservation reply. House code, reservation amount and both dates are copied into
     * editRenterInfo, then initUI renders the entity; a null entity leaves the form unchanged.
     */
    override fun initReserveSuccess(entity: InitSaveAndEditLeaseEntity?) {
        if (entity != null) {
            editRenterInfo.houseCode = entity.houseCode
            editRenterInfo.reserveAmtStr = entity.reserveAmtStr
            editRenterInfo.startDate = entity.startDate
            editRenterInfo.endDate = entity.endDate

            initUI(entity)
        }
    }


    /**
     * Reply after a house is picked in the flow without a customer. Room name, address, rent
     * periods, deposits, rent price and other costs are overwritten from leaseInit when present,
     * then house info, pay way and both pickers are rebuilt. leaseInit must be non-null, since the
     * !! throws otherwise; the pickers' dictionaries come from initData, while their rows come
     * from the new editRenterInfo lists.
     */
    override fun initChangeHouseSuccess(entity: CheckOutEntity?) {
        val leaseInit = entity?.leaseInit
        if (!TextUtils.isEmpty(leaseInit!!.flatNoInfo)) {
            editRenterInfo.roomName = leaseInit!!.flatNoInfo
        }
        if (!TextUtils.isEmpty(leaseInit!!.communityAddress)) {
            editRenterInfo.roomAddress = leaseInit!!.communityAddress
        }
        if (leaseInit!!.rentMonthNum > 0) {
            editRenterInfo.rentMonth = leaseInit!!.rentMonthNum
        }


        if (!ListUtils.isEmpty(leaseInit!!.leaseDepositDefaults)) {
            editRenterInfo.leaseDepositCosts =
                leaseInit!!.leaseDepositDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>
        }

        // Picks the rent deposit out of the new list while keeping a fee already entered; see
        // initDepositCost.
        for (b in editRenterInfo.leaseDepositCosts) {
            initDepositCost(b)
        }
        if(!TextUtils.isEmpty(leaseInit!!.rentMonthPriceStr)){
            editRenterInfo.rentFeeStr = leaseInit.rentMonthPriceStr
        }

        if (!ListUtils.isEmpty(leaseInit!!.leaseOtherDefaults)) {
            editRenterInfo.leaseOtherCosts =
                leaseInit!!.leaseOtherDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>
        }
        defaultSignType = leaseInit.defaultSignType

        editRenterInfo.contractTemplates = leaseInit.contractTemplates

        initHouseInfo(leaseInit)
        initPayWay()
        initOtherDepositPicker(initData)
        initOtherFeePicker(initData)
    }


    override fun initSuccess(entity: InitSaveAndEditLeaseEntity?) {
        initUI(entity)

    }

    /**
     * initDefaultDate must run first: it fills editRenterInfo, leaseRenter, the rent deposit and
     * cohabitants, which every later step reads. initContractInfo sets the rent unit and dates
     * that initPayWay uses, and initHouseInfo loads the templates behind the sign menu. Exceptions
     * are printed, and a null entity only hides the loading view.
     */
    private fun initUI(entity: InitSaveAndEditLeaseEntity?) {
        try {
            // 加载基础的数据
            if (entity != null) {
                initDefaultDate(entity)
                initRenterInfo()
                initContractInfo(entity)
                initHouseInfo(entity)
                initPayWay()
                initOtherDepositPicker(entity)
                initOtherFeePicker(entity)
                initOtherInfo(entity)
            }
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化其他的信息
     * 紧急联系人的数据转换，合租人数
     * 租房用途的回填
     * 租客 来源 信息
     * 经纪人 信息
     * @param entity InitSaveAndEditLeaseEntity
     */
    private fun initOtherInfo(entity: InitSaveAndEditLeaseEntity) {
        // The emergency row is shown only when both name and mobile are non-empty.
        if (!leaseRenter.emergencyContactName.isNullOrEmpty()) {
            if (!leaseRenter.emergencyContactMobile.isNullOrEmpty()) {
                civEmergencyContact.rightText =
                    leaseRenter.emergencyContactName + "  " + leaseRenter.emergencyContactMobile
            }
        }
        civLiveWithPeople.rightText =
            if (cohabitantList.size > 0) "${cohabitantList.size}人" else ""


        // Saved codes are matched against the dictionaries to restore label and wheel position. An
        // unmatched code leaves the row empty and the remembered position as it was.
        val editLeaseIntentCode = editRenterInfo.leaseIntentCode
        if (editLeaseIntentCode != null) {
            for ((index, lease) in entity.leaseIntentDicts.withIndex()) {
                if (lease.dictItemValue == editRenterInfo.leaseIntentCode) {
                    civRentUse.rightText = lease.dictItemName
                    leaseIntentPosition = index
                    break
                }
            }
        }
        initLeaseIntentPicker(entity)
        if (editRenterInfo.tenantSourceCode != null){
            for ((tenantSourceIndex, tenantSource) in entity.tenantSourceDicts.withIndex()) {
                if (tenantSource.dictItemValue == editRenterInfo.tenantSourceCode) {
                    civRenterSource.rightText = tenantSource.dictItemName
                    tenantSourcePosition = tenantSourceIndex
                    break
                }
            }
        }

        initTenantSourcePicker(entity)

        // Sets the salesman to the logged-in user, replacing any salesman restored by
        // initDefaultDate.
        civAgent.rightText = UserManager.getInstance().userEntity.name
        editRenterInfo.salesmanId = UserManager.getInstance().userEntity.id
        editRenterInfo.salesmanName = UserManager.getInstance().userEntity.name
    }

    /**
     * 初始化房屋的信息
     * @param entity InitSaveAndEditLeaseEntity
     */
    private fun initHouseInfo(entity: InitSaveAndEditLeaseEntity) {

        // Reservation data labels the room with roomName and address, other data with flatNoInfo
        // and communityAddress. Change-house orders and the customer flow then override the labels
        // from editRenterInfo and fill the house picker row.
        if (editRenterInfo.reserveNo != null) {
            tvRbiRoomDetailInfo.text= entity.roomName
            tvRbiLocation.text = entity.address
        }else{
            tvRbiRoomDetailInfo.text= entity.flatNoInfo
            tvRbiLocation.text = entity.communityAddress
        }


        if (editRenterInfo.orderType==4){
            tvRbiRoomDetailInfo.text= editRenterInfo.roomName
            tvRbiLocation.text = editRenterInfo.roomAddress
            mCivSelectHouse.rightText = editRenterInfo.roomName
        }
        if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
            editRenterInfo.roomName = entity.flatNoInfo
            editRenterInfo.roomAddress = entity.communityAddress
            tvRbiRoomDetailInfo.text = editRenterInfo.roomName
            tvRbiLocation.text = editRenterInfo.roomAddress
            mCivSelectHouse.rightText = editRenterInfo.roomName
        }
        contractTemplates.clear()
        // Change-house orders take templates from editRenterInfo, filled by initDefaultDate or
        // initChangeHouseSuccess; other flows take them from the entity.
        if (editRenterInfo.orderType == 4){
            contractTemplates.addAll(editRenterInfo.contractTemplates)
        }else{
            contractTemplates.addAll(entity.contractTemplates)
        }
        //签约方式 一级菜单
        val signLevel1 = ArrayList<String>()
        // The sign menu has one first-level entry and a second level of template names plus one
        // fixed channel entry at the end. checkXY selects that channel entry together with the
        // first template's id.
        signLevel1.add("常规合同")

        //签约方式 二级菜单
        val signLevel2 = ArrayList<String>()
        for (c in contractTemplates) {
            signLevel2.add(c.contractTplName)
        }
        signLevel2.add("闲鱼")

        signSecondaryType.clear()
        signSecondaryType.add(signLevel1)
        signSecondaryType.add(signLevel2)


        // Shows the loaded sign type. signType 2 shows the first sign-type label, channelType 1
        // shows the channel entry, and otherwise the template whose id equals contractTplId is
        // shown (the last match if ids repeat); with no match the row keeps its text.
        if (editRenterInfo.signType == 2) {
            civSignType.rightText = signTypeList[0]
        } else {
            if (editRenterInfo.channelType == 1) {
                civSignType.rightText = "闲鱼"
            } else {
                for (c in contractTemplates) {
                    if (editRenterInfo.contractTplId == c.contractTplId) {
                        civSignType.rightText = c.contractTplName
                    }
                }
            }
        }


    }

    /**
     * 初始化租客的信息
     */
    private fun initRenterInfo() {
        civLesseePhone.rightText = leaseRenter.mobile
        civLesseeName.rightText = leaseRenter.realName
        if (leaseRenter.renterLeaseType == 2) {
            tvTypeCompany.setBackgroundResource(R.drawable.switch_text_selected)
            tvTypeCompany.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTypePeople.setBackgroundResource(R.drawable.switch_text_normal)
            tvTypePeople.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
        } else {
            tvTypePeople.setBackgroundResource(R.drawable.switch_text_selected)
            tvTypePeople.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvTypeCompany.setBackgroundResource(R.drawable.switch_text_normal)
            tvTypeCompany.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
        }

        // In the customer flow, the certificate comes from what is on screen (the fuzzy lookup
        // fills it), and the label maps back to card type 1, 2, 3, or 0 for unknown text.
        // Otherwise the reverse mapping puts leaseRenter's values on screen.
        if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
            leaseRenter.cardNo = civLesseeCertificateNumber.rightText
            leaseRenter.cardType = when (civLesseeCertificateType.rightText) {
                "身份证" -> 1
                "护照" -> 2
                "营业执照" -> 3
                else -> 0;
            }
        } else {
            val cardTypeString = when (leaseRenter.cardType) {
                1 -> "身份证"
                2 -> "护照"
                3 -> "营业执照"
                else -> ""
            }
            civLesseeCertificateType.rightText = cardTypeString
            civLesseeCertificateNumber.rightText = leaseRenter.cardNo
        }

    }


    /**
     * 初始化合同信息
     */
    private fun initContractInfo(entity: InitSaveAndEditLeaseEntity) {

        civRentStartTime.rightText = editRenterInfo.startDate
        civRentEndTime.rightText = editRenterInfo.endDate

        // Dates are parsed with the yyyy-MM-dd pattern, so startDate and endDate must use it. A
        // rentUnit of 0 falls back to 1, the monthly unit.
        startTime = DateUtils.str2Calendar(editRenterInfo.startDate, "yyyy-MM-dd")
        changeTime = DateUtils.str2Calendar(editRenterInfo.startDate, "yyyy-MM-dd")
        endTime = DateUtils.str2Calendar(editRenterInfo.endDate, "yyyy-MM-dd")
        editRenterInfo.rentUnit = entity.rentUnit
        if (editRenterInfo.rentUnit == 0) editRenterInfo.rentUnit = 1

        //合同项目设置
        editRenterInfo.overdueFineItem = entity.overdueFineItem
        editRenterInfo.overdueFineRatio = entity.overdueFineRatio


        // Overdue item 1 bases the fine on rent and 2 on the bill, with the hint showing the ratio
        // as a percent; any other value, 0 included, hides the row.
        when (entity.overdueFineItem) {
            0 -> civOverdue.visibility = View.GONE
            1 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.setRightHintText("按租金/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%")
            }
            2 -> {
                civOverdue.visibility = View.VISIBLE
                civOverdue.setRightHintText("按账单/${StringUtils.getDouble2PointSplit(entity.overdueFineRatio)}%")
            }
            else -> {
                civOverdue.visibility = View.GONE
            }
        }

        //付款方式初始化
        initPayTimePicker(entity)

        //电子合同
        civContractScanFile.rightText =
            if (editRenterInfo.contractPicUrlList.size > 0) editRenterInfo.contractPicUrlList.size.toString() + "张" else ""
    }

    /**
     * 设置支付方式
     */
    private fun initPayWay() {

        // Example: rentMonth 3 gives wheel index 2, 付3 in both fields and three choices. rentMonth
        // 0 leaves the fields untouched and the index at 0.
        optionsPosition1 = if (editRenterInfo.rentMonth > 0) editRenterInfo.rentMonth - 1 else 0
        cashPledgeType = leaseRentDepositCost.depositMonthNum

        if (editRenterInfo.rentMonth > 0) {
            cilPayWayShow.setEditText("付" + editRenterInfo.rentMonth)
            cilPayWay.setEditText("付" + editRenterInfo.rentMonth)
            maxRentMonth = editRenterInfo.rentMonth
            option1.clear()
            for (i in 1..maxRentMonth) {
                option1.add("付$i")
            }
        }

        // Relabels the deadline tags for the rent unit: month and quarter units get month terms,
        // half-year and year units get year terms, in the order the tag handler expects. Other
        // units leave the list empty.
        endTimeList.clear()
        when (editRenterInfo.rentUnit) {
            1 -> {
                cilMonthRentPriceShow.setTitleText("月租金")
                cilMonthRentPrice.setTitleText("月租金")
                civRentCalcType.rightText = "月"
                endTimeList.add("1个月")
                endTimeList.add("3个月")
                endTimeList.add("6个月")
                endTimeList.add("12个月")
            }
            2 -> {
                cilMonthRentPriceShow.setTitleText("季租金")
                cilMonthRentPrice.setTitleText("季租金")
                civRentCalcType.rightText = "季"
                endTimeList.add("1个月")
                endTimeList.add("3个月")
                endTimeList.add("6个月")
                endTimeList.add("12个月")
            }
            3 -> {
                cilMonthRentPriceShow.setTitleText("半年租金")
                cilMonthRentPrice.setTitleText("半年租金")
                civRentCalcType.rightText = "半年"
                endTimeList.add("1年")
                endTimeList.add("3年")
                endTimeList.add("5年")
                endTimeList.add("10年")
            }
            4 -> {
                cilMonthRentPriceShow.setTitleText("年租金")
                cilMonthRentPrice.setTitleText("年租金")
                civRentCalcType.rightText = "年"
                endTimeList.add("1年")
                endTimeList.add("3年")
                endTimeList.add("5年")
                endTimeList.add("10年")
            }
        }
        // The tag layout reads endTimeList through deadlineAdapter, so it has to be told the list
        // changed in place.
        deadlineAdapter.notifyDataChanged()
        // With both dates present, maxRentMonth is replaced by DateUtils.getDiff for the rent
        // unit; option1 picks this value up only at the next resetPay.
        if (!TextUtils.isEmpty(civRentStartTime.rightText) && !TextUtils.isEmpty(civRentEndTime.rightText)) {
            maxRentMonth = DateUtils.getDiff(
                DateUtils.str2Date(
                    civRentStartTime.rightText!!,
                    "yyyy-MM-dd"
                ),
                DateUtils.str2Date(civRentEndTime.rightText!!, "yyyy-MM-dd"),
                editRenterInfo.rentUnit
            )
        }
        //租金数据
        if (!TextUtils.isEmpty(editRenterInfo.rentFeeStr) && editRenterInfo.rentFeeStr.toDouble() > 0) {
            // Rent and deposit texts must parse as numbers. Only positive amounts are shown,
            // formatted with R.string.decimal.
            cilMonthRentPriceShow.setEditText(String.format(resources.getString(R.string.decimal),
                editRenterInfo.rentFeeStr.toDouble()))
            cilMonthRentPrice.setEditText(String.format(resources.getString(R.string.decimal),
                editRenterInfo.rentFeeStr.toDouble()))
        }

        // With a reservation, the deposit fields show depositAmtStr as is; otherwise they show the
        // rent deposit's fee when it is positive.
        if (editRenterInfo.reserveNo != null) {
            cilCashPledgeShow.setEditText(editRenterInfo.depositAmtStr)
            cilCashPledge.setEditText(editRenterInfo.depositAmtStr)
        } else {
            if (!TextUtils.isEmpty(leaseRentDepositCost.itemFeeStr) && leaseRentDepositCost.itemFeeStr.toDouble() > 0) {
                //押金
                cilCashPledgeShow.setEditText(String.format(resources.getString(R.string.decimal),
                    leaseRentDepositCost.itemFeeStr.toDouble()))
                cilCashPledge.setEditText(String.format(resources.getString(R.string.decimal),
                    leaseRentDepositCost.itemFeeStr.toDouble()))
            }
        }

    }


    /**
     * Fills editRenterInfo and leaseRenter from one of two sources. If addRenterInfo is present,
     * the saved page state is copied back field by field. Otherwise the fresh entity supplies
     * renters, a start date by order type, and sign data, plus, except for change-house orders,
     * rent periods, deposits, rent and other costs.
     */
    private fun initDefaultDate(entity: InitSaveAndEditLeaseEntity) {
        if (editRenterInfo.orderType != 4) {
            defaultSignType = entity.defaultSignType
        }
        if (entity.addRenterInfo != null) {
            this.editRenterInfo.contractTplId = entity.addRenterInfo.contractTplId
            this.editRenterInfo.contractTemplates = entity.addRenterInfo.contractTemplates
            this.editRenterInfo.roomCode = entity.addRenterInfo.roomCode
            this.editRenterInfo.houseCode = entity.addRenterInfo.houseCode
            this.editRenterInfo.houseType = entity.addRenterInfo.houseType
            this.editRenterInfo.roomName = entity.addRenterInfo.roomName
            this.editRenterInfo.roomAddress = entity.addRenterInfo.roomAddress
            this.editRenterInfo.signType = entity.addRenterInfo.signType
            this.editRenterInfo.channelType = entity.addRenterInfo.channelType
            this.editRenterInfo.depositAmtStr = entity.addRenterInfo.depositAmtStr
            this.editRenterInfo.rentMonth = entity.addRenterInfo.rentMonth
            this.editRenterInfo.rentUnit = entity.addRenterInfo.rentUnit
            this.editRenterInfo.leaseDepositCosts = entity.addRenterInfo.leaseDepositCosts
            this.editRenterInfo.rentFeeStr = entity.addRenterInfo.rentFeeStr
            this.editRenterInfo.contractPicUrlList = entity.addRenterInfo.contractPicUrlList
            this.editRenterInfo.leaseOtherCosts = entity.addRenterInfo.leaseOtherCosts
            this.editRenterInfo.leaseIntentCode = entity.addRenterInfo.leaseIntentCode
            this.editRenterInfo.tenantSourceCode = entity.addRenterInfo.tenantSourceCode
            this.editRenterInfo.salesmanId = entity.addRenterInfo.salesmanId
            this.editRenterInfo.salesmanName = entity.addRenterInfo.salesmanName
            this.editRenterInfo.isFromRestart = entity.addRenterInfo.isFromRestart

            // In renter lists the first entry is the main renter and the rest are cohabitants; a
            // list of one leaves cohabitantList unchanged.
            if (!entity.addRenterInfo.leaseRenters.isNullOrEmpty() && entity.addRenterInfo.leaseRenters.size > 1) {
                cohabitantList.clear()
                entity.addRenterInfo.leaseRenters.forEachIndexed { index, item ->
                    if (index > 0) {
                        cohabitantList.add(item)
                    }
                }
            }

            // When the checkout settlement marks a date change, sublet and change-house orders
            // derive the start date from the actual checkout time through
            // DateUtils.beforeNumberDay with 1, and the end date is cleared so it has to be picked
            // again.
            if (initData.leaseCheckoutSettle != null && initData.leaseCheckoutSettle.isChangeDate) {
                if (editRenterInfo.orderType == 3 || editRenterInfo.orderType == 4) {
                    this.editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                    this.editRenterInfo.checkoutDate = initData.leaseCheckoutSettle.actualCheckoutTime
                }
                this.editRenterInfo.endDate = ""
                this.editRenterInfo.isChangeDate = initData.leaseCheckoutSettle.isChangeDate
            } else {
                this.editRenterInfo.checkoutDate = entity.addRenterInfo.checkoutDate
                this.editRenterInfo.startDate = entity.addRenterInfo.startDate
                this.editRenterInfo.endDate = entity.addRenterInfo.endDate
            }

            // A zero cardType or renterLeaseType in the incoming renter is filled from the current
            // leaseRenter before that renter replaces it.
            if (!entity.addRenterInfo.leaseRenters.isNullOrEmpty()) {
                if (entity.addRenterInfo.leaseRenters[0].cardType == 0) {
                    entity.addRenterInfo.leaseRenters[0].cardType = leaseRenter.cardType
                }
                if (entity.addRenterInfo.leaseRenters[0].renterLeaseType == 0) {
                    entity.addRenterInfo.leaseRenters[0].renterLeaseType = leaseRenter.renterLeaseType
                }
                leaseRenter = entity.addRenterInfo.leaseRenters[0]
            }
            for (bean in editRenterInfo.leaseDepositCosts) {
                initDepositCost(bean)
            }
        } else {
            if (!entity.leaseRenters.isNullOrEmpty()) {
                if (entity.leaseRenters[0].cardType == 0) {
                    entity.leaseRenters[0].cardType = leaseRenter.cardType
                }
                if (entity.leaseRenters[0].renterLeaseType == 0) {
                    entity.leaseRenters[0].renterLeaseType = leaseRenter.renterLeaseType
                }
                leaseRenter = entity.leaseRenters[0]
            }

            // Start date by order type: a reservation uses the entity's date and a plain new sign
            // uses today; renewals use the entity's date; sublet and change-house derive it from
            // the checkout time and need initData.leaseCheckoutSettle. Other types leave the start
            // date as it was.
            when (editRenterInfo.orderType) {
                1 -> if (editRenterInfo.reserveNo != null) {
                    editRenterInfo.startDate = entity.startDate
                } else {
                    editRenterInfo.startDate = DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd")
                }
                2 -> editRenterInfo.startDate = entity.startDate
                3 -> editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                4 -> editRenterInfo.startDate = DateUtils.beforeNumberDay(DateUtils.str2Date(initData.leaseCheckoutSettle.actualCheckoutTime, "yyyy-MM-dd"), 1)
                else -> {
                }
            }
            if (initData.leaseCheckoutSettle != null && !initData.leaseCheckoutSettle.actualCheckoutTime.isNullOrEmpty()) {
                editRenterInfo.checkoutDate = initData.leaseCheckoutSettle.actualCheckoutTime
            }
            editRenterInfo.contractTplId = entity.contractTplId
            // A zero signType from the entity keeps the current one.
            if (entity.signType > 0) {
                editRenterInfo.signType = entity.signType
            }
            editRenterInfo.channelType = entity.channelType
            editRenterInfo.depositAmtStr = entity.depositAmtStr
            // Change-house orders skip these, because their defaults arrive through
            // initChangeHouseSuccess once a house is chosen.
            if (editRenterInfo.orderType != 4) {
                if (entity.rentMonthNum > 0) {
                    editRenterInfo.rentMonth = entity.rentMonthNum
                }

                if (!ListUtils.isEmpty(entity.leaseDepositDefaults)) {
                    editRenterInfo.leaseDepositCosts = entity.leaseDepositDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>
                }
                for (bean in editRenterInfo.leaseDepositCosts) {
                    initDepositCost(bean)
                }
                if (!TextUtils.isEmpty(entity.rentMonthPriceStr)) {
                    editRenterInfo.rentFeeStr = entity.rentMonthPriceStr
                }
                if (!ListUtils.isEmpty(entity.leaseOtherDefaults)) {
                    editRenterInfo.leaseOtherCosts = entity.leaseOtherDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>
                }
            }


            if (!entity.leaseRenters.isNullOrEmpty() && entity.leaseRenters.size > 1) {
                cohabitantList.clear()
                entity.leaseRenters.forEachIndexed { index, item ->
                    if (index > 0) {
                        cohabitantList.add(item)
                    }
                }
            }
        }
    }

    /**
     * Only the item named as the rent deposit is taken. It replaces leaseRentDepositCost but keeps
     * a fee already entered, so a computed 5000 survives a reload whose item carries another fee.
     * Other items are ignored here and handled by initOtherDepositPicker.
     */
    private fun initDepositCost(bean: InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean) {
        if (bean.itemName == "租房押金") {
            val itemFeeStr = leaseRentDepositCost.itemFeeStr
            leaseRentDepositCost = bean
            if (!TextUtils.isEmpty(itemFeeStr)) {
                leaseRentDepositCost.itemFeeStr = itemFeeStr
            }
        }
    }

    /**
     * With no rent-way data it returns early, leaving rentWayOptions null, so the pay-time row
     * cannot open. A default entry fills the row and editRenterInfo, and when several are marked
     * default the last one wins.
     */
    private fun initPayTimePicker(initData: InitSaveAndEditLeaseEntity) {
        val rentWayList = initData.rentWayInits
        if (ListUtils.isEmpty(rentWayList)) {
            return
        }
        rentWayNameList.clear()
        rentWayList?.forEach { bean ->
            if (bean.isIsDefault) {
                if (bean.rentWay == 1) {
                    civPayTime.setRightText(bean.rentWayName + bean.rentDay + "天")
                } else {
                    civPayTime.setRightText(bean.rentWayName + bean.rentDay + "日")
                }
                editRenterInfo.rentWay = bean.rentWay
                editRenterInfo.rentDay = bean.rentDay
            }
            if (bean.rentWay == 1) {
                rentWayNameList.add(bean.rentWayName + bean.rentDay + "天")
            } else {
                rentWayNameList.add(bean.rentWayName + bean.rentDay + "号")
            }
        }
        // The wheel index maps straight back into rentWayList, because rentWayNameList was built
        // from it in the same order.
        rentWayOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener {
            options1, options2, options3, v -> // 返回的分别是三个级别的选中位置
            civPayTime.setRightText(rentWayNameList[options1])
            editRenterInfo.rentWay = rentWayList[options1].rentWay
            editRenterInfo.rentDay = rentWayList[options1].rentDay
        })
                .setTitleText("交租时间")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        rentWayOptions?.setPicker(rentWayNameList)
    }


    /**
     * 初始弹框
     */
    private fun initLeaseIntentPicker(entity: InitSaveAndEditLeaseEntity) {
        val leaseIntentDicts = entity.leaseIntentDicts
        val leaseIntentList = ArrayList<String>()
        for (bean in leaseIntentDicts) {
            leaseIntentList.add(bean.dictItemName)
        }
        // The chosen name is matched back to its dictionary value; with duplicate names the last
        // match wins.
        val listener = OptionsPickerView.OnOptionsSelectListener { options1, _, _, v ->
            leaseIntentPosition = options1
            civRentUse.setRightText(leaseIntentList[options1])
            var bean = leaseIntentDicts.filter { it.dictItemName == leaseIntentList[options1] }
            for (b in bean) {
                editRenterInfo.leaseIntentCode = b.dictItemValue
            }
        }

        leaseIntentOptions = OptionsPickerView.Builder(this, listener)
            .setTitleText("租赁用途")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build()
        leaseIntentOptions?.setPicker(leaseIntentList)

    }

    /**
     * 租客来源
     */
    private fun initTenantSourcePicker(entity: InitSaveAndEditLeaseEntity) {
        val tenantSourceDicts = entity.tenantSourceDicts
        tenantSourceList.clear()
        for (bean in tenantSourceDicts) {
            tenantSourceList.add(bean.dictItemName)
        }
        val listener = OptionsPickerView.OnOptionsSelectListener { options1, _, _, v ->
            tenantSourcePosition = options1
            civRenterSource.setRightText(tenantSourceList[options1])
            val dictsBean = tenantSourceDicts.filter { it.dictItemName == tenantSourceList[options1] }
            for (b in dictsBean) {
                editRenterInfo.tenantSourceCode = b.dictItemValue
            }
        }
        tenantSourceOptions = OptionsPickerView.Builder(this, listener)
            .setTitleText("租客来源")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build()
        tenantSourceOptions?.setPicker(tenantSourceList)
    }


    /**
     * 初始化其他保证金
     */
    private fun initOtherDepositPicker(entity: InitSaveAndEditLeaseEntity) {
        // Rows are rebuilt from editRenterInfo.leaseDepositCosts, leaving out the rent deposit.
        // Each row edits a copy held in otherDeposit, so typed amounts reach the request only when
        // savePageInfo rebuilds the deposit list; the remove listener gets the same copy.
        llAddDepositFeesContainer.removeAllViews()
        otherDeposit.clear()
        val leaseDepositCosts = editRenterInfo.leaseDepositCosts
        for (bean in leaseDepositCosts) {
            if (bean.itemName == "租房押金")
                continue
            val view = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            view.setInputEnable(true)
            view.setContainerHide(false)
            view.setLeftText(bean.itemName)
            if (!bean.itemFeeStr.isNullOrEmpty())
                view.setRightText(bean.itemFeeStr)
            val otherDepositBean = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
            otherDepositBean.itemCode = (bean.itemCode)
            otherDepositBean.typeCode = (bean.typeCode)
            otherDepositBean.itemName = (bean.itemName)
            otherDepositBean.itemFeeStr = (bean.itemFeeStr)
            otherDepositBean.itemType = (bean.itemType)
            otherDeposit.add(otherDepositBean)
            view.editText.addTextChangedListener(OtherDepositTextWatcher(otherDepositBean))
            view.setOnClickItemViewListener(OtherDepositRemoveListener(otherDepositBean, this))
            llAddDepositFeesContainer.addView(view)
        }

        // The add-deposit picker lists every deposit dictionary entry except the rent deposit.
        val leaseDepositDicts = entity.leaseDepositDicts
        val depositList = ArrayList<String>()
        for (bean in leaseDepositDicts) {
            if (bean.dictItemName == "租房押金")
                continue
            depositList.add(bean.dictItemName)
        }
        otherDepositOptions =
            OptionsPickerView.Builder(this, OtherDepositPickerListener(this, depositList, leaseDepositDicts))
                .setTitleText("其他押金")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        otherDepositOptions?.setPicker(depositList)
    }

    /**
     * Fee rows are rebuilt like the deposit rows, but with input off, a subtitle from payType (1
     * one-off, 2 paid with rent, anything else none) and a delete icon only on non-default items.
     * Each row edits a copy held in otherFee.
     */
    private fun initOtherFeePicker(entity: InitSaveAndEditLeaseEntity) {
        findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeAllViews()
        otherFee.clear()
        val leaseOtherCosts = editRenterInfo.leaseOtherCosts
        for (bean in leaseOtherCosts) {
            val view = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            val tvMinorTitle = view.findViewById<TextView>(R.id.tv_minor_title)!!
            view.setInputEnable(false)
            view.setContainerHide(false)
            when (bean.payType) {
                1 -> tvMinorTitle.text = "一次性付清"
                2 -> tvMinorTitle.text = "随租金付"
                else -> tvMinorTitle.text = "无"
            }
            view.setLeftText(bean.itemName)
            if (!bean.itemFeeStr.isNullOrEmpty())
                view.setRightText(bean.itemFeeStr)
            val otherFeeBean = InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean()
            otherFeeBean.itemCode = (bean.itemCode)
            otherFeeBean.typeCode = (bean.typeCode)
            otherFeeBean.itemName = (bean.itemName)
            otherFeeBean.itemFeeStr = (bean.itemFeeStr)
            otherFeeBean.payType = (bean.payType)
            otherFeeBean.isDefault = (bean.isDefault)
            view.enableLeftIcon(!bean.isDefault, R.mipmap.ic_item_delete)
            otherFee.add(otherFeeBean)
            view.editText.addTextChangedListener(OtherFeeTextWatcher(otherFeeBean))
            view.setOnClickItemViewListener(OtherFeeRemoveListener(otherFeeBean, this))
            findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.addView(view)
        }

        // Three-level data: level one holds dictionary names, level two each entry's child names,
        // and level three the same two pay-type labels for every child. For example, an entry with
        // children a and b adds [a, b] and [otherType, otherType].
        val leaseCostDicts = entity.leaseCostDicts
        val feeList = ArrayList<String>()
        val feeTwoList = ArrayList<ArrayList<String>>()
        val feeThreeList = ArrayList<ArrayList<List<String>>>()
        for (bean in leaseCostDicts) {
            feeList.add(bean.dictItemName)
            val feeTwo = ArrayList<String>()
            val feeThree = ArrayList<List<String>>()
            for (two in bean.children) {
                feeTwo.add(two.dictItemName)
                feeThree.addAll(listOf(otherType))
            }
            feeThreeList.addAll(listOf(feeThree))
            feeTwoList.add(feeTwo)
        }

        otherFeeOptions =
            OptionsPickerView.Builder(this, OtherFeePickerListener(this, feeTwoList, feeThreeList, leaseCostDicts, feeList))
                .setTitleText("其他费用")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()
        otherFeeOptions?.setPicker(feeList, feeTwoList, feeThreeList)

    }


    /**
     * Chooses the flow. A reservation number forces orderType 1; an order number keeps the extras'
     * order type and locks the renter and start-date fields; anything else is a new sign with
     * orderType 1. Saved addRenterInfo is rendered directly, otherwise defaults are requested,
     * except in the customer flow, which loads nothing until a house is picked; the order flow
     * always renders initData.
     */
    private fun initUIByAddType() {
        //添加业务员
        civAgent.setLeftText("业务员")
        civAgent.enableRightIcon(false)
        civAgent.isEnabled = false
        civAgent.setRightText(UserManager.getInstance().userEntity.name)

        //预约租客处理
        if (!StringUtils.isEmpty(editRenterInfo.reserveNo)) {
            editRenterInfo.orderType = 1
            toolbarTitle.text = "登记租客"
            civSignInfo.setRightText("新签")
            //编辑信息
            tvNextStepBill.text = "确认新签"

            //加载数据
            initData?.apply {
                //其它关联信息有可能为空，需要处理
                if (initData.addRenterInfo != null) {
                    initUI(initData!!)
                } else {
                    mPresenter?.apply {
                        initReserveConversionSign(editRenterInfo.houseType, editRenterInfo.reserveNo!!, editRenterInfo.roomCode)
                    }
                }
            }
            civLesseePhone.editText.isEnabled = false
        }

        //登记处理
        else if (!StringUtils.isEmpty(editRenterInfo.orderNo)) {
            //禁用的数据
            civLesseePhone.editText.isEnabled = false
            civLesseeName.editText.isEnabled = false
            civLesseeCertificateType.isEnabled = false
            civLesseeCertificateType.enableRightIcon(false)
            civLesseeCertificateNumber.editText.isEnabled = false
            civRentStartTime.isEnabled = false

            //租客的类型禁用
            tvTypePeople.isEnabled = false
            tvTypeCompany.isEnabled = false


            //编辑的图标禁用
            civRentStartTime.enableRightIcon(false)

            // Sublet orders re-enable the renter fields and type tabs for the new renter, and
            // change-house orders show the house picker row.
            when (editRenterInfo.orderType) {
                2 -> {
                    toolbarTitle.text = "续租登记"
                    civSignInfo.setRightText("续签")
                    //编辑信息
                    tvNextStepBill.text = "确认续租"
                }
                3 -> {
                    toolbarTitle.text = "转租登记"
                    civSignInfo.setRightText("转租")
                    //编辑信息
                    tvNextStepBill.text = "确认转租"
                    //租客的类型可以编辑
                    civLesseePhone.editText.isEnabled = true
                    civLesseeName.editText.isEnabled = true
                    civLesseeCertificateType.isEnabled = true
                    civLesseeCertificateType.enableRightIcon(true)
                    civLesseeCertificateNumber.editText.isEnabled = true
                    tvTypePeople.isEnabled = true
                    tvTypeCompany.isEnabled = true
                }
                4 -> {
                    toolbarTitle.text = "换房登记"
                    civSignInfo.setRightText("换房")
                    //编辑信息
                    tvNextStepBill.text = "下一步"
                    //选择房源可见
                    mCivSelectHouse.visibility = View.VISIBLE
                }
            }
            //赋值给预览数据中传递
            editRenterInfo.houseType=initData.houseType
            // The house and room codes come from initData, so later requests and the preview carry
            // them.
            editRenterInfo.roomCode=initData.roomCode
            editRenterInfo.houseCode=initData.houseCode
            initUI(initData!!)
        } else {
            editRenterInfo.orderType = 1
            toolbarTitle.text = "登记租客"
            civSignInfo.setRightText("新签")
            //编辑信息
            tvNextStepBill.text = "确认新签"
            //显示房源
            if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
                houseTypeRl.visibility = View.VISIBLE
                mCivSelectHouse.visibility = View.VISIBLE
                locationCl.visibility = View.GONE
            }else{
                houseTypeRl.visibility = View.GONE
                mCivSelectHouse.visibility = View.GONE
                locationCl.visibility = View.VISIBLE

            }


            //加载数据
            initData?.apply {
                if (initData.addRenterInfo != null) {
                    initUI(initData!!)
                } else {
                    //无客户编号时初始化新签数据
                    if (TextUtils.isEmpty(editRenterInfo.customerCode)) {
                        mPresenter?.apply {
                            initNewRenter(editRenterInfo.houseType, editRenterInfo.roomCode)
                        }
                    }
                }
            }

        }

    }

    /**
     * Results from the more-info, contract-file and emergency-contact screens, delivered on the
     * main thread; picture and URL lists are replaced, not merged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMoreInfo(event: AddRenterMoreInfoEvent) {
        when (event.type) {
            AddRenterMoreInfoEvent.MORE_INFO -> {
                //本地添加
                leaseRenter.localPaperworkPics.clear()
                leaseRenter.localPaperworkPics.addAll(event.localPics)
                //网络添加
                leaseRenter.paperworkUrlList.clear()
                leaseRenter.paperworkUrlList.addAll(event.paperworkUrlList)
                //职业
                leaseRenter.job = event.job
                //公司地址
                leaseRenter.jobAddr = event.jobAddr
                //其他联系方式
                leaseRenter.otherContact = event.otherContact
            }
            AddRenterMoreInfoEvent.CONTRACT_FILE -> {
                editRenterInfo.contractPicUrlList = event.contractPicUrlList

                //显示合同浏览
                if (editRenterInfo.contractPicUrlList.size > 0) {
                    civContractScanFile.setRightText(editRenterInfo.contractPicUrlList.size.toString() + "张")
                } else {
                    civContractScanFile.setRightText("")
                }
            }
            AddRenterMoreInfoEvent.EMERGENCY_INFO -> {
                leaseRenter.emergencyContactName = event.emergencyContactName
                leaseRenter.emergencyContactMobile = event.emergencyContactMobile
                leaseRenter.emergencyContactType = event.emergencyContactType
                // 紧急联系人姓名和电话不为空时更新页面
                if (event.emergencyContactName != null && event.emergencyContactMobile != null) {
                    // The fields are stored either way, but the row is updated only when both name
                    // and mobile are non-null.
                    civEmergencyContact.setRightText(leaseRenter.emergencyContactName + "  " + leaseRenter.emergencyContactMobile)
                }
            }
        }
    }


    /**
     * The cohabitant screen's list replaces cohabitantList; each entry becomes a renter with
     * renterType 2 and renterLeaseType 1, while savePageInfo gives the main renter renterType 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCohabitantRenterEvent(event: AddCohabitantEvent) {
        cohabitantList.clear()
        cohabitantList.addAll(event.entities.map {
            LeaseRenterEntity().apply {
                cardNo = it.cardNo
                cardType = it.cardType
                realName = it.realName
                mobile = it.mobile
                renterType = 2
                renterLeaseType = 1
                job = it.job
            }
        })
        if (cohabitantList.size > 0) {
            civLiveWithPeople.setRightText(cohabitantList.size.toString() + "人")
        } else {
            civLiveWithPeople.setRightText("")
        }
    }

    fun getDialog(): CustomDialog? {
        return dialog
    }

    fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }


    /**
     * On success, the fixed channel entry becomes the sign type, with signType 1, channelType 1
     * and the first template's id, so contractTemplates must not be empty; the scan-file row is
     * hidden. On failure, a dialog shows msg and is kept in dialog so its button can dismiss it.
     */
    override fun checkXY(success: Boolean, msg: String?) {
        if (success) {
            civSignType.setRightText("闲鱼")
            civContractScanFile.visibility = View.GONE
            editRenterInfo.signType = 1
            editRenterInfo.channelType = 1
            editRenterInfo.contractTplId = contractTemplates[0].contractTplId
        } else {
            dialog = CustomDialog.Builder(mContext)
                    .setMessage(msg)
                    .setPositiveButton("我知道了", DialogInterface.OnClickListener { _, _ -> dialog?.dismiss() })
                    .create()
                dialog?.show()
        }
    }

    /**
     * Request code 2 is the one the agent row passes to PageUserActivity. A returned user replaces
     * name and id together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (data != null) {
                val user = PageUserActivity.getActivityResult(data)
                if (user != null) {
                    civAgent.setRightText(user.name)
                    editRenterInfo.salesmanId = user.id
                    editRenterInfo.salesmanName = user.name
                }
            }
        }
    }


    /**
     * A picked house replaces the three codes in editRenterInfo. Without a customerCode the
     * change-house defaults are requested; with one, the customer defaults for that room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHouseSearchResultEvent(event: HouseSearchResultEvent) {
        editRenterInfo.houseCode = event.getHouseCode()
        editRenterInfo.roomCode = event.getRoomCode()
        editRenterInfo.houseType = event.getHouseType()
        if (TextUtils.isEmpty(editRenterInfo.customerCode)) {
            mPresenter?.initChangeHouse(event.getHouseType(), event.getRoomCode())
        } else {
            mPresenter?.initNewRenterCustomer(event.getHouseType(), event.getRoomCode(), editRenterInfo.customerCode)
        }
    }

    /**
     * savePageInfo runs first, so both paths see the current screen values. The next step routes,
     * in order: reservation signings, then renewals and sublets, then change-house orders (to
     * ChangeHouseDeductionActivity with editRenterInfo stored in initData), then the customer
     * flow, and finally a plain new renter.
     */
    private fun nextStepOrPreview(isPreview: Boolean = false) {
        savePageInfo()
        if (isPreview) {
            //去预览账单
            PreviewBillActivity.start(editRenterInfo)
        } else {
            //下一步
            val params = createParams(editRenterInfo)
            if (editRenterInfo.isReserve) {
                //有预定单
                mPresenter?.createReserveSign(params)
            } else if (editRenterInfo.orderNo != null) {
                when (editRenterInfo.orderType) {
                    2 -> {
                        mPresenter?.continueRenter(params)
                    }
                    3 -> {
                        mPresenter?.subletRenter(params)
                    }
                    4 -> {
                        //租户调房
                        initData.addRenterInfo = editRenterInfo
                        ChangeHouseDeductionActivity.start(initData)
                    }
                    else -> {
                    }
                }
            } else if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
                mPresenter?.addRenterCustomer(params)
            } else {
                //去添加租客协议
                mPresenter?.addRenter(params)
            }
        }
    }

    /**
     * 保存编辑的信息
     */
    private fun savePageInfo() {
        // The main renter gets renterType 1. The certificate number is uppercased with
        // Locale.ROOT, so a trailing x becomes X whatever the device locale.
        leaseRenter.renterType = 1
        leaseRenter.realName = civLesseeName.getRightText()
        leaseRenter.mobile = civLesseePhone.getRightText()
        leaseRenter.cardNo = civLesseeCertificateNumber.getRightText().toString().toUpperCase(Locale.ROOT)
        // These lists are reused and cleared, and editRenterInfo keeps the same instances, so a
        // later save changes what earlier holders of editRenterInfo see. The deposit list always
        // starts with the rent deposit.
        leaseRenters.clear()
        leaseRenters.add(leaseRenter)
        leaseRenters.addAll(cohabitantList)
        editRenterInfo.leaseRenters = leaseRenters

        leaseDepositCostsList.clear()
        leaseRentDepositCost.itemName = "租房押金"
        leaseDepositCostsList.add(leaseRentDepositCost)
        leaseDepositCostsList.addAll(otherDeposit)
        editRenterInfo.leaseDepositCosts = leaseDepositCostsList
        // otherFee itself is assigned, not a copy, so later row edits also show up in
        // editRenterInfo.leaseOtherCosts.
        editRenterInfo.leaseOtherCosts = otherFee

        if (editRenterInfo.orderNo != null) {
            editRenterInfo.orderNo = editRenterInfo.orderNo
        }
        // A reservation number marks the request as a reservation signing, which nextStepOrPreview
        // and createParams check, and copies the creator fields from initData.
        if (!StringUtils.isEmpty(editRenterInfo.reserveNo)) {
            editRenterInfo.isReserve = true
            editRenterInfo.createUser = initData.createUser
            editRenterInfo.createUserName = initData.createUserName
        }
    }

    /**
     * Shows a success or pending-audit message depending on hasAudit, calls killAll with the main
     * activity's class name, and posts a house-tab switch when the user holds the permission for
     * the house type. signType 2 refreshes the house list and, if permitted, opens house detail
     * (the estate screen for type 3); other sign types open the contract-created screen. The
     * activity then finishes.
     */
    override fun addRenterSuccess(entity: AddRenterEntity) {
        if (entity.getHasAudit() == 0) {
            showMessage("操作成功")
        } else {
            showMessage("操作成功，等待人员审核！")
        }
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        // House types outside 1 to 3 map to permission id 0.
        val mainPermission = when (editRenterInfo.houseType) {
            1 -> {
                242
            }
            2 -> {
                246
            }
            3 -> {
                252
            }
            else -> {
                0
            }
        }
        if (PermissionManager.getInstance().hasPermission(mainPermission)) {
            val event = ChangeMainTypeEvent()
            event.setType(ChangeMainTypeEvent.HOUSE)
            EventBus.getDefault().post(event)
        }
        if (editRenterInfo.signType == 2) {
            val event = UpdateHouseListEvent()
            event.resource = 2
            event.houseMode = editRenterInfo.houseType
            EventBus.getDefault().post(event)
            val permission = when (editRenterInfo.houseType) {
                1 -> {
                    53
                }
                2 -> {
                    57
                }
                3 -> {
                    63
                }
                else -> {
                    0
                }
            }
            if (PermissionManager.getInstance().hasPermission(permission)) {
                if (editRenterInfo.houseType == 3) {
                    HouseResourceEstateDetailActivity.start(editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
                } else {
                    HouseResourceDetailActivity.start(editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
                }
            }
        } else {
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), ContractCreatedSucceedActivity.RESOURCE_ADD, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    /**
     * After a continuing lease it always posts a switch to the work tab. With signType 2 and
     * permission 93 it opens the lease list, with arguments 0 and 2 for restarted leases; other
     * sign types open the contract-created screen with the restart or continue source.
     */
    override fun continueRenterSuccess(entity: AddRenterEntity) {
        if (entity.getHasAudit() == 0) {
            showMessage("操作成功")
        } else {
            showMessage("操作成功，等待人员审核！")
        }
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        val event = ChangeMainTypeEvent()
        event.setType(ChangeMainTypeEvent.WORK)
        EventBus.getDefault().post(event)
        if (editRenterInfo.signType == 2) {
            if (PermissionManager.getInstance().hasPermission(93)) {
                if (editRenterInfo.isFromRestart) {
                    Router.provide(LeaseRouter::class.java)
                            .goLeaseListActivity(0, 2)
                } else {
                    Router.provide(LeaseRouter::class.java).goLeaseListActivity()
                }
            }
        } else {
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), if (editRenterInfo.isFromRestart) ContractCreatedSucceedActivity.RESOURCE_RESTART else ContractCreatedSucceedActivity.RESOURCE_CONTINUE, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    override fun initSuccessCustomer(entity: InitSaveAndEditLeaseEntity?) {
        initUI(entity)
    }

    /**
     * Same handling as addRenterSuccess, for the customer flow.
     */
    override fun addRenterSuccessCustomer(entity: AddRenterEntity) {
        if (entity.getHasAudit() == 0) {
            showMessage("操作成功")
        } else {
            showMessage("操作成功，等待人员审核！")
        }
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        val mainPermission = when (editRenterInfo.houseType) {
            1 -> {
                242
            }
            2 -> {
                246
            }
            3 -> {
                252
            }
            else -> {
                0
            }
        }
        if (PermissionManager.getInstance().hasPermission(mainPermission)) {
            val event = ChangeMainTypeEvent()
            event.setType(ChangeMainTypeEvent.HOUSE)
            EventBus.getDefault().post(event)
        }
        if (editRenterInfo.signType == 2) {
            val event = UpdateHouseListEvent()
            event.resource = 2
            event.houseMode = editRenterInfo.houseType
            EventBus.getDefault().post(event)
            val permission = when (editRenterInfo.houseType) {
                1 -> {
                    53
                }
                2 -> {
                    57
                }
                3 -> {
                    63
                }
                else -> {
                    0
                }
            }
            if (PermissionManager.getInstance().hasPermission(permission)) {
                if (editRenterInfo.houseType == 3) {
                    HouseResourceEstateDetailActivity.start(editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
                } else {
                    HouseResourceDetailActivity.start(editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
                }
            }
        } else {
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), ContractCreatedSucceedActivity.RESOURCE_ADD, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    /**
     * Only the first match is used. Id types 1 and 2 get their labels and any other type shows the
     * raw number; leaseRenter.cardType is set so it is kept through save.
     */
    override fun queryFuzzyTalentSuccess(entityList: List<QueryTalentEntity>) {
        if (ListUtils.isEmpty(entityList)) return
        val entity = entityList[0]
        civLesseeName.setRightText(entity.getTalentName())

        civLesseeCertificateNumber.setRightText(entity.getIdNumber())

        val typeStr = when (entity.getIdType()) {
            1 -> "身份证"
            2 -> "护照"
            else -> {
                entity.getIdType().toString()
            }
        }
        civLesseeCertificateType.setRightText(typeStr)
        leaseRenter.cardType = entity.getIdType()
    }

    /**
     * 创建请求参数
     */
    private fun createParams(baseEntity: PreviewBillRequestEntity): HashMap<String, Any> {
        // customerCode is sent as intentionCustomerCode. Overdue fields are added only when
        // overdueFineItem > 0, reservation fields only for reservation signings, and parentOrderNo
        // with the checkout settlement only when an order number is non-empty; null values are put
        // as they are.
        val params = HashMap<String, Any>()
        params.put("houseType", baseEntity.houseType)
        params.put("leaseDepositCosts", baseEntity.leaseDepositCosts)
        params.put("leaseIntentCode", baseEntity.leaseIntentCode)
        params.put("leaseOtherCosts", baseEntity.leaseOtherCosts)
        params.put("orderType", baseEntity.orderType)
        params.put("rentFeeStr", baseEntity.rentFeeStr)
        params.put("rentMonth", baseEntity.rentMonth)
        params.put("rentType", baseEntity.rentType)
        params.put("rentWay", baseEntity.rentWay)
        params.put("rentDay", baseEntity.rentDay)

        params.put("roomCode", baseEntity.roomCode)
        params.put("intentionCustomerCode", baseEntity.customerCode)
        params.put("signType", baseEntity.signType)
        params.put("tenantSourceCode", baseEntity.tenantSourceCode)
        params.put("rentUnit", baseEntity.rentUnit)
        params.put("endDate", baseEntity.endDate)
        params.put("startDate", baseEntity.startDate)
        params.put("contractTplId", baseEntity.contractTplId)
        params.put("leaseRenters", baseEntity.leaseRenters)
        params.put("contractPicUrlList", baseEntity.contractPicUrlList)
        params.put("channelType", baseEntity.channelType)
        params.put("salesmanId", baseEntity.salesmanId)
        params.put("salesmanName", baseEntity.salesmanName)
        if (baseEntity.overdueFineItem > 0) {
            params.put("overdueFineItem", baseEntity.overdueFineItem)
            params.put("overdueFineRatio", baseEntity.overdueFineRatio)
        }
        if (baseEntity.isReserve) {
            params.put("reserveAmtStr", baseEntity.reserveAmtStr)
            params.put("reserveNo", baseEntity.reserveNo)
        }
        if (!baseEntity.orderNo.isNullOrEmpty()) {
            params.put("parentOrderNo", baseEntity.orderNo)
            params.put("leaseCheckoutInfo", initData.leaseCheckoutSettle)
        }
        return params
    }

    /**
     * Saves the page and posts the current editRenterInfo, plus initData's deduction info when
     * present, through EventBusManager before closing, so an earlier screen can pick up the edited
     * state.
     */
    override fun onBackPressed() {
        savePageInfo()
        val event = SaveChangeOrTurnInfoEvent()
        event.setAddRenterInfo(editRenterInfo)
        if (initData.deductionInfo != null) {
            event.setDeductionInfo(initData.deductionInfo)
        }
        EventBusManager.getInstance().post(event)
        super.onBackPressed()
    }

    override fun killMyself() {
        finish()
    }
}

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

/**
 * Acts as the View side of AddRenterContract, with AddRenterPresenter as its presenter. The
 * screen's state is held in the fields below.
 */
class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    /**
     * Ids come from R2 because ButterKnife annotation values must be constants, and a library
     * module's R ids are not. Each of these lateinit views throws
     * UninitializedPropertyAccessException if read before binding has run.
     */
    @BindView(R2.id.civ_rent_use)
    lateinit var civRentUse: ClickItemView
    @BindView(R2.id.civ_rent_calc_type)
    lateinit var civRentCalcType: ClickItemView
    @BindView(R2.id.cil_month_rent_price_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.cil_cash_pledge_show)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    @BindView(R2.id.cil_pay_way_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    @BindView(R2.id.tv_bill_preview)
    lateinit var tvBillPreview: TextView
    @BindView(R2.id.civ_lessee_more_info)
    lateinit var civLesseeMoreInfo: ClickItemView
    @BindView(R2.id.houseTypeRl)
    lateinit var houseTypeRl: RelativeLayout
    @BindView(R2.id.cl_location)
    lateinit var locationCl: ConstraintLayout
    @BindView(R2.id.tv_rbi_location)
    lateinit var tvRbiLocation: TextView
    @BindView(R2.id.tv_rbi_room_detail_info)
    lateinit var tvRbiRoomDetailInfo: TextView
    @BindView(R2.id.tv_store_name)
    lateinit var tvStoreName: TextView
    @BindView(R2.id.houseTfl)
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
    @BindView(R2.id.civSelectHouse)
    lateinit var mCivSelectHouse: ClickItemView

    companion object {
        const val PATH: String = "/house/AddRenter"
        private const val REQ_CANCEL = 1
        private const val REQ_USER = 2
    }

    internal var cashPledgeType: Int = 0
    /**
     * The Calendar fields have no default value. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startTime: Calendar

    lateinit var endTime: Calendar

    lateinit var payTime: Calendar

    /**
     * Must be assigned before first use, unlike commonTagAdapter, which may stay null.
     */
    internal lateinit var deadlineAdapter: CommonTagAdapter

    internal var size: Int = 0

    lateinit var changeTime: Calendar

    private val houseTypeList = listOf("整租", "合租", "独栋")

    /**
     * Declared var, unlike houseTypeList, so the whole list can be replaced.
     */
    internal var signTypeList = listOf("纸质合同", "电子合同")

    /**
     * Starts empty; inner lists only exist once they are added.
     */
    internal val signSecondaryType = java.util.ArrayList<java.util.ArrayList<String>>()

    private val otherType = listOf("一次性付清", "随租金付")

    internal var position: Int = 0

    internal var optionsPosition1 = 0


    internal var certificateTypeList = listOf("身份证", "护照")

    internal var rentCalcTypeList = listOf("月", "季", "半年", "年")

    internal var endTimeList = ArrayList<String>()

    /*其他费用*/
    internal var otherFee = ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>()

    /*其他押金*/
    internal var otherDeposit = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()

    private var commonTagAdapter: CommonTagAdapter? = null


    private var tenantSourcePosition: Int = 0

    private var leaseIntentPosition: Int = 0

    private var defaultSignType: Int = 0

    private var dialog: CustomDialog? = null

    private var tenantSourceList = ArrayList<String>()
    /**
     * Each picker stays null until it is assigned, so every use has to handle null.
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
     * Typed as a read-only List, so it is changed by assigning a new list, not by adding to the
     * current one.
     */
    internal var contentViewList: List<CommonInputLinearLayout> = ArrayList()


    internal lateinit var pvOptions: NewOptionsPickerView<Any>

    internal var option1 = ArrayList<String>()
    /**
     * Starts at 1 rather than 0, so it holds a non-zero value before anything else is assigned.
     */
    internal var maxRentMonth: Int = 1
    internal var contractTemplates = ArrayList<InitSaveAndEditLeaseEntity.ContractTemplatesBean>()

    /**
     * Both start as empty entities rather than null, so they can be read and filled in before any
     * loaded data replaces them.
     */
    internal var initData = InitSaveAndEditLeaseEntity()
    internal var editRenterInfo = PreviewBillRequestEntity()
    private var leaseRenters = ArrayList<LeaseRenterEntity>()
    private var cohabitantList = ArrayList<LeaseRenterEntity>()
    private var rentWayNameList = ArrayList<String>()
    internal var leaseRenter = LeaseRenterEntity()
    internal var leaseRentDepositCost = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
    private var leaseDepositCostsList  = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()




}

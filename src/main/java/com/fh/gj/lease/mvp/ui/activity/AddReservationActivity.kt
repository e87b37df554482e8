/*
 * Runs a reservation screen that either creates a new room reservation or shows a saved one,
 * depending on the isEdit extra. initData reads the launch extras, builds the pay-period picker
 * and sets which fields can be edited. It then asks the presenter for either creation defaults or
 * the saved detail, and the presenter answers through reserveInitSuccess or getReservationDetail,
 * which fill the form. A bottom picker holds three linked inputs (pay period, monthly rent,
 * deposit) that are mirrored into display rows, and position tracks which of them is active. The
 * bottom button either validates and submits a new reservation or, for a saved one, moves on to
 * collecting payment or signing according to its status.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerAddReservationComponent
import com.fh.gj.lease.di.module.AddReservationModule
import com.fh.gj.lease.entity.ReservationDetailEntity
import com.fh.gj.lease.entity.ReservationInitEntity
import com.fh.gj.lease.event.UpdateReservationDetailEvent
import com.fh.gj.lease.event.UpdateReservationListEvent
import com.fh.gj.lease.mvp.contract.AddReservationContract
import com.fh.gj.lease.mvp.presenter.AddReservationPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.event.UserInfoEvent
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.dialog.AddContentViewListener
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = AddReservationActivity.PATH)
@Suppress("DEPRECATION")
public class AddReservationActivity: BaseCommonActivity<AddReservationPresenter>(),AddReservationContract.View {
    /**
     * True shows the creation form with editable fields. False shows a saved reservation read-only
     * and loads it by reserveNo.
     */
    private var isEdit: Boolean = true
    private var reserveNo: String? = null
    private var roomCode: String? = null
    private var houseType = 0
    private var isRent: Boolean = false
    private var houseCode: String? = null
    private var roomName: String? = null
    private var location: String? = null
    /**
     * Last day of the current stay as yyyy-MM-dd. reserveInitSuccess fills it, and
     * initContractInfo starts the new lease one day after it.
     */
    private var contractEndTime: String? = null

    @BindView(R2.id.tfl_ti_deadline)
    lateinit var tflTiDeadline: TagFlowLayout

    @BindView(R2.id.cil_pay_way_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout

    @BindView(R2.id.cil_month_rent_price_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    @BindView(R2.id.cil_cash_pledge_show)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout

    @BindView(R2.id.civ_rent_start_time)
    lateinit var civRentStartTime: ClickItemView

    @BindView(R2.id.civ_rent_end_time)
    lateinit var civRentEndTime: ClickItemView

    @BindView(R2.id.tv_push_again)
    lateinit var tvPushAgain: TextView

    @BindView(R2.id.tv_cancel_reservation)
    lateinit var tvCancelReservation: TextView

    @BindView(R2.id.ll_remind)
    lateinit var llRemind: LinearLayout

    @BindView(R2.id.tv_room_detail_info)
    lateinit var tvRoomDetailInfo: TextView

    @BindView(R2.id.tv_rbi_location)
    lateinit var tvRbiLocation: TextView

    @BindView(R2.id.v_bottom)
    lateinit var vBottom: View

    @BindView(R2.id.ll_bottom)
    lateinit var llBottom: LinearLayout

    @BindView(R2.id.tv_next)
    lateinit var tvNext: TextView

    @BindView(R2.id.civ_pay_earnest_time)
    lateinit var civPayEarnestTime: ClickItemView

    @BindView(R2.id.civ_pay_earnest_period_of_validity)
    lateinit var civPayEarnestPeriodOfValidity: ClickItemView

    @BindView(R2.id.civ_earnest)
    lateinit var civEarnest: ClickItemView

    @BindView(R2.id.civ_lessee_name)
    lateinit var civLesseeName: ClickItemView

    @BindView(R2.id.civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView

    @BindView(R2.id.civ_lessee_card_type)
    lateinit var civLesseeCardType: ClickItemView

    @BindView(R2.id.civ_lessee_card_no)
    lateinit var civLesseeCardNo: ClickItemView

    private lateinit var cilPayWay: CommonInputLinearLayout

    private lateinit var cilMonthRentPrice: CommonInputLinearLayout

    private lateinit var cilCashPledge: CommonInputLinearLayout

    private lateinit var cancelDialog: CustomDialog

    /**
     * Index + 1 is stored in cardType, so the first entry gives 1 and the second gives 2, matching
     * the codes mapped back in getReservationDetail.
     */
    private val certificateTypeList = listOf("身份证", "护照")

    /**
     * Order must match the position branches in the tag click listener of initContractInfo: 0 is
     * one month, 1 is three, 2 is six and 3 is twelve.
     */
    private val endTimeList = listOf("1个月", "3个月", "6个月", "一年")

    /**
     * Certificate type code sent as reserveCardType. It stays 0 until the user picks a type from
     * the dialog.
     */
    private var cardType=0

    /**
     * Deposit multiplier in months, taken from the first default in the init response. The deposit
     * is this value times the monthly rent, and it is sent as depositMonth.
     */
    private var cashPledgeType=0

    private var storeName:String?=null

    lateinit var startTime: Calendar

    lateinit var endTime: Calendar

    lateinit var payEarnestTime: Calendar

    lateinit var payEarnestPeriodOfValidityTime: Calendar

    /**
     * Number of months per payment for the current choice (option index + 1). resetPay sets it to
     * 0 when the choice is cleared.
     */
    private var rentMonth = 0

    private lateinit var rentFeeStr: String

    /**
     * Upper limit for the pay-period options, set by the lease-length tag or the init response.
     * resetPay caps it at 12.
     */
    private var maxRentMonth = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger injects the presenter, which is assumed to exist before initData issues any
        // requests.
        DaggerAddReservationComponent.builder()
                .appComponent(appComponent)
                .addReservationModule(AddReservationModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_add_reservation
    }

    /**
     * Order matters: initPicker creates the three picker inputs that later callbacks write into,
     * and isEdit() must run before the network request so the fields are locked or unlocked first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "添加预定"
        initPicker()
        // Every extra has a fallback, so an intent without extras opens the creation form with
        // house type 0.
        isEdit = intent?.getBooleanExtra("isEdit", true) ?: true
        reserveNo = intent?.getStringExtra("reserveNo")
        roomCode = intent?.getStringExtra("roomCode")
        houseType = intent?.getIntExtra("houseType", 0) ?: 0
        isRent = intent?.getBooleanExtra("isRent", false) ?: false
        houseCode = intent?.getStringExtra("houseCode")
        roomName = intent?.getStringExtra("roomName")
        location = intent?.getStringExtra("location")
        initReservationUserInfo()
        initReservation()
        isEdit(isEdit)
        // The saved detail is loaded in view mode. In create mode the defaults come from the init
        // request, while room name and location come straight from the extras.
        if (!isEdit) {
            requestReservationDetail()
        } else {
            requestReservationInit()
            tvRoomDetailInfo.text = roomName
            tvRbiLocation.text = location
        }
        // The click guard passes the view id so repeated taps on the same button are ignored. This
        // resends the reservation message for reserveNo.
        tvPushAgain.setOnClickListener {
            if (FastClickUtils.isNoFastClick(it.id)) sendMessage()
        }

        tvCancelReservation.setOnClickListener {
            if (FastClickUtils.isNoFastClick(it.id)) {
                // The presenter's cancelReservation only runs after the user confirms the dialog.
                // On success, cancelSuccess closes the screen.
                cancelDialog = CustomDialog.Builder(mContext)
                        .setMessage("确定取消该预定吗？")
                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            cancelReservation()
                        }.create()
                cancelDialog.show()
            }
        }

        tvNext.setOnClickListener {
            // One button serves three flows, chosen by the status of the loaded detail. With no
            // detail loaded (create mode), the status is null and the else branch creates a
            // reservation.
            if (!FastClickUtils.isNoFastClick(it.id)) return@setOnClickListener
            when (detailEntity?.status) {
                1 ->{
                    // Status 1: fetch the bill for billNo. showBillDetailSuccess then opens the
                    // receipt screen.
                    if (PermissionManager.getInstance().hasPermissionAndAction(142))mPresenter?.getBillDetail(detailEntity?.billNo!!)
                }
                2 -> {
                    // Status 2: the permission code depends on the house type. Types 1, 2 and 3
                    // get their own code, and any other type checks code 0.
                    val billPermission = when (detailEntity?.houseType!!) {
                        1 -> 242
                        2 -> 246
                        3 -> 252
                        else -> 0
                    }
                    if (PermissionManager.getInstance().hasPermissionAndAction(billPermission)) {
                        val userEntity: UserEntity = UserManager.getInstance().userEntity
                        val authenticationStatus = userEntity.currentTenantVO.authenticationStatus
                        // The current tenant's authentication status decides the outcome. Status
                        // "0" or "3" shows a dialog whose buttons only dismiss it, "1" shows a
                        // wait message, and only "2" goes on to check whether a renter can be
                        // added.
                        when (authenticationStatus) {
                            "0", "3" -> {
                                CustomDialog.Builder(mContext)
                                        .setMessage("资料未认证，您需要先进行实名认证")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                            dialog.dismiss()
                                        }.setPositiveButton("确定") { dialog: DialogInterface, _: Int ->
                                            dialog.dismiss()
                                        }.create().show()
                            }
                            "1" -> {
                                showMessage("实名认证审核中，请稍后再试")
                            }
                            "2" -> {
                                // On success, canAddRenterSuccess opens the add-renter screen for
                                // this room.
                                mPresenter?.canAddRenter(detailEntity!!.roomCode!!)
                            }
                        }
                    }
                }
                else -> {
                    createReservation()
                }
            }
        }

        // `which` is the 0-based index in certificateTypeList, so choosing the second entry stores
        // cardType 2.
        civLesseeCardType.setOnClickItemViewListener {
            AlertDialog.Builder(this)
                    .setItems(certificateTypeList.toTypedArray()) { _, which ->
                        cardType = which + 1
                        civLesseeCardType.setRightText(certificateTypeList[which])
                    }.show()
        }
    }

    private fun initHouseInfo() {
        tvRoomDetailInfo.text = detailEntity?.roomName
        tvRbiLocation.text = detailEntity?.address
    }

    /**
     * Live phone check that fires only once exactly 11 characters are typed. Shorter or longer
     * input is checked only on submit, in createReservation.
     */
    private fun initReservationUserInfo() {
        civLesseePhone.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length == 11) {
                    if (!PhoneUtils.isMobile(editable.toString())) {
                        showMessage("您输入手机号格式不正确，请重新输入")
                    }
                }
            }
        })
    }

    /**
     * Only called from reserveInitSuccess, after contractEndTime is set. In edit mode both dates
     * are derived from it: start is end + 1 day and end is end + 2 days, so with the default end
     * of yesterday the lease runs from today to tomorrow.
     */
    private fun initContractInfo() {
        startTime = Calendar.getInstance()

        if (isEdit) {
            startTime = DateUtils.str2Calendar(contractEndTime, "yyyy-MM-dd").apply { add(Calendar.DAY_OF_YEAR, 1) }
        }

        endTime = Calendar.getInstance().apply {
            if (!isEdit) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        if (isEdit) {
            endTime = DateUtils.str2Calendar(contractEndTime, "yyyy-MM-dd").apply { add(Calendar.DAY_OF_YEAR, 2) }
        }

        civRentStartTime.setRightText(DateUtils.date2Str(startTime, "yyyy-MM-dd"))
        civRentStartTime.setOnClickItemViewListener {
            // The listener writes into the same startTime instance, so later picker openings and
            // the duration tags use the chosen day.
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                startTime.set(year, month, dayOfMonth)
                civRentStartTime.setRightText(DateUtils.date2Str(startTime, "yyyy-MM-dd"))
            }, startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH)).show()
        }
        civRentEndTime.setOnClickItemViewListener {
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                endTime.set(year, month, dayOfMonth)
                civRentEndTime.setRightText(DateUtils.date2Str(endTime, "yyyy-MM-dd"))
            }, endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH)).show()
        }

        // Stored in a field so isEdit() can clear its selection when the screen switches to view
        // mode.
        deadlineAdapter = CommonTagAdapter(endTimeList, this, false)
        tflTiDeadline.setAdapter(deadlineAdapter)

        // Each tag recomputes endTime from the start date shown on screen, not from the previous
        // end date, so pressing tags repeatedly does not add up.
        tflTiDeadline.setOnTagClickListener { _, position, _ ->
            if (civRentStartTime.getRightText().isNotEmpty() ){
                endTime.time=DateUtils.str2Date(civRentStartTime.getRightText(),"yyyy-MM-dd")
                // The start day of month is kept to pull the end back one day. For example, start
                // on the 15th with the 3-month tag lands on the 15th, and the days match, so the
                // end becomes the 14th.
                val startDay=endTime.get(Calendar.DAY_OF_MONTH)
                when (position) {
                    0 -> {
                        endTime.add(Calendar.MONTH,1)
                        maxRentMonth = 1
                    }
                    1 -> {
                        endTime.add(Calendar.MONTH, 3)
                        maxRentMonth = 3
                    }
                    2 -> {
                        endTime.add(Calendar.MONTH, 6)
                        maxRentMonth = 6
                    }
                    3 -> {
                        endTime.add(Calendar.YEAR, 1)
                        maxRentMonth = 12
                    }
                }
                // Rebuilds the pay-period options for the new maxRentMonth and clears a pay period
                // that no longer fits.
                resetPay()
                val endDay=endTime.get(Calendar.DAY_OF_MONTH)
                // If adding months clamped the day, for example the 31st into a 30-day month, the
                // days differ and no day is removed.
                if (startDay==endDay){
                    endTime.add(Calendar.DATE,-1)
                }
                civRentEndTime.setRightText(DateUtils.date2Str(endTime, "yyyy-MM-dd"))
            }
        }
    }

    /**
     * Index of the chosen pay-period option, restored in the picker by showPickerAt. It is sent as
     * rentMonth after adding 1.
     */
    private var optionsPosition1 = 0

    private var option1 = ArrayList<String>()

    /**
     * Which of the three picker inputs is active: 0 is pay way, 1 is monthly rent and 2 is
     * deposit. The focus listeners and the confirm button use it to move through the inputs.
     */
    private var position = 0

    private var size = 0

    /**
     * Order must match the position values. The confirm handler walks this list by index.
     */
    private var contentViewList: List<CommonInputLinearLayout> = ArrayList()

    /**
     * Builds options "付1" to "付N" for the current maxRentMonth (1 at first). reserveInitSuccess
     * and resetPay rebuild the same list later, and showPickerAt hands it to the picker.
     */
    private fun initPicker() {
        option1.clear()
        for (i in 1..maxRentMonth){option1.add("付$i")}
        // Each display row opens the picker and focuses its matching input inside it.
        cilPayWayShow.setRootOnClick {
            showPickerAt(cilPayWay)
        }
        cilMonthRentPriceShow.setRootOnClick {
            showPickerAt(cilMonthRentPrice)
        }
        cilCashPledgeShow.setRootOnClick {
            showPickerAt(cilCashPledge)
        }
        pvOptions = NewOptionsPickerView.Builder(this, NewOptionsPickerView.OnOptionsSelectListener { options1, _, _, _, _ ->
            try {
                // Only a pick made while the pay-way input is active sets the period. Picks in
                // other positions are ignored.
                if (position == 0) {
                    cilPayWay.getEdit().setText(option1[options1])
                    cilPayWayShow.getEdit().setText(option1[options1])
                    optionsPosition1 = options1
                    rentMonth=options1+1
                    val string=cilMonthRentPriceShow.getEdit().text.toString()
                    if (string.isNotEmpty()&&cashPledgeType>0){
                        // Updates the deposit from the displayed rent times the deposit
                        // multiplier, for example rent 1500 with cashPledgeType 2 gives 3000,
                        // formatted with the decimal string resource.
                        val d=String.format(resources.getString(R.string.decimal), BigDecimalUtil.mul(string.toDouble(), cashPledgeType.toDouble()))
                        cilCashPledgeShow.getEdit().setText(d)
                        cilCashPledge.getEdit().setText(d)
                    }
                }
            }catch (e:Exception){}
        })
                .setExternalView(layoutInflater.inflate(R.layout.activity_lease_compile_rent_price,null)as ViewGroup)
                .addContentView(object : AddContentViewListener {
                    override fun initView(contentView: ViewGroup) {
                        // These lateinit inputs live inside the picker's content view and exist
                        // only after build() runs this callback. That is why initPicker runs first
                        // in initData.
                        cilPayWay = contentView.findViewById<CommonInputLinearLayout>(R.id.cil_pay_way)!!
                        cilMonthRentPrice = contentView.findViewById<CommonInputLinearLayout>(R.id.cil_month_rent_price)!!
                        cilCashPledge = contentView.findViewById<CommonInputLinearLayout>(R.id.cil_cash_pledge)!!
                        //选项1
                        cilPayWay.getEdit().setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                position = 0
                            }
                        }
                        //选项2
                        cilMonthRentPrice.getEdit().setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                // The rent can only be entered after a pay way is chosen.
                                // Otherwise focus goes back to the pay-way input and position is
                                // set to 0.
                                if (cilPayWay.getEdit().text.toString().isEmpty()) {
                                    showMessage("请正确填写付款方式")
                                    position = 0
                                    cilPayWay.setFocus(true)
                                } else {
                                    position = 1
                                }
                            } else {
                                // When focus leaves, the rent is normalized to two decimals and
                                // copied into the display row, so the display and the picker input
                                // hold the same text.
                                rentFeeStr = StringUtils.getDouble2PointString(cilMonthRentPrice.getEdit().text.toString())
                                cilMonthRentPrice.setEditText(rentFeeStr)
                                cilMonthRentPriceShow.setEditText(rentFeeStr)
                            }
                        }
                        //选项3
                        cilCashPledge.getEdit().setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                // The deposit needs both earlier inputs. The first empty one,
                                // checked in order, gets the focus back.
                                if (cilPayWay.getEdit().text.toString().isEmpty()) {
                                    showMessage("请正确填写付款方式")
                                    position = 0
                                    cilPayWay.setFocus(true)
                                } else if (cilMonthRentPrice.getEdit().text.toString().isEmpty()) {
                                    showMessage("请正确填写月租金")
                                    position = 1
                                    cilMonthRentPrice.setFocus(true)
                                } else {
                                    position = 2
                                }
                            } else {
                                val cashPledge = StringUtils.getDouble2PointString(cilCashPledge.getEdit().text.toString())
                                cilCashPledge.setEditText(cashPledge)
                                cilCashPledgeShow.setEditText(cashPledge)
                            }
                        }
                        contentViewList = listOf(cilPayWay, cilMonthRentPrice, cilCashPledge)
                        size = contentViewList.size
                    }
                })
                .addConfirmBtnClickListener(View.OnClickListener {
                    // k counts how many of the three inputs are still empty.
                    var k = 0
                    for (i in 0 until size) {
                        if (contentViewList[i].getEdit().text.toString().isEmpty()) {
                            k += 1
                        }
                    }
                    // If any input is empty, the picker stays open and focus moves to the next
                    // empty input after the current position. For example, with only the pay way
                    // filled at position 0, k is 2, so the picker stays open and focus moves to
                    // the rent input (position 1).
                    if (k > 0) {
                        if (position == 0)pvOptions.returnData()
                        // The picker is dismissed when only one input is empty or when the last
                        // input is active, so the user is not trapped in the picker.
                        if (k == 1||position==(size - 1)){
                            pvOptions.dismiss()
                            hideSoftKeyboard()
                        }
                        for (i in position until size){
                            val s=contentViewList[i].getEdit().text
                            if (s.isEmpty()&&position!=i){
                                contentViewList[i].setFocus(true)
                                position=i
                                break
                            }
                        }
                        return@OnClickListener
                    }
                    // With all inputs filled, returnData is called only when the pay-way input is
                    // active, so a selection made at another position does not overwrite the
                    // period.
                    if (position == 0)pvOptions.returnData()
                    pvOptions.dismiss()
                })
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()
                as NewOptionsPickerView<Any>
    }

    private lateinit var pvOptions: NewOptionsPickerView<Any>

    /** Shows the picker on the current pay period and focuses the given input inside it. */
    private fun showPickerAt(input: CommonInputLinearLayout) {
        pvOptions.setPicker(option1)
        pvOptions.setSelectOptions(optionsPosition1)
        input.setFocus(true)
    }

    private lateinit var deadlineAdapter: CommonTagAdapter
    /**
     * The deposit date defaults to today, shown as text and also parsed into payEarnestTime. The
     * validity date starts at today and changes only through its date picker.
     */
    private fun initReservation() {
        civPayEarnestTime.setRightText(DateUtils.currentDateOfTime())
        payEarnestTime = DateUtils.str2Calendar(DateUtils.currentDateOfTime(), "yyyy-MM-dd")
        payEarnestPeriodOfValidityTime = Calendar.getInstance()
        civPayEarnestPeriodOfValidity.setOnClickItemViewListener {
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                payEarnestPeriodOfValidityTime.set(year, month, dayOfMonth)
                civPayEarnestPeriodOfValidity.setRightText(DateUtils.date2Str(payEarnestPeriodOfValidityTime, "yyyy-MM-dd"))
            }, payEarnestPeriodOfValidityTime.get(Calendar.YEAR), payEarnestPeriodOfValidityTime.get(Calendar.MONTH),
                    payEarnestPeriodOfValidityTime.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /**
     * Called after a lease-length tag changes maxRentMonth. For example, if the 6-month period
     * (rentMonth 6) is chosen and the 3-month tag is then pressed, 6 > 3, so the pay way is
     * cleared and the picker index goes back to 0.
     */
    fun resetPay(){
        option1.clear()
        if (maxRentMonth>12) maxRentMonth=12
        for (i in 1..maxRentMonth){
            option1.add("付$i")
        }
        if (rentMonth>maxRentMonth){
            optionsPosition1=0
            rentMonth=0
            cilPayWay.getEdit().setText("")
            cilPayWayShow.getEdit().setText("")
        }
    }

    /**
     * Checks run in display order and stop at the first missing or invalid field, so only one
     * message is shown per tap. The phone format is checked only after both phone and name are
     * present.
     */
    private fun createReservation() {
        if (TextUtils.isEmpty(civLesseePhone.getRightText())) {
            showMessage("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(civLesseeName.getRightText())) {
            showMessage("请输入姓名")
            return
        }
        if (!PhoneUtils.isMobile(civLesseePhone.getRightText())) {
            showMessage("您输入手机号格式不正确，请重新输入")
            return
        }
        if (TextUtils.isEmpty(civLesseeCardType.getRightText())) {
            showMessage("请选择证件类型")
            return
        }
        if (TextUtils.isEmpty(civLesseeCardNo.getRightText())) {
            showMessage("请输入证件号码")
            return
        }
        if (TextUtils.isEmpty(civRentEndTime.getRightText())) {
            showMessage("请选择退租时间")
            return
        }
        if (cilPayWayShow.getEdit().text.isEmpty()) {
            showMessage("请选择付款方式")
            return
        }
        if (cilMonthRentPriceShow.getEdit().text.isEmpty()) {
            showMessage("请输入月租金")
            return
        }
        if (cilCashPledgeShow.getEdit().text.isEmpty()) {
            showMessage("请输入押金")
            return
        }
        if (civPayEarnestTime.getRightText().isEmpty()) {
            showMessage("请选择交定时间")
            return
        }
        if (civPayEarnestPeriodOfValidity.getRightText().isEmpty()) {
            showMessage("请选择定金有效期")
            return
        }
        if (civEarnest.getRightText().isEmpty()) {
            showMessage("请输入定金")
            return
        }

        // Both the creator and the salesman are the logged-in user. Amounts are sent as the
        // strings shown in the display rows, which the focus listeners normalize to two decimals.
        val params = HashMap<String, Any?>()
        params["createUserName"] = UserManager.getInstance().userEntity.name
        params["salesmanName"] = UserManager.getInstance().userEntity.name
        params["salesmanId"] = UserManager.getInstance().userEntity.id
        params["reserveName"] = civLesseeName.getRightText()
        params["reservePhone"] = civLesseePhone.getRightText()
        params["earnestAmtStr"] = civEarnest.getRightText()
        params["earnestDate"] = civPayEarnestTime.getRightText()
        params["earnestValidDate"] = civPayEarnestPeriodOfValidity.getRightText()
        params["leaseStartDate"] = civRentStartTime.getRightText()
        params["leaseEndDate"] = civRentEndTime.getRightText()
        params["depositAmtStr"] = cilCashPledgeShow.getEdit().text.toString()
        params["rentFeeStr"] = cilMonthRentPriceShow.getEdit().text.toString()
        // The payment period is sent as the option index + 1, not from rentMonth.
        params["rentMonth"] = optionsPosition1 + 1
        params["depositMonth"] = cashPledgeType
        params["houseType"] = houseType
        params["address"] = location
        params["roomName"] = tvRoomDetailInfo.text
        params["roomCode"] = roomCode
        params["reserveIdCard"] = civLesseeCardNo.getRightText()
        params["reserveCardType"] = cardType
        // Every reservation made here is sent with rent type 1.
        params["rentType"] = 1
        mPresenter?.createReservation(params)
    }

    private fun requestReservationDetail() {
        val params = HashMap<String, Any?>().apply {
            put("reserveNo", reserveNo)
        }
        mPresenter?.getReservationDetail(params)
    }

    /**
     * Sends room and house type so the server can return default rent, payment period, deposit
     * months and the current stay's end date, which arrive in reserveInitSuccess.
     */
    private fun requestReservationInit() {
        val params = HashMap<String, Any?>().apply {
            put("reserveNo", reserveNo)
            put("houseType", houseType)
            put("roomCode", roomCode)
        }
        mPresenter?.reservationInit(params)
    }
    fun cancelReservation() {
        val params = HashMap<String, Any?>().apply {
            put("reserveNo", reserveNo)
        }
        mPresenter?.cancelReservation(params)
    }

    private fun sendMessage() {
        val params = HashMap<String, Any?>().apply {
            put("reserveNo", reserveNo)
        }
        mPresenter?.sendMessage(params)
    }

    /**
     * After creation, the main screen is switched to its work tab by event, the reservation list
     * opens if the user has the matching permission, and the main activity is closed by class name
     * before this screen finishes.
     */
    override fun createSuccess() {
        ChangeMainTypeEvent().apply {
            this.type = ChangeMainTypeEvent.WORK
        }.also { EventBus.getDefault().post(it) }
        if (PermissionManager.getInstance().hasPermission(180)) {
            RenterReservationListActivity.start()
        }
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        finish()
    }

    private var detailEntity: ReservationDetailEntity? = null

    companion object {
        const val PATH = "/lease/AddReservationActivity"

        /**
         * Opens an existing reservation by its number. It passes no room name, location or end
         * date, so view mode takes those from the detail response.
         */
        @JvmStatic
        public fun start(isEdit: Boolean, reserveNo: String?, houseType: Int, roomCode: String) {
            ARouter.getInstance().build(PATH)
                    .withBoolean("isEdit", isEdit)
                    .withInt("houseType", houseType)
                    .withString("reserveNo", reserveNo)
                    .withString("roomCode", roomCode)
                    .navigation()
        }

        /**
         * Opens the creation form for a room. isEdit is always true here.
         */
        @JvmStatic
        public fun start(roomCode: String, houseType: Int, houseCode: String, roomName: String?, location: String?, endTime: String?, isRent: Boolean) {
            ARouter.getInstance().build(PATH)
                    .withString("roomCode", roomCode)
                    .withInt("houseType", houseType)
                    .withString("houseCode", houseCode)
                    .withString("roomName", roomName)
                    .withString("location", location)
                    .withBoolean("isEdit", true)
                    .withString("contractEndTime", endTime)
                    .withBoolean("isRent", isRent)
                    .navigation()
        }

        /**
         * Posts the event that makes any open instance reload its detail through
         * updateReservationDetailEvent.
         */
        fun refresh() {
            UpdateReservationDetailEvent.post()
        }
    }

    /**
     * Fills the read-only form from a saved reservation. Card type codes 1, 2 and 3 map to labels,
     * and any other value shows empty.
     */
    override fun getReservationDetail(entity: ReservationDetailEntity) {
        detailEntity = entity
        initHouseInfo()
        civLesseePhone.setRightText(detailEntity?.reservePhone)
        civLesseeName.setRightText(detailEntity?.reserveName)
        civLesseeCardType.setRightText(when(detailEntity?.reserveCardType){
            1 -> "身份证"
            2 -> "护照"
            3 -> "营业执照"
            else -> ""
        })
        civLesseeCardNo.setRightText(detailEntity?.reserveIdCard)
        civRentStartTime.setRightText(detailEntity?.leaseStartDate)
        civRentEndTime.setRightText(detailEntity?.leaseEndDate)
        // A positive rent month selects picker index rentMonth - 1, so 3 becomes index 2 and is
        // shown as "付3".
        if (detailEntity?.rentMonth!! >0){
            optionsPosition1= detailEntity?.rentMonth!! - 1
            cilPayWayShow.setEditText("付" + detailEntity?.rentMonth)
            cilPayWay.setEditText("付" + detailEntity?.rentMonth)
        }
        cilMonthRentPriceShow.setEditText(detailEntity?.rentFeeStr)
        cilMonthRentPrice.setEditText(detailEntity?.rentFeeStr)
        cilCashPledgeShow.setEditText(detailEntity?.depositAmtStr)
        civPayEarnestTime.setRightText(detailEntity?.earnestDate)
        civPayEarnestPeriodOfValidity.setRightText(detailEntity?.earnestValidDate)
        civEarnest.setRightText(detailEntity?.earnestAmtStr)
        // The status chooses the bottom bar: 1 offers offline collection, 2 offers signing, and
        // any other status hides the bar and both buttons.
        when (entity.status) {
            1 -> {
                llBottom.visibility = View.VISIBLE
                tvCancelReservation.visibility = View.VISIBLE
                tvNext.visibility = View.VISIBLE
                tvNext.text = "线下收款"
            }
            2 -> {
                llBottom.visibility = View.VISIBLE
                tvCancelReservation.visibility = View.VISIBLE
                tvNext.visibility = View.VISIBLE
                tvNext.text = "签约"
            }
            else -> {
                llBottom.visibility = View.GONE
                tvCancelReservation.visibility = View.GONE
                tvNext.visibility = View.GONE
            }
        }
    }

    /**
     * Posts a list-refresh event so the reservation list can reload, then closes this screen.
     */
    override fun cancelSuccess() {
        UpdateReservationListEvent().apply {
        }.also { EventBus.getDefault().post(it) }
        finish()
    }

    override fun sendMessageSuccess() {
        showMessage("短信发送成功")
    }

    /**
     * Supplies the defaults for the creation form, then builds the contract dates. contractEndTime
     * must be set before initContractInfo is called.
     */
    override fun reserveInitSuccess(entity: ReservationInitEntity) {
        // Without a live end date, the lease starts today
        contractEndTime = if (entity.liveEndDate.isNullOrEmpty()) {
            DateUtils.date2Str(Calendar.getInstance().apply {
                add(Calendar.DATE, -1)
            }, "yyyy-MM-dd")
        } else {
            entity.liveEndDate
        }
        storeName=entity.storeName
        // A positive default period fixes both the selected period and the maximum. For example,
        // rentMonthNum 3 shows "付3", selects index 2 and limits the options to 付1 through 付3.
        if (entity.rentMonthNum>0){
            cilPayWayShow.setEditText("付"+entity.rentMonthNum)
            cilPayWay.setEditText("付"+entity.rentMonthNum)
            optionsPosition1=entity.rentMonthNum-1
            maxRentMonth=entity.rentMonthNum
            rentMonth=entity.rentMonthNum
            option1.clear()
            for (i in 1..maxRentMonth){option1.add("付$i")}
        }
        cilMonthRentPriceShow.setEditText(StringUtils.getDouble2PointString(entity.rentMonthPriceStr))
        cilMonthRentPrice.setEditText(StringUtils.getDouble2PointString(entity.rentMonthPriceStr))
        if (!ListUtils.isEmpty(entity.leaseDepositDefaults)) {
            (entity.leaseDepositDefaults[0] as ReservationInitEntity.LeaseDepositDefaultsBean).depositMonthNum.let {
                cashPledgeType=it
                if (it>0&&!TextUtils.isEmpty(entity.rentMonthPriceStr) ){
                    // The deposit is the default rent times the deposit months, for example 2000 ×
                    // 2 = 4000, formatted to two decimals.
                    val d= entity.rentMonthPriceStr.toDouble()*it
                    cilCashPledge.setEditText(StringUtils.getDouble2Point(d))
                    cilCashPledgeShow.setEditText(StringUtils.getDouble2Point(d))
                }
            }
        }
        initContractInfo()
        // Sets the initial end date to start + rentMonthNum months, minus one day when the day of
        // month does not change, the same rule as the lease-length tags.
        if (civRentStartTime.getRightText().isNotEmpty() && entity.rentMonthNum>0){
            endTime.time=DateUtils.str2Date(civRentStartTime.getRightText(),"yyyy-MM-dd")
            val startDay=endTime.get(Calendar.DAY_OF_MONTH)
            endTime.add(Calendar.MONTH,entity.rentMonthNum)
            val endDay=endTime.get(Calendar.DAY_OF_MONTH)
            if (startDay==endDay)endTime.add(Calendar.DATE,-1)
            civRentEndTime.setRightText(DateUtils.date2Str(endTime, "yyyy-MM-dd"))
        }
    }

    /**
     * One switch drives the whole form: it enables or disables inputs, marks them required, shows
     * or hides the duration tags and reminder, and sets the button and title texts for create or
     * view mode.
     */
    private fun isEdit(isEdit:Boolean) {
        civLesseePhone.setEnabled(isEdit)
        civLesseeName.setEnabled(isEdit)
        civLesseePhone.setIsMustInput(isEdit)
        civLesseeName.setIsMustInput(isEdit)

        civLesseeCardType.setIsMustInput(isEdit)
        civLesseeCardType.enableRightIcon(isEdit)
        civLesseeCardType.setEnabled(isEdit)
        civLesseeCardNo.setEnabled(isEdit)
        civLesseeCardNo.setIsMustInput(isEdit)

        civRentStartTime.setEnabled(isEdit)
        civRentStartTime.enableRightIcon(isEdit)
        civRentEndTime.setEnabled(isEdit)
        civRentEndTime.enableRightIcon(isEdit)

        if (isEdit){
            tflTiDeadline.visibility = View.VISIBLE
        } else {
            tflTiDeadline.visibility = View.GONE
        }
        cilPayWayShow.setEnabled(isEdit)
        cilMonthRentPriceShow.setEnabled(isEdit)
        cilCashPledgeShow.setEnabled(isEdit)
        civPayEarnestTime.setEnabled(isEdit)
        civPayEarnestPeriodOfValidity.setEnabled(isEdit)
        civPayEarnestPeriodOfValidity.enableRightIcon(isEdit)
        civEarnest.setEnabled(isEdit)
        if (isEdit) {
            llRemind.visibility = View.VISIBLE
            tvCancelReservation.visibility = View.GONE
            tvNext.text = "创建预定"
        } else {
            llRemind.visibility = View.GONE
            tvCancelReservation.visibility = View.VISIBLE
            tvNext.text = "收款"
            // In view mode the adapter may not exist yet, because only initContractInfo creates
            // it, so it is cleared only when it has been initialized.
            if (this::deadlineAdapter.isInitialized) {
                deadlineAdapter.clearSelectedList()
            }
            toolbarTitle.text = "预定详情"
        }
    }

    override fun showBillDetailSuccess(billEntity: LeaseBillEntity) {
        // The bill is marked for full receipt before it is handed to the receipt screen.
        billEntity.isReceiptAll=true
        Router.provide(HouseRouter::class.java).goReceiptActivity(billEntity)
    }
    override fun canAddRenterSuccess() {
        // Opens add-renter with the house type and room from the loaded detail and this screen's
        // reserveNo.
        Router.provide(HouseRouter::class.java).goAddRenterActivity(detailEntity?.houseType!!,reserveNo,detailEntity?.roomCode)
    }
    override fun getUserInfoSuccess(userEntity: UserEntity) {
        UserManager.getInstance().update(userEntity)
    }
    /**
     * Reloads the saved detail on the main thread whenever an UpdateReservationDetailEvent is
     * received, for example one posted through refresh().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateReservationDetailEvent(event: UpdateReservationDetailEvent) {
        requestReservationDetail()
    }
    /**
     * On a user-info event, fetches fresh user data. getUserInfoSuccess stores it in UserManager,
     * which the status 2 flow reads for the authentication status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfo(userInfoEvent: UserInfoEvent) {
        mPresenter?.getUserInfo()
    }
}

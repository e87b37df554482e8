/*
 * Lets the user edit one room's rent terms (pay and deposit month counts, monthly rent, the
 * derived deposit and a list of extra fees) and submits them through the presenter. initData reads
 * a HouseDetailEntity and room index from the launch extras, fills the activity's own read-only
 * fields, seeds the shared rentPrice and otherFee state, adds one row per existing fee and then
 * builds both pickers. The pay-way picker holds its own copies of the input fields. Its selection
 * callback and text watchers write into rentPrice and copy formatted values back to the on-screen
 * fields. The fee picker appends new fee rows. saveRentPrice checks rentPrice and otherFee and
 * sends them as a map; updateSuccess then posts an UpdateHouseDetailEvent with type 3 and
 * finishes.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerCompileRentPriceInfoComponent
import com.fh.gj.house.di.module.CompileRentPriceInfoModule
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.RentOtherFeeEntity
import com.fh.gj.house.entity.RentPriceEntity
import com.fh.gj.house.event.UpdateHouseDetailEvent
import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract
import com.fh.gj.house.mvp.presenter.CompileRentPriceInfoPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.BasicDataManager
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.dialog.AddContentViewListener
import com.fh.gj.res.widget.newpickview.NewOptionsPickerView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.EventBus

/**
 * Registered under PATH so that the companion start method can open this screen by route with the
 * two extras it needs.
 */
@Route(path = CompileRentPriceInfoActivity.PATH)
class CompileRentPriceInfoActivity : BaseCommonActivity<CompileRentPriceInfoPresenter>(),
    CompileRentPriceInfoContract.View {
    /**
     * The fields ending in Show are this activity's own layout views. The unsuffixed cilPayWay,
     * cilMonthRentPrice and cilCashPledge are separate views inside the picker's content, assigned
     * in initPicker.
     */
    @BindView(R2.id.cil_pay_way)
    lateinit var cilPayWayShow: CommonInputLinearLayout
    @BindView(R2.id.cil_month_rent_price)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.cil_cash_pledge)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    @BindView(R2.id.ll_rent_price_info)
    lateinit var llRentPriceInfo: LinearLayout
    @BindView(R2.id.tv_save_rent_price_info)
    lateinit var tvSaveRentPriceInfo: TextView

    @BindView(R2.id.tv_crp_add_other_fee)
    lateinit var tvCrpAddOtherFee: TextView

    /**
     * Picker for the pay-way columns. It is built in initPicker and opened from the pay-way
     * field's focus listener.
     */
    private lateinit var pvOptions: NewOptionsPickerView<String>

    /**
     * First-column labels "付1" to "付12"; index i stands for i+1 rent months.
     */
    private var option1 = ArrayList<String>()
    /**
     * Second-column labels "押1" to "押12"; index j stands for j+1 deposit months.
     */
    private val option12 = ArrayList<String>()

    /**
     * Holds the same option12 list twelve times, so every first-column choice offers the same
     * twelve deposit choices.
     */
    private var option2 = ArrayList<List<String>>()

    /**
     * Fee entities kept in step with the rows in ll_add_other_fees_container. Each row's watcher
     * writes its amount into its entity, and deleting a row removes both the row and the entity.
     */
    private var otherFee = ArrayList<RentOtherFeeEntity>()


    /**
     * Which picker field is being edited: 0 pay way, 1 monthly rent, 2 deposit. The selection
     * callback and the confirm button branch on it.
     */
    private var position = 0
    private lateinit var cilPayWay: CommonInputLinearLayout
    private lateinit var cilMonthRentPrice: CommonInputLinearLayout
    private lateinit var cilCashPledge: CommonInputLinearLayout
    /**
     * First rent type of the selected room. It stays null when the room has none, and then nothing
     * is pre-filled.
     */
    private var rentTypes: HouseDetailEntity.RoomsBean.RentTypesBean? = null
    private lateinit var houseDetailEntity: HouseDetailEntity
    private var housePosition:Int=0
    /**
     * Deposit month count, -1 until seeded or picked. The rent watcher recalculates the deposit
     * only while this is above zero.
     */
    private var cashPledgeType = -1
    /**
     * Zero-based picker indices, restored each time the pay-way picker opens. Each is the stored
     * month count minus one.
     */
    private var optionsPosition1 = 0
    private var optionsPosition2 = 0
    /**
     * Number of fields the confirm button steps through, taken from contentViewList in
     * initContentView.
     */
    private var size=0
    private var contentViewList:List<CommonInputLinearLayout> = ArrayList()
    /**
     * The single entity sent on save. The picker callback and the rent watcher update it as the
     * user types.
     */
    private var rentPrice = RentPriceEntity()
    private var houseType: Int = 0
    /**
     * One-element wrapper list for rentPrice, reused between saves.
     */
    private val rentPriceList = ArrayList<RentPriceEntity>()
    private lateinit var roomCode: String
    /**
     * Builds the Dagger component with a module bound to this view, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompileRentPriceInfoComponent
            .builder()
            .appComponent(appComponent)
            .compileRentPriceInfoModule(CompileRentPriceInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_compile_rent_price_info
    }

    /**
     * Both maps come from the "feeType" basic tags: otherFeeMapKey maps a code to its text and
     * otherFeeMapValue maps text back to the code. The keys of the second map form the fee
     * picker's first column.
     */
    private val otherFeeMapKey = HashMap<String, String>()
    private val otherFeeMapValue= HashMap<String, String>()

    override fun initData(savedInstanceState: Bundle?) {
        // Filled first because the fee rows built below look up their labels in otherFeeMapKey.
        val tagList = BasicDataManager.getInstance().getBasicTag("feeType")
        for (item in tagList) {
            otherFeeMapKey[item.value] = item.text
            otherFeeMapValue[item.text] = item.value
        }
        toolbarTitle.text = "编辑租金信息"
        if (intent!=null){
            houseDetailEntity=intent.getSerializableExtra("houseDetailEntity") as HouseDetailEntity
            housePosition=intent.getIntExtra("housePosition",0)
            // Only the first rent type of the room at housePosition is edited; housePosition
            // defaults to 0 when the extra is absent.
            if ((houseDetailEntity.rooms[housePosition] as HouseDetailEntity.RoomsBean).rentTypes.size>0){
                rentTypes=(houseDetailEntity.rooms[housePosition] as HouseDetailEntity.RoomsBean).rentTypes[0]
            }
        }
        otherFee.clear()
        if (rentTypes != null) {
            // addAll adds the entity objects themselves, so amount edits in the rows change the
            // same objects the room's feeTypes list holds.
            otherFee.addAll(rentTypes!!.feeTypes)
            cilPayWayShow.getEdit().setText(rentTypes!!.payType)
            cilMonthRentPriceShow.getEdit().setText(resources.getString(R.string.decimal).format(rentTypes!!.rentMonthPrice))
            cilCashPledgeShow.getEdit().setText(resources.getString(R.string.decimal).format(rentTypes!!.depositPrice))
            // Stored counts start at 1 while picker indices start at 0. For example, rentMonthNum
            // 3 gives index 2, which is "付3". A count of 0 or less leaves the index at 0.
            if (rentTypes!!.rentMonthNum >= 1) {
                optionsPosition1 = rentTypes!!.rentMonthNum - 1
            }
            if (rentTypes!!.depositMonthNum >= 1) {
                optionsPosition2 = rentTypes!!.depositMonthNum - 1
            }
            // Takes the raw count even when it is 0, in which case typing a rent does not fill the
            // deposit until a pay way is picked.
            cashPledgeType = rentTypes!!.depositMonthNum
        }
        // Adds one editable row per existing fee, wired the same way as the rows added from the
        // fee picker.
        for (entity in otherFee) {
            val inflate = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            val tvMinorTitle = inflate.findViewById<TextView>(R.id.tv_minor_title)!!
            inflate.setInputEnable(true)
            inflate.setContainerHide(false)
            // Codes 1, 2 and 3 select the subtitle. Any other value leaves the subtitle as the
            // layout inflated it.
            when (entity.feePayType) {
                1 -> tvMinorTitle.text = "无"
                2 -> tvMinorTitle.text = "随租金付"
                3 -> tvMinorTitle.text = "一次性付清"
            }
            // The label is found by the fee type's string form, so a code missing from the tags
            // gives a null label.
            inflate.setLeftText(otherFeeMapKey[entity.feeType.toString()])

            // Only a positive amount is shown, so a fee stored as 0 appears empty and
            // saveRentPrice will ask for it.
            if (entity.amt > 0) {
                inflate.setRightText(resources.getString(R.string.decimal).format(entity.amt))
            }
            // Writes the typed amount back into the entity. Empty text sets 0, which saveRentPrice
            // rejects.
            inflate.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (p0!=null&&p0.isNotEmpty()){
                        entity.amt=StringUtils.parseDouble(p0.toString())
                    }else{
                        entity.amt=0.toDouble()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

            })
            // The delete icon removes the entity and its row together, so otherFee and the
            // container stay in step.
            inflate.setOnClickItemViewListener(object :
                ClickItemView.SimpleOnClickItemViewListener() {
                override fun onLeftIconClick(v: View) {
                    super.onLeftIconClick(v)
                    otherFee.remove(entity)
                    findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeView(inflate)
                }
            })
            findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.addView(inflate)
        }
        houseType=houseDetailEntity.houseMode
        roomCode=(houseDetailEntity.rooms[housePosition] as HouseDetailEntity.RoomsBean).roomCode

        // Seeding rentPrice from the stored rent type lets a save without touching the picker
        // resend the existing counts and prices. The payType text is only displayed and is not
        // copied.
        if (rentTypes!=null){
            rentPrice.depositMonthNum=rentTypes!!.depositMonthNum
            rentPrice.rentMonthNum=rentTypes!!.rentMonthNum
            rentPrice.rentMonthPrice=rentTypes!!.rentMonthPrice
            rentPrice.depositPrice=rentTypes!!.depositPrice
            rentPrice.id = rentTypes!!.id

        }
        rentPrice.houseType=houseDetailEntity.houseMode

        // Tapping a read-only row focuses the matching picker field, and that field's focus
        // listener opens the picker or keyboard. cilPayWay and cilMonthRentPrice exist only after
        // initPicker has run, so these clicks rely on initData having finished.
        cilPayWayShow.setRootOnClick(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cilPayWay.setFocus(true)
            }
        })
        cilMonthRentPriceShow.setRootOnClick(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                cilMonthRentPrice.setFocus(true)
            }
        })

        for (i in 1..12) {
            option1.add("付$i")
            option12.add("押$i")
        }

        // Twelve entries, one per first-column label.
        for (i in 1..12) {
            option2.add(option12)
        }


        // initPicker needs the option lists built above, and initFeesPicker needs otherFeeMapValue
        // filled.
        initPicker()
        initFeesPicker()
    }
    private lateinit var otherFeeOptions: OptionsPickerView<String>
    /**
     * Builds the two-column fee picker. Column one lists fee type names and column two lists how
     * the fee is paid. A selection adds a new fee row unless that type is already present.
     */
    private fun initFeesPicker() {

        // Index 0 is paid once and index 1 is paid with rent; the selection code below turns these
        // into feePayType 3 and 2.
        val value1: List<String> =
            listOf("一次性付清", "随租金付")
        val listFeeType = ArrayList<List<String>>()
        // The order follows the HashMap's key order. The selection handler maps options1 back
        // through this same list, so the indices match. listFeeType gets one identical entry per
        // fee type.
        val value = otherFeeMapValue.keys.toList()
        for (item in value) {
            listFeeType.add(value1)
        }
        val builder = OptionsPickerView.Builder(this,
            object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // Any exception while building the row is caught and the selection is dropped
                    // without a message.
                    try {

                        for (entity in otherFee) {
                            // Rejects a type already in otherFee, whether it came from the room or
                            // from an earlier pick, by comparing the numeric codes.
                            if (entity.feeType==otherFeeMapValue[value[options1]]!!.toInt()) {
                                showMessage("已经添加${value[options1]}")
                                return
                            }
                        }

                        // Builds the new row the same way initData builds rows, but the label
                        // comes from the picked name.
                        val inflate = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
                        val tvMinorTitle = inflate.findViewById<TextView>(R.id.tv_minor_title)!!
                        inflate.setInputEnable(true)
                        inflate.setContainerHide(false)
                        inflate.setLeftText(value[options1])
                        tvMinorTitle.text = listFeeType[options1][options2]
                        val entity = RentOtherFeeEntity()
                        entity.feeType = otherFeeMapValue[value[options1]]!!.toInt()
                        // Column-two index 0 ("一次性付清") becomes code 3 and index 1 ("随租金付") becomes
                        // code 2, matching the labels used in initData.
                        if (options2 == 0) {
                            entity.feePayType = 3
                        } else {
                            entity.feePayType = 2
                        }

                        // The entity is added before any amount is typed, so saveRentPrice asks
                        // for this fee until its row has a positive amount.
                        otherFee.add(entity)
                        inflate.editText.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {
                                if (p0!=null&&p0.isNotEmpty()){
                                    entity.amt=StringUtils.parseDouble(p0.toString())
                                }else{
                                    entity.amt=0.toDouble()
                                }
                            }

                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                            }

                            override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                            }

                        })
                        inflate.setOnClickItemViewListener(object :
                            ClickItemView.SimpleOnClickItemViewListener() {
                            override fun onLeftIconClick(v: View) {
                                super.onLeftIconClick(v)
                                otherFee.remove(entity)
                                findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.removeView(
                                    inflate
                                )
                            }
                        })
                        findViewById<LinearLayout>(R.id.ll_add_other_fees_container)!!.addView(
                            inflate
                        )
                    }catch (e:Exception){
                    }

                }
            }).setTitleText("其他费用")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)

        otherFeeOptions = builder.build()
        // The columns are set only when at least one fee type tag exists.
        if (!ListUtils.isEmpty(value) && !ListUtils.isEmpty(listFeeType)) {
            otherFeeOptions.setPicker(value, listFeeType)
        }
    }
    /**
     * Builds the pay-way picker together with its own rent and deposit fields. The fields' focus
     * listeners choose between showing the picker wheels and the keyboard. The confirm button
     * moves to the next empty field, and the selection callback records the chosen month counts.
     */
    private fun initPicker() {

        pvOptions =  NewOptionsPickerView.Builder(
            this,
            object : NewOptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?,
                    v2: View?
                ) {
                  try {
                      // Only the pay-way column is a wheel selection. At position 1 or 2 the
                      // callback does nothing.
                      if (position == 0) {
                          // The shown text joins both labels. For example, options1 2 and options2
                          // 1 give "付3押2", rentMonthNum 3 and depositMonthNum 2.
                          cilPayWay.getEdit().setText(option1[options1] + option2[options1][options2])
                          cilPayWayShow.getEdit().setText(option1[options1] + option2[options1][options2])
                          optionsPosition1 = options1
                          optionsPosition2 = options2
                          cashPledgeType = options2 + 1
                          rentPrice.depositMonthNum = cashPledgeType
                          rentPrice.rentMonthNum= options1 + 1
                          val rentMonth = cilMonthRentPriceShow.getEdit().text.toString()
                          // Recalculates the deposit from the current rent. For example, a rent of
                          // 1500 with 2 deposit months gives a deposit of 3000, written to both
                          // deposit fields and to rentPrice.
                          if (rentMonth.length > 0) {
                              val cashPledge = resources.getString(R.string.decimal)
                                  .format(BigDecimalUtil.mul(rentMonth.toDouble(), cashPledgeType.toDouble()))

                              cilCashPledgeShow.getEdit().setText(cashPledge)
                              cilCashPledge.getEdit().setText(cashPledge)

                              rentPrice.depositPrice=BigDecimalUtil.mul(rentMonth.toDouble(), cashPledgeType.toDouble())
                          }
                      }
                  } catch (e:Exception){}

                }
            }
        )
            .setExternalView(
                layoutInflater.inflate(
                    R.layout.activity_house_compile_rent_price,
                    null
                ) as ViewGroup
            )

            .addContentView(object : AddContentViewListener {
                override fun initContentView(inflate: View) {
                    // These are the picker's own copies of the three fields, distinct from the
                    // bound fields ending in Show.
                    cilPayWay =
                        inflate.findViewById(R.id.cil_pay_way)!!
                    cilMonthRentPrice =
                        inflate.findViewById(R.id.cil_month_rent_price)!!
                    cilCashPledge =
                        inflate.findViewById(R.id.cil_cash_pledge)!!
                    // The deposit field cannot be edited; it is filled only by the calculations.
                    cilCashPledge.getEdit().hint = "自动计算"
                    cilCashPledge.getEdit().isEnabled = false

                    if (rentTypes != null) {
                        cilPayWay.getEdit().setText(rentTypes!!.payType)
                        cilMonthRentPrice.getEdit().setText(resources.getString(R.string.decimal).format(rentTypes!!.rentMonthPrice))
                        cilCashPledge.getEdit().setText(resources.getString(R.string.decimal).format(rentTypes!!.depositPrice))
                    }
                    // The deposit field is left out, so the confirm button never stops on it.
                    contentViewList = listOf(
                        cilPayWay,
                        cilMonthRentPrice
                    )
                    size=contentViewList.size


                    // Focusing the pay-way field hides the keyboard, loads both columns and
                    // restores the last selection from optionsPosition1 and optionsPosition2.
                    cilPayWay.getEdit().onFocusChangeListener =
                        object : View.OnFocusChangeListener {
                            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                                if (hasFocus) {
                                    position = 0
                                    hideSoftKeyboard()
                                    pvOptions.setPicker(option1, option2)
                                    pvOptions.setOptionsPickerHide(false)
                                    pvOptions.setSelectOptions(optionsPosition1, optionsPosition2)
                                }
                            }
                        }

                    cilMonthRentPrice.getEdit().onFocusChangeListener =
                        object : View.OnFocusChangeListener {
                            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                                if (hasFocus) {
                                    position = 1
                                    pvOptions.setOptionsPickerHide(true)
                                    showSoftKeyboard((cilMonthRentPrice.getEdit()))
                                }else{
                                    // When focus leaves, the formatted value from the Show field
                                    // is written back into this field. That fires the watcher
                                    // again with the same value.
                                    if (cilMonthRentPriceShow.getEdit().length()>0){
                                        cilMonthRentPrice.getEdit().setText(cilMonthRentPriceShow.getEdit().text)
                                    }
                                }
                            }
                        }
                    cilCashPledge.getEdit().onFocusChangeListener =
                        object : View.OnFocusChangeListener {
                            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                                if (hasFocus) {
                                    position = 2
                                    pvOptions.setOptionsPickerHide(true)
                                    showSoftKeyboard(cilCashPledge.getEdit())
                                }
                            }
                        }

                    // Keeps the Show rent field, rentPrice and the deposit fields in step with
                    // what is typed.
                    cilMonthRentPrice.getEdit().addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {}

                        // Text that cannot be parsed takes the catch branch: the rent becomes 0
                        // and the Show field is cleared.
                        override fun afterTextChanged(p0: Editable?) {
                            val rentMonth = p0.toString()
                            try {
                            if (rentMonth.length>0){
                               cilMonthRentPriceShow.getEdit().setText(resources.getString(R.string.decimal).format(rentMonth.toDouble()))
                               rentPrice.rentMonthPrice=rentMonth.toDouble()
                            }else{
                                rentPrice.rentMonthPrice=0.toDouble()
                                cilMonthRentPriceShow.getEdit().setText("")
                            }
                            } catch (e:Exception){
                                rentPrice.rentMonthPrice=0.toDouble()
                                cilMonthRentPriceShow.getEdit().setText("")
                            }

                            // Runs only after a deposit month count is known. For example, a rent
                            // of "2000" with cashPledgeType 2 gives a deposit of 4000. Text that
                            // is not a number clears both deposit fields and sets depositPrice to
                            // 0.
                            if (cashPledgeType>0){
                                if (rentMonth.toDoubleOrNull()!=null){
                                    val cashPledge = resources.getString(R.string.decimal)
                                        .format(BigDecimalUtil.mul(rentMonth.toDouble(), cashPledgeType.toDouble()))

                                    cilCashPledgeShow.getEdit().setText(cashPledge)
                                    cilCashPledge.getEdit().setText(cashPledge)

                                    rentPrice.depositPrice=BigDecimalUtil.mul(rentMonth.toDouble(), cashPledgeType.toDouble())
                                }else{
                                    cilCashPledgeShow.getEdit().setText("")
                                    cilCashPledge.getEdit().setText("")
                                    rentPrice.depositPrice=0.toDouble()
                                }
                            }
                        }
                    })
                }

            })
            .addConfirmBtnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Jump to the next empty field, or close the picker once every field is filled
                    var count=0
                    for (i in 0 until size) {
                        val check = contentViewList[i].getEdit().text.toString().length == 0
                        if (check) {
                            count++
                        }
                    }
                    // Example: at position 0 with the rent empty, count is 1 and returnData is
                    // called. The loop then finds index 1 empty, focuses it and sets position to
                    // 1.
                    if(count>0) {
                        if (position == 0) pvOptions.returnData()
                        // On the last field the picker closes even if earlier fields are still
                        // empty. The loop below starts at the current position, so it never goes
                        // back to them.
                        if (position == size - 1) {
                            pvOptions.dismiss()
                            hideSoftKeyboard()
                        }
                        // Moves focus to the first empty field after the current one.
                        for (i in position until size){
                            val itemEmpty = contentViewList[i].getEdit().text.length == 0
                            if (itemEmpty && position != i) {
                                contentViewList[i].setFocus(true)
                                position = i
                                break
                            }
                        }
                    }else {
                        if (position == 0) pvOptions.returnData()
                        pvOptions.dismiss()
                    }
                }

            })
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build()
    }


    /**
     * ButterKnife routes both views to this handler. The annotation uses R2 ids while the when
     * below compares against R ids.
     */
    @OnClick(
        *intArrayOf(
            R2.id.tv_crp_add_other_fee,
            R2.id.tv_save_rent_price_info
        )
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_crp_add_other_fee -> {
                // The keyboard is hidden before the fee picker opens.
                hideSoftKeyboard()
                otherFeeOptions.show()
            }
            R.id.tv_save_rent_price_info -> {
                saveRentPrice()
            }
        }
    }

    /**
     * Called through the view contract after a successful update. Type 3 tells listeners which
     * part of the house detail changed, and the screen then closes.
     */
    override fun updateSuccess() {
        val updateHouseDetailEvent = UpdateHouseDetailEvent()
        updateHouseDetailEvent.type=3
        EventBus.getDefault().post(updateHouseDetailEvent)
        finish()
    }

    /**
     * Checks run in order and stop at the first failure, which is shown as a message: first the
     * month counts, then the rent, then each fee amount.
     */
    private fun saveRentPrice() {
        // Both counts stay 0 until they are seeded from rentTypes or picked, so a room with no
        // rent type has to pick a pay way first.
        if (rentPrice.rentMonthNum<=0||rentPrice.depositMonthNum<=0){
            showMessage("请选择付款方式")
            return
        }

        if (rentPrice.rentMonthPrice<=0.toDouble()){
            showMessage("请输入租金")
            return
        }
        // Each fee needs a positive amount, and the message names the first fee that lacks one.
        for (entity in otherFee) {
            if (entity.amt<=0.toDouble()){
                showMessage("请输入"+otherFeeMapKey[entity.feeType.toString()]+"的金额")
                return
            }
        }

        val map = HashMap<String,Any>()
        // feeTypes is set to the live otherFee list itself, including fees the user added or kept.
        rentPrice.feeTypes=otherFee
        // Cleared first so that a repeated save still sends exactly one rent type.
        rentPriceList.clear()
        rentPriceList.add(rentPrice)
        // The request carries the one-element rent type list together with houseType, roomCode and
        // houseCode.
        map.put("rentTypes",rentPriceList)
        map.put("houseType",houseType)
        map.put("roomCode",roomCode)
        map.put("houseCode",houseDetailEntity.houseCode)
        mPresenter?.updateRentPrice(map)

    }



    companion object {

        const val PATH="/house/CompileRentPriceInfo"
        /**
         * Opens this screen through ARouter, passing the house detail and room index under the
         * keys initData reads.
         */
        @JvmStatic
        fun start(houseDetailEntity: HouseDetailEntity, housePosition: Int) {
            val build = ARouter.getInstance().build(
                PATH
            )
            build.withSerializable("houseDetailEntity",houseDetailEntity)
            build.withInt("housePosition",housePosition)
            build.navigation()
        }
    }
}

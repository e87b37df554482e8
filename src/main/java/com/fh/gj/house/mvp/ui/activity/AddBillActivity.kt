/*
 * Shows a screen where the user builds a bill for the order number in the launch intent and
 * submits it. initData hides the content, installs the view holder for the current bill type and
 * asks the presenter for dictionaries. initDictSuccess shows the content and stores the period
 * list and the two-level fee dictionary. The chosen type swaps an inner view holder into
 * mFlContainer: alone bills use start and end dates, period bills use a checkable period list.
 * Fees come from a picker, and for alone bills also from chained date pickers, before a
 * FeesViewHolder row is added. Submit checks the input for the current type and sends a parameter
 * map to the presenter.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAddBillComponent
import com.fh.gj.house.di.module.AddBillModule
import com.fh.gj.house.mvp.contract.AddBillContract
import com.fh.gj.house.mvp.presenter.AddBillPresenter
import com.fh.gj.house.mvp.ui.adapter.AddBillPeriodAdapter
import com.fh.gj.house.mvp.ui.fragment.BillListFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.AppAddBillEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.LeaseOtherCostEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.SimpleTextWatcher
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.fh.gj.res.widget.newpickview.pick.NewTimePickerView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView.OnOptionsSelectListener
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 添加账单
 */
@Route(path = AddBillActivity.PATH)
class AddBillActivity : BaseCommonActivity<AddBillPresenter>(), AddBillContract.View {

    @BindView(R2.id.civ_add_bill_type)
    lateinit var mCivBillType: ClickItemView

    @BindView(R2.id.fl_add_bill_container)
    lateinit var mFlContainer: ViewGroup

    /**
     * Holds one ClickItemView per FeesViewHolder, added and removed together with mFeesVHs so the
     * list and the views stay in the same order.
     */
    @BindView(R2.id.ll_add_bill_fees_container)
    lateinit var mLlFeesContainer: ViewGroup

    @BindView(R2.id.tv_add_bill_add_other)
    lateinit var mTvAddOther: TextView

    @BindView(R2.id.tv_add_bill_submit)
    lateinit var mTvSubmit: View

    @BindView(R2.id.tv_add_bill_totalPrice)
    lateinit var mTvTotal: TextView

    @BindView(R2.id.edt_add_bill_remark)
    lateinit var mEdtRemark: EditText

    /**
     * Both are created lazily in initViewHolder and then reused, so dates or checked periods
     * entered earlier are still there after switching the type back.
     */
    private var mAloneBillVH: AloneBillViewHolder? = null
    private var mPeriodBillVH: PeriodBillViewHolder? = null

    // 当前选中的账单类型
    private var mType = TYPE_ALONE

    // 订单编号
    private var mOrderNo = ""

    // 账单期数dict
    private var mPeriodList: List<Int> = arrayListOf()

    //租金dict
    private var mRentDicts: List<DictItemEntity> = arrayListOf()

    //已选择的账单期数
    private var mSelectPeriodList: ArrayList<Int> = ArrayList()


    //费用项viewholder
    private val mFeesVHs = arrayListOf<FeesViewHolder>()

    //起始时间
    private var startTime: Calendar

    //结束时间
    private var endTime: Calendar

    //获取子的费用数据
    private var subDictItemEntity = DictItemEntity()

    /**
     * Last dates picked for the pending fee; each is also copied onto subDictItemEntity.
     */
    var mFeeStartDate: String? = null
    var mFeeEndDate: String? = null

    /**
     * These activity-level calendars only seed the per-fee date pickers; they are reset to now
     * after each alone-bill fee is added.
     */
    init {
        startTime = Calendar.getInstance()
        endTime = Calendar.getInstance()
    }

    /**
     * AddBillModule receives this activity as the contract View, which is how presenter results
     * come back to initDictSuccess and showAddBillSuccess.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddBillComponent
            .builder()
            .appComponent(appComponent)
            .addBillModule(AddBillModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_add_bill
    }

    /**
     * A missing extra becomes an empty order number; content stays hidden until initDictSuccess
     * makes it visible.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        toolbarTitle.text = "添加账单"
        contentView.visibility = View.GONE
        when (mType) {
            TYPE_ALONE -> {
                mCivBillType.setRightText("独立账单")
            }
            TYPE_PERIOD -> {
                mCivBillType.setRightText("周期账单")
            }
        }
        initViewHolder()
        initPriceView()
        // If mPresenter is null no request is made and the content stays hidden.
        mPresenter?.initDict(mOrderNo)
    }

    /**
     * Swapping the type also drops every fee row, because each row sets its date hint visibility
     * from mType only when it is built.
     */
    private fun initViewHolder() {
        val content = when (mType) {
            TYPE_ALONE -> {
                if (mAloneBillVH == null) {
                    mAloneBillVH = AloneBillViewHolder(mContext)
                }
                mAloneBillVH?.mView
            }
            else -> {
                if (mPeriodBillVH == null) {
                    mPeriodBillVH = PeriodBillViewHolder(mContext)
                }
                mPeriodBillVH?.mView
            }
        }
        mFeesVHs.clear()
        mLlFeesContainer.removeAllViews()
        // Called after clearing the rows so the total shows zero again.
        initPriceView()
        mFlContainer.removeAllViews()
        mFlContainer.addView(content)
    }

    /**
     * 计算并显示费用合计
     */
    internal fun initPriceView() {
        // Sums through BigDecimalUtil, e.g. amounts "12.5" and "7.25" give 19.75, then formats the
        // result with getDouble2Point.
        var total = 0.0
        for (vh in mFeesVHs) {
            total = BigDecimalUtil.add(total, StringUtils.parseDouble(vh.mFeeEntity.itemFeeStr))
        }
        mTvTotal.text = StringUtils.getDouble2Point(total)
    }

    /**
     * One handler for the three bound views, dispatched on the view id.
     */
    @OnClick(R2.id.tv_add_bill_add_other, R2.id.civ_add_bill_type, R2.id.tv_add_bill_submit)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_add_bill_add_other -> {
                showAddFeesPicker()
            }
            R.id.civ_add_bill_type -> {
                showBillTypePicker()
            }
            R.id.tv_add_bill_submit -> {
                when (mType) {
                    TYPE_ALONE -> {
                        // The start date is read from the row's visible text, which stays empty
                        // until picked even though mStartDate defaults to today, while the end
                        // date is read from mEndDate.
                        val startTime = mAloneBillVH?.mCivStartDate?.rightText
                        if (TextUtils.isEmpty(startTime)) {
                            showMessage("请选择账单起始时间")
                            return
                        }
                        val endTime = mAloneBillVH?.mEndDate
                        if (TextUtils.isEmpty(endTime)) {
                            showMessage("请选择账单终止时间")
                            return
                        }
                        // Compares the view holder's own Calendars, which its pickers and tag
                        // clicks keep in step with the date strings.
                        if (mAloneBillVH?.startTime!! > mAloneBillVH?.endTime!!) {
                            showMessage("开始时间不能大于结束时间")
                            return
                        }
                    }
                    TYPE_PERIOD -> {
                        if (mSelectPeriodList.isEmpty()) {
                            showMessage("请选择账单期数")
                            return
                        }
                    }
                }
                // Checked for both types after the type-specific checks: at least one fee, and
                // every row must have a non-empty amount.
                if (mFeesVHs.isEmpty()) {
                    showMessage("请添加费用项")
                    return
                }
                for (i in mFeesVHs) {
                    val money: CharSequence? = i.mItemView.rightText
                    if (money.isNullOrEmpty()) {
                        showMessage("请输入费用金额")
                        return
                    }
                }
                requestAddBill()
            }
        }
    }

    /**
     * 提交添加账单
     */
    private fun requestAddBill() {
        // addBillType carries TYPE_ALONE or TYPE_PERIOD (0 or 1). Each fee row's DictItemEntity is
        // copied field by field into a LeaseOtherCostEntity.
        val params = HashMap<String, Any>()
        params["addBillType"] = mType
        params["orderNo"] = mOrderNo
        val parList = arrayListOf<LeaseOtherCostEntity>()
        for (entity in mFeesVHs) {
            val entity1 = LeaseOtherCostEntity()
            entity1.itemName = entity.mFeeEntity.dictItemName
            entity1.itemCode = entity.mFeeEntity.dictItemValue
            entity1.typeCode = entity.mFeeEntity.dictTypeCode
            entity1.itemFeeStr = entity.mFeeEntity.itemFeeStr
            entity1.itemFeeStr = entity.mFeeEntity.itemFeeStr
            entity1.endDate = entity.mFeeEntity.endDate
            entity1.startDate = entity.mFeeEntity.startDate
            parList.add(entity1)
        }
        params["leaseBillItemInfoAddDTOList"] = parList

        when (mType) {
            TYPE_PERIOD -> {
                params["periodList"] = mSelectPeriodList
                params["remark"] = mEdtRemark.text.toString().trim()
            }
            else -> {
                // The !! on mEndDate is reached only after onViewClick rejected an empty end date;
                // mStartDate starts as today's date string.
                params["startDate"] = mAloneBillVH?.mStartDate!!
                params["endDate"] = mAloneBillVH?.mEndDate!!
                params["remark"] = mEdtRemark.text.toString().trim()
            }
        }
        mPresenter?.addBill(params)
    }

    /**
     * 添加一条费用项目
     */
    private fun addFeesItemView(name: String, entity: DictItemEntity) {
        // The total is not recomputed here; the row's text watcher does that when an amount is
        // typed.
        val vh = FeesViewHolder(name, entity)
        mFeesVHs.add(vh)
        mLlFeesContainer.addView(vh.mItemView)
    }

    /**
     * Internal so a FeesViewHolder's left icon can remove its own row; the total is recomputed
     * after removal.
     */
    internal fun removeFeesItemView(viewHolder: FeesViewHolder) {
        mFeesVHs.remove(viewHolder)
        mLlFeesContainer.removeView(viewHolder.mItemView)
        initPriceView()
    }

    /**
     * 展示账单类型选择
     */
    private fun showBillTypePicker() {
        // The period option is offered only when the dictionary returned at least one period; the
        // chosen label is mapped back to a type by string, and initViewHolder then rebuilds the
        // content and clears the fees.
        val list = arrayListOf<String>()
        list.add("独立账单")
        if (mPeriodList.isNotEmpty()) {
            list.add("周期账单")
        }
        hideSoftKeyboard()
        val builder = OptionsPickerView.Builder(this,
            OnOptionsSelectListener { options1, _, _, _ ->
                when (list[options1]) {
                    "独立账单" -> {
                        mType = TYPE_ALONE
                    }
                    "周期账单" -> {
                        mType = TYPE_PERIOD
                    }
                }
                mCivBillType.setRightText(list[options1])
                initViewHolder()
            })
            .setTitleText("账单类型")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
        val pv = builder.build<String>()
        pv.setPicker(list)
        pv.show()
    }

    private var startTimePicker: NewTimePickerView? = null
    private var endTimePicker: NewTimePickerView? = null

    /**
     * 展示开始时间选择
     */
    private fun showStartDatePicker() {
        // Begins a chained flow: picking a start date stores it on the pending fee entity and at
        // once opens the end picker.
        hideSoftKeyboard()

        startTimePicker = PickerViewUtils.alertTimeListsWheelOption(
            mContext,
            object : PickerViewUtils.TimerPickerCallBack {

                override fun onTimeSelect(date: String?, i: Int, i1: Int, i2: Int) {
                    mFeeStartDate = date
                    startTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                    subDictItemEntity.startDate = mFeeStartDate
                    showEndDatePicker()
                }
            }, startTime, false
        )
    }

    private fun showEndDatePicker() {
        hideSoftKeyboard()

        // Opens at the later of the two calendars; startTime is passed as the second Calendar
        // argument.
        endTimePicker = PickerViewUtils.alertTimeListsWheelOption(
            mContext,
            object : PickerViewUtils.TimerPickerCallBack {

                override fun onTimeSelect(date: String?, i: Int, i1: Int, i2: Int) {
                    mFeeEndDate = date
                    endTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                    subDictItemEntity.endDate = mFeeEndDate


                    // The fee picker is built with setIsDismiss(false), so it is still open here
                    // and is closed along with both date pickers. Resetting the calendars gives
                    // the next fee a fresh start, then the row is added with both dates set.
                    startTimePicker?.dismiss()
                    endTimePicker?.dismiss()
                    pvOptions?.dismiss()
                    startTime = Calendar.getInstance()
                    endTime = Calendar.getInstance()

                    addFeesItemView(subDictItemEntity.leftName, subDictItemEntity)


                }
            },
            if (startTime > endTime) startTime else endTime,
            startTime,
            false
        )
    }

    /**
     * Kept in a field so the date-picker callbacks and the period branch can close it.
     */
    private var pvOptions: OptionsPickerView<Any>? = null

    /**
     * 展示费用选择
     */
    private fun showAddFeesPicker() {
        hideSoftKeyboard()

        // Second picker column: entry i holds the children of mRentDicts[i], so options1 picks a
        // category and options2 a fee within it.
        val list = arrayListOf<List<Any>>()
        for (entity in mRentDicts) {
            list.add(entity.children)
        }
        val pv: OptionsPickerView<Any> =
            OptionsPickerView.Builder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    val entity = mRentDicts[options1]
                    // A fee whose dictItemName matches an existing row is refused with a message,
                    // and the picker stays open.
                    subDictItemEntity = (list[options1] as ArrayList<*>)[options2] as DictItemEntity
                    mFeesVHs.forEach {
                        if (it.mFeeEntity.dictItemName == subDictItemEntity.dictItemName) {
                            showMessage("已添加${it.mFeeEntity.dictItemName}")
                            return@OnOptionsSelectListener
                        }
                    }
                    // The category name becomes the row's left text.
                    subDictItemEntity.leftName = entity.dictItemName
                    // Alone bills collect a date range before the row is added; period bills close
                    // the picker and add the row at once, without dates.
                    if (mType == TYPE_ALONE) {
                        showStartDatePicker()
                    } else {
                        pvOptions?.dismiss()
                        addFeesItemView(subDictItemEntity.leftName, subDictItemEntity)
                    }
                }).setTitleText("费用项").setCancelText(if (mType == TYPE_ALONE) "取消" else "")
                .setDividerColor(
                    resources.getColor(R.color.font_F6F8FC)
                )
                .setContentTextSize(18)
                .setIsDismiss(false)
                .build<Any>()
        pvOptions = pv
        pv.setPicker(mRentDicts, list)
        pv.show()

    }

    /**
     * A PeriodBillViewHolder created before this point is refreshed here; one created later reads
     * mPeriodList in its init block.
     */
    override fun initDictSuccess(entity: AppAddBillEntity) {
        contentView.visibility = View.VISIBLE
        mPeriodList = entity.periodList
        mRentDicts = entity.rentDict
        mPeriodBillVH?.update()
    }

    /**
     * An empty message falls back to a default text; the bill list is refreshed before the screen
     * closes.
     */
    override fun showAddBillSuccess(msg: String) {
        showMessage(if (msg == "") "操作成功！" else msg)
        BillListFragment.refresh()
        finish()
    }

    /**
     * 添加独立账单的viewholder
     */
    inner class AloneBillViewHolder(var mContext: Context) {
        var mView: View

        @BindView(R2.id.civ_add_bill_receipt_date)
        lateinit var mCivReceiptDate: ClickItemView

        @BindView(R2.id.civ_add_bill_start_date)
        lateinit var mCivStartDate: ClickItemView

        @BindView(R2.id.civ_add_bill_end_date)
        lateinit var mCivEndDate: ClickItemView

        @BindView(R2.id.tag_add_bill)
        lateinit var mTagLayout: TagFlowLayout

        var mReceiptDate: String? = null
        var mStartDate: String? = ""
        var mEndDate: String? = null

        var startTime: Calendar = Calendar.getInstance()
        var endTime: Calendar = Calendar.getInstance()

        init {
            mView = View.inflate(mContext, R.layout.layout_add_bill_alone, null)
            ButterKnife.bind(this, mView)
            // mStartDate defaults to today while the start row's text stays empty.
            mStartDate = DateUtils.date2Str(startTime, "yyyy-MM-dd")
            val list = arrayListOf<String>()

            list.add("1月")
            list.add("3月")
            list.add("1年")

            mTagLayout.visibility = View.GONE
            mTagLayout.adapter = CommonTagAdapter(list, mContext, false)
            // Without a start date the click does nothing. A period ending on the same day of
            // month is shortened by one day: a start on the 15th plus one month lands on the 15th
            // and becomes the 14th. A start on the 31st plus one month into a 30-day month is
            // clamped to the 30th by Calendar, the day differs, and nothing is subtracted.
            mTagLayout.setOnTagClickListener { _, position, _ ->
                if (TextUtils.isEmpty(mCivStartDate.rightText)) {
                    return@setOnTagClickListener
                } else {
                    endTime.time =
                        DateUtils.str2Date(mCivStartDate.rightText, "yyyy-MM-dd")
                }
                val date = endTime.get(Calendar.DATE)
                when (position) {
                    0 -> endTime.add(Calendar.MONTH, 1)//日期加1个月
                    1 -> endTime.add(Calendar.MONTH, 3)//日期加3个月
                    2 -> endTime.add(Calendar.YEAR, 1)//日期加1年
                    3 -> endTime.add(Calendar.YEAR, 1)//日期加1年
                }
                val currentDate = endTime.get(Calendar.DATE)
                if (date == currentDate) {//日期相同时结束日期往前推一天
                    endTime.add(Calendar.DATE, -1)
                }
                mEndDate = DateUtils.date2Str(endTime, "yyyy-MM-dd")
                mCivEndDate.rightText = mEndDate
            }
        }

        /**
         * Dispatches the three date rows to their pickers.
         */
        @OnClick(R2.id.civ_add_bill_receipt_date, R2.id.civ_add_bill_start_date, R2.id.civ_add_bill_end_date)
        fun onViewClick(v: View) {
            when (v.id) {
                R.id.civ_add_bill_receipt_date -> {
                    showReceiptDatePicker()
                }
                R.id.civ_add_bill_start_date -> {
                    showStartDatePicker()
                }
                R.id.civ_add_bill_end_date -> {
                    showEndDatePicker()
                }
            }
        }

        /**
         * 展示收款日时间选择
         */
        private fun showReceiptDatePicker() {
            hideSoftKeyboard()
            // Only updates the receipt row text and mReceiptDate.
            PickerViewUtils.alertTimeListsWheelOption(mContext,
                object : PickerViewUtils.TimerPickerCallBack {
                    override fun onTimeSelect(date: String?, i: Int, i1: Int, i2: Int) {
                        mCivReceiptDate.rightText = date
                        mReceiptDate = date
                    }
                }, startTime)
        }

        /**
         * 展示开始时间选择
         */
        private fun showStartDatePicker() {
            hideSoftKeyboard()
            // Updates the row text, mStartDate and the Calendar used by the submit comparison.
            PickerViewUtils.alertTimeListsWheelOption(mContext,
                object : PickerViewUtils.TimerPickerCallBack {
                    override fun onTimeSelect(date: String?, i: Int, i1: Int, i2: Int) {
                        mCivStartDate.rightText = date
                        mStartDate = date
                        startTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                    }
                }, startTime)
        }

        /**
         * 展示结束时间选择
         */
        private fun showEndDatePicker() {
            hideSoftKeyboard()
            // Opens at endTime, with startTime passed as the second Calendar argument.
            PickerViewUtils.alertTimeListsWheelOption(mContext,
                object : PickerViewUtils.TimerPickerCallBack {
                    override fun onTimeSelect(date: String?, i: Int, i1: Int, i2: Int) {
                        mCivEndDate.rightText = date
                        mEndDate = date
                        endTime = DateUtils.str2Calendar(date, "yyyy-MM-dd")
                    }
                },
                endTime,
                startTime)
        }
    }

    /**
     * 添加周期账单viewholder
     */
    inner class PeriodBillViewHolder(private var mContext: Context) {
        var mView: View

        @BindView(R2.id.rcv_add_bill_period)
        lateinit var mRecyclerView: RecyclerView

        private var mAdapter: AddBillPeriodAdapter

        init {
            mView = View.inflate(mContext, R.layout.layout_add_bill_period, null)
            ButterKnife.bind(this, mView)
            mAdapter = AddBillPeriodAdapter()
            mRecyclerView.layoutManager = LinearLayoutManager(mContext)
            mRecyclerView.adapter = mAdapter
            // toggle runs first, so isChecked returns the new state. remove on the List<Int>
            // removes the period value, not the item at that index.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                mAdapter.toggle(position)
                if (mAdapter.isChecked(position)) {
                    mSelectPeriodList.add(mAdapter.data[position] as Int)
                } else {
                    mSelectPeriodList.remove(mAdapter.data[position] as Int)
                }
            }
            // The list is empty if this holder is built before the dictionaries arrive; update
            // fills it later.
            mAdapter.setNewData(mPeriodList)
        }

        fun update() {
            mAdapter.setNewData(mPeriodList)
        }
    }

    /**
     * 添加的费用项的viewholder
     */
    inner class FeesViewHolder(name: String, entity: DictItemEntity) {
        var mFeeEntity = DictItemEntity()
        val mItemView: ClickItemView = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
        private val mTvTitle: TextView = mItemView.findViewById(R.id.tv_minor_title)!!
        private val mTvHint: TextView = mItemView.findViewById(R.id.tv_hint)!!

        init {
            // Keeps the passed entity itself rather than a copy.
            mFeeEntity = entity
            mItemView.setLeftText(name)
            mTvTitle.text = entity.dictItemName
            mItemView.enableHint(mType == TYPE_ALONE)
            // The hint joins the fee's start and end dates; period fees have no dates and the hint
            // is disabled for them.
            mTvHint.text = entity.startDate + "至" + entity.endDate
            // onTextChanged stores the trimmed text before afterTextChanged runs, so initPriceView
            // sums the new value.
            mItemView.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    mFeeEntity.itemFeeStr = s.toString().trim()
                }
            })
            mItemView.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    initPriceView()
                }
            })
            // Tapping the left icon removes this row and updates the total.
            mItemView.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
                override fun onLeftIconClick(v: View) {
                    removeFeesItemView(this@FeesViewHolder)
                }
            })
        }
    }

    /**
     * start opens this screen through ARouter at PATH, passing the order number as EXTRA_ORDER_NO;
     * the TYPE constants are also sent as addBillType.
     */
    companion object {
        const val PATH = "/house/AddBill"
        private const val EXTRA_ORDER_NO = "extra_order_no"

        private const val TYPE_ALONE = 0
        private const val TYPE_PERIOD = 1
        @JvmStatic
        fun start(orderNo: String) {
            ARouter.getInstance().build(PATH).withString(EXTRA_ORDER_NO, orderNo).navigation()
        }
    }
}

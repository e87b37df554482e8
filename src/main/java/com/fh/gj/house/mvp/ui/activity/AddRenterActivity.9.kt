package com.fh.gj.house.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R2.id.ll_add_deposit_fees_container)
    lateinit var llAddDepositFeesContainer: LinearLayout
    private var leaseIntentOptions: OptionsPickerView<Any>? = null
    private var tenantSourceOptions: OptionsPickerView<Any>? = null
    private var otherDepositOptions: OptionsPickerView<Any>? = null
    private var otherFeeOptions: OptionsPickerView<Any>? = null
    private var leaseIntentPosition = 0
    private var tenantSourcePosition = 0
    private val otherType = listOf("一次性付清", "随租金付")
    internal var otherFee = ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>()
    internal var otherDeposit = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()

    private var tenantSourceList = ArrayList<String>()
    internal var editRenterInfo = PreviewBillRequestEntity()

    /**
     * 初始弹框
     */
    private fun initLeaseIntentPicker(entity: InitSaveAndEditLeaseEntity) {
        val leaseIntentDicts = entity.leaseIntentDicts
        val leaseIntentList = ArrayList<String>()
        for (bean in leaseIntentDicts) {
            leaseIntentList.add(bean.dictItemName)
        }
        val listener = OptionsPickerView.OnOptionsSelectListener { options1, _, _, v ->
            leaseIntentPosition = options1
            civRentUse.setRightText(leaseIntentList[options1])
            // Looks the code up by display name, so if several dict items share a name the last
            // match wins, and if none match the previous leaseIntentCode stays.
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
        for (bean in tenantSourceDicts) {
            tenantSourceList.add(bean.dictItemName)
        }
        val listener = OptionsPickerView.OnOptionsSelectListener { options1, _, _, v ->
            tenantSourcePosition = options1
            civRenterSource.setRightText(tenantSourceList[options1])
            // Same lookup by name as the lease-intent picker: with duplicate names the last match
            // sets tenantSourceCode, and with no match it is left as it was.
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
        // Clearing both the rows and otherDeposit keeps them in step, so rebuilding from
        // editRenterInfo does not duplicate entries.
        llAddDepositFeesContainer.removeAllViews()
        otherDeposit.clear()
        val leaseDepositCosts = editRenterInfo.leaseDepositCosts
        for (bean in leaseDepositCosts) {
            // The rental deposit is left out of both the rows and the picker, so neither lists it
            // as an "other" deposit.
            if (bean.itemName == "租房押金")
                continue
            val view = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            view.setInputEnable(true)
            view.setContainerHide(false)
            view.setLeftText(bean.itemName)
            if (!bean.itemFeeStr.isNullOrEmpty())
                view.setRightText(bean.itemFeeStr)
            // Copies the fields into a new bean, so the text watcher and click listener change the
            // copy in otherDeposit, not the entry in editRenterInfo.leaseDepositCosts.
            val otherDepositBean = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
            otherDepositBean.itemCode = (bean.itemCode)
            otherDepositBean.typeCode = (bean.typeCode)
            otherDepositBean.itemName = (bean.itemName)
            otherDepositBean.itemFeeStr = (bean.itemFeeStr)
            otherDepositBean.itemType = (bean.itemType)
            otherDeposit.add(otherDepositBean)
            view.editText.addTextChangedListener(OtherDepositTextWatcher(otherDepositBean))
            view.setOnClickItemViewListener(OtherDepositClickListener(otherDepositBean, this))
            llAddDepositFeesContainer.addView(view)
        }

        val leaseDepositDicts = entity.leaseDepositDicts
        val depositList = ArrayList<String>()
        for (bean in leaseDepositDicts) {
            if (bean.dictItemName == "租房押金")
                continue
            depositList.add(bean.dictItemName)
        }
        otherDepositOptions =
            OptionsPickerView.Builder(this, OtherDepositOptionsListener(this, depositList, leaseDepositDicts))
                .setTitleText("其他押金")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build()
        otherDepositOptions?.setPicker(depositList)
    }

    private fun initOtherFeePicker(entity: InitSaveAndEditLeaseEntity) {
        // Clears the rows and otherFee together, as for deposits, so a rebuild does not duplicate
        // them.
        findViewById<LinearLayout>(R.id.ll_add_other_fees_container).removeAllViews()
        otherFee.clear()
        val leaseOtherCosts = editRenterInfo.leaseOtherCosts
        for (bean in leaseOtherCosts) {
            val view = View.inflate(mContext, R.layout.item_add_bill_fees, null) as ClickItemView
            val tvMinorTitle = view.findViewById<TextView>(R.id.tv_minor_title)
            // Fee amounts are not typed into the row, unlike deposit rows, which take input.
            view.setInputEnable(false)
            view.setContainerHide(false)
            // Labels match the otherType entries; any payType other than 1 or 2 shows "无".
            when (bean.payType) {
                1 -> tvMinorTitle.text = "一次性付清"
                2 -> tvMinorTitle.text = "随租金付"
                else -> tvMinorTitle.text = "无"
            }
            view.setLeftText(bean.itemName)
            // An empty amount leaves the row's default right text.
            if (!bean.itemFeeStr.isNullOrEmpty())
                view.setRightText(bean.itemFeeStr)
            val otherFeeBean = InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean()
            otherFeeBean.itemCode = (bean.itemCode)
            otherFeeBean.typeCode = (bean.typeCode)
            otherFeeBean.itemName = (bean.itemName)
            otherFeeBean.itemFeeStr = (bean.itemFeeStr)
            otherFeeBean.payType = (bean.payType)
            otherFeeBean.isDefault = (bean.isDefault)
            // Only fees that are not defaults get a delete icon.
            view.enableLeftIcon(!bean.isDefault, R.mipmap.ic_item_delete)
            otherFee.add(otherFeeBean)
            view.editText.addTextChangedListener(OtherFeeTextWatcher(otherFeeBean))
            view.setOnClickItemViewListener(OtherFeeClickListener(otherFeeBean, this))
            findViewById<LinearLayout>(R.id.ll_add_other_fees_container).addView(view)
        }

        val leaseCostDicts = entity.leaseCostDicts
        val feeList = ArrayList<String>()
        val feeTwoList = ArrayList<ArrayList<String>>()
        val feeThreeList = ArrayList<ArrayList<List<String>>>()
        // The three lists are built in parallel, so feeList[i], feeTwoList[i][j] and
        // feeThreeList[i][j][k] refer to the same item.
        for (bean in leaseCostDicts) {
            feeList.add(bean.dictItemName)
            val feeTwo = ArrayList<String>()
            val feeThree = ArrayList<List<String>>()
            for (two in bean.children) {
                feeTwo.add(two.dictItemName)
                // Each child gets the same two pay types. A category with 3 children adds 3 copies
                // of otherType.
                feeThree.addAll(listOf(otherType))
            }
            // Adds feeThree as a single element, one per category, not its items flattened.
            feeThreeList.addAll(listOf(feeThree))
            feeTwoList.add(feeTwo)
        }

        otherFeeOptions =
            OptionsPickerView.Builder(this, OtherFeeOptionsListener(this, feeTwoList, feeThreeList, leaseCostDicts, feeList))
                .setTitleText("其他费用")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18)
                .build<Any>()
        otherFeeOptions?.setPicker(feeList, feeTwoList, feeThreeList)

    }
}

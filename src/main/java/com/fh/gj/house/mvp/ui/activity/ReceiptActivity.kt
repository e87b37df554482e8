/*
 * Collects a payment against a lease bill. The bill passed in the intent becomes one editable
 * amount row for each item with a positive fee, and every edit updates a running total shown in
 * the handled-amount row. The receipt date, payment method, manager, remark and proof pictures are
 * gathered through pickers and activity results. On save the form is checked, then each picture
 * without a URL is uploaded one at a time through the presenter. Each upload's success callback
 * starts the next upload, and after the last one it submits the params built by createParams. A
 * JSON snapshot of those params, taken at the end of initData, lets the back button tell whether
 * anything was changed.
 */
package com.fh.gj.house.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerReceiptComponent
import com.fh.gj.house.di.module.ReceiptModule
import com.fh.gj.house.event.RefreshBillListEvent
import com.fh.gj.house.mvp.contract.ReceiptContract
import com.fh.gj.house.mvp.presenter.ReceiptPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.LeaseBillItemEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.utils.BigDecimalUtil
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.MoneyValueFilter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.GsonUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

@Route(path = ReceiptActivity.PATH)
class ReceiptActivity : BaseCommonActivity<ReceiptPresenter>(), ReceiptContract.View {
    /**
     * 路由
     */
    companion object {
        /**
         * request code of page user
         */
        private const val PAGE_USER_CODE = 273
        const val PATH = "/house/Receipt"
        /**
         * Passes the bill under the key "baseEntity", which initData reads back with
         * getSerializableExtra, so both places must use the same key.
         */
        fun start(baseEntity: LeaseBillEntity) {
            ARouter.getInstance().build(PATH)
                    .withSerializable("baseEntity", baseEntity)
                    .navigation()
        }
    }

    /**
     * Stays empty until a date is picked, and saving stops while it is empty. It is sent as
     * payDate in yyyy-MM-dd HH:mm:ss form.
     */
    private var mReceiptDate: String = ""
    @BindView(R2.id.civ_receipt_manager)
    lateinit var mCivManager: ClickItemView
    /**
     * Filled from PageUserActivity's result. While it is null, createParams adds no applyerId or
     * applyerName.
     */
    private var mManagerUser: UserEntity? = null
    /**
     * The payment method picked from the list. While it is null, saving stops and no payChannel
     * entries are sent.
     */
    private var mDictItemEntity: DictItemEntity? = null
    private lateinit var mAdapter: CommonSelectPicAdapter
    /**
     * Remembers the last picked date so the picker reopens on it. It starts at the current time in
     * initData.
     */
    private lateinit var mSelectedDate: Calendar
    /**
     * JSON of createParams taken once the form is set up, and compared in onBackPressed.
     */
    private var mOriginData: String = ""
    private var mBillEntity: LeaseBillEntity = LeaseBillEntity()
    /**
     * One request entry for each fee row shown. itemFee holds that row's current text and is empty
     * while the field is cleared.
     */
    private var itemFeeList: ArrayList<LeaseBillItemEntity> = ArrayList()
    /**
     * Total to collect across all rows. It starts from the bill's unpaid total and each row's
     * watcher shifts it by the change in that row's remaining amount.
     */
    private var countPrice: Double = 0.0
    @BindView(R2.id.civ_receipt_date)
    lateinit var mCivReceiptDate: ClickItemView
    @BindView(R2.id.civ_receipt_pay_way)
    lateinit var mCivPayWay: ClickItemView
    @BindView(R2.id.civ_receipt_bill_handle)
    lateinit var mCivHandle: ClickItemView
    @BindView(R2.id.rcv_receipt_certificate)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R2.id.edt_receipt_remark)
    lateinit var mEdtRemark: EditText
    @BindView(R2.id.tv_receipt_save)
    lateinit var mBtnSave: View
    @BindView(R2.id.ll_tenant_contract_fees_container)
    lateinit var mLlFeesContainer: ViewGroup

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_receipt
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast needs the extra set by start, or a caller passing the same key.
        mBillEntity = intent?.getSerializableExtra("baseEntity") as LeaseBillEntity
        mSelectedDate = Calendar.getInstance()
        toolbarTitle.text = if (!TextUtils.isEmpty(mBillEntity.billName)) {
            mBillEntity.billName
        } else {
            "收款"
        }

        mLlFeesContainer.removeAllViews()
        mBillEntity.leaseBillItems.forEach {
            // Items whose itemFeeStr is zero or less get no row and are not sent. Each entry
            // starts with the item's unpaid amount, matching the prefilled field.
            if (it.itemFeeStr.toDouble() > 0) {
                val item = LeaseBillItemEntity()
                item.billItemNo = it.billItemNo
                item.itemFee = it.unpaidFeeStr
                item.itemName = it.itemName
                itemFeeList.add(item)
                mLlFeesContainer.addView(createFeesItemView(it, item))
            }
        }
        // Taken from the bill's unpaid total rather than summed from the rows. Later edits only
        // add or subtract differences from this value.
        countPrice = mBillEntity.unpaidFeeStr.toDouble()
        mCivHandle.setRightText(String.format("%.2f", countPrice))
        mAdapter = CommonSelectPicAdapter.Builder()
                .setData(ArrayList<PictureEntity>())
                .isCustomWidth(false)
                .isShowDelete(true)
                .isShowType(false)
                .isAddPicture(true)
                .setScreenWidth(windowManager.defaultDisplay.width)
                .build()
        mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mRecyclerView.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isNestedScrollingEnabled = false
        /**
         * item子view点击
         */
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_selected -> {
                    // The cell at index data.size, one past the last picture, is the add cell.
                    // Storage permission is requested before the picker opens, and a denial shows
                    // a dialog that leads to the app settings.
                    if (position == adapter.data.size) {
                        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe({ b ->
                                    if (b) {
                                        PictureSelectorUtils.openDefaultImage(this)
                                    } else {
                                        CustomDialog.Builder(mContext)
                                                .setGravity(Gravity.LEFT)
                                                .setMessage("只有授予储存权限才能使用该功能哦")
                                                .setNegativeButton("取消")
                                                .setPositiveButton("确定") { dialog, which ->
                                                    SettingUtils.goSetting(this)
                                                }
                                                .create()
                                                .show()
                                    }
                                })
                    }
                }
            }
        }
        // Taken after every field and view has been set, so an untouched form serializes to the
        // same string when back is pressed.
        mOriginData = GsonUtils.toJson(createParams())
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReceiptComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .receiptModule(ReceiptModule(this))
                .build()
                .inject(this)
    }


    /**
     * Builds one fee row. entity supplies the title, period and unpaid amount, and item is the
     * request entry whose itemFee the watcher keeps in step with the field.
     */
    private fun createFeesItemView(entity: LeaseBillItemEntity, item: LeaseBillItemEntity): View {
        val view = View.inflate(mContext, R.layout.item_bill_receipt_list, null)
        val title = view.findViewById<TextView>(R.id.tv_bill_list_title)!!
        val money = view.findViewById<EditText>(R.id.tv_bill_list_fees)!!
        val desc = view.findViewById<TextView>(R.id.tv_bill_list_desc)!!
        val type = view.findViewById<TextView>(R.id.tv_bill_list_status)!!
        val fees = entity.unpaidFeeStr
        title.text = entity.itemName
        // When the whole bill must be collected, the amount cannot be edited and the
        // remaining-amount label is hidden.
        if (mBillEntity.isReceiptAll) {
            money.isEnabled = false
            type.visibility = View.GONE
        }
        // This runs before the watcher is attached, so the prefilled text leaves countPrice
        // unchanged.
        money.setText(fees)
        // The remaining amount this row last reported. 0 matches the prefilled full fee, meaning
        // nothing is left uncollected.
        var lstSurplusPrice = 0.0
        type.text = "剩余待收：0.00"
        if (entity.startDate.isNotEmpty() && entity.endDate.isNotEmpty()) {
            desc.text = entity.startDate + " 至 " + entity.endDate
        } else {
            desc.text = ""
        }
        money.inputType = InputType.TYPE_CLASS_PHONE
        money.filters = arrayOf(MoneyValueFilter().setDigits(2), InputFilter.LengthFilter(8))

        money.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Example with fees 100 and countPrice 100: typing 60 gives sub 40, above 0, so
            // countPrice falls by 40 to 60. Typing 80 next gives sub 20, below 40, so countPrice
            // rises by 20 to 80.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isNotEmpty()) {
                    val cu = p0.toString().toDouble()
                    val sub = BigDecimalUtil.sub(fees.toDouble(), cu)
                    // Each pass moves countPrice by exactly the change in this row's remaining
                    // amount. The other rows' shares stay untouched.
                    if (cu <= fees.toDouble()) {
                        countPrice = if (sub > lstSurplusPrice) {
                            BigDecimalUtil.sub(countPrice, BigDecimalUtil.sub(sub, lstSurplusPrice))
                        } else {
                            BigDecimalUtil.add(countPrice, BigDecimalUtil.sub(lstSurplusPrice, sub))
                        }
                        lstSurplusPrice = sub
                        val format = String.format("%.2f", lstSurplusPrice)
                        type.text = "剩余待收：$format"
                        item.itemFee = p0.toString()
                    } else {
                        showMessage("输入金额不能大于" + entity.itemName + "金额")
                        // setText enters this watcher again with the full fee. That pass gets sub
                        // 0 and adds back whatever remaining amount was recorded, so the total
                        // matches the full fee again.
                        money.setText(fees);
                        item.itemFee = fees
                    }
                } else {
                    // A cleared field removes this row's collected part from the total. With fees
                    // 100 and lstSurplusPrice 20, countPrice drops by 80 and lstSurplusPrice
                    // becomes 100.
                    countPrice = BigDecimalUtil.sub(countPrice, BigDecimalUtil.sub(fees.toDouble(), lstSurplusPrice))
                    lstSurplusPrice = fees.toDouble()
                    val format = String.format("%.2f", lstSurplusPrice)
                    type.text = "剩余待收：$format"
                    item.itemFee = ""
                }
                mCivHandle.setRightText(String.format("%.2f", countPrice))
            }

        })
        return view
    }

    override fun showGetPayMethodSuccess(entities: List<DictItemEntity>) {
        // Names are listed in the same order as entities, so the picker's options1 index picks the
        // matching entity.
        val list: MutableList<String> = mutableListOf()
        entities.forEach {
            list.add(it.dictItemName)
        }
        val pwOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            mCivPayWay.setRightText(list[options1])
            mDictItemEntity = entities[options1]
        }).setTitleText("支付方式")
                .setDividerColor(resources.getColor(R.color.font_F6F8FC))
                .setContentTextSize(18).build<String>()
        pwOptions.setPicker(list)//一级选择器
        pwOptions.show()
    }

    /**
     * Stores the URL for the uploaded picture, then uploads the next index. After the last index
     * the receipt is submitted, so the URL list is complete when createParams runs.
     */
    override fun showUploadFileSuccess(index: Int, url: String) {
        mAdapter.data[index].picUrl = url
        if (index == mAdapter.data.size - 1) {
            requestReceipt()
        } else {
            // The next index is uploaded even if it already has a URL.
            mPresenter?.uploadFile(File(mAdapter.data[index + 1].path), index + 1)
        }
    }

    override fun showReceiptSuccess() {
        showMessage("收款成功")
        // Asks the bill detail page, the bill lists and the reservation flow to reload before this
        // page closes.
        BillDetailActivity.refresh()
        RefreshBillListEvent.post()
        Router.provide(LeaseRouter::class.java).refreshAddReservationActivity()
        finish()
    }

    @OnClick(R2.id.civ_receipt_date, R2.id.civ_receipt_pay_way, R2.id.civ_receipt_manager, R2.id.tv_receipt_save)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.civ_receipt_date -> {
                showReceiptDatePicker()
            }
            R.id.civ_receipt_pay_way -> {
                // Closes the keyboard first so the picker that showGetPayMethodSuccess opens is
                // not covered.
                hideSoftKeyboard()
                mPresenter?.getPayMethod()
            }
            R.id.civ_receipt_manager -> {
                // The chosen user comes back through onActivityResult under PAGE_USER_CODE.
                PageUserActivity.start(this, "管家", PAGE_USER_CODE)
            }
            R.id.tv_receipt_save -> {
                if (TextUtils.isEmpty(mReceiptDate)) {
                    showMessage("请选择收款时间")
                    return
                }
                if (mDictItemEntity == null) {
                    showMessage("请选择支付方式")
                    return
                }

                // This return leaves onViewClick, so one empty amount stops the whole save.
                itemFeeList.forEach {
                    if (it.itemFee == null || it.itemFee.isEmpty()) {
                        showMessage("请输入${it.itemName}金额")
                        return
                    }
                }
                // Checks run in order: date, payment method, amounts, then at least one picture.
                val data = mAdapter.data
                if (data.isEmpty()) {
                    showMessage("请添加凭证")
                    return
                } else {
                    var flag = false
                    var uploadIndex = 0
                    // first picture that has not been uploaded yet
                    run loop@{
                        // return@loop ends the scan at the first picture with an empty picUrl.
                        // Uploading starts there and showUploadFileSuccess continues from that
                        // index.
                        data.forEachIndexed { index, pictureEntity ->
                            if (pictureEntity.picUrl.isEmpty()) {
                                flag = true
                                uploadIndex = index
                                return@loop
                            }
                        }
                    }
                    if (flag) {
                        mPresenter?.uploadFile(File(data[uploadIndex].path), uploadIndex)
                    } else {
                        // Every picture already has a URL, for example after an earlier attempt,
                        // so the receipt is sent without uploading.
                        requestReceipt()
                    }
                }


            }

        }
    }

    private fun createParams(): MutableMap<String, Any> {
        val param: MutableMap<String, Any> = HashMap()
        param["billNo"] = mBillEntity.billNo
        param["orderNo"] = mBillEntity.orderNo
        // The sent amount is the running total from the row watchers, not a sum computed here.
        param["applyFeeStr"] = countPrice
        param["itemDTOList"] = itemFeeList
        // URLs are placed at their adapter positions, so the list order matches the pictures
        // shown.
        val urlList = arrayOfNulls<String>(mAdapter.data.size)
        mAdapter.data.forEach { item ->
            urlList[mAdapter.data.indexOf(item)] = item.picUrl
        }
        param["certificateUrlList"] = urlList
        if (mDictItemEntity != null) {
            // These three fields are read with !! once the entity is known to be non-null, so each
            // must be set on the chosen dictionary item.
            param["payChannelItemCode"] = mDictItemEntity?.dictItemValue!!
            param["payChannelName"] = mDictItemEntity?.dictItemName!!
            param["payChannelTypeCode"] = mDictItemEntity?.dictTypeCode!!
        }
        param["payDate"] = mReceiptDate
        param["remark"] = mEdtRemark.text.toString().trim()
        // The picked manager handles the receipt; the payment record shows it as the applyer.
        mManagerUser?.let {
            param["applyerId"] = it.id
            param["applyerName"] = it.name
        }
        return param
    }


    private fun requestReceipt() {
        // Called only after every picture has a URL, either directly from save or at the end of
        // the upload chain.
        mPresenter?.receipt(createParams())
    }

    private fun showReceiptDatePicker() {
        hideSoftKeyboard()
        val timerPickerCallBack = object : PickerViewUtils.TimerPickerCallBack {
            override fun onTimeSelect(date: String, options1: Int, options2: Int, options3: Int) {
                // The picker supplies minutes only. The value is parsed back into mSelectedDate
                // and stored with seconds added.
                mSelectedDate = DateUtils.str2Calendar(date, "yyyy-MM-dd HH:mm")
                mReceiptDate = DateUtils.date2Str(mSelectedDate, "yyyy-MM-dd HH:mm:ss")
                mCivReceiptDate.setRightText(mReceiptDate)
            }
        }
        // Passing mSelectedDate makes the picker open on the last chosen time.
        PickerViewUtils.alertTimeListsOption(this, timerPickerCallBack, mSelectedDate, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // New pictures are added with only a compressed local path. Their URLs are filled
                // in during the save upload chain.
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        val pictureEntity = PictureEntity()
                        pictureEntity.path = media.compressPath
                        mAdapter.data.add(pictureEntity)
                    }
                    mAdapter.notifyDataSetChanged()
                    showMessage("已选择${selectList.size}张")
                }
                PAGE_USER_CODE -> {
                    // Only a non-null result updates the label. A null result still clears
                    // mManagerUser, which drops the applyer fields.
                    mManagerUser = PageUserActivity.getActivityResult(data)
                    val managerUser = mManagerUser
                    if (managerUser != null) {
                        mCivManager.setRightText(managerUser.name)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Any change to amounts, pictures, date, payment method or remark differs from the
        // snapshot and asks before closing; so does picking a manager, which the params carry.
        if (mOriginData != GsonUtils.toJson(createParams())) {
            CustomDialog.Builder(mContext)
                    .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定") { dialog, which ->
                        finish()
                    }
                    .create()
                    .show()
        } else {
            super.onBackPressed()
        }
    }
}

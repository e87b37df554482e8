/*
 * Shows and edits the handover bill of one lease order, either as paper (uploaded photos) or
 * electronic (items filled in against a chosen template). initData reads the extras, builds both
 * lists and asks the presenter for the saved bill; showDeliveryDetailSuccess stores it, groups
 * electronic items into mEleDeliveryMap and may load the template's dictionary, which
 * showInitDeliveryDataSuccess puts in mDictEntities. Every change to this shared state ends in
 * initView, which redraws the screen from it. Item and picture editors return through
 * onActivityResult and merge into the map. Saving runs checkInput, then a confirm dialog; paper
 * mode uploads local photos before doRequest chooses save or update.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerDeliveryBillComponent
import com.fh.gj.lease.di.module.DeliveryBillModule
import com.fh.gj.lease.entity.DeliveryTemplateEntity
import com.fh.gj.lease.entity.LeaseDeliveryDetailEntity
import com.fh.gj.lease.entity.LeaseDeliveryItemEntity
import com.fh.gj.lease.mvp.contract.DeliveryBillContract
import com.fh.gj.lease.mvp.presenter.DeliveryBillPresenter
import com.fh.gj.lease.mvp.ui.adapter.DeliveryItemAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.HouseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.ui.CommonSelectPicActivity
import com.fh.gj.res.ui.dialog.SelectMenuDialog
import com.fh.gj.res.utils.PictureSelectorUtils
import com.fh.gj.res.utils.SettingUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.GsonUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Registered with ARouter under PATH, so callers reach this screen through start rather than by
 * building an Intent.
 */
@Route(path = DeliveryBillActivity.PATH)
class DeliveryBillActivity : BaseCommonActivity<DeliveryBillPresenter>(), DeliveryBillContract.View {

    companion object {
        const val PATH = "/lease/DeliveryBillActivity"
        private const val EXTRA_CUSTOMER_TYPE = "extra_customer_type"//房东:2, 租客:1
        private const val EXTRA_ORDER_NO = "extra_order_no"
        /**
         * Passes the customer type and order number as extras; initData reads them back, using 1
         * when the type is absent.
         */
        fun start(customerType: Int, orderNo: String) {
            ARouter.getInstance()
                    .build(PATH)
                    .withInt(EXTRA_CUSTOMER_TYPE, customerType)
                    .withString(EXTRA_ORDER_NO, orderNo)
                    .navigation()
        }

        /**
         * Request codes for the picture and item editor screens, matched in the same when block of
         * onActivityResult as the picture picker's own code.
         */
        private const val CODE_PIC = 0x222
        private const val CODE_ITEM = 0x111
    }

    @BindView(R2.id.tv_delivery_bill_paper)
    lateinit var mTvPaper: TextView
    @BindView(R2.id.tv_delivery_bill_ele)
    lateinit var mTvEle: TextView
    @BindView(R2.id.civ_delivery_bill_template)
    lateinit var civDeliveryBillTemplate: ClickItemView
    @BindView(R2.id.civ_delivery_date)
    lateinit var civDeliveryDate: ClickItemView
    @BindView(R2.id.civ_delivery_type)
    lateinit var civDeliveryType: ClickItemView
    @BindView(R2.id.ll_delivery_bill_content)
    lateinit var mLlPaperContract: LinearLayout
    @BindView(R2.id.rv_delivery_bill_content)
    lateinit var mEleRecyclerView: RecyclerView
    @BindView(R2.id.rl_lease_delivery_bill_contract_picture)
    lateinit var rlContractPicture: RecyclerView
    @BindView(R2.id.btn_lease_delivery_bill_save)
    lateinit var btnSave: View
    private lateinit var mItemAdapter: DeliveryItemAdapter
    private lateinit var contractSelectPicAdapter: CommonSelectPicAdapter
    /**
     * Caps the paper photos: the picker is opened for maxNum minus the photos already shown, so 4
     * photos leave room for 2 more.
     */
    val maxNum = 6

    private var mCustomerType = 1//房东:2, 租客:1
    private var mOrderNo = ""
    /**
     * JSON of createParams taken once the detail has loaded; isDataChange compares against it, and
     * while it is empty, back never asks for confirmation.
     */
    private var mOriginData = ""
    /**
     * Replaced as a whole by showDeliveryDetailSuccess; in this code deliveryType 1 means paper
     * and 0 means electronic.
     */
    private var mDetailEntity = LeaseDeliveryDetailEntity()
    private var mTemplateEntities = ArrayList<DeliveryTemplateEntity>()
    private var mDictEntities = ArrayList<DictItemEntity>()
    /**
     * Electronic items grouped by item name; initDeliveryContentView flattens this map back into
     * mDetailEntity.leaseDeliveryItemVOList, so in electronic mode the map decides what gets
     * submitted.
     */
    private var mEleDeliveryMap = HashMap<String, ArrayList<LeaseDeliveryItemEntity>>()
    /**
     * Currently chosen template; after loading, only its templateId is copied from the detail, so
     * its name stays empty until one is picked from the dialog.
     */
    private var mTemplateEntity = DeliveryTemplateEntity()
    /**
     * The dictionary row last tapped in the electronic list; onActivityResult uses it to decide
     * which map entry a returned result belongs to, so it must be set before an editor is
     * launched.
     */
    private var mDictItemEntity = DictItemEntity()
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_delivery_bill
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDeliveryBillComponent.builder()
                .appComponent(appComponent)
                .deliveryBillModule(DeliveryBillModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "交割单"
        mCustomerType = intent.getIntExtra(EXTRA_CUSTOMER_TYPE, 1)
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        // Hidden until the detail arrives; initView makes it visible again.
        contentView.visibility = View.GONE
        // Must run before getDetail, because initDeliveryContentView writes into
        // contractSelectPicAdapter.
        initContractList()
        mEleRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mItemAdapter = DeliveryItemAdapter()
        mEleRecyclerView.adapter = mItemAdapter
        mItemAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                mDictItemEntity = mItemAdapter.data[i] as DictItemEntity
                // Input type 4 marks a picture row (showInitDeliveryDataSuccess sets it on picture
                // children); any other row is edited in AddDeliveryActivity with the saved entries
                // whose itemCode equals the row's dictTypeCode.
                if (mDictItemEntity.inputType != 4) {
                    var deliveryItemEntities = ArrayList<LeaseDeliveryItemEntity>()
                    for (c in mDetailEntity.leaseDeliveryItemVOList) {
                        if (mDictItemEntity.dictTypeCode == c.itemCode) {
                            deliveryItemEntities.add(c)
                        }
                    }
                    AddDeliveryActivity.start(this@DeliveryBillActivity, deliveryItemEntities, mDictItemEntity, CODE_ITEM)
                } else {
                    // For a picture row, saved entries are matched by name and their itemValue
                    // becomes the preloaded picture URL; the editor allows at most 6 pictures.
                    var pictureEntities = ArrayList<PictureEntity>()
                    for (c in mDetailEntity.leaseDeliveryItemVOList) {
                        if (c.itemName == mDictItemEntity.dictItemName) {
                            var picture = PictureEntity()
                            picture.picUrl = c.itemValue
                            pictureEntities.add(picture)
                        }
                    }
                    CommonSelectPicActivity.start(this@DeliveryBillActivity, mDictItemEntity.dictItemName, pictureEntities, 6, true, CODE_PIC)
                }
            }
        })
        // Starts the loading chain; the result comes back through showDeliveryDetailSuccess.
        mPresenter?.getDetail(mOrderNo)

    }

    /**
     * Redraws the whole screen from the current fields; every branch that changes deliveryType,
     * the template, the map or the dictionary calls it afterwards.
     */
    private fun initView() {
        contentView.visibility = View.VISIBLE
        // The date is today's date formatted on every redraw, shown only as a hint and never
        // stored in the bill.
        var df = SimpleDateFormat("yyyy-MM-dd")
        civDeliveryDate.setRightHintText(df.format(Date()))
        initDeliveryMethod()
        if (mDetailEntity.deliveryType == 1) {
            civDeliveryBillTemplate.visibility = View.GONE
        } else {
            civDeliveryBillTemplate.visibility = View.VISIBLE
        }
        civDeliveryBillTemplate.setRightText(mTemplateEntity.name)
        initDeliveryContentView()
    }

    /**
     * Highlights the selected one of the two mode tabs and shows the template picker only in
     * electronic mode.
     */
    private fun initDeliveryMethod() {
        if (mDetailEntity.deliveryType == 1) {//纸质
            mTvPaper.setBackgroundResource(R.drawable.switch_text_selected)
            mTvPaper.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            mTvEle.setBackgroundResource(R.drawable.switch_text_normal)
            mTvEle.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            civDeliveryBillTemplate.visibility = View.GONE
        } else {
            mTvPaper.setBackgroundResource(R.drawable.switch_text_normal)
            mTvPaper.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            mTvEle.setBackgroundResource(R.drawable.switch_text_selected)
            mTvEle.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            civDeliveryBillTemplate.visibility = View.VISIBLE
        }
    }


    private fun initDeliveryContentView() {
        // In paper mode every saved item becomes a photo whose URL is its itemValue, whatever its
        // item type.
        if (mDetailEntity.deliveryType == 1) {//纸质
            var pictureEntities = ArrayList<PictureEntity>()
            for (c in mDetailEntity.leaseDeliveryItemVOList) {
                var picture = PictureEntity()
                picture.picUrl = c.itemValue
                pictureEntities.add(picture)
            }
            contractSelectPicAdapter.setNewData(pictureEntities)
            mLlPaperContract.visibility = View.VISIBLE
            mEleRecyclerView.visibility = View.GONE
        } else {
            // Flattens the map into the list that createParams sends and gives the adapter a count
            // per key; for example, {A:[x,y], B:[z]} yields three items with counts A=2 and B=1.
            var deliveryItemEntities = ArrayList<LeaseDeliveryItemEntity>()
            for (c in mEleDeliveryMap) {
                deliveryItemEntities.addAll(c.value)
            }
            mDetailEntity.leaseDeliveryItemVOList = deliveryItemEntities
            var hashMap = HashMap<String, Int>()
            for (c in mEleDeliveryMap) {
                hashMap[c.key] = c.value.size
            }
            mItemAdapter.setDeliveryCount(hashMap)
            mItemAdapter.setNewData(mDictEntities)
            mLlPaperContract.visibility = View.GONE
            mEleRecyclerView.visibility = View.VISIBLE
        }
    }


    /**
     * Photo grid for paper mode: four columns with 5dp spacing, delete buttons and a trailing add
     * cell.
     */
    private fun initContractList() {
        contractSelectPicAdapter = CommonSelectPicAdapter.Builder()
                .setData(ArrayList())
                .isCustomWidth(false)
                .isShowDelete(true)
                .isShowType(false)
                .isAddPicture(true)
                .setScreenWidth(windowManager.defaultDisplay.width)
                .build()
        rlContractPicture.layoutManager = GridLayoutManager(this, 4)
        rlContractPicture.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        rlContractPicture.adapter = contractSelectPicAdapter
        rlContractPicture.isNestedScrollingEnabled = false
        contractSelectPicAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                if (view.id == R.id.iv_selected) {
                    // The cell at the position equal to the data size is the add cell after the
                    // last photo; with 3 photos, a tap at position 3 opens the picker.
                    if (position == adapter.data.size) {
                        RxPermissions(this@DeliveryBillActivity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(object : Consumer<Boolean> {
                                    override fun accept(aBoolean: Boolean?) {
                                        // The picker opens only when storage permission is
                                        // granted; otherwise a dialog offers to open the app
                                        // settings.
                                        if (aBoolean!!) {
                                            PictureSelectorUtils.openDefaultImageByMaxNum(this@DeliveryBillActivity, maxNum - contractSelectPicAdapter.data.size)
                                        } else {
                                            CustomDialog.Builder(mContext)
                                                    .setGravity(Gravity.LEFT)
                                                    .setMessage("只有授予储存权限才能使用该功能哦")
                                                    .setNegativeButton("取消")
                                                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                                            SettingUtils.goSetting(this@DeliveryBillActivity)
                                                        }

                                                    })
                                                    .create()
                                                    .show()
                                        }
                                    }

                                })
                    }
                }
            }
        })

    }

    @OnClick(R2.id.civ_delivery_bill_template, R2.id.tv_delivery_bill_paper, R2.id.tv_delivery_bill_ele, R2.id.btn_lease_delivery_bill_save)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_delivery_bill_paper -> {
                // With no template chosen there is no electronic data to lose, so the switch is
                // immediate; otherwise the template, items, map and dictionary are cleared after
                // confirmation.
                if (TextUtils.isEmpty(mTemplateEntity.templateId)) {
                    mDetailEntity.deliveryType = 1
                    initView()
                } else {
                    CustomDialog.Builder(mContext)
                            .setMessage("切换后当前数据将被清空，是否确定？")
                            .setNegativeButton("取消")
                            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    mDetailEntity.deliveryType = 1
                                    mTemplateEntity = DeliveryTemplateEntity()
                                    mDetailEntity.templateId = ""
                                    mDetailEntity.leaseDeliveryItemVOList.clear()
                                    mEleDeliveryMap.clear()
                                    mDictEntities.clear()
                                    initView()
                                }

                            })
                            .create()
                            .show()
                }
            }
            R.id.tv_delivery_bill_ele -> {
                // Electronic mode is only entered when mCustomerType is 1; the switch is immediate
                // when no photos exist, otherwise the photos and items are cleared after
                // confirmation.
                if (mCustomerType == 1) {//房东暂不支持电子交割
                    if (contractSelectPicAdapter.data.isEmpty()) {
                        mDetailEntity.deliveryType = 0
                        initView()
                    } else {
                        CustomDialog.Builder(mContext)
                                .setMessage("切换后当前数据将被清空，是否确定？")
                                .setNegativeButton("取消")
                                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        mDetailEntity.deliveryType = 0
                                        contractSelectPicAdapter.setNewData(ArrayList())
                                        mDetailEntity.leaseDeliveryItemVOList.clear()
                                        initView()
                                    }

                                })
                                .create()
                                .show()
                    }
                } else {
                    showMessage("暂不支持电子交割")
                }
            }
            R.id.civ_delivery_bill_template -> {
                // The template list is fetched once; showTemplateListSuccess caches it in
                // mTemplateEntities and opens the same dialog.
                if (mTemplateEntities.isEmpty()) {
                    mPresenter?.getTemplateList(mCustomerType, mOrderNo)
                } else {
                    showSelectTempDialog(mTemplateEntities)
                }
            }
            R.id.btn_lease_delivery_bill_save -> {
                // checkInput reports a failure by throwing; the catch shows its message, so no
                // confirm dialog appears.
                try {
                    checkInput()
                    CustomDialog.Builder(mContext)
                            .setMessage("提交后不可修改，是否确认操作？")
                            .setNegativeButton("取消")
                            .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    // Paper mode must turn local photos into URLs first; uploadPic
                                    // calls doRequest once that is done.
                                    if (mDetailEntity.deliveryType == 1) {
                                        uploadPic()
                                    } else {
                                        doRequest()
                                    }
                                }

                            })
                            .create()
                            .show()
                } catch (e: Exception) {
                    showMessage(e.message)
                }
            }
        }
    }

    /**
     * Paper needs at least one photo; electronic needs a template id and at least one item in the
     * flattened list.
     */
    private fun checkInput() {
        if (mDetailEntity.deliveryType == 1) {
            if (contractSelectPicAdapter.data.isEmpty()) {
                throw IllegalArgumentException("请选择交割单图片")
            }
        } else {
            if (TextUtils.isEmpty(mTemplateEntity.templateId)) {
                throw IllegalArgumentException("请选择交割单模板")
            }
            if (mDetailEntity.leaseDeliveryItemVOList.isEmpty()) {
                throw IllegalArgumentException("请至少选择一项交割单信息提交！")
            }
        }
    }

    /**
     * Lists the template names in order, so the tapped index i addresses the same entry in
     * entities.
     */
    private fun showSelectTempDialog(entities: List<DeliveryTemplateEntity>) {
        if (entities.isEmpty()) {
            showMessage("暂无模板可选")
            return
        }
        var tempNames = ArrayList<String>()
        for (c in entities) {
            tempNames.add(c.name)
        }
        var dialog = SelectMenuDialog(mContext)
        dialog.setMenu(tempNames.toTypedArray(), object : SelectMenuDialog.SelectMenuClickListener {
            override fun onSelectMenuClick(menuDialog: Dialog?, view: View?, i: Int) {
                menuDialog?.dismiss()
                // Choosing the template already in use does nothing; a different one drops the
                // entered items and loads that template's dictionary.
                if (mTemplateEntity.templateId != entities[i].templateId) {
                    mTemplateEntity = entities[i]
                    mEleDeliveryMap.clear()
                    mPresenter?.initDeliveryData(mTemplateEntity.templateId)
                }
            }

        })
        dialog.show()
    }

    /**
     * Counts the photos that have no picUrl yet (local picks) and uploads each one with its
     * adapter index and type 1; showUploadFileSuccess counts down and submits. With nothing to
     * upload, it submits at once.
     */
    private fun uploadPic() {
        needUploadPicNumber = 0
        var needUpload = false
        for (c in contractSelectPicAdapter.data) {
            if (c.picUrl.isEmpty()) {
                needUploadPicNumber++
                needUpload = true
            }
        }
        if (needUpload) {
            for (i in contractSelectPicAdapter.data.indices) {
                val picture = contractSelectPicAdapter.data[i]
                if (picture.picUrl.isEmpty()) {
                    mPresenter?.uploadFile(File(picture.path), i, 1)
                }
            }
        } else {
            doRequest()
        }
    }

    override fun showDeliveryDetailSuccess(entity: LeaseDeliveryDetailEntity.DeliveryDetailEntity) {
        mDetailEntity = entity.leaseDeliveryVO
        // Only the id is copied, so mTemplateEntity keeps the name of whatever it held before.
        mTemplateEntity.templateId = mDetailEntity.templateId
        entity.code
        // Customer type 2 is always forced to paper mode, whatever the saved bill says.
        if (mCustomerType == 2) {
            mDetailEntity.deliveryType = 1
        }
        mEleDeliveryMap.clear()
        // Groups saved items by itemName; items named A, A and B give A with two entries and B
        // with one.
        if (mDetailEntity.deliveryType == 0) {
            for (c in mDetailEntity.leaseDeliveryItemVOList) {
                if (mEleDeliveryMap.containsKey(c.itemName)) {
                    mEleDeliveryMap[c.itemName]?.add(c)
                } else {
                    var itemEntities = ArrayList<LeaseDeliveryItemEntity>()
                    itemEntities.add(c)
                    mEleDeliveryMap[c.itemName] = itemEntities
                }
            }
            if (!TextUtils.isEmpty(mTemplateEntity.templateId)) {
                mPresenter?.initDeliveryData(mTemplateEntity.templateId)
            }
        }
        initView()
        // The snapshot is taken after initView, which in electronic mode has already rebuilt
        // leaseDeliveryItemVOList from the map, so an untouched screen compares as unchanged.
        mOriginData = GsonUtils.toJson(createParams())
    }

    override fun showTemplateListSuccess(entities: List<DeliveryTemplateEntity>) {
        mTemplateEntities.clear()
        mTemplateEntities.addAll(entities)
        showSelectTempDialog(entities)
    }

    /**
     * Top-level rows that are not pictures are kept as they are, while each picture row is
     * replaced by its children marked type 4, with inputs first; [text X, picture P with c1, c2]
     * becomes [X, c1, c2].
     */
    override fun showInitDeliveryDataSuccess(entities: List<DictItemEntity>) {
        var inputEntities = ArrayList<DictItemEntity>()
        var picEntities = ArrayList<DictItemEntity>()
        for (c in entities) {
            if (c.inputType != 4) {
                inputEntities.add(c)
            } else {
                for (item in c.children) {
                    item.inputType = 4
                    picEntities.add(item)
                }
            }
        }
        mDictEntities.clear()
        mDictEntities.addAll(inputEntities)
        mDictEntities.addAll(picEntities)
        initView()
    }

    /**
     * Number of uploads still pending, set by uploadPic and counted down here.
     */
    private var needUploadPicNumber = 0
    override fun showUploadFileSuccess(index: Int, url: String, type: Int) {
        when (type) {
            1 -> {
                // Updates to the counter run under a lock on the class, so the request is
                // submitted once, when the last pending upload reports back.
                synchronized(DeliveryBillActivity::class.java) {
                    if (needUploadPicNumber > 0) {
                        needUploadPicNumber--
                        contractSelectPicAdapter.data[index].picUrl = url
                        if (needUploadPicNumber == 0) {
                            hideLoading()
                            doRequest()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both success callbacks refresh the detail screen that matches the customer type, then close
     * this one.
     */
    override fun showSaveDeliverySuccess() {
        showMessage("保存成功")
        if (mCustomerType == 1) {
            Router.provide(HouseRouter::class.java).refreshContractDetail()
        } else {
            LandlordLeaseDetailActivity.refresh()
        }
        finish()
    }

    override fun showUpdateDeliverySuccess() {
        showMessage("更新成功")
        if (mCustomerType == 1) {
            Router.provide(HouseRouter::class.java).refreshContractDetail()
        } else {
            LandlordLeaseDetailActivity.refresh()
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless the editor returned RESULT_OK with data.
        if (Activity.RESULT_OK == resultCode && data != null) {
            when (requestCode) {
                CODE_ITEM -> {
                    // Returned items get the current deliveryNo and replace the entry for the
                    // tapped row's name, or create it.
                    var deliveryItemEntities = AddDeliveryActivity.getActivityResult(data)
                    for (c in deliveryItemEntities) {
                        c.deliveryNo = mDetailEntity.deliveryNo
                    }
                    if (mEleDeliveryMap.containsKey(mDictItemEntity.dictItemName)) {
                        mEleDeliveryMap[mDictItemEntity.dictItemName]?.clear()
                        mEleDeliveryMap[mDictItemEntity.dictItemName]?.addAll(deliveryItemEntities)
                    } else {
                        mEleDeliveryMap[mDictItemEntity.dictItemName] = deliveryItemEntities as ArrayList<LeaseDeliveryItemEntity>
                    }
                    initView()
                }
                CODE_PIC -> {
                    // The tapped row's entries are rebuilt from scratch: one item per returned
                    // picture, carrying that row's code, name and value.
                    var pictureEntities = CommonSelectPicActivity.getActivityForResult(data)
                    mEleDeliveryMap[mDictItemEntity.dictItemName]?.clear()
                    for (c in pictureEntities) {
                        var item = LeaseDeliveryItemEntity()
                        item.deliveryNo = mDetailEntity.deliveryNo
                        item.itemCode = mDictItemEntity.dictTypeCode
                        item.itemName = mDictItemEntity.dictItemName
                        item.inputType = mDictItemEntity.inputType
                        item.itemValue = c.picUrl  //需要给url路径 不然不显示
                        item.itemTwoName = mDictItemEntity.dictItemName
                        item.itemTwoValue = mDictItemEntity.dictItemValue
                        if (mEleDeliveryMap.containsKey(mDictItemEntity.dictItemName)) {
                            mEleDeliveryMap[mDictItemEntity.dictItemName]?.add(item)
                        } else {
                            var itemEntities = ArrayList<LeaseDeliveryItemEntity>()
                            itemEntities.add(item)
                            mEleDeliveryMap[mDictItemEntity.dictItemName] = itemEntities
                        }
                    }
                    initView()
                }
                // Picker results are added as local compressed paths with no picUrl; uploadPic
                // uploads them on submit.
                PictureConfig.CHOOSE_REQUEST -> run {
                    var localMedia = PictureSelector.obtainMultipleResult(data)
                    for (i in localMedia.indices) {
                        var selFile = PictureEntity()
                        selFile.path = localMedia[i].compressPath
                        contractSelectPicAdapter.data.add(selFile)
                    }
                    contractSelectPicAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * An empty deliveryNo means the bill has not been saved yet, so it is created; otherwise it is
     * updated.
     */
    private fun doRequest() {
        if (TextUtils.isEmpty(mDetailEntity.deliveryNo)) {
            mPresenter?.saveDelivery(createParams())
        } else {
            mPresenter?.updateDelivery(createParams())
        }
    }

    private fun createParams(): Map<String, @JvmSuppressWildcards Any> {
        var map = HashMap<String, Any>()
        map["customerType"] = mCustomerType
        map["orderNo"] = mOrderNo
        map["deliveryNo"] = mDetailEntity.deliveryNo
        map["deliveryType"] = mDetailEntity.deliveryType
        if (mDetailEntity.deliveryType == 1) {
            var params = ArrayList<LeaseDeliveryItemEntity>()
            for (c in contractSelectPicAdapter.data) {
                var deliveryItemEntity = LeaseDeliveryItemEntity()
                deliveryItemEntity.deliveryNo = mDetailEntity.deliveryNo
                deliveryItemEntity.inputType = 4
                deliveryItemEntity.itemValue = c.picUrl
                params.add(deliveryItemEntity)
            }
            map["addLeaseDeliveryItemDTOList"] = params
        } else {
            map["templateId"] = mTemplateEntity.templateId
            map["addLeaseDeliveryItemDTOList"] = mDetailEntity.leaseDeliveryItemVOList
        }
        return map
    }

    /**
     * Asks for confirmation only when the current parameters differ from the snapshot taken after
     * loading.
     */
    override fun onBackPressed() {
        if(isDataChange()){
            CustomDialog.Builder(mContext)
                    .setMessage("关闭会导致当前填写的所有内容丢失，确定要关闭吗？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定", object : DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            finish()
                        }

                    })
                    .create()
                    .show()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Compares JSON text, so any field that createParams sends, such as a new photo or a changed
     * mode, counts as a change.
     */
    private fun isDataChange(): Boolean {
        return if (TextUtils.isEmpty(mOriginData)) {
            false
        } else {
            mOriginData != GsonUtils.toJson(createParams())
        }
    }
}

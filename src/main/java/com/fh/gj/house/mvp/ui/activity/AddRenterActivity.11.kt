package com.fh.gj.house.mvp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.house.event.UpdateHouseListEvent
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.aouter.LeaseRouter
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.entity.ChangeMainTypeEvent
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.event.HouseSearchResultEvent
import com.fh.gj.res.event.SaveChangeOrTurnInfoEvent
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.dialog.CustomDialog
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lease form for a renter. Field edits are collected into editRenterInfo, and the submit path is
 * chosen by reserve, order and customer state.
 */
class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R.id.civSignType)
    lateinit var civSignType: ClickItemView
    @BindView(R.id.civContractScanFile)
    lateinit var civContractScanFile: ClickItemView
    @BindView(R.id.civAgent)
    lateinit var civAgent: ClickItemView

    @BindView(R.id.civLesseeName)
    lateinit var civLesseeName: ClickItemView
    @BindView(R.id.civLesseePhone)
    lateinit var civLesseePhone: ClickItemView
    @BindView(R.id.civLesseeCertificateType)
    lateinit var civLesseeCertificateType: ClickItemView
    @BindView(R.id.civLesseeCertificateNumber)
    lateinit var civLesseeCertificateNumber: ClickItemView


    private var dialog: CustomDialog? = null

    var otherFee = ArrayList<InitSaveAndEditLeaseEntity.LeaseOtherDefaultsBean>()
    var otherDeposit = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()
    var contractTemplates = ArrayList<InitSaveAndEditLeaseEntity.ContractTemplatesBean>()
    var initData = InitSaveAndEditLeaseEntity()
    var editRenterInfo = PreviewBillRequestEntity()
    private var leaseRenters = ArrayList<LeaseRenterEntity>()
    private var cohabitantList = ArrayList<LeaseRenterEntity>()
    var leaseRenter = LeaseRenterEntity()
    var leaseRentDepositCost = InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean()
    private var leaseDepositCostsList = ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>()

    /**
     * On success the form switches to sign type 1 and channel 1, hides the scan file item and uses
     * the first template. On failure the server message is shown.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the agent picker. A missing intent or user leaves the agent unchanged.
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
     * Delivered on the main thread because it touches presenter and form state. The presence of
     * customerCode decides which init request runs.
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
     * savePageInfo runs first, so preview and submit both see the current field text. Priority is
     * reserve, then orderNo, then customerCode, then a plain add. An orderType other than 2, 3 or
     * 4 does nothing.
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
                    // This type does not call the presenter. It attaches the form to initData and
                    // hands that to the deduction screen.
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
        leaseRenter.renterType = 1
        leaseRenter.realName = civLesseeName.getRightText()
        leaseRenter.mobile = civLesseePhone.getRightText()
        // Locale.ROOT makes the upper-casing independent of the device language, so "1234x" always
        // becomes "1234X".
        leaseRenter.cardNo = civLesseeCertificateNumber.getRightText().toString().toUpperCase(Locale.ROOT)
        // The lists are cleared and rebuilt on every call. Back press and submit can both run
        // this, and entries must not pile up. The main renter stays at index 0, followed by
        // cohabitants.
        leaseRenters.clear()
        leaseRenters.add(leaseRenter)
        leaseRenters.addAll(cohabitantList)
        editRenterInfo.leaseRenters = leaseRenters

        // The rent deposit always comes first, followed by the other deposits. Its item name is
        // rewritten on each save.
        leaseDepositCostsList.clear()
        leaseRentDepositCost.itemName = "租房押金"
        leaseDepositCostsList.add(leaseRentDepositCost)
        leaseDepositCostsList.addAll(otherDeposit)
        editRenterInfo.leaseDepositCosts = leaseDepositCostsList
        editRenterInfo.leaseOtherCosts = otherFee

        if (editRenterInfo.orderNo != null) {
            editRenterInfo.orderNo = editRenterInfo.orderNo
        }
        // A non-empty reserveNo is what sets isReserve. nextStepOrPreview reads the flag only
        // after this call, and it is never cleared here.
        if (!StringUtils.isEmpty(editRenterInfo.reserveNo)) {
            editRenterInfo.isReserve = true
            editRenterInfo.createUser = initData.createUser
            editRenterInfo.createUserName = initData.createUserName
        }
    }

    /**
     * Any non-zero hasAudit shows the awaiting-review message instead of plain success.
     */
    override fun addRenterSuccess(entity: AddRenterEntity) {
        if (entity.getHasAudit() == 0) {
            showMessage("操作成功")
        } else {
            showMessage("操作成功，等待人员审核！")
        }
        // MainActivity is named by string, so the match depends on that exact class name.
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        // House types 1, 2 and 3 each map to their own permission id. Any other type checks id 0.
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
            event.setType(1)
            EventBus.getDefault().post(event)
        }
        // Sign type 2 refreshes the house list and may open the house detail, with type 3 using
        // the estate detail screen. Other sign types open the success page with mode 2.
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
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), 2, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    /**
     * Unlike a new signing, this always posts main type 0 without a permission check.
     */
    override fun continueRenterSuccess(entity: AddRenterEntity) {
        if (entity.getHasAudit() == 0) {
            showMessage("操作成功")
        } else {
            showMessage("操作成功，等待人员审核！")
        }
        AppManager.getAppManager().killAll("com.fh.gj.activity.MainActivity")
        val event = ChangeMainTypeEvent()
        event.setType(0)
        EventBus.getDefault().post(event)
        if (editRenterInfo.signType == 2) {
            if (PermissionManager.getInstance().hasPermission(93)) {
                // isFromRestart selects both the list arguments here and the success page mode, 4
                // or 3, below.
                if (editRenterInfo.isFromRestart) {
                    Router.provide(LeaseRouter::class.java)
                            .goLeaseListActivity(0, 2)
                } else {
                    Router.provide(LeaseRouter::class.java).goLeaseListActivity()
                }
            }
        } else {
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), if (editRenterInfo.isFromRestart) 4 else 3, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    override fun initSuccessCustomer(entity: InitSaveAndEditLeaseEntity) {
        initUI(entity)
    }

    /**
     * Same flow as addRenterSuccess for a signing tied to an intention customer. Keep the two in
     * step.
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
            event.setType(1)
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
            ContractCreatedSucceedActivity.start(entity.getOrderNo(), 2, editRenterInfo.houseType, editRenterInfo.houseCode, editRenterInfo.roomCode)
        }
        finish()
    }

    override fun queryFuzzyTalentSuccess(entityList: List<QueryTalentEntity>) {
        // Only the first match is used. An empty result leaves the fields as they are.
        if (ListUtils.isEmpty(entityList)) return
        val entity = entityList[0]
        civLesseeName.setRightText(entity.getTalentName())

        civLesseeCertificateNumber.setRightText(entity.getIdNumber())

        // Only id types 1 and 2 have labels. Other types show the raw number.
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
    private fun createParams(baseEntity: PreviewBillRequestEntity): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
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
        // The server key differs from the entity field name.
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
     * The page is saved and posted before super, because super finishes the activity and the
     * receiver restores the form from this event.
     */
    override fun onBackPressed() {
        savePageInfo()
        val event = SaveChangeOrTurnInfoEvent()
        event.setAddRenterInfo(editRenterInfo)
        // Deduction info is attached only when present, so an existing value on the event is not
        // overwritten with null.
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

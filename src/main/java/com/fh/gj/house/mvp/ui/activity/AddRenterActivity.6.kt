package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(R.id.aar_civ_lessee_name)
    lateinit var civLesseeName: ClickItemView
    @BindView(R.id.aar_civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView
    @BindView(R.id.aar_civ_lessee_certificate_type)
    lateinit var civLesseeCertificateType: ClickItemView
    @BindView(R.id.aar_civ_lessee_certificate_number)
    lateinit var civLesseeCertificateNumber: ClickItemView

    @BindView(R.id.aar_civ_rent_use)
    lateinit var civRentUse: ClickItemView
    @BindView(R.id.aar_civ_emergency_contact)
    lateinit var civEmergencyContact: ClickItemView

    @BindView(R.id.aar_civ_live_with_people)
    lateinit var civLiveWithPeople: ClickItemView

    @BindView(R.id.aar_civ_renter_source)
    lateinit var civRenterSource: ClickItemView
    @BindView(R.id.aar_civ_agent)
    lateinit var civAgent: ClickItemView
    @BindView(R.id.top_tv_type_people)
    lateinit var tvTypePeople: TextView

    @BindView(R.id.top_tv_type_company)
    lateinit var tvTypeCompany: TextView

    @BindView(R.id.aar_civ_sign_type)
    lateinit var civSignType: ClickItemView

    @BindView(R.id.aar_cis_select_house)
    lateinit var mCivSelectHouse: ClickItemView

    @BindView(R.id.include_rbi_text_location)
    lateinit var tvRbiLocation: TextView

    @BindView(R.id.include_rbi_text_room_detail_info)
    lateinit var tvRbiRoomDetailInfo: TextView

    private val signTypeList = listOf("纸质合同", "电子合同")
    private val signSecondaryType = ArrayList<ArrayList<String>>()
    private var contractTemplates = ArrayList<InitSaveAndEditLeaseEntity.ContractTemplatesBean>()
    private var initData = InitSaveAndEditLeaseEntity()
    private var editRenterInfo = PreviewBillRequestEntity()

    private var defaultSignType: Int = 0
    private var leaseIntentPosition: Int = 0
    private var tenantSourcePosition: Int = 0

     var size: Int = 0
    /**
     * 其余入住人数据
     */
    private var cohabitantList = ArrayList<LeaseRenterEntity>()

    /**
     * 租客 的 entity
     */
    private var leaseRenter = LeaseRenterEntity()

    override fun initChangeHouseSuccess(entity: CheckOutEntity?) {
        val leaseInit = entity?.leaseInit
        // Requires both entity and its leaseInit to be non-null. Otherwise the first !! throws
        // NullPointerException before anything is copied.
        if (!TextUtils.isEmpty(leaseInit!!.flatNoInfo)) {
            editRenterInfo.roomName = leaseInit!!.flatNoInfo
        }
        if (!TextUtils.isEmpty(leaseInit!!.communityAddress)) {
            editRenterInfo.roomAddress = leaseInit!!.communityAddress
        }
        if (leaseInit!!.rentMonthNum > 0) {
            editRenterInfo.rentMonth = leaseInit!!.rentMonthNum
        }


        // Defaults replace the request's lists only when they are non-empty. The cast needs the
        // runtime list to be an ArrayList.
        if (!ListUtils.isEmpty(leaseInit!!.leaseDepositDefaults)) {
            editRenterInfo.leaseDepositCosts =
                leaseInit!!.leaseDepositDefaults as ArrayList<InitSaveAndEditLeaseEntity.LeaseDepositDefaultsBean>
        }

        // Runs over whatever leaseDepositCosts now holds, which is the earlier list when no
        // deposit defaults came back.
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
        // The pickers are rebuilt from the initData field, not from the change-house response.
        initOtherDepositPicker(initData)
        initOtherFeePicker(initData)
    }


    override fun initSuccess(entity: InitSaveAndEditLeaseEntity?) {
        initUI(entity)

    }

    private fun initUI(entity: InitSaveAndEditLeaseEntity?) {
        // Any exception during setup is printed and swallowed. If it is thrown before hideLoading,
        // the loading state is never cleared here.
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
            // Also reached when entity is null, so loading ends even with nothing filled in.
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
        // The contact is shown only when both name and mobile are non-empty.
        if (!leaseRenter.emergencyContactName.isNullOrEmpty()) {
            if (!leaseRenter.emergencyContactMobile.isNullOrEmpty()) {
                civEmergencyContact.rightText =
                    leaseRenter.emergencyContactName + "  " + leaseRenter.emergencyContactMobile
            }
        }
        civLiveWithPeople.rightText =
            if (cohabitantList.size > 0) "${cohabitantList.size}人" else ""


        val editLeaseIntentCode = editRenterInfo.leaseIntentCode
        if (editLeaseIntentCode != null) {
            // If no dictionary item matches, the text is left alone and leaseIntentPosition keeps
            // its previous value (0 at start).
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

        // The agent is always the current user, overwriting any salesman already in the request.
        civAgent.rightText = UserManager.getInstance().userEntity.name
        editRenterInfo.salesmanId = UserManager.getInstance().userEntity.id
        editRenterInfo.salesmanName = UserManager.getInstance().userEntity.name
    }

    /**
     * 初始化房屋的信息
     * @param entity InitSaveAndEditLeaseEntity
     */
    private fun initHouseInfo(entity: InitSaveAndEditLeaseEntity) {

        // These blocks run in order and each later one wins. orderType 4 overrides the reserve
        // check, and a non-empty customerCode overrides both.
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
            // Unlike the blocks above, this also writes the room name and address back into the
            // request.
            editRenterInfo.roomName = entity.flatNoInfo
            editRenterInfo.roomAddress = entity.communityAddress
            tvRbiRoomDetailInfo.text = editRenterInfo.roomName
            tvRbiLocation.text = editRenterInfo.roomAddress
            mCivSelectHouse.rightText = editRenterInfo.roomName
        }
        contractTemplates.clear()
        // For orderType 4 the templates come from the request, which the change-house path filled
        // from leaseInit.
        if (editRenterInfo.orderType == 4){
            contractTemplates.addAll(editRenterInfo.contractTemplates)
        }else{
            contractTemplates.addAll(entity.contractTemplates)
        }
        //签约方式 一级菜单
        val signLevel1 = ArrayList<String>()
        signLevel1.add("常规合同")

        //签约方式 二级菜单
        val signLevel2 = ArrayList<String>()
        // The second level lists template names and then "闲鱼" last. With 2 templates, "闲鱼" sits at
        // index 2, equal to contractTemplates.size.
        for (c in contractTemplates) {
            signLevel2.add(c.contractTplName)
        }
        signLevel2.add("闲鱼")

        signSecondaryType.clear()
        signSecondaryType.add(signLevel1)
        signSecondaryType.add(signLevel2)


        // signType 2 shows the first entry of signTypeList. Otherwise channelType 1 shows "闲鱼",
        // and failing that the text comes from the template with the matching id.
        if (editRenterInfo.signType == 2) {
            civSignType.rightText = signTypeList[0]
        } else {
            if (editRenterInfo.channelType == 1) {
                civSignType.rightText = "闲鱼"
            } else {
                for (c in contractTemplates) {
                    // There is no break, so the last matching template wins. If none matches, the
                    // text keeps its previous value.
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
        // Only 2 selects the company tab. Any other value, including 0, selects the person tab.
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

        // With a customerCode the views are the source and leaseRenter is filled from them.
        // Otherwise leaseRenter fills the views.
        if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
            leaseRenter.cardNo = civLesseeCertificateNumber.rightText
            // Unrecognised certificate text maps to 0. In the other branch, any cardType outside
            // 1..3 shows as empty.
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

}

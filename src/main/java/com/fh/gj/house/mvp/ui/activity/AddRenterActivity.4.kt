package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView

/**
 * Screen for entering a lessee and lease terms. It then previews the bill or moves on to the next
 * bill step.
 */
class AddRenterActivity :
    BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    @BindView(4043)
    lateinit var tvTypePeople: TextView

    @BindView(4042)
    lateinit var tvTypeCompany: TextView

    @BindView(2495)
    lateinit var civLesseeCertificateType: ClickItemView

    @BindView(2496)
    lateinit var civLesseeMoreInfo: ClickItemView

    @BindView(2439)
    lateinit var civContractScanFile: ClickItemView

    @BindView(2453)
    lateinit var civEmergencyContact: ClickItemView

    @BindView(2507)
    lateinit var civLiveWithPeople: ClickItemView

    @BindView(2547)
    lateinit var civRentCalcType: ClickItemView

    @BindView(2571)
    lateinit var mCivSelectHouse: ClickItemView

    @BindView(3636)
    lateinit var tvBillPreview: TextView

    @BindView(3841)
    lateinit var tvNextStepBill: TextView

    @BindView(2575)
    lateinit var civSignType: ClickItemView

    @BindView(2526)
    lateinit var civPayTime: ClickItemView

    @BindView(2552)
    lateinit var civRentStartTime: ClickItemView

    @BindView(2548)
    lateinit var civRentEndTime: ClickItemView

    @BindView(2553)
    lateinit var civRentUse: ClickItemView

    @BindView(2555)
    lateinit var civRenterSource: ClickItemView

    @BindView(2408)
    lateinit var civAgent: ClickItemView
    @BindView(3590)
    lateinit var tvAddOtherFee: TextView
    @BindView(3589)
    lateinit var tvAddOtherDeposit: TextView
    private var otherFeeOptions: OptionsPickerView<Any>? = null
    private var otherDepositOptions: OptionsPickerView<Any>? = null
    /**
     * Reassigned when the lease type tab changes. A company lessee is offered only the first sign
     * type.
     */
    var signTypeList = listOf("纸质合同", "电子合同")
    /**
     * Reassigned when the lease type tab changes. A company lessee has a single certificate type.
     */
    var certificateTypeList = listOf("身份证", "护照")
    private var rentWayOptions: OptionsPickerView<Any>? = null
    private var leaseIntentOptions: OptionsPickerView<Any>? = null
    private var tenantSourceOptions: OptionsPickerView<Any>? = null
    private var tenantSourceList = ArrayList<String>()
    private var tenantSourcePosition: Int = 0
    var editRenterInfo = PreviewBillRequestEntity()
    private var leaseIntentPosition: Int = 0
    private var cohabitantList = ArrayList<LeaseRenterEntity>()
    var leaseRenter = LeaseRenterEntity()

    private fun setOnClick() {
        // Lease type: 1 = personal lessee, 2 = company lessee
        leaseRenter.renterLeaseType = 1
        tvTypePeople.setOnClickListener {
            // Acts only when switching from company, so tapping the active tab keeps the entered
            // data. Certificate type and number are cleared because the new type list may not
            // contain the old choice.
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
            // Acts only when switching from personal. Certificate fields are cleared for the same
            // reason as the opposite switch.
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
        civRentCalcType.setOnClickItemViewListener(RentCalcTypeListener(this))
        civSignType.setOnClickItemViewListener(SignTypeListener(this))
        civLesseeCertificateType.setOnClickItemViewListener(CertificateTypeListener(this))
        civRentStartTime.setOnClickItemViewListener(RentStartTimeListener(this))
        civRentEndTime.setOnClickItemViewListener(RentEndTimeListener(this))
        civLesseeMoreInfo.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                MoreCertificateInfoActivity.start(leaseRenter)
            }
        })
        civContractScanFile.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                val picList = ArrayList<PictureEntity>()
                // Pictures picked in this session take precedence over saved URLs. Saved URLs are
                // used only when nothing has been picked locally.
                if (leaseRenter.localContractPics.isNotEmpty()) {
                    picList.addAll(leaseRenter.localContractPics)
                } else if (editRenterInfo.contractPicUrlList.isNotEmpty()) {
                    // Each saved URL becomes a PictureEntity with only picUrl set.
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
                // Copies each cohabitant into the entity the list screen takes. Only card number,
                // card type, name, mobile and job are carried over; other fields are dropped.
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
                // The picker is nullable, so the tap does nothing until it has been built.
                rentWayOptions?.show()
            }
        })
        civRentUse.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // Restores the last chosen position before showing, so the picker opens on the
                // current value.
                leaseIntentOptions?.setSelectOptions(leaseIntentPosition)
                leaseIntentOptions?.show()
            }
        })
        civRenterSource.setOnClickItemViewListener(object : ClickItemView.SimpleOnClickItemViewListener() {
            override fun onItemClick(view: View?) {
                super.onItemClick(view)
                // With no tenant source data, a message is shown and the picker never opens. This
                // also keeps tenantSourcePosition from pointing into an empty list.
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
        mCivSelectHouse.setOnClickListener {
            // The checks run in order. Without a customer code, the quick-add screen opens in mode
            // 1. With a code and a non-zero houseType, it opens in mode 3 with that type. A zero
            // houseType only shows a message.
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
        tvBillPreview.setOnClickListener {
            // A true result from checkInput stops the action, so neither preview nor next step
            // runs on failed input.
            if (checkInput()) {
                return@setOnClickListener
            }
            // Preview passes true. The next-step button relies on the parameter's default.
            nextStepOrPreview(true)
        }
        tvNextStepBill.setOnClickListener {
            if (checkInput()) {
                return@setOnClickListener
            }
            nextStepOrPreview()
        }
    }

}

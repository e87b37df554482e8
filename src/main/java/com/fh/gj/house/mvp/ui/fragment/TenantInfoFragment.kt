/*
 * Shows and edits the lessee details of one lease order. newInstance stores the order number and
 * status as arguments, and initData reads them and asks the presenter for the renter info.
 * showTenantInfoSuccess then fills the rows and keeps the lessee entity and cohabitant list as
 * shared state. Child screens opened from row clicks report back through EventBus events that
 * change that state. doEditRequest sends a nested map built from it, plus the typed mobile, to the
 * presenter. setData may run before or after the views are bound.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerTenantInfoComponent
import com.fh.gj.house.di.module.TenantInfoModule
import com.fh.gj.house.entity.LeaseRenterDetailEntity
import com.fh.gj.house.event.AddCohabitantEvent
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import com.fh.gj.house.mvp.contract.TenantInfoContract
import com.fh.gj.house.mvp.presenter.TenantInfoPresenter
import com.fh.gj.house.mvp.ui.activity.CohabitantListActivity
import com.fh.gj.house.mvp.ui.activity.EmergencyContactActivity
import com.fh.gj.house.mvp.ui.activity.MoreCertificateInfoActivity
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.CohabitantRenterEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.event.LeaseInfoEvent
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View side of TenantInfoContract: the presenter reports results through showTenantInfoSuccess and
 * showEditRenterSuccess.
 */
class TenantInfoFragment : BaseCommonFragment<TenantInfoPresenter>(), TenantInfoContract.View {

    @BindView(R2.id.civ_lease_renter_name)
    lateinit var mCivName: ClickItemView
    @BindView(R2.id.civ_lease_renter_mobile)
    lateinit var mCivMobile: ClickItemView
    @BindView(R2.id.civ_lease_renter_cardType)
    lateinit var mCivCardType: ClickItemView
    @BindView(R2.id.civ_lease_renter_cardNo)
    lateinit var mCivCardNo: ClickItemView
    @BindView(R2.id.civ_lease_renter_paperwork)
    lateinit var mCivPaperwork: ClickItemView
    @BindView(R2.id.civ_lease_renter_emergencyName)
    lateinit var mCivEmergencyName: ClickItemView
    @BindView(R2.id.civ_lease_renter_cohabitant)
    lateinit var mCivCohabitant: ClickItemView
    @BindView(R2.id.civ_lease_renter_source)
    lateinit var mCivRenterSource: ClickItemView
    @BindView(R2.id.civ_lease_renter_talentType)
    lateinit var mCivRenterTalentType: ClickItemView

    /**
     * Stays empty until initData copies the order number from the arguments.
     */
    private var mOrderNo: String = ""
    /**
     * 1 matches the fallback used when reading the arguments; only 98 and 99 change row behaviour
     * through isEditable.
     */
    private var mOrderStatus: Int = 1
    /**
     * Defaults to editable, so the mobile row stays editable unless setData passes false.
     */
    private var isEdit: Boolean = true

    /**
     * Starts as a blank entity, so a row click or doEditRequest before the load finishes works on
     * its empty values.
     */
    private var mRenterEntity: LeaseRenterEntity = LeaseRenterEntity()
    /**
     * Replaced as a whole, never changed in place, both on load and on AddCohabitantEvent.
     */
    private var mCohabitantEntities: List<CohabitantRenterEntity> = ArrayList()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTenantInfoComponent.builder()
                .appComponent(appComponent)
                .tenantInfoModule(TenantInfoModule(this))
                .build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_tenant_info
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Read before the request so getRenterInfo receives the number given to newInstance.
        mOrderNo = arguments?.getString(EXTRA_ORDER_NO).toString()
        mOrderStatus = arguments?.getInt(EXTRA_ORDER_STATUS, 1)!!
        mPresenter?.getRenterInfo(mOrderNo)

        // Warns only once the input is exactly 11 characters and PhoneUtils rejects it, so shorter
        // input gives no warning.
        mCivMobile.getEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 11 && !PhoneUtils.isMobile(s.toString())) {
                    showMessage("您输入手机号格式不正确，请重新输入")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Only the read-only case acts here. When the views are not bound yet, showTenantInfoSuccess
     * applies isEdit itself later.
     */
    override fun setData(data: Any?) {
        isEdit = data as Boolean

        if (isEdit != true) {
            // Skips the view work if setData arrives before binding, since touching an unset
            // lateinit would throw.
            if (::mCivMobile.isInitialized) {
                mCivMobile.setRightText(mRenterEntity.mobile)
                mCivMobile.setRightTextColor(Color.parseColor("#AEB5CD"))
                mCivMobile.setEnabled(false)
            }
        }
    }

    /**
     * Posting LeaseInfoEvent passes the loaded name and mobile to other subscribers before the
     * rows are filled.
     */
    override fun showTenantInfoSuccess(entity: LeaseRenterDetailEntity) {
        mRenterEntity = entity.lesseeRenterDetail
        LeaseInfoEvent.post(mRenterEntity.realName, mRenterEntity.mobile)
        mCohabitantEntities = entity.cohabitantRenterDetails
        mCivName.setRightHintText(mRenterEntity.realName)

        // A renterLeaseType of 2 changes the name row label to company name; every other value
        // shows the lessee label.
        if (mRenterEntity.renterLeaseType == 2) {
            mCivName.setLeftText("企业名称")
        } else {
            mCivName.setLeftText("承租人")
        }

        // When editable, the mobile goes in as right text, the value doEditRequest later reads
        // back. Otherwise it is only a hint and the row is disabled.
        if (isEdit == true) {
            mCivMobile.setRightText(mRenterEntity.mobile)
        } else {
            mCivMobile.setRightHintText(mRenterEntity.mobile)
            mCivMobile.setEnabled(false)
        }

        // Card types 1, 2 and 3 map to ID card, passport and business licence labels; any other
        // value clears the hint.
        when (mRenterEntity.cardType) {
            1 -> mCivCardType.setRightHintText("身份证")
            2 -> mCivCardType.setRightHintText("护照")
            3 -> mCivCardType.setRightHintText("营业执照")
            else -> mCivCardType.setRightHintText("")
        }

        mCivCardNo.setRightHintText(mRenterEntity.cardNo)
        mCivPaperwork.setRightText("")

        if (mRenterEntity.emergencyContactName.isNotEmpty()) {
            mCivEmergencyName.setRightText(mRenterEntity.emergencyContactName)
        } else {
            mCivEmergencyName.setRightHintText("无")
        }
        // At order status 98 or 99 the row and its icon are disabled, so the emergency-contact
        // screen cannot be opened.
        mCivEmergencyName.enableRightIcon(isEditable())
        mCivEmergencyName.setEnabled(isEditable())

        if (mCohabitantEntities.isNotEmpty()) {
            // Shows the count with a person suffix, e.g. three cohabitants give "3人"; an empty
            // list shows the none hint.
            mCivCohabitant.setRightText((mCohabitantEntities.size).toString() + "人")
        } else {
            mCivCohabitant.setRightHintText("无")
        }
        mCivCohabitant.enableRightIcon(isEditable())
        mCivCohabitant.setEnabled(isEditable())

        if (mRenterEntity.tenantSource.isNotEmpty()) {
            mCivRenterSource.setRightText(mRenterEntity.tenantSource)
        } else {
            mCivRenterSource.setRightHintText("无")
        }

        // The talent-type row appears only when the entity has a non-empty label.
        if (mRenterEntity.talentTypeStr.isNotEmpty()) {
            mCivRenterTalentType.setVisibility(View.VISIBLE)
            mCivRenterTalentType.setRightHintText(mRenterEntity.talentTypeStr)
        } else {
            mCivRenterTalentType.setVisibility(View.GONE)
        }
    }

    // Orders in status 98 or 99 are read-only
    private fun isEditable(): Boolean {
        return !(mOrderStatus == 98
                || mOrderStatus == 99)
    }

    override fun showEditRenterSuccess() {
        showMessage("修改成功")
    }

    @OnClick(R2.id.civ_lease_renter_emergencyName,
            R2.id.civ_lease_renter_paperwork,
            R2.id.civ_lease_renter_cohabitant)
    fun onViewClick(view: View) {

        when (view.id) {
            R.id.civ_lease_renter_paperwork -> {
                // Passes the current editability and entity so the certificate screen can show the
                // same state.
                MoreCertificateInfoActivity.start(isEditable(), mRenterEntity, 2)
            }

            R.id.civ_lease_renter_emergencyName -> {
                EmergencyContactActivity.start(mRenterEntity.emergencyContactName
                        , mRenterEntity.emergencyContactMobile
                        , mRenterEntity.emergencyContactType)
            }

            R.id.civ_lease_renter_cohabitant -> {
                // Hands over the current list; the edited list comes back through
                // onCohabitantRenterEvent.
                CohabitantListActivity.start(mCohabitantEntities)
            }

        }
    }

    /**
     * Checks presence, then length. For example, a 10-character entry such as 1380013800 stops at
     * the 11-digit message. Format is checked only by the text watcher.
     */
    fun doEditRequest() {
        if (TextUtils.isEmpty(mCivMobile.getRightText())) {
            showMessage("请输入手机号码")
            return
        }

        if (mCivMobile.getRightText().length != 11) {
            showMessage("请输入11位手机号码")
            return
        }

        // Only orderNo sits at the top level; the lessee fields go under lesseeRenterDetail and
        // the cohabitant list goes in as is.
        val requestMap: MutableMap<String, Any> = hashMapOf()
        requestMap["orderNo"] = mOrderNo
        val leaseRentDetail: MutableMap<String, Any> = hashMapOf()
        leaseRentDetail["id"] = mRenterEntity.id
        leaseRentDetail["emergencyContactMobile"] = mRenterEntity.emergencyContactMobile
        leaseRentDetail["emergencyContactName"] = mRenterEntity.emergencyContactName
        leaseRentDetail["emergencyContactType"] = mRenterEntity.emergencyContactType
        leaseRentDetail["paperworkUrlList"] = mRenterEntity.paperworkUrlList
        leaseRentDetail["job"] = mRenterEntity.job
        leaseRentDetail["otherContact"] = mRenterEntity.otherContact
        leaseRentDetail["jobAddr"] = mRenterEntity.jobAddr
        leaseRentDetail["email"] = mRenterEntity.email
        // The mobile comes from the row, not the entity, so typed changes are sent even though
        // mRenterEntity.mobile is never updated.
        leaseRentDetail["mobile"] = mCivMobile.getRightText()
        requestMap["lesseeRenterDetail"] = leaseRentDetail
        requestMap["cohabitantRenterDetails"] = mCohabitantEntities
        mPresenter?.editRentInfo(requestMap)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmergencyContractEvent(addRenterMoreInfoEvent: AddRenterMoreInfoEvent) {
        val type = addRenterMoreInfoEvent.type
        // Lists are cleared and refilled in place rather than reassigned, so the entity keeps the
        // same list objects. This branch changes no row text.
        if (type == AddRenterMoreInfoEvent.MORE_INFO) {
            mRenterEntity.localPaperworkPics.clear()
            mRenterEntity.localPaperworkPics.addAll(addRenterMoreInfoEvent.localPics)

            mRenterEntity.paperworkUrlList.clear()
            mRenterEntity.paperworkUrlList.addAll(addRenterMoreInfoEvent.paperworkUrlList)

            mRenterEntity.job = addRenterMoreInfoEvent.job
            mRenterEntity.jobAddr = addRenterMoreInfoEvent.jobAddr
            mRenterEntity.email = addRenterMoreInfoEvent.email
            mRenterEntity.otherContact = addRenterMoreInfoEvent.otherContact

        } else if (type == AddRenterMoreInfoEvent.EMERGENCY_INFO) {
            mRenterEntity.emergencyContactName = addRenterMoreInfoEvent.emergencyContactName
            mRenterEntity.emergencyContactMobile = addRenterMoreInfoEvent.emergencyContactMobile
            mRenterEntity.emergencyContactType = addRenterMoreInfoEvent.emergencyContactType
            if (addRenterMoreInfoEvent.emergencyContactName != null && addRenterMoreInfoEvent.emergencyContactMobile != null) {
                mCivEmergencyName.setRightText(addRenterMoreInfoEvent.emergencyContactName + "  " + addRenterMoreInfoEvent.emergencyContactMobile)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCohabitantRenterEvent(addCohabitantEvent: AddCohabitantEvent) {
        // Replaces the list and refreshes the count, e.g. two entries give "2人". Events of other
        // types reach neither handler's branches.
        mCohabitantEntities = addCohabitantEvent.entities
        mCivCohabitant.setRightText((mCohabitantEntities.size).toString() + "人")
    }

    companion object {
        private const val EXTRA_ORDER_NO = "extra_order_no"
        private const val EXTRA_ORDER_STATUS = "extra_order_status"

        /**
         * The bundle keys are the private constants that initData reads, so newInstance is the
         * intended way to pass order number and status.
         */
        fun newInstance(orderNo: String, orderStatus: Int): TenantInfoFragment {
            val fragment = TenantInfoFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_NO, orderNo)
            bundle.putInt(EXTRA_ORDER_STATUS, orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

}

package com.fh.gj.house.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.fh.gj.house.R2
import com.fh.gj.house.event.AddCohabitantEvent
import com.fh.gj.house.event.AddRenterMoreInfoEvent
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseRenterEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.dialog.CustomDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    var initData = InitSaveAndEditLeaseEntity()
    //选择房源
    @BindView(R2.id.civ_select_house)
    lateinit var mCivSelectHouse: ClickItemView
    //编辑信息
    var editRenterInfo: PreviewBillRequestEntity = PreviewBillRequestEntity()

    @BindView(R2.id.tv_next_step_bill)
    lateinit var tvNextStepBill: TextView

    //业务员
    @BindView(R2.id.civ_sign_agent)
    lateinit var civAgent: ClickItemView

    @BindView(R2.id.cl_location_info)
    lateinit var locationCl: ConstraintLayout

    @BindView(R2.id.rl_house_type_container)
    lateinit var houseTypeRl: RelativeLayout

    //登记信息
    @BindView(R2.id.civ_sign_info)
    lateinit var civSignInfo: ClickItemView


    //租客姓名
    @BindView(R2.id.civ_lessee_name)
    lateinit var civLesseeName: ClickItemView


    //证件类型
    @BindView(R2.id.civ_lessee_certificate_type)
    lateinit var civLesseeCertificateType: ClickItemView

    //证件号码
    @BindView(R2.id.civ_lessee_certificate_number)
    lateinit var civLesseeCertificateNumber: ClickItemView

    //联系电话
    @BindView(R2.id.civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView

    //租客类型
    @BindView(R2.id.tv_type_people)
    lateinit var tvTypePeople: TextView

    //租客类型
    @BindView(R2.id.tv_type_company)
    lateinit var tvTypeCompany: TextView


    //开始时间
    @BindView(R2.id.civ_rent_start_time)
    lateinit var civRentStartTime: ClickItemView

    //共同居住人
    @BindView(R2.id.civ_live_with_people)
    lateinit var civLiveWithPeople: ClickItemView

    //紧急联系人
    @BindView(R2.id.civ_emergency_contact)
    lateinit var civEmergencyContact: ClickItemView

    //合同电子版
    @BindView(R2.id.civ_contract_scan_file)
    lateinit var civContractScanFile: ClickItemView

    private var dialog: CustomDialog? = null

    var leaseRenter: LeaseRenterEntity = LeaseRenterEntity()

    /**
     * Picks the screen mode. A non-empty reserveNo is checked first, so it wins over orderNo. A
     * non-empty orderNo registers against an existing order, using its orderType. Otherwise the
     * screen is a new signing.
     */
    private fun initUIByAddType() {
        //添加业务员
        civAgent.setLeftText("业务员")
        civAgent.enableRightIcon(false)
        civAgent.isEnabled = false
        civAgent.setRightText(UserManager.getInstance().userEntity.name)

        //预约租客处理
        if (!StringUtils.isEmpty(editRenterInfo.reserveNo)) {
            // Converting a reservation always counts as a new signing, so orderType is forced to 1
            // whatever it held before.
            editRenterInfo.orderType = 1
            toolbarTitle.text = "登记租客"
            civSignInfo.setRightText("新签")
            //编辑信息
            tvNextStepBill.text = "确认新签"

            //加载数据
            initData?.apply {
                //其它关联信息有可能为空，需要处理
                if (initData.addRenterInfo != null) {
                    // When addRenterInfo is already present, the form is filled from it and no
                    // request is made.
                    initUI(initData!!)
                } else {
                    mPresenter?.apply {
                        // The `!!` rests on reserveNo having been checked as non-empty above.
                        initReserveConversionSign(editRenterInfo.houseType, editRenterInfo.reserveNo!!, editRenterInfo.roomCode)
                    }
                }
            }
            // The phone field stays locked when a reservation is converted.
            civLesseePhone.editText.isEnabled = false
        }

        //登记处理
        else if (!StringUtils.isEmpty(editRenterInfo.orderNo)) {
            //禁用的数据
            civLesseePhone.editText.isEnabled = false
            // For an existing order, the identity fields, the tenant type and the start time are
            // locked. Only the sublet case below unlocks some of them.
            civLesseeName.editText.isEnabled = false
            civLesseeCertificateType.isEnabled = false
            civLesseeCertificateType.enableRightIcon(false)
            civLesseeCertificateNumber.editText.isEnabled = false
            civRentStartTime.isEnabled = false

            //租客的类型禁用
            tvTypePeople.isEnabled = false
            tvTypeCompany.isEnabled = false


            //编辑的图标禁用
            civRentStartTime.enableRightIcon(false)

            // An orderType outside 2–4 keeps the locks but sets no title or button text here.
            when (editRenterInfo.orderType) {
                2 -> {
                    toolbarTitle.text = "续租登记"
                    civSignInfo.setRightText("续签")
                    //编辑信息
                    tvNextStepBill.text = "确认续租"
                }
                3 -> {
                    toolbarTitle.text = "转租登记"
                    civSignInfo.setRightText("转租")
                    //编辑信息
                    tvNextStepBill.text = "确认转租"
                    //租客的类型可以编辑
                    civLesseePhone.editText.isEnabled = true
                    // A sublet brings in a different tenant, so the name, certificate, phone and
                    // tenant type are editable again. The start time stays locked.
                    civLesseeName.editText.isEnabled = true
                    civLesseeCertificateType.isEnabled = true
                    civLesseeCertificateType.enableRightIcon(true)
                    civLesseeCertificateNumber.editText.isEnabled = true
                    tvTypePeople.isEnabled = true
                    tvTypeCompany.isEnabled = true
                }
                4 -> {
                    // Only a room change shows the house selector in this branch.
                    toolbarTitle.text = "换房登记"
                    civSignInfo.setRightText("换房")
                    //编辑信息
                    tvNextStepBill.text = "下一步"
                    //选择房源可见
                    mCivSelectHouse.visibility = View.VISIBLE
                }
            }
            //赋值给预览数据中传递
            editRenterInfo.houseType=initData.houseType
            // These values are copied from initData before initUI so the preview request carries
            // the house of the existing order.
            editRenterInfo.roomCode=initData.roomCode
            editRenterInfo.houseCode=initData.houseCode
            initUI(initData!!)
        } else {
            editRenterInfo.orderType = 1
            toolbarTitle.text = "登记租客"
            civSignInfo.setRightText("新签")
            //编辑信息
            tvNextStepBill.text = "确认新签"
            //显示房源
            if (!TextUtils.isEmpty(editRenterInfo.customerCode)) {
                // With a customerCode the user must pick a house, so the house type and selector
                // are shown and the location block is hidden. Without one, the reverse applies.
                houseTypeRl.visibility = View.VISIBLE
                mCivSelectHouse.visibility = View.VISIBLE
                locationCl.visibility = View.GONE
            }else{
                houseTypeRl.visibility = View.GONE
                mCivSelectHouse.visibility = View.GONE
                locationCl.visibility = View.VISIBLE

            }


            //加载数据
            initData?.apply {
                if (initData.addRenterInfo != null) {
                    initUI(initData!!)
                } else {
                    //无客户编号时初始化新签数据
                    if (TextUtils.isEmpty(editRenterInfo.customerCode)) {
                        // When a customerCode is set and addRenterInfo is null, nothing is loaded
                        // here.
                        mPresenter?.apply {
                            initNewRenter(editRenterInfo.houseType, editRenterInfo.roomCode)
                        }
                    }
                }
            }

        }

    }

    private var cohabitantList: ArrayList<LeaseRenterEntity> = ArrayList()

    /**
     * Runs on the main thread because the handlers write to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMoreInfo(event: AddRenterMoreInfoEvent) {
        when (event.type) {
            AddRenterMoreInfoEvent.MORE_INFO -> {
                //本地添加
                leaseRenter.localPaperworkPics.clear()
                leaseRenter.localPaperworkPics.addAll(event.localPics)
                //网络添加
                leaseRenter.paperworkUrlList.clear()
                leaseRenter.paperworkUrlList.addAll(event.paperworkUrlList)
                //职业
                leaseRenter.job = event.job
                //公司地址
                leaseRenter.jobAddr = event.jobAddr
                //其他联系方式
                leaseRenter.otherContact = event.otherContact
            }
            AddRenterMoreInfoEvent.CONTRACT_FILE -> {
                editRenterInfo.contractPicUrlList = event.contractPicUrlList

                //显示合同浏览
                if (editRenterInfo.contractPicUrlList.size > 0) {
                    // Shows the picture count, e.g. 3 pictures gives "3张". An empty list clears
                    // the text.
                    civContractScanFile.setRightText(editRenterInfo.contractPicUrlList.size.toString() + "张")
                } else {
                    civContractScanFile.setRightText("")
                }
            }
            AddRenterMoreInfoEvent.EMERGENCY_INFO -> {
                leaseRenter.emergencyContactName = event.emergencyContactName
                leaseRenter.emergencyContactMobile = event.emergencyContactMobile
                leaseRenter.emergencyContactType = event.emergencyContactType
                // 紧急联系人姓名和电话不为空时更新页面
                if (event.emergencyContactName != null && event.emergencyContactMobile != null) {
                    civEmergencyContact.setRightText(leaseRenter.emergencyContactName + "  " + leaseRenter.emergencyContactMobile)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCohabitantRenterEvent(event: AddCohabitantEvent) {
        // The whole list is replaced on each event. Every entry gets renterType 2 and
        // renterLeaseType 1, and only the listed fields are copied.
        cohabitantList.clear()
        cohabitantList.addAll(event.entities.map {
            LeaseRenterEntity().apply {
                cardNo = it.cardNo
                cardType = it.cardType
                realName = it.realName
                mobile = it.mobile
                renterType = 2
                renterLeaseType = 1
                job = it.job
            }
        })
        if (cohabitantList.size > 0) {
            // E.g. 2 cohabitants gives "2人". An empty list clears the label.
            civLiveWithPeople.setRightText(cohabitantList.size.toString() + "人")
        } else {
            civLiveWithPeople.setRightText("")
        }
    }

    fun getDialog(): CustomDialog? {
        return dialog
    }

    fun setDialog(dialog: CustomDialog?) {
        this.dialog = dialog
    }
}

/*
 * Shows one price-change application for review and lets the reviewer pass or reject it. start
 * packs the entity and a mode flag into ARouter extras, and initData reads them back, fills the
 * customer, price and house fields, hides the content and asks the presenter for the approval
 * flow. getFlowInfoSuccess then shows the content and lists the audit nodes. Either bottom button
 * opens a RemarkPopupWindow, and non-empty text goes through check to the presenter's agree or
 * reject. checkResult reports the outcome, posts UpdateCheckResultEvent and closes the screen.
 */
package com.fh.gj.house.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerPriceCheckDetailComponent
import com.fh.gj.house.di.module.PriceCheckDetailModule
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.mvp.contract.PriceCheckDetailContract
import com.fh.gj.house.mvp.presenter.PriceCheckDetailPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.ui.popup.RemarkPopupWindow
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent
import java.util.HashMap

/**
 * The route path is the same PATH constant that start builds against, so navigation and
 * registration stay in step.
 */
@Route(path = PriceCheckDetailActivity.PATH)
class PriceCheckDetailActivity : BaseCommonActivity<PriceCheckDetailPresenter>(), PriceCheckDetailContract.View {

    // 客户电话、姓名、证件类型、证件号码
    @BindView(R2.id.civ_phone)
    lateinit var civPhone: ClickItemView
    @BindView(R2.id.civ_name)
    lateinit var civName: ClickItemView
    @BindView(R2.id.civ_cardType)
    lateinit var civCardType: ClickItemView
    @BindView(R2.id.civ_cardNumber)
    lateinit var civCardNumber: ClickItemView


    // 价格信息：房源月租金
    @BindView(R2.id.civ_monthPrice)
    lateinit var civMonthPrice: ClickItemView
    // 价格信息：折后月租金
    @BindView(R2.id.civ_realPrice)
    lateinit var civRealPrice: ClickItemView

    // 房源信息： 房源地址、房源门店、备注
    @BindView(R2.id.tv_address)
    lateinit var tvAddress: TextView
    @BindView(R2.id.tv_store)
    lateinit var tvStore: TextView
    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView
    @BindView(R2.id.tv_discount)
    lateinit var tvDiscount: TextView

    // 审核信息：审核记录标题、容器，底部审核相关按钮
    @BindView(R2.id.record)
    lateinit var record: TextView
    @BindView(R2.id.ll_check_record_container)
    lateinit var containerLl: LinearLayout
    @BindView(R2.id.btn_check_reject)
    lateinit var btnReject: Button
    @BindView(R2.id.btn_check_pass)
    lateinit var btnPass: Button

    @BindView(R2.id.ll_check)
    lateinit var checkLl: LinearLayout
    @BindView(R2.id.tv_check_status)
    lateinit var checkStatusTv: TextView

    // 价格申请对象
    private lateinit var priceCheckEntity : PriceCheckEntity

    // 1 时只展示审核信息，不显示审核按钮
    private var type = 0

    /**
     * Each button click replaces this reference, so onDestroy can only dismiss the most recently
     * created popup.
     */
    private var remarkPopupWindow: RemarkPopupWindow? = null

    companion object {
        @JvmStatic
        fun start(entity: PriceCheckEntity, type: Int){
            // The entity travels as a Serializable extra and the mode as an int extra, under the
            // same keys initData reads back.
            ARouter.getInstance().build(PATH).withSerializable(EXTRA_ENTITY, entity).withInt(EXTRA_TYPE, type).navigation()
        }
        private const val EXTRA_ENTITY = "extra_entity"
        private const val EXTRA_TYPE = "extra_type"
        const val PATH = "/house/PriceCheckDetail"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPriceCheckDetailComponent
                .builder()
                .appComponent(appComponent)
                .priceCheckDetailModule(PriceCheckDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_price_check_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "审核详情"
        // If the entity extra is missing, an empty PriceCheckEntity is used instead, so the
        // lateinit field is always set before the bindings below read it.
        priceCheckEntity = if (intent?.getSerializableExtra(EXTRA_ENTITY) == null) PriceCheckEntity() else intent?.getSerializableExtra(EXTRA_ENTITY) as PriceCheckEntity
        // A missing mode extra defaults to 0, which is the review mode with the action buttons.
        type = intent?.getIntExtra(EXTRA_TYPE, 0)!!
        // 1、承租客户
        civPhone.setRightText(priceCheckEntity.lesseeMobile)
        civName.setRightText(priceCheckEntity.lesseeName)
        // Card type codes map as 1 to ID card, 2 to passport and 3 to business licence; any other
        // code shows a blank value.
        civCardType.setRightText(when(priceCheckEntity.cardType){
            1->"身份证"
            2->"护照"
            3->"营业执照"
            else-> ""
        })
        civCardNumber.setRightText(priceCheckEntity.cardNo)
        // 2、价格信息
        civMonthPrice.setRightText(priceCheckEntity.originalRent)
        civRealPrice.setRightText(priceCheckEntity.applyRent)
        // 3、房源信息
        tvAddress.text = priceCheckEntity.roomName
        tvStore.text = priceCheckEntity.storeName
        tvRemark.text = if (TextUtils.isEmpty(priceCheckEntity.remark)) "无" else priceCheckEntity.remark
        // The rate is shown as a percent as stored, so a discountRate of 90 reads "折扣 90%".
        tvDiscount.text = "折扣 ${priceCheckEntity.discountRate}%"

        // In this class only getFlowInfoSuccess makes the content visible again, so the page stays
        // hidden until the flow info arrives.
        contentView.visibility = View.INVISIBLE
        mPresenter?.flowInfo(priceCheckEntity.instanceId, 0)

        // This must run after type is assigned, because setAuditStatus reads it for statuses other
        // than 2 and 3.
        setAuditStatus(priceCheckEntity.auditStatus)
    }

    /**
     * Passed (2) and rejected (3) take precedence over the mode and always hide the buttons. Any
     * other status with type 1 shows the entity's auditInfo text without buttons. For example,
     * status 1 with type 0 shows "待审核" and shows the button bar.
     */
    private fun setAuditStatus(status: Int){
        if (status == 2){
            checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
            checkStatusTv.text = "已通过"
            checkLl.visibility = View.GONE
        } else if (status == 3){
            checkStatusTv.setTextColor(Color.parseColor("#FF4949"))
            checkStatusTv.text = "已驳回"
            checkLl.visibility = View.GONE
        } else if (type == 1){
            checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
            checkStatusTv.text = priceCheckEntity.auditInfo
            checkLl.visibility = View.GONE
        } else {
            checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
            checkStatusTv.text = "待审核"
            checkLl.visibility = View.VISIBLE
        }
    }

    /**
     * msg is not used here. Event 0 is posted before finish so that other screens can refresh
     * their lists.
     */
    override fun checkResult(agree: Boolean, msg: String?) {
        if(agree){
            showMessage("流程审核通过")
        } else {
            showMessage("流程审核驳回")
        }
        UpdateCheckResultEvent.post(0)
        finish()
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        contentView.visibility = View.VISIBLE
        if (!ListUtils.isEmpty(entity.flowAuditNodeList)){
            record.visibility = View.VISIBLE
            containerLl.visibility = View.VISIBLE
            val flowAuditNodeList = entity.flowAuditNodeList
            // The first node is built with the first flag and the last node with the second flag.
            // When there is a single node, i == 0 matches first, so it gets (true, false) and
            // never the last-item flag.
            entity.flowAuditNodeList.forEachIndexed { i, flowAuditNodeBean ->
                if (i == 0)
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, true, false))
                else if (i == flowAuditNodeList.size - 1)
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, false, true))
                else
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, false, false))
            }
        } else {
            record.visibility = View.GONE
            containerLl.visibility = View.GONE
        }
    }

    @OnClick(R2.id.btn_check_reject, R2.id.btn_check_pass)
    fun onViewClick(view: View){
        when(view.id){
            R.id.btn_check_reject -> {
                // Only the reject button is guarded against fast repeated taps; the pass button
                // opens a new popup on every tap.
                if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)){
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener{
                        override fun remark(remark: String) {
                            // A reject needs a reason: empty text shows a prompt and sends no
                            // request.
                            if (TextUtils.isEmpty(remark)){
                                showMessage("请输入驳回原因")
                                return
                            }
                            check(false, remark)
                        }
                    })
                    remarkPopupWindow?.setTitle("驳回原因")
                    remarkPopupWindow?.setHint("请输入驳回原因")
                    remarkPopupWindow?.showAtBottom(window.decorView)
                }
            }
            R.id.btn_check_pass -> {
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, object : RemarkPopupWindow.RemarkListener{
                    override fun remark(remark: String) {
                        // Empty text shows a prompt and sends no request, just as for a reject.
                        if (TextUtils.isEmpty(remark)){
                            showMessage("请输入备注")
                            return
                        }
                        check(true, remark)
                    }
                })
                remarkPopupWindow?.setTitle("审核意见")
                // The pass popup is prefilled with "通过", so a pass can be sent without typing
                // anything.
                remarkPopupWindow?.setRemark("通过")
                remarkPopupWindow?.showAtBottom(window.decorView)
            }
        }
    }

    private fun check(agree: Boolean, auditNote: String){
        // The request carries the note and the application's instanceId under "id", which is the
        // same id used to load the flow info.
        val hashMap = HashMap<String, Any>(2)
        hashMap["auditNote"] = auditNote
        hashMap["id"] = priceCheckEntity.instanceId
        if (agree) mPresenter?.agree(hashMap)
        else mPresenter?.reject(hashMap)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the popup here keeps it from outliving the activity's window.
        if (remarkPopupWindow != null){
            remarkPopupWindow?.dismiss()
            remarkPopupWindow = null
        }
    }
}

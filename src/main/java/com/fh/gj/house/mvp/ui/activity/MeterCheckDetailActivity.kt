/*
 * Shows the audit detail of one meter-reading check and lets the user pass or reject it. initData
 * reads the serialized entity and the type flag, hides the content, asks the presenter for the
 * meter list and sets the status header. getMeterListSuccess fills in the reading count and the
 * look link, then requests the flow info. getFlowInfoSuccess reveals the content and appends the
 * audit-node rows. Both buttons open a remark popup whose text goes to check, and checkResult
 * posts an update event and closes the screen.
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
import com.fh.gj.house.di.component.DaggerMeterCheckDetailComponent
import com.fh.gj.house.di.module.MeterCheckDetailModule
import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.mvp.contract.MeterCheckDetailContract
import com.fh.gj.house.mvp.presenter.MeterCheckDetailPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.event.UpdateCheckResultEvent
import com.fh.gj.res.ui.popup.RemarkPopupWindow
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.jess.arms.di.component.AppComponent

@Route(path = MeterCheckDetailActivity.PATH)
class MeterCheckDetailActivity : BaseCommonActivity<MeterCheckDetailPresenter>(), MeterCheckDetailContract.View {

    @BindView(R2.id.tv_name)
    lateinit var tvName: TextView
    @BindView(R2.id.tv_check_status)
    lateinit var checkStatusTv: TextView
    @BindView(R2.id.record)
    lateinit var record: TextView
    @BindView(R2.id.tv_look)
    lateinit var tvLook: TextView
    @BindView(R2.id.btn_check_reject)
    lateinit var btnReject: Button
    @BindView(R2.id.btn_check_pass)
    lateinit var btnPass: Button
    @BindView(R2.id.ll_check)
    lateinit var checkLl: LinearLayout
    @BindView(R2.id.ll_check_record_container)
    lateinit var containerLl: LinearLayout


    /**
     * Read from the "type" extra; a value of 1 keeps the audit buttons hidden even for an
     * unfinished audit and shows the entity's own status text instead.
     */
    private var type = 0
    private var remarkPopupWindow: RemarkPopupWindow? = null
    /**
     * Holds only a default instance until initData replaces it with the extra. Its auditId keys
     * the meter list request, and its instanceId keys both the flow info request and the audit
     * calls.
     */
    private var meterEntity = MeterCheckEntity()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMeterCheckDetailComponent
                .builder()
                .appComponent(appComponent)
                .meterCheckDetailModule(MeterCheckDetailModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meter_check_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "审核详情"

        // If the extra or the intent is missing, this non-null cast throws instead of leaving the
        // default entity in place.
        meterEntity = intent?.getSerializableExtra(EXTRA_ENTITY) as MeterCheckEntity

        type = intent?.getIntExtra("type", 0) ?: 0

        // The content stays invisible until getFlowInfoSuccess, which is reached only after the
        // meter list has loaded and requested the flow info.
        contentView.visibility = View.INVISIBLE

        getMeterList()

        setStatus()
    }

    private fun setStatus() {
        // Statuses 2 and 3 are final and hide the buttons; any other value counts as pending. For
        // example, auditStatus 1 with type 0 shows "待审核" and the buttons, while type 1 shows
        // auditStatusStr with no buttons.
        when (meterEntity.auditStatus) {
            2 -> {
                checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
                checkStatusTv.text = "已通过"
                checkLl.visibility = View.GONE
            }
            3 -> {
                checkStatusTv.setTextColor(Color.parseColor("#FF4949"))
                checkStatusTv.text = "已驳回"
                checkLl.visibility = View.GONE
            }
            else -> {
                if (type == 1) {
                    checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
                    checkStatusTv.text = meterEntity.auditStatusStr
                    checkLl.visibility = View.GONE
                } else {
                    checkStatusTv.setTextColor(Color.parseColor("#4680FF"))
                    checkStatusTv.text = "待审核"
                    checkLl.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getMeterList() {
        val map = HashMap<String, Any?>()
        map["auditId"] = meterEntity.auditId
        // The cast lets a map that permits null values be passed where the presenter expects
        // non-null values; an auditId of null is still sent as a null value. The reply arrives in
        // getMeterListSuccess.
        mPresenter?.getMeterList((map as Map<String, Any>))
    }

    override fun checkResult(agree: Boolean, msg: String) {

        if (agree) showMessage("流程审核通过")
        else showMessage("流程审核驳回")

        // Posts 0 so that any screen subscribed to this event can refresh before this one
        // finishes.
        UpdateCheckResultEvent.post(0)

        finish()
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
        contentView.visibility = View.VISIBLE
        // If the node list is empty, both the record header and its container are hidden.
        if (!ListUtils.isEmpty(entity.flowAuditNodeList)) {
            record.visibility = View.VISIBLE
            containerLl.visibility = View.VISIBLE
            val flowAuditNodeList = entity.flowAuditNodeList
            // The first node is drawn with flags (true, false), the last with (false, true) and
            // the rest with (false, false). With three nodes this gives true/false, false/false
            // and false/true. With a single node, index 0 matches first, so that row is marked
            // only as first.
            flowAuditNodeList.forEachIndexed { index, flowAuditNodeBean ->
                if (index == 0) {
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, true, false))
                } else if (index == flowAuditNodeList.size - 1) {
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, false, true))
                } else {
                    containerLl.addView(FlowInfoEntity.createFlowItem(this, flowAuditNodeBean, false, false))
                }
            }
        } else {
            record.visibility = View.GONE
            containerLl.visibility = View.GONE
        }
    }

    /**
     * Flattens the readings of every group into one list and copies each group's address onto its
     * readings. Groups holding 2 and 3 readings give a count of 5.
     */
    override fun getMeterListSuccess(list: List<MeterCheckDetailEntity>) {
        var count = 0
        val list1 = arrayListOf<MeterCheckDetailEntity.RoomMeterReadVoListBean>()
        if (!ListUtils.isEmpty(list)) {
            list.forEach { value ->
                count += value.roomMeterReadVoList.size

                value.roomMeterReadVoList.forEach { meter ->
                    meter.address = value.address
                    list1.add(meter)
                }
            }
        }

        // Writes "本次抄表5个" with only the digits "5" coloured red.
        StringUtils.setTextViewColor(tvName, "本次抄表" + count + "个", count.toString(), "#FF4646")

        tvLook.setOnClickListener {
            // Repeated taps are dropped, and the detail list opens only when at least one reading
            // exists.
            if (!FastClickUtils.isNoFastClick(R.id.tv_look)) return@setOnClickListener
            if (count > 0) MeterDetailListActivity.start(list1)
        }

        // The flow info is requested only from here, so it always follows a successful meter list
        // load.
        mPresenter?.flowInfo(meterEntity.instanceId)//获取流程详情
    }

    @OnClick(R2.id.btn_check_reject, R2.id.btn_check_pass)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_check_reject -> {
                if (FastClickUtils.isNoFastClick(R.id.btn_check_reject)) {
                    // An empty reason only shows a prompt and keeps the popup's listener waiting;
                    // a non-empty one sends a reject.
                    remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, RemarkPopupWindow.RemarkListener { opinion ->
                        if (TextUtils.isEmpty(opinion)) showMessage("请输入驳回原因")
                        else check(false, opinion)
                    })

                    remarkPopupWindow?.setTitle("驳回原因")
                    remarkPopupWindow?.setHint("请输入驳回原因")
                    remarkPopupWindow?.showAtBottom(window.decorView)
                }
            }
            R.id.btn_check_pass -> {
                // The remark is prefilled with "通过", but clearing it blocks the pass the same way
                // an empty reject reason does.
                remarkPopupWindow = RemarkPopupWindow.newInstance(this, true, RemarkPopupWindow.RemarkListener { opinion ->
                    if (TextUtils.isEmpty(opinion)) showMessage("请输入备注")
                    else check(true, opinion)
                })

                remarkPopupWindow?.setTitle("审核意见")
                remarkPopupWindow?.setRemark("通过")
                remarkPopupWindow?.showAtBottom(window.decorView)
            }
        }

    }

    /**
     * The audit is keyed by instanceId, not auditId. The presenter reports the outcome through
     * checkResult.
     */
    private fun check(agree: Boolean, auditNote: String?) {
        val map = HashMap<String, Any?>()
        map["auditNote"] = auditNote
        map["id"] = meterEntity.instanceId

        if (agree) mPresenter?.agree((map as Map<String, Any>))
        else mPresenter?.reject((map as Map<String, Any>))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open remark popup so it does not outlive the activity's window.
        if (remarkPopupWindow != null) {
            remarkPopupWindow?.dismiss()
            remarkPopupWindow = null
        }
    }

    companion object {
        const val PATH = "/house/MeterCheckDetail"
        private const val EXTRA_ENTITY = "extra_entity"


        /**
         * Navigates through ARouter, serializing the entity under EXTRA_ENTITY and putting the
         * type flag under "type". initData reads both keys back.
         */
        @JvmStatic
        fun start(entity: MeterCheckEntity, type: Int) {
            ARouter.getInstance().build(PATH)
                    .withSerializable(EXTRA_ENTITY, entity)
                    .withInt("type", type)
                    .navigation()
        }
    }
}

/*
 * Shows one appeal as a read-only page: the appeal id arrives as the "appealId" string extra, and
 * the fields, picture grid and a two-step record list are filled from the presenter's result.
 * initData must run first. It locks every input, hides the content, sets up the empty picture
 * adapter and asks the presenter for the detail. The presenter then calls appealDetailSuccess,
 * which fills the rows and adds the pictures to the adapter. It also builds an applicant entry and
 * a platform entry and adds one view per entry, built by createFlowItem, to the record container.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAppealDetailComponent
import com.fh.gj.house.di.module.AppealDetailModule
import com.fh.gj.house.entity.AppealAuditEntity
import com.fh.gj.house.entity.AppealDetailEntity
import com.fh.gj.house.mvp.contract.AppealDetailContract
import com.fh.gj.house.mvp.presenter.AppealDetailPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.PictureEntity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter
import com.fh.gj.res.widget.SpaceItemDecoration
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.widget.ClearEditText
import java.util.ArrayList

@Route(path = AppealDetailActivity.PATH)
class AppealDetailActivity : BaseCommonActivity<AppealDetailPresenter>(), AppealDetailContract.View {

    /**
     * Created in initData; appealDetailSuccess appends to its data, so the presenter reply must
     * not arrive before initData has run.
     */
    private lateinit var mAdapter: CommonSelectPicAdapter
    /**
     * Filled from the intent extra before the detail request is sent.
     */
    private var appealId = ""
    /**
     * Rebuilt on each success as exactly two entries: the applicant first, then the platform.
     */
    private val auditList = ArrayList<AppealAuditEntity>()

    @BindView(R2.id.civ_nick)
    lateinit var civNick: ClickItemView//账号名称

    @BindView(R2.id.civ_type)
    lateinit var civType: ClickItemView//申请原因

    @BindView(R2.id.civ_channel)
    lateinit var civChannel: ClickItemView//房源渠道

    @BindView(R2.id.rv_pic)
    lateinit var rvPic: RecyclerView//照片

    @BindView(R2.id.et_remark)
    lateinit var remarkEt: ClearEditText

    @BindView(R2.id.ll_record_container)
    lateinit var containerLl: LinearLayout//审核流程

    @BindView(R2.id.tv_type)
    lateinit var typeTv: TextView//类型文字

    @BindView(R2.id.tv_pic_tick)
    lateinit var tickTv: TextView//类型文字标识

    @BindView(R2.id.civ_time)
    lateinit var civTime: ClickItemView//首次联系时间


    /**
     * Builds the Dagger graph with this activity as the contract view, which injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealDetailComponent.builder()
                .appComponent(appComponent)
                .appealDetailModule(AppealDetailModule(this))
                .build()
                .inject(this)
    }


    /**
     * The returned layout id is the content the base class shows, so every BindView id above must
     * exist in it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_appeal_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "异常申诉"
        // Kept invisible so empty rows are not shown; appealDetailSuccess makes it visible once
        // data arrives.
        contentView.visibility = View.INVISIBLE
        intent?.let {
            appealId = intent.getStringExtra("appealId").toString()
        }
        // The rows display values only: the arrows are hidden and editing is switched off,
        // together with the remark field below.
        civChannel.enableRightIcon(false)
        civType.enableRightIcon(false)
        civNick.enableRightIcon(false)
        civTime.enableRightIcon(false)
        civChannel.setInputEnable(false)
        civType.setInputEnable(false)
        civNick.setInputEnable(false)
        civTime.setInputEnable(false)
        remarkEt.isEnabled = false
        tickTv.visibility = View.GONE
        typeTv.visibility = View.VISIBLE
        civChannel.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4))
        civType.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4))
        civTime.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4))
        civNick.setRightTextColor(ContextCompat.getColor(this, R.color.font_8C8EA4))
        // Display-only adapter with no add or delete controls, capped at four pictures and
        // starting empty; appealDetailSuccess adds the server pictures later.
        mAdapter = CommonSelectPicAdapter.Builder()
                .setData(ArrayList())
                .isCustomWidth(false)
                .isShowDelete(false)
                .isShowType(false)
                .isAddPicture(false)
                .setScreenWidth(this.windowManager.defaultDisplay.width)
                .setMaxCount(4)
                .build()
        // Four columns, which match the adapter's max count and the span given to the spacing
        // decoration.
        rvPic.layoutManager = GridLayoutManager(this, 4)
        rvPic.addItemDecoration(SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5f), false))
        rvPic.adapter = mAdapter
        // Turned off so the grid does not take part in nested scrolling with its parent.
        rvPic.isNestedScrollingEnabled = false
        // The result comes back through appealDetailSuccess.
        mPresenter?.appealDetail(appealId)
    }

    override fun appealDetailSuccess(entity: AppealDetailEntity) {
        contentView.visibility = View.VISIBLE
        //照片
        for (bean in entity.appealPictures) {
            // This local shadows the entity parameter inside the loop only; the lines after the
            // loop read the parameter again.
            val entity = PictureEntity()
            entity.path = bean.picUrl
            mAdapter.data.add(entity)
        }
        // One full refresh after all pictures are appended, rather than one refresh per picture.
        mAdapter.notifyDataSetChanged()
        //申请原因
        civType.setRightText(entity.appealTypeName)
        //房源渠道
        civChannel.setRightText(entity.channelName)
        civTime.setRightText(entity.firstContactTime)
        civNick.setRightText(entity.accountName)
        remarkEt.setText(entity.problemDesc)
        typeTv.text = entity.appealDesc
        auditList.clear()
        //申请人信息
        val createBean = AppealAuditEntity()
        // Status "-1" marks the applicant row. createFlowItem uses that value to add the user name
        // in brackets and to print createTime instead of auditTime.
        createBean.status = "-1"
        createBean.roleName = "申请人"
        createBean.userName = entity.userName
        createBean.createTime = entity.createTime
        //平台信息
        val platformBean = AppealAuditEntity()
        // This entry takes the server status and audit time, and the reject reason becomes its
        // hint line, which is shown only when it is not empty.
        platformBean.roleName = "平台"
        platformBean.userName = entity.userName
        platformBean.auditTime = entity.auditTime
        platformBean.status = entity.status
        platformBean.hint = entity.rejectReason
        auditList.add(createBean)
        auditList.add(platformBean)

        // Only the first view gets isFirst and only the last gets isLast; with the two entries
        // here, index 0 is first and index 1 is last.
        for ((position, bean) in auditList.withIndex()) {
            if (position == 0) {
                containerLl.addView(createFlowItem(bean, true, false))
            } else if (position == auditList.size - 1) {
                containerLl.addView(createFlowItem(bean, false, true))
            } else {
                containerLl.addView(createFlowItem(bean, false, false))
            }
        }
    }

    /**
     * Inflates one record row. Its dot, connector colour, title text and colours come from
     * entity.status, and the connector is hidden on the last row.
     */
    private fun createFlowItem(entity: AppealAuditEntity, isFirst: Boolean, isLast: Boolean): View {
        val itemView = View.inflate(mContext, R.layout.include_check_record_item, null) as ConstraintLayout
        val ivStatus = itemView.findViewById<ImageView>(R.id.iv_check_status)!!
        val vStatus = itemView.findViewById<View>(R.id.v_check_status)!!
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
        val tvHint = itemView.findViewById<TextView>(R.id.tv_hint)!!

        // Hiding the connector on the last row keeps the line from running past the final dot.
        vStatus.visibility = if (isLast) View.GONE else View.VISIBLE
        tvHint.visibility = if (!TextUtils.isEmpty(entity.hint)) View.VISIBLE else View.GONE
        tvHint.text = entity.hint
        val sb = StringBuilder()
        sb.append(entity.roleName)
        // Only the applicant row (status "-1") shows the user name, so the platform row shows just
        // its role name even though userName is set.
        if (!TextUtils.isEmpty(entity.userName) && entity.status == "-1") {
            sb.append("(").append(entity.userName).append(")")
        }

        // For example, the platform row with status "2" and auditTime "T" reads "平台-T【驳回】" in red.
        // Applicant "U" with createTime "C" reads "申请人(U)-C【申请】". Any other status leaves the
        // title as the role name with the layout's default dot and colours.
        when (entity.status) {
            //审核中
            "0" -> {
                ivStatus.setImageDrawable(resources.getDrawable(R.drawable.shape_concentric_circles_blue))
                vStatus.setBackgroundColor(resources.getColor(R.color.font_F6F8FC))
                sb.append("【审核中】")
                tvTitle.setTextColor(resources.getColor(R.color.font_4680FF))
            }
            //通过
            "1" -> {
                sb.append("-").append(entity.auditTime).append("【")
                ivStatus.setImageDrawable(resources.getDrawable(R.drawable.shape_concentric_circles_blue))
                vStatus.setBackgroundColor(resources.getColor(R.color.font_DAE6FF))
                sb.append("通过")
                tvTitle.setTextColor(resources.getColor(R.color.font_303133))
                sb.append("】")
            }
            //驳回
            "2" -> {
                sb.append("-").append(entity.auditTime).append("【")
                ivStatus.setImageDrawable(resources.getDrawable(R.drawable.shape_concentric_circles_red))
                vStatus.setBackgroundColor(resources.getColor(R.color.font_F6F8FC))
                sb.append("驳回")
                tvTitle.setTextColor(resources.getColor(R.color.font_FF4949))
                tvHint.setTextColor(resources.getColor(R.color.font_FF4949))
                sb.append("】")
            }
            // 申请
            "-1" -> {
                sb.append("-").append(entity.createTime).append("【")
                ivStatus.setImageDrawable(resources.getDrawable(R.drawable.shape_concentric_circles_blue))
                vStatus.setBackgroundColor(resources.getColor(R.color.font_DAE6FF))
                if (isFirst) {
                    // Takes the first two characters of the role name as the tag. This needs a
                    // role name of at least two characters, which "申请人" meets.
                    val substring = entity.roleName.substring(0, 2)
                    sb.append(substring)
                }
                tvTitle.setTextColor(resources.getColor(R.color.font_303133))
                sb.append("】")
            }

        }
        tvTitle.text = sb.toString()
        return itemView
    }

    companion object {

        const val PATH = "/house/appealDetail"

        @JvmStatic
        fun start(appealId: String) {
            ARouter.getInstance().build(PATH).withString("appealId", appealId).navigation()
        }
    }


}

package com.fh.gj.house.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.entity.MapAddHouseParamsEntity
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.flowlayout.TagFlowLayout

/**
 * 地图上,加房源
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    /**
     * 1、3出租 2、4出售
     */
    @JvmField
    var type = 1

    @BindView(R2.id.civ_community_name)
    lateinit var civCommunityName: ClickItemView
    @BindView(R2.id.civ_check_code)
    lateinit var civCheckCode: ClickItemView
    @BindView(R2.id.civ_layout)
    lateinit var civLayout: ClickItemView
    @BindView(R2.id.ll_layout_type)
    lateinit var llLayoutType: LinearLayout
    @BindView(R2.id.cl_type_rent)
    lateinit var clTypeRent: ConstraintLayout
    @BindView(R2.id.civ_house_type)
    lateinit var civHouseType: ClickItemView
    @BindView(R2.id.tfl_rent_type)
    lateinit var tflRentType: TagFlowLayout
    @BindView(R2.id.civ_bedroom_type)
    lateinit var civBedroomType: ClickItemView
    @BindView(R2.id.tfl_bedroom_type)
    lateinit var tflBedroomType: TagFlowLayout
    @BindView(R2.id.civ_rent_period)
    lateinit var civRentPeriod: ClickItemView
    @BindView(R2.id.civ_live_info)
    lateinit var civLiveInfo: ClickItemView
    @BindView(R2.id.civ_sale_price)
    lateinit var civSalePrice: ClickItemView
    @BindView(R2.id.civ_unit_price)
    lateinit var civUnitPrice: ClickItemView
    @BindView(R2.id.civ_day_price)
    lateinit var civDayPrice: ClickItemView
    @BindView(R2.id.cil_month_rent_price_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout
    @BindView(R2.id.cil_cash_pledge_show)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout
    @BindView(R2.id.civ_property_fee)
    lateinit var civPropertyFee: ClickItemView
    @BindView(R2.id.civ_entry_time)
    lateinit var civEntryTime: ClickItemView
    @BindView(R2.id.ctl_rent_info)
    lateinit var ctlRentInfo: CommonTitleLinearLayout
    @BindView(R2.id.switch_register)
    lateinit var switchRegister: Switch
    @BindView(R2.id.ll_office)
    lateinit var llOffice: LinearLayout
    @BindView(R2.id.rl_more_info)
    lateinit var rlMoreInfo: RelativeLayout
    @BindView(R2.id.tv_title_custom)
    lateinit var tvTitleCustom: TextView
    @BindView(R2.id.tv_title_default)
    lateinit var tvTitleDefault: TextView

    /**
     * These selections are handed to the more-info screen on each open.
     */
    private var selectHouse: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private var selectRound: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private var selectFeature: ArrayList<BasicDataEntity.OptionsBean> = arrayListOf()
    private val currentLayer = ArrayList<String>()
    private val totalLayer = ArrayList<String>()
    //组织数据
    private var paramsEntity = MapAddHouseParamsEntity()
    //推广标题类型 : 1:系统默认 2:自定义
    private var titleType = 1

    //他默认为编辑状态
    private var moreInfoEdit = true

    fun initView() {
        // Clearing first keeps repeated calls from doubling the lists. Each list always holds "1"
        // to "99", 99 entries.
        currentLayer.clear()
        (1..99).forEach { currentLayer.add(it.toString()) }
        totalLayer.clear()
        (1..99).forEach { totalLayer.add(it.toString()) }

        // Only 1 to 4 are handled, and each branch sets only the views it lists. Any other type
        // leaves every view as the layout inflated it.
        when (type) {
            1 -> {
                ctlRentInfo.setMainTitle("出租信息")
                cilMonthRentPriceShow.setTitleText("月租金(元)")
                cilCashPledgeShow.setTitleText("押金(元)")
                llOffice.visibility = View.GONE
                civCheckCode.visibility = View.GONE
                clTypeRent.visibility = View.VISIBLE
                civRentPeriod.visibility = View.VISIBLE
                civLiveInfo.visibility = View.VISIBLE
                civSalePrice.visibility = View.GONE
                civUnitPrice.visibility = View.GONE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.GONE
                civEntryTime.visibility = View.GONE

                // Only type 1 fills both tag layouts, because it is the only branch that shows the
                // bedroom tags.
                initRenType()
                initBedRoomType()
            }
            // Type 4 is a sale listing picked by address that shows the office block. Every
            // rent-only field is hidden.
            4 -> {
                ctlRentInfo.setMainTitle("出售信息")
                civCommunityName.setLeftText("地址")
                civCommunityName.setRightHintText("请选择地址")
                llOffice.visibility = View.VISIBLE
                civCheckCode.visibility = View.GONE
                civLayout.visibility = View.GONE
                llLayoutType.visibility = View.GONE
                clTypeRent.visibility = View.GONE
                civHouseType.visibility = View.GONE
                tflRentType.visibility = View.GONE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.GONE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.VISIBLE
                civUnitPrice.visibility = View.VISIBLE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.VISIBLE
                civEntryTime.visibility = View.GONE
            }
            // Type 3 is a rent listing picked by address, with amounts in 万元, a day price,
            // property fee and entry time. It sets up the rent-type tags but not the bedroom tags.
            3 -> {
                ctlRentInfo.setMainTitle("出租信息")
                cilMonthRentPriceShow.setTitleText("月租金(万元)")
                cilCashPledgeShow.setTitleText("押金(万元)")
                civCommunityName.setLeftText("地址")
                civCommunityName.setRightHintText("请选择地址")
                llOffice.visibility = View.VISIBLE
                civCheckCode.visibility = View.GONE
                civLayout.visibility = View.GONE
                llLayoutType.visibility = View.GONE
                clTypeRent.visibility = View.VISIBLE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.VISIBLE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.GONE
                civUnitPrice.visibility = View.GONE
                civDayPrice.visibility = View.VISIBLE
                civPropertyFee.visibility = View.VISIBLE
                civEntryTime.visibility = View.VISIBLE

                initRenType()
            }
            // Type 2 is a sale listing that shows the check code. It leaves civLayout and
            // llLayoutType as inflated.
            2 -> {
                ctlRentInfo.setMainTitle("出售信息")
                llOffice.visibility = View.GONE
                civCheckCode.visibility = View.VISIBLE

                clTypeRent.visibility = View.GONE
                civHouseType.visibility = View.GONE
                tflRentType.visibility = View.GONE
                civBedroomType.visibility = View.GONE
                tflBedroomType.visibility = View.GONE

                civRentPeriod.visibility = View.GONE
                civLiveInfo.visibility = View.GONE
                civSalePrice.visibility = View.VISIBLE
                civUnitPrice.visibility = View.VISIBLE
                civDayPrice.visibility = View.GONE
                civPropertyFee.visibility = View.GONE
                civEntryTime.visibility = View.GONE
            }
        }

        // isRegister is written only when the switch changes. Until the first toggle, paramsEntity
        // keeps whatever value it started with.
        switchRegister.setOnCheckedChangeListener { buttonView, isChecked ->
            //变为0/1;
            paramsEntity.isRegister = when (isChecked) {
                true -> 1
                else -> 0
            }
        }
        rlMoreInfo.setOnClickListener {
            // The keyboard is hidden before the new screen opens, so it does not stay up over it.
            hideSoftKeyboard()
            // The guard is keyed by the view id, so a quick double tap starts MapMoreInfoActivity
            // only once.
            if (FastClickUtils.isNoFastClick(R.id.rl_more_info)) {
                // The current selections and edit flag are passed as they stand when the row is
                // clicked.
                MapMoreInfoActivity.start(
                    type, selectHouse, selectRound, selectFeature, moreInfoEdit
                )
            }
        }
        // Title input starts disabled to match titleType 1, the system default.
        setTitleEnabled(false)
        tvTitleCustom.setOnClickListener {
            // This does nothing when custom is already active, so repeat taps do not reset the
            // styling.
            if (titleType == 1) {
                titleType = 2
                tvTitleCustom.setBackgroundResource(R.drawable.switch_text_selected)
                tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTitleDefault.setBackgroundResource(R.drawable.switch_text_normal)
                tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
                setTitleEnabled(true)
                etPromoteTitle.setHintText("请输入推广标题")
            }
        }
        tvTitleDefault.setOnClickListener {
            // This does nothing when default is already active.
            if (titleType == 2) {
                titleType = 1
                tvTitleDefault.setBackgroundResource(R.drawable.switch_text_selected)
                tvTitleDefault.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvTitleCustom.setBackgroundResource(R.drawable.switch_text_normal)
                tvTitleCustom.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
                setTitleEnabled(false)
                // A typed custom title is cleared when switching back to the default rule. The
                // hint then describes that rule, which caps the title at 30 characters.
                etPromoteTitle.setText("")
                etPromoteTitle.setHintText("系统默认规则为：出租类型+房源地址/小区+户型字数上限30，超出部分将自动截取。")
            }
        }
    }

}

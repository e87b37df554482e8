package com.fh.gj.house.mvp.ui.activity

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.MapAddHouseContract
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.CommonTitleLinearLayout
import com.fh.gj.res.widget.CountEditText
import com.fh.gj.res.widget.flowlayout.TagFlowLayout

/**
 * Every view field here is filled in by ButterKnife from the activity's layout. Each field is
 * lateinit, so reading one before binding throws UninitializedPropertyAccessException.
 */
class MapAddHouseActivity : BaseCommonActivity<MapAddHousePresenter>(), MapAddHouseContract.View {

    /**
     * R2 ids are used because annotation arguments must be compile-time constants. R ids in a
     * library module are not final, so they cannot be used here.
     */
    @BindView(R2.id.ctl_rent_info)
    lateinit var ctlRentInfo: CommonTitleLinearLayout

    @BindView(R2.id.switch_register)
    lateinit var switchRegister: Switch

    @BindView(R2.id.et_desc)
    lateinit var etDesc: CountEditText

    //更多编辑信息
    @BindView(R2.id.civ_agency_fee)
    lateinit var civAgencyFee: ClickItemView
    @BindView(R2.id.civ_work)
    lateinit var civWork: ClickItemView
    @BindView(R2.id.civ_keeper)
    lateinit var civKeeper: ClickItemView
    @BindView(R2.id.civ_entry_time)
    lateinit var civEntryTime: ClickItemView
    @BindView(R2.id.civ_property_fee)
    lateinit var civPropertyFee: ClickItemView
    /**
     * This field is bound to the id civ_date, not an id matching its name. Layout lookups must use
     * civ_date.
     */
    @BindView(R2.id.civ_date)
    lateinit var civDayPrice: ClickItemView
    @BindView(R2.id.civ_bedroom_type)
    lateinit var civBedroomType: ClickItemView
    @BindView(R2.id.civ_rent_period)
    lateinit var civRentPeriod: ClickItemView
    @BindView(R2.id.civ_station_num)
    lateinit var civStationNum: ClickItemView
    @BindView(R2.id.civ_house_type)
    lateinit var civHouseType: ClickItemView
    @BindView(R2.id.et_promote_title)
    lateinit var etPromoteTitle: CountEditText
    @BindView(R2.id.civ_check_code)
    lateinit var civCheckCode: ClickItemView
    @BindView(R2.id.civ_live_info)
    lateinit var civLiveInfo: ClickItemView
    @BindView(R2.id.ll_office)
    lateinit var llOffice: LinearLayout


    @BindView(R2.id.cl_type_rent)
    lateinit var clTypeRent: ConstraintLayout

    @BindView(R2.id.civ_unit_price)
    lateinit var civUnitPrice: ClickItemView

    @BindView(R2.id.civ_level)
    lateinit var civLevel: ClickItemView

    //标题选择 因为可能是租房 或者售房
    @BindView(R2.id.tv_title_custom)
    lateinit var tvTitleCustom: TextView //自定义


    /**
     * This view and tvTitleCustom are one pair of choices for the title.
     */
    @BindView(R2.id.tv_title_default)
    lateinit var tvTitleDefault: TextView //默认

    /**
     * The id is cil_listroom_show, spelled differently from the field name. Renaming either side
     * breaks the binding.
     */
    @BindView(R2.id.cil_listroom_show)
    lateinit var cilLivingRoomShow: CommonInputLinearLayout

    @BindView(R2.id.cil_bed_room_show)
    lateinit var cilBedRoomShow: CommonInputLinearLayout

    @BindView(R2.id.cil_kitchen_show)
    lateinit var cilKitchenShow: CommonInputLinearLayout

    @BindView(R2.id.cil_toilet_show)
    lateinit var cilToiletShow: CommonInputLinearLayout

    @BindView(R2.id.cil_monthrentprice_show)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    @BindView(R2.id.cil_house_area_show)
    lateinit var cilHouseAreaShow: CommonInputLinearLayout

    @BindView(R2.id.cil_cash_pledge_show)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout

    @BindView(R2.id.cil_housefinish_show)
    lateinit var cilHouseFinishShow: CommonInputLinearLayout



    @BindView(R2.id.cil_payway_show)
    lateinit var cilPayWayShow: CommonInputLinearLayout

    @BindView(R2.id.cil_houseorientation_show)
    lateinit var cilHouseOrientationShow: CommonInputLinearLayout


    @BindView(R2.id.ll_layout_type)
    lateinit var llLayoutType: LinearLayout

    @BindView(R2.id.civ_layout)
    lateinit var civLayout: ClickItemView

    @BindView(R2.id.tfl_rent_type)
    lateinit var tflRentType: TagFlowLayout

    @BindView(R2.id.tfl_bedroom_type)
    lateinit var tflBedroomType: TagFlowLayout

    @BindView(R2.id.civ_sale_price)
    lateinit var civSalePrice: ClickItemView

    @BindView(R2.id.tv_more_info)
    lateinit var tvMoreInfo: TextView

    @BindView(R2.id.rl_more_info)
    lateinit var rlMoreInfo: RelativeLayout

}

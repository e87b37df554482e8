/*
 * Shows the details of one asset or property, switching its tabs and header between an asset
 * layout and a house layout depending on the business type passed in the Intent. The companion
 * start method packs bizType, id, applyId, assetNo and detailType as route extras, and initData
 * reads them back under the same keys. initData builds the tab fragments and pager, then calls
 * requestData, which sends a parameter map to one of two presenter calls. When the presenter
 * replies through assetDetailSuccess or assetHouseDetailSuccess, the activity fills the header
 * views and pushes the same entity into whichever fragments were created.
 */
package com.fh.gj.house.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAssetDetailComponent
import com.fh.gj.house.di.module.AssetDetailModule
import com.fh.gj.house.entity.AssetDetailEntity
import com.fh.gj.house.entity.AssetGuEntity
import com.fh.gj.house.entity.AssetOldEntity
import com.fh.gj.house.entity.AssetRentEntity
import com.fh.gj.house.entity.FairValueEntity
import com.fh.gj.house.entity.HouseOldEntity
import com.fh.gj.house.mvp.contract.AssetDetailContract
import com.fh.gj.house.mvp.presenter.AssetDetailPresenter
import com.fh.gj.house.mvp.ui.fragment.AssetHouseDetailFragment
import com.fh.gj.house.mvp.ui.fragment.AssetMarketValueFragment
import com.fh.gj.house.mvp.ui.fragment.AssetOldRecordFragment
import com.fh.gj.house.mvp.ui.fragment.AssetRentInfoFragment
import com.fh.gj.house.mvp.ui.fragment.HouseChangeRecordFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.ui.MapActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.adapter.CommonViewpagerAdapter
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils

@Route(path = AssetDetailActivity.PATH)
class AssetDetailActivity : BaseCommonActivity<AssetDetailPresenter>(), AssetDetailContract.View {

    companion object {
        const val PATH = "/house/AssetDetailActivity"

        @JvmStatic
        fun start(bizType: Int, id: Int, applyId: Int, assetNo: String, detailType: Int) {
            ARouter.getInstance()
                .build(PATH)
                .withInt("bizType", bizType)
                .withInt("id", id)
                .withInt("applyId", applyId)
                .withString("assetNo", assetNo)
                .withInt("detailType", detailType)
                .navigation()
        }
    }


    /**
     * The fragment fields are lateinit and only the ones needed for the current bizType are
     * assigned, so every later use is guarded by isInitialized.
     */
    private lateinit var houseDetailFragment: AssetHouseDetailFragment
    private lateinit var houseChangeFragment: HouseChangeRecordFragment
    private lateinit var oldRecordFragment: AssetOldRecordFragment
    private lateinit var renInfoFragment: AssetRentInfoFragment
    private lateinit var marketValueFragment: AssetMarketValueFragment

    /**
     * Selects the tab set and request in initData and requestData: 1, 2, 3 and 5 use the house
     * request and 4 uses the asset request; any other value creates no tabs.
     */
    private var bizType = 0

    //资产编号
    private var assetNo: String? = null

    //资产ID
    private var id = 0

    //业务单ID
    private var applyId = 0

    //1 - 资产/房产/土地  2 - 变更前资产/房产/土地
    private var detailType = 1

    /**
     * Holds the tab titles in the same order as the fragment list built in initData, because the
     * navigator adapter looks titles up by page index.
     */
    internal val titles = ArrayList<String>()


    @BindView(R2.id.tb_detail)
    lateinit var detailTb: MagicIndicator

    @BindView(R2.id.vp_detail)
    lateinit var detailVp: ViewPager

    @BindView(R2.id.tv_right)
    lateinit var rightTv: TextView

    @BindView(R2.id.tv_name)
    lateinit var nameTv: TextView


    @BindView(R2.id.rl_asset)
    lateinit var assetRl: RelativeLayout

    @BindView(R2.id.rl_house)
    lateinit var houseRl: RelativeLayout

    @BindView(R2.id.tv_title)
    lateinit var titleTv: TextView

    @BindView(R2.id.tv_detail)
    lateinit var detailTv: TextView


    @BindView(R2.id.rl_change)
    lateinit var changeRl: RelativeLayout

    @BindView(R2.id.tv_assetType)
    lateinit var assetTypeTv: TextView

    @BindView(R2.id.tv_assetPrice)
    lateinit var assetPriceTv: TextView

    @BindView(R2.id.tv_assetNo)
    lateinit var assetNoTv: TextView

    @BindView(R2.id.tv_assetOriginal)
    lateinit var assetOriginalTv: TextView

    @BindView(R2.id.tv_buyDate)
    lateinit var buyDateTv: TextView

    @BindView(R2.id.tv_assetYear)
    lateinit var assetYearTv: TextView


    @BindView(R2.id.house_assetNo)
    lateinit var houseAssetNo: TextView


    @BindView(R2.id.tv_house_type)
    lateinit var houseTypeTv: TextView

    @BindView(R2.id.tv_store)
    lateinit var storeTv: TextView

    @BindView(R2.id.tv_town)
    lateinit var townTv: TextView


    @BindView(R2.id.tv_access)
    lateinit var accessTv: TextView

    @BindView(R2.id.tv_area)
    lateinit var areaTv: TextView

    @BindView(R2.id.tv_year)
    lateinit var yearTv: TextView


    @BindView(R2.id.tv_landArea)
    lateinit var landAreaTv: TextView

    @BindView(R2.id.tv_originalValue)
    lateinit var originalValueTv: TextView


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view of the module and injects the
        // presenter into the activity.
        DaggerAssetDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .assetDetailModule(AssetDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Supplies the layout resource that the base activity inflates before the views are bound.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_asset_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The content stays hidden until one of the success callbacks makes it visible, so empty
        // fields are never shown.
        contentView.visibility = View.INVISIBLE
        bizType = intent.getIntExtra("bizType", 0)
        assetNo = intent.getStringExtra("assetNo")
        id = intent.getIntExtra("id", 0)
        applyId = intent.getIntExtra("applyId", 0)
        detailType = intent.getIntExtra("detailType", 1)
        // Fragments are added to this list in tab order; the adapter, the offscreen limit and the
        // navigator count all use its size.
        val list = arrayListOf<Fragment>()
        // Clearing keeps titles aligned with the new fragment list if initData runs again on the
        // same instance.
        titles.clear();
        // Every branch starts with the detail and change record tabs, then adds fair value for 1,
        // depreciation for 4, and both depreciation and rent info for 5; 2 and 3 share one branch
        // and differ only in the toolbar title.
        when (bizType) {
            2, 3 -> {
                if (bizType == 2) {
                    toolbarTitle.text = "存货房产详情"
                } else {
                    toolbarTitle.text = "其它房产详情"
                }
                houseDetailFragment = AssetHouseDetailFragment.newInstance()
                houseChangeFragment = HouseChangeRecordFragment.newInstance()
                renInfoFragment = AssetRentInfoFragment.newInstance()
                list.add(houseDetailFragment)
                list.add(houseChangeFragment)
                list.add(renInfoFragment)
                titles.add("资产详情")
                titles.add("变更记录")
                titles.add("租赁信息")
            }
            1 -> {
                toolbarTitle.text = "投资性房产详情"
                houseDetailFragment = AssetHouseDetailFragment.newInstance()
                houseChangeFragment = HouseChangeRecordFragment.newInstance()
                marketValueFragment = AssetMarketValueFragment.newInstance()
                renInfoFragment = AssetRentInfoFragment.newInstance()
                list.add(houseDetailFragment)
                list.add(houseChangeFragment)
                list.add(marketValueFragment)
                list.add(renInfoFragment)
                titles.add("资产详情")
                titles.add("变更记录")
                titles.add("公允价值")
                titles.add("租赁信息")
            }
            4 -> {
                toolbarTitle.text = "固定资产详情"
                houseDetailFragment = AssetHouseDetailFragment.newInstance()
                houseChangeFragment = HouseChangeRecordFragment.newInstance()
                oldRecordFragment = AssetOldRecordFragment.newInstance()
                list.add(houseDetailFragment)
                list.add(houseChangeFragment)
                list.add(oldRecordFragment)
                titles.add("资产详情")
                titles.add("变更记录")
                titles.add("折旧记录")
            }
            5 -> {
                toolbarTitle.text = "固定资产(房产)详情"
                houseDetailFragment = AssetHouseDetailFragment.newInstance()
                houseChangeFragment = HouseChangeRecordFragment.newInstance()
                oldRecordFragment = AssetOldRecordFragment.newInstance()
                renInfoFragment = AssetRentInfoFragment.newInstance()
                list.add(houseDetailFragment)
                list.add(houseChangeFragment)
                list.add(oldRecordFragment)
                list.add(renInfoFragment)
                titles.add("资产详情")
                titles.add("变更记录")
                titles.add("折旧记录")
                titles.add("租赁信息")
            }
        }
        // The navigator, pager adapter and indicator binding are set up only when the indicator
        // has no navigator yet.
        if (detailTb.navigator == null) {
            val commonNavigator = CommonNavigator(mContext)
            // With adjust mode on, the titles share the indicator width evenly rather than
            // scrolling.
            commonNavigator.scrollPivotX = 0.25f
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // Each title is read from titles at the same index as its page, and tapping it
                // moves the pager to that page.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.gravity = Gravity.CENTER
                    simplePagerTitleView.normalColor = ContextCompat
                        .getColor(
                            mContext,
                            R.color.textGray
                        )
                    simplePagerTitleView.selectedColor = ContextCompat
                        .getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    simplePagerTitleView.textSize = 14f
                    simplePagerTitleView.setOnClickListener { v -> detailVp.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getCount(): Int {
                    // The tab count comes from the fragment list, so titles must hold at least as
                    // many entries.
                    return list.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws a fixed-width line, 45dp wide and 4dp tall, rather than
                    // one sized to the title.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = DeviceUtils.dpToPixel(context, 45f)
                    indicator.lineHeight = DeviceUtils.dpToPixel(context, 4f)
                    indicator.setColors(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    )
                    return indicator
                }
            }
            detailTb.navigator = commonNavigator
            // Setting the limit to the page count keeps all fragment pages alive, because the
            // success callbacks push data straight into the fragment instances.
            detailVp.offscreenPageLimit = list.size
            detailVp.adapter = CommonViewpagerAdapter(supportFragmentManager, list)
            ViewPagerHelper.bind(detailTb, detailVp)
        }
        requestData()
    }


    private fun requestData() {
        // Builds the request parameters. For example bizType 1, id 12, no assetNo, applyId 0 and
        // detailType 1 give {id=12, detailType=1, propertyType=1}; applyId is omitted because it
        // is not above zero.
        val map = HashMap<String, Any>()
        // An id of zero or less, or a null or empty assetNo, is simply left out of the map.
        if (id > 0) {
            map["id"] = id
        }
        if (!assetNo.isNullOrEmpty()) {
            map["assetNo"] = assetNo!!
        }
        // Only bizType 4 uses the asset request, which carries just id, assetNo and propertyType;
        // every other type uses the house request with applyId and detailType added.
        if (bizType != 4) {
            if (applyId > 0) {
                map["applyId"] = applyId
            }
            map["detailType"] = detailType
            map["propertyType"] = bizType
            // The safe call skips the request silently if no presenter was injected.
            mPresenter?.assetHouseDetail(map)
        } else {
            map["propertyType"] = bizType
            mPresenter?.assetDetail(map)
        }

    }

    /**
     * Result of the bizType 4 request: it shows the asset header block and hides the house block.
     */
    override fun assetDetailSuccess(entity: AssetGuEntity) {
        contentView.visibility = View.VISIBLE
        houseRl.visibility = View.GONE
        assetRl.visibility = View.VISIBLE
        nameTv.text = entity.name
        rightTv.text = entity.assetStatusStr
        assetNoTv.text = entity.assetNo
        assetTypeTv.text = entity.typeStr
        buyDateTv.text = entity.purchaseDate
        assetOriginalTv.text = StringUtils.getDouble2PointString(entity.orignalValue)
        // A useYear of zero or less is shown as "--".
        if (entity.useYear > 0) {
            assetYearTv.text = entity.useYear.toString()
        } else {
            assetYearTv.text = "--"
        }

        // The price line joins amount, unit, a slash and the price to two decimals; amount 3 with
        // unit "pcs" gives "3pcs/" followed by the formatted price.
        val buffer =
            StringBuffer().append(entity.amount).append(entity.typeUnitStr + "/")
                .append(StringUtils.getDouble2PointString(entity.price))
        assetPriceTv.text = buffer.toString()
        /**
         * 基础信息
         */
        if (this::houseDetailFragment.isInitialized) {
            // Only the detail, change record and depreciation fragments receive this entity; the
            // fair value and rent fragments are never created for bizType 4.
            houseDetailFragment.assetDetailSuccess(entity)
        }
        /**
         * 变更记录
         */
        if (this::houseChangeFragment.isInitialized) {
            houseChangeFragment.assetDetailSuccess(entity)
        }
        /**
         * 折旧记录
         */
        if (this::oldRecordFragment.isInitialized) {
            oldRecordFragment.assetDetailSuccess(entity)
        }
    }

    /**
     * The house and asset change records are not handled here; these contract methods are left
     * empty.
     */
    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>) {

    }

    /**
     * Result of the house request for bizTypes other than 4.
     */
    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        contentView.visibility = View.VISIBLE
        // The request context from the Intent is written onto the entity before it is forwarded,
        // so every fragment sees the same bizType, detailType, id and applyId.
        entity.approveType = bizType
        entity.detailType = detailType
        entity.id = id
        entity.applyId = applyId
        /**
         * 资产基础信息
         */
        if (this::houseDetailFragment.isInitialized) {
            houseDetailFragment.assetHouseDetailSuccess(entity)
        }
        /**
         * 资产变更记录
         */
        if (this::houseChangeFragment.isInitialized) {
            houseChangeFragment.assetHouseDetailSuccess(entity)
        }
        /**
         * 资产折旧记录
         */
        if (this::oldRecordFragment.isInitialized) {
            oldRecordFragment.assetHouseDetailSuccess(entity)
        }
        /**
         * 资产公允价值
         */
        if (this::marketValueFragment.isInitialized) {
            marketValueFragment.assetHouseDetailSuccess(entity)
        }

        /**
         *租赁信息
         */
        if (this::renInfoFragment.isInitialized) {
            renInfoFragment.assetHouseDetailSuccess(entity)
        }


        // Switches the header to the house layout, the reverse of assetDetailSuccess.
        houseRl.visibility = View.VISIBLE
        assetRl.visibility = View.GONE
        // A non-empty typeChangeTitle means the property changed type, so a row is shown that
        // reopens this screen for the old property type with detailType 2, the pre-change view.
        if (!entity.typeChangeTitle.isNullOrEmpty()) {
            changeRl.visibility = View.VISIBLE
            titleTv.text = entity.typeChangeTitle
            detailTv.setOnClickListener {
                // The fast-click check stops repeated taps from opening several copies of the
                // screen.
                if (FastClickUtils.isNoFastClick()) {
                    start(entity.oldPropertyType, entity.id, entity.applyId, entity.assetNo, 2)
                }
            }
        } else {
            changeRl.visibility = View.GONE
        }
        // The header name is the address followed directly by the location address, with no
        // separator.
        nameTv.text = entity.address + entity.locationAddress
        // In house mode the right-hand text becomes a map link, while in asset mode it shows the
        // asset status.
        rightTv.text = "查看地图"
        houseAssetNo.text = entity.assetNo
        // Each optional text field below falls back to "--" when it is null or empty.
        if (!entity.storeName.isNullOrEmpty()) {
            storeTv.text = entity.storeName
        } else {
            storeTv.text = "--"
        }
        if (!entity.typeStr.isNullOrEmpty()) {
            houseTypeTv.text = entity.typeStr
        } else {
            houseTypeTv.text = "--"
        }
        if (!entity.township.isNullOrEmpty()) {
            townTv.text = entity.township
        } else {
            townTv.text = "--"
        }
        if (!entity.accessStr.isNullOrEmpty()) {
            accessTv.text = entity.accessStr
        } else {
            accessTv.text = "--"
        }
        if (!entity.completionYear.isNullOrEmpty()) {
            yearTv.text = entity.completionYear
        } else {
            yearTv.text = "--"
        }
        if (!entity.coveredArea.isNullOrEmpty()) {
            // Area values are formatted by the split variant of the two-decimal helper and given a
            // square-metre suffix; original value uses the plain two-decimal helper.
            areaTv.text = StringUtils.getDouble2PointSplitString(entity.coveredArea) + "㎡"
        } else {
            areaTv.text = "--"
        }

        if (!entity.landArea.isNullOrEmpty()) {
            landAreaTv.text = StringUtils.getDouble2PointSplitString(entity.landArea) + "㎡"
        } else {
            landAreaTv.text = "--"
        }
        if (!entity.orignalValue.isNullOrEmpty()) {
            originalValueTv.text = StringUtils.getDouble2PointString(entity.orignalValue)
        } else {
            originalValueTv.text = "--"
        }
        // Opens the map screen with the entity's latitude and longitude, guarded by the same
        // fast-click check.
        rightTv.setOnClickListener {
            if (FastClickUtils.isNoFastClick()) {
                val intent = Intent(this@AssetDetailActivity, MapActivity::class.java)
                intent.putExtra("lat", entity.lat)
                intent.putExtra("lng", entity.lng)
                startActivity(intent)
            }
        }
    }

    /**
     * These remaining contract callbacks are implemented with no body.
     */
    override fun houseOldRecordSuccess(entity: HouseOldEntity?) {
    }

    override fun assetOldRecordSuccess(list: MutableList<AssetOldEntity>?) {
    }

    override fun assetRentInfoSuccess(list: MutableList<AssetRentEntity>?) {
    }

    override fun assetChangeRecordSuccess(list: MutableList<AssetGuEntity>?) {
    }

    override fun fairValueSuccess(entity: FairValueEntity?) {
    }
}

/*
 * Shows the change history of an asset as an expandable list, where each group holds one record
 * together with the record that follows it. Two request paths feed it. assetDetailSuccess asks the
 * presenter for asset change records, which arrive in assetChangeRecordSuccess.
 * assetHouseDetailSuccess asks for house change records, which arrive in
 * assetHouseChangeRecordSuccess. Both answers clear and rebuild changeList, the list handed to the
 * adapter in initData, then notify the adapter and add a blank footer. With fewer than two records
 * the list is emptied and the empty hint is shown instead.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAssetDetailComponent
import com.fh.gj.house.di.module.AssetDetailModule
import com.fh.gj.house.entity.AssetDetailEntity
import com.fh.gj.house.entity.AssetExpandItem
import com.fh.gj.house.entity.AssetGuEntity
import com.fh.gj.house.entity.AssetOldEntity
import com.fh.gj.house.entity.AssetRentEntity
import com.fh.gj.house.entity.FairValueEntity
import com.fh.gj.house.entity.HouseOldEntity
import com.fh.gj.house.mvp.contract.AssetDetailContract
import com.fh.gj.house.mvp.presenter.AssetDetailPresenter
import com.fh.gj.house.mvp.ui.adapter.AssetExpAdapter
import com.fh.gj.res.BaseCommonFragment
import com.jess.arms.di.component.AppComponent

class HouseChangeRecordFragment : BaseCommonFragment<AssetDetailPresenter>(), AssetDetailContract.View {


    private var expandAdapter: AssetExpAdapter? = null
    /**
     * Group items given to the adapter; cleared and rebuilt on every change-record answer.
     */
    private val changeList = ArrayList<MultiItemEntity>()

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.tv_empty)
    lateinit var emptyTv: TextView

    companion object {
        fun newInstance(): HouseChangeRecordFragment {
            return HouseChangeRecordFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssetDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .assetDetailModule(AssetDetailModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_change
    }

    override fun initData(savedInstanceState: Bundle?) {
        expandAdapter = AssetExpAdapter(changeList)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = expandAdapter
    }

    override fun setData(data: Any?) {

    }

    /**
     * 资产详情
     */
    override fun assetDetailSuccess(entity: AssetGuEntity) {

        val map = HashMap<String, Any>()
        // assetNo must be non-null or the !! throws. propertyType is fixed to 4 on this path,
        // while the house path sends the entity's own value.
        map["assetNo"] = entity.assetNo!!
        map["propertyType"] = 4
        map["id"] = entity.id

        mPresenter?.assetChangeRecord(map)
    }

    override fun assetChangeRecordSuccess(list: MutableList<AssetGuEntity>) {
        // A group needs a record and the one after it, so at least two records are required; a
        // single record shows the empty hint.
        if (list.isNotEmpty() && list.size >= 2) {
            changeList.clear()
            // Pairs each record with the next one as its before state. For example, 3 records give
            // groups (0 with 1) and (1 with 2), so the last record never heads a group of its own.
            for (i in 0..list.size - 2) {
                val groupItem = AssetExpandItem()
                groupItem.changeDate = list[i].createTime
                groupItem.addSubItem(list[i])
                groupItem.beforeGu = list[i + 1]
                changeList.add(groupItem)
            }

            expandAdapter?.notifyDataSetChanged()
            // Opens the first group so one comparison is visible without a tap.
            expandAdapter?.expand(0)

            emptyTv.visibility = View.INVISIBLE

            //使用空的footerView在列表底部留出空白
            val fillView = View(context)
            // A width of -1 is MATCH_PARENT; the 50dp height leaves blank space under the last
            // group.
            fillView.layoutParams = ViewGroup.LayoutParams(-1, dp2px(50f))
            // Removing old footers first keeps repeated answers from stacking several blank
            // footers.
            expandAdapter?.removeAllFooterView()
            expandAdapter?.addFooterView(fillView)
            expandAdapter?.notifyDataSetChanged()
        } else {
            changeList.clear()
            expandAdapter?.notifyDataSetChanged()
            emptyTv.visibility = View.VISIBLE
        }
    }

    /**
     * The old-record, rent and fair-value answers are not used on this screen, so their bodies are
     * empty.
     */
    override fun assetOldRecordSuccess(list: MutableList<AssetOldEntity>?) {

    }

    override fun houseOldRecordSuccess(entity: HouseOldEntity?) {
    }

    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        val map = HashMap<String, Any>()
        map["assetNo"] = entity.assetNo!!
        map["propertyType"] = entity.propertyType
        map["id"] = entity.id
        // applyId is sent only when positive; zero or a negative value leaves the key out of the
        // request.
        if (entity.applyId > 0) {
            map["applyId"] = entity.applyId
        }
        map["detailType"] = entity.detailType

        mPresenter?.assetHouseChangeRecord(map)

    }

    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>) {
        if (list.isNotEmpty() && list.size >= 2) {
            changeList.clear()
            // Same pairing as the asset path: record i is the group's sub item and record i + 1 is
            // stored as its before value.
            for (i in 0..list.size - 2) {
                val groupItem = AssetExpandItem()
                groupItem.before = list[i + 1]
                // Only the first group is marked expanded, in line with the expand(0) call below.
                groupItem.isExpand = i == 0
                groupItem.changeDate = list[i].createDate
                groupItem.addSubItem(list[i])
                changeList.add(groupItem)
            }

            expandAdapter?.notifyDataSetChanged()
            expandAdapter?.expand(0)

            emptyTv.visibility = View.INVISIBLE

            //使用空的footerView在列表底部留出空白
            val fillView = View(context)
            fillView.layoutParams = ViewGroup.LayoutParams(-1, dp2px(50f))
            expandAdapter?.removeAllFooterView()
            expandAdapter?.addFooterView(fillView)
            expandAdapter?.notifyDataSetChanged()
        } else {
            changeList.clear()
            expandAdapter?.notifyDataSetChanged()
            emptyTv.visibility = View.VISIBLE
        }
    }

    override fun assetRentInfoSuccess(list: MutableList<AssetRentEntity>?) {
    }

    override fun fairValueSuccess(entity: FairValueEntity?) {

    }

    /**
     * Converts dp to whole pixels using the screen density, truncating the fraction. For example,
     * 50dp at density 2.75 gives 137.5, which becomes 137px.
     */
    fun dp2px(dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
    }

}

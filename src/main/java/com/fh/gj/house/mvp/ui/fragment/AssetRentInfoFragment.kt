/*
 * Shows the renters of an asset as an expandable list, one group per renter with that renter's
 * record as its single child. After injection and initData, an incoming house detail is turned
 * into a request map for mPresenter.assetRentInfo. assetRentInfoSuccess then rebuilds rentInfoList
 * in place and refreshes the adapter. The adapter and this fragment share that one list object, so
 * it is cleared and refilled rather than replaced.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.view.View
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
import com.fh.gj.house.mvp.ui.adapter.RentInfoAdapter
import com.fh.gj.res.BaseCommonFragment
import com.jess.arms.di.component.AppComponent

/**
 * 出租信息 fragment
 *
 */
class AssetRentInfoFragment : BaseCommonFragment<AssetDetailPresenter>(),AssetDetailContract.View {

    private var rentInfoAdapter: RentInfoAdapter? = null
    /**
     * Created once and handed to RentInfoAdapter in initData; later results clear and refill this
     * same object, then call notifyDataSetChanged.
     */
    private val rentInfoList = java.util.ArrayList<MultiItemEntity>()

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.empty_tv)
    lateinit var emptyTv: TextView

    companion object {
        fun newInstance(): AssetRentInfoFragment {
            return AssetRentInfoFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssetDetailComponent.builder()
                .appComponent(appComponent)
                .assetDetailModule(AssetDetailModule(this@AssetRentInfoFragment))
                .build()
                .inject(this@AssetRentInfoFragment)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_change
    }

    override fun initData(savedInstanceState: Bundle?) {
        rentInfoAdapter = RentInfoAdapter(rentInfoList)
        rv.setLayoutManager(LinearLayoutManager(context))
        rv.setAdapter(rentInfoAdapter)
    }

    override fun setData(data: Any?) {

    }

    override fun houseOldRecordSuccess(entity: HouseOldEntity?) {
    }

    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>?) {
    }

    override fun assetRentInfoSuccess(list: MutableList<AssetRentEntity>) {

        // An empty result clears rentInfoList and shows emptyTv, so no rows from an earlier
        // result stay.
        if (list.isNotEmpty()){
            rentInfoList.clear()
            for (i in list.indices) {
                val entity = list[i]
                //expandable list
                val item = AssetExpandItem()
                // Only the first group starts expanded: for three renters, items 0, 1 and 2 get
                // isExpand true, false and false.
                item.isExpand = i==0
                item.name = entity.realName
                item.mobile = entity.mobile
                item.statusStr = entity.statusStr
                // Each group holds the whole AssetRentEntity as its one child, while the header
                // fields are copied from it.
                item.addSubItem(entity)
                rentInfoList.add(item)
            }
            rentInfoAdapter?.notifyDataSetChanged()
            // After the refresh, expand(0) opens the first group so that its child row is shown.
            rentInfoAdapter?.expand(0)
            // INVISIBLE hides the empty text but keeps its layout space.
            emptyTv.visibility = View.INVISIBLE
        } else {
            rentInfoList.clear()
            rentInfoAdapter?.notifyDataSetChanged()
            emptyTv.visibility = View.VISIBLE
        }

    }

    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        // Request for the rent info of this asset; a null assetNo makes the !! throw before any
        // request is sent.
        var map= HashMap<String,Any>()
        map["assetNo"] = entity.assetNo!!
        map["propertyType"] = entity!!.propertyType
        map["id"] = entity.id
        // applyId goes into the map only when positive, so 0 leaves it out and 7 sends applyId=7.
        if (entity.applyId > 0) {
            map["applyId"] = entity.applyId
        }
        map["detailType"] = entity.detailType
        mPresenter?.assetRentInfo(map)
    }

    override fun assetOldRecordSuccess(list: List<AssetOldEntity>) {
    }

    override fun fairValueSuccess(entity: FairValueEntity?) {
    }

    override fun assetChangeRecordSuccess(list: List<AssetGuEntity>?) {
    }

    override fun assetDetailSuccess(entity: AssetGuEntity) {
    }

}

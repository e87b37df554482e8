/*
 * Lists depreciation records for either of two asset kinds through one adapter. After Dagger
 * injects the presenter and initData attaches the adapter, an AssetGuEntity detail leads to
 * mPresenter.assetOldRecord and an AssetDetailEntity detail leads to mPresenter.houseOldRecord.
 * Their results arrive in assetOldRecordSuccess and houseOldRecordSuccess. Both replace the
 * adapter's rows and toggle the empty text against the white view in the same way.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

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
import com.fh.gj.house.mvp.ui.adapter.AssetOldAdapter
import com.fh.gj.res.BaseCommonFragment
import com.jess.arms.di.component.AppComponent

/**
 * 折旧记录 fragment
 *
 */
class AssetOldRecordFragment : BaseCommonFragment<AssetDetailPresenter>(),AssetDetailContract.View {

    /**
     * Shared by both record paths, so whichever result arrives last decides what the list shows.
     */
    private var oldAdapter: AssetOldAdapter? = null
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.white_view)
    lateinit var whiteView: View
    @BindView(R2.id.empty_tv)
    lateinit var emptyTv: TextView



    companion object {
        fun newInstance(): AssetOldRecordFragment {
            return AssetOldRecordFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAssetDetailComponent.builder()
                .appComponent(appComponent)
                .assetDetailModule(AssetDetailModule(this@AssetOldRecordFragment))
                .build()
                .inject(this@AssetOldRecordFragment)
    }

    override fun setView(): Int {
        return R.layout.fragment_asset_old
    }

    override fun initData(savedInstanceState: Bundle?) {
        oldAdapter = AssetOldAdapter()
        rv.setLayoutManager(LinearLayoutManager(context))
        rv.setAdapter(oldAdapter)
    }

    override fun setData(data: Any?) {

    }

    override fun assetDetailSuccess(entity: AssetGuEntity) {
        // Request for the depreciation records of an AssetGuEntity; assetNo must be non-null, or
        // the !! throws.
        var map = HashMap<String,Any>()
        map["assetNo"] = entity.assetNo!!
        // On this path propertyType is fixed at 4 rather than read from the entity, unlike the
        // house path below.
        map["propertyType"] = 4
        map["id"] = entity.id
        mPresenter?.assetOldRecord(map)
    }

    override fun houseOldRecordSuccess(entity: HouseOldEntity) {
        // The entity itself is non-null here, but depres may be null, which the check below treats
        // like an empty list.
        oldAdapter?.setNewData(entity.depres)

        if (entity.depres == null || entity.depres!!.isEmpty()) {
            emptyTv.visibility = View.VISIBLE
            whiteView.visibility = View.GONE
        } else {
            emptyTv.visibility = View.INVISIBLE
            whiteView.visibility = View.VISIBLE
        }

    }

    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        var map = HashMap<String,Any>()
        map["assetNo"] = entity.assetNo!!
        map["propertyType"] = entity.propertyType
        map["id"] = entity.id
        // applyId is added only when above zero, so 0 omits the key while 5 sends applyId=5.
        if (entity!!.applyId > 0) {
            map["applyId"] = entity.applyId
        }
        map["detailType"] = entity.detailType
        // Results of this request come back through houseOldRecordSuccess, not
        // assetOldRecordSuccess.
        mPresenter?.houseOldRecord(map)
    }

    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>) {
    }

    override fun assetRentInfoSuccess(list: MutableList<AssetRentEntity>) {
    }

    override fun assetOldRecordSuccess(list: List<AssetOldEntity>) {
        oldAdapter?.setNewData(list)
        // The list parameter is non-null, so only emptiness is checked; an empty list shows
        // emptyTv and hides whiteView.
        if (list.isEmpty()) {
            emptyTv.visibility = View.VISIBLE
            whiteView.visibility = View.GONE
        } else {
            emptyTv.visibility = View.INVISIBLE
            whiteView.visibility = View.VISIBLE
        }
    }

    override fun fairValueSuccess(entity: FairValueEntity) {
    }

    override fun assetChangeRecordSuccess(list: MutableList<AssetGuEntity>) {
    }

}

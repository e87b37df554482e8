/*
 * Shows an asset's fair-value records in a list and opens their attached pictures. Dagger builds
 * the presenter, and initData creates the adapter and the picture click handler. When the asset
 * house detail arrives, the fragment turns it into a request map for mPresenter.fairValue.
 * fairValueSuccess then replaces the adapter's rows and switches between the empty text and the
 * white view, and the other callbacks of the shared contract do nothing here.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.fh.gj.house.mvp.ui.adapter.FairValueAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent

/**
 * 公允价值 fragment
 *
 */
class AssetMarketValueFragment : BaseCommonFragment<AssetDetailPresenter>(),AssetDetailContract.View {

    /**
     * Null until initData runs; the safe calls in fairValueSuccess and the listener setup skip
     * their work while it is null.
     */
    private var fairValueAdapter: FairValueAdapter? = null
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    @BindView(R2.id.white_view)
    lateinit var whiteView: View
    @BindView(R2.id.empty_tv)
    lateinit var emptyTv: TextView



    companion object {
        fun newInstance(): AssetMarketValueFragment {
            return AssetMarketValueFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Binds this fragment as the contract view in AssetDetailModule and injects mPresenter;
        // until this runs, the safe call in assetHouseDetailSuccess sends no request.
        DaggerAssetDetailComponent.builder()
                .appComponent(appComponent)
                .assetDetailModule(AssetDetailModule(this@AssetMarketValueFragment))
                .build()
                .inject(this@AssetMarketValueFragment)
    }

    override fun setView(): Int {
        // Uses the same layout as the depreciation record fragment, which supplies rv, white_view
        // and empty_tv.
        return R.layout.fragment_asset_old
    }

    override fun initData(savedInstanceState: Bundle?) {
        fairValueAdapter = FairValueAdapter()
        rv.setLayoutManager(LinearLayoutManager(getContext()))
        rv.setAdapter(fairValueAdapter)
        fairValueAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only the tv_pic child reacts, and only when FastClickUtils.isNoFastClick()
                // returns true; clicks on other child views in the row are ignored.
                if (view.id == R.id.tv_pic && FastClickUtils.isNoFastClick()) {
                    // The cast relies on every adapter row being a FairValueEntity.FairValuesBean,
                    // which holds because fairValueSuccess fills the adapter from
                    // entity.fairValues.
                    val bean = adapter.data.get(position) as FairValueEntity.FairValuesBean
                    if (null != bean.fileList && !bean.fileList.isEmpty()) {
                        val list = ArrayList<String>()
                        // Collects one URL per file in order, so a record with two files yields a
                        // two-entry list, passed as the pathList extra.
                        for (bean1 in bean.fileList) {
                            list.add(bean1.url)
                        }
                        val intent = Intent(mContext, BrowserViewPagerActivity::class.java)
                        intent.putStringArrayListExtra("pathList", list)
                        mContext.startActivity(intent)

                    } else {
                        // A null or empty fileList shows a message instead of opening the picture
                        // browser.
                        showMessage("图片不存在")
                    }
                }
            }

        })
    }


    override fun setData(data: Any?) {

    }

    override fun assetDetailSuccess(entity: AssetGuEntity) {
    }

    override fun houseOldRecordSuccess(entity: HouseOldEntity?) {
    }

    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>?) {
    }

    override fun assetRentInfoSuccess(list: MutableList<AssetRentEntity>?) {
    }

    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        // Builds the fairValue request from the detail; assetNo must be non-null, or the !! throws
        // before any request is sent.
        var map = HashMap<String,Any>()
        map["assetNo"] = entity.assetNo!!
        map["propertyType"] = entity.propertyType
        map["id"] = entity.id
        // applyId is sent only when positive: applyId 0 leaves the key out, while applyId 12 adds
        // applyId=12.
        if (entity!!.applyId > 0) {
            map["applyId"] = entity.applyId
        }
        map["detailType"] = entity.detailType
        mPresenter?.fairValue(map)
    }

    override fun assetOldRecordSuccess(list: MutableList<AssetOldEntity>?) {
    }

    override fun fairValueSuccess(entity: FairValueEntity) {
    // setNewData replaces all rows, so rows from an earlier result are not kept alongside the new
    // ones.
    fairValueAdapter?.setNewData(entity.fairValues)


        // A null or empty list shows emptyTv and removes whiteView; otherwise emptyTv is hidden
        // but keeps its space, since INVISIBLE views still take part in layout.
        if (entity.fairValues == null || entity.fairValues!!.isEmpty()) {
            emptyTv.visibility = View.VISIBLE
            whiteView.visibility = View.GONE
        } else {
            emptyTv.visibility = View.INVISIBLE
            whiteView.visibility = View.VISIBLE
        }
    }

    override fun assetChangeRecordSuccess(list: MutableList<AssetGuEntity>?) {
    }

}

/*
 * Declares the intelligent device screen as a fragment that only inflates its layout and gets its
 * presenter through Dagger. Every view callback from the contract has an empty body, so presenter
 * answers reach this fragment but change nothing on screen. This covers loading, messages, store
 * and device lists, password items and package checks. newInstance passes no arguments.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import com.fh.gj.house.R
import com.fh.gj.house.di.component.DaggerIntelligentDeviceComponent
import com.fh.gj.house.di.module.IntelligentDeviceModule
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.house.mvp.contract.IntelligentDeviceContract
import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.jess.arms.di.component.AppComponent

class IntelligentDeviceFragment : BaseCommonFragment<IntelligentDevicePresenter>(),
        IntelligentDeviceContract.View {

    companion object {
        fun newInstance(): IntelligentDeviceFragment {
            val fragment = IntelligentDeviceFragment()
            return fragment
        }
    }

    /**
     * Builds the presenter with this fragment as its view, so its answers come back to the empty
     * callbacks below.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerIntelligentDeviceComponent
                .builder()
                .appComponent(appComponent)
                .intelligentDeviceModule(IntelligentDeviceModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_house_intelligent_device
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Overridden with an empty body, so messages the presenter sends to this view are not shown.
     */
    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun getDeviceList(entity: PageEntity<IntelligentDeviceItemEntity>) {
    }

    override fun getDevicePwdItemList(list: List<LockItemEntity>) {
    }


    override fun setData(data: Any?) {
    }

    /**
     * A package-check answer is received here, but nothing is done with the result or the entity.
     */
    override fun checkTenantPackageSuccess(exist: Boolean, type: Int, entity: IntelligentDeviceItemEntity) {
    }
}

/*
 * Lists the service agreements available to the user. The user-agreement item opens
 * ServiceAgreementActivity. The other item opens an H5 page in CommonPayWebActivity. That second
 * item is shown only when start passed franType 2 or 3 together with isConfirmRead "1". start
 * writes both values as extras, and initData reads them back with fallbacks. A single click
 * handler then dispatches on the view id, debouncing each item separately.
 */
package com.fh.gj.activity

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.R
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlin.jvm.JvmStatic

@Route(path = ServiceProtocolListActivity.PATH)
class ServiceProtocolListActivity : BaseCommonActivity<IPresenter>() {

    @BindView(R.id.civ_tmall_agreement)
    lateinit var civTMall: ClickItemView

    @BindView(R.id.civ_user_agreement)
    lateinit var civUserAgreement: ClickItemView

    /**
     * Defaults to "", so a missing extra leaves the second item hidden.
     */
    private var isConfirmRead: String = ""

    private var franType = 0

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "服务协议"
        civTMall.setLeftText("租房业务合作协议及商家承诺书（\"天猫好房\"版）")
        isConfirmRead = intent?.getStringExtra("isConfirmRead") ?: ""
        // The ?: fallbacks turn an absent intent into franType 0, which hides the second item.
        franType = intent?.getIntExtra("franType", 0) ?: 0
        // For example, franType 3 with "1" shows the item, franType 2 with "0" hides it, and
        // franType 1 with "1" hides it.
        if ((franType == 2 || franType == 3) && isConfirmRead == "1"){
            civTMall.visibility = View.VISIBLE
        }else{
            civTMall.visibility = View.GONE
        }
    }

    /**
     * ButterKnife routes clicks on both bound ids to this one method.
     */
    @OnClick(R.id.civ_tmall_agreement, R.id.civ_user_agreement)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.civ_user_agreement -> {
                //用户协议
                if (FastClickUtils.isNoFastClick(R.id.civ_user_agreement)) {
                    ServiceAgreementActivity.start()
                }
            }
            R.id.civ_tmall_agreement -> {
                //天猫协议
                if (FastClickUtils.isNoFastClick(R.id.civ_tmall_agreement)) {
                    // The path is appended straight onto Api.APP_DOMAIN_H5 with no separator
                    // added.
                    CommonPayWebActivity.start("", Api.APP_DOMAIN_H5 + "protocol/tmall", 4)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_service_protocol_list
    }

    companion object {
        const val PATH = "/app/ServiceProtocol"
        @JvmStatic
        fun start(isConfirmRead: String, franType: Int) {
            // These extra keys must match the ones read in initData, or both values fall back to
            // their defaults.
            ARouter.getInstance().build(PATH).withString("isConfirmRead", isConfirmRead)
                .withInt("franType", franType)
                .navigation()
        }
    }
}

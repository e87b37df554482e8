/*
 * Displays the user agreement page, routed through ARouter by PATH. The page has no presenter
 * wiring, and its only runtime work is setting the toolbar title.
 */
package com.fh.gj.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.R
import com.fh.gj.res.BaseCommonActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlin.jvm.JvmStatic

@Route(path = ServiceAgreementActivity.PATH)
class ServiceAgreementActivity : BaseCommonActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "用户协议"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_regulations
    }

    companion object {
        const val PATH = "/app/ServiceAgreementActivity"

        /**
         * Exposes start as a static method to Java callers.
         */
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

}

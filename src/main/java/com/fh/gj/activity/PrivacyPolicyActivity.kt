/*
 * Displays the privacy policy page, which is registered with ARouter under PATH. initView supplies
 * the layout and initData only sets the toolbar title.
 */
package com.fh.gj.activity

import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.R
import com.fh.gj.res.BaseCommonActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlin.jvm.JvmStatic

@Route(path = PrivacyPolicyActivity.PATH)
class PrivacyPolicyActivity : BaseCommonActivity<IPresenter>() {
    @BindView(R.id.tv_content)
    lateinit var contentTv: TextView


    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "隐私政策"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_regulation
    }


    companion object {
        const val PATH = "/app/PrivacyPolicyActivity"

        /**
         * Lets Java callers use PrivacyPolicyActivity.start() without going through Companion.
         */
        @JvmStatic
        fun start() {
            // Navigation resolves through the @Route path, so PATH must stay identical in both
            // places.
            ARouter.getInstance().build(PATH).navigation()
        }
    }

}

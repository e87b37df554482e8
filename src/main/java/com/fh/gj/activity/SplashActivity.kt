/*
 * Launch router: onCreate picks exactly one next screen, checking the guide before the login
 * state, so a pending guide is shown even to a logged-in user, and then finishes. The setup hooks
 * are empty and initView returns 0, because no presenter is injected and no layout id is given.
 */
package com.fh.gj.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

/**
 * 启动页: opens the guide, the main screen or the login screen, then closes itself.
 */
@Route(path = SplashActivity.PATH)
class SplashActivity : BaseCommonActivity<IPresenter>() {

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when {
            GuideActivity.needShowGuide() -> GuideActivity.start()
            UserManager.getInstance().isLogin -> MainActivity.start()
            else -> LoginActivity.start()
        }
        // Finishing right after the start call drops the splash from the back stack.
        finish()
    }

    companion object {
        const val PATH = "/app/Splash"
    }
}

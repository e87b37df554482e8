/*
 * Shows the organizations listed in the current user's data and lets the user switch to one of
 * them. A tap on an organization whose tenantId differs from the current one asks the presenter to
 * log in under it. The presenter reports back through changeSuccess. That clears the activity
 * stack and opens either the main screen or the login screen, so this screen is always the last
 * one left and then finishes itself.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.OrganizationEntity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerChangeOrganizationComponent
import com.fh.gj.user.di.module.ChangeOrganizationModule
import com.fh.gj.user.mvp.contract.ChangeOrganizationContract
import com.fh.gj.user.mvp.presenter.ChangeOrganizationPresenter
import com.fh.gj.user.mvp.ui.adapter.OrganizationListAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager

@Route(path = ChangeOrganizationActivity.PATH)
class ChangeOrganizationActivity : BaseCommonActivity<ChangeOrganizationPresenter>(), ChangeOrganizationContract.View {

    @BindView(R2.id.rl_organization)
    lateinit var rlOrganization: RecyclerView

    /**
     * Kept as a property so initData can set it up and attach the click handler after creating it.
     */
    private var adapter: OrganizationListAdapter? = null

    companion object {
        const val PATH = "/user/ChangeOrganizationActivity"
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeOrganizationComponent
            .builder()
            .appComponent(appComponent)
            .changeOrganizationModule(ChangeOrganizationModule(this))
            .build()
            .inject(this)
    }

    // Messages are intentionally not shown on this screen.
    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_change_organization
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "组织切换"
        rlOrganization.layoutManager = LinearLayoutManager(this)
        adapter = OrganizationListAdapter()
        adapter?.setEnableLoadMore(false)
        rlOrganization.adapter = adapter
        // The list comes straight from the cached user data, and no request is made to fill it.
        adapter?.setNewData(UserManager.getInstance().getUserEntity().tenantBriefVOList)
        adapter?.setOnItemClickListener { adapter, _, position ->
            val obj = adapter.data[position]
            if (obj is OrganizationEntity) {
                // Items without a tenantId, or with the tenant already in use, are ignored, so
                // tapping the current organization does nothing.
                if (obj.tenantId != null) {
                    if (!TextUtils.equals(UserManager.getInstance().getUserEntity().tenantId, obj.tenantId)) {
                        mPresenter?.login(obj.tenantId!!)
                    }
                }
            }
        }
    }

    override fun changeSuccess(success: Boolean) {
        // Closes every other activity but keeps this one, so the navigation below starts on a
        // clean stack; finish() then removes this screen last.
        AppManager.getAppManager().killAll(ChangeOrganizationActivity::class.java)
        if (success) {
            // Success goes to the main route with source set to 1; failure sends the user back to
            // log in.
            ARouter.getInstance().build("/app/main").withInt("source", 1).navigation()
        } else {
            LoginActivity.start()
        }

        finish()
    }

}

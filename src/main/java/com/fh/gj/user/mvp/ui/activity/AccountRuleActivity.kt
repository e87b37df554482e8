/*
 * Lists the rules in a RecyclerView and lets the user switch, delete or open each one, or add a
 * new one from the toolbar. The list always comes from a single request for page 1 with 50
 * entries. Each successful enable, disable or delete, and each RuleEvent received on the event
 * bus, calls getRuleList again. The adapter's data is then replaced as a whole instead of being
 * patched row by row. Every presenter call goes through mPresenter?, so the call is skipped while
 * it is null.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.event.RuleEvent
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerAccountRuleComponent
import com.fh.gj.user.di.module.AccountRuleModule
import com.fh.gj.user.entity.RuleListEntity
import com.fh.gj.user.mvp.contract.AccountRuleContract
import com.fh.gj.user.mvp.presenter.AccountRulePresenter
import com.fh.gj.user.mvp.ui.adapter.RuleListAdapter
import com.jess.arms.di.component.AppComponent
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分账规则列表
 */
@Route(path = AccountRuleActivity.PATH)
class AccountRuleActivity : BaseCommonActivity<AccountRulePresenter?>(), AccountRuleContract.View{

    companion object {
        @JvmStatic
        fun start() {
            // Navigation uses the same PATH as the @Route annotation, so callers need no Intent or
            // Context.
            ARouter.getInstance().build(AccountRuleActivity.PATH).navigation()
        }
        const val PATH = "/user/accountRule"
    }
    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    private var adapter: RuleListAdapter? = null


    /**
     * AccountRuleModule(this) hands this activity to the graph as the contract View that the
     * presenter reports back to.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountRuleComponent.builder()
            .appComponent(appComponent)
            .accountRuleModule(AccountRuleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns a layout resource id instead of inflating a view here.
        return R.layout.activity_user_account_rule
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "分账规则设置"
        toolbarRightBtn.visibility = View.VISIBLE
        toolbarRightBtn.text = "新增"
        toolbarRightBtn.setOnClickListener {
            // The fast-click check keeps a quick double tap from opening the add screen twice.
            if (FastClickUtils.isNoFastClick()){
                     AddRuleActivity.start()
            }
        }
        adapter = RuleListAdapter().apply {
            // Load-more is off because only one fixed-size page is ever requested.
            setEnableLoadMore(false)
        }
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

        // A single listener serves every row control and branches on the clicked view's id,
        // passing that same id to isNoFastClick.
        adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            val rule = adapter.data[i] as RuleListEntity
            val params : MutableMap<String, Any> = HashMap()
            params["id"] = rule.id
            if (view.id == R.id.tv_switch){
                if (FastClickUtils.isNoFastClick(R.id.tv_switch)){
                    // Status 1 counts as enabled, so the tap disables the rule. Any other value,
                    // for example 0, calls enableRule instead.
                    if (rule.status == 1){
                        mPresenter?.disableRule(params)
                    }else{
                        mPresenter?.enableRule(params)
                    }
                }
            }

            if (view.id == R.id.tv_delete){
                if (FastClickUtils.isNoFastClick(R.id.tv_delete)){
                    showDeleteDialog(rule.id)
                }
            }

            if (view.id == R.id.rl_house){
                if (FastClickUtils.isNoFastClick(R.id.rl_house)){
                    RuleHouseActivity.start(rule.id)
                }
            }

        }
        getRuleList()
    }

    private fun showDeleteDialog(id : Int) {
        // The params map is built before the dialog so that the confirm lambda captures it.
        // Nothing is deleted unless the positive button is pressed.
        val params : MutableMap<String, Any> = HashMap()
        params["id"] = id
        val builder = CustomDialog.Builder(mContext)
        builder.setMessage("删除后相关数据将被清除，确定删除吗？")
        builder
            .setPositiveButton("确认") { dialogInterface, i ->
                mPresenter?.deleteRule(params)
            }
        builder.setNegativeButtonGray("取消"
        ) { dialogInterface, i ->
        dialogInterface.dismiss()
        }
        val dialog =
            builder.create()
        dialog.show()
    }

    private fun getRuleList(){
        val params : MutableMap<String, Any> = HashMap()
        // Always page 1 with size 50, so this request returns at most the first 50 rules.
        params["current"] = 1
        params["size"] = 50
        mPresenter?.getRuleList(params)
    }

    override fun getRuleListSuccess(list: List<RuleListEntity>) {
        adapter?.setNewData(list)
        // The empty view is attached after the data, so it shows only when the returned list is
        // empty.
        adapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
    }

    override fun disableRuleSuccess(success: Boolean) {
        // On false the current rows are left unchanged and nothing is reloaded.
        if (success){
            getRuleList()
        }
    }

    override fun enableRuleSuccess(success: Boolean) {
        if (success){
            getRuleList()
        }
    }

    override fun deleteRuleSuccess(success: Boolean) {
        if (success){
            getRuleList()
        }
    }

    /**
     * Delivered on the main thread, so the reload can reach the adapter directly. Any RuleEvent
     * triggers a full refresh, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRuleEvent(event: RuleEvent) {
            getRuleList()
    }
}

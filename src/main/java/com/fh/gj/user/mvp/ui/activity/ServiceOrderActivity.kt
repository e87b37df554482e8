/*
 * Shows a list of purchasable service suites and sends a tapped suite either to a hint dialog or
 * to a payment web page. Dagger hands this activity to the presenter as its view. initData sets up
 * the list adapter, asks the presenter for the suites and stores a per-phone flag through SpUtils.
 * The presenter returns the list through serviceOrderListSuccess, which replaces the adapter's
 * data. A ServiceOrderEvent on the main thread requests the list again through the same path.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.event.ServiceOrderEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.widget.dialog.CustomDialog
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerServiceOrderComponent
import com.fh.gj.user.di.module.ServiceOrderModule
import com.fh.gj.user.entity.ServiceOrderEntity
import com.fh.gj.user.mvp.contract.ServiceOrderContract
import com.fh.gj.user.mvp.presenter.ServiceOrderPresenter
import com.fh.gj.user.mvp.ui.adapter.ServiceOrderAdapter
import com.jess.arms.di.component.AppComponent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = ServiceOrderActivity.PATH)
class ServiceOrderActivity : BaseCommonActivity<ServiceOrderPresenter>(),
    ServiceOrderContract.View {

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView
    private var serviceAdapter: ServiceOrderAdapter? = null

    private var from: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity into ServiceOrderModule so the injected presenter reports results
        // back through ServiceOrderContract.View.
        DaggerServiceOrderComponent
            .builder()
            .appComponent(appComponent)
            .serviceOrderModule(ServiceOrderModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_service_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "服务订购"
        // A missing "from" extra becomes an empty string rather than null.
        from = intent?.getStringExtra("from") ?: ""
        rv.layoutManager = LinearLayoutManager(this)
        serviceAdapter = ServiceOrderAdapter()
        // Load-more is off because the whole list arrives in one presenter callback and replaces
        // the adapter data.
        serviceAdapter?.setEnableLoadMore(false)
        rv.adapter = serviceAdapter
        // FastClickUtils drops taps that come too close together, so a quick double tap opens the
        // purchase page once.
        serviceAdapter?.setOnItemClickListener { _, _, position ->
            if (FastClickUtils.isNoFastClick()) {
                val entity = serviceAdapter!!.data.get(position) as ServiceOrderEntity
                // For example, suiteId 12 and suiteService 3 give APP_DOMAIN_H5 followed by
                // "purchase?suiteId=12&suiteService=3".
                var url = Api.APP_DOMAIN_H5 + "purchase" + "?suiteId=" + entity.suiteId + "&suiteService=" + entity.suiteService
                // 天猫服务不进入购买页，只弹出提示
                val serviceName = entity.serviceName
                // Items matching the marker only show the tMall_hint dialog, whose button just
                // closes it; the built url is left unused for them.
                if (serviceName.contains("天猫")) {
                    CustomDialog.Builder(mContext)
                        .setMessage(resources.getString(R.string.tMall_hint))
                        .setPositiveButton("确定") { dialog, which -> }
                        .create().show()
                } else {
                    CommonPayWebActivity.start("", url, 3)
                }
            }
        }
        // The result comes back asynchronously through serviceOrderListSuccess.
        mPresenter?.serviceOderList()
        // 以手机号为键记录服务标记
        val userEntity = UserManager.getInstance().userEntity
        // The key joins the user's phone with "/service", so a phone value P writes "has" under
        // "P/service".
        SpUtils.putNeedInfo(userEntity.phone + "/" + "service" , "has")
    }

    override fun serviceOrderListSuccess(list: List<ServiceOrderEntity>) {
        serviceAdapter?.setNewData(list)
        // The empty view is attached after the data is set, so an empty list shows the placeholder
        // layout.
        serviceAdapter?.emptyView = layoutInflater.inflate(R.layout.include_empty_or_network, null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceOrderEvent(event: ServiceOrderEvent) {
        // Requests the list again so that changes elsewhere show up while this screen is open.
        mPresenter?.serviceOderList()
    }

    companion object {
        const val PATH = "/user/serviceOrder"

        @JvmStatic
        fun start(from:String) {
            ARouter.getInstance()
                    .build(PATH)
                    .withString("from",from)
                    .navigation()
        }
    }
}

/*
 * Shows two swipeable review lists, both ThrowLeaseCheckFragment wait no
 */
package com.fh.gj.lease.mvp.ui.activity.check

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.di.component.DaggerPaymentCheckComponent
import com.fh.gj.lease.di.module.PaymentCheckModule
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.mvp.contract.PaymentCheckContract
import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter
import com.fh.gj.lease.mvp.ui.adapter.LeaseTypeAdapter
import com.fh.gj.lease.mvp.ui.fragment.check.PaymentCheckFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.indicator.MagicIndicator
import com.fh.gj.res.widget.indicator.ViewPagerHelper
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.fh.gj.res.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.jess.arms.di.component.AppComponent

/**
 *
 * Description:付款审核
 */

@Route(path = PaymentCheckActivity.PATH)
class PaymentCheckActivity : BaseCommonActivity<PaymentCheckPresenter>(), PaymentCheckContract.View {
    @BindView(3178)
    lateinit var vpCheck: ViewPager

    @BindView(2728)
    lateinit var mIndicator: MagicIndicator

    private lateinit var uncheckListFragment: PaymentCheckFragment
    private lateinit var checkedListFragment: PaymentCheckFragment

    val mTypeList = listOf("待审核", "已审核")
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentCheckComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .paymentCheckModule(PaymentCheckModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_lease_payment_check
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "付款审核"
        initFragment()
    }

    private fun initFragment(){
        val list = mutableListOf<Fragment>()

        uncheckListFragment = PaymentCheckFragment.newInstance()
        checkedListFragment = PaymentCheckFragment.newInstance()
        checkedListFragment.setData(1)

        list.add(uncheckListFragment)
        list.add(checkedListFragment)

        val adapter = LeaseTypeAdapter(supportFragmentManager, list)
        vpCheck.setAdapter(adapter)
        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTypeList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = Color.parseColor("#8C8EA4")
                titleView.selectedColor = Color.parseColor("#4680FF")
                titleView.text = mTypeList[index]
                titleView.textSize = 14f
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        vpCheck.setCurrentItem(index)
                    }
                })
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicatorView = LinePagerIndicator(context)
                indicatorView.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicatorView.setColors(Color.parseColor("#4680FF"))

                return indicatorView
            }

        }

        mIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mIndicator, vpCheck)
    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {

    }

    companion object{
        const val PATH = "/lease/PaymentCheckActivity"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun getStoreList(list: List<StoreEntity>) {
    }

    override fun checkResult(agree: Boolean, msg: String) {
    }

    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    override fun outlayAuditList(entities: List<BaseCheckEntity>) {
    }

    override fun cashAuditRecordList(entities: List<BaseCheckEntity>) {
    }

    override fun outlayDetail(entity: PaymentCheckDetailEntity) {
    }
}

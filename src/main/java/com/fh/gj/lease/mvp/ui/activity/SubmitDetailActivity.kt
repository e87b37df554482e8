/*
 * Declares a screen, reachable by an ARouter path, that lays out activity_lease_submit_detail and
 * binds its check record, renter, rent terms, deposit and other fee, remark, store and house views
 * through ButterKnife. Dagger supplies the presenter in setupActivityComponent, using a module
 * built with this activity as the contract view. Flow info and rent check info come back through
 * the two contract callbacks.
 */
package com.fh.gj.lease.mvp.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerSubmitDetailComponent
import com.fh.gj.lease.di.module.SubmitDetailModule
import com.fh.gj.lease.entity.check.RentCheckInfoEntity
import com.fh.gj.lease.mvp.contract.SubmitDetailContract
import com.fh.gj.lease.mvp.presenter.SubmitDetailPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

/**
 * Registers the screen under PATH so start() can open it by path string rather than by class.
 */
@Route(path = SubmitDetailActivity.PATH)
class SubmitDetailActivity : BaseCommonActivity<SubmitDetailPresenter>(), SubmitDetailContract.View {

    /**
     * The R2 ids are used because ButterKnife annotation values must be compile-time constants in
     * a library module.
     */
    @BindView(R2.id.ll_check_record_info_container)
    lateinit var llCheckRecordInfoContainer: LinearLayout
    @BindView(R2.id.ll_check_record_info)
    lateinit var llCheckRecordInfo: LinearLayout
    @BindView(R2.id.iv_check_state)
    lateinit var ivCheckState: ImageView
    @BindView(R2.id.tv_check_state)
    lateinit var tvCheckState: TextView
    @BindView(R2.id.tv_check_bill)
    lateinit var tvCheckBill: TextView


    /**
     * Container for renter entries, which sit between the check record section and the rent term
     * items below.
     */
    @BindView(R2.id.ll_renter_container)
    lateinit var llRenterContainer: LinearLayout


    //房屋租价
    @BindView(R2.id.civ_house_price)
    lateinit var civHousePrice: ClickItemView
    //合同月租金
    @BindView(R2.id.civ_contract_month_price)
    lateinit var civContractMonthPrice: ClickItemView
    //合同期限
    @BindView(R2.id.civ_contract_period)
    lateinit var civContractPeriod: ClickItemView
    //付款方式
    @BindView(R2.id.civ_pay_way)
    lateinit var civPayWay: ClickItemView
    //合同类型
    @BindView(R2.id.civ_contract_type)
    lateinit var civContractType: ClickItemView
    //登记证件
    @BindView(R2.id.civ_papers)
    lateinit var civPapers: ClickItemView


    @BindView(R2.id.ll_deposit_fees_container)
    lateinit var llDepositFeesContainer: LinearLayout
    @BindView(R2.id.ll_deposit_fees_info)
    lateinit var llDepositFeesInfo: LinearLayout

    @BindView(R2.id.ll_other_fess_info_container)
    lateinit var llOtherFessInfoContainer: LinearLayout
    @BindView(R2.id.ll_other_fees_info)
    lateinit var llOtherFeesInfo: LinearLayout


    @BindView(R2.id.tv_remark)
    lateinit var tvRemark: TextView

    @BindView(R2.id.tv_store_name)
    lateinit var tvStoreName: TextView
    @BindView(R2.id.tv_house_name)
    lateinit var tvHouseName: TextView


    /**
     * Builds the component from the app-wide component plus a module holding this view, then
     * injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubmitDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .submitDetailModule(SubmitDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id; every BindView id above must exist in this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_lease_submit_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showMessage(message: String) {

    }

    /**
     * Contract callback that receives a FlowInfoEntity.
     */
    override fun getFlowInfoSuccess(entity: FlowInfoEntity) {
    }

    /**
     * Contract callback that receives a RentCheckInfoEntity.
     */
    override fun getRentCheckInfoSuccess(entity: RentCheckInfoEntity) {
    }

    companion object {
        /**
         * The same constant feeds the Route annotation and start(), so the two paths always match.
         */
        const val PATH = "/lease/SubmitDetailActivity"

        /**
         * JvmStatic exposes start() as a static method to Java callers; it opens the screen with
         * no extras.
         */
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

}

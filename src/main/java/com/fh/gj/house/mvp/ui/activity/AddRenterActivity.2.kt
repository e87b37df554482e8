package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAddRenterComponent
import com.fh.gj.house.di.module.AddRenterModule
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.CommonInputLinearLayout
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import com.jess.arms.di.component.AppComponent
import java.util.Calendar

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {


    /**
     * Bindings use R2 ids because annotation arguments must be compile-time constants, which R ids
     * in a library module are not.
     */
    @BindView(R2.id.cilMonthRentPriceShow)
    lateinit var cilMonthRentPriceShow: CommonInputLinearLayout

    @BindView(R2.id.cilCashPledgeShow)
    lateinit var cilCashPledgeShow: CommonInputLinearLayout

    @BindView(R2.id.civSignInfo)
    lateinit var civSignInfo: ClickItemView

    @BindView(R2.id.civRentCalcType)
    lateinit var civRentCalcType: ClickItemView

    @BindView(R2.id.civRentUse)
    lateinit var civRentUse: ClickItemView

    @BindView(R2.id.civAgent)
    lateinit var civAgent: ClickItemView

    @BindView(R2.id.civLiveWithPeople)
    lateinit var civLiveWithPeople: ClickItemView

    @BindView(R2.id.civRenterSource)
    lateinit var civRenterSource: ClickItemView

    @BindView(R2.id.civLiquidatedDamages)
    lateinit var civLiquidatedDamages: ClickItemView

    @BindView(R2.id.civOverdue)
    lateinit var civOverdue: ClickItemView

    @BindView(R2.id.civEmergencyContact)
    lateinit var civEmergencyContact: ClickItemView

    @BindView(R2.id.tvBillPreview)
    lateinit var tvBillPreview: TextView

    @BindView(R2.id.tvNextStepBill)
    lateinit var tvNextStepBill: TextView


    @BindView(R2.id.tvTypePeople)
    lateinit var tvTypePeople: TextView

    @BindView(R2.id.tvTypeCompany)
    lateinit var tvTypeCompany: TextView

    @BindView(R2.id.tvAddOtherDeposit)
    lateinit var tvAddOtherDeposit: TextView


    @BindView(R2.id.tfl_house)
    lateinit var houseTfl: TagFlowLayout


    //入住日
    lateinit var startTime: Calendar

    //退房日
    lateinit var endTime: Calendar

    //收租日
    lateinit var changeTime: Calendar

    //付款日
    lateinit var payTime: Calendar


    @BindView(R2.id.ll_add_deposit_fees_container)
    lateinit var llAddDepositFeesContainer: LinearLayout

    @BindView(R2.id.tvAddOtherFee)
    lateinit var tvAddOtherFee: TextView

    /**
     * Unlike the other bindings this one uses a literal id, so it has to equal the id of a view in
     * activity_house_add_renter or binding fails.
     */
    @BindView(2571)
    lateinit var mCivSelectHouse: ClickItemView

    @BindView(R2.id.locationCl)
    lateinit var locationCl: ConstraintLayout

    @BindView(R2.id.houseTypeRl)
    lateinit var houseTypeRl: RelativeLayout

    /**
     * List order fixes the index of each option.
     */
    val otherType = listOf("一次性付清", "随租金付")

    /**
     * Builds the graph that injects the presenter; AddRenterModule gets this activity as the
     * contract view, so this must run before the presenter is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddRenterComponent
            .builder()
            .appComponent(appComponent)
            .addRenterModule(AddRenterModule(this))
            .build()
            .inject(this)
    }

    /**
     * The returned layout must contain every bound id; a missing one makes binding throw.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_add_renter
    }

}

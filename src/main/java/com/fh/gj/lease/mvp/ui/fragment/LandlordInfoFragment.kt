/*
 * Shows a contract's landlord details without letting them be edited. It reads a contract id from
 * the fragment arguments, asks the injected presenter to load the landlords for that contract, and
 * fills a fixed set of ClickItemView rows from the first landlord returned. Any further landlords
 * stay in memory and open in LandlordListActivity when the "other" row is tapped. That row is
 * visible only when more than one landlord was loaded. Create the fragment through newInstance so
 * the id argument exists before initData runs.
 */
package com.fh.gj.lease.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.fh.gj.lease.R
import com.fh.gj.lease.R2
import com.fh.gj.lease.di.component.DaggerLandlordInfoComponent
import com.fh.gj.lease.di.module.LandlordInfoModule
import com.fh.gj.lease.mvp.contract.LandlordInfoContract
import com.fh.gj.lease.mvp.presenter.LandlordInfoPresenter
import com.fh.gj.lease.mvp.ui.activity.LandlordListActivity
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.entity.LandlordEntity
import com.fh.gj.res.widget.ClickItemView
import com.jess.arms.di.component.AppComponent

/**
 * @description：房东信息
 */
class LandlordInfoFragment : BaseCommonFragment<LandlordInfoPresenter>(), LandlordInfoContract.View {

    @BindView(R2.id.civ_lease_landlord_name)
    lateinit var mCivName: ClickItemView

    @BindView(R2.id.civ_lease_landlord_mobile)
    lateinit var mCivMobile: ClickItemView

    @BindView(R2.id.civ_lease_landlord_cardtype)
    lateinit var mCivCardType: ClickItemView

    @BindView(R2.id.civ_lease_landlord_cardNo)
    lateinit var mCivCardNo: ClickItemView

    @BindView(R2.id.civ_lease_landlord_other)
    lateinit var mCivLandlordMore: ClickItemView

    @BindView(R2.id.civ_lease_landlord_bank_no)
    lateinit var mCivBankReceiveNo: ClickItemView

    @BindView(R2.id.civ_lease_landlord_bank_channel)
    lateinit var mCivBankChannel: ClickItemView

    @BindView(R2.id.civ_lease_landlord_bank_channel_name)
    lateinit var mCivBankChannelName: ClickItemView

    @BindView(R2.id.civ_lease_landlord_bank_receive_name)
    lateinit var mCivBankReceiveName: ClickItemView

    /**
     * The value -1 stands for "no contract id" until initData reads the arguments.
     */
    private var mContractId: Int = -1
    /**
     * Holds the last landlord list from the presenter and is shared by showLandlordInfoSuccess and
     * onViewClick. After the first successful load it is never empty, because a blank entity is
     * added when the result is empty.
     */
    private val mLandlordEntities = ArrayList<LandlordEntity>()

    companion object {
        const val EXTRA_CONTRACT_ID = "extra_contract_id"

        // Stores contractId in the arguments bundle under EXTRA_CONTRACT_ID, which is the key
        // initData reads back.
        fun newInstance(contractId: Int): LandlordInfoFragment {
            val fragment = LandlordInfoFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_CONTRACT_ID, contractId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // This must run before mPresenter is used. It passes this fragment to the module as the
        // contract view, which lets the presenter call showLandlordInfoSuccess.
        DaggerLandlordInfoComponent
                .builder()
                .appComponent(appComponent)
                .landlordInfoModule(LandlordInfoModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun setView(): Int {
        return R.layout.fragment_landlord_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing key gives -1, and that value is still sent to the presenter. If the fragment
        // has no arguments bundle at all, the !! throws.
        mContractId = arguments?.getInt(EXTRA_CONTRACT_ID,-1)!!
        // Because of the ?. call, nothing loads if injection left the presenter null.
        mPresenter?.getLandlordInfo(mContractId)
    }

    override fun showLandlordInfoSuccess(entities: List<LandlordEntity>) {
        mLandlordEntities.clear()
        mLandlordEntities.addAll(entities)
        // An empty result gets a blank LandlordEntity so that index 0 always exists for the reads
        // below.
        if (mLandlordEntities.isEmpty()){
            mLandlordEntities.add(LandlordEntity())
        }
        val landlordEntity = mLandlordEntities[0];
        mCivName.setRightHintText(if (landlordEntity.ownerName.isEmpty()) "无" else landlordEntity.ownerName)
        mCivMobile.setRightHintText(if (landlordEntity.ownerMobile.isEmpty()) "无" else landlordEntity.ownerMobile)
        val cardType = when (landlordEntity.ownerCardType) {
            "1" -> "身份证"
            "2" -> "护照"
            "3" -> "港澳通行证"
            "4" -> "台湾通行证"
            else -> ""
        }
        mCivCardType.setRightHintText(if (cardType.isEmpty()) "无" else cardType)
        mCivCardNo.setRightHintText(if (landlordEntity.ownerCardNo.isEmpty()) "无" else landlordEntity.ownerCardNo)

        // With entities [A, B] the row is shown. With only [A], or only the blank placeholder, it
        // is hidden.
        if (mLandlordEntities.size > 1) {
            mCivLandlordMore.visibility = View.VISIBLE
        } else {
            mCivLandlordMore.visibility = View.GONE
        }

        mCivBankReceiveNo.setRightHintText(if (landlordEntity.bankReceiveNo.isEmpty()) "无" else landlordEntity.bankReceiveNo)
        mCivBankChannel.setRightHintText(if (landlordEntity.bankChannel.isEmpty()) "无" else landlordEntity.bankChannel)
        mCivBankChannelName.setRightHintText(if (landlordEntity.bankChannelName.isEmpty()) "无" else landlordEntity.bankChannelName)
        mCivBankReceiveName.setRightHintText(if (landlordEntity.bankReceiveName.isEmpty()) "无" else landlordEntity.bankReceiveName)
    }

    @OnClick(R2.id.civ_lease_landlord_other)
    fun onViewClick(view: View) {
        // The size check ignores taps when only one landlord exists.
        if (view.id == R.id.civ_lease_landlord_other&&mLandlordEntities.size>1) {
            // the first landlord is shown here; the rest go to the list
            val landlords = ArrayList<LandlordEntity>()
            // Copies every entry except index 0, so [A, B, C] passes [B, C] to the list screen.
            mLandlordEntities.forEachIndexed { index, landlordEntity ->
                if (index != 0){
                    landlords.add(landlordEntity)
                }
            }
            LandlordListActivity.start(landlords)
        }
    }

}

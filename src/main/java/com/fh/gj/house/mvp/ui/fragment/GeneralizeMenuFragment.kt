/*
 * Shows a three-column grid of promotion channels passed in through the fragment arguments, and
 * routes taps on each channel. newInstance stores the list in the arguments; initData reads it
 * back, fills the adapter and installs two listeners. The button listener sends users without a
 * package to the service order screen, or warns about an unbound account. The row listener opens
 * the matching promotion screen. Tmall rows first go through the presenter, whose
 * getTMallProtocolSuccess answer chooses between the protocol page and the promotion screen.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerGeneralizeEntryComponent
import com.fh.gj.house.di.module.GeneralizeEntryModule
import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.house.mvp.contract.GeneralizeEntryContract
import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter
import com.fh.gj.house.mvp.ui.activity.HouseGeneralizeActivity
import com.fh.gj.house.mvp.ui.activity.MapGeneralizeActivity
import com.fh.gj.house.mvp.ui.adapter.GeneralizeMenuAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.aouter.Router
import com.fh.gj.res.aouter.UserRouter
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.jess.arms.di.component.AppComponent

import java.io.Serializable

class GeneralizeMenuFragment : BaseCommonFragment<GeneralizeEntryPresenter>(),
        GeneralizeEntryContract.View {
    @BindView(R2.id.rcv_menu)
    lateinit var mRcvMenu: RecyclerView
    /**
     * Channels shown by the adapter. They are filled from the arguments in initData and refilled
     * in place by setData.
     */
    private var channelList = ArrayList<ChannelEntity>()
    private var mAdapter: GeneralizeMenuAdapter? = null

    companion object {
        fun newInstance(channelList: List<ChannelEntity>): GeneralizeMenuFragment {
            val fragment = GeneralizeMenuFragment()
            val args = Bundle()
            // The list is stored as a Serializable, so the passed List must really implement
            // Serializable or this cast throws ClassCastException. initData reads it back under
            // the same key as an ArrayList.
            args.putSerializable("channelList", channelList as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the presenter with this fragment as its view, so the answer to getTMallProtocol
        // comes back to getTMallProtocolSuccess below.
        DaggerGeneralizeEntryComponent
                .builder()
                .appComponent(appComponent)
                .generalizeEntryModule(GeneralizeEntryModule(this))
                .build()
                .inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_generalize_menu
    }

    override fun initData(savedInstanceState: Bundle?) {
        channelList = arguments?.getSerializable("channelList") as ArrayList<ChannelEntity>
        mRcvMenu.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = GeneralizeMenuAdapter()
        mAdapter?.setNewData(channelList)
        mRcvMenu.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_btn) {
                val entity = mAdapter!!.data[position]
                // Without a package the button leads to the service order screen, whatever the
                // channel type.
                if (!entity.isHasPackage) {
                    Router.provide(UserRouter::class.java).goServiceOrderActivity("")
                } else {
                    // MAIDI, GAODE_CPA and GAODE_CPT channels never warn here. Any other channel
                    // warns only when hasSync is not 1.
                    if (entity.channelType != ChannelEntity.MAIDI && entity.channelType != ChannelEntity.GAODE_CPA && entity.channelType != ChannelEntity.GAODE_CPT) {
                        if (entity.hasSync != 1) {
                            showMessage("您没有绑定${entity.channelName}账户，请去PC端绑定")
                        }
                    }
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = mAdapter!!.data[position]
            // Drops taps that come too quickly after the last one, so a double tap opens at most
            // one screen or request.
            if (FastClickUtils.isNoFastClick()) {
                when (entity.channelType) {
                    ChannelEntity.TIANMAO -> {
                        // Tmall needs both a package and hasSync == 1. The screen is opened later
                        // from getTMallProtocolSuccess, not here.
                        if (entity.isHasPackage && entity.hasSync == 1) {
                            mPresenter?.getTMallProtocol(entity)
                        }
                    }

                    // These two channel types only need a package, not a synced account.
                    ChannelEntity.GAODE_CPA, ChannelEntity.MAIDI -> {
                        if (entity.isHasPackage) {
                            MapGeneralizeActivity.start(entity)
                        }
                    }

                    ChannelEntity.GAODE_CPT -> {

                    }

                    else -> {
                        // Every other channel type needs a package and hasSync == 1; otherwise the
                        // tap is ignored.
                        if (entity.isHasPackage && entity.hasSync == 1) {
                            HouseGeneralizeActivity.start(entity)
                        }
                    }
                }
            }
        }
    }

    override fun setData(data: Any?) {
        // Refills channelList in place rather than replacing it, then asks the adapter to redraw.
        // The data must be an ArrayList of ChannelEntity or the cast throws.
        channelList.clear()

        channelList.addAll(data as ArrayList<ChannelEntity>)

        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The remaining presenter answers are not used on this screen, so their bodies are empty.
     */
    override fun channelListSuccess(list: List<ChannelEntity>) {

    }

    override fun getAccountDepositSuccess(entity: AccountDepositEntity) {

    }

    override fun getCouponSuccess(total: Long) {
    }

    override fun clueListSuccess(entity: ClueListEntity) {
    }

    override fun getValidDiscountSuccess(entity: DepositPromotionEntity?) {
    }

    override fun getTMallProtocolSuccess(entity: TMallProtocolEntity, channelEntity: ChannelEntity) {
        // With franType 2 or 3, a protocol whose isConfirmRead is "0" opens the protocol web page
        // instead of the promotion screen. Any other franType goes straight to the promotion
        // screen.
        if (entity.franType == 2 || entity.franType == 3) {
            if (entity.isConfirmRead == "0") {
                //去协议确认
                CommonPayWebActivity.start("", "${Api.APP_DOMAIN_H5}protocol/tmall", 3)
            } else {
                HouseGeneralizeActivity.start(channelEntity)
            }
        } else {
            HouseGeneralizeActivity.start(channelEntity)
        }
    }

}

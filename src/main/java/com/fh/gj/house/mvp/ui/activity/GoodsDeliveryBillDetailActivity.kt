/*
 * Detail screen for a goods delivery bill, reached by its router path. start() navigates there,
 * Dagger then injects the presenter with this view in its module, and initView supplies the
 * layout.
 */
package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.di.component.DaggerGoodsDeliveryBillDetailComponent
import com.fh.gj.house.di.module.GoodsDeliveryBillDetailModule
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillDetailPresenter
import com.fh.gj.res.BaseCommonActivity
import com.jess.arms.di.component.AppComponent

/**
 * The route annotation and start() both use PATH, so changing the constant moves both together.
 */
@Route(path = GoodsDeliveryBillDetailActivity.PATH)
class GoodsDeliveryBillDetailActivity : BaseCommonActivity<GoodsDeliveryBillDetailPresenter>(),
    GoodsDeliveryBillDetailContract.View {

    companion object {
        const val PATH = "/house/GoodsDeliveryBillDetail"

        @JvmStatic
        fun start() {
            // No extras are attached, so the opened screen gets nothing telling it which row was
            // clicked.
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGoodsDeliveryBillDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .goodsDeliveryBillDetailModule(GoodsDeliveryBillDetailModule(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_goods_delivery_bill_detail

    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun showMessage(message: String) {

    }
}

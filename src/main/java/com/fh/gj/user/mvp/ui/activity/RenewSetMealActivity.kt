/*
 * Plan-renewal screen. It shows the current plan's name, how many days remain, the purchase date
 * and the usage period. The plan name comes from the stored user; the dates come from the list the
 * presenter passes back to mealInfo after initData calls getMealInfo. Dagger injects the
 * presenter, with this activity as its view.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerRenewSetMealComponent
import com.fh.gj.user.di.module.RenewSetMealModule
import com.fh.gj.user.entity.SetMealInfoEntity
import com.fh.gj.user.mvp.contract.RenewSetMealContract
import com.fh.gj.user.mvp.presenter.RenewSetMealPresenter
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

@Route(path = RenewSetMealActivity.PATH)
class RenewSetMealActivity : RenewSetMealContract.View, BaseCommonActivity<RenewSetMealPresenter>() {

    @BindView(R2.id.tv_set_meal_name)
    lateinit var tvSetMealName: TextView

    @BindView(R2.id.tv_set_meal_days)
    lateinit var tvSetMealDays: TextView

    @BindView(R2.id.tv_go_renew)
    lateinit var tvGoRenew: TextView

    @BindView(R2.id.tv_buy_date)
    lateinit var tvBuyDate: TextView

    @BindView(R2.id.tv_use_deadline)
    lateinit var tvUseDeadline: TextView

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRenewSetMealComponent
                .builder()
                .appComponent(appComponent)
                .renewSetMealModule(RenewSetMealModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_user_renew_set_meal

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "套餐续费"
        // Starts the fetch; the result is shown only when the presenter calls mealInfo.
        mPresenter?.getMealInfo()
        val entity = UserManager.getInstance().userEntity
        // Only suiteVersion 1 is labelled "流量版"; every other value shows "标准版".
        tvSetMealName.text = if (entity.suiteVersion==1) "流量版" else "标准版"
    }

    override fun showMessage(message: String) {

    }

    override fun mealInfo(list: List<SetMealInfoEntity>) {
        // An empty list leaves the views as they were, and only the first entry is displayed.
        if (list.isNotEmpty()){
            val data = list[0]
            // Counts days from now to endTime, which is parsed with the pattern "yyyy-MM-dd".
            val days =com.fh.gj.res.utils.DateUtils.getDayDiff(
                Calendar.getInstance().time,com.fh.gj.res.utils.DateUtils.str2Date( data.endTime,"yyyy-MM-dd"))
            // A negative count shows "已到期". For example, 5 shows "还剩5天到期", and 0 shows "还剩0天到期".
            tvSetMealDays.text = if(days<0) "已到期" else "还剩"+days+"天到期"
            tvBuyDate.text = data.createTime
            // Shows the period as the begin time, "至", then the end time.
            tvUseDeadline.text = data.beginTime+"至"+data.endTime
        }
    }


    companion object {
        const val PATH = "/user/RenewSetMealActivity"
        @JvmStatic
        fun start() {
            // Navigation is by path only, so no Context is needed; @JvmStatic lets Java call
            // start() directly on the class.
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}

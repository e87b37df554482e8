/*
 * Lists maintenance or cleaning work orders in two tabs, in progress and completed, each backed by
 * its own MaintainAndCleanKeepFragment. Callers open the screen through start, which passes the
 * order type and the self-dispatch flag as intent extras. initData reads these extras to choose
 * the title and the add permission, then builds both fragments with matching bundles. A
 * MagicIndicator tab strip is driven by mStateList and bound to the ViewPager, so swiping and
 * tapping a tab stay in sync. The add button opens RegisterMaintainOrCleanKeepActivity for the
 * same type, but only on non-self lists and only when the permission is held.
 */
package com.fh.gj.house.mvp.ui.activity.workOrder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerMaintainAndCleanKeepComponent
import com.fh.gj.house.di.module.MaintainAndCleanKeepModule
import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract
import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter
import com.fh.gj.house.mvp.ui.adapter.HouseTypeAdapter
import com.fh.gj.house.mvp.ui.fragment.MaintainAndCleanKeepFragment
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.PermissionManager
import com.fh.gj.res.utils.FastClickUtils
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
 *  @describe      维修、保洁工单
 */
@Route(path = MaintainAndCleanKeepActivity.PATH)
class MaintainAndCleanKeepActivity : BaseCommonActivity<MaintainAndCleanKeepPresenter>(), MaintainAndCleanKeepContract.View {

    /**
     * Tab strip above the pager; its navigator is built and bound to mViewPager in initData.
     */
    @BindView(R2.id.house_maintain_and_clean_indicator)
    lateinit var mIndicator: MagicIndicator
    @BindView(R2.id.vp_house_maintain_and_clean)
    lateinit var mViewPager: ViewPager
    // true 自派工单
    private var isSelf = false
    /**
     * Order type from the TYPE extra: 1 selects the maintenance title, 2 the cleaning title and
     * anything else the generic one. The type is also forwarded to both fragments and to the
     * register screen.
     */
    var type = 0
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects this activity's dependencies, passing the activity to the module as the contract
        // view.
        DaggerMaintainAndCleanKeepComponent
                .builder()
                .appComponent(appComponent)
                .maintainAndCleanKeepModule(MaintainAndCleanKeepModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_maintain_and_clean_keep
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to 0 and false, which gives the generic title and a
        // visible add button.
        type = intent?.getIntExtra(TYPE, 0) ?: 0
        isSelf = intent?.getBooleanExtra(SELF, false) ?: false
        when (type) {
            1 -> {
                // Permission id that the add button checks with PermissionManager; it stays 0 for
                // unknown types.
                addPermission = 185
                toolbarTitle.text = "维修工单"
            }
            2 -> {
                addPermission = 192
                toolbarTitle.text = "保洁工单"
            }
            else -> {
                toolbarTitle.text = "工单"
            }
        }
        // Self-dispatched lists hide the add button entirely.
        toolbarRightBtn.visibility = if (isSelf) View.GONE else View.VISIBLE
        toolbarRightBtn.text = "添加"
        toolbarRightBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignores rapid repeat taps, then opens the register screen with the current type
                // only if addPermission is granted.
                if (FastClickUtils.isNoFastClick()) {
                    if (PermissionManager.getInstance().hasPermissionAndAction(addPermission)) {
                        RegisterMaintainOrCleanKeepActivity.start(false, 0, this@MaintainAndCleanKeepActivity.type)
                    }
                }
            }
        })
        // Both fragments share the type and the self flag and differ only in maintainStatus: 1 for
        // in progress, 2 for completed. The list order must match mStateList, because tapping tab
        // i moves the pager to page i.
        val list = java.util.ArrayList<Fragment>()
        underway = MaintainAndCleanKeepFragment.newInstance()
        finished = MaintainAndCleanKeepFragment.newInstance()
        val underBundle = Bundle()
        val finishBundle = Bundle()
        underBundle.putInt("maintainType", type)
        underBundle.putInt("maintainStatus", 1)
        underBundle.putBoolean("self", isSelf)
        underway.setData(underBundle)
        finishBundle.putInt("maintainType", type)
        finishBundle.putInt("maintainStatus", 2)
        finishBundle.putBoolean("self", isSelf)
        finished.setData(finishBundle)
        list.add(underway)
        list.add(finished)

        val adapter = HouseTypeAdapter(supportFragmentManager,list)
        mViewPager.setAdapter(adapter)
        mIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setScrollPivotX(0.25f)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count follows mStateList, which must stay the same size as the fragment
                // list.
                return mStateList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#8C8EA4")
                simplePagerTitleView.selectedColor = Color.parseColor("#4680FF")
                simplePagerTitleView.text = mStateList[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below makes the
                        // indicator follow pager scrolls.
                        mViewPager.currentItem = index
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.parseColor("#4680FF"))
                return indicator
            }
        })

        mIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mIndicator, mViewPager)
    }

    /**
     * Both are assigned in initData, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var underway: MaintainAndCleanKeepFragment
    private lateinit var finished: MaintainAndCleanKeepFragment

    /**
     * Tab titles, in progress then completed, in the same order as the fragments.
     */
    private val mStateList = listOf("进行中","已完成")
    private var addPermission = 0

    override fun getWorkList(list: List<MaintainAndCleanKeepEntity>) {
    }

    override fun getWorkerList(list: List<WorkerInfoEntity>) {
    }

    override fun verifyWorkOrderResult(data: Boolean) {

    }

    companion object {
        const val PATH = "/house/MaintainAndCleanKeepActivity"
        const val TYPE ="TYPE"
        /**
         * Extra keys read back in initData: TYPE carries the order type and SELF the self-dispatch
         * flag.
         */
        const val SELF = "selfDistribute"

        /**
         * type 工单类型  self:是否为自派工单
         */
        @JvmStatic
        fun start(type:Int, self:Boolean){
            ARouter.getInstance()
                    .build(PATH)
                    .withInt(TYPE,type)
                    .withBoolean(SELF,self)
                    .navigation()
        }
    }
}

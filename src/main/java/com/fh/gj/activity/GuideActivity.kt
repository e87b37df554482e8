/*
 * Shows a swipeable guide of four full-screen images and leaves it only through the last page.
 * initData builds one ImageView per drawable, and an inner PagerAdapter adds and removes those
 * prebuilt views instead of creating new ones. Tapping the last page saves VERSION through
 * SpUtils. It then opens the main screen or the login screen depending on login state, and
 * finishes. needShowGuide compares the saved value with VERSION, so changing that constant shows
 * the guide again.
 */
package com.fh.gj.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.R
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.user.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

@Route(path = GuideActivity.PATH)
class GuideActivity : BaseCommonActivity<IPresenter>() {

    @BindView(R.id.vp_guide)
    lateinit var mViewPager: ViewPager
    /**
     * Holds one view per mGuides entry, index-aligned with pager positions.
     */
    private val mViews = mutableListOf<View>()
    private val mGuides = intArrayOf(R.mipmap.ic_guide0, R.mipmap.ic_guide1, R.mipmap.ic_guide2, R.mipmap.ic_guide3)

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initStatusBar() {
        // Making the status bar transparent and then expanding under it lets the images fill the
        // whole screen.
        StatusBarUtil.transparentStatusBar(this as Activity)
        StatusBarUtil.expandStatusBar(this as Activity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showToolbar(false)
        // Clearing first keeps a repeated initData from appending duplicates, which would push
        // getCount above the number of images.
        mViews.clear()
        for (i in mGuides.indices) {
            mViews.add(createItemView(i))
        }
        mViewPager.adapter = MyPagerAdapter()
    }

    private fun createItemView(index: Int): View {
        val view = ImageView(mContext)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setBackgroundColor(resources.getColor(R.color.white))
        view.setImageResource(mGuides[index])
        // Only the final index gets a listener; with four images that is index 3.
        if (index == mGuides.size - 1) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Debounces double taps so the next screen is not launched twice.
                    if (!FastClickUtils.isFastClick()) {
                        // Saving before navigating makes needShowGuide return false on the next
                        // launch.
                        SpUtils.putGuideVersion(VERSION)
                        if (UserManager.getInstance().isLogin) {
                            MainActivity.start()
                        } else {
                            LoginActivity.start()
                        }
                        finish()
                    }
                }
            })
        }
        return view
    }

    private inner class MyPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, o: Any): Boolean {
            // instantiateItem returns the view itself as the page key, so an identity match is
            // enough.
            return view == o
        }

        override fun getCount(): Int {
            return mViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The same view instance is re-added each time, so destroyItem must remove it;
            // otherwise addView would throw because the view still has a parent.
            container.addView(mViews[position])
            return mViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(mViews[position])
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide
    }

    companion object {
        const val PATH = "/app/Guide"
        private const val VERSION = "20191122"
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }

        fun needShowGuide(): Boolean {
            // Compares for exact equality, not ordering, so any stored value other than VERSION
            // shows the guide.
            return VERSION != SpUtils.getGuideVersion()
        }
    }

    /**
     * Overriding without calling super makes the back button do nothing, so the guide cannot be
     * skipped.
     */
    override fun onBackPressed() {
    }

}

/*
 * Lets the user choose between two compression modes, stored through SpUtils as 1 or 2, and shows
 * the choice as a pair of toggle-styled text views. initData reads the stored value, sets
 * compressType and styles the views. Each click handler writes a new value only when it switches
 * away from the other mode, and then swaps the styles. compressType is the in-memory copy that
 * stops repeated clicks from rewriting the same value.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.SpUtils
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

/**
 * 设置
 */
@Route(path = SettingActivity.PATH)
class SettingActivity : BaseCommonActivity<IPresenter>() {


    @BindView(R2.id.tv_always)
    lateinit var tvAlways: TextView

    @BindView(R2.id.tv_sometime)
    lateinit var tvSometime: TextView

    /**
     * 1: tvAlways 选中  2: tvSometime 选中
     */
    private var compressType = 1


    /**
     * Left empty because this screen uses the plain IPresenter type and injects nothing.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "设置"

        // Any stored value other than 1 counts as mode 2. A stored 0 therefore highlights
        // tvSometime and sets compressType to 2, but 0 is not written back.
        if (SpUtils.getCompressType() != 1) {
            compressType = 2
            tvSometime.setBackgroundResource(R.drawable.switch_text_selected)
            tvSometime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvAlways.setBackgroundResource(R.drawable.switch_text_normal)
            tvAlways.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
        } else {
            compressType = 1
            tvAlways.setBackgroundResource(R.drawable.switch_text_selected)
            tvAlways.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvSometime.setBackgroundResource(R.drawable.switch_text_normal)
            tvSometime.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
        }

        // Acts only when mode 2 is active. It saves 1 first, then updates compressType and
        // highlights tvAlways while dimming tvSometime.
        tvAlways.setOnClickListener {
            if (compressType == 2) {
                SpUtils.putCompressType(1)
                compressType = 1
                tvAlways.setBackgroundResource(R.drawable.switch_text_selected)
                tvAlways.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvSometime.setBackgroundResource(R.drawable.switch_text_normal)
                tvSometime.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }
        }

        tvSometime.setOnClickListener {
            // This mirrors the tvAlways handler: it saves 2 and moves the highlight to tvSometime,
            // and a click on the mode that is already active does nothing.
            if (compressType == 1) {
                SpUtils.putCompressType(2)
                compressType = 2
                tvSometime.setBackgroundResource(R.drawable.switch_text_selected)
                tvSometime.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvAlways.setBackgroundResource(R.drawable.switch_text_normal)
                tvAlways.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }


        }
    }

    companion object {
        const val PATH: String = "/user/Setting"

        @JvmStatic
        fun start() {
            // Opens this screen by its route path with no extras.
            ARouter.getInstance()
                    .build(PATH)
                    .navigation()
        }

    }

}

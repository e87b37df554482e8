/*
 * Screen for recovering or changing a password by phone number. A WebView loads a verification
 * page that calls back through a JavaScript bridge to show itself and to hand over a token once
 * the slide check passes. Requesting an SMS code needs both a phone number and that token, and the
 * presenter's success callback starts a 60-second countdown on the send view. Submitting asks the
 * presenter to check the code; on success, the phone and code move on to ResetPwdActivity and this
 * screen closes.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.WebViewParamsEntity
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerRetrievePwdComponent
import com.fh.gj.user.di.module.RetrievePwdModule
import com.fh.gj.user.mvp.contract.RetrievePwdContract
import com.fh.gj.user.mvp.presenter.RetrievePwdPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.GsonUtils

/**
 * @desc：找回密码 / 修改初始密码 / 修改密码：手机号 + 滑动验证 + 短信验证码，校验通过后去重置密码
 */
@Route(path = RetrievePwdActivity.PATH)
class RetrievePwdActivity : BaseCommonActivity<RetrievePwdPresenter>(), RetrievePwdContract.View {

    @BindView(R2.id.edit_retrieve_phone)
    lateinit var mEdtPhone: EditText

    @BindView(R2.id.edit_retrieve_code)
    lateinit var mEdtCode: EditText

    @BindView(R2.id.tv_retrieve_send_code)
    lateinit var mTvSendCode: TextView

    @BindView(R2.id.btn_retrieve_submit)
    lateinit var mBtnSubmit: Button

    @BindView(R2.id.wv)
    lateinit var wv: WebView

    /**
     * Created on the first successful SMS request and reused after that; it is cancelled and
     * cleared in onDestroy.
     */
    private var myCountDownTimer: MyCountDownTimer? = null

    private var needSlide: Boolean = false//是否需要滑动“验证通过”

    private var tokenStr: String = ""//滑动验证通过后的token

    companion object {
        const val PATH = "/user/RetrievePwd"
        //手机号
        private const val EXTRA_PHONE = "extra_phone"
        //页面标题
        private const val EXTRA_TITLE = "extra_title"

        /**
         * @param phone 手机号，可为空
         * @param title 页面标题（忘记密码、修改初始密码、修改密码）
         */
        @JvmStatic
        fun start(phone: String, title: String) {
            // Both values travel as string extras. initData falls back to a default title and an
            // empty phone when an extra is absent.
            ARouter.getInstance().build(PATH)
                    .withString(EXTRA_PHONE, phone)
                    .withString(EXTRA_TITLE, title)
                    .navigation()
        }
    }

    /**
     * RetrievePwdModule receives this activity as the view, and inject fills the presenter that
     * onViewClick uses.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRetrievePwdComponent
                .builder()
                .appComponent(appComponent)
                .retrievePwdModule(RetrievePwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_retrieve_pwd
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: "忘记密码"
        mEdtPhone.setText(intent.getStringExtra(EXTRA_PHONE) ?: "")
        // initSubmitBtn runs after the phone is filled in, so a prefilled number still leaves
        // submit disabled until a code is typed.
        initWebSettings()
        initSubmitBtn()
    }

    private fun initWebSettings() {
        wv.settings.defaultTextEncodingName = "gb2312"
        wv.settings.useWideViewPort = true
        wv.settings.loadWithOverviewMode = true
        wv.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        wv.settings.javaScriptEnabled = true
        wv.settings.blockNetworkImage = false
        wv.settings.setSupportZoom(false)
        wv.settings.domStorageEnabled = true
        wv.settings.userAgentString = wv.settings.userAgentString + ";pms-Android"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode exists only from API 21, hence the version check.
            wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // The captcha page calls showSlide / slideSuccess through "H5Common", as on the
        // authentication screen.
        wv.addJavascriptInterface(WebAppInterface(), "H5Common")
        // Setting even an empty WebViewClient keeps page navigations inside this WebView instead
        // of handing them to another app.
        wv.webViewClient = object : WebViewClient() {}
        wv.webChromeClient = object : WebChromeClient() {}
        wv.loadUrl(Api.APP_DOMAIN_H5 + "verifyNoTrace")
    }

    inner class WebAppInterface {

        /**
         * Runs on the WebView's JavaScript thread, not the main thread, so the visibility change
         * is posted with runOnUiThread. Nothing here sets needSlide back to false.
         */
        @JavascriptInterface
        fun showSlide(height: String) {
            needSlide = true
            runOnUiThread { setSlideStatus() }
        }

        @JavascriptInterface
        fun slideSuccess(data: String) {
            // The JSON from the page is parsed into VerifyCodeEntity, and its data becomes the
            // token. Until this runs, tokenStr is empty and the send view refuses to request a
            // code.
            val entity = GsonUtils.fromJson(data, WebViewParamsEntity.VerifyCodeEntity::class.java)
            tokenStr = entity.data
        }
    }

    fun setSlideStatus() {
        // Guards against reading the lateinit property before ButterKnife has bound it, which
        // would throw.
        if (this::wv.isInitialized) {
            wv.visibility = if (needSlide) View.VISIBLE else View.GONE
        }
    }

    override fun getPhone(): String {
        return mEdtPhone.text.toString().trim()
    }

    override fun getSmsCode(): String {
        return mEdtCode.text.toString().trim()
    }

    override fun showSmsCodeSuccess() {
        startCountDownTimer()
    }

    /**
     * 短信验证码校验通过，去设置新密码
     */
    override fun showCheckVerifySuccess() {
        // finish removes this screen, so leaving ResetPwdActivity does not come back here.
        ResetPwdActivity.start(getPhone(), getSmsCode())
        finish()
    }

    /**
     * 键盘输入监听
     */
    @OnTextChanged(R2.id.edit_retrieve_code)
    fun onEdtTextChange() {
        initSubmitBtn()
    }

    /**
     * 初始化提交按钮状态
     */
    private fun initSubmitBtn() {
        // Inputs are trimmed, so spaces alone count as empty. For example, a filled phone with an
        // empty code gives false and alpha 0.5; typing one digit gives true and alpha 1.
        mBtnSubmit.isEnabled = getPhone().isNotEmpty() && getSmsCode().isNotEmpty()
        mBtnSubmit.alpha = if (mBtnSubmit.isEnabled) 1f else 0.5f
    }

    @OnClick(R2.id.tv_retrieve_send_code, R2.id.btn_retrieve_submit)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_retrieve_send_code -> {
                hideSoftKeyboard()
                if (getPhone().isEmpty()) {
                    showMessage("请输入手机号")
                    return
                }
                // The SMS request is sent only with the token from a successful slide check.
                if (TextUtils.isEmpty(tokenStr)) {
                    showMessage("请完成滑动验证")
                    return
                }
                // The safe call does nothing when no presenter is set. The countdown starts only
                // when the presenter reports success through showSmsCodeSuccess, not here.
                mPresenter?.getVerificationCode(getPhone(), tokenStr)
            }
            R.id.btn_retrieve_submit -> {
                hideSoftKeyboard()
                // No arguments are passed; the entries are exposed to the presenter through
                // getPhone and getSmsCode, and a pass leads to showCheckVerifySuccess.
                mPresenter?.checkVerifySmsCode()
            }
        }
    }

    private fun startCountDownTimer() {
        if (myCountDownTimer == null) {
            // Built once; a later start restarts the same timer from the full 60 seconds.
            myCountDownTimer = MyCountDownTimer(60 * 1000, 1000)
        }
        mTvSendCode.setTextColor(ContextCompat.getColor(mContext, R.color.font_999999))
        myCountDownTimer?.start()
    }

    override fun onDestroy() {
        if (this::wv.isInitialized) {
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.removeAllViews()
            wv.destroy()
        }
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish calls that would otherwise write to the
        // send-code view after the activity is gone.
        myCountDownTimer?.cancel()
        myCountDownTimer = null
    }

    /**
     * 倒计时类：60秒内不能再次获取验证码
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The remaining time is cut to whole seconds: l = 59,990 ms shows 59s, and l = 1,500 ms
         * shows 1s. Clickable is reset on each tick, so no new request can start during the count.
         */
        override fun onTick(l: Long) {
            mTvSendCode.isClickable = false
            mTvSendCode.text = "剩余" + (l / 1000).toString() + "s"
        }

        override fun onFinish() {
            // Re-enables the send view for another request. The earlier slide token is still held
            // and is used again.
            mTvSendCode.text = "重新获取"
            mTvSendCode.isClickable = true
            mTvSendCode.setTextColor(ContextCompat.getColor(mContext, R.color.font_4680FF))
        }
    }
}

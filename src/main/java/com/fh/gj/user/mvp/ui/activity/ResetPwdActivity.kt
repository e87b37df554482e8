/*
 * Resets the password for a phone number that has already passed SMS verification. The phone and
 * code arrive as router extras and are copied into fields by initIntent. The two password boxes
 * drive the submit button's enabled state on every text change. The presenter's resetPwd is called
 * with no arguments, so the inputs are exposed through the getPwd, getRepeatPwd, getPhone and
 * getSmsCode view methods. On success the screen shows a message, returns RESULT_OK and closes.
 */
package com.fh.gj.user.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerResetPwdComponent
import com.fh.gj.user.di.module.ResetPwdModule
import com.fh.gj.user.mvp.contract.ResetPwdContract
import com.fh.gj.user.mvp.presenter.ResetPwdPresenter
import com.jess.arms.di.component.AppComponent

/**
 * @desc：重置密码
 */
@Route(path = ResetPwdActivity.PATH)
class ResetPwdActivity : BaseCommonActivity<ResetPwdPresenter>(), ResetPwdContract.View {

    @BindView(R2.id.iv_reset_pwd_back)
    lateinit var mIvBack: View

    @BindView(R2.id.edit_reset_pwd)
    lateinit var mEdtPwd: EditText

    @BindView(R2.id.edit_reset_pwd_repeat)
    lateinit var mEdtPwdRepeat: EditText

    @BindView(R2.id.btn_reset_pwd)
    lateinit var mBtnSubmit: Button

    /**
     * Both lateinit fields are assigned only in initIntent, so calling getPhone or getSmsCode
     * before initData runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var mPhone: String//手机号
    private lateinit var mSmsCode: String//短信验证码


    companion object {
        //重置密码
        const val PATH = "/user/ResetPwd"
        //手机号
        private const val EXTRA_PHONE = "extra_phone"
        //验证码
        private const val EXTRA_SMS_CODE = "extra_sms_code"


        /**
         * 重置密码
         * @param phone 手机号
         * @param smsCode 短信验证码
         */
        fun start(phone: String, smsCode: String) {
            // The extra keys here must match the ones read back in initIntent, or the screen falls
            // back to empty strings.
            ARouter.getInstance().build(PATH)
                    .withString(EXTRA_PHONE, phone)
                    .withString(EXTRA_SMS_CODE, smsCode)
                    .navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph, passing this activity as the view to the module, and then
        // injects this activity's fields.
        DaggerResetPwdComponent
                .builder()
                .appComponent(appComponent)
                .resetPwdModule(ResetPwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_reset_pwd
    }

    override fun initStatusBar() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showToolbar(false)

        // Runs before initSubmitBtn, so the stored values exist before any presenter call can be
        // triggered from the button.
        initIntent()
        // Sets the starting state: with both boxes empty the button starts disabled at half
        // opacity.
        initSubmitBtn()
    }

    /**
     * 初始化intent传的参数
     */
    private fun initIntent() {
        //获取手机号
        intent.getStringExtra(EXTRA_PHONE)?.let {
            mPhone = it
        } ?: let {
            // A missing extra becomes "", so the lateinit field is always assigned and never left
            // uninitialized.
            mPhone = ""
        }
        //获取短信验证码
        intent.getStringExtra(EXTRA_SMS_CODE)?.let {
            mSmsCode = it
        } ?: let {
            mSmsCode = ""
        }
    }

    override fun showResetSuccess() {
        showMessage("修改密码成功")
        // An empty Intent with RESULT_OK lets a caller that started this screen for a result
        // detect success.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun getPwd(): String {
        // Trimmed, so input made only of spaces counts as empty and does not enable the button.
        return mEdtPwd.text.toString().trim()
    }

    override fun getRepeatPwd(): String {
        return mEdtPwdRepeat.text.toString().trim()
    }

    override fun getPhone(): String {
        return mPhone
    }

    override fun getSmsCode(): String {
        return mSmsCode
    }

    /**
     * 键盘输入监听
     */
    @OnTextChanged(value = [R2.id.edit_reset_pwd, R2.id.edit_reset_pwd_repeat])
    fun onEdtTextChange() {
        // Both boxes share this listener, so the button state is re-checked after each edit in
        // either box.
        initSubmitBtn()
    }

    /**
     * 初始化提交按钮状态
     */
    private fun initSubmitBtn() {
        //提交按钮是否可用
        mBtnSubmit.isEnabled = getPwd().isNotEmpty() && getRepeatPwd().isNotEmpty()
        if (mBtnSubmit.isEnabled) {
            mBtnSubmit.alpha = 1f
        } else {
            // The alpha mirrors isEnabled, dimming the button whenever either box is empty.
            mBtnSubmit.alpha = 0.5f
        }
    }

    /**
     * 点击事件
     */
    @OnClick(value = [R2.id.iv_reset_pwd_back, R2.id.btn_reset_pwd])
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_reset_pwd_back -> {
                finish()
            }
            R.id.btn_reset_pwd -> {
                // This is a safe call: if no presenter has been injected, the tap does nothing.
                mPresenter?.resetPwd()
            }
        }
    }

}

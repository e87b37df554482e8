/*
 * Lets the user set a new password for a phone number passed in through the route, after
 * confirming it with an SMS code. initData fills the read-only phone field from the "phone" extra.
 * The get-code tap asks the presenter for a code, and only showSmsCodeSuccess starts the 60-second
 * resend countdown. Submit checks the inputs and hands phone, code and password to the presenter.
 * loginSuccess then opens the main screen and closes both this screen and LoginActivity. The
 * countdown timer is created on first use and cancelled in onDestroy.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.StatusBarUtil
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerUpdateInitPwdComponent
import com.fh.gj.user.di.module.UpdateInitPwdModule
import com.fh.gj.user.mvp.contract.UpdateInitPwdContract
import com.fh.gj.user.mvp.presenter.UpdateInitPwdPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager

@Route(path = UpdateInitPwdActivity.PATH)
class UpdateInitPwdActivity : BaseCommonActivity<UpdateInitPwdPresenter>(), UpdateInitPwdContract.View {

    companion object {
        const val PATH = "/user/LoginActivity"

        /**
         * The phone is put under the key "phone", which initData reads back.
         */
        fun start(phone: String) {
            ARouter.getInstance().build(PATH).withString("phone", phone).navigation()
        }
    }

    @BindView(R2.id.et_phone)
    lateinit var mEditPhone: EditText

    @BindView(R2.id.et_sms)
    lateinit var  editSms: EditText//短信验证码

    @BindView(R2.id.et_login_pwd)
    lateinit var editLoginPwd: EditText//密码

    @BindView(R2.id.tv_get_sms)
    lateinit var  tvGetSms: TextView

    @BindView(R2.id.btn_sub)
    lateinit var  mBtnLogin: Button

    @BindView(R2.id.iv_back_white)
    lateinit var  ivBackWhite: ImageView


    /**
     * 使用dagger将p层和v层连接
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module gets this view, and inject fills mPresenter. Clicks still null-check the
        // presenter before using it.
        DaggerUpdateInitPwdComponent
                .builder()
                .appComponent(appComponent)
                .updateInitPwdModule(UpdateInitPwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_update_init_pwd
    }

    override fun initStatusBar() {
        StatusBarUtil.transparentStatusBar(this)
        StatusBarUtil.expandStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Editing is turned off so the number sent to the presenter is the one from the intent;
        // without the extra, the field keeps whatever the layout gives it.
        mEditPhone.isEnabled = false
        toolbar.visibility = View.GONE
        val intent = intent

        if(null!=intent){
            val phone = intent.getStringExtra("phone")

            if(null!=phone){
                mEditPhone.setText(phone)
            }
        }

    }


    override fun loginSuccess() {
        showMessage("修改成功")
        //跳转主页
        ARouter.getInstance().build("/app/main")
                .withInt("source", 1)
                .navigation()
        // LoginActivity is removed through AppManager as well, so it does not stay under the main
        // screen.
        AppManager.getAppManager().killActivity(LoginActivity::class.java)
        finish()
    }

    /**
     * The countdown starts only once the presenter reports the code was sent, so a failed request
     * leaves "get code" clickable.
     */
    override fun showSmsCodeSuccess() {
        startCountDownTimer()
    }

    @OnClick(R2.id.btn_sub, R2.id.tv_get_sms, R2.id.iv_back_white)
    fun onViewClick(view: View) {


        val id = view.id
        if (id == R.id.iv_back_white) {
            finish()
        } else if (id == R.id.tv_get_sms) {//短信验证码


            // A request is made only when FastClickUtils.isNoFastClick passes for this view id.
            if (FastClickUtils.isNoFastClick(R.id.tv_get_sms)) {
                if (mPresenter != null) {
                    mPresenter!!.getSmsCode(mEditPhone!!.text.toString())
                }
            }

        } else if (id == R.id.btn_sub) {


            if (TextUtils.isEmpty(editSms!!.text.toString().trim())) {
                showMessage("请输入短信验证码")
                return
            }

            // The trimmed password must be non-empty, but the length check uses the untrimmed
            // text. For example, "12345" is rejected while " 12345" (length 6) passes.
            if (TextUtils.isEmpty(editLoginPwd!!.text.toString().trim())
                    || editLoginPwd!!.text.toString().length < 6) {
                showMessage("请输入6-12密码")
                return
            }
            hideSoftKeyboard()
            if (mPresenter != null) {
                // All three values are sent untrimmed.
                mPresenter!!.updateInitPwd(mEditPhone!!.text.toString(),
                        editSms!!.text.toString(), editLoginPwd!!.text.toString())
            }

        }
    }

    private var mCountDownTimer: MyCountDownTimer? = null
    private fun startCountDownTimer() {
        if (mCountDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks. The single instance is reused, and calling
            // start again restarts it from 60 s.
            mCountDownTimer = MyCountDownTimer(60000, 1000)
        }
        mCountDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    protected inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The button stays unclickable while counting. For example, 45300 ms left gives 45300
            // / 1000 = 45, which shows "45s".
            tvGetSms!!.isClickable = false
            tvGetSms!!.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            // When the countdown ends, the button becomes clickable again and shows the retry
            // text.
            tvGetSms!!.text = "重新获取"
            tvGetSms!!.isClickable = true
        }
    }
}

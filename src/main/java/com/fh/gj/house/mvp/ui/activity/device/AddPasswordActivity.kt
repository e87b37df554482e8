/*
 * Collects a validity window, a password, a user name and a phone number for one lock device, then
 * submits them through LockPasswordListPresenter. The device id comes in as an ARouter extra, and
 * initData seeds both calendars with the current time. The two time pickers overwrite those
 * calendars and refuse a start that is not strictly before a chosen end. Submitting validates the
 * fields in order and builds a parameter map; the success callback posts
 * UpdateDeviceAndPwdListEvent and closes the screen. The other contract callbacks are left empty.
 */
package com.fh.gj.house.mvp.ui.activity.device

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerLockPasswordListComponent
import com.fh.gj.house.di.module.LockPasswordListModule
import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.event.UpdateDeviceAndPwdListEvent
import com.fh.gj.house.mvp.contract.LockPasswordListContract
import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.newpickview.PickerViewUtils
import com.jess.arms.di.component.AppComponent

import java.util.Calendar
import java.util.HashMap

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * 描述：新增门锁密码
 */
@Route(path = AddPasswordActivity.PATH)
class AddPasswordActivity : BaseCommonActivity<LockPasswordListPresenter>(), LockPasswordListContract.View {

    companion object {
        const val DEVICE_ID = "deviceId"
        const val PATH = "/house/AddPasswordActivity"
        /**
         * The id travels as an Int extra under DEVICE_ID; initData reads it back with a default of
         * 0, so a launch without the extra submits deviceId 0.
         */
        @JvmStatic fun start(deviceId: Int) {
            ARouter.getInstance().build(PATH).withInt(DEVICE_ID, deviceId).navigation()
        }
    }

    @BindView(R2.id.civ_effective_date)
    lateinit var civEffectiveDate: ClickItemView
    @BindView(R2.id.civ_end_date)
    lateinit var civEndDate: ClickItemView
    @BindView(R2.id.civ_phone)
    lateinit var civPhone: ClickItemView
    @BindView(R2.id.civ_pwd)
    lateinit var civPwd: ClickItemView
    @BindView(R2.id.civ_user)
    lateinit var civUser: ClickItemView
    @BindView(R2.id.tv_submit)
    lateinit var tvSubmit: TextView

    /**
     * startTime and endTime are created in initData and serve both as the pickers' initial
     * selection and as the values sent on submit.
     */
    private var deviceId = 0
    private lateinit var startTime: Calendar
    private lateinit var endTime: Calendar

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLockPasswordListComponent
                .builder()
                .appComponent(appComponent)
                .lockPasswordListModule(LockPasswordListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_add_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "添加密码"
        deviceId = intent.getIntExtra(DEVICE_ID, 0)
        startTime = Calendar.getInstance()
        endTime = Calendar.getInstance()
    }

    /**
     * Each branch checks FastClickUtils with its own view id, so a rapid repeat tap on the same
     * view does not open a second picker or send a second request.
     */
    @OnClick(R2.id.civ_effective_date, R2.id.civ_end_date, R2.id.tv_submit)
    fun onViewClick(view: View) {
        when(view.id) {
            R.id.civ_effective_date -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_effective_date)) {
                    PickerViewUtils.alertTimeListsOption(this, object : PickerViewUtils.TimerPickerCallBack {
                        override fun onTimeSelect(time: String?, p1: Int, p2: Int, p3: Int) {
                            // The cross-check runs only once the end field shows text; before
                            // that, endTime still holds the time at which the screen opened and is
                            // not compared against.
                            if (civEndDate.rightText.isNotEmpty()) {
                                val startDate = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm")
                                // Equal times are rejected too: start 10:00 with end 10:00 gives
                                // compareTo 0, so the message is shown and neither the text nor
                                // startTime changes.
                                if (startDate.compareTo(endTime) >= 0) {
                                    showMessage("生效时间不能晚于失效时间")
                                    return
                                }
                            }
                            civEffectiveDate.rightText = time
                            startTime = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm")
                        }
                    }, startTime, true)
                }
            }
            R.id.civ_end_date -> {
                if (FastClickUtils.isNoFastClick(R.id.civ_end_date)) {
                    PickerViewUtils.alertTimeListsOption(this, object : PickerViewUtils.TimerPickerCallBack {
                        override fun onTimeSelect(time: String?, p1: Int, p2: Int, p3: Int) {
                            if (civEffectiveDate.rightText.isNotEmpty()) {
                                val endDate = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm")
                                // Mirrors the start-date check: an end of 09:00 against a start of
                                // 09:30 gives a positive compareTo and is refused without touching
                                // endTime.
                                if (startTime.compareTo(endDate) >= 0) {
                                    showMessage("失效时间不能早于生效时间")
                                    return
                                }
                            }
                            civEndDate.rightText = time
                            endTime = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm")
                        }
                    }, endTime, true)
                }
            }
            R.id.tv_submit -> {
                if (FastClickUtils.isNoFastClick(R.id.tv_submit)) {
                    addPwd()
                }
            }
        }
    }

    private fun addPwd() {
        if (TextUtils.isEmpty(civEffectiveDate.rightText)) {
            showMessage("请选择生效时间")
            return
        }
        if (TextUtils.isEmpty(civEndDate.rightText)) {
            showMessage("请选择失效时间")
            return
        }
        // Only a minimum length is enforced here: "12345" is refused, while "123456" and "1234567"
        // both pass.
        if (TextUtils.isEmpty(civPwd.rightText) || civPwd.rightText.length < 6) {
            showMessage("请设置6位数字密码")
            return
        }
        if (TextUtils.isEmpty(civPhone.rightText)) {
            showMessage("请填写手机号")
            return
        }
        // Six keys are put below, matching the initial capacity; pwdUser is the only field sent
        // without a check, so it may be empty.
        val params = HashMap<String, Any>(6)
        // The times are formatted from the calendars rather than copied from the item text, using
        // the same pattern the pickers parse.
        val startStr = DateUtils.date2Str(startTime, "yyyy-MM-dd HH:mm")
        params["agingStartTime"] = startStr
        val endStr = DateUtils.date2Str(endTime, "yyyy-MM-dd HH:mm")
        params["agingEndTime"] = endStr
        params["deviceId"] = deviceId
        params["devicePassword"] = civPwd.rightText
        params["pwdUser"] = civUser.rightText
        params["phone"] = civPhone.rightText
        // With a null presenter the safe call sends nothing and shows no message.
        mPresenter?.addPwd(params)
    }

    override fun addDevicePwdSuccess() {
        showMessage("密码添加成功")
        // The event is posted before finish() so that subscribers are told of the new password as
        // this screen closes.
        EventBus.getDefault().post(UpdateDeviceAndPwdListEvent())
        finish()
    }

    /**
     * This screen only adds passwords, so these contract callbacks have no work to do.
     */
    override fun deleteDevicePwdSuccess() {
    }

    override fun devicePwdList(list: List<IntelligentDevicePasswordEntity>?) {
    }

    override fun getDynamicPwd(entity: IntelligentDeviceDynamicPwdEntity) {
    }
}

/*
 * A prepaid-balance top-up screen. It loads the account's pending deposit and any active promotion
 * through the presenter, then fills the amount field and a promotion banner from the callbacks. As
 * the user types, a debounced handler message asks the presenter for a bonus and shows amount plus
 * bonus. On confirm, the amount is checked server-side first. Only a passing check opens the
 * payment web page, whose OK result closes this screen. A deposit-result event reloads the pending
 * deposit.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerPrePayComponent
import com.fh.gj.house.di.module.PrePayModule
import com.fh.gj.house.entity.PrePayCheckEntity
import com.fh.gj.house.mvp.contract.PrePayContract
import com.fh.gj.house.mvp.presenter.PrePayPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.core.Api
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.event.DepositResultEvent
import com.fh.gj.res.ui.CommonPayWebActivity
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.ListUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.utils.WeakReferenceHandler
import com.fh.gj.res.widget.MoneyValueFilter
import com.fh.gj.res.widget.SimpleTextWatcher
import com.jess.arms.di.component.AppComponent

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = PrePayActivity.PATH)
class PrePayActivity : BaseCommonActivity<PrePayPresenter>(), PrePayContract.View {

    @BindView(R2.id.iv_service)
    lateinit var serviceIv: ImageView

    @BindView(R2.id.tv_service)
    lateinit var serviceTv: TextView

    @BindView(R2.id.et)
    lateinit var et: EditText

    @BindView(R2.id.tv_real)
    lateinit var realTv: TextView

    @BindView(R2.id.ll_discount)
    lateinit var discountLl: LinearLayout

    @BindView(R2.id.tv_discount)
    lateinit var discountTv: TextView

    @BindView(R2.id.tv_confirm)
    lateinit var confirmTv: TextView

    //是否选择阅读服务协议
    var agree: Boolean = false;

    /**
     * Starts as an empty entity so setDiscount never sees null. getValidDiscountSuccess replaces
     * it only when the presenter returns a non-null promotion.
     */
    private var discountEntity = DepositPromotionEntity()

    companion object {
        const val PATH = "/house/PrePayActivity"

        // Request code for the payment page; onActivityResult finishes the screen only for this
        // code with an OK result.
        const val PAY_CODE = 10001;

        @JvmStatic
        fun start() {
            val target = ARouter.getInstance().build(PATH)
            target.navigation()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPrePayComponent
                .builder()
                .appComponent(appComponent)
                .prePayModule(PrePayModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_pre_pay
    }

    /**
     * Created in initData and cleared in onDestroy, so it is null only before initData runs.
     */
    private var mHandler: Handler? = null

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "预缴费充值"
        // The handler keeps only a weak reference to this activity, so a pending delayed message
        // does not keep a destroyed screen alive.
        mHandler = PrePayHandler(Looper.getMainLooper(), this)

        // Each tap flips the agreement flag and swaps the checkbox icon to match; confirmTv
        // refuses to proceed while it is false.
        serviceIv.setOnClickListener {
            agree = !agree
            if (agree) {
                serviceIv.setImageResource(R.mipmap.ic_selected_house_generalize)
            } else {
                serviceIv.setImageResource(R.mipmap.ic_un_selected_house_generalize)
            }
        }

        serviceTv.setOnClickListener {
            if (FastClickUtils.isNoFastClick(R.id.tv_service)) {
                CommonPayWebActivity.start("服务协议", Api.APP_DOMAIN_H5 + "prepaymentProtocol", 3)
            }
        }

        // Both requests report back asynchronously through getAccountDepositSuccess and
        // getValidDiscountSuccess, in whatever order they finish.
        mPresenter?.getAccountDeposit()

        mPresenter?.getValidDiscount()

        // The phone keypad gives quick numeric entry; the filters below then hold the text to a
        // money value with two decimals and at most 12 characters.
        et.inputType = InputType.TYPE_CLASS_PHONE
        et.filters = arrayOf(MoneyValueFilter().setDigits(2).setLimit(true) as InputFilter,
                InputFilter.LengthFilter(12))

        confirmTv.setOnClickListener {
            if (!agree) {
                showMessage("请先阅读并同意服务协议")
                return@setOnClickListener
            }

            // The agreement check runs before the fast-click guard, so a tap without agreement
            // always shows its message.
            if (FastClickUtils.isNoFastClick(R.id.tv_confirm)) {
                val s = et.text.toString().trim()

                try {
                    if (s.isEmpty()) {
                        showMessage("充值金额不能为空")
                        return@setOnClickListener
                    }

                    // Text that does not parse as a number throws here and lands in the catch
                    // below, which only prints the trace, so nothing is shown to the user.
                    if(s.toDouble() <= 0){
                        showMessage("充值金额不能为0")
                        return@setOnClickListener
                    }

                    // The normalized string is what gets checked and, on success, written back
                    // into the field and put into the payment URL.
                    val s1 = StringUtils.getDouble2PointString(s)

                    checkDepositAmt(s1)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val s1 = s.toString().trim()
                if (!TextUtils.isEmpty(s1)) {
                    // The amount is shown at once with a yuan suffix; calcBonusSuccess later
                    // overwrites it with the coin total.
                    realTv.text = StringUtils.getDouble2PointString(s1) + "元"

                    // message 3: recalculate the bonus after a short pause in typing
                    if (null != mHandler && mHandler!!.hasMessages(3)) {
                        mHandler?.removeMessages(3)
                    }
                    // Typing "1", "12", "120" less than 300 ms apart cancels each earlier message,
                    // so calcBonus runs once, for "120".
                    mHandler?.sendEmptyMessageDelayed(3, 300);
                } else {
                    realTv.text = "0枚"
                }
            }
        })

    }

    /**
     * Reads the field when the delayed message fires rather than when it was queued, so the bonus
     * always matches the latest text.
     */
    private fun calcBonus() {
        val s1 = et.text.toString().trim()
        if (!TextUtils.isEmpty(s1)) {
            mPresenter?.calcBonus(et.text.toString().trim())
        }
    }

    private fun checkDepositAmt(amt: String) {
        val map = HashMap<String, String>()
        map["amt"] = amt

        // The amount is also passed on its own so checkDepositAmtSuccess receives it back
        // alongside the check result.
        mPresenter?.checkDepositAmt(map, amt)
    }

    override fun getAccountDepositSuccess(entity: AccountDepositEntity) {
        if (!ListUtils.isEmpty(entity.depositList)) {
            // Only the first deposit entry is used to prefill the amount.
            val bean = entity.depositList[0]
            try {
                // Only the literal strings "0", "0.0" and "0.00" count as nothing owed; any other
                // value is copied into the field.
                if (bean.waitPayDeposit != "0"
                        && bean.waitPayDeposit != "0.0"
                        && bean.waitPayDeposit != "0.00") {
                    et.setText(bean.waitPayDeposit)
                    et.setSelection(et.text.length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A passing check opens the payment page for the amount. A failing one shows the server
     * message and puts the suggested amount in the field, so the user must confirm again.
     */
    override fun checkDepositAmtSuccess(entity: PrePayCheckEntity, amt: String) {
        if (entity.isCheckResult) {
            et.setText(amt)
            et.setSelection(et.text.length)

            val intent = Intent(this, CommonPayWebActivity::class.java)
            intent.putExtra("title", "")
            // The amount goes in the query string, e.g. "100.00" gives "topup?amount=100.00".
            intent.putExtra("url", Api.APP_DOMAIN_H5 + "topup?amount=$amt")
            intent.putExtra("resource", 3)
            startActivityForResult(intent, PAY_CODE)
        } else {
            showMessage(entity.checkMsg)
            et.setText(entity.suggestAmt)
            et.setSelection(et.text.length)
        }
    }

    private fun setDiscount() {
        // A rule type above zero means an active promotion, so the banner shows its name;
        // otherwise it stays hidden.
        if (discountEntity.ruleType > 0) {
            discountLl.visibility = View.VISIBLE
            discountTv.text = "充值特惠: ${discountEntity.ruleName}"
        } else {
            discountLl.visibility = View.GONE
        }
    }

    override fun getValidDiscountSuccess(entity: DepositPromotionEntity?) {
        if (entity != null) {
            discountEntity = entity
            setDiscount()
        } else {
            discountLl.visibility = View.GONE
        }
    }

    /**
     * An empty bonus shows only the amount; amount "100" with bonus "5" shows 105 passed through
     * getDouble2Point, followed by the coin suffix.
     */
    override fun calcBonusSuccess(bonus: String) {
        val s1 = et.text.toString().trim()
        if (!TextUtils.isEmpty(s1)) {
            if (TextUtils.isEmpty(bonus)) {
                realTv.text = "${StringUtils.getDouble2Point(s1.toDouble())}枚"
            } else {
                realTv.text = "${StringUtils.getDouble2Point((s1.toDouble()) + bonus.toDouble())}枚"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; any other result leaves the user here to retry.
        if (resultCode == -1 && requestCode == PAY_CODE) {
            //支付成功,结束
            finish()
        }
    }

    override fun onDestroy() {
        // Drops any queued bonus recalculation so calcBonus cannot run after the views are gone.
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    private class PrePayHandler(looper: Looper, referencedObject: PrePayActivity) : WeakReferenceHandler<PrePayActivity>(looper, referencedObject) {
        override fun handleMessage(msg: Message) {
            // Null once the activity has been garbage-collected, in which case the message is
            // ignored.
            val act: PrePayActivity? = getReferencedObject()
            act?.let {
                if (msg.what == 3) {
                    it.calcBonus()
                }
            }
        }

    }

    /**
     * Delivered on the main thread because the reload ends in UI updates; a fresh pending deposit
     * can overwrite the amount the user typed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDepositEvent(event: DepositResultEvent) {                     //重新获取押金数据
        mPresenter?.getAccountDeposit()
    }
}

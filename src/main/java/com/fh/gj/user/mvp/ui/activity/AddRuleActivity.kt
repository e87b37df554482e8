/*
 * Collects a new split rule for the current tenant and sends it to the presenter. The rule has a
 * type picked from a list, a name, an operator share and a landlord share. On start it asks the
 * presenter for account setup data, whose platform rate fills stagePercent and the read-only stage
 * row. The confirm button checks the inputs and requires the three shares to add up to 100. It
 * then passes one parameter map to addRule. A successful result posts RuleEvent and closes the
 * screen. ruleType, written by the picker, and stagePercent, written by accountInitSuccess, are
 * the state that the confirm handler reads.
 */
package com.fh.gj.user.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.event.RuleEvent
import com.fh.gj.res.manager.UserManager
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.MoneyValueFilter
import com.fh.gj.res.widget.newpickview.pick.OptionsPickerView
import com.fh.gj.user.R
import com.fh.gj.user.R2
import com.fh.gj.user.di.component.DaggerAddRuleComponent
import com.fh.gj.user.di.module.AddRuleModule
import com.fh.gj.user.entity.AccountInitEntity
import com.fh.gj.user.mvp.contract.AddRuleContract
import com.fh.gj.user.mvp.presenter.AddRulePresenter
import com.jess.arms.di.component.AppComponent

/**
 * Registered with ARouter under PATH, so start() can open it by path with no reference to the
 * class.
 */
@Route(path = AddRuleActivity.PATH)
class AddRuleActivity : BaseCommonActivity<AddRulePresenter>(), AddRuleContract.View {

    @BindView(R2.id.tv_sure)
    lateinit var sureTv: TextView

    @BindView(R2.id.et_operator)
    lateinit var operatorEt: EditText

    @BindView(R2.id.et_landlord)
    lateinit var landlordEt: EditText

    @BindView(R2.id.civ_rule)
    lateinit var civRule: ClickItemView

    @BindView(R2.id.civ_ruleName)
    lateinit var civRuleName: ClickItemView

    @BindView(R2.id.civ_stage)
    lateinit var civStage: ClickItemView

    /**
     * Upper limit for the operator share, kept as a string; nothing in this class reassigns it, so
     * the cap stays at 20.
     */
    private var operatorPercent = "20.0"
    /**
     * Platform share, shown with two decimals in civStage and sent as ratioPlatform; it keeps this
     * default if the account data has no rate.
     */
    private var stagePercent = "0.0"

    /**
     * 0 means no type has been picked yet and blocks submission; the picker sets 2 or 3.
     */
    private var ruleType = 0

    companion object {
        const val PATH = "/user/addRule"
        @JvmStatic
        fun start() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Builds the Dagger graph that injects mPresenter, with this activity as the view passed
     * through AddRuleModule.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddRuleComponent
            .builder()
            .appComponent(appComponent)
            .addRuleModule(AddRuleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_add_rule
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text = "新增分账规则"
        operatorEt.inputType = InputType.TYPE_CLASS_PHONE
        landlordEt.inputType = InputType.TYPE_CLASS_PHONE

        // Both share fields get the same filters: MoneyValueFilter configured with 2 digits, plus
        // a hard cap of 8 characters.
        operatorEt.filters = arrayOf<InputFilter>(
            MoneyValueFilter().setDigits(2),
            InputFilter.LengthFilter(8)
        )

        landlordEt.filters = arrayOf<InputFilter>(
            MoneyValueFilter().setDigits(2),
            InputFilter.LengthFilter(8)
        )

        operatorEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clamps the operator share as the user types: entering 25 gives 25.0 > 20.0, so
                // the message appears and the field is reset to the formatted 20.
                if (!s.isNullOrEmpty() && s.toString().toDouble() > operatorPercent.toDouble()) {
                    showMessage("运营商占比不得超过${StringUtils.getDouble2PointString(operatorPercent)}%")
                    operatorEt.setText(StringUtils.getDouble2PointString(operatorPercent))
                }
            }
        })

        sureTv.setOnClickListener {
            // The click is only handled when FastClickUtils accepts it for this view id, which
            // filters out rapid repeat taps.
            if (FastClickUtils.isNoFastClick(R.id.tv_sure)) {

                // The checks run in order and each returns on failure, so the user sees only the
                // first problem found.
                if (ruleType == 0) {
                    showMessage("请选择分账规则类型")
                    return@setOnClickListener
                }

                if (civRuleName.getRightText().isNullOrEmpty()) {
                    showMessage("请输入规则名称")
                    return@setOnClickListener
                }

                // Trimmed text is used both for the empty checks and as the value sent in the
                // request.
                val ratioTenant = operatorEt.text.toString().trim()
                val ratioLeaser = landlordEt.text.toString().trim()

                if (ratioTenant.isEmpty()) {
                    showMessage("请输入运营商占比")
                    return@setOnClickListener
                }
                if (ratioLeaser.isEmpty()) {
                    showMessage("请输入房东占比")
                    return@setOnClickListener
                }
                try {
                    // All three shares must total 100 (within a rounding tolerance, as the sum of
                    // doubles is inexact). stagePercent is the platform share, which stays "0.0"
                    // until accountInitSuccess replaces it.
                    if (Math.abs(ratioTenant.toDouble() + ratioLeaser.toDouble() + stagePercent.toDouble() - 100.0) > 0.0001) {
                        showMessage("平台占比+运营商占比+房东占比应=100%")
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Each share goes out as the string taken from its field or from stagePercent,
                // while ruleType goes out as an Int.
                val params: MutableMap<String, Any> =
                    HashMap<String, Any>()
                params["ratioLeaser"] = ratioLeaser
                params["ratioPlatform"] = stagePercent
                params["ratioTenant"] = ratioTenant
                params["ruleName"] = civRuleName.getRightText()
                params["ruleType"] = ruleType
                // The rule is tied to the tenant of the logged-in user held by UserManager.
                params["tenantId"] = UserManager.getInstance().getUserEntity().tenantId

                mPresenter?.addRule(params)
            }
        }

        civRule.setOnClickItemViewListener(object : ClickItemView.OnClickItemViewListener {
            override fun onItemClick(view: View) {
                showPicker()
            }

            override fun onLeftIconClick(view: View?) {
            }
        })

        // Asks for the account data as soon as the screen loads, so the platform share can arrive
        // before the user submits.
        val params: MutableMap<String, Any> =
            HashMap<String, Any>()
        params["tenantId"] = UserManager.getInstance().getUserEntity().tenantId
        mPresenter?.accountInit(params)
    }

    /**
     * The list is rebuilt on each open, so the callback's index always refers to these two labels.
     */
    private fun showPicker() {
        val types: MutableList<String> = mutableListOf()
        types.add("按租金进行分账")
        types.add("按账单进行分账")

        val pickerView = OptionsPickerView.Builder(this
        ) { options1: Int, _, _, _ ->
            civRule.setRightText(types[options1])
            // Converts the chosen label to the rule type code: the first option sets 2 and the
            // second sets 3.
            when (types[options1]) {
                "按租金进行分账" -> ruleType = 2
                "按账单进行分账" -> ruleType = 3
            }
        }
            .setTitleText("分账规则")
            .setDividerColor(resources.getColor(R.color.font_F6F8FC))
            .setContentTextSize(18)
            .build<String>()
        pickerView.setPicker(types)
        pickerView.show()
    }

    /**
     * An empty or null rate leaves the current stagePercent in place, but the row is redrawn
     * either way.
     */
    override fun accountInitSuccess(entity: AccountInitEntity) {
        if (!entity.platThresholdRate.isNullOrEmpty()) {
            stagePercent = entity.platThresholdRate
        }
        civStage.setRightText("${StringUtils.getDouble2PointString(stagePercent)}%")
    }

    /**
     * On failure the screen stays open with the entered values; on success RuleEvent is posted
     * before finish.
     */
    override fun addRuleSuccess(success: Boolean) {
        if (success) {
            RuleEvent.post()
            finish()
        }
    }


}

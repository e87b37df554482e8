package com.fh.gj.house.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.fh.gj.house.R2
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.PreviewBillRequestEntity
import com.fh.gj.res.utils.DateUtils
import com.fh.gj.res.utils.PhoneUtils
import com.fh.gj.res.widget.ClickItemView
import com.fh.gj.res.widget.adapter.CommonTagAdapter
import com.fh.gj.res.widget.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet

class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(),AddRenterContract.View{


    @BindView(R2.id.civ_sign_info)
    lateinit var civSignInfo: ClickItemView


    @BindView(R2.id.tv_compile_room_basic_info)
    lateinit var tvCompileRoomBasicInfo: TextView
    @BindView(R2.id.tv_store_name)
    lateinit var tvStoreName: TextView
    @BindView(R2.id.civ_lessee_name)
    lateinit var civLesseeName: ClickItemView
    @BindView(R2.id.civ_lessee_phone)
    lateinit var civLesseePhone: ClickItemView
    @BindView(R2.id.civ_lessee_more_info)
    lateinit var civLesseeMoreInfo: ClickItemView

    @BindView(R2.id.civ_rent_start_time)
    lateinit var civRentStartTime: ClickItemView

    @BindView(R2.id.tfl_ti_deadline)
    lateinit var tflTiDeadline: TagFlowLayout

    var maxRentMonth = 1//默认最大起租周期为1个月




    @BindView(R2.id.house_tfl)
    lateinit var houseTfl: TagFlowLayout

    private lateinit var commonTagAdapter: CommonTagAdapter

    private val houseTypeList = listOf("整租", "合租", "独栋")

    lateinit var startTime: Calendar
    lateinit var endTime: Calendar
    lateinit var deadlineAdapter: CommonTagAdapter
    val endTimeList = ArrayList<String>()
    /**
     * 添加页面初始化信息
     */
    var  initData = InitSaveAndEditLeaseEntity()

    /**
     * 编辑租客请请求
     */
    val editRenterInfo = PreviewBillRequestEntity()

    override fun initData(savedInstanceState: Bundle?) {


        tvCompileRoomBasicInfo.visibility = View.GONE
        tvStoreName.visibility = View.GONE
        civLesseeMoreInfo.rightText = "证件照/其他个人信息"
        civSignInfo.rightText = "新签"

        startTime = Calendar.getInstance()
        endTime = Calendar.getInstance()

        // The start date defaults to today. Deadline tags do nothing while this text is empty.
        civRentStartTime.rightText = DateUtils.currentDateOfTime()//默认起租时间为当前时间


        editRenterInfo.roomCode = intent?.getStringExtra("roomCode").toString()
        editRenterInfo.houseCode = intent?.getStringExtra("houseCode").toString()
        editRenterInfo.customerCode = intent?.getStringExtra("customerCode")
        if (!TextUtils.isEmpty(intent?.getStringExtra("customerUserName"))){
            civLesseeName.rightText = intent?.getStringExtra("customerUserName")
        }
        // A phone number passed in locks the field. Without one, the user types the number.
        if (!TextUtils.isEmpty(intent?.getStringExtra("customerPhone"))){
            civLesseePhone.rightText = intent?.getStringExtra("customerPhone")
            civLesseePhone.setInputEnable(false)
        } else {
            civLesseePhone.setInputEnable(true)
        }
        // initData keeps its empty default unless the caller passes continueInfo.
        if (null != intent?.getSerializableExtra("continueInfo")) {
            initData = intent?.getSerializableExtra("continueInfo") as InitSaveAndEditLeaseEntity

        }
        // houseType and orderType fall back to 0 when the extra is missing or the intent is null.
        editRenterInfo.houseType = intent?.getIntExtra("houseType", 0) ?: 0
        editRenterInfo.reserveNo = intent?.getStringExtra("reserveNo")
        editRenterInfo.orderNo = intent?.getStringExtra("orderNo")
        editRenterInfo.orderType = intent?.getIntExtra("orderType", 0) ?: 0


        initDeadlineAdapter()
        initPicker()
        initTagFlowLayout()

        initUIByAddType()
        setOnClick()

        civLesseePhone.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!=null){
                    // The check runs only when the field holds exactly 11 characters. A failed
                    // format check shows a message, but the lookup is still sent, using the
                    // field's current text.
                    if (s.length == 11){//输入框检测输入11位手机号时触发
                        if (!PhoneUtils.isMobile(s.toString())) showMessage("您输入手机号格式不正确，请重新输入")
                        val map = HashMap<String,String?>().apply {
                            put("conditionStr", civLesseePhone.rightText)
                        }
                        mPresenter?.queryFuzzyTalent(map)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun initDeadlineAdapter() {
        // The list is cleared first so that calling this again does not add the tags twice.
        endTimeList.clear()
        endTimeList.add("1个月")
        endTimeList.add("3个月")
        endTimeList.add("6个月")
        endTimeList.add("12个月")
        deadlineAdapter = CommonTagAdapter(endTimeList, this, false)

        tflTiDeadline.adapter = deadlineAdapter
        tflTiDeadline.setOnTagClickListener { _, position, _ ->
            if(civRentStartTime.rightText.isNotEmpty()){
                // Each tap rebuilds the end date from the start date, so repeated taps never stack
                // onto an earlier result.
                endTime.time = DateUtils.str2Date(civRentStartTime.rightText, "yyyy-MM-dd")
                val oldEndTimeDate = endTime.get(Calendar.DATE) //获得原 结束时间中的“日”
                // Tag positions follow endTimeList: 0 is 1 month, 1 is 3, 2 is 6 and 3 is 12. When
                // rentUnit is 3 or 4 the same tags count in years instead (1, 3, 5 or 10). Any
                // other rentUnit uses the month figures.
                when (position) {
                    0 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 1)
                                // maxRentMonth is set together with the term. For a given tag it
                                // is 2 when rentUnit is 3, one term's month count when rentUnit is
                                // 1 or absent, and smaller when rentUnit is 2 or 4. For example,
                                // the 12-month tag gives 12, 4, 20 or 10.
                                maxRentMonth = 1
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 1)
                                maxRentMonth = 1
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 2
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 1
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 1)
                                maxRentMonth = 1
                            }
                        }
                    }
                    1 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 3
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 1
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 3)
                                maxRentMonth = 6
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 3)
                                maxRentMonth = 3
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 3)
                                maxRentMonth = 3
                            }
                        }
                    }
                    2 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 6
                            }
                            2 -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 2
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 5)
                                maxRentMonth = 10
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 5)
                                maxRentMonth = 5
                            }
                            else -> {
                                endTime.add(Calendar.MONTH, 6)
                                maxRentMonth = 6
                            }
                        }

                    }
                    3 -> {
                        when (editRenterInfo.rentUnit) {
                            1 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 12
                            }
                            2 -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 4
                            }
                            3 -> {
                                endTime.add(Calendar.YEAR, 10)
                                maxRentMonth = 20
                            }
                            4 -> {
                                endTime.add(Calendar.YEAR, 10)
                                maxRentMonth = 10
                            }
                            else -> {
                                endTime.add(Calendar.YEAR, 1)
                                maxRentMonth = 12
                            }

                        }

                    }


                }
                // resetPay() runs while endTime is still the raw start-plus-term date, before the
                // one-day step back below.
                resetPay()
                // 加上租期后“日”未变时，结束时间取前一天
                if (oldEndTimeDate==endTime.get(Calendar.DATE)){
                    endTime.add(Calendar.DATE,-1)
                }

                civRentEndTime.rightText = DateUtils.date2Str(endTime, "yyyy-MM-dd")
                editRenterInfo.endDate = DateUtils.date2Str(endTime, "yyyy-MM-dd")
                // A term picked from the tags marks the end date as not changed by hand.
                editRenterInfo.changeDate = false
            }
        }

    }


    private fun initTagFlowLayout() {
        commonTagAdapter = CommonTagAdapter(houseTypeList, this, false)
        houseTfl.adapter = commonTagAdapter
        houseTfl.setOnSelectListener { selectPosSet ->
            (selectPosSet as HashSet<Int>).forEach {
                when (it) {
                    0 -> editRenterInfo.houseType = 1
                    1 -> editRenterInfo.houseType = 2
                    2 -> editRenterInfo.houseType = 3
                    else -> editRenterInfo.houseType
                }
            }
        }
    }
}

/*
 * Shows a paged list of appeal records that can be filtered by person, status and appeal reason.
 * The filters load in a chain: initData asks the presenter for users, showPageUserSuccess builds
 * the person filter and requests appeal types, and appealTypeSuccess builds the reason filter and
 * reveals the drop-down menu. Filter clicks, pull-to-refresh and load-more all go through
 * requestData. requestData builds a query from the shared fields applyId, auditStatus,
 * channelType, appealTypeId and mPageNo. appealRecordSuccess then replaces or appends rows and
 * advances the page.
 */
package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAppealRecordComponent
import com.fh.gj.house.di.module.AppealRecordModule
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.house.mvp.contract.AppealRecordContract
import com.fh.gj.house.mvp.presenter.AppealRecordPresenter
import com.fh.gj.house.mvp.ui.adapter.AppealRecordAdapter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.ExchangeTypeEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.widget.drop.DropDownMenu
import com.fh.gj.res.widget.drop.FilterSimpleViewHolder
import com.fh.gj.res.widget.threelistview.FilterExchangeViewHolder
import com.jess.arms.di.component.AppComponent
import kotlin.jvm.JvmStatic

/**
 * start() reaches this screen through ARouter using PATH, and takes no extras.
 */
@Route(path = AppealRecordActivity.PATH)
class AppealRecordActivity : BaseCommonActivity<AppealRecordPresenter>(),AppealRecordContract.View {

    companion object{
        const val PATH = "/house/appealRecord"

        @JvmStatic
        fun start(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }


    @BindView(R2.id.dropDownMenu)
    lateinit var dropDownMenu : DropDownMenu

    @BindView(R2.id.rv)
    lateinit var rv: RecyclerView

    @BindView(R2.id.swipeToLoadLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private var filterStateTypeViewHolder: FilterSimpleViewHolder?=null
    private var filterOperatorViewHolder:FilterSimpleViewHolder?=null
    private var filterReasonViewHolder:FilterExchangeViewHolder?=null

    private var mAdapter: AppealRecordAdapter?=null

    private var pullToRefresh = true
    /**
     * The tab indexes 0, 1 and 2 passed to setTabText must match the order in which
     * appealTypeSuccess adds the popup views.
     */
    private val root = arrayOf("人员","状态","申诉原因")
    /**
     * Index 0 is the no-filter entry, and a click maps position to status as position minus one.
     */
    private val statusArr = arrayOf("不限","审核中","通过","驳回")

    private val popupViews =  ArrayList<View>()

    private val operatorList = ArrayList<String>()

    private var appealTypeId:String?=null

    private var channelType:String?=null


    /**
     * The value -1 means no status filter, and requestData then leaves out the "status" key.
     */
    private var auditStatus = -1

    /**
     * The value -1 means no person filter, so the "userId" key is not sent.
     */
    private var applyId = -1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppealRecordComponent
            .builder()
            .appComponent(appComponent)
            .appealRecordModule(AppealRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_house_appeal_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarTitle.text="申诉记录"
        initAdapter()
        initDropDownMenu()
        mPresenter?.getPageUser("")

        requestData()

    }

    private fun initDropDownMenu(){
        dropDownMenu.setData(root.toMutableList())
        // The menu stays hidden until appealTypeSuccess shows it, and onRefresh treats GONE as
        // meaning the filters never finished loading.
        dropDownMenu.setVisibility(View.GONE)

        filterStateTypeViewHolder = FilterSimpleViewHolder(mContext,statusArr.toMutableList())
        filterStateTypeViewHolder?.setChecked(0)
        filterStateTypeViewHolder?.setOnFilterSimpleClickListener(object :FilterSimpleViewHolder.OnFilterSimpleClickListener{
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    // For example, position 0 gives -1 (no filter) and position 2 gives status 1.
                    auditStatus = position -1
                    pullToRefresh = true
                    requestData()

                    dropDownMenu.setTabText(1,statusArr[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        })




    }


    /**
     * Every call sends the page size, the page number and only those filters that are set.
     */
    private fun requestData(){
        val map = HashMap<String, Any>()

        if (pullToRefresh){
            // A refresh or filter change restarts at page 1, which also makes appealRecordSuccess
            // replace the list rather than append to it.
            mPageNo = 1
        }
        map["size"] = 20
        map["current"] = mPageNo

        if (!TextUtils.isEmpty(appealTypeId)){
            map["appealTypeId"] = appealTypeId!!
        }

        if (!TextUtils.isEmpty(channelType)){
            map["channelType"] = channelType!!
        }


        if (auditStatus != -1){
            map["status"] = auditStatus
        }

        if (applyId != -1){
            map["userId"] = applyId
        }
        // pullToRefresh tells the presenter whether this is a fresh load or the next page.
        mPresenter?.appealRecord(map,pullToRefresh)

    }


    /**
     * Only appealRecordSuccess advances this value, and only when more records remain, so a
     * load-more request asks for the page after the last one received.
     */
    private var mPageNo = 1
    private fun initAdapter(){
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.font_4680FF))
        swipeRefreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            // This sets pullToRefresh before requestData so the page resets to 1.
            override fun onRefresh() {
                pullToRefresh = true
                // filters not loaded yet: reload the user list as well
                if (dropDownMenu.visibility == View.GONE){
                    mPresenter?.getPageUser("")

                    requestData()
                }
                else{
                    requestData()

                }
            }

        })

        mAdapter = AppealRecordAdapter()
        rv.layoutManager=LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter?.apply {
            setOnLoadMoreListener({
                // Clearing pullToRefresh keeps mPageNo at the next page instead of resetting it.
                pullToRefresh = false
                requestData()



            },rv)

        }

        mAdapter?.apply {
            // This opens the detail screen with the id of the clicked record converted to a
            // string.
            setOnItemClickListener { adapter, view, position ->
                AppealDetailActivity.start(mAdapter?.data?.get(position)?.id!!.toString())
            }
        }
        mAdapter?.setEmptyView(layoutInflater.inflate(R.layout.include_empty_or_network, null))


    }

    override fun showPageUserSuccess(entities: List<UserEntity>) {
        // Rebuilt on every refresh so the labels stay aligned with entities.
        operatorList.clear()
        entities.forEach {
            operatorList.add(it.name)
        }
        // Putting the no-filter label at index 0 shifts the list by one, so menu position p
        // matches entities[p - 1].
        operatorList.add(0,"不限")

        filterOperatorViewHolder = FilterSimpleViewHolder(mContext,operatorList)
        filterOperatorViewHolder!!.setOnFilterSimpleClickListener(object :FilterSimpleViewHolder.OnFilterSimpleClickListener{
            override fun onFilterSimpleClick(view: View?, position: Int) {
                try {
                    // For example, position 1 selects entities[0].id, while position 0 clears the
                    // filter to -1.
                    applyId = if (position > 0 ) entities[position - 1].id.toInt() else -1
                    pullToRefresh = true
                    requestData()

                    dropDownMenu.setTabText(0,operatorList[position])
                    dropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        })


        // Appeal types are requested only after the user filter exists, because appealTypeSuccess
        // dereferences filterOperatorViewHolder with !!.
        mPresenter?.appealType(HashMap())


    }


    override fun appealTypeSuccess(list: List<AppealChannelEntity>) {

        val entities = ArrayList<ExchangeTypeEntity>()

        entities.clear()


      // This leading no-filter entry has empty values, and requestData skips empty channelType and
      // appealTypeId, so choosing it removes the reason filter.
      val subs = ArrayList<ExchangeTypeEntity.ChildrenBean>()
        val subBean = ExchangeTypeEntity.ChildrenBean()
        subBean.setLabel("不限")
        subBean.setValue("")
        subs.clear()
        subs.add(subBean)



        val bean = ExchangeTypeEntity()
        bean.setLabel("不限")
        bean.value = ""
        bean.setChildren(subs)
        entities.add(bean)

        list.forEach {

            val b = ExchangeTypeEntity()
            b.setLabel(it.channelName)
            // Each channel becomes a parent entry whose value is its channelType as text, with its
            // appeal types as children.
            b.value = it.channelType.toString()
            val ss = ArrayList<ExchangeTypeEntity.ChildrenBean>()
            ss.clear()
            it.appealTypes.forEach {sub->
                val subBean = ExchangeTypeEntity.ChildrenBean()
                subBean.setLabel(sub.name)
                subBean.setValue(sub.appealTypeId)
                ss.add(subBean)
            }
            b.setChildren(ss)
            entities.add(b)

        }
        filterReasonViewHolder = FilterExchangeViewHolder(mContext,object :
        FilterExchangeViewHolder.FinishListener{
            override fun check(
                selectList: List<ExchangeTypeEntity>,
                index1: Int,
                index2: Int
            ) {
                // index1 picks the channel and index2 picks the appeal type inside that channel.
                val secondaryBean: ExchangeTypeEntity.ChildrenBean? =
                    selectList[index1].children[index2]
                // channelType is updated even when no child is found, but a reload only happens
                // when a child exists.
                channelType = selectList[index1].value
                if (secondaryBean != null) {
                    this@AppealRecordActivity.appealTypeId = secondaryBean.value
                    pullToRefresh = true
                    requestData()

                    dropDownMenu.setTabText(2, secondaryBean.label)
                    dropDownMenu.closeMenu()
                }


            }


        })

        // Clearing the list first keeps exactly three popup views if this runs again after a
        // refresh.
        popupViews.clear()

        popupViews.add(filterOperatorViewHolder!!.mContentView)

        popupViews.add(filterStateTypeViewHolder!!.mContentView)

        popupViews.add(filterReasonViewHolder!!.mContentView)




        // Showing the menu here marks the filters as loaded for onRefresh.
        dropDownMenu.visibility = View.VISIBLE
        dropDownMenu.setPopupViews(popupViews)
        // changeData hands the built channel tree to the reason filter view.
        if (filterReasonViewHolder != null){
            filterReasonViewHolder?.changeData(entities)
        }


    }

    override fun appealRecordSuccess(list: List<AppealRecordEntity>, total: Long) {
        // Page 1 replaces the adapter contents, and any later page is appended.
        if (mPageNo == 1){
            mAdapter?.setNewData(list)
        }
        else{
            mAdapter?.addData(list)

        }


        // For example, with total 45 and pages of 20: after page 2 there are 40 rows, so loading
        // completes and mPageNo becomes 3. After page 3 there are 45 rows, and loadMoreEnd stops
        // further paging.
        if (mAdapter?.data?.size!!>=total){
            mAdapter?.loadMoreEnd()
        }
        else{
            mAdapter?.loadMoreComplete()
            mPageNo++

        }

    }


    /**
     * This picks one indicator: the swipe spinner during a pull-to-refresh, nothing during
     * load-more, and the base loading view otherwise.
     */
    override fun showLoading() {

        if (swipeRefreshLayout.isRefreshing){
            swipeRefreshLayout.isRefreshing = true
        }
        else if (mAdapter?.isLoading!!){
            // load-more shows its own indicator
        }
        else{
            super.showLoading()
        }
    }

    /**
     * The isInitialized check lets this run before view binding. Ending a refresh also clears
     * pullToRefresh, so the next load-more does not restart at page 1.
     */
    override fun hideLoading() {
        super.hideLoading()

        if (this::swipeRefreshLayout.isInitialized) {
            if (swipeRefreshLayout.isRefreshing){
                swipeRefreshLayout.isRefreshing = false
                pullToRefresh = false
            }
        }

    }







}

/*
 * Shows one asset's details as a two-column grid of label/value rows, filled in by callbacks from
 * the injected presenter. Each of the two filled-in success callbacks clears the shared row list,
 * rebuilds it from the received entity's fields, and builds a new footer view for the remark and
 * similar long fields. It then hands both to the adapter and sets up the click handling that opens
 * the attachment browser. The adapter only exists after initData, so the callbacks need it to have
 * run first; before that, their adapter calls are skipped by the safe calls. The remaining
 * contract callbacks are left empty here.
 */
package com.fh.gj.house.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fh.gj.house.R
import com.fh.gj.house.R2
import com.fh.gj.house.di.component.DaggerAssetDetailComponent
import com.fh.gj.house.di.module.AssetDetailModule
import com.fh.gj.house.entity.AssetDetailEntity
import com.fh.gj.house.entity.AssetDetailItemEntity
import com.fh.gj.house.entity.AssetGuEntity
import com.fh.gj.house.entity.AssetOldEntity
import com.fh.gj.house.entity.AssetRentEntity
import com.fh.gj.house.entity.FairValueEntity
import com.fh.gj.house.entity.HouseOldEntity
import com.fh.gj.house.mvp.contract.AssetDetailContract
import com.fh.gj.house.mvp.presenter.AssetDetailPresenter
import com.fh.gj.house.mvp.ui.adapter.AssetHouseDetailAdapter
import com.fh.gj.res.BaseCommonFragment
import com.fh.gj.res.utils.FastClickUtils
import com.fh.gj.res.utils.StringUtils
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity
import com.jess.arms.di.component.AppComponent

/**
 * Acts as the view side of AssetDetailContract, so the presenter pushes loaded entities into the
 * override methods below.
 */
class AssetHouseDetailFragment : BaseCommonFragment<AssetDetailPresenter>(),AssetDetailContract.View{

    companion object{
        /**
         * Takes no arguments; the presenter is supplied later by setupFragmentComponent rather
         * than through the constructor.
         */
        fun newInstance():AssetHouseDetailFragment{
            return AssetHouseDetailFragment()
        }
    }

    /**
     * Bound by ButterKnife from the layout returned by setView; reading it before binding throws
     * because it is lateinit.
     */
    @BindView(R2.id.rv_asset)
    lateinit var rv : RecyclerView

    /**
     * Nullable and created only in initData, so every later use goes through a safe call.
     */
    private var assetHouseDetailAdapter : AssetHouseDetailAdapter?= null

    /**
     * Row buffer shared by both success callbacks; each clears it first, so rows from an earlier
     * entity are not left mixed with new ones.
     */
    private val list = ArrayList<AssetDetailItemEntity>()


    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module wrapping this view, which is how the presenter
        // gets injected.
        DaggerAssetDetailComponent.builder().appComponent(appComponent).assetDetailModule(AssetDetailModule(this)).build().inject(this)
    }

    override fun setView(): Int {
        return R.layout.fragment_asset_house_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        assetHouseDetailAdapter = AssetHouseDetailAdapter()
        // Two spans per line, so consecutive rows pair up left and right across the grid.
        rv.layoutManager = GridLayoutManager(context,2)
        rv.adapter = assetHouseDetailAdapter
    }

    override fun setData(data: Any?) {

    }

    //固有资产详情
    override fun assetDetailSuccess(entity: AssetGuEntity) {
        list.clear()
        list.add(AssetDetailItemEntity("资产来源",entity.sourceStr))
        // With no year count the row reads "--"; otherwise the 5% rate is fixed and only the years
        // vary, e.g. resRateNum "10" gives "5%/10年".
        if (entity.resRateNum.isNullOrEmpty()){
            list.add(AssetDetailItemEntity("残值率","--"))
        }else{
            list.add(AssetDetailItemEntity("残值率","5%/${entity.resRateNum}年"))
        }
        list.add(AssetDetailItemEntity("规格型号",entity.model))
        list.add(AssetDetailItemEntity("存放地点",entity.address))
        list.add(AssetDetailItemEntity("保管人",entity.preserver))
        list.add(AssetDetailItemEntity("使用部门",entity.useDept))
        list.add(AssetDetailItemEntity("使用人",entity.user))
        list.add(AssetDetailItemEntity("使用日期",entity.useDate))
        list.add(AssetDetailItemEntity("入账日期",entity.bookedDate))
        list.add(AssetDetailItemEntity("资产净值",StringUtils.getDouble2PointString(entity.netValue)))
        list.add(AssetDetailItemEntity("资产状态",entity.assetStatusStr))
        list.add(AssetDetailItemEntity("是否抵押",entity.isPledgeStr))

        // Either the display string or the numeric flag alone is enough to add the four loan rows
        // here.
        if (entity.isPledgeStr == "是" || entity.isPledge == 1){
            list.add(AssetDetailItemEntity("抵押银行",entity.bankName))
            list.add(AssetDetailItemEntity("抵押时间",entity.pledgeDate))
            list.add(AssetDetailItemEntity("贷款项目",entity.loanProject))
            list.add(AssetDetailItemEntity("贷款金额",StringUtils.getDouble2PointString(entity.loanAmt)))
        }

        val fileList = entity.fileList
        // The attachment row is always present; a null or empty list shows "查看 (0)", three files
        // show "查看 (3)".
        if (!fileList.isNullOrEmpty()){
            list.add(AssetDetailItemEntity("资产附件","查看 (${fileList.size})"))
        }else{
            list.add(AssetDetailItemEntity("资产附件","查看 (0)"))
        }

        // A fresh footer is inflated on every call, and remark and house address fall back to "--"
        // when null or empty.
        val view = View.inflate(context,R.layout.footer_asset_gu,null)
        val tv_remark = view.findViewById<TextView>(R.id.tv_remark)!!
        val tv_address = view.findViewById<TextView>(R.id.tv_address)!!

        if (!entity.remark.isNullOrEmpty()){
            tv_remark.text = entity.remark
        }else{
            tv_remark.text = "--"
        }

        if (!entity.houseAddress.isNullOrEmpty()){
            tv_address.text = entity.houseAddress
        }else{
            tv_address.text = "--"
        }

        // The listener is replaced on each call and captures this call's entity, so clicks act on
        // the most recently loaded asset.
        assetHouseDetailAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                // Clicks that arrive too close together are dropped by FastClickUtils.
                if (FastClickUtils.isNoFastClick()){
                    //附件查看
                    val fileList = entity.fileList
                    if (!fileList.isNullOrEmpty()){
                        // The clicked position is mapped back to its row key, so only the "资产附件"
                        // row opens the browser and all other rows ignore the click.
                        val assetDetail = assetHouseDetailAdapter?.data?.get(position)?.key
                        if (!assetDetail.isNullOrEmpty() && assetDetail == "资产附件"){
                            // Collects every file URL in list order and passes them under the
                            // "pathList" extra to BrowserViewPagerActivity.
                            val uris = ArrayList<String>()
                            for (i in entity.fileList){
                                uris.add(i.url)
                            }
                            val intent = Intent(mContext,BrowserViewPagerActivity::class.java)
                            intent.putStringArrayListExtra("pathList",uris)
                            mContext.startActivity(intent)
                        }
                    }
                }

            }

        })

        assetHouseDetailAdapter?.setNewData(list)
        // Earlier footers are removed before the new one is added, so repeated callbacks leave
        // exactly one footer.
        assetHouseDetailAdapter?.removeAllFooterView()
        assetHouseDetailAdapter?.addFooterView(view)
        assetHouseDetailAdapter?.notifyDataSetChanged()

    }

    override fun assetChangeRecordSuccess(list: MutableList<AssetGuEntity>) {

    }

    /**
     * Which rows appear depends mostly on approveType, rights, the pledge flag and several display
     * strings of the entity.
     */
    override fun assetHouseDetailSuccess(entity: AssetDetailEntity) {
        list.clear()
        if (entity.approveType==1){
            // Only for approveType 1: when wholeSet is 1 the string is shown alone, otherwise the
            // room count is appended, e.g. roomNum 3 gives "…/3间".
            if (entity.wholeSet==1){
                list.add(AssetDetailItemEntity("是否成套",entity.wholeSetStr))
            }else{
                list.add(AssetDetailItemEntity("是否成套","${entity.wholeSetStr}/${entity.roomNum}间"))
            }

        }
        list.add(AssetDetailItemEntity("权利性质",entity.rightsStr))
        // The transfer term row is added only when rights equals 1.
        if (entity.rights==1){
            list.add(AssetDetailItemEntity("出让期限",entity.transferYear))
        }
        list.add(AssetDetailItemEntity("产权证类别",entity.propertyNoTypeStr))
        // The land certificate row appears only when the certificate type string matches one of
        // these two labels exactly.
        if (entity.propertyNoTypeStr == "房产证" || entity.propertyNoTypeStr == "房产证号"){
            list.add(AssetDetailItemEntity("土地证号",entity.landCertNo))
        }

        // The non-residential label gets its sub-type appended after a slash; other purposes show
        // the purpose string alone.
        if (entity.purposeStr == "非住宅"){
            list.add(AssetDetailItemEntity("房屋用途","${entity.purposeStr}/${entity.nonResidenceStr}"))
        }else{
            list.add(AssetDetailItemEntity("房屋用途",entity.purposeStr))
        }

        list.add(AssetDetailItemEntity("土地用途",entity.landPurposeStr))
        list.add(AssetDetailItemEntity("房屋结构",entity.structureStr))
        list.add(AssetDetailItemEntity("总层数",entity.totalLevel))
        list.add(AssetDetailItemEntity("所在层数",entity.currentLevel))
        list.add(AssetDetailItemEntity("建成年份",entity.completionYear))
        list.add(AssetDetailItemEntity("配套柴间号",entity.woodshedNo))
        // Empty or null areas show "--" instead of a formatted number with the ㎡ suffix; the land
        // area below follows the same rule.
        if (!entity.woodshedArea.isNullOrEmpty()){
            list.add(AssetDetailItemEntity("柴间建筑面积","${StringUtils.getDouble2PointSplitString(entity.woodshedArea)}㎡"))
        } else{
            list.add(AssetDetailItemEntity("柴间建筑面积","--"))
        }

        if (!entity.woodshedLandArea.isNullOrEmpty()){
            list.add(AssetDetailItemEntity("柴间土地面积","${StringUtils.getDouble2PointSplitString(entity.woodshedLandArea)}㎡"))
        }else{
            list.add(AssetDetailItemEntity("柴间土地面积","--"))
        }

        list.add(AssetDetailItemEntity("柴间是否上证",entity.woodshedCerStr))
        // The woodshed certificate number is shown only when woodshedCer is 1.
        if (entity.woodshedCer==1){
            list.add(AssetDetailItemEntity("柴间证号",entity.woodshedCardNo))
        }

        // approveType picks the value rows: 1, 2 and 5 get the ownership source, 1 also gets fair
        // value, 2 and 5 get net value, and 3 gets the owning unit instead. For example, type 2
        // shows source and net value but no fair value.
        if (entity.approveType == 1 || entity.approveType == 2 || entity.approveType == 5){
            list.add(AssetDetailItemEntity("权属来源",entity.rightSource))
        }

        if (entity.approveType == 1){
            list.add(AssetDetailItemEntity("市场公允价值",StringUtils.getDouble2PointString(entity.fairValue)))
        }

        if (entity.approveType == 2 || entity.approveType == 5){
            list.add(AssetDetailItemEntity("资产净值",StringUtils.getDouble2PointString(entity.netValue)))
        }

        list.add(AssetDetailItemEntity("资产形成时间",entity.createDate))

        if (entity.approveType == 3){
            list.add(AssetDetailItemEntity("产权单位",entity.orgName))
        }

        list.add(AssetDetailItemEntity("房屋情况",entity.situationStr))
        list.add(AssetDetailItemEntity("使用状态",entity.useStatusStr))

        // Unlike most rows, the rent status row is left out entirely when empty rather than shown
        // as "--".
        if (!entity.rentStatusStr.isNullOrEmpty()){
            list.add(AssetDetailItemEntity("租赁状态",entity.rentStatusStr))
        }

        list.add(AssetDetailItemEntity("是否抵押",entity.isPledgeStr))
        // Here only the numeric pledge flag decides whether the loan rows are added; the display
        // string is not checked.
        if (entity.isPledge == 1){
            list.add(AssetDetailItemEntity("抵押银行",entity.bankName))
            list.add(AssetDetailItemEntity("抵押时间",entity.pledgeDate))
            list.add(AssetDetailItemEntity("贷款项目",entity.loanProject))
            list.add(AssetDetailItemEntity("贷款金额",StringUtils.getDouble2PointString(entity.loanAmt)))
        }


        // Data is set before the footer is built; the footer is swapped at the end, and
        // notifyDataSetChanged runs after both.
        assetHouseDetailAdapter?.setNewData(list)
        val view = View.inflate(context,R.layout.footer_asset_detail,null)
        val tv_remark = view.findViewById<TextView>(R.id.tv_remark)!!
        val tv_pic = view.findViewById<TextView>(R.id.tv_pic)!!
        val tv_doorNumber = view.findViewById<TextView>(R.id.tv_doorNumber)!!
        val tv_propertyNo = view.findViewById<TextView>(R.id.tv_propertyNo)!!
        assetHouseDetailAdapter?.removeAllFooterView()

        if (!entity.remark.isNullOrEmpty()){
            tv_remark.text = entity.remark
        }else{
            tv_remark.text = "--"
        }

        val fileList = entity.fileList
        if (!fileList.isNullOrEmpty()){
            // For houses the attachment count lives on a footer view rather than a grid row.
            tv_pic.text = "查看 (${fileList.size})"
        }else{
            tv_pic.text = "查看 (0)"
        }

        if (!entity.houseNumber.isNullOrEmpty()){
            tv_doorNumber.text = entity.houseNumber
        }else{
            tv_doorNumber.text = "--"
        }

        if (!entity.propertyNo.isNullOrEmpty()){
            tv_propertyNo.text = entity.propertyNo
        }else{
            tv_propertyNo.text = "--"
        }

        tv_pic.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens the attachment browser with all file URLs; an empty or null file list
                // makes the tap do nothing.
                if (FastClickUtils.isNoFastClick()){
                    //附件查看
                    val fileList = entity.fileList
                    if (!fileList.isNullOrEmpty()){
                        val uris = ArrayList<String>()
                        for (i in entity.fileList){
                            uris.add(i.url)
                        }
                        val intent = Intent(mContext,BrowserViewPagerActivity::class.java)
                        intent.putStringArrayListExtra("pathList",uris)
                        mContext.startActivity(intent)
                    }
                }
            }

        })

        assetHouseDetailAdapter?.addFooterView(view)
        assetHouseDetailAdapter?.notifyDataSetChanged()

    }

    /**
     * This view leaves these remaining contract callbacks empty, so rent, fair value and record
     * data delivered to them are not shown here.
     */
    override fun assetRentInfoSuccess(entity: MutableList<AssetRentEntity>) {

    }

    override fun fairValueSuccess(entity: FairValueEntity) {
    }

    override fun houseOldRecordSuccess(entity: HouseOldEntity) {

    }

    override fun assetHouseChangeRecordSuccess(list: MutableList<AssetDetailEntity>) {

    }

    override fun assetOldRecordSuccess(list: MutableList<AssetOldEntity>) {

    }

}

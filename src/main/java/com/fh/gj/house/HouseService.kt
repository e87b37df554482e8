/*
 * Declares the Retrofit interface the app uses for its backend calls: login, leases and bills,
 * houses and rooms, fixed assets, customers, work orders, smart devices, reports and listing
 * promotion. Retrofit builds the implementation at runtime. Every method is a POST whose path
 * names the target service, and each returned Observable makes its request only when subscribed.
 * Most calls send a Map body through the configured converter; a few form-encode named fields or
 * send multipart parts. Most responses come wrapped in BaseEntity or BaseListEntity, with paged
 * lists inside PageEntity, and the interface keeps no state or call order between paired calls
 * such as initNewRent and addRenter.
 */
package com.fh.gj.house

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealDetailEntity
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.house.entity.AssetDetailChangeEntity
import com.fh.gj.house.entity.AssetDetailEntity
import com.fh.gj.house.entity.AssetDetailMoreEntity
import com.fh.gj.house.entity.AssetDetailNewEntity
import com.fh.gj.house.entity.AssetEntity
import com.fh.gj.house.entity.AssetGuEntity
import com.fh.gj.house.entity.AssetHouseEntity
import com.fh.gj.house.entity.AssetHouseNewEntity
import com.fh.gj.house.entity.AssetOldEntity
import com.fh.gj.house.entity.AssetRentEntity
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.house.entity.CheckIsDefaultAddRenterEntity
import com.fh.gj.house.entity.ClueListEntity
import com.fh.gj.house.entity.ConsumeDetailEntity
import com.fh.gj.house.entity.CouponEntity
import com.fh.gj.house.entity.CustomerDetailEntity
import com.fh.gj.house.entity.CustomerEntity
import com.fh.gj.house.entity.DeductionDetailEntity
import com.fh.gj.house.entity.DeleteHouseRecordEntity
import com.fh.gj.house.entity.EmptyHouseListEntity
import com.fh.gj.house.entity.EmptyRoomEntity
import com.fh.gj.house.entity.EstateEntity
import com.fh.gj.house.entity.EstateHouseDataEntity
import com.fh.gj.house.entity.EstateHouseDetailEntity
import com.fh.gj.house.entity.ExchangeListEntity
import com.fh.gj.house.entity.FairValueEntity
import com.fh.gj.house.entity.FeeDepositEntity
import com.fh.gj.house.entity.FinanceApplyEntity
import com.fh.gj.house.entity.FollowRecordEntity
import com.fh.gj.house.entity.GeneralizeHouseEntity
import com.fh.gj.house.entity.HouseDataEntity
import com.fh.gj.house.entity.HouseDetailChangeEntity
import com.fh.gj.house.entity.HouseDetailEntity
import com.fh.gj.house.entity.HouseItemEntity
import com.fh.gj.house.entity.HouseOldEntity
import com.fh.gj.house.entity.LeaseRenterDetailEntity
import com.fh.gj.house.entity.LivePeopleDetailEntity
import com.fh.gj.house.entity.LivePeopleEntity
import com.fh.gj.house.entity.MapGeneralizeListEntity
import com.fh.gj.house.entity.MapImportListEntity
import com.fh.gj.house.entity.MapOrderDetailEntity
import com.fh.gj.house.entity.MapRentHouseDetailEntity
import com.fh.gj.house.entity.MeterCheckDetailEntity
import com.fh.gj.house.entity.MeterCheckEntity
import com.fh.gj.house.entity.OverdueReceiveEntity
import com.fh.gj.house.entity.OverdueReceiveListEntity
import com.fh.gj.house.entity.PayWayEntity
import com.fh.gj.house.entity.PrePayCheckEntity
import com.fh.gj.house.entity.PreviewBillEntity
import com.fh.gj.house.entity.PriceChangeEntity
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.entity.PublishTitleEntity
import com.fh.gj.house.entity.QrCodeEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.entity.ReportCustomerEntity
import com.fh.gj.house.entity.ReportEmptyEntity
import com.fh.gj.house.entity.SecurityDepositEntity
import com.fh.gj.house.entity.TodayReceiveEntity
import com.fh.gj.house.entity.TodayReceiveListEntity
import com.fh.gj.house.entity.WaitPayEntity
import com.fh.gj.house.entity.WaitPayListEntity
import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDeviceItemEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.house.entity.device.LockItemEntity
import com.fh.gj.house.entity.workOrder.MaintainAndCleanKeepEntity
import com.fh.gj.house.entity.workOrder.WorkOrderDetailEntity
import com.fh.gj.house.entity.workOrder.WorkerInfoEntity
import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.AppAddBillEntity
import com.fh.gj.res.entity.AssetCheckEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.CityAndDistrictEntity
import com.fh.gj.res.entity.CityEntity
import com.fh.gj.res.entity.CommunityEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.EnteringInitEntity
import com.fh.gj.res.entity.ExchangeTypeEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.LeaserInfoEntity
import com.fh.gj.res.entity.LightInitEntity
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.OssTokenEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.ProvinceCitiyAreaEntity
import com.fh.gj.res.entity.ReportFinanceEntity
import com.fh.gj.res.entity.ReportInEntity
import com.fh.gj.res.entity.ReportOutEntity
import com.fh.gj.res.entity.ReportPictureEntity
import com.fh.gj.res.entity.ReportRepairEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.entity.TrusteeshipInfoEntity
import com.fh.gj.res.entity.UserEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * JvmSuppressWildcards on the whole interface makes Kotlin emit every Map, MutableMap and List
 * parameter and return type without declaration-site wildcards, so the generic types Retrofit
 * reads by reflection for its converters are exactly the declared ones. Map and MutableMap both
 * compile to java.util.Map, so the two spellings only constrain Kotlin callers. Paths that start
 * with a slash resolve from the host root, and the others resolve relative to the base URL, so the
 * two forms reach the same place only when the base URL has no path of its own.
 */
@JvmSuppressWildcards
interface HouseService {
    /**
     * Requests a token by form-encoding username, password, grant_type and scope, which are the
     * field names of the OAuth 2.0 token request. The reply is parsed straight into UserEntity,
     * without the BaseEntity wrapper that getUser uses, so the token fields must sit at the top
     * level of the response.
     */
    @FormUrlEncoded
    @POST("pms-uac/oauth/token")
    fun login(@Field("username") userName: String, @Field("password") password: String, @Field("grant_type") grantType: String, @Field("scope") scope: String): Observable<UserEntity>


    /**
     * Uses the same token path as the overload above, but each map entry becomes one form field,
     * so the caller picks every field name, including any extra ones. Retrofit turns each value
     * into text with its string conversion, so an Int value of 3 is sent as the text 3.
     */
    @FormUrlEncoded
    @POST("pms-uac/oauth/token")
    fun login(@FieldMap map: Map<String, Any>): Observable<UserEntity>

    //计算赠送金额
    @POST("pms-pay/depositPromotion/calcBonus")
    fun calcBonus(@Body map: Map<String, Any>): Observable<BaseEntity<String>>


    //业主录入初始化
    @POST("/pms-omc/owner/enteringInit")
    fun getEnteringInit(@Body map: Map<String, Any>): Observable<BaseEntity<EnteringInitEntity>>

    //获取当前登录用户
    @POST("pms-uac/user/getUser")
    fun getUser(): Observable<BaseEntity<UserEntity>>

    //删除设备密码
    @POST("pms-hsc/device/deleteDevicePwd")
    fun deleteDevicePwd(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //新增设备密码
    @POST("pms-hsc/device/addDevicePwd")
    fun addDevicePwd(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //获取设备可选密码项列表
    @POST("pms-hsc/device/appPositionDeviceList")
    fun devicePwdItemList(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<LockItemEntity>>>

    //获取动态密码
    @POST("pms-hsc/device/queryDeviceDynamicPwd")
    fun getDynamicPwd(@Body map: Map<String, Any>): Observable<BaseEntity<IntelligentDeviceDynamicPwdEntity>>

    //设备密码列表
    @POST("pms-hsc/device/devicePwdList")
    fun devicePwdList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<IntelligentDevicePasswordEntity>>>

    //设备列表
    @POST("pms-hsc/device/appDeviceList")
    fun deviceList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<IntelligentDeviceItemEntity>>>

    //校验租约调价
    @POST("pms-omc/leaseorder/checkOrderPriceRegulation")
    fun checkOrderPriceRegulation(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>


    //托管账单预览
    @POST("/pms-omc/owner/bill/preview")
    fun billPreview(@Body map: Map<String, Any>): Observable<BaseEntity<TrusteeshipBillEntity>>

    //计算账单期数
    @POST("pms-omc/owner/bill/calcPeriods")
    fun calcPeriods(@Body map: Map<String, Any>): Observable<BaseEntity<Int>>

    //闲鱼变更确认租约
    @POST("pms-omc/leaseorder/changeByIdlefish")
    fun checkXY(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //校验手机号是否存在
    @POST("pms-crm/customer/tenant/phone/check")
    fun checkPhone(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //审核同意
    @POST("pms-mdc/flow/instance/agree")
    fun agreeCheck(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //房源详情变更审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun houseDetailChange(@Body map: Map<String, Any>): Observable<BaseEntity<HouseDetailChangeEntity>>

    //审核流程信息
    @POST("pms-mdc/flow/audit/flowInfo")
    fun flowInfo(@Body map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>>

    //新增房源
    @POST("pms-hsc/app/house/insert")
    fun addHouse(@Body map: Map<String, Any>): Observable<BaseEntity<HouseItemEntity>>

    //获取租约预审列表
    @POST("pms-omc/leaseOrderPreAudit/auditList")
    fun auditList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //租约预审详情
    @POST("pms-omc/leaseOrderPreAudit/auditDetail")
    fun orderAuditDetail(@Body map: Map<String, Any>): Observable<BaseEntity<RentBeforeCheckDetailEntity>>

    //获取房产折旧信息
    @POST("/pms-ams/houseproperty/depre/info")
    fun houseOldRecord(@Body map: Map<String, Any>): Observable<BaseEntity<HouseOldEntity>>

    //获取固定资产变更记录
    @POST("/pms-ams/fixed/changeList")
    fun assetChangeRecord(@Body map: Map<String, Any>): Observable<BaseListEntity<AssetGuEntity>>

    //获取固定资产详情
    @POST("/pms-ams/fixed/detail")
    fun assetDetail(@Body map: Map<String, Any>): Observable<BaseEntity<AssetGuEntity>>

    //获取公允价值
    @POST("/pms-ams/fairvalueinfo/detail")
    fun fairValue(@Body map: Map<String, Any>): Observable<BaseEntity<FairValueEntity>>

    //新增委托合同
    @POST("/pms-omc/owner/addDelegateContract")
    fun addContract(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //编辑委托合同
    @POST("/pms-omc/owner/updateDelegateContract")
    fun updateContract(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //出房报表
    @POST("/pms-omc/workBench/houseToRentStatistic")
    fun reportOut(@Body map: Map<String, Any>): Observable<BaseEntity<ReportOutEntity>>

    //租客画像报表
    @POST("/pms-omc/workBench/tenantPortraitStatistic")
    fun reportPicture(@Body map: Map<String, Any>): Observable<BaseEntity<ReportPictureEntity>>

    //客源报表
    @POST("/pms-crm/customer/customerSourceStatistic")
    fun reportCustomer(@Body map: Map<String, Any>): Observable<BaseEntity<ReportCustomerEntity>>

    //维修保洁报表
    @POST("/pms-hsc/maintain/maintainCleanStatistic")
    fun reportRepair(@Body map: Map<String, Any>): Observable<BaseEntity<ReportRepairEntity>>

    //财务报表
    @POST("/pms-omc/workBenchApp/financialStatistics")
    fun reportFinance(@Body map: Map<String, Any>): Observable<BaseEntity<ReportFinanceEntity>>

    //收房报表
    @POST("/pms-omc/owner/contract/housingStatistics")
    fun reportIn(@Body map: Map<String, Any>): Observable<BaseEntity<ReportInEntity>>

    //空置报表
    @POST("/pms-rpt/workbench/houseVacancy")
    fun reportEmpty(@Body map: Map<String, Any>): Observable<BaseEntity<ReportEmptyEntity>>


    //获取渠道列表
    @POST("/pms-otav2/channel/getChannelList")
    fun channelList(): Observable<BaseListEntity<ChannelEntity>>

    //获取房产详情
    @POST("/pms-ams/houseproperty/detail")
    fun assetHouseDetail(@Body map: Map<String, Any>): Observable<BaseEntity<AssetDetailEntity>>

    //获取房产变更记录
    @POST("/pms-ams/housepropertyapply/change/info")
    fun assetHouseChangeRecord(@Body map: Map<String, Any>): Observable<BaseListEntity<AssetDetailEntity>>

    //重新分配工单
    @POST("pms-hsc/maintain/order/redistribute")
    fun reVerifyWorkOrder(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //重启工单
    @POST("pms-hsc/maintain/order/restart")
    fun restartWorkOrder(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //完成工单
    @POST("pms-hsc/maintain/progress/save")
    fun finishWork(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //新签租约
    @POST("pms-omc/xq/createLease")
    fun addRenter(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    /**
     * Creates a lease starting from a customer record instead of through the xq path used by
     * addRenter. It returns the same AddRenterEntity as the new, renewal, sublet, room-change and
     * reservation saves, so one result handler can read all of them. Its setup data comes from
     * initNewRentCustomer.
     */
    @POST("pms-omc/customer/createLease")
    fun addRenterCustomer(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    //续租
    @POST("pms-omc/xz/createLease")
    fun continueRenter(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    //转租
    @POST("pms-omc/zz/createLease")
    fun subletRenter(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    //换房
    @POST("pms-omc/hf/createLease")
    fun changeRenter(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    //保存预定
    @POST("pms-omc/leaseReserveSign/app/saveReserveSign")
    fun createReserveSign(@Body map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>

    //续租初始化
    @POST("pms-omc/xz/xzInit")
    fun initContinueRent(@Body map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //新签初始化
    @POST("pms-omc/xq/xqInit")
    fun initNewRent(@Body map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //客户新签初始化
    @POST("pms-omc/customer/createLeaseInit")
    fun initNewRentCustomer(@Body map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //预定转签约初始化
    @FormUrlEncoded
    @POST("pms-omc/leaseReserveSign/initLeaseReserve")
    fun initReserveConversionSign(@Field("houseType") houseType: Int, @Field("reserveNo") reserveNo: String, @Field("roomCode") roomCode: String): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //新办租约入住初始化
    @FormUrlEncoded
    @POST("pms-omc/leaseorder/initSaveAndEditLease")
    fun initSaveAndEditLease(@Field("flag") flag: Int, @Field("houseType") houseType: Int, @Field("roomCode") roomCode: String): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //换房签约初始化
    @POST("pms-omc/hf/hfCreateLeaseInit")
    fun initChangeHouse(@Body map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

    //退租初始化
    @FormUrlEncoded
    @POST("pms-omc/leasecheckout/checkoutInit")
    fun checkoutInit(@Field("checkoutType") checkOutType: Int, @Field("orderNo") orderNo: String): Observable<BaseEntity<CheckOutEntity>>

    //换房初始化
    @POST("pms-omc/hf/hfInit")
    fun initChange(@Body map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

    //转租初始化
    @POST("pms-omc/zz/zzInit")
    fun initTurn(@Body map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

    //预审结算费用
    @POST("pms-omc/leaseOrderPreAudit/auditSettleCost")
    fun beforeCheckInfo(@Body map: Map<String, Any>): Observable<BaseEntity<BeforeCheckDetailEntity>>

    //租约详情
    @FormUrlEncoded
    @POST("pms-omc/leaseorder/leaseInfo")
    fun leaseInfo(@Field("orderNo") orderNo: String): Observable<BaseEntity<LeaseEntity>>

    //获取租约关联状态
    @POST("pms-omc/leaseorder/getOrderLinkStatus")
    fun checkIsDefaultAddRenter(@Body map: Map<String, Any>): Observable<BaseEntity<CheckIsDefaultAddRenterEntity>>

    //获取租客入住详情
    @FormUrlEncoded
    @POST("pms-omc/leaserenter/leaseRenterDetail")
    fun leaseRenterDetail(@Field("orderNo") orderNo: String): Observable<BaseEntity<LeaseRenterDetailEntity>>

    //编辑承租人及同住人
    @POST("pms-omc/leaserenter/editLesseeAndCohabitantRenters")
    fun editLesseeAndCohabitantRenters(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //预审驳回详情
    @POST("pms-omc/leaseOrderPreAudit/leasePreRejectDetail")
    fun leasePreRejectDetail(@Body map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

    //取消租约
    @FormUrlEncoded
    @POST("pms-omc/leaseorder/cancelLease")
    fun cancelLease(@Field("orderNo") orderNo: String): Observable<BaseEntity<Any>>

    //账单预览
    @POST("pms-omc/leasebill/billPreview")
    fun previewBill(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<PreviewBillEntity>>>

    //审核账单预览
    @FormUrlEncoded
    @POST("pms-omc/leaseOrderPreAudit/auditBillPreview")
    fun previewBillByCheck(@Field("id") id: Int): Observable<BaseEntity<MutableList<PreviewBillEntity>>>

    //查看账单
    @FormUrlEncoded
    @POST("pms-omc/leasebill/lookBill")
    fun listDetail(@Field("billNo") orderNo: String, @Field("lookType") lookType: String = "2"): Observable<BaseEntity<LeaseBillEntity>>

    //账单列表
    @POST("pms-omc/leasebill/listBill")
    fun listBill(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<LeaseBillEntity>>>

    //租约列表
    @POST("pms-omc/leaseorder/listLease")
    fun listLease(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<LeaseEntity>>>

    //新增账单
    @POST("pms-omc/leasebill/addBill")
    fun addBill(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //账单申请优惠
    @POST("pms-omc/leasebill/billApplyDiscounts")
    fun discountsBill(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //关闭账单
    @POST("pms-omc/leasebill/closeBill")
    fun closeBill(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //作废账单
    @POST("pms-omc/leasebill/discardBill")
    fun discardBill(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //修改账单截止日期
    @POST("pms-omc/leasebill/changeBillDeadlineDate")
    fun changeBillDeadlineDate(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //线下收款
    @POST("pms-omc/leasebill/offlinePayment")
    fun offlinePayment(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyEntity>>

    //生成二维码
    @FormUrlEncoded
    @POST("pms-omc/leaseorder/createQrCode")
    fun createQrCode(@Field("orderNo") orderNo: String): Observable<BaseEntity<QrCodeEntity>>

    //审核驳回
    @POST("pms-mdc/flow/instance/abort")
    fun rejectCheck(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //换房扣款信息
    @POST("pms-omc/hf/hfDeduction")
    fun changeDeductionInfo(@Body map: Map<String, Any>): Observable<BaseEntity<DeductionDetailEntity>>

    //工作台统计
    @POST("/pms-omc/workBenchApp/pendingOverdueStatistics")
    fun receiveOverdue(@Body map: Map<String, Any>): Observable<BaseEntity<OverdueReceiveEntity>>

    //工作台统计列表
    @POST("/pms-omc/workBenchApp/pendingOverdueBillList")
    fun receiveOverdueList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<OverdueReceiveListEntity>>>

    //工作台今日应收
    @POST("/pms-omc/workBenchApp/receiveTodayStatistics")
    fun receiveToday(): Observable<BaseEntity<TodayReceiveEntity>>


    //工作台今日应收列表
    @POST("/pms-omc/workBenchApp/receiveTodayBillList")
    fun receiveTodayList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<TodayReceiveListEntity>>>

    //工作台待确认支出
    @POST("/pms-omc/workBenchApp/confirmOutlayStatistics")
    fun waitPayStatistics(@Body map: Map<String, Any>): Observable<BaseEntity<WaitPayEntity>>

    //工作台待确认支出列表
    @POST("/pms-omc/cash/confirmOutlayList")
    fun waitPayList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<WaitPayListEntity>>>

    //获取房产审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun assetHouseDetailNew(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<AssetHouseNewEntity>>

    //获取房产列表
    @POST("/pms-ams/houseproperty/page")
    fun assetHouseList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<AssetHouseEntity>>>

    //获取资产审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun assetDetailMore(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<AssetDetailMoreEntity>>

    //获取固定资产折旧记录
    @POST("/pms-ams/fixed/depreList")
    fun assetOldRecord(
        @Body map: Map<String, Any>
    ): Observable<BaseListEntity<AssetOldEntity>>

    //获取房屋租赁记录
    @POST("/pms-omc/lease/assetinfo/records/house")
    fun assetRentInfo(
        @Body map: Map<String, Any>
    ): Observable<BaseListEntity<AssetRentEntity>>

    //获取资产变更审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun assetDetailChange(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<AssetDetailChangeEntity>>

    //获取资产新增审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun assetDetailNew(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<AssetDetailNewEntity>>


    //获取资产审核列表
    @POST("/pms-mdc/flow/audit/flowInfoAssetList")
    fun assetCheckList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<AssetCheckEntity>>>

    //获取入住人审核列表
    @POST("/pms-mdc/flow/audit/flowInfoPeopleList")
    fun livePeopleList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<LivePeopleEntity>>>

    //获取入住人审核详情
    @POST("/pms-mdc/flow/audit/flowDetail")
    fun livePeopleDetail(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<LivePeopleDetailEntity>>

    //省区城三级列表
    @POST("pms-uac/user/regions")
    fun getArea(): Observable<BaseEntity<ProvinceCitiyAreaEntity>>

    //按id获取城市列表
    @POST("pms-mdc/library/region/area/listAreaByIds")
    fun cityList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<List<CityEntity>>>

    //获取门店列表
    @POST("pms-uac/dept/listStoreByIds")
    fun storeList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<List<StoreEntity>>>

    //消费详情列表
    @POST("pms-pay/securityDeposit/consumption/detail")
    fun getConsumeList(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>>

    //固定资产列表
    @POST("/pms-ams/fixed/list")
    fun assetList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<AssetEntity>>>

    //工单详情
    @POST("pms-hsc/maintain/order/info")
    fun workOrderDetail(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<WorkOrderDetailEntity>>

    //获取清洁维护列表
    @POST("pms-hsc/maintain/order/list")
    fun getMaintainAndCleanKeepList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MaintainAndCleanKeepEntity>>>

    //按关键字搜索房间
    @POST("pms-hsc/maintain/houseListByKeyword")
    fun searchCleanKeepAndMaintainRoom(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<HouseItemEntity>>>

    //搜索房间
    @POST("pms-hsc/house/rooms")
    fun searchRoom(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<HouseItemEntity>>>

    //校验保证金余额
    @POST("/pms-pay/securityDeposit/checkDepositAmt")
    fun checkDepositAmt(@Body map: Map<String, Any>): Observable<BaseEntity<PrePayCheckEntity>>

    //获取维护人员
    @POST("pms-hsc/maintain/userList")
    fun getWorkerList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<MutableList<WorkerInfoEntity>>>

    //审核工单
    @POST("pms-hsc/maintain/order/verify")
    fun verifyWorkOrder(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //提交调价审核
    @POST("pms-omc/priceRegulationAudit/save")
    fun priceChangeSave(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //校验调价审核
    @POST("pms-hsc/house/checkReguAudit")
    fun priceChangeAudit(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PriceChangeEntity>>

    //校验重复工单
    @POST("pms-hsc/maintain/order/checkRepeat")
    fun checkWorkOrder(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //登记工单
    @POST("pms-hsc/maintain/order/save")
    fun registerWorkOrder(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //调价审核列表
    @POST("pms-omc/priceRegulationAudit/page")
    fun priceCheckList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<PriceCheckEntity>>>

    //添加跟进计划
    @POST("pms-crm/customer/follow/add")
    fun addSchedule(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //保证金账户提示
    @POST("/pms-pay/depositAccount/depositAccountClue")
    fun clueList(): Observable<BaseEntity<ClueListEntity>>

    //获取账户保证金
    @POST("/pms-pay/securityDeposit/getAccSecurityDeposit")
    fun getAccountDeposit(
    ): Observable<BaseEntity<AccountDepositEntity>>

    //获取非轻托管详情
    @POST("/pms-omc/owner/nonlight/detailbyhouse")
    fun getByHouse(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<TrusteeshipInfoEntity>>

    //查询充值记录
    @POST("pms-pay/securityDeposit/recharge/detail")
    fun getRechargeList(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<PageEntity<ConsumeDetailEntity>>>

    //查询发布标题
    @POST("pms-hsc/house/sync/title/query")
    fun getPublishTitle(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PublishTitleEntity>>

    //修改发布标题
    @POST("pms-hsc/house/sync/title/modify")
    fun updatePublishTitle(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //新增发布标题
    @POST("pms-hsc/house/sync/title/add")
    fun addPublishTitle(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //获取轻托管详情
    @POST("/pms-omc/owner/light/detailbyhouse")
    fun getLightDetail(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<TrusteeshipInfoEntity>>

    //轻托管初始化
    @POST("/pms-omc/owner/lightInit")
    fun getLightInit(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<LightInitEntity>>

    //获取出租人信息
    @POST("/pms-uac/customer/getLeaser")
    fun getLeaserInfo(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<LeaserInfoEntity>>

    /**
     * Sends a distribution request for tenant customers. The data part is typed Any, so no field
     * of the reply is mapped to a type here, and callers can rely only on the BaseEntity wrapper.
     */
    @POST("pms-crm/customer/tenant/distribute")
    fun assignCustomer(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<Any>>

    //资金流水列表
    @POST("/pms-rpt/capitalflow/appCapitalFlowList")
    fun exchangeList(
        @Body map: Map<String, Any>
    ): Observable<BaseEntity<PageEntity<ExchangeListEntity>>>

    //获取渠道列表
    @POST("pms-otav2/channel/getChannelList")
    fun getChannelList(): Observable<BaseEntity<MutableList<ChannelEntity>>>

    //房源列表
    @POST("pms-hsc/app/house/getHouseByPage")
    fun houseList(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<HouseDataEntity>>

    //同步天猫房态
    @POST("pms-otav2/tmall/houseStatus/sync")
    fun houseSync(): Observable<BaseEntity<Any>>


    //获取全部省市区
    @POST("pms-mdc/library/region/area/listAll")
    fun getMapArea(): Observable<BaseEntity<MutableList<MapProvinceEntity>>>

    //资金流水类型
    @POST("/pms-rpt/capitalflow/init")
    fun exchangeType(): Observable<BaseListEntity<ExchangeTypeEntity>>

    //获取小区列表
    @POST("pms-mdc/library/community/house/backAddress")
    fun getCommunityList(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<CommunityEntity>>>

    //手动录入小区
    @POST("pms-mdc/library/community/house/diyInput")
    fun addCommunity(@Body map: Map<String, Any>): Observable<BaseEntity<Long>>

    //托管字典
    @POST("pms-hsc/common/dict/owner")
    fun intTrusteeshipDict(): Observable<BaseEntity<MutableList<BasicDataEntity>>>


    /**
     * Pages the houses already in the map promotion set. getMdGeneralizeList returns the same
     * PageEntity of MapGeneralizeListEntity, so both lists share one item type.
     */
    @POST("pms-hsc/amap/promote/house/list")
    fun getMapGeneralizeList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>>

    /**
     * Pages the houses that can be imported into the map promotion set. mapImport posts to the
     * matching import path, and getMdImportList mirrors this call for the md paths.
     */
    @POST("pms-hsc/amap/promote/page/import/house")
    fun getMapImportList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MapImportListEntity>>>

    /**
     * Pages houses on the sync pageApp path but returns a single GeneralizeHouseEntity instead of
     * a PageEntity, so any paging fields are those declared in that entity. publishHouse and
     * offShelfHouse act on the same sync prefix.
     */
    @POST("pms-hsc/sync/pageApp")
    fun generalizeHouse(@Body map: Map<String, Any>): Observable<BaseEntity<GeneralizeHouseEntity>>

    /**
     * Shares generalizeHouse's request and response types and differs only in its last path
     * segment, incomplete instead of pageApp.
     */
    @POST("pms-hsc/sync/page/incomplete")
    fun needCompleteHouse(@Body map: Map<String, Any>): Observable<BaseEntity<GeneralizeHouseEntity>>

    //配置排行榜
    @POST("pms-hsc/sync/channel/updateExtByTmallBatch")
    fun setBoard(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //获取集中式房源列表
    @POST("pms-hsc/app/estate/list")
    fun getConcentrateHouseList(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<EstateHouseDataEntity>>

    //获取集中式房源列表
    @POST("pms-hsc/estate/inner/card/list")
    fun getConcentrateHouseListPC(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<EstateHouseDataEntity>>

    //获取集中式房源详情
    @POST("pms-hsc/app/estate/room/info")
    fun getEstateHouseDetailInfo(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<EstateHouseDetailEntity>>

    //获取集中式房源
    @POST("pms-hsc/app/estate/estateNames")
    fun getEstateList(
        @Body map: MutableMap<String, Any>
    ): Observable<BaseEntity<MutableList<EstateEntity>>>

    /**
     * Submits completed rent details for an office in the map promotion set. The four update
     * methods split on rent versus sale and office versus house, and each maps to its own path, so
     * calling the wrong one sends the map to a different endpoint. All four return untyped data.
     */
    @POST("pms-hsc/amap/promote/rent/v2/complete/office")
    fun updateMapOfficeRent(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Submits completed details for the rent and house branch. mapRenHouseDetail reads back the
     * same branch.
     */
    @POST("pms-hsc/amap/promote/rent/v2/complete/house")
    fun updateMapRentHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Submits completed details for the sale and office branch. mapSaleOfficeDetail reads it back.
     */
    @POST("pms-hsc/amap/promote/sale/v2/complete/office")
    fun updateMapOfficeSale(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Submits completed details for the sale and house branch. mapSaleHouseDetail reads it back.
     */
    @POST("pms-hsc/amap/promote/sale/v2/complete/house")
    fun updateMapSaleHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Reads rent details for a house. All four view methods, rent or sale and house or office,
     * parse into MapRentHouseDetailEntity, so sale replies are also read through the rent-named
     * entity.
     */
    @POST("pms-hsc/amap/promote/rent/v2/view/house")
    fun mapRenHouseDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Reads the office variant of the rent view, with the same entity type as mapRenHouseDetail.
     */
    @POST("pms-hsc/amap/promote/rent/v2/view/office")
    fun mapRentOfficeDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Reads the office variant of the sale view, still parsed into MapRentHouseDetailEntity.
     */
    @POST("pms-hsc/amap/promote/sale/v2/view/office")
    fun mapSaleOfficeDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Reads the house variant of the sale view, still parsed into MapRentHouseDetailEntity.
     */
    @POST("pms-hsc/amap/promote/sale/v2/view/house")
    fun mapSaleHouseDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Adds an office rent listing to the map promotion set. The add methods use the same rent/sale
     * and office/house split as the update methods, with the add segment in place of complete.
     */
    @POST("pms-hsc/amap/promote/rent/v2/add/office")
    fun addMapOfficeRent(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Adds a house rent listing under the rent/house add path. It returns untyped data.
     */
    @POST("pms-hsc/amap/promote/rent/v2/add/house")
    fun addMapRentHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Adds an office sale listing. Its name lacks the Map prefix, but its path sits beside the
     * other map add paths.
     */
    @POST("pms-hsc/amap/promote/sale/v2/add/office")
    fun addOfficeSale(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Adds a house sale listing, the last of the four map add branches.
     */
    @POST("pms-hsc/amap/promote/sale/v2/add/house")
    fun addMapSaleHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Posts an import request through the app import path of the map promotion set. The houses
     * offered for import come from getMapImportList.
     */
    @POST("pms-hsc/amap/promote/import/house/app")
    fun mapImport(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Publishes through the app publish path of the map promotion set. mapOffShelf is its
     * counterpart under the same prefix.
     */
    @POST("pms-hsc/amap/promote/publish/app")
    fun mapPublish(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Takes promoted houses off the shelf. Like publish, it returns untyped data, so callers can
     * use only what the wrapper carries.
     */
    @POST("pms-hsc/amap/promote/offShelf/app")
    fun mapOffShelf(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Takes no parameters, so Retrofit sends an empty request body for this POST. mdOrderDetail
     * reads the same MapOrderDetailEntity type from the md path.
     */
    @POST("pms-uac/tenantOrder/amapOrderDetail")
    fun mapOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>>

    /**
     * Publishes houses through the sync prefix shared with generalizeHouse and offShelfHouse. The
     * map body carries whatever selection the caller builds.
     */
    @POST("pms-hsc/sync/publish")
    fun publishHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is a parameterless call whose data is a MutableList of String, so callers get the values
     * directly without an item entity.
     */
    @POST("pms-hsc/mlEstate/queryPushImg")
    fun queryPushImg(): Observable<BaseEntity<MutableList<String>>>

    /**
     * Reverses publishHouse on the same sync prefix, again with untyped reply data.
     */
    @POST("pms-hsc/sync/offShelf")
    fun offShelfHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md counterpart of getMapGeneralizeList, with the same request and response types and
     * only the path prefix changed. Each md method from here to mdOrderDetail mirrors a map method
     * in the same way, so a contract change on one side needs checking on the other.
     */
    @POST("pms-hsc/maidi/promote/house/list")
    fun getMdGeneralizeList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MapGeneralizeListEntity>>>

    /**
     * Is the md counterpart of getMapImportList, paging importable houses as MapImportListEntity.
     */
    @POST("pms-hsc/maidi/promote/page/import/house")
    fun getMdImportList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MapImportListEntity>>>

    /**
     * Is the md office rent completion submit, mirroring updateMapOfficeRent.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/complete/office")
    fun mdUpdateOfficeRent(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md house rent completion submit, mirroring updateMapRentHouse.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/complete/house")
    fun mdUpdateRentHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md office sale completion submit, mirroring updateMapOfficeSale.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/complete/office")
    fun mdUpdateOfficeSale(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md house sale completion submit, mirroring updateMapSaleHouse.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/complete/house")
    fun mdUpdateSaleHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md house rent view, parsed into MapRentHouseDetailEntity like every other view
     * method.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/view/house")
    fun mdRenHouseDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Is the md office rent view, with the same entity type.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/view/office")
    fun mdRentOfficeDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Is the md office sale view, read through the rent-named detail entity.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/view/office")
    fun mdSaleOfficeDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Is the md house sale view, read through the rent-named detail entity.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/view/house")
    fun mdSaleHouseDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MapRentHouseDetailEntity>>

    /**
     * Is the md office rent add, mirroring addMapOfficeRent.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/add/office")
    fun mdAddOfficeRent(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md house rent add, mirroring addMapRentHouse.
     */
    @POST("pms-hsc/maidi/promote/rent/v2/add/house")
    fun mdAddRentHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md office sale add, mirroring addOfficeSale.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/add/office")
    fun mdAddOfficeSale(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md house sale add, mirroring addMapSaleHouse.
     */
    @POST("pms-hsc/maidi/promote/sale/v2/add/house")
    fun mdAddSaleHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md import submit. getMdImportList supplies the houses that can be imported.
     */
    @POST("pms-hsc/maidi/promote/import/house/app")
    fun mdImport(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md publish call, paired with mdOffShelf on the same prefix.
     */
    @POST("pms-hsc/maidi/promote/publish/app")
    fun mdPublish(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the md off-shelf call, with untyped reply data like mapOffShelf.
     */
    @POST("pms-hsc/maidi/promote/offShelf/app")
    fun mdOffShelf(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is a parameterless md order detail call, sent with an empty POST body and parsed into
     * MapOrderDetailEntity.
     */
    @POST("pms-uac/tenantOrder/maidiOrderDetail")
    fun mdOrderDetail(): Observable<BaseEntity<MapOrderDetailEntity>>

    //房源字典
    @POST("pms-hsc/house/dict/house")
    fun getBasicData(): Observable<BaseEntity<MutableList<BasicDataEntity>>>

    //修改房源地址
    @POST("pms-hsc/app/house/address/update")
    fun updateAddressInfo(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //获取天猫协议
    @POST("pms-otav2/tmall/getTmallProtocol")
    fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>>

    //删除房源记录
    @POST("pms-hsc/house/delete/history")
    fun deleteHouseRecord(@Body map: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>

    //删除房源记录详情
    @POST("pms-hsc/house/delete/history/detail")
    fun deleteHouseDetail(@Body map: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<DeleteHouseRecordEntity>>>

    //空置房源列表
    @POST("/pms-hsc/house/getHouseVacancyList")
    fun emptyHouseList(@Body map: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<EmptyHouseListEntity>>>

    /**
     * Switches the rent status of the room named in the map. The untyped data means callers can
     * use only what the wrapper carries.
     */
    @POST("pms-hsc/house/changeRoomRentStatus")
    fun changeRoomRentStatus(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //批量删除房源
    @POST("pms-hsc/warehouse/remove")
    fun batchDeleteHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //移库集中式房源
    @POST("pms-hsc/house/inner/batchDelete")
    fun estateBatchDeleteHouse(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //新增客户
    @POST("pms-crm/customer/tenant/customer/add")
    fun addCustomer(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //获取跟进记录
    @POST("pms-crm/customer/follow/list")
    fun getFollowList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<FollowRecordEntity>>>

    //获取客户详情
    @POST("pms-crm/customer/tenant/customer/info")
    fun getCustomerDetail(@Body map: Map<String, Any>): Observable<BaseEntity<CustomerDetailEntity>>

    //获取客户详情
    @POST("pms-crm/customer/tenant/customer/info")
    fun getCustomerDetailString(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //编辑客户
    @POST("pms-crm/customer/tenant/customer/update")
    fun updateCustomer(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //废弃客户
    @POST("pms-crm/customer/tenant/abandon")
    fun abandon(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //转公客
    @POST("pms-crm/customer/tenant/topublic")
    fun turnPublic(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //客户列表
    @POST("pms-crm/customer/tenant/list")
    fun getCustomerList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<CustomerEntity>>>

    //客户列表
    @POST("pms-crm/customer/tenant/list")
    fun getCustomerString(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //转私客
    @POST("pms-crm/customer/tenant/toprivate")
    fun turnPrivate(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //模糊查询人才
    @POST("pms-crm/customertalent/queryFuzzyTalent")
    fun queryFuzzyTalent(@Body map: Map<String, Any>): Observable<BaseEntity<List<QueryTalentEntity>>>

    //客户申诉
    @POST("/pms-crm/appeal/save")
    fun appealCommit(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //申诉详情
    @FormUrlEncoded
    @POST("/pms-crm/appeal/detail")
    fun appealDetail(@Field("appealId") appealId: String): Observable<BaseEntity<AppealDetailEntity>>

    //申诉记录
    @POST("/pms-crm/appeal/pageAPP")
    fun appealRecord(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<AppealRecordEntity>>>

    //申诉类型
    @POST("/pms-crm/appealtype/list")
    fun appealType(@Body map: Map<String, Any>): Observable<BaseListEntity<AppealChannelEntity>>

    //房态房间数量
    @POST("/pms-hsc/house/roomstatus/roomnum")
    fun emptyRoomNum(@Body map: Map<String, Any>): Observable<BaseEntity<EmptyRoomEntity>>

    //上传文件
    @Multipart
    @POST("pms-mdc/oss/uploadFile")
    fun uploadFile(@Part("fileType") fileType: Int, @Part images: MultipartBody.Part): Observable<BaseEntity<String>>

    //是否已缴保证金
    @POST("/pms-pay/securityDeposit/hasSecurityDeposit")
    fun getSecurityDeposit(@Body map: Map<String, Any>): Observable<BaseEntity<SecurityDepositEntity>>

    //获取门店列表
    @POST("pms-uac/dept/listStoreByTenantId")
    fun getStoreList(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<StoreEntity>>>

    //按城市获取门店
    @POST("pms-hsc/app/house/address/storeinfo")
    fun getStoreListByCity(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<StoreEntity>>>

    //上传文件
    @Multipart
    @POST("pms-mdc/oss/uploadFile")
    fun uploadFile(@Part images: MultipartBody.Part): Observable<BaseEntity<String>>

    //获取全部区域
    @POST("pms-uac/user/regions")
    fun getAllArea(): Observable<BaseEntity<CityAndDistrictEntity>>

    //获取榜单列表
    @POST("pms-mdc/library/regionzone/listByChannelTypeAndRegionId")
    fun getBoardList(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<BoardEntity>>>

    //获取房源详情
    @POST("pms-hsc/app/house/detail")
    fun getHouseDetailInfo(@Body map: Map<String, Any>): Observable<BaseEntity<HouseDetailEntity>>

    //修改房源管家
    @POST("pms-hsc/app/house/houseManager/update")
    fun updateHouseKeeperInfo(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    //城市用户列表
    @POST("pms-uac/user/city/list")
    fun getPageUser(@Body map: Map<String, Any>): Observable<BaseEntity<MutableList<UserEntity>>>

    //账单提醒短信
    @POST("pms-omc/billRemindRecord/billRemindSendMsg")
    fun sendSms(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Checks the tenant's package. The leading slash makes Retrofit resolve this path from the
     * host root, not from the base URL's path. The reply data is untyped.
     */
    @POST("/pms-uac/tenantMenuSuite/checkTenantPackage")
    fun checkTenantPackage(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    //按门店岗位获取用户
    @POST("pms-uac/user/mdApp/usersByStoreDuty")
    fun pageUser(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<UserEntity>>>


    /**
     * Sends the map to the tenant user info update path. Despite the method name, nothing here
     * limits the request to an avatar, so the map's keys decide which user fields are sent.
     */
    @POST("pms-uac/tenant/updateTenantUserInfo")
    fun updateAvatar(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Is the first of four room update calls, info, pic, rent and other, each on its own path
     * under the app house room prefix. All four take a MutableMap and return untyped data, so each
     * part of a room can be saved by a separate request.
     */
    @POST("pms-hsc/app/house/room/info/update")
    fun updateRoomInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Saves room pictures through the pic segment. The picture data travels only inside the map
     * body; unlike uploadFile, this call sends no multipart part.
     */
    @POST("pms-hsc/app/house/room/pic/update")
    fun updateRoomPicture(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Saves room rent through the rent segment. This is separate from priceChangeSave, which
     * submits a price change for audit on another service.
     */
    @POST("pms-hsc/app/house/room/rent/update")
    fun updateRentPrice(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Saves the remaining room fields through the other segment.
     */
    @POST("pms-hsc/app/house/room/other/update")
    fun updateOtherInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Saves an owner contract through the contract save path. This differs from addContract and
     * updateContract, which use the delegate contract paths on the same service.
     */
    @POST("pms-omc/owner/contract/save")
    fun contractSave(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Returns lease delivery detail as a MutableList of String, so callers get raw values without
     * an item entity.
     */
    @POST("pms-omc/leaseorder/deliveryDetail")
    fun lookDeliveryDetail(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<String>>>

    /**
     * Sends offline contract data for a lease as a map body, not multipart, so no file bytes
     * travel in this call. The reply is EmptyEntity.
     */
    @POST("pms-omc/leasecontract/offlineContractUpload")
    fun updateContractPics(@Body map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>>

    /**
     * Updates the base house information. It is one of several app house update paths, alongside
     * the address, house manager and room updates.
     */
    @POST("pms-hsc/app/house/baseinfo/update")
    fun updateHouseInfo(@Body map: MutableMap<String, Any>): Observable<BaseEntity<Any>>


    /**
     * Requests a finance application and maps the reply to FinanceApplyEntity, so what comes back
     * is exactly the fields that entity declares.
     */
    @POST("pms-hsc/finance/apply")
    fun getfinanceApplyUrl(@Body map: MutableMap<String, Any>): Observable<BaseEntity<FinanceApplyEntity>>

    /**
     * Sends the map to the bank matching path and receives the matched result as a single String.
     */
    @POST("pms-hsc/common/bank/matching")
    fun matchBankName(@Body map: MutableMap<String, Any>): Observable<BaseEntity<String>>

    /**
     * Fetches a temporary token from the getSTSToken path into OssTokenEntity. The map carries
     * whatever request fields that path expects.
     */
    @POST("pms-mdc/oss/getSTSToken")
    fun getOssToken(@Body map: MutableMap<String, Any>): Observable<BaseEntity<OssTokenEntity>>

    /**
     * Pages meter-reading audits as MeterCheckEntity. getMeterList reads from a different path and
     * returns its rows unpaged.
     */
    @POST("pms-hsc/meterreadaudit/page")
    fun meterCheckList(@Body map: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<MeterCheckEntity>>>

    /**
     * Lists meter readings for audit as an unpaged MutableList, so every row arrives in one reply.
     */
    @POST("pms-hsc/housemeterread/auditMeterReadList")
    fun getMeterList(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<MeterCheckDetailEntity>>>

    /**
     * Form-encodes orderNo as a single field, like leaseInfo and cancelLease, and returns the bill
     * item dictionary for that lease as AppAddBillEntity.
     */
    @FormUrlEncoded
    @POST("pms-omc/dict/getAppLeaseBillItemRentDict")
    fun getAppLeaseBillItemRentDict(@Field("orderNo") orderNo: String): Observable<BaseEntity<AppAddBillEntity>>

    /**
     * Reads the offline payment dictionary into PayWayEntity items. getOfflinePaymentDict calls
     * the same path but parses each item as DictItemEntity, so the two methods differ only in
     * which reply fields each type maps.
     */
    @POST("pms-omc/dict/getOfflinePaymentDict")
    fun getPayWayList(): Observable<BaseEntity<MutableList<PayWayEntity>>>

    /**
     * Uses the same path as getPayWayList but with DictItemEntity items. Both methods read one
     * response shape, so a change to that reply affects both.
     */
    @POST("pms-omc/dict/getOfflinePaymentDict")
    fun getOfflinePaymentDict(): Observable<BaseEntity<MutableList<DictItemEntity>>>

    /**
     * Requests signed read URLs in one batch. The map carries the request, and the data comes back
     * as a MutableList of String.
     */
    @POST("pms-mdc/oss/batchGetReadSignUrl")
    fun getReadSignUrl(@Body map: MutableMap<String, Any>): Observable<BaseEntity<MutableList<String>>>

    /**
     * Fetches the landlord fee and deposit dictionary as FeeDepositEntity. Its path starts with a
     * slash, so it resolves from the host root.
     */
    @POST("/pms-uac/configInitDict/init/landlord")
    fun depositDict(@Body map: MutableMap<String, Any>): Observable<BaseEntity<FeeDepositEntity>>

    /**
     * Pages deposit coupons as CouponEntity, with the paging and filter parameters supplied
     * through the map.
     */
    @POST("pms-pay/depositCoupon/page")
    fun getCoupon(@Body map: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<CouponEntity>>>

    /**
     * Fetches the currently valid deposit promotion with no parameters and an empty POST body.
     * calcBonus, on the same promotion prefix, computes a bonus amount from a map.
     */
    @POST("/pms-pay/depositPromotion/getValid")
    fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>>
}

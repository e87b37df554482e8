/*
 * Declares the lease module's HTTP API for Retrofit: each method maps to one POST path and returns
 * an RxJava Observable of BaseEntity wrapping the typed payload, from single entities to
 * PageEntity pages and lists. Most calls send a caller-built Map as the request body, a few send
 * form fields under @FormUrlEncoded, and uploadFile sends a multipart file part with its fileType.
 * Retrofit builds the implementation, and with its RxJava adapter a request is made only when the
 * returned Observable is subscribed. listDetail fills lookType with "2" when the caller leaves it
 * out.
 */
package com.fh.gj.lease

import com.fh.gj.lease.entity.ApplyEntity
import com.fh.gj.lease.entity.DeliveryTemplateEntity
import com.fh.gj.lease.entity.LeaseDeliveryDetailEntity
import com.fh.gj.lease.entity.RentRefundRuleEntity
import com.fh.gj.lease.entity.RenterWithDayCountEntity
import com.fh.gj.lease.entity.RenterWithDayEntity
import com.fh.gj.lease.entity.ReservationDetailEntity
import com.fh.gj.lease.entity.ReservationInitEntity
import com.fh.gj.lease.entity.ReservationListEntity
import com.fh.gj.lease.entity.check.BillCheckDetailEntity
import com.fh.gj.lease.entity.check.CheckRecordEntity
import com.fh.gj.lease.entity.check.CheckoutBillSettleEntity
import com.fh.gj.lease.entity.check.GatheringCheckDetailEntity
import com.fh.gj.lease.entity.check.PaymentCheckDetailEntity
import com.fh.gj.lease.entity.check.RentCheckInfoEntity
import com.fh.gj.lease.entity.check.ThrowLeaseCheckDetailEntity
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.DictItemEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.fh.gj.res.entity.LandlordEntity
import com.fh.gj.res.entity.LandlordLeaseBillEntity
import com.fh.gj.res.entity.LandlordLeaseDetailEntity
import com.fh.gj.res.entity.LandlordLeaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.LeaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TrusteeshipBillEntity
import com.fh.gj.res.entity.UserEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@JvmSuppressWildcards
interface LeaseService {

    //获取用户信息
    @POST("pms-uac/user/getUser")
    fun getUser(): Observable<BaseEntity<UserEntity>>

    /**
     * 获取账单详情
     */
    @FormUrlEncoded
    @POST("pms-omc/leasebill/lookBill")
    fun listDetail(@Field("billNo") orderNo: String, @Field("lookType") lookType: String = "2"): Observable<BaseEntity<LeaseBillEntity>>

    //获取租约列表
    @POST("pms-omc/leaseorder/listLease")
    fun listLease(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LeaseEntity>>>

    //续租单初始化
    @FormUrlEncoded
    @POST("pms-omc/xz/xzInit")
    fun initContinueRent(@Field("parentOrderNo") orderNo: String): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

    //房东合同详情
    @POST("pms-omc/owner/contract/info")
    fun landlordContractInfo(@Body map: Map<String, Any?>): Observable<BaseEntity<LandlordLeaseDetailEntity>>

    //房东账单列表
    @POST("pms-omc/owner/bill/list")
    fun landlordBillList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>

    //租约延期
    @POST("pms-omc/leaseorder/delayLease")
    fun delayLease(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //获取门店列表
    @POST("pms-uac/dept/listStoreByTenantId")
    fun getStoreList(@Body map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>>

    //转租初始化接口
    @POST("pms-omc/zz/zzInit")
    fun initTurn(@Body map: Map<String, Any?>): Observable<BaseEntity<CheckOutEntity>>

    //退租接口
    @POST("pms-omc/leasecheckout/checkout")
    fun checkout(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //退租账单结算
    @POST("pms-omc/leasecheckout/checkoutBillSettle")
    fun checkoutBill(@Body map: Map<String, Any?>): Observable<BaseEntity<CheckoutBillSettleEntity>>

    //退租初始化
    @FormUrlEncoded
    @POST("pms-omc/leasecheckout/checkoutInit")
    fun checkoutInit(@Field("checkoutType") checkOutType: Int, @Field("orderNo") orderNo: String): Observable<BaseEntity<CheckOutEntity>>

    //申请退租
    @POST("pms-omc/leasecheckout/apply")
    fun applyCheckout(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //换房初始化
    @POST("pms-omc/hf/hfInit")
    fun initChange(@Body map: Map<String, Any?>): Observable<BaseEntity<CheckOutEntity>>

    //退租租金规则
    @POST("pms-omc/leasecheckout/rentRefundRuleInfo")
    fun rentRefundRuleInfo(@Body map: Map<String, Any?>): Observable<BaseEntity<RentRefundRuleEntity>>

    //租约的送房模板
    @POST("pms-omc/leasedelivery/deliveryTemplateList")
    fun deliveryTemplateList(@Body map: Map<String, Any?>): Observable<BaseEntity<List<DeliveryTemplateEntity>>>

    //租约的送房详情页
    @POST("pms-omc/leasedelivery/deliveryDetail")
    fun deliveryDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<LeaseDeliveryDetailEntity.DeliveryDetailEntity>>

    //租约的送房保存接口
    @POST("pms-omc/leasedelivery/saveDelivery")
    fun saveDelivery(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //租约的送房更新接口
    @POST("pms-omc/leasedelivery/updateDelivery")
    fun updateDelivery(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //获取送房初始化
    @POST("pms-omc/leasedelivery/initDeliveryData")
    fun initDeliveryData(@Body map: Map<String, Any?>): Observable<BaseEntity<List<DictItemEntity>>>

    //获取已经送的房的图片信息
    @POST("pms-omc/leaseorder/deliveryDetail")
    fun lookDeliveryDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<List<String>>>

    //上传文件
    @Multipart
    @POST("pms-mdc/oss/uploadFile")
    fun uploadFile(@Part("fileType") fileType: Int, @Part images: MultipartBody.Part): Observable<BaseEntity<String>>


    //预约单详情
    @POST("pms-omc/leaseReserveSign/reserveDetail")
    fun reservationDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<ReservationDetailEntity>>

    //预约单初始化
    @POST("pms-omc/leaseReserveSign/reserveInit")
    fun reserveInit(@Body map: Map<String, Any?>): Observable<BaseEntity<ReservationInitEntity>>

    //保存预约单
    @POST("pms-omc/leaseReserveSign/app/saveReserve")
    fun createReservation(@Body map: Map<String, Any?>): Observable<BaseEntity<Any>>

    //取消预约单
    @POST("pms-omc/leaseReserveSign/cancelReserve")
    fun cancelReservation(@Body map: Map<String, Any?>): Observable<BaseEntity<Any>>

    //预约单列表
    @POST("pms-omc/leaseReserveSign/app/reserveSignList")
    fun getReservationList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<ReservationListEntity>>>

    //获取门店列表
    @POST("pms-uac/dept/listStoreByIds")
    fun storeList(@Body map: Map<String, Any?>): Observable<BaseEntity<List<StoreEntity>>>

    //我的申请列表
    @POST("pms-omc/leaseApplyAudit/app/getAuditList")
    fun applyList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<ApplyEntity>>>

    //我的审核列表
    @POST("pms-omc/leaseApplyAudit/getApproveList")
    fun getApproveList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>
    
    //租约审核
    @POST("pms-omc/leaseOrderPreAudit/leasePreAuditList")
    fun leasePreAuditList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<CheckRecordEntity>>>
    
    //租约审核拒绝详情
    @POST("pms-omc/leaseOrderPreAudit/leasePreRejectDetail")
    fun leasePreRejectDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<CheckOutEntity>>

    //租约审核详情
    @POST("pms-omc/leaseApplyAudit/orderAuditDetail")
    fun rentCheckInfo(@Body map: Map<String, Any?>): Observable<BaseEntity<RentCheckInfoEntity>>

    //租约审核通过接口
    @POST("pms-mdc/flow/instance/agree")
    fun agreeCheck(@Body map: Map<String, Any?>): Observable<BaseEntity<Any>>

    //租约审核拒绝接口
    @POST("pms-mdc/flow/instance/abort")
    fun rejectCheck(@Body map: Map<String, Any?>): Observable<BaseEntity<Any>>

    //收款审核
    @POST("pms-omc/cash/incomeAuditList")
    fun incomeAuditList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //付款审核
    @POST("pms-omc/cash/outlayAuditList")
    fun outlayAuditList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //已处理记录
    @POST("pms-omc/cash/cashAuditRecordList")
    fun cashAuditRecordList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //账单审核列表
    @POST("pms-omc/leaseApplyAudit/billAuditList")
    fun billAuditList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //账单审核详情
    @FormUrlEncoded
    @POST("pms-omc/leaseApplyAudit/billAuditDetail")
    fun billAuditDetail(@Field("id") id: Int): Observable<BaseEntity<BillCheckDetailEntity>>

    //退租审核详情
    @POST("pms-omc/leaseCheckOutAudit/checkAuditDetail")
    fun checkAuditDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<ThrowLeaseCheckDetailEntity>>

    //退租审核列表
    @POST("pms-omc/leaseCheckOutAudit/auditList")
    fun auditList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>>

    //收款详情
    @POST("pms-omc/cash/incomeDetail")
    fun incomeDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<GatheringCheckDetailEntity>>

    //付款详情
    @POST("pms-omc/cash/outlayDetail")
    fun outlayDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<PaymentCheckDetailEntity>>

    //按门店职务获取用户
    @POST("pms-uac/user/mdApp/usersByStoreDuty")
    fun pageUser(@Body map: Map<String, Any?>): Observable<BaseEntity<List<UserEntity>>>

    //订单到期
    @POST("/pms-omc/workBenchApp/leaseOrderListStatistics")
    fun renterWithDayList(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<RenterWithDayEntity>>>

    //订单到期数量
    @POST("/pms-omc/workBenchApp/leaseOrderCountStatistics")
    fun renterWithDayCount(@Body map: Map<String, Any?>): Observable<BaseEntity<RenterWithDayCountEntity>>

    //房东租约列表
    @POST("pms-omc/owner/contract/list")
    fun listLandlordLease(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LandlordLeaseEntity>>>

    //房东账单
    @POST("/pms-omc/owner/bill/list")
    fun landlordDetail(@Body map: Map<String, Any?>): Observable<BaseEntity<PageEntity<LandlordLeaseBillEntity>>>

    //房东信息
    @POST("pms-omc/owner/contractlandlord/list")
    fun landlordInfo(@Body map: Map<String, Any?>): Observable<BaseEntity<List<LandlordEntity>>>

    //更新房东合同照片
    @POST("pms-omc/owner/contract/modifyPic")
    fun updateLandlordContractPics(@Body map: Map<String, Any?>): Observable<BaseEntity<EmptyEntity>>

    //查询房间能否添加租客
    @FormUrlEncoded
    @POST("pms-hsc/house/roomstatus/reservesign/get")
    fun canAddRenter(@Field("roomCode") roomCode: String): Observable<BaseEntity<Any>>

    //重置房东账单
    @POST("/pms-omc/owner/bill/reset")
    fun billReset(@Body map: Map<String, Any?>): Observable<BaseEntity<MutableList<TrusteeshipBillEntity.BillDtoListBean>>>

    //审核流程信息
    @POST("pms-mdc/flow/audit/flowInfo")
    fun flowInfo(@Body map: Map<String, Any?>): Observable<BaseEntity<FlowInfoEntity>>

    //发送短信
    @POST("pms-omc/leaseReserveSign/app/reserveSms")
    fun sendMessage(@Body map: Map<String, Any?>): Observable<BaseEntity<Any>>

}

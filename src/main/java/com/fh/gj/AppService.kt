/*
 * Declares the Retrofit endpoints the app posts to for permissions, message counts, house, repair,
 * customer and estate dictionaries, statistics, file upload, avatar change, banners and version
 * checks. Most methods return an RxJava Observable wrapping BaseEntity, so nothing is sent until a
 * caller subscribes. The last two are suspend functions that return BaseEntity directly and must
 * be called from a coroutine. Request data goes out as a @Body map serialized by the configured
 * converter, as a single form field, or as multipart parts; several calls send no body at all.
 */
package com.fh.gj

import com.fh.gj.entity.BannerEntity
import com.fh.gj.entity.RoomStatisEntity
import com.fh.gj.entity.WorkOrderEntity
import com.fh.gj.entity.WorkbenchEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BasicDataEntity
import com.fh.gj.res.entity.CustomerBasicDataEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PermissionsEntity
import com.fh.gj.res.entity.RepairBasicDataEntity
import com.fh.gj.res.entity.VersionInfoEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

@JvmSuppressWildcards
interface AppService {

    /**
     * 获取权限
     */
    @POST("pms-uac/user/getPermissions")
    fun getPermissions(): Observable<BaseEntity<List<PermissionsEntity>>>

    /**
     * 消息接口
     */
    @FormUrlEncoded
    @POST("pms-msg/mailletter/auditSrlCount")
    fun checkMessageList(@Field("status") status: String = "0"): Observable<BaseEntity<List<MessageEntity>>>

    /**
     * 房源基础字典
     */
    @POST("pms-hsc/house/dict/house")
    fun getBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>

    /**
     * 保洁报事基础字典
     */
    @POST("pms-hsc/maintain/maintainConfig")
    fun getCleanKeepAndMaintainBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>

    /**
     * 维修基础字典
     */
    @POST("pms-hsc/maintain/repairItemConfig")
    fun getRepairBasicData(): Observable<BaseEntity<List<RepairBasicDataEntity>>>

    /**
     * 房源统计-数字
     */
    @POST("pms-hsc/statis/getRoomStatis")
    fun getRoomStatis(@Body map: Map<String, Any>): Observable<BaseEntity<RoomStatisEntity>>

    /**
     * 客户基础字典
     */
    @POST("pms-crm/customer/dict/config")
    fun getCustomerBasic(): Observable<BaseEntity<List<CustomerBasicDataEntity>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("pms-mdc/oss/uploadFile")
    fun uploadFile(@Part("fileType") fileType: Int, @Part images: MultipartBody.Part): Observable<BaseEntity<String>>

    /**
     * 修改头像
     */
    @POST("pms-uac/tenant/updateTenantUserInfo")
    fun updateAvatar(@Body map: Map<String, Any>): Observable<BaseEntity<Any>>

    /**
     * 检测更新
     */
    @POST("pms-mdc/sysVersionInfo/detail")
    fun getVersionInfo(@Body map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>>

    /**
     * Fetches the rotation-chart banner list with an empty request.
     */
    @POST("pms-uac/rotationChart/listDisplay")
    fun listDisplay(): Observable<BaseEntity<List<BannerEntity>>>

    /**
     * Returns the estate dictionary in the same BasicDataEntity list shape as getBasicData.
     */
    @POST("pms-hsc/house/dict/estate")
    fun getEstateBasicData(): Observable<BaseEntity<List<BasicDataEntity>>>


    /**
     * Returns the workbench statistics as one object rather than a list.
     */
    @POST("pms-omc/workBench/workBenchStatistics")
    fun getWorkbenchData(): Observable<BaseEntity<WorkbenchEntity>>

    /**
     * Despite the name, the path is a count endpoint and the result is a single WorkOrderEntity.
     */
    @POST("pms-hsc/maintain/order/count")
    fun getWorkOrderList(): Observable<BaseEntity<WorkOrderEntity>>

    /**
     * As a suspend function, Retrofit returns the unwrapped BaseEntity and throws on network
     * errors or non-2xx responses instead of emitting onError.
     */
    @POST("pms-hsc/statis/roomcount")
    suspend fun getRoomCount(@Body map: Map<String, Any>): BaseEntity<RoomStatisEntity>

    /**
     * Takes the same map and result types as getRoomCount, but posts to the room-status endpoint.
     */
    @POST("pms-hsc/house/roomstatus/roomnum")
    suspend fun getRoomNum(@Body map: Map<String, Any>): BaseEntity<RoomStatisEntity>

}

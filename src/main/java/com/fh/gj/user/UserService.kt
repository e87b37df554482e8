/*
 * Declares the Retrofit endpoints of the user module: login and re-login, SMS and graphic
 * verification codes, password reset, file upload, version checks, profit-sharing rules, deposits,
 * tenant and user info, service orders and authentication. Retrofit builds the implementation, and
 * each call returns an RxJava Observable that runs the request only when subscribed. Most
 * responses come wrapped in BaseEntity, whose payload type is the generic argument; the FieldMap
 * login and getUsers return raw bodies instead. Paths beginning with '/' resolve from the host
 * root, while those without one are appended to the base URL's path.
 */
package com.fh.gj.user

import com.fh.gj.res.entity.AccountDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.DepositPromotionEntity
import com.fh.gj.res.entity.EmptyEntity
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.fh.gj.user.entity.AccountInitEntity
import com.fh.gj.user.entity.RuleHouseEntity
import com.fh.gj.user.entity.RuleListEntity
import com.fh.gj.user.entity.ServiceOrderEntity
import com.fh.gj.user.entity.SetMealInfoEntity
import com.fh.gj.user.entity.SmsCodeEntity
import com.fh.gj.user.entity.TenantDetailEntity

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods with no parameters still POST, sending an empty request body, and each Observable emits
 * one parsed response or an error such as HttpException for a non-2xx code.
 */
interface UserService {
    /**
     * Sends the four OAuth token fields as form data; the response is parsed as a BaseEntity
     * wrapping the user.
     */
    @FormUrlEncoded
    @POST("pms-uac/oauth/token")
    fun login(@Field("username") userName: String,
              @Field("password") password: String,
              @Field("grant_type") grantType: String,
              @Field("scope") scope: String): Observable<BaseEntity<UserEntity>>

    /**
     * Same token endpoint, but the caller supplies every form field in the map, and the body is
     * read straight into UserEntity without the BaseEntity wrapper.
     */
    @FormUrlEncoded
    @POST("pms-uac/oauth/token")
    fun login(@FieldMap map: MutableMap<String, Any>): Observable<UserEntity>

    /**
     * Adds the tenant id and an existing token to the token request; both travel as form fields,
     * not headers.
     */
    @FormUrlEncoded
    @POST("pms-uac/oauth/token")
    fun reLogin(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("Tenant-Id") tenantId: String,
        @Field("token") token: String
    ): Observable<BaseEntity<UserEntity>>

    /**
     * 获取图形验证码
     */
    @GET("pms-uac/sms/getGraphCode")
    fun getGraphCode(@QueryMap map: MutableMap<String, Any>): Observable<BaseEntity<SmsCodeEntity>>

    /**
     * 获取短信验证码
     */
    @POST("pms-uac/sms/sendVerificationCodeWithGraph")
    fun getSmsCode(@Body map: MutableMap<String, Any>): Observable<BaseEntity<SmsCodeEntity>>

    /**
     * 获取短信验证码（无需图形验证码）
     */
    @POST("pms-uac/sms/sendVerificationCode")
    fun getSmsCodeNoGraph(@Body map: MutableMap<String, Any>): Observable<BaseEntity<SmsCodeEntity>>

    /*验证短信验证码*/
    @POST("pms-uac/sms/checkVerificationCode")
    fun checkVerifySmsCode(@Body map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>>

    /*重置密码*/
    @POST("pms-uac/sms/forgetPassword")
    fun resetPwd(@Body map: MutableMap<String, Any>): Observable<BaseEntity<EmptyEntity>>

    /**
     * 获取验证码
     */
    @POST("pms-uac/sms/verificationCode")
    fun getVerificationCode(@Body map: MutableMap<String, Any>): Observable<BaseEntity<String>>

    /**
     * 获取所有商圈
     */
    @POST("pms-mdc/library/region/area/listAll")
    fun getMapArea(): Observable<BaseEntity<List<MapProvinceEntity>>>

    /**
     * Multipart upload: fileType goes as its own part through the configured converter, while
     * images must already carry its part name and file name inside the MultipartBody.Part.
     */
    @Multipart
    @POST("pms-mdc/oss/uploadFile")
    fun uploadFile(@Part("fileType") fileType: Int, @Part images: MultipartBody.Part): Observable<BaseEntity<String>>

    /*获取天猫协议*/
    @POST("pms-otav2/tmall/getTmallProtocol")
    fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>>

    /*版本检查*/
    @POST("pms-mdc/sysVersionInfo/detail")
    fun getVersionInfo(@Body body: MutableMap<String, Any>): Observable<BaseEntity<VersionInfoEntity>>

    /*分账规则列表*/
    @POST("/pms-uac/tenant/ledger/rule/page/withhousecount")
    fun getRuleList(@Body body: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<RuleListEntity>>>

    /*分账规则删除*/
    @POST("/pms-uac/tenant/ledger/rule/delrule")
    fun deleteRule(@Body body: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /*分账规则停用*/
    @POST("/pms-uac/tenant/ledger/rule/disableRule")
    fun disableRule(@Body body: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /*启用规则*/
    @POST("/pms-uac/tenant/ledger/rule/enableRule")
    fun enableRule(@Body body: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /*规则房源列表*/
    @POST("/pms-omc/ownerledger/houselist")
    fun getRuleHouseList(@Body body: MutableMap<String, Any>): Observable<BaseEntity<PageEntity<RuleHouseEntity>>>

    /*添加规则*/
    @POST("/pms-uac/tenant/ledger/rule/addRule")
    fun addRule(@Body body: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /*获取押金*/
    @POST("/pms-pay/securityDeposit/getAccSecurityDeposit")
    fun getAccountDeposit(): Observable<BaseEntity<AccountDepositEntity>>

    /*查询优惠信息*/
    @POST("/pms-pay/depositPromotion/getValid")
    fun getValidDiscount(): Observable<BaseEntity<DepositPromotionEntity>>

    /*账户配置分账基础信息*/
    @POST("/pms-uac/tenant/platthreshold/info")
    fun accountInit(@Body body: MutableMap<String, Any>): Observable<BaseEntity<AccountInitEntity>>

    /*获取租户信息*/
    @POST("pms-uac/tenant/getTenantInfo")
    fun getTenantInfo(): Observable<BaseEntity<TenantDetailEntity>>

    /*获取用户信息*/
    @POST("pms-uac/user/getUser")
    fun getUser(): Observable<BaseEntity<UserEntity>>

    /*设置分账*/
    @POST("/pms-uac/tenantMenuSuite/setProfitShare")
    fun setProfit(@Body body: MutableMap<String, Any>): Observable<BaseEntity<Any>>

    /**
     * Returns the raw body as a String, so no BaseEntity envelope is parsed; since and per_page
     * are sent as query parameters.
     */
    @GET("/users")
    fun getUsers(@Query("since") lastIdQueried: Int, @Query("per_page") perPage: Int): Observable<String>

    /**
     * Takes no body; the server answers with the list of service orders.
     */
    @POST("/pms-uac/tenantSuiteService/list")
    fun serviceOrderList(): Observable<BaseEntity<List<ServiceOrderEntity>>>

    @POST("pms-uac/tenantOrder/orderList")
    fun getMealInfo(): Observable<BaseEntity<List<SetMealInfoEntity>>>

    /*用户认证*/
    @POST("pms-uac/tenant/authentication/apply")
    fun userAuth(@Body body: MutableMap<String, Any?>): Observable<BaseEntity<Any>>

    companion object {
        const val HEADER_API_VERSION = ""
    }
}

/*
 * Declares the Retrofit endpoints for audit reminders and system notices. Each call returns a cold
 * Observable of the server's BaseEntity wrapper, so no request goes out until something
 * subscribes. Form-encoded methods send @Field values, and the others send the map argument as the
 * request body through the configured converter.
 */
package com.fh.gj.message

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the
 * parameters, which Retrofit rejects when it builds a method.
 */
@JvmSuppressWildcards
interface MessageService {
    //审核提醒列表
    @FormUrlEncoded
    @POST("pms-msg/mailletter/auditSrlCount")
    fun checkMessageList(@Field("status") status: String = "0"): Observable<BaseEntity<MutableList<MessageEntity>>>
    //审核提醒详细
    @POST("pms-msg/mailletter/auditSrlCount")
    fun checkMessageDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MessageEntity>>
    //审核提醒标记为已读
    @FormUrlEncoded
    @POST("pms-msg/mailletter/markRead")
    fun markCheckMessageRead(@Field("id") id: Int): Observable<BaseEntity<Any>>

    //审核提醒类型列表
    @POST("pms-msg/mailletter/pageSrl")
    fun typeCheckMessageList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>>


    //系统消息列表
    @POST("/pms-uac/notice/appList")
    fun sysMessageList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>>
    //系统消息详细
    @POST("pms-uac/notice/detail")
    fun sysMessageDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MessageEntity>>

}

/*
 * Defines how the presenter, view and model of the message screens talk to each other. The model
 * exposes one method per network call, and the presenter reports each successful result to the
 * view through the matching callback.
 */
package com.fh.gj.message.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

import retrofit2.http.Body

interface BaseMessageListContract  {
    interface View : IView{
        fun getCheckMessageListSuccess(list: List<MessageEntity>)
        fun markCheckMessageReadSuccess()
        /**
         * Receives pages from both the audit-type list and the system notice list.
         */
        fun getMessageListSuccess(entity: PageEntity<MessageEntity>)
        /**
         * Receives details from both the audit reminder detail call and the system notice detail
         * call.
         */
        fun getMessageDetailSuccess(entity: MessageEntity)
    }

    interface Model : IModel{
        //审核提醒列表
        fun checkMessageList(): Observable<BaseEntity<MutableList<MessageEntity>>>

        fun markCheckMessageRead(id: Int): Observable<BaseEntity<Any>>
        //审核提醒详细
        fun checkMessageDetail(map: Map<String, Any>): Observable<BaseEntity<MessageEntity>>
        //系统消息列表
        fun sysMessageList(@Body map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>>
        //系统消息详细
        fun sysMessageDetail(@Body map: Map<String, Any>): Observable<BaseEntity<MessageEntity>>
        fun typeCheckMessageList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>>

    }

}

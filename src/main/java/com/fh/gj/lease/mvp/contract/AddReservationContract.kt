/*
 * Declares the MVP pair for creating, viewing and cancelling a renter reservation. Each Model
 * method returns an RxJava Observable of a BaseEntity-wrapped result, and each View callback takes
 * the unwrapped payload. For example, reservationDetail yields ReservationDetailEntity, which is
 * the type getReservationDetail accepts. Most requests pass String-keyed maps whose values may be
 * null, so key names and allowed values are not checked at compile time.
 */
package com.fh.gj.lease.mvp.contract

import com.fh.gj.lease.entity.ReservationDetailEntity
import com.fh.gj.lease.entity.ReservationInitEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AddReservationContract{
    /**
     * The four callbacks without parameters pair with the four Model calls typed BaseEntity<Any>:
     * sendMessage, canAddRenter, createReservation and cancelReservation. Only success is
     * signalled to the View; those responses carry no payload to it.
     */
    interface View: IView{
        /**
         * 获取预约配置成功
         */
        fun reserveInitSuccess(entity:ReservationInitEntity)
        /**
         * 获取预约详情成功
         */
        fun getReservationDetail(entity:ReservationDetailEntity)
        /**
         * 发送短信成功
         */
        fun sendMessageSuccess()
        /**
         * 添加租客
         */
        fun canAddRenterSuccess()
        /**
         * 创建预约成功
         */
        fun createSuccess()
        /**
         * 取消预约
         */
        fun cancelSuccess()
        /**
         * 获取账单详情
         */
        fun showBillDetailSuccess(entity: LeaseBillEntity)
        /**
         * 获取用户信息
         */
        fun getUserInfoSuccess(entity: UserEntity)
    }
    /**
     * Only canAddRenter and billDetail take a single String key and getUserInfo takes none; every
     * other call takes a map with nullable values.
     */
    interface Model: IModel{
        /**
         * 预约配置
         */
        fun reserveInit(map:Map<String,Any?>):Observable<BaseEntity<ReservationInitEntity>>
        /**
         * 预约详情
         */
        fun reservationDetail(map:Map<String,Any?>):Observable<BaseEntity<ReservationDetailEntity>>
        /**
         * 发送短信
         */
        fun sendMessage(map:Map<String,Any?>):Observable<BaseEntity<Any>>
        /**
         *添加租客
         */
        fun canAddRenter(roomCode: String): Observable<BaseEntity<Any>>
        /**
         * 创建预约
         */
        fun createReservation(map:Map<String,Any?>): Observable<BaseEntity<Any>>
        /**
         * 取消预约
         */
        fun cancelReservation(map:Map<String,Any?>): Observable<BaseEntity<Any>>
        /**
         * 获取账单详情
         */
        fun billDetail(billNo:String):Observable<BaseEntity<LeaseBillEntity>>
        /**
         * 获取用户信息
         */
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>
    }
}

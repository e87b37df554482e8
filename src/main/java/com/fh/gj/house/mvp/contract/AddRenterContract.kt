/*
 * Declares the View and Model pair for signing, continuing or reserving a rental. Every Model call
 * takes a loose key-value map, except initReserveConversionSign, and returns an RxJava Observable
 * of BaseEntity. The View callbacks receive the unwrapped payload types:
 * InitSaveAndEditLeaseEntity for the init calls, AddRenterEntity for the add, continue, sublet and
 * reserve calls, and CheckOutEntity for a house change.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.AddRenterEntity
import com.fh.gj.house.entity.QueryTalentEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AddRenterContract {

    interface View : IView {

        /**
         * The three init callbacks accept a nullable entity, so implementations must handle a null
         * payload. The add and continue callbacks below take a non-null one.
         */
        fun initSuccess(entity: InitSaveAndEditLeaseEntity?)
        fun initSuccessCustomer(entity: InitSaveAndEditLeaseEntity?)
        fun initReserveSuccess(entity: InitSaveAndEditLeaseEntity?)
        fun addRenterSuccess(entity: AddRenterEntity)
        fun addRenterSuccessCustomer(entity: AddRenterEntity)
        fun continueRenterSuccess(entity: AddRenterEntity)
        fun initChangeHouseSuccess(entity: CheckOutEntity?)
        /**
         * Kotlin forbids overrides from restating a default value, so implementations inherit this
         * fixed message. Java callers must pass msg explicitly.
         */
        fun checkXY(success: Boolean, msg: String? = "未开通闲鱼功能")

        fun queryFuzzyTalentSuccess(list: List<QueryTalentEntity>)

    }

    interface Model : IModel {

        fun initNewRent(map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>
        fun initNewRentCustomer(map: Map<String, Any>): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>
        fun addRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        fun addRenterCustomer(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        fun continueRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        /**
         * subletRenter and createReserveSign have no View callback of their own. They share the
         * AddRenterEntity result type with addRenterSuccess, addRenterSuccessCustomer and
         * continueRenterSuccess.
         */
        fun subletRenter(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        fun createReserveSign(map: Map<String, Any>): Observable<BaseEntity<AddRenterEntity>>
        fun initChangeHouse(map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>>

        /**
         * This is the only Model call here that takes typed arguments instead of a map. Its
         * payload type matches initReserveSuccess.
         */
        fun initReserveConversionSign(houseType: Int, reserveNo: String, roomCode: String): Observable<BaseEntity<InitSaveAndEditLeaseEntity>>

        /**
         * The payload is untyped Any, so the View's checkXY gets only a success flag and an
         * optional message, not data.
         */
        fun checkXY(map: Map<String, Any>): Observable<BaseEntity<Any>>

        fun queryFuzzyTalent(map: Map<String, Any>): Observable<BaseEntity<List<QueryTalentEntity>>>

    }

}

/*
 * Serves the reservation screens by turning each contract call into one LeaseService request,
 * obtained from the injected repository manager. Most methods forward a caller-built map
 * unchanged. billDetail and canAddRenter pass a single string, and getUserInfo passes nothing.
 * Apart from the injected Application, the model holds no state between calls. The ActivityScope
 * annotation gives one instance per activity component.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application

import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.ReservationDetailEntity
import com.fh.gj.lease.entity.ReservationInitEntity
import com.fh.gj.lease.mvp.contract.AddReservationContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.LeaseBillEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AddReservationModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddReservationContract.Model {
    // This field is injected after the constructor runs, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mApplication: Application

    override fun reservationDetail(map: Map<String, Any?>): Observable<BaseEntity<ReservationDetailEntity>> {
        // The service is looked up on every call instead of being kept in a field. Through
        // Retrofit's RxJava adapter, the request only runs when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).reservationDetail(map)
    }

    override fun createReservation(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).createReservation(map)
    }

    override fun cancelReservation(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).cancelReservation(map)
    }

    override fun sendMessage(map: Map<String, Any?>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).sendMessage(map)
    }

    // The contract name billDetail maps to the service method listDetail, and the bill number is
    // passed through as given.
    override fun billDetail(billNo: String): Observable<BaseEntity<LeaseBillEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).listDetail(billNo)
    }

    override fun reserveInit(map: Map<String, Any?>): Observable<BaseEntity<ReservationInitEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).reserveInit(map)
    }

    override fun canAddRenter(roomCode: String): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).canAddRenter(roomCode)
    }

    override fun getUserInfo(): Observable<BaseEntity<UserEntity>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java).getUser()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

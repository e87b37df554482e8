/*
 * Fetches the reservation list one page at a time. The caller's query map goes straight to
 * LeaseService.getReservationList, and the Observable is returned unsubscribed for the presenter
 * to handle.
 */
package com.fh.gj.lease.mvp.model

import android.app.Application
import com.fh.gj.lease.LeaseService
import com.fh.gj.lease.entity.ReservationListEntity
import com.fh.gj.lease.mvp.contract.RenterReservationListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 预定列表
 */
@ActivityScope
class RenterReservationListModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RenterReservationListContract.Model {

    /**
     * Filled by field injection after the constructor runs, and lateinit, so it is unset until
     * injection.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * Page and filter values come only from the map, and this model adds no defaults. The map
     * cannot hold null values.
     */
    override fun getReservationList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<ReservationListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(LeaseService::class.java)
            .getReservationList(map)
    }

    /**
     * Only the base class cleanup runs.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}

/*
 * Supplies the network calls behind the rent pre-check screens. Each method gets the HouseService
 * interface from the repository manager and returns that service's Observable as-is, so the
 * presenter chooses when to subscribe and on which threads. The calls cover store and user
 * lookups, the paged audit list, one audit's detail, agree and reject actions, flow info and two
 * further detail queries. No state is kept between calls: most methods forward the caller's map,
 * while getPageUser and orderAuditDetail build their own single-entry map.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.BeforeCheckDetailEntity
import com.fh.gj.house.entity.RentBeforeCheckDetailEntity
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract
import com.fh.gj.res.entity.BaseCheckEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.CheckOutEntity
import com.fh.gj.res.entity.FlowInfoEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RentBeforeCheckModel @Inject constructor(repositoryManager: IRepositoryManager):
    BaseModel(repositoryManager),
    RentBeforeCheckContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(map: Map<String, Any>, update: Boolean): Observable<BaseEntity<List<StoreEntity>>> {
        // The caller's read-only map is copied into a new HashMap before the call. The cast
        // narrows the result to the list type the contract declares.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).getStoreList(HashMap<String, Any>(map)) as Observable<BaseEntity<List<StoreEntity>>>
    }

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        // Builds a one-entry map keyed dutyIds, so the string "3" is sent as {dutyIds=3}.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).pageUser(
            HashMap<String, Any>(mapOf("dutyIds" to dutyIds))
        ) as Observable<BaseEntity<List<UserEntity>>>
    }

    override fun auditList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<BaseCheckEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).auditList(map)
    }

    /**
     * The numeric id becomes the only map entry, so id 12 is sent as {id=12}.
     */
    override fun orderAuditDetail(id: Int): Observable<BaseEntity<RentBeforeCheckDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).orderAuditDetail(
            mapOf("id" to id)
        )
    }

    /**
     * The payload is typed Any, so no response body is decoded into a specific entity here;
     * callers get only the BaseEntity wrapper.
     */
    override fun agreeCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).agreeCheck(map)
    }

    /**
     * Mirrors agreeCheck: the caller's map is passed straight through, and the result is likewise
     * typed Any.
     */
    override fun rejectCheck(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).rejectCheck(map)
    }

    override fun flowInfo(map: Map<String, Any>): Observable<BaseEntity<FlowInfoEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).flowInfo(map)
    }

    override fun leasePreRejectDetail(map: Map<String, Any>): Observable<BaseEntity<CheckOutEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).leasePreRejectDetail(map)
    }

    override fun beforeCheckInfo(map: Map<String, Any>): Observable<BaseEntity<BeforeCheckDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).beforeCheckInfo(map)
    }

    /**
     * Adds nothing beyond the BaseModel teardown it calls.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Supplies list data for a price-check screen: stores, users filtered by dutyIds, and a paged
 * check list, each fetched through HouseService. Two of the calls copy their parameters into a
 * HashMap and cast the response type. The third passes the map straight through. The methods share
 * no state, and each call issues a fresh request.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.PriceCheckEntity
import com.fh.gj.house.mvp.contract.PriceCheckContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PriceCheckModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PriceCheckContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getStoreList(
        map: Map<String, Any>,
        update: Boolean
    ): Observable<BaseEntity<List<StoreEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Copying into a new HashMap keeps later edits to the caller's map out of the request; the
        // cast changes only the declared type, because generics are erased, so a body of another
        // shape fails when its items are read.
        return mService.getStoreList(HashMap<String, Any>(map)) as Observable<BaseEntity<List<StoreEntity>>>
    }


    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)

        // The whole string goes as one value under the key dutyIds and is not split here.
        var map = mapOf<String, Any>("dutyIds" to dutyIds)

        // Same copy-and-cast pattern as getStoreList: the map is built locally and copied, and the
        // cast goes unchecked at runtime.
        return mService.pageUser(HashMap<String, Any>(map)) as Observable<BaseEntity<List<UserEntity>>>
    }

    /**
     * The result is a PageEntity, so paging fields come back with the items.
     */
    override fun priceCheckList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<PriceCheckEntity>>> {
        var mService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        return mService.priceCheckList(map)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}

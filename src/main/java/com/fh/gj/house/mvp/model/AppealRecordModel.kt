/*
 * Gives the appeal record screen three remote queries through the house Retrofit service: users
 * for the given duty ids, appeal types and a page of appeal records. The calls share no state, and
 * each returns the service Observable for the caller to subscribe to.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AppealChannelEntity
import com.fh.gj.house.entity.AppealRecordEntity
import com.fh.gj.house.mvp.contract.AppealRecordContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.BaseListEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AppealRecordModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    AppealRecordContract.Model {
    @Inject
    lateinit var mApplication: Application

    override fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>> {
        val mHouseService = mRepositoryManager.obtainRetrofitService(HouseService::class.java)
        // Wraps dutyIds in a one-entry map under the key dutyIds. The cast sets the element type
        // the contract expects, but generics are erased, so at runtime it only checks that the
        // result is an Observable.
        return mHouseService.pageUser(mutableMapOf<String, Any>("dutyIds" to dutyIds)) as Observable<BaseEntity<List<UserEntity>>>
    }


    override fun appealType(map: Map<String, Any>): Observable<BaseListEntity<AppealChannelEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .appealType(map)
    }

    override fun appealRecord(map: Map<String, Any>): Observable<BaseEntity<PageEntity<AppealRecordEntity>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .appealRecord(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

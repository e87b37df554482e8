/*
 * Fetches users for a dutyIds string through HouseService.pageUser and returns its Observable
 * unsubscribed.
 */
package com.fh.gj.house.mvp.model

import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.PageUserContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PageUserModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        PageUserContract.Model {
    override fun getPageUser(dutyIds: String): Observable<BaseEntity<MutableList<UserEntity>>> {
        // dutyIds is the map's only entry; the result keeps the service's MutableList type, so no
        // cast is needed.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).pageUser(mutableMapOf<String, Any>("dutyIds" to dutyIds));
    }
}

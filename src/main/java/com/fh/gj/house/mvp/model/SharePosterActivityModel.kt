/*
 * Fetches a list of strings from HouseService's queryPushImg endpoint for the share-poster screen.
 * It returns the service's Observable unchanged and keeps no state of its own.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.SharePosterActivityContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SharePosterActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SharePosterActivityContract.Model{
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The call takes no parameters, so nothing from the screen shapes the request. The strings
     * come back as a mutable list inside BaseEntity.
     */
    override fun queryPushImg(): Observable<BaseEntity<MutableList<String>>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).queryPushImg()
    }
}

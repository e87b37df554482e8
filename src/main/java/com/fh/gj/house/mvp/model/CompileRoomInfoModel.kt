/*
 * Sends edited room details to the server through HouseService.updateRoomInfo and returns the
 * reply as an Observable; the class holds no state between calls.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.mvp.contract.CompileRoomInfoContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CompileRoomInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CompileRoomInfoContract.Model {

    /**
     * Nothing is added to or checked in the map, so the caller is responsible for its contents.
     */
    override fun updateRoomInfo(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).updateRoomInfo(map)
    }

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Implements AppealDetailContract.Model, in which appealDetail forwards the appeal id string to
 * HouseService and returns its Observable, and onDestroy only defers to BaseModel.
 */
package com.fh.gj.house.mvp.model

import android.app.Application

import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.AppealDetailEntity
import com.fh.gj.house.mvp.contract.AppealDetailContract
import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AppealDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppealDetailContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * appealId goes through unchanged as a String, with no check for an empty value here.
     */
    override fun appealDetail(appealId: String): Observable<BaseEntity<AppealDetailEntity>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java).appealDetail(appealId);
    }
}

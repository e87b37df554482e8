/*
 * Loads a list of SetMealInfoEntity records for the renew screen with one parameterless
 * UserService request, returned as an Observable of BaseEntity. The model caches nothing, so each
 * call builds a new request.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.SetMealInfoEntity
import com.fh.gj.user.mvp.contract.RenewSetMealContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped: one instance per activity component.
 */
@ActivityScope
class RenewSetMealModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RenewSetMealContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getMealInfo(): Observable<BaseEntity<List<SetMealInfoEntity>>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getMealInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

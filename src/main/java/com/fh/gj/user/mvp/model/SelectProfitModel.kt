/*
 * Sends the chosen profit-share mode to the server: setProfit looks up UserService through the
 * inherited mRepositoryManager on each call and returns that service's Observable for the caller
 * to subscribe to.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.mvp.contract.SelectProfitContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped model for choosing the profit-share mode. The caller's map is sent unchanged.
 */
@ActivityScope
class SelectProfitModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SelectProfitContract.Model {
    /**
     * Set after construction by SelectProfitModel_MembersInjector; reading this lateinit earlier,
     * or on an instance from newInstance, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun setProfit(map: MutableMap<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).setProfit(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

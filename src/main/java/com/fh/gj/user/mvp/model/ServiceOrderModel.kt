/*
 * Fetches the service-order list for its presenter by calling the UserService Retrofit interface
 * through the repository manager; no parameters are sent, and the returned Observable carries a
 * BaseEntity wrapping a list of ServiceOrderEntity.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.ServiceOrderEntity
import com.fh.gj.user.mvp.contract.ServiceOrderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ServiceOrderModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ServiceOrderContract.Model {
    @Inject
    lateinit var mApplication: Application

    /**
     * The Observable is handed back unsubscribed, so the request runs only once a caller
     * subscribes to it.
     */
    override fun serviceOrderList(): Observable<BaseEntity<List<ServiceOrderEntity>>> =
            mRepositoryManager.obtainRetrofitService(UserService::class.java).serviceOrderList()

    override fun onDestroy() {
        super.onDestroy()
    }
}

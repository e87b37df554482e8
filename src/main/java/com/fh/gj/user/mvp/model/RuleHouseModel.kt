/*
 * Supplies the paged rule-house list to its presenter: the query parameters go straight to the
 * UserService Retrofit interface obtained from the repository manager, and the reply comes back
 * untouched as an RxJava Observable of a BaseEntity wrapping a PageEntity of RuleHouseEntity
 * items.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.RuleHouseEntity
import com.fh.gj.user.mvp.contract.RuleHouseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class RuleHouseModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), RuleHouseContract.Model {
    @Inject
    lateinit var mApplication: Application

    /**
     * 获取规则房源列表
     */
    override fun getRuleHouseList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<RuleHouseEntity>>> {
        // toMutableMap makes a copy, so the caller's parameters are left untouched by the request.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getRuleHouseList(map.toMutableMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

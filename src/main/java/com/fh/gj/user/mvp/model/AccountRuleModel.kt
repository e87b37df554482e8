/*
 * Wraps the rule calls on UserService: a paged rule list and the disable, enable and delete
 * actions. Each call takes a map the caller builds and returns the server's BaseEntity wrapped in
 * an Observable. The model keeps no state, so the calls can be made in any order. The keys each
 * map must carry are set by the caller.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.RuleListEntity
import com.fh.gj.user.mvp.contract.AccountRuleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AccountRuleModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AccountRuleContract.Model {

    @Inject
    lateinit var mApplication: Application

    /**
     * The list arrives as a PageEntity of RuleListEntity, so whatever paging values the caller
     * sets travel inside the copied map.
     */
    override fun getRuleList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<RuleListEntity>>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getRuleList(map.toMutableMap())
    }

    /**
     * The three changing calls share one shape: the map is copied with toMutableMap and the body
     * is typed Any, so callers can rely only on the BaseEntity envelope.
     */
    override fun disableRule(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).disableRule(map.toMutableMap())
    }

    override fun enableRule(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).enableRule(map.toMutableMap())
    }

    override fun deleteRule(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).deleteRule(map.toMutableMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

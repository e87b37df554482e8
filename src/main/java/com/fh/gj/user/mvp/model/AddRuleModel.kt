/*
 * Serves the add-rule screen with two UserService calls built from maps the caller supplies:
 * accountInit fetches an AccountInitEntity, and addRule submits a rule. Neither call depends on
 * the other here, so any order, such as loading data before submitting, is up to the caller.
 */
package com.fh.gj.user.mvp.model

import android.app.Application
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.user.UserService
import com.fh.gj.user.entity.AccountInitEntity
import com.fh.gj.user.mvp.contract.AddRuleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddRuleModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AddRuleContract.Model {
    /**
     * Filled by field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    override fun accountInit(map: Map<String, Any>): Observable<BaseEntity<AccountInitEntity>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).accountInit(map.toMutableMap())
    }

    override fun addRule(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).addRule(map.toMutableMap())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

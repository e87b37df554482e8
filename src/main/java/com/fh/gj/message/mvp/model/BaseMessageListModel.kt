/*
 * Forwards each contract call to the MessageService Retrofit proxy obtained from the repository
 * manager and returns the Observable unchanged. It adds no threading, caching or error handling;
 * the presenter subscribes and chooses the schedulers.
 */
package com.fh.gj.message.mvp.model

import android.app.Application

import com.fh.gj.message.MessageService
import com.fh.gj.message.mvp.contract.BaseMessageListContract
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MessageEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BaseMessageListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BaseMessageListContract.Model {
    @Inject
    lateinit var mApplication: Application

    /**
     * Passes no status, so the service's default of "0" is sent.
     */
    override fun checkMessageList(): Observable<BaseEntity<MutableList<MessageEntity>>> {
        // The proxy is requested on every call rather than stored in a field.
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).checkMessageList()
    }

    override fun checkMessageDetail(map: Map<String, Any>): Observable<BaseEntity<MessageEntity>> {
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).checkMessageDetail(map)
    }

    override fun markCheckMessageRead(id: Int): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).markCheckMessageRead(id)
    }

    override fun typeCheckMessageList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).typeCheckMessageList(map)
    }

    /**
     * The map is passed through unchanged as the request body, so its keys must match what the
     * server expects.
     */
    override fun sysMessageList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<MessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).sysMessageList(map)
    }

    override fun sysMessageDetail(map: Map<String, Any>): Observable<BaseEntity<MessageEntity>> {
        return mRepositoryManager.obtainRetrofitService(MessageService::class.java).sysMessageDetail(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

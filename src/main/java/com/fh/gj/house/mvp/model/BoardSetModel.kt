/*
 * Reads and saves board settings through the house Retrofit service. One call fetches the board
 * list for the given query map and the other submits a settings map, and both pass the caller's
 * map through unchanged.
 */
package com.fh.gj.house.mvp.model

import android.app.Application
import com.fh.gj.house.HouseService
import com.fh.gj.house.entity.BoardEntity
import com.fh.gj.house.mvp.contract.BoardSetContract
import com.fh.gj.res.entity.BaseEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BoardSetModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BoardSetContract.Model {
    @Inject
    lateinit var mApplication: Application

    /**
     * Injected Gson instance; as a lateinit field it can be used only after injection has run.
     */
    @Inject
    lateinit var mGson: Gson

    override fun getBoardList(map: Map<String, Any>): Observable<BaseEntity<List<BoardEntity>>> {
        // The cast narrows the service result to a list of BoardEntity, but with erased generics
        // only the Observable type is checked at runtime.
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .getBoardList(map) as Observable<BaseEntity<List<BoardEntity>>>
    }

    override fun setBoard(map: Map<String, Any>): Observable<BaseEntity<Any>> {
        return mRepositoryManager.obtainRetrofitService(HouseService::class.java)
            .setBoard(map)
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Defines the model and view for an about-app screen: the model returns observables of wrapped
 * version and protocol data, while the view's callbacks take the bare entities.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.fh.gj.res.entity.VersionInfoEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface AboutAppContract {
    interface Model : IModel {
        /**
         * The map holds the request parameters chosen by the caller.
         */
        fun getVersionInfo(map: Map<String, Any>): Observable<BaseEntity<VersionInfoEntity>>
        fun getTMallProtocol():Observable<BaseEntity<TMallProtocolEntity>>
    }

    interface View : IView {
        fun versionInfo(entity: VersionInfoEntity)
        fun getTMallProtocolSuccess(entity: TMallProtocolEntity)
    }
}

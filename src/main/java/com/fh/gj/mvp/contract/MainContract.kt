/*
 * Pairs a view that is told when an upload or avatar change succeeds with a model whose upload and
 * avatar calls each return an RxJava Observable of BaseEntity.
 */
package com.fh.gj.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

/**
 * ================================================
 * 展示首页 契约类
 * ================================================
 */
interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showUploadFileSuccess(url: String)
        fun updateAvatarSuccess()
    }

    //对于经常使用的关于Model的方法可以定义到IModel中,如提供数据存储和获取,缓存等功能
    interface Model : IModel {
        fun uploadFile(file: File): Observable<BaseEntity<String>>
        /**
         * Takes an untyped map of request fields, and the payload type of the result is Any.
         */
        fun updateAvatar(map: Map<String, Any>): Observable<BaseEntity<Any>>
    }
}

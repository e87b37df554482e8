/*
 * Declares the MVP contract for the map merchant user page: image upload, fetching users by a
 * duty-ids string and changing the avatar, each returning an RxJava Observable of BaseEntity.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.UserEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface MapPageUserContract {
    interface Model : IModel {
        /**
         * 上传图片
         */
        fun uploadFile(file: File): Observable<BaseEntity<String>>

        /**
         * 获取商家用户
         */
        fun getPageUser(dutyIds: String): Observable<BaseEntity<List<UserEntity>>>

        /**
         * 修改商家头像
         */
        fun updateAvatar(map: Map<String, Any?>): Observable<BaseEntity<Any>>
    }

    /**
     * updateAvatarSuccess carries no data, matching the BaseEntity<Any> that updateAvatar returns.
     */
    interface View : IView {

        /**
         * 上传图片成功
         */
        fun showUploadFileSuccess(url: String)


        /**
         * 获取腾帮图商家经纪人成功
         */
        fun showPageUserSuccess(entities: List<UserEntity>)

        /**
         * 腾帮图修改头像成功
         */
        fun updateAvatarSuccess()

    }
}

/*
 * Defines the model and view for user authentication, covering SMS codes, area data, file uploads,
 * tenant details and the final auth submission.
 */
package com.fh.gj.user.mvp.contract

import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.MapProvinceEntity
import com.fh.gj.res.entity.UserEntity
import com.fh.gj.user.entity.TenantDetailEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import java.io.File

interface UserAuthContract {

    interface Model : IModel {
        fun getUserInfo(): Observable<BaseEntity<UserEntity>>


        /**
         * 获取验证码
         */
        fun getVerificationCode(phone: String, data: String): Observable<BaseEntity<String>>

        /**
         * 认证
         */
        fun userAuth(map: MutableMap<String, Any?>): Observable<BaseEntity<Any>>

        /***
         * 地区数据
         */
        fun getMapArea(): Observable<BaseEntity<List<MapProvinceEntity>>>

        /**
         * 文件上传
         */
        fun uploadFile(file: File): Observable<BaseEntity<String>>

        /**
         * Tenant details are delivered to the view through getTenantSuccess.
         */
        fun getTenantInfo():Observable<BaseEntity<TenantDetailEntity>>;
    }

    interface View : IView {
        fun showGetUserSuccess(entity: UserEntity)

        fun showSmsCodeSuccess()

        fun userAuthSuccess()

        fun getMapAreaSuccess(list: List<MapProvinceEntity>)

        /**
         * The index and type let the view tell which upload slot the returned URL belongs to,
         * since uploadFile itself takes only the file.
         */
        fun showUploadFileSuccess(index: Int, url: String, type: Int)

        fun getTenantSuccess(entity: TenantDetailEntity)
    }
}

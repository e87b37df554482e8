/*
 * Declares the MVP contract for listing, adding and deleting device passwords and reading a
 * dynamic password; the Model returns RxJava Observables of BaseEntity.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.device.IntelligentDeviceDynamicPwdEntity
import com.fh.gj.house.entity.device.IntelligentDevicePasswordEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.PageEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LockPasswordListContract {

    /**
     * Three calls take Map<String, Any>, which bars null values, while deleteDevicePwd takes
     * Map<String, Any?> and so accepts them.
     */
    interface Model : IModel {
        /**
         * 设备密码列表
         */
        fun devicePwdList(map: Map<String, Any>): Observable<BaseEntity<PageEntity<IntelligentDevicePasswordEntity>>>

        /**
         * 获取动态密码信息
         */
        fun getDynamicPwd(map: Map<String, Any>): Observable<BaseEntity<IntelligentDeviceDynamicPwdEntity>>

        /**
         * 添加设备密码
         */
        fun addDevicePwd(map: Map<String, Any>): Observable<BaseEntity<Any>>

        /**
         * 删除设备密码
         */
        fun deleteDevicePwd(map: Map<String, Any?>): Observable<BaseEntity<Any>>
    }

    /**
     * devicePwdList takes a nullable bare list, although devicePwdList in the Model returns a
     * PageEntity, so no paging data reaches this signature. The add and delete callbacks carry no
     * data.
     */
    interface View : IView {
        /**
         * 设备密码列表
         */
        fun devicePwdList(list: List<IntelligentDevicePasswordEntity>?)

        /**
         * 获取动态密码信息
         */
        fun getDynamicPwd(data: IntelligentDeviceDynamicPwdEntity)

        /**
         * 添加设备密码成功
         */
        fun addDevicePwdSuccess()

        /**
         * 删除设备密码成功
         */
        fun deleteDevicePwdSuccess()
    }

}

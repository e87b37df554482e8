/*
 * Declares the two halves of an MVP screen for promoting house listings on channels. Each Model
 * method returns an RxJava Observable of a BaseEntity wrapper, and the View methods take plain
 * values or flags. The contract keeps no state, so the code that sits between the halves
 * subscribes to a Model call and passes the result to a View callback. Several View callbacks need
 * values that the matching Model call never receives, so that caller has to hold them until the
 * response arrives.
 */
package com.fh.gj.house.mvp.contract

import com.fh.gj.house.entity.GeneralizeHouseEntity
import com.fh.gj.house.entity.PublishTitleEntity
import com.fh.gj.house.entity.SecurityDepositEntity
import com.fh.gj.res.entity.BaseEntity
import com.fh.gj.res.entity.ChannelEntity
import com.fh.gj.res.entity.CityAndDistrictEntity
import com.fh.gj.res.entity.StoreEntity
import com.fh.gj.res.entity.TMallProtocolEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface HouseGeneralizeContract {

    /**
     * Many calls take a Map<String, Any?>, so a request may carry null values. getStoreList also
     * takes an isRefresh flag outside its map, and getSecurityDeposit takes the channel type as an
     * Int. generalizeHouse and needCompleteHouse both yield GeneralizeHouseEntity, which is the
     * type View.getGeneralizeHouse accepts.
     */
    interface Model : IModel {

        /**
         * TODO:房源发布（预览功能）
         */
        fun publishHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * TODO:房源发布（上架）
         */
        fun offShelfHouse(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * TODO:门店列表
         */
        fun getStoreList(map: Map<String, Any?>, isRefresh: Boolean): Observable<BaseEntity<List<StoreEntity>>>

        /**
         * TODO:插入发布标题
         */
        fun addPublishTitle(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * TODO:更新发布标题
         */
        fun updatePublishTitle(map: Map<String, Any?>): Observable<BaseEntity<Any>>

        /**
         * TODO:查询发布标题
         */
        fun getPublishTitle(map: Map<String, Any?>): Observable<BaseEntity<PublishTitleEntity>>

        /**
         * TODO:查询全部区域
         */
        fun getAllArea(): Observable<BaseEntity<CityAndDistrictEntity>>

        /**
         * TODO:房源信息推广
         */
        fun generalizeHouse(map: Map<String, Any?>): Observable<BaseEntity<GeneralizeHouseEntity>>

        /**
         * TODO:同步渠道房源信息
         */
        fun houseSync(): Observable<BaseEntity<Any>>

        /**
         * TODO:渠道列表
         */
        fun getChannelList(): Observable<BaseEntity<List<ChannelEntity>>>

        /**
         * TODO:获取同招协议列表
         */
        fun getTMallProtocol(): Observable<BaseEntity<TMallProtocolEntity>>

        /**
         * TODO:获取平台规则
         */
        fun getSecurityDeposit(channelType: Int): Observable<BaseEntity<SecurityDepositEntity>>

        /**
         * TODO:需完善信息房源
         */
        fun needCompleteHouse(map: Map<String, Any?>): Observable<BaseEntity<GeneralizeHouseEntity>>
    }

    /**
     * getStoreList and getChannelList accept nullable lists, so implementations must handle null.
     * getTMallProtocolSuccess needs a protocol name and a selected channel, but getTMallProtocol
     * takes no arguments. allAreaSuccess takes a list of CityAreasBean, while getAllArea returns a
     * whole CityAndDistrictEntity. addOrUpdatePublishTitleSuccess reports both add and update,
     * with a titleType next to the flag.
     */
    interface View : IView {
        /**
         * TODO:操作成功
         */
        fun operationHouse(isPreviewOperation: Boolean)

        /**
         * TODO:获取门店列表成功
         */
        fun getStoreList(list: List<StoreEntity>?)

        /**
         * TODO:获取同招协议列表
         */
        fun getTMallProtocolSuccess(data: TMallProtocolEntity, protocolName: String, selectedChannelData: ChannelEntity)

        /**
         * TODO:获取平台规则
         */
        fun getSecurityDepositSuccess(data: SecurityDepositEntity)

        /**
         * TODO:选中渠道
         */
        fun selectedChannel(channelData: ChannelEntity, isOver: Boolean)

        /**
         * TODO:推广数据回传
         */
        fun getGeneralizeHouse(data: GeneralizeHouseEntity)


        /**
         * TODO:渠道列表
         */
        fun getChannelList(list: List<ChannelEntity>?)

        /**
         * TODO:查询发布标题成功
         */
        fun getPublishTitleSuccess(data: PublishTitleEntity)

        /**
         * TODO:新增或者更新发布标题成功
         */
        fun addOrUpdatePublishTitleSuccess(isSuccess: Boolean, titleType: Int)

        /**
         * TODO:获取所有区域成功
         */
        fun allAreaSuccess(list: List<CityAndDistrictEntity.CityAreasBean>)
    }

}

package com.fh.gj.house.mvp.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.gj.house.mvp.contract.AddRenterContract
import com.fh.gj.house.mvp.presenter.AddRenterPresenter
import com.fh.gj.res.BaseCommonActivity
import com.fh.gj.res.entity.InitSaveAndEditLeaseEntity

/**
 * 添加租客界面
 */
class AddRenterActivity : BaseCommonActivity<AddRenterPresenter>(), AddRenterContract.View {

    /**
     * Every overload opens the same route and differs only in which extras it fills. Keys left out
     * are absent from the extras, so the screen must read each with a default.
     */
    companion object {
        /**
         * Default arguments exist only for Kotlin callers; without JvmOverloads, Java callers must
         * pass continueInfo explicitly, null included.
         */
        @JvmStatic
        fun start(
            roomCode: String,
            houseType: Int,
            houseCode: String,
            continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("roomCode", roomCode)
                .withInt("houseType", houseType)
                .withString("houseCode", houseCode)
                .withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         *  带租客信息
         **/
        @JvmStatic
        fun start(
            customerCode: String,
customerUserName:String,
customerPhone:String,
            continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            // Starts from a known tenant rather than a room, so no room or house keys are set.
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("customerCode", customerCode)
                .withString("customerUserName", customerUserName)
                .withString("customerPhone", customerPhone).withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         * Told apart from the first overload only by the added reserveNo argument.
         */
        @JvmStatic
        fun start(
            roomCode: String,
            houseType: Int,
            houseCode: String,
            reserveNo: String, continueInfo: InitSaveAndEditLeaseEntity? = null
        ) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withString("roomCode", roomCode)
                .withInt("houseType", houseType)
                .withString("houseCode", houseCode).withString("reserveNo", reserveNo)
                .withSerializable("continueInfo", continueInfo)
                .navigation()
        }

        /**
         * Unlike the others, this overload never sets continueInfo.
         */
        @JvmStatic
        fun start(houseType: Int, reserveNo: String, roomCode: String) {
            ARouter.getInstance()
                .build("/house/AddRenter")
                .withInt("houseType", houseType)
                .withString("reserveNo", reserveNo)
                .withString("roomCode", roomCode)
                .navigation()
        }

        @JvmStatic
        fun start(
            continueInfo: InitSaveAndEditLeaseEntity?,
            orderNo: String?,
            orderType: Int
        ) {
            // orderNo may be null and is put as is.
            ARouter.getInstance().build("/house/AddRenter")
                .withString("orderNo", orderNo)
                .withSerializable("continueInfo", continueInfo)
                .withInt("orderType", orderType).navigation()
        }
    }
}

package com.fh.gj.house.mvp.ui.activity;

import com.fh.gj.house.mvp.ui.popup.EditHouseMorePopupWindow;
import com.fh.gj.res.core.Api;
import com.fh.gj.res.other.SharePopWindow;

/**
 * <房屋更多操作>
 *
 */
class HouseResourceDetailActivity$2 implements EditHouseMorePopupWindow.HouseMoreEditListener {

    final HouseResourceDetailActivity activity;

    /**
     * 编辑状态
     */
    @Override
    public void editHouseStatus() {
        activity.showStatusPicker();
    }

    /**
     * 分享
     */
    @Override
    public void shareHouse() {
        // Fills the share data with the current codes.
        activity.shareHouseDetailEntity.setHouseCode(activity.houseCode);
        activity.shareHouseDetailEntity.setRoomCode(activity.roomCode);
        activity.shareHouseDetailEntity.setHouseMode(activity.houseMode);
        activity.shareEntity.setHouseDetailEntity(activity.shareHouseDetailEntity);
        // The link uses the current roomCode; a null roomCode is concatenated as the text null.
        activity.shareEntity.linkUrl = Api.APP_DOMAIN_H5 + "house?houseType=" + activity.houseMode + "&houseCode=" + activity.houseCode + "&roomCode=" + activity.roomCode;
        activity.shareEntity.resource = 1;
        //房源分享
        SharePopWindow.getInstance(activity).hasPoster(true).setShareEntity(activity.shareEntity).initData().initView().showMoreWindow(activity.getWindow().getDecorView());
    }

    HouseResourceDetailActivity$2(HouseResourceDetailActivity houseResourceDetailActivity) {
        activity = houseResourceDetailActivity;
    }
}

/*
 * Drop-down menu with two entries, house status editing and house sharing, each of which calls the
 * matching method of the caller's HouseMoreEditListener and then dismisses the popup.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import com.fh.gj.house.R;
import com.fh.gj.res.widget.BasePopupWindow;

/**
 * 房源编辑更多
 */
public class EditHouseMorePopupWindow extends BasePopupWindow {

    private Context mContext;
    private HouseMoreEditListener listener;

    public static EditHouseMorePopupWindow newInstance(Context context, HouseMoreEditListener listener) {
        return new EditHouseMorePopupWindow(context, listener);
    }

    private EditHouseMorePopupWindow(Context context, HouseMoreEditListener listener) {
        super(context, R.layout.popup_edit_house_more);
        this.mContext = context;
        this.listener = listener;
        initView();
    }

    private void initView() {

        View tv_edit_house_status = view.findViewById(R.id.tv_edit_house_status);
        View tv_share_house = view.findViewById(R.id.tv_share_house);

        // The listener is called without a null check, so newInstance must get a non-null
        // listener.
        tv_edit_house_status.setOnClickListener(view -> {
            listener.editHouseStatus();
            dismiss();
        });
        tv_share_house.setOnClickListener(view -> {
            listener.shareHouse();
            dismiss();
        });
    }

    /**
     * 在view下方弹出
     *
     * @param view 弹出时依附的视图
     */
    public void showPop(View view,int offX,int offY) {
        // Anchors the popup below view, shifted by offX and offY.
        showAsDropDown(view,offX,offY);
    }

    /**
     * Implemented by the host screen; each method runs before the popup closes.
     */
    public interface HouseMoreEditListener {
        void editHouseStatus();

        void shareHouse();

    }
}

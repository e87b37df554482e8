/*
 * Bottom list popup that shows the given strings as rows in a vertical RecyclerView and forwards
 * row clicks to the caller's BaseQuickAdapter listener. The constructor stores the list and
 * listener before initView, which reads both. Only the cancel button dismisses the popup; a row
 * click runs the caller's listener alone, so the caller decides whether to close it.
 */
package com.fh.gj.house.mvp.ui.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.gj.house.R;
import com.fh.gj.house.mvp.ui.adapter.PopupPictureTypeAdapter;
import com.fh.gj.res.widget.BasePopupWindow;

import java.util.List;

/**
 *  图片类型选择框
 */
public class CommonSelectTypePopupWindow extends BasePopupWindow {

    private Context mContext;
    private List<String> data;
    private BaseQuickAdapter.OnItemClickListener listener;

    public static CommonSelectTypePopupWindow newInstance(Context context, List<String> data,
                                                       BaseQuickAdapter.OnItemClickListener listener){
        return  new CommonSelectTypePopupWindow(context,data,listener);
    }
    private CommonSelectTypePopupWindow(Context context, List<String> data,
                                     BaseQuickAdapter.OnItemClickListener listener) {
        super(context, R.layout.popup_picture_type);
        mContext = context;
        this.data = data;
        this.listener = listener;
        initView();
    }

    private void initView() {
        RecyclerView rl_select = view.findViewById(R.id.rl_select);
        // The list gets its own rounded background drawable from this module's resources.
        rl_select.setBackground(mContext.getResources().getDrawable(R.drawable.shape_picture_type_cancel_bg));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        rl_select.setLayoutManager(new LinearLayoutManager(mContext));
        PopupPictureTypeAdapter popupPictureTypeAdapter = new PopupPictureTypeAdapter();
        popupPictureTypeAdapter.setNewData(data);
        rl_select.setAdapter(popupPictureTypeAdapter);
        // The listener receives the adapter, the clicked row view and its position, which indexes
        // the data list passed in.
        popupPictureTypeAdapter.setOnItemClickListener(listener);
    }
}

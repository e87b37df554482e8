/*
 * Binds a flat list of estate entities to a RecyclerView, with each entity's item type picking one
 * of three layouts: an estate header with name and room count, a floor title, or a room cell. The
 * header type is passed to FullSpanUtil in both attach hooks, so header rows get their own span
 * handling while floor and room rows do not. For room cells, convert turns the room status code
 * into a card background, a narrow state strip, and a status text with its colour, then fills in
 * the rent.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.EstateMultiItemEntity;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.utils.XmlUtils;
import com.fh.gj.res.widget.CustomLoadMoreView;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

public class EstateHouseAdapter extends BaseMultiItemQuickAdapter<EstateMultiItemEntity, BaseViewHolder> {

    /**
     * Each item type is mapped to its layout before any row is bound. Every entity must report one
     * of these three types, because convert only binds these three.
     */
    public EstateHouseAdapter(List<EstateMultiItemEntity> data) {
        super(data);
        addItemType(EstateMultiItemEntity.TYPE_HEADER, R.layout.item_house_head);
        addItemType(EstateMultiItemEntity.TYPE_TITLE, R.layout.item_house_title);
        addItemType(EstateMultiItemEntity.TYPE_DATA, R.layout.item_house_defalut);
        setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Both attach hooks pass the same TYPE_HEADER value. Change them together, or headers
        // would be handled differently depending on which hook runs.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, EstateMultiItemEntity.TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, EstateMultiItemEntity.TYPE_HEADER);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstateMultiItemEntity item) {
        // Any type outside the three cases falls through, and its views keep whatever the inflated
        // or recycled layout already shows.
        switch (item.getItemType()) {
            case EstateMultiItemEntity.TYPE_HEADER:
                helper.setText(R.id.tv_house_village_name, item.getEstateName());
                // The room total is followed by the unit "套": a total of 12 shows "12套".
                helper.setText(R.id.tv_house_number, item.getRoomTotal() + "套");
                break;
            case EstateMultiItemEntity.TYPE_TITLE:
                // The floor sequence is followed by "层": a floor of 3 shows "3层".
                helper.setText(R.id.tv_house_level, item.getFloorSeq() + "层");
                break;
            case EstateMultiItemEntity.TYPE_DATA:
                helper.setText(R.id.tv_house_name, item.getRoomNamePrefix() + item.getRoomName());
                // Every branch of the status switch below, including default, assigns both
                // drawables, so they are always set before the two setBackground calls after the
                // switch.
                Drawable book;
                Drawable stateDrawable;
                ConstraintLayout clContent = helper.getView(R.id.cl_house_item_root);
                View houseState = helper.getView(R.id.v_house_item);
                // The status codes map as follows: 1 shows vacant days, 2 shows "已预定", 3 to 6
                // share "不可用", 7 shows "已出租", and any other value, 0 included, shows "未出租". Rows
                // are recycled, so every branch sets the status text, its colour and both
                // backgrounds; otherwise values from a previously bound room would remain.
                switch (item.getRoomStatus()) {
                    case 1:
                        // book fills the whole cell with a pale colour and a corner radius of 2dp
                        // converted to pixels. stateDrawable gets that 2dp radius in its first and
                        // fourth position and 0 in the two middle ones, so only some corners of
                        // the strip are rounded.
                        book = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCF6F6");
                        stateDrawable = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0,
                                DeviceUtils.dp2Px(mContext, 2), "#CC6666");
                        // The grey colour is applied first, and the vacant-day call below then
                        // passes the day value and #FF4646 so that part is coloured. For example,
                        // vacantDay "15" builds "空置15天". When no value is present, the text falls
                        // back to "空置0天".
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#8C8EA4"));
                        //空置x天
                        if (item.getVacantDay() != null) {
                            String vacantDay = "空置" + item.getVacantDay() + "天";
                            StringUtils.setTextViewColor((TextView) helper.getView(R.id.tv_house_status), vacantDay,
                                    item.getVacantDay(), "#FF4646");
                        } else
                            helper.setText(R.id.tv_house_status, "空置0天");
                        break;
                    case 2:
                        book = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCFBF6");
                        stateDrawable = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0,
                                DeviceUtils.dp2Px(mContext, 2), "#E6B85C");
                        helper.setText(R.id.tv_house_status, "已预定");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#E6B85C"));
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Statuses 3 to 6 reuse exactly the status-1 drawables and differ only in
                        // text and text colour.
                        book = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCF6F6");
                        stateDrawable = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0,
                                DeviceUtils.dp2Px(mContext, 2), "#CC6666");
                        helper.setText(R.id.tv_house_status, "不可用");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#FF4646"));
                        break;
                    case 7:
                        book = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC");
                        stateDrawable = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0,
                                DeviceUtils.dp2Px(mContext, 2), "#AEB5CD");
                        helper.setText(R.id.tv_house_status, "已出租");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#2F3038"));
                        break;
                    default:
                        book = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC");
                        stateDrawable = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0,
                                DeviceUtils.dp2Px(mContext, 2), "#AEB5CD");
                        helper.setText(R.id.tv_house_status, "未出租");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#8C8EA4"));
                        break;
                }
                // Backgrounds are applied once after the switch, so the drawable choice lives in
                // one place per status.
                clContent.setBackground(book);
                houseState.setBackground(stateDrawable);
                // An empty or null rent clears the field rather than leaving a recycled value;
                // "2000" shows "租金：2000".
                if (TextUtils.isEmpty(item.getRentPrice()))
                    helper.setText(R.id.tv_house_pricing, "");
                else helper.setText(R.id.tv_house_pricing, "租金：" + item.getRentPrice());
                // setGone with false hides this view on every room row, whatever the status.
                helper.setGone(R.id.tv_gain_house_price, false);
                break;
        }
    }
}

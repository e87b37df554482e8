/*
 * Renders a sectioned house list with three row kinds chosen by each HouseItemEntity's item type:
 * 1 is a community header with its room count, 2 a building label, and 3 a room card. Room cards
 * get a fill drawable, a border drawable and a colored status text. These are derived from
 * roomStatus and, when roomStatus is 0, from roomRentStatus. Item type 1 is handed to FullSpanUtil
 * both when the adapter attaches to the RecyclerView and when each holder attaches to the window.
 * A CustomLoadMoreView supplies the load-more footer.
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
import com.fh.gj.house.entity.HouseItemEntity;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.utils.XmlUtils;
import com.fh.gj.res.widget.CustomLoadMoreView;
import com.fh.gj.res.widget.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

     /**
     * @Description 房源适配
     */
    public class HouseAdapter extends BaseMultiItemQuickAdapter<HouseItemEntity, BaseViewHolder> {



        public HouseAdapter(List<HouseItemEntity> data) {
            super(data);

            // These type values must match what HouseItemEntity.getItemType returns, because
            // convert switches on the same 1, 2 and 3 and has no case for any other type.
            addItemType( 1, R.layout.item_house_head);

            addItemType( 2, R.layout.item_house_title);
            addItemType( 3, R.layout.item_house_defalut);

            setLoadMoreView(new CustomLoadMoreView());
        }


        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // The 1 passed here must stay equal to the header type registered in the constructor
            // and to the one used in onViewAttachedToWindow.
            FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
        }



        @Override
        protected void convert(BaseViewHolder helper, HouseItemEntity item) {

            switch (item.getItemType()) {

                case 1:
                    helper.setText(R.id.tv_house_village_name, item.getCommunityName());
                    // For header rows getRoomNum is a count of rooms in the community, shown for
                    // example as "12套".
                    helper.setText(R.id.tv_house_number, item.getRoomNum() + "套");
                    break;

                case 2:
                    helper.setText(R.id.tv_house_level, "楼幢" + item.getFlatBuilding());
                    break;

                case 3:
                    // 房源名称
                    helper.setText(R.id.tv_house_name, item.getFullRoomName());


                    // 背景

                    Drawable bgShape;
                    // Both drawables are assigned in every branch below, which the compiler
                    // requires before setBackground uses them.
                    Drawable bgBorder;

                    // The root view receives the fill shape and v_house_item receives the border
                    // shape.
                    ConstraintLayout houseItemRoot = helper.getView(R.id.cl_house_item_root);
                    View view = helper.getView(R.id.v_house_item);


                    // roomStatus 0 goes on to the rent status; roomStatus 1 and any other value
                    // both render the rented style.
                    if (0 == item.getRoomStatus()) {
                        switch (item.getRoomRentStatus()) {


                            // 空置
                            case 0:

                            // Rent status 0 falls through into 1, so both render as vacant with a
                            // red border.
                            case 1:
                                bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCF6F6");
                                bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#CC6666");


                                helper.setTextColor(R.id.tv_house_status, Color.parseColor("#8C8EA4"));

                                // With a day count, the full text such as "空置5天" is passed with
                                // the count and #FF4646 to StringUtils.setTextViewColor. With null
                                // days the plain text "空置0天" is shown.
                                if (item.getVacantDays() != null) {
                                    String vacantText = "空置" + item.getVacantDays() + "天";
                                    StringUtils.setTextViewColor((TextView) helper.getView(R.id.tv_house_status), vacantText, item.getVacantDays(), "#FF4646");
                                }else {
                                    helper.setText(R.id.tv_house_status, "空置0天");
                                }

                                break;


                            // 已预定
                            case 2:
                                bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCFBF6");
                                bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#E6B85C");
                                helper.setText(R.id.tv_house_status, "已预定");
                                helper.setTextColor(R.id.tv_house_status, Color.parseColor("#E6B85C"));
                                break;


                            // 不可用
                            case 3:
                            // Rent statuses 3 through 7 all show "不可用" with the red fill and
                            // border.
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#FCF6F6");
                                bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#CC6666");
                                helper.setText(R.id.tv_house_status, "不可用");
                                helper.setTextColor(R.id.tv_house_status, Color.parseColor("#FF4646"));
                                break;

                            // 未出租

                            default:
                                // Any rent status outside 0 to 7 shows "未出租" in the neutral
                                // grey-blue style.
                                bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC");
                                bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#AEB5CD");
                                helper.setText(R.id.tv_house_status, "未出租");
                                helper.setTextColor(R.id.tv_house_status, Color.parseColor("#8C8EA4"));
                                break;

                        }
                    } else if (1 == item.getRoomStatus()) {
                        // Rented rooms use the same neutral shapes as unrented ones but dark
                        // status text.
                        bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC");
                        bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#AEB5CD");
                        helper.setText(R.id.tv_house_status, "已出租");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#2F3038"));
                    } else {
                        // Any roomStatus other than 0 or 1 is styled exactly like 1.
                        bgShape = XmlUtils.getCornerShape(0, null, DeviceUtils.dp2Px(mContext, 2), "#F6F8FC");
                        bgBorder = XmlUtils.getCornerShape(DeviceUtils.dp2Px(mContext, 2), 0, 0, DeviceUtils.dp2Px(mContext, 2), "#AEB5CD");
                        helper.setText(R.id.tv_house_status, "已出租");
                        helper.setTextColor(R.id.tv_house_status, Color.parseColor("#2F3038"));
                    }

                    // 设置背景
                    houseItemRoot.setBackground(bgShape);
                    view.setBackground(bgBorder);


                    // An empty or null price clears the field, so a recycled card does not keep an
                    // earlier price.
                    if (TextUtils.isEmpty(item.getRentMonthPrice())) {
                        helper.setText(R.id.tv_house_pricing, "");
                    } else {
                        helper.setText(R.id.tv_house_pricing, "租金：" + item.getRentMonthPrice());
                    }
                    break;
            }

        }
    }

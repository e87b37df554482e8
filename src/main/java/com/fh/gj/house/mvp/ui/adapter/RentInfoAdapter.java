/*
 * Shows rental records as an expandable list of two row kinds: type 0 header rows from
 * AssetExpandItem and type 1 detail rows from AssetRentEntity. The constructor maps each type to
 * its layout, and convert casts the item by the holder's view type, so an item's type must match
 * its class. Tapping a header flips its stored expand flag and calls the base adapter's expand or
 * collapse. That call inserts or removes the header's child rows in the same data list.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.AssetExpandItem;
import com.fh.gj.house.entity.AssetRentEntity;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.FixedTextView;

import java.util.List;

public class RentInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public RentInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_asset_head);
        addItemType(1, R.layout.item_asset_rent);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // View type 0 is the header, and every other type is bound as a rent row.
        if (holder.getItemViewType() == 0) {//HEAD
            AssetExpandItem entity = (AssetExpandItem) item;
            holder.setText(R.id.tv_time, "承租人:  " + entity.getName() + "/" + entity.getMobile());
            holder.setGone(R.id.tv_status, true);
            // The arrow follows the entity's stored flag, so it matches the state whenever a
            // header is rebound after expanding or collapsing.
            if (entity.isExpand()) {
                holder.setImageResource(R.id.iv, R.mipmap.ic_arrow_up);
            } else {
                holder.setImageResource(R.id.iv, R.mipmap.ic_arrow_down);
            }
            holder.setText(R.id.tv_status, entity.getStatusStr());
            // Only the exact status 已退租 gets the refund background and #8C8EA4 text; any other
            // status uses the renting style.
            if (entity.getStatusStr().equals("已退租")) {
                holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_rent_refund);
                holder.setTextColor(R.id.tv_status, Color.parseColor("#8C8EA4"));
            } else {
                holder.setBackgroundRes(R.id.tv_status, R.drawable.shape_renting);
                holder.setTextColor(R.id.tv_status, Color.parseColor("#4680FF"));
            }

            // The position is read when the header is tapped, not at bind time, because expanding
            // or collapsing an earlier header shifts the positions of later rows.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (entity.isExpanded()) {
                    entity.setExpand(false);
                    collapse(pos);
                } else {
                    entity.setExpand(true);
                    expand(pos);
                }
            });
        } else { //Rent
            AssetRentEntity entity = (AssetRentEntity) item;
            FixedTextView rentNo = holder.getView(R.id.rentNo);
            FixedTextView start = holder.getView(R.id.tv_start);
            FixedTextView end = holder.getView(R.id.tv_end);
            FixedTextView total = holder.getView(R.id.rentYear);
            FixedTextView pre = holder.getView(R.id.tv_pre);
            FixedTextView way = holder.getView(R.id.tv_way);
            FixedTextView name1 = holder.getView(R.id.tv_name);
            FixedTextView no1 = holder.getView(R.id.tv_cardNo);
            FixedTextView person = holder.getView(R.id.tv_person);
            FixedTextView person1_cardNo = holder.getView(R.id.tv_person_cardNo);

            rentNo.setRightText(entity.getOrderNo());
            start.setRightText(entity.getStartDate());
            end.setRightText(entity.getEndDate());
            // The rent fee goes through StringUtils.getDouble2Point before display, while the
            // other fields are shown as the entity returns them.
            total.setRightText(StringUtils.getDouble2Point(entity.getRentFee()));
            pre.setRightText(entity.getDepositAmt());
            way.setRightText(entity.getTenantSourceCodeStr());
            name1.setRightText(entity.getRealName() + "/" + entity.getMobile());
            // The card label is built from the tenant's card type, so the left text changes with
            // each tenant's document type.
            no1.setLeftText("承租人" + entity.getCardTypeStr() + ":");
            no1.setRightText(entity.getCardNo());
            // Only the first co-resident is shown. An empty list or a null first entry hides both
            // co-resident rows.
            if (!ListUtils.isEmpty(entity.getCoResidents())) {

                AssetRentEntity.CoResidentsBean item1 = entity.getCoResidents().get(0);
                if (null != item1) {
                    // Missing labels are written back into the bean as defaults, so the entity
                    // keeps them for later binds and for other readers of the same object.
                    if (TextUtils.isEmpty(item1.getCoResidentTypeStr())) {
                        item1.setCoResidentTypeStr("同租人");
                    }
                    if (TextUtils.isEmpty(item1.getCardTypeStr())) {
                        item1.setCardTypeStr("证件号");
                    }
                    person.setVisibility(View.VISIBLE);
                    person1_cardNo.setVisibility(View.VISIBLE);
                    person.setLeftText(item1.getCoResidentTypeStr() + "姓名:");
                    person.setRightText(item1.getRealName() + "/" + item1.getMobile());
                    person1_cardNo.setLeftText(item1.getCoResidentTypeStr() + item1.getCardTypeStr() + ":");
                    person1_cardNo.setRightText(item1.getCardNo());
                } else {
                    person.setVisibility(View.GONE);
                    person1_cardNo.setVisibility(View.GONE);
                }
            } else {
                person.setVisibility(View.GONE);
                person1_cardNo.setVisibility(View.GONE);
            }


        }


    }
}

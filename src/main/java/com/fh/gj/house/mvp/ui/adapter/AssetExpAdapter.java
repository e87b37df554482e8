/*
 * Binds a RecyclerView list of asset change records, where each header row carries a change date
 * and expands into child rows that show one asset's fields, colouring red each field that differs
 * from the header's before snapshot. convert switches on view type: header rows set the arrow and
 * the expand/collapse click, type 4 rows fill a fixed set of FixedTextView fields from an
 * AssetGuEntity, and the other child types fill a house layout plus a nested two-column grid built
 * from an AssetDetailEntity. Before a child row binds, findHeader walks back through the data to
 * its owning header and stores that header's snapshots in beforeGu and beforeEntity, which the
 * comparisons then read. listNotEqual compares two attachment lists for both child kinds.
 */
package com.fh.gj.house.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fh.gj.house.R;
import com.fh.gj.house.entity.AssetDetailEntity;
import com.fh.gj.house.entity.AssetDetailItemEntity;
import com.fh.gj.house.entity.AssetExpandItem;
import com.fh.gj.house.entity.AssetGuEntity;
import com.fh.gj.res.utils.FastClickUtils;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.StringUtils;
import com.fh.gj.res.widget.FixedTextView;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose rows are typed by each entity's MultiItemEntity item type; the
 * constructor's map decides which layout each type inflates.
 */
public class AssetExpAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Before snapshots of the header that owns the row being bound. Each child row looks up its
     * own header when it binds, so the highlighting refers to that header's change.
     */
    AssetDetailEntity beforeEntity;
    AssetGuEntity beforeGu;

    /**
     * Registers type 0 with the header layout, types 1, 2, 3 and 5 with one shared layout, and
     * type 4 with its own layout, so the four types sharing item_change_common differ only in
     * which grid entries convert adds for them.
     */
    public AssetExpAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_asset_head);
        addItemType(1, R.layout.item_change_common);
        addItemType(3, R.layout.item_change_common);
        addItemType(2, R.layout.item_change_common);
        addItemType(5, R.layout.item_change_common);
        addItemType(4, R.layout.item_change_gu);
    }

    /**
     * Dispatches on the holder's view type. Type 0 binds a header, type 4 binds an AssetGuEntity
     * row, and any other type falls to the last branch, which casts to AssetDetailEntity. Child
     * rows first refresh beforeGu and beforeEntity from their own header, because RecyclerView
     * binds rows in any order while scrolling and the fields would otherwise still hold whichever
     * header was bound last.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        if (holder.getItemViewType() != 0) {
            // The layout position counts header views added to the adapter, so they are subtracted
            // to get an index into getData(). For example, with one header view, a child at layout
            // position 4 maps to data index 3, and findHeader then tries indices 3, 2, 1 and 0 in
            // that order.
            AssetExpandItem header = findHeader(holder.getLayoutPosition() - getHeaderLayoutCount());
            // When no header is found both snapshots become null; the type 4 branch then skips all
            // colouring, and the house branch compares the row with itself.
            beforeGu = header != null ? header.getBeforeGu() : null;
            beforeEntity = header != null ? header.getBefore() : null;
        }
        if (holder.getItemViewType() == 0) {
            AssetExpandItem item = (AssetExpandItem) entity;
            // The header's own before snapshots. Each child row looks these up from its header
            // when it binds.
            beforeGu = item.getBeforeGu();
            beforeEntity = item.getBefore();
            // The date is prefixed with a fixed label and two spaces; a null date is appended as
            // the text "null" by string concatenation.
            holder.setText(R.id.tv_time, "资产变更日期:  " + item.getChangeDate());
            // The arrow is set on every bind rather than once, since a recycled header view could
            // still show the other item's arrow.
            if (item.isExpand()) {
                holder.setImageResource(R.id.iv, R.mipmap.ic_arrow_up);
            } else {
                holder.setImageResource(R.id.iv, R.mipmap.ic_arrow_down);
            }

            // The listener is replaced on each bind and captures this item, so a recycled view
            // never toggles a previously bound header.
            holder.itemView.setOnClickListener(v -> {
                // Position is read when the click happens, not at bind time, because expanding or
                // collapsing another group above shifts this header's adapter position.
                int pos = holder.getAdapterPosition();
                // The branch tests isExpanded(), while the arrow above reads isExpand(); setExpand
                // is called before expand or collapse so that the arrow chosen on the next bind
                // matches the new state.
                if (item.isExpanded()) {
                    item.setExpand(false);
                    this.collapse(pos);
                } else {
                    item.setExpand(true);
                    this.expand(pos);
                }
            });
        } else if (holder.getItemViewType() == 4) {
            // Looks up every field view up front; each FixedTextView shows a label on the left and
            // the value set by setRightText on the right.
            FixedTextView assetNumberFTV = (FixedTextView) holder.getView(R.id.assetNumber);
            FixedTextView assetNameFTV = (FixedTextView) holder.getView(R.id.assetName);
            FixedTextView typeFTV = (FixedTextView) holder.getView(R.id.type);
            FixedTextView sourceFTV = (FixedTextView) holder.getView(R.id.source);
            FixedTextView assetCanFTV = (FixedTextView) holder.getView(R.id.assetCan);
            FixedTextView modelFTV = (FixedTextView) holder.getView(R.id.model);
            FixedTextView numPriceFTV = (FixedTextView) holder.getView(R.id.numPrice);
            FixedTextView placeFTV = (FixedTextView) holder.getView(R.id.place);
            FixedTextView saveUserFTV = (FixedTextView) holder.getView(R.id.saveUser);
            FixedTextView userDeptFTV = (FixedTextView) holder.getView(R.id.userDept);
            FixedTextView userNameFTV = (FixedTextView) holder.getView(R.id.userName);
            FixedTextView useDateFTV = (FixedTextView) holder.getView(R.id.useDate);
            FixedTextView buyDateFTV = (FixedTextView) holder.getView(R.id.buyDate);
            FixedTextView useYearFTV = (FixedTextView) holder.getView(R.id.useYear);
            FixedTextView accountDateFTV = (FixedTextView) holder.getView(R.id.accountDate);
            FixedTextView originalValueFTV = (FixedTextView) holder.getView(R.id.originalValue);
            FixedTextView statusFTV = (FixedTextView) holder.getView(R.id.status);

            FixedTextView pledgeFTV = (FixedTextView) holder.getView(R.id.pledge);
            FixedTextView picFTV = (FixedTextView) holder.getView(R.id.pic);
            FixedTextView bankNameFTV = (FixedTextView) holder.getView(R.id.bankName);
            FixedTextView pledgeDateFTV = (FixedTextView) holder.getView(R.id.pledgeDate);
            FixedTextView loanProjectFTV = (FixedTextView) holder.getView(R.id.loanProject);
            FixedTextView loanAmtFTV = (FixedTextView) holder.getView(R.id.loanAmt);

            // The address and remark rows are plain TextViews in label/value pairs, so their
            // changed state is shown by colouring both views with setTextColor rather than
            // changeColor.
            TextView addressTV = (TextView) holder.getView(R.id.address);
            TextView tvAddressTV = (TextView) holder.getView(R.id.tv_address);
            TextView reTV = (TextView) holder.getView(R.id.re);
            TextView remarkTV = (TextView) holder.getView(R.id.remark);


            // The item type registered as 4 is expected to be backed by an AssetGuEntity; a null
            // entry casts to null and the null check below then skips the whole body.
            AssetGuEntity assetEntity = (AssetGuEntity) entity;

            if (assetEntity != null) {
                assetNumberFTV.setRightText(assetEntity.getAssetNo());
                assetNameFTV.setRightText(assetEntity.getName());
                typeFTV.setRightText(assetEntity.getTypeStr());
                sourceFTV.setRightText(assetEntity.getSourceStr());

                // The residual rate is shown as a fixed "5%/" prefix, the stored number and a year
                // suffix, so a value of "10" renders as "5%/10年"; an empty or null value shows
                // "--" instead.
                if(!TextUtils.isEmpty(assetEntity.getResRateNum())) {
                    assetCanFTV.setRightText("5%/" + assetEntity.getResRateNum() + "年");
                }else{
                    assetCanFTV.setRightText("--");
                }


                modelFTV.setRightText(assetEntity.getModel());
                // Quantity, unit text and price share one field: amount 3 with unit "台" gives
                // "3台/" followed by the price as formatted by StringUtils.getDouble2PointString.
                numPriceFTV.setRightText(assetEntity.getAmount() + assetEntity.getTypeUnitStr() + "/"+
                        StringUtils.getDouble2PointString(assetEntity.getPrice()));
                placeFTV.setRightText(assetEntity.getAddress());
                saveUserFTV.setRightText(assetEntity.getPreserver());
                userDeptFTV.setRightText(assetEntity.getUseDept());
                userNameFTV.setRightText(assetEntity.getUser());
                useDateFTV.setRightText(assetEntity.getUseDate());
                buyDateFTV.setRightText(assetEntity.getPurchaseDate());
                // Concatenating with an empty string turns the use-year value into text for
                // setRightText.
                useYearFTV.setRightText("" + assetEntity.getUseYear());
                accountDateFTV.setRightText(assetEntity.getBookedDate());
                originalValueFTV.setRightText(StringUtils.getDouble2PointString(assetEntity.getOrignalValue()));
                // The bank, date, project and amount rows are shown when either the numeric pledge
                // flag is 1 or the pledge text is "是", and hidden otherwise; their values below
                // are still set even when hidden.
                if (assetEntity.getIsPledge() == 1 || assetEntity.getIsPledgeStr().equals("是")) {
                    bankNameFTV.setVisibility(View.VISIBLE);
                    pledgeDateFTV.setVisibility(View.VISIBLE);
                    loanProjectFTV.setVisibility(View.VISIBLE);
                    loanAmtFTV.setVisibility(View.VISIBLE);
                } else {
                    bankNameFTV.setVisibility(View.GONE);
                    pledgeDateFTV.setVisibility(View.GONE);
                    loanProjectFTV.setVisibility(View.GONE);
                    loanAmtFTV.setVisibility(View.GONE);
                }
                statusFTV.setRightText(assetEntity.getAssetStatusStr());
                pledgeFTV.setRightText(assetEntity.getIsPledgeStr());
                bankNameFTV.setRightText(assetEntity.getBankName());
                pledgeDateFTV.setRightText(assetEntity.getPledgeDate());
                loanProjectFTV.setRightText(assetEntity.getLoanProject());
                loanAmtFTV.setRightText(StringUtils.getDouble2PointString(assetEntity.getLoanAmt()));
                // The attachment count is shown in the link text, for example three files give "查看
                // (3)"; an empty or null list shows "查看 (0)" and gets no new click listener.
                if (!ListUtils.isEmpty(assetEntity.getFileList())) {
                    picFTV.setRightText("查看 (" + assetEntity.getFileList().size() + ")");
                    picFTV.setOnClickListener(v -> {
                        // FastClickUtils.isNoFastClick filters rapid repeated taps so one quick
                        // double tap does not open the viewer twice.
                        if(FastClickUtils.isNoFastClick()) {
                            Intent intent = new Intent(mContext, BrowserViewPagerActivity.class);
                            List<String> listLinked = new ArrayList<>();
                            // Collects the getUrl() value of each attachment in list order and
                            // passes them to BrowserViewPagerActivity under the extra key
                            // "pathList".
                            for (AssetDetailEntity.FileListBean listBean : assetEntity.getFileList()) {
                                listLinked.add(listBean.getUrl());
                            }
                            intent.putStringArrayListExtra("pathList", (ArrayList<String>) listLinked);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    picFTV.setRightText("查看 (0)");
                }

                // Empty or null house address and remark show "--" so the value column is never
                // blank.
                if (!TextUtils.isEmpty(assetEntity.getHouseAddress())) {
                    tvAddressTV.setText(assetEntity.getHouseAddress());
                } else {
                    tvAddressTV.setText("--");
                }

                if (!TextUtils.isEmpty(assetEntity.getRemark())) {
                    remarkTV.setText(assetEntity.getRemark());
                } else {
                    remarkTV.setText("--");
                }

                // All highlighting for this row type is conditional on the header having a before
                // record; each comparison below calls equals on the current value with the before
                // value as argument.
                if (beforeGu != null) {
                    if (!assetEntity.getAssetNo().equals(beforeGu.getAssetNo())) {
                        assetNumberFTV.changeColor(); // 文字变色方法
                    } else {
                        assetNumberFTV.resetColor(); // 文字重置颜色方法
                    }

                    if (!assetEntity.getName().equals(beforeGu.getName())) {
                        assetNameFTV.changeColor();
                    } else {
                        assetNameFTV.resetColor();
                    }

                    if (!assetEntity.getTypeStr().equals(beforeGu.getTypeStr())) {
                        typeFTV.changeColor();
                    } else {
                        typeFTV.resetColor();
                    }

                    if (!assetEntity.getSourceStr().equals(beforeGu.getSourceStr())) {
                        sourceFTV.changeColor();
                    } else {
                        sourceFTV.resetColor();
                    }

                    if (!assetEntity.getResRateNum().equals(beforeGu.getResRateNum())) {
                        assetCanFTV.changeColor();
                    } else {
                        assetCanFTV.resetColor();
                    }

                    if (!assetEntity.getModel().equals(beforeGu.getModel())) {
                        modelFTV.changeColor();
                    } else {
                        modelFTV.resetColor();
                    }

                    // Quantity and price share one displayed field, so a change to either one
                    // marks that field.
                    if (!assetEntity.getAmount().equals(beforeGu.getAmount()) || !assetEntity.getPrice().equals(beforeGu.getPrice())) {
                        numPriceFTV.changeColor();
                    } else {
                        numPriceFTV.resetColor();
                    }

                    if (!assetEntity.getAddress().equals(beforeGu.getAddress())) {
                        placeFTV.changeColor();
                    } else {
                        placeFTV.resetColor();
                    }

                    if (!assetEntity.getPreserver().equals(beforeGu.getPreserver())) {
                        saveUserFTV.changeColor();
                    } else {
                        saveUserFTV.resetColor();
                    }

                    if (!assetEntity.getUseDept().equals(beforeGu.getUseDept())) {
                        userDeptFTV.changeColor();
                    } else {
                        userDeptFTV.resetColor();
                    }

                    if (!assetEntity.getUser().equals(beforeGu.getUser())) {
                        userNameFTV.changeColor();
                    } else {
                        userNameFTV.resetColor();
                    }

                    if (!assetEntity.getUseDate().equals(beforeGu.getUseDate())) {
                        useDateFTV.changeColor();
                    } else {
                        useDateFTV.resetColor();
                    }

                    if (!assetEntity.getPurchaseDate().equals(beforeGu.getPurchaseDate())) {
                        buyDateFTV.changeColor();
                    } else {
                        buyDateFTV.resetColor();
                    }

                    // The use year is compared with != rather than equals, unlike the neighbouring
                    // text fields.
                    if (assetEntity.getUseYear() != beforeGu.getUseYear()) {
                        useYearFTV.changeColor();
                    } else {
                        useYearFTV.resetColor();
                    }

                    if (!assetEntity.getBookedDate().equals(beforeGu.getBookedDate())) {
                        accountDateFTV.changeColor();
                    } else {
                        accountDateFTV.resetColor();
                    }

                    if (!assetEntity.getOrignalValue().equals(beforeGu.getOrignalValue())) {
                        originalValueFTV.changeColor();
                    } else {
                        originalValueFTV.resetColor();
                    }

                    if (!assetEntity.getAssetStatusStr().equals(beforeGu.getAssetStatusStr())) {
                        statusFTV.changeColor();
                    } else {
                        statusFTV.resetColor();
                    }

                    // Changed values use #FF4949 on both the label and value views; unchanged ones
                    // restore #8C8EA4 for the label and #2F3038 for the value, the same pair used
                    // for every plain TextView row in this adapter.
                    if (!assetEntity.getHouseAddress().equals(beforeGu.getHouseAddress())) {
                        tvAddressTV.setTextColor(Color.parseColor("#FF4949"));
                        addressTV.setTextColor(Color.parseColor("#FF4949"));
                    } else {
                        tvAddressTV.setTextColor(Color.parseColor("#2F3038"));
                        addressTV.setTextColor(Color.parseColor("#8C8EA4"));
                    }

                    if (!assetEntity.getIsPledgeStr().equals(beforeGu.getIsPledgeStr())) {
                        pledgeFTV.changeColor();
                    } else {
                        pledgeFTV.resetColor();
                    }

                    if (!assetEntity.getBankName().equals(beforeGu.getBankName())) {
                        bankNameFTV.changeColor();
                    } else {
                        bankNameFTV.resetColor();
                    }

                    if (!assetEntity.getPledgeDate().equals(beforeGu.getPledgeDate())) {
                        pledgeDateFTV.changeColor();
                    } else {
                        pledgeDateFTV.resetColor();
                    }

                    if (!assetEntity.getLoanProject().equals(beforeGu.getLoanProject())) {
                        loanProjectFTV.changeColor();
                    } else {
                        loanProjectFTV.resetColor();
                    }

                    if (!assetEntity.getLoanAmt().equals(beforeGu.getLoanAmt())) {
                        loanAmtFTV.changeColor();
                    } else {
                        loanAmtFTV.resetColor();
                    }

                    // When the attachments are unchanged the colours are set directly instead of
                    // using resetColor, keeping the right-hand "查看" text in #4680FF to match the
                    // tappable style of the house layout's picture row.
                    if (listNotEqual(assetEntity.getFileList(), beforeGu.getFileList())) {
                        picFTV.changeColor();
                    } else {
                        picFTV.setLeftTextColor(Color.parseColor("#8C8EA4"));
                        picFTV.setRightTextColor(Color.parseColor("#4680FF"));
                    }

                    // TextUtils.equals treats two nulls as equal, so a remark missing on both
                    // sides is not marked as changed.
                    if (!TextUtils.equals(assetEntity.getRemark(), beforeGu.getRemark())) {
                        reTV.setTextColor(Color.parseColor("#FF4949"));
                        remarkTV.setTextColor(Color.parseColor("#FF4949"));
                    } else {
                        reTV.setTextColor(Color.parseColor("#8C8EA4"));
                        remarkTV.setTextColor(Color.parseColor("#2F3038"));
                    }
                }
            }

        } else {  // 房产类子项，变更字段标红
            // Handles item types 1, 2, 3 and 5, which share the common layout; the header and
            // fixed fields are filled first, then a per-field list feeds the nested grid.
            AssetDetailEntity infoEntity = (AssetDetailEntity) entity;
            RecyclerView rv = holder.getView(R.id.rv_item);

            FixedTextView assetNumberFTV = (FixedTextView) holder.getView(R.id.house_assetNumber);
            FixedTextView storeFTV = (FixedTextView) holder.getView(R.id.house_store);
            TextView locTV = (TextView) holder.getView(R.id.loc);
            TextView locationTV = (TextView) holder.getView(R.id.house_location);
            TextView zuoTV = (TextView) holder.getView(R.id.zuo);
            TextView tvZuoTV = (TextView) holder.getView(R.id.tv_zuo);
            TextView reTV = (TextView) holder.getView(R.id.re);
            TextView remarkTV = (TextView) holder.getView(R.id.remark);
            TextView doorNumberTV = (TextView) holder.getView(R.id.doorNumber);
            TextView tvDoorNumberTV = (TextView) holder.getView(R.id.tv_doorNumber);
            TextView propertyNoTV = (TextView) holder.getView(R.id.propertyNo);
            TextView tvPropertyNoTV = (TextView) holder.getView(R.id.tv_propertyNo);
            TextView picTV = (TextView) holder.getView(R.id.pic);
            TextView tvPicTV = (TextView) holder.getView(R.id.tv_pic);

            // These fields are set directly with no "--" fallback, unlike the type 4 branch.
            assetNumberFTV.setRightText(infoEntity.getAssetNo());
            storeFTV.setRightText(infoEntity.getStoreName());
            remarkTV.setText(infoEntity.getRemark());
            locationTV.setText(infoEntity.getAddress());
            tvDoorNumberTV.setText(infoEntity.getHouseNumber());
            tvPropertyNoTV.setText(infoEntity.getPropertyNo());
            tvZuoTV.setText(infoEntity.getLocationAddress());

            // Without a before snapshot, the row is compared with itself, so no field is marked.
            AssetDetailEntity beforeEntity = this.beforeEntity != null ? this.beforeEntity : infoEntity;
            // Each comparison colours both the label and the value view, so label and value are
            // always recoloured together whichever way the test goes.
            if (!infoEntity.getLocationAddress().equals(beforeEntity.getLocationAddress())) {
                zuoTV.setTextColor(Color.parseColor("#FF4949"));
                tvZuoTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                zuoTV.setTextColor(Color.parseColor("#8C8EA4"));
                tvZuoTV.setTextColor(Color.parseColor("#2F3038"));
            }


            // Same count text as the type 4 row: the number of attachments, or 0 when the list is
            // empty or null.
            if (!ListUtils.isEmpty(infoEntity.getFileList())) {
                tvPicTV.setText("查看 (" + infoEntity.getFileList().size() + ")");
            } else {
                tvPicTV.setText("查看 (0)");
            }

            // changeColor and resetColor are called on every bind so a recycled FixedTextView
            // never keeps the previous row's highlight.
            if (!infoEntity.getAssetNo().equals(beforeEntity.getAssetNo())) {
                assetNumberFTV.changeColor();
            } else {
                assetNumberFTV.resetColor();
            }

            if (!infoEntity.getStoreName().equals(beforeEntity.getStoreName())) {
                storeFTV.changeColor();
            } else {
                storeFTV.resetColor();
            }

            if (!infoEntity.getHouseNumber().equals(beforeEntity.getHouseNumber())) {
                doorNumberTV.setTextColor(Color.parseColor("#FF4949"));
                tvDoorNumberTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                doorNumberTV.setTextColor(Color.parseColor("#8C8EA4"));
                tvDoorNumberTV.setTextColor(Color.parseColor("#2F3038"));
            }

            if (!infoEntity.getPropertyNo().equals(beforeEntity.getPropertyNo())) {
                propertyNoTV.setTextColor(Color.parseColor("#FF4949"));
                tvPropertyNoTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                propertyNoTV.setTextColor(Color.parseColor("#8C8EA4"));
                tvPropertyNoTV.setTextColor(Color.parseColor("#2F3038"));
            }

            if (!infoEntity.getAddress().equals(beforeEntity.getAddress())) {
                locTV.setTextColor(Color.parseColor("#FF4949"));
                locationTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                locTV.setTextColor(Color.parseColor("#8C8EA4"));
                locationTV.setTextColor(Color.parseColor("#2F3038"));
            }


            // The unchanged case sets the value back to #4680FF, the colour of the tappable "查看"
            // link, instead of the #2F3038 used for other values.
            if (listNotEqual(infoEntity.getFileList(), beforeEntity.getFileList())) {
                picTV.setTextColor(Color.parseColor("#FF4949"));
                tvPicTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                picTV.setTextColor(Color.parseColor("#8C8EA4"));
                tvPicTV.setTextColor(Color.parseColor("#4680FF"));
            }

            if (!TextUtils.equals(infoEntity.getRemark(), beforeEntity.getRemark())) {
                reTV.setTextColor(Color.parseColor("#FF4949"));
                remarkTV.setTextColor(Color.parseColor("#FF4949"));
            } else {
                reTV.setTextColor(Color.parseColor("#8C8EA4"));
                remarkTV.setTextColor(Color.parseColor("#2F3038"));
            }

            // Unlike the type 4 row, this listener is always attached and checks for attachments
            // when tapped, so an empty list does nothing; it has no fast-click guard.
            tvPicTV.setOnClickListener(v -> {
                if (!ListUtils.isEmpty(infoEntity.getFileList())) {
                    Intent intent = new Intent(mContext, BrowserViewPagerActivity.class);
                    List<String> listLinked = new ArrayList<>();
                    for (AssetDetailEntity.FileListBean listBean : infoEntity.getFileList()) {
                        listLinked.add(listBean.getUrl());
                    }
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) listLinked);
                    mContext.startActivity(intent);
                }
            });

            // A fresh nested adapter is created on every bind and given a two-column grid; nested
            // scrolling is turned off so the outer list handles scrolling.
            AssetHouseDetailAdapter adapter = new AssetHouseDetailAdapter();
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            rv.setNestedScrollingEnabled(false);
            rv.setAdapter(adapter);

            // Each entry holds a label, the displayed value and a changed flag;
            // AssetHouseDetailAdapter lays them out in the grid in the order they are added here,
            // so the order of these blocks is the on-screen order.
            List<AssetDetailItemEntity> list = new ArrayList<>();
            if (!infoEntity.getTownship().equals(beforeEntity.getTownship())) {
                AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("所在乡镇", infoEntity.getTownship(), true);
                list.add(angePointEntity);
            } else {
                AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("所在乡镇", infoEntity.getTownship(), false);
                list.add(angePointEntity);
            }

            // The house category entry appears only for types 1 and 3.
            if (holder.getItemViewType() == 1 || holder.getItemViewType() == 3) {
                if (!infoEntity.getTypeStr().equals(beforeEntity.getTypeStr())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋类别", infoEntity.getTypeStr(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋类别", infoEntity.getTypeStr(), false);
                    list.add(computeWayEntity);
                }
            }

            // Only type 1 shows the whole-set entry. When the flag is 1 only its text is shown;
            // otherwise the room count is appended, so 3 rooms gives the text plus "/3间". The
            // entry is marked when either the flag or the room count differs.
            if (holder.getItemViewType() == 1) {
                if (infoEntity.getWholeSet() != beforeEntity.getWholeSet() ||
                        !infoEntity.getRoomNum().equals(beforeEntity.getRoomNum())) {
                    if (infoEntity.getWholeSet() == 1) {
                        AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否成套", infoEntity.getWholeSetStr(), true);
                        list.add(computeWayEntity);
                    } else {
                        AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否成套", infoEntity.getWholeSetStr() + "/" + infoEntity.getRoomNum() + "间", true);
                        list.add(computeWayEntity);
                    }
                } else {
                    if (infoEntity.getWholeSet() == 1) {
                        AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否成套", infoEntity.getWholeSetStr(), false);
                        list.add(computeWayEntity);
                    } else {
                        AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否成套", infoEntity.getWholeSetStr() + "/" + infoEntity.getRoomNum() + "间", false);
                        list.add(computeWayEntity);
                    }
                }
            }

            if (!infoEntity.getRightsStr().equals(beforeEntity.getRightsStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("权利性质", infoEntity.getRightsStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("权利性质", infoEntity.getRightsStr(), false);
                list.add(computeWayEntity);
            }

            // The transfer term entry is added only when the rights text is exactly "出让".
            if (infoEntity.getRightsStr().equals("出让")) {
                if (!infoEntity.getTransferYear().equals(beforeEntity.getTransferYear())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("出让期限", infoEntity.getTransferYear(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("出让期限", infoEntity.getTransferYear(), false);
                    list.add(computeWayEntity);
                }
            }

            if (!infoEntity.getAccessStr().equals(beforeEntity.getAccessStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("获取方式", infoEntity.getAccessStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("获取方式", infoEntity.getAccessStr(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getPropertyNoTypeStr().equals(beforeEntity.getPropertyNoTypeStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("产权证类别", infoEntity.getPropertyNoTypeStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("产权证类别", infoEntity.getPropertyNoTypeStr(), false);
                list.add(computeWayEntity);
            }

            // The land certificate number entry is added only when the property certificate type
            // text is "房产证" or "房产证号".
            if (infoEntity.getPropertyNoTypeStr().equals("房产证") || infoEntity.getPropertyNoTypeStr().equals("房产证号")) {
                if (!infoEntity.getLandCertNo().equals(beforeEntity.getLandCertNo())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地证号", infoEntity.getLandCertNo(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地证号", infoEntity.getLandCertNo(), false);
                    list.add(computeWayEntity);
                }
            }

            // Purpose and non-residential subtype share one entry: for "非住宅" the subtype follows a
            // slash, and a change to either value marks the entry.
            if (!infoEntity.getPurposeStr().equals(beforeEntity.getPurposeStr()) ||
                    !infoEntity.getNonResidenceStr().equals(beforeEntity.getNonResidenceStr())) {
                if (infoEntity.getPurposeStr().equals("非住宅")) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋用途", infoEntity.getPurposeStr() + "/" + infoEntity.getNonResidenceStr(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋用途", infoEntity.getPurposeStr(), true);
                    list.add(computeWayEntity);
                }
            } else {
                if (infoEntity.getPurposeStr().equals("非住宅")) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋用途", infoEntity.getPurposeStr() + "/" + infoEntity.getNonResidenceStr(), false);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋用途", infoEntity.getPurposeStr(), false);
                    list.add(computeWayEntity);
                }
            }

            if (!infoEntity.getLandPurposeStr().equals(beforeEntity.getLandPurposeStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地用途", infoEntity.getLandPurposeStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地用途", infoEntity.getLandPurposeStr(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getStructureStr().equals(beforeEntity.getStructureStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋结构", infoEntity.getStructureStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋结构", infoEntity.getStructureStr(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getTotalLevel().equals(beforeEntity.getTotalLevel())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("总层数", infoEntity.getTotalLevel(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("总层数", infoEntity.getTotalLevel(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getCurrentLevel().equals(beforeEntity.getCurrentLevel())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("所在层数", infoEntity.getCurrentLevel(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("所在层数", infoEntity.getCurrentLevel(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getCompletionYear().equals(beforeEntity.getCompletionYear())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("建成年份", infoEntity.getCompletionYear(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("建成年份", infoEntity.getCompletionYear(), false);
                list.add(computeWayEntity);
            }

            // Area values are formatted with StringUtils.getDouble2PointSplitString and suffixed
            // with "㎡"; the comparison uses the raw values, not the formatted text.
            if (!infoEntity.getCoveredArea().equals(beforeEntity.getCoveredArea())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("建筑面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getCoveredArea()) + "㎡", true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("建筑面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getCoveredArea()) + "㎡", false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getLandArea().equals(beforeEntity.getLandArea())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getLandArea()) + "㎡", true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("土地面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getLandArea()) + "㎡", false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getWoodshedNo().equals(beforeEntity.getWoodshedNo())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("配套柴间号", infoEntity.getWoodshedNo(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("配套柴间号", infoEntity.getWoodshedNo(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getWoodshedArea().equals(beforeEntity.getWoodshedArea())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间建筑面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getWoodshedArea()) + "㎡", true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间建筑面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getWoodshedArea()) + "㎡", false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getWoodshedLandArea().equals(beforeEntity.getWoodshedLandArea())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间土地面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getWoodshedLandArea()) + "㎡", true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间土地面积",
                        StringUtils.getDouble2PointSplitString(infoEntity.getWoodshedLandArea()) + "㎡", false);
                list.add(computeWayEntity);
            }

            // The woodshed certificate flag is compared with !=, while the entry shows its text
            // form.
            if (infoEntity.getWoodshedCer() != beforeEntity.getWoodshedCer()) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间是否上证", infoEntity.getWoodshedCerStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间是否上证", infoEntity.getWoodshedCerStr(), false);
                list.add(computeWayEntity);
            }

            // As with pledges, the certificate number entry appears when the flag is 1 or its text
            // is "是".
            if (infoEntity.getWoodshedCer() == 1 || infoEntity.getWoodshedCerStr().equals("是")) {
                if (!infoEntity.getWoodshedCardNo().equals(beforeEntity.getWoodshedCardNo())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间证号", infoEntity.getWoodshedCardNo(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("柴间证号", infoEntity.getWoodshedCardNo(), false);
                    list.add(computeWayEntity);
                }
            }

            // Types 1, 2 and 5 show the ownership source entry; type 3 does not.
            if (holder.getItemViewType() == 1 || holder.getItemViewType() == 2 || holder.getItemViewType() == 5) {
                if (!infoEntity.getRightSource().equals(beforeEntity.getRightSource())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("权属来源", infoEntity.getRightSource(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("权属来源", infoEntity.getRightSource(), false);
                    list.add(computeWayEntity);
                }
            }

            // Money values are formatted with StringUtils.getDouble2PointString, the same
            // formatter the type 4 row uses for prices and amounts.
            if (!infoEntity.getOrignalValue().equals(beforeEntity.getOrignalValue())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("资产原值", StringUtils.getDouble2PointString(infoEntity.getOrignalValue()), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("资产原值", StringUtils.getDouble2PointString(infoEntity.getOrignalValue()), false);
                list.add(computeWayEntity);
            }

            // The fair value entry is added only for type 1.
            if (holder.getItemViewType() == 1) {
                if (!infoEntity.getFairValue().equals(beforeEntity.getFairValue())) {
                    AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("市场公允价值", StringUtils.getDouble2PointString(infoEntity.getFairValue()), true);
                    list.add(angePointEntity);
                } else {
                    AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("市场公允价值", StringUtils.getDouble2PointString(infoEntity.getFairValue()), false);
                    list.add(angePointEntity);
                }
            }

            if (!infoEntity.getCreateDate().equals(beforeEntity.getCreateDate())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("资产形成时间", infoEntity.getCreateDate(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("资产形成时间", infoEntity.getCreateDate(), false);
                list.add(computeWayEntity);
            }

            // The property owner unit entry is added only for type 3.
            if (holder.getItemViewType() == 3) {
                if (!infoEntity.getOrgName().equals(beforeEntity.getOrgName())) {
                    AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("产权单位", infoEntity.getOrgName(), true);
                    list.add(angePointEntity);
                } else {
                    AssetDetailItemEntity angePointEntity = new AssetDetailItemEntity("产权单位", infoEntity.getOrgName(), false);
                    list.add(angePointEntity);
                }
            }

            if (!infoEntity.getSituationStr().equals(beforeEntity.getSituationStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋情况", infoEntity.getSituationStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("房屋情况", infoEntity.getSituationStr(), false);
                list.add(computeWayEntity);
            }

            if (!infoEntity.getUseStatusStr().equals(beforeEntity.getUseStatusStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("使用状态", infoEntity.getUseStatusStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("使用状态", infoEntity.getUseStatusStr(), false);
                list.add(computeWayEntity);
            }

            // An empty or null rent status leaves the entry out entirely rather than showing a
            // blank cell.
            if (!TextUtils.isEmpty(infoEntity.getRentStatusStr())) {
                if (!infoEntity.getRentStatusStr().equals(beforeEntity.getRentStatusStr())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("租赁状态", infoEntity.getRentStatusStr(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("租赁状态", infoEntity.getRentStatusStr(), false);
                    list.add(computeWayEntity);
                }
            }


            if (!infoEntity.getIsPledgeStr().equals(beforeEntity.getIsPledgeStr())) {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否抵押", infoEntity.getIsPledgeStr(), true);
                list.add(computeWayEntity);
            } else {
                AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("是否抵押", infoEntity.getIsPledgeStr(), false);
                list.add(computeWayEntity);
            }

            // The four pledge detail entries are added only when the flag is 1 or the pledge text
            // is "是"; otherwise the grid ends at the pledge entry.
            if (infoEntity.getIsPledge() == 1 || infoEntity.getIsPledgeStr().equals("是")) {
                if (!infoEntity.getBankName().equals(beforeEntity.getBankName())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("抵押银行", infoEntity.getBankName(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("抵押银行", infoEntity.getBankName(), false);
                    list.add(computeWayEntity);
                }

                if (!infoEntity.getPledgeDate().equals(beforeEntity.getPledgeDate())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("抵押时间", infoEntity.getPledgeDate(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("抵押时间", infoEntity.getPledgeDate(), false);
                    list.add(computeWayEntity);
                }

                if (!infoEntity.getLoanProject().equals(beforeEntity.getLoanProject())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("贷款项目", infoEntity.getLoanProject(), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("贷款项目", infoEntity.getLoanProject(), false);
                    list.add(computeWayEntity);
                }

                if (!infoEntity.getLoanAmt().equals(beforeEntity.getLoanAmt())) {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("贷款金额",
                            StringUtils.getDouble2PointString(infoEntity.getLoanAmt()), true);
                    list.add(computeWayEntity);
                } else {
                    AssetDetailItemEntity computeWayEntity = new AssetDetailItemEntity("贷款金额",
                            StringUtils.getDouble2PointString(infoEntity.getLoanAmt()), false);
                    list.add(computeWayEntity);
                }
            }

            // Hands the finished list to the nested adapter, replacing anything it held from an
            // earlier bind.
            adapter.setNewData(list);
        }
    }

    // Finds the nearest header at or above the given data position.
    private AssetExpandItem findHeader(int pos) {
        // Scanning starts at pos clamped to the last index, so a position past the end still finds
        // the final header; a negative pos skips the loop and returns null, as does a list with no
        // AssetExpandItem at or above pos.
        List<MultiItemEntity> data = getData();
        for (int i = Math.min(pos, data.size() - 1); i >= 0; i--) {
            if (data.get(i) instanceof AssetExpandItem) {
                return (AssetExpandItem) data.get(i);
            }
        }
        return null;
    }

    // 判断两个图片列表是否不同
    private boolean listNotEqual(List<AssetDetailEntity.FileListBean> before, List<AssetDetailEntity.FileListBean> after) {
        // Returns true when the two lists differ. The test is symmetric, so it does not matter
        // which argument is the current list and which is the before list. Two null lists count as
        // equal, and a single null counts as a change.
        if (before == null && after == null) {
            return false;
        }

        if (before == null || after == null) {
            return true;
        }

        // Lists of different length differ, for example 2 files against 3.
        if (before.size() != after.size()) {
            return true;
        }

        // Same-length lists are compared index by index on getFileUrl(), so the same URLs in a
        // different order count as a change.
        for (int i = 0; i < before.size(); i++) {
            if (!before.get(i).getFileUrl().equals(after.get(i).getFileUrl())) {
                return true;
            }
        }

        return false;
    }
}

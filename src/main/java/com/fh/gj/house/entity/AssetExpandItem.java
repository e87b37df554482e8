/*
 * Builds the top-level row of a two-level list for the BaseRecyclerViewAdapterHelper library.
 * getLevel and getItemType both return 0. The inherited sub-item list holds child rows typed as
 * MultiItemEntity, such as AssetGuEntity (type 4) or AssetRentEntity (type 1). The fields cover
 * either a date with the prior record, or a person's name, mobile and status, and nothing here
 * enforces which set is filled.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Head row (item type 0) of the asset change-record and lease lists: the change date with the
 * record before the change, or the tenant; its sub-rows are the records themselves.
 */
public class AssetExpandItem extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity, Serializable {
    private String changeDate;
    /**
     * Both before and beforeGu can be set; neither setter clears the other.
     */
    private AssetDetailEntity before;
    private AssetGuEntity beforeGu;
    /**
     * Separate from the expanded state kept by AbstractExpandableItem; setExpand does not change
     * what the base class reports.
     */
    private boolean isExpand;
    private String name;
    private String mobile;
    private String statusStr;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public AssetDetailEntity getBefore() {
        return before;
    }

    public void setBefore(AssetDetailEntity before) {
        this.before = before;
    }

    public AssetGuEntity getBeforeGu() {
        return beforeGu;
    }

    public void setBeforeGu(AssetGuEntity beforeGu) {
        this.beforeGu = beforeGu;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}

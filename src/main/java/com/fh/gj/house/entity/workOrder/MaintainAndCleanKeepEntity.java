/*
 * Holds one repair or cleaning work order as shown in a list: the order id, int status and type
 * codes, the item text, the address, and the wished date and period as strings. It has no logic
 * beyond getters and setters. Apart from the id, its fields match same-named fields of
 * WorkOrderDetailEntity.OrderInfoBean.
 */
package com.fh.gj.house.entity.workOrder;

import java.io.Serializable;

/**
 * One repair or cleaning work order of the list.
 */
public class MaintainAndCleanKeepEntity implements Serializable {
    private String maintainItem;

    /**
     * The only identifier of the order held here; like the other int fields, it reads 0 when left
     * unset.
     */
    private int maintainOrderId;
    private int maintainStatus;
    private int maintainType;
    private String address;
    private String wishDate;
    private String wishPeriod;

    public int getMaintainOrderId() {
        return maintainOrderId;
    }

    public void setMaintainOrderId(int maintainOrderId) {
        this.maintainOrderId = maintainOrderId;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public int getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(int maintainType) {
        this.maintainType = maintainType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWishDate() {
        return wishDate;
    }

    public void setWishDate(String wishDate) {
        this.wishDate = wishDate;
    }

    public String getWishPeriod() {
        return wishPeriod;
    }

    public void setWishPeriod(String wishPeriod) {
        this.wishPeriod = wishPeriod;
    }

    public String getMaintainItem() {
        return maintainItem;
    }

    public void setMaintainItem(String maintainItem) {
        this.maintainItem = maintainItem;
    }
}

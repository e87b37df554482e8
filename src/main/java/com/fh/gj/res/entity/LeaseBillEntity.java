/*
 * Models a renter bill that also serves as a row of a mixed list. It implements the adapter
 * library's MultiItemEntity, whose getItemType value lets a multi-type adapter choose a layout for
 * each row. Alongside the bill fields it holds four child lists: fee items, payments, operation
 * records and operation remarks. Each list is created lazily so readers receive a non-null list.
 * The nested operation class records the type, user, time and remark of each action on the bill.
 */
package com.fh.gj.res.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A renter bill. In the bill list itemType 1 rows are date headers (deadlineDateTab), 2 are bills.
 */
public class LeaseBillEntity implements Serializable, MultiItemEntity {
    private String billNo;
    private String billName;
    private int billType;
    private String billTypeName;
    /**
     * The status is an int code, and this class attaches no meaning to its values.
     */
    private int billStatus;
    private String orderNo;
    private String roomName;
    private String lesseeName;
    private String lesseeMobile;
    /**
     * The three amount fields are display strings with no link kept between them, so setting one
     * does not update the others.
     */
    private String billFeeStr;
    private String paidFeeStr;
    private String unpaidFeeStr;
    private String deadlineDate;
    /**
     * Header rows use this field. They are instances of this same class, told apart from bill rows
     * only by itemType.
     */
    private String deadlineDateTab;
    /**
     * This is an int flag, not a boolean, so callers compare it against a number.
     */
    private int hasOverdue;
    private boolean isReceiptAll;
    /**
     * The default is 0, which is neither of the two kinds the class comment names. Rows built
     * without a call to setItemType carry 0.
     */
    private int itemType;
    private List<LeaseBillItemEntity> leaseBillItems;
    private List<LeasePaymentEntity> leasePayments;
    private List<LeaseBillEntity.OperateEntity> operateList;
    private List<String> billOperateRemarkList;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public String getLesseeMobile() {
        return lesseeMobile;
    }

    public void setLesseeMobile(String lesseeMobile) {
        this.lesseeMobile = lesseeMobile;
    }

    public String getBillFeeStr() {
        return billFeeStr;
    }

    public void setBillFeeStr(String billFeeStr) {
        this.billFeeStr = billFeeStr;
    }

    public String getPaidFeeStr() {
        return paidFeeStr;
    }

    public void setPaidFeeStr(String paidFeeStr) {
        this.paidFeeStr = paidFeeStr;
    }

    public String getUnpaidFeeStr() {
        return unpaidFeeStr;
    }

    public void setUnpaidFeeStr(String unpaidFeeStr) {
        this.unpaidFeeStr = unpaidFeeStr;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getDeadlineDateTab() {
        return deadlineDateTab;
    }

    public void setDeadlineDateTab(String deadlineDateTab) {
        this.deadlineDateTab = deadlineDateTab;
    }

    public int getHasOverdue() {
        return hasOverdue;
    }

    public void setHasOverdue(int hasOverdue) {
        this.hasOverdue = hasOverdue;
    }

    public boolean isReceiptAll() {
        return isReceiptAll;
    }

    public void setReceiptAll(boolean isReceiptAll) {
        this.isReceiptAll = isReceiptAll;
    }

    /**
     * MultiItemEntity requires this method. The multi-type adapter calls it for each position to
     * choose the layout registered for the returned value.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * All four list getters follow the same pattern. A null field is replaced by a new empty
     * ArrayList that is stored, so callers never see null and the items they add remain on this
     * bill.
     */
    public List<LeaseBillItemEntity> getLeaseBillItems() {
        if (leaseBillItems == null) {
            leaseBillItems = new ArrayList<>();
        }
        return leaseBillItems;
    }

    public void setLeaseBillItems(List<LeaseBillItemEntity> leaseBillItems) {
        this.leaseBillItems = leaseBillItems;
    }

    public List<LeasePaymentEntity> getLeasePayments() {
        if (leasePayments == null) {
            leasePayments = new ArrayList<>();
        }
        return leasePayments;
    }

    public void setLeasePayments(List<LeasePaymentEntity> leasePayments) {
        this.leasePayments = leasePayments;
    }

    public List<LeaseBillEntity.OperateEntity> getOperateList() {
        if (operateList == null) {
            operateList = new ArrayList<>();
        }
        return operateList;
    }

    public void setOperateList(List<LeaseBillEntity.OperateEntity> operateList) {
        this.operateList = operateList;
    }

    /**
     * These remarks are plain strings, separate from the remark carried in each operation record.
     */
    public List<String> getBillOperateRemarkList() {
        if (billOperateRemarkList == null) {
            billOperateRemarkList = new ArrayList<>();
        }
        return billOperateRemarkList;
    }

    public void setBillOperateRemarkList(List<String> billOperateRemarkList) {
        this.billOperateRemarkList = billOperateRemarkList;
    }

    /**
     * Represents one entry of the bill's operation history. Every field is a string as received,
     * including the time, so ordering entries requires the caller to parse createTime.
     */
    public static class OperateEntity implements Serializable {
        private String operateType;
        private String crateUserName;
        private String createTime;
        private String remark;

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getCrateUserName() {
            return crateUserName;
        }

        public void setCrateUserName(String crateUserName) {
            this.crateUserName = crateUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

}

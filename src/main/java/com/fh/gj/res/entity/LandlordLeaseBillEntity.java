/*
 * Holds one landlord-side bill as plain data: identifying fields, a status code, amounts kept as
 * display strings, a due time, an overdue day count, the flat's location, and a list of detail
 * rows built from the nested item class. The class has no logic beyond its accessors. Callers fill
 * it through the setters and read it back. The one piece of behavior is the detail list, which is
 * created lazily on first read so that readers get a non-null list.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A landlord bill with its items.
 */
public class LandlordLeaseBillEntity implements Serializable {
    private String billNo;
    private String billName;
    private int billStatus;
    /**
     * Amounts are stored as already formatted strings, so nothing in this class adds or compares
     * them. Any arithmetic requires the caller to parse them first.
     */
    private String billAmountStr;
    private String paidFeeStr;
    private String unpaidFeeStr;
    private String payableTime;
    /**
     * This is a plain int, so a value that is never set reads as 0. The class does not derive it
     * from payableTime or check it against that time.
     */
    private int overdueDays;
    private String storeName;
    private String districtName;
    private String communityName;
    private String flatNo;
    /**
     * This field may be null until a setter or the getter runs. Read it through
     * getOwnerBillDetailVOList rather than the field so the lazy default applies.
     */
    private List<LandlordLeaseBillEntity.BillDetailItem> ownerBillDetailVOList;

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

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public String getBillAmountStr() {
        return billAmountStr;
    }

    public void setBillAmountStr(String billAmountStr) {
        this.billAmountStr = billAmountStr;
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

    public String getPayableTime() {
        return payableTime;
    }

    public void setPayableTime(String payableTime) {
        this.payableTime = payableTime;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    /**
     * A null field is replaced by a new empty ArrayList, which is stored. The result is therefore
     * never null, and rows a caller adds to it stay on this bill. If the setter later stores null,
     * the next call creates a fresh empty list again.
     */
    public List<LandlordLeaseBillEntity.BillDetailItem> getOwnerBillDetailVOList() {
        if (ownerBillDetailVOList == null) {
            ownerBillDetailVOList = new ArrayList<>();
        }
        return ownerBillDetailVOList;
    }

    public void setOwnerBillDetailVOList(List<LandlordLeaseBillEntity.BillDetailItem> ownerBillDetailVOList) {
        this.ownerBillDetailVOList = ownerBillDetailVOList;
    }

    /**
     * Represents one line of a bill's detail list. The amount and the period bounds are strings as
     * received, and nothing checks that startTime comes before endTime.
     */
    public static class BillDetailItem implements Serializable {
        private String detailName;
        private String payableAmount;
        private String startTime;
        private String endTime;

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

}

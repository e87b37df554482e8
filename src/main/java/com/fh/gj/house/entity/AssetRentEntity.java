/*
 * Holds a lease record for an asset. It keeps the tenant's identity, order number, status, lease
 * dates, rent and deposit, tenant source, and a list of co-residents, each a CoResidentsBean with
 * its own identity and type text. As a MultiItemEntity it serves as a child row under an
 * AssetExpandItem head, and getItemType always reports 1. All money and date values are strings
 * and no field is derived from another; the class does no parsing or validation.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One lease record of a property asset with its co-residents.
 */
public class AssetRentEntity implements MultiItemEntity, Serializable {
    /**
     * createDate and createTime are separate strings; neither setter fills the other.
     */
    private String createDate;
    private String createTime;
    /**
     * name and realName are both kept; this class does not choose between them.
     */
    private String name;
    private String realName;
    private String mobile;
    /**
     * cardNo and cardTypeStr are stored independently; nothing checks the number against the type.
     */
    private String cardNo;
    private String cardTypeStr;
    private String orderNo;
    private String statusStr;
    /**
     * Start and end dates are strings with no check that startDate comes before endDate; comparing
     * them as text works only when both use the same fixed-width, year-first format.
     */
    private String startDate;
    private String endDate;
    /**
     * rentFee and depositAmt are text, so a total such as rent plus deposit needs both parsed, and
     * null handled, first.
     */
    private String rentFee;
    private String depositAmt;
    private String tenantSourceCodeStr;
    /**
     * A plain flag that starts false; no code here reads or changes it apart from its accessors.
     */
    private boolean expand;
    /**
     * Null until set, so callers iterating co-residents must check for null as well as for an
     * empty list.
     */
    private List<CoResidentsBean> coResidents;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public String getDepositAmt() {
        return depositAmt;
    }

    public void setDepositAmt(String depositAmt) {
        this.depositAmt = depositAmt;
    }

    public String getTenantSourceCodeStr() {
        return tenantSourceCodeStr;
    }

    public void setTenantSourceCodeStr(String tenantSourceCodeStr) {
        this.tenantSourceCodeStr = tenantSourceCodeStr;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<CoResidentsBean> getCoResidents() {
        return coResidents;
    }

    public void setCoResidents(List<CoResidentsBean> coResidents) {
        this.coResidents = coResidents;
    }

    /**
     * Static nested and Serializable, so it can be built without an AssetRentEntity and serialized
     * as part of the coResidents list.
     */
    public static class CoResidentsBean implements Serializable {
        private String realName;
        private String mobile;
        private String cardNo;
        private String cardTypeStr;
        /**
         * Stored as text only, with no numeric code beside it.
         */
        private String coResidentTypeStr;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public void setCardTypeStr(String cardTypeStr) {
            this.cardTypeStr = cardTypeStr;
        }

        public String getCoResidentTypeStr() {
            return coResidentTypeStr;
        }

        public void setCoResidentTypeStr(String coResidentTypeStr) {
            this.coResidentTypeStr = coResidentTypeStr;
        }
    }

    /**
     * Row type of a lease record under its tenant head (RentInfoAdapter type 1).
     */
    @Override
    public int getItemType() {
        // Distinct from the 0 of the AssetExpandItem head rows it sits under.
        return 1;
    }
}

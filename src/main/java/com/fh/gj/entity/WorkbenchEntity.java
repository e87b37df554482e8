/*
 * Serializable holder for the workbench dashboard figures: counts are stored as int and money
 * totals as ready-made Strings, each behind a plain getter and setter. Every accessor returns or
 * replaces exactly one field, and no value is computed, parsed or validated. No serialVersionUID
 * is declared, so any change to the fields alters the serialized form and older serialized data
 * stops loading.
 */
package com.fh.gj.entity;

import java.io.Serializable;

/**
 * 工作台实体
 */
public class WorkbenchEntity implements Serializable {
    /**
     * 基本信息管理-价格调整申请数
     */
    private int priceAudits;
    /**
     * 基本信息管理-房客信息修改申请数
     */
    private int peopleAudits;
    /**
     * 本月待付账单数
     */
    private int waitPayLeaseBillsMonth;
    /**
     * 领用申请数量
     */
    private int assetApplyAudits;
    /**
     * 15天内即将到期的租约
     */
    private int willFifteenExpireLeases;
    /**
     * 逾期的租约数
     */
    private int overdueLeases;
    /**
     * 9.账单申请审核数量
     */
    private int billApplyAudits;
    /**
     * 10.需要处理的保洁单
     */
    private int cleanCount;
    /**
     * 11.客户维护单
     */
    private int customerCount;
    /**
     * 12.维修保养单
     */
    private int maintainCount;
    /**
     * 13.产权人托管合同到期数
     */
    private int ownerContractMaturityCount;
    /**
     * 14.需要促单的签约单子
     */
    private int promoteHouseCount;
    /**
     * 15.今日待收总金额
     */
    private String totalReceiveTodayStr;
    /**
     * 16 今日应收数量
     */
    private int receiveTodayNum;
    /**
     * 17.当前应收七天（包含当日）
     */
    private int receiveSevenNum;
    /**
     * 18.今日待收（室内配套）
     */
    private String receiveTodayInHouseStr;
    /**
     * 19.今日待收（室外配套）
     */
    private String receiveTodayInEstateStr;
    /**
     * 20。待付总金额
     */
    private String waitPayLeaseBillFeeStr;
    /**
     * 待付逾期账单总金额
     */
    private String waitPayOverdueLeaseBillFeeStr;
    /**
     * 21待付今日数量
     */
    private int waitpayTodayNum;
    /**
     * 22待付七天以上（包含7天）
     */
    private int waitpaySevenNum;
    /**
     * 23待付总金额（室外配套）
     */
    private String waitPayLeaseBillFeeInEstateStr;
    /**
     * 24待付总金额（室内配套）
     */
    private String waitPayLeaseBillFeeInHouseStr;
    /**
     * 25待付账单数
     */
    private int waitPayLeaseBills;
    /**
     * 26待确认支出笔数
     */
    private int cashConfirmOutlays;
    /**
     * 27.逾期账单
     */
    private int overdueLeaseBills;
    /**
     * 28.即将到期的租约
     */
    private int willExpireLeases;
    /**
     * 29.即将入住的租约
     */
    private int willMoveInLeases;
    /**
     * 30待签约租约
     */
    private int waitSignLeases;
    /**
     * 31意向客户看房数量
     */
    private int leaseReserveSign;

    /**
     *32待审核收入单数量
     */
    private int cashIncomeAudits;
    /**
     *33待审核支出单数量
     */
    private int cashOutlayAudits;
    /**
     *34租约审核（签约后）
     */
    private int leaseOrderAfterAudits;
    /**
     *35退租审核
     */
    private int leaseOrderCheckoutAudits;
    /**
     *36租约审核（签约前）
     */
    private int leaseOrderBeforeAudits;

    /**
     * Returns the stored count as it is. An int that was never set reads as 0, so a zero here also
     * covers a missing value.
     */
    public int getPriceAudits() {
        return priceAudits;
    }

    /**
     * Takes any int, negatives included. No code keeps the counts at zero or above.
     */
    public void setPriceAudits(int priceAudits) {
        this.priceAudits = priceAudits;
    }

    public int getPeopleAudits() {
        return peopleAudits;
    }

    public void setPeopleAudits(int peopleAudits) {
        this.peopleAudits = peopleAudits;
    }

    /**
     * Held apart from waitPayLeaseBills. Each has its own setter, and no code keeps the monthly
     * count at or below the total.
     */
    public int getWaitPayLeaseBillsMonth() {
        return waitPayLeaseBillsMonth;
    }

    public void setWaitPayLeaseBillsMonth(int waitPayLeaseBillsMonth) {
        this.waitPayLeaseBillsMonth = waitPayLeaseBillsMonth;
    }

    public int getAssetApplyAudits() {
        return assetApplyAudits;
    }

    public void setAssetApplyAudits(int assetApplyAudits) {
        this.assetApplyAudits = assetApplyAudits;
    }

    /**
     * willExpireLeases is a separate field with its own setter, and no code derives either count
     * from the other.
     */
    public int getWillFifteenExpireLeases() {
        return willFifteenExpireLeases;
    }

    public void setWillFifteenExpireLeases(int willFifteenExpireLeases) {
        this.willFifteenExpireLeases = willFifteenExpireLeases;
    }

    /**
     * overdueLeases counts leases and overdueLeaseBills counts bills. The two fields are set on
     * their own, with no link between them in code.
     */
    public int getOverdueLeases() {
        return overdueLeases;
    }

    public void setOverdueLeases(int overdueLeases) {
        this.overdueLeases = overdueLeases;
    }

    public int getBillApplyAudits() {
        return billApplyAudits;
    }

    public void setBillApplyAudits(int billApplyAudits) {
        this.billApplyAudits = billApplyAudits;
    }

    /**
     * This pair and the next four match WorkOrderEntity's accessor names exactly, so a value can
     * pass from one class to the other getter to setter.
     */
    public int getCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public int getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(int maintainCount) {
        this.maintainCount = maintainCount;
    }

    public int getOwnerContractMaturityCount() {
        return ownerContractMaturityCount;
    }

    public void setOwnerContractMaturityCount(int ownerContractMaturityCount) {
        this.ownerContractMaturityCount = ownerContractMaturityCount;
    }

    public int getPromoteHouseCount() {
        return promoteHouseCount;
    }

    public void setPromoteHouseCount(int promoteHouseCount) {
        this.promoteHouseCount = promoteHouseCount;
    }

    /**
     * Money totals are Strings returned exactly as set. Callers that need arithmetic must parse
     * them, and one that was never set reads as null, not 0 as the int counts do.
     */
    public String getTotalReceiveTodayStr() {
        return totalReceiveTodayStr;
    }

    /**
     * Stores whatever reference it is given, null included, without formatting or a numeric check.
     */
    public void setTotalReceiveTodayStr(String totalReceiveTodayStr) {
        this.totalReceiveTodayStr = totalReceiveTodayStr;
    }

    public int getReceiveTodayNum() {
        return receiveTodayNum;
    }

    public void setReceiveTodayNum(int receiveTodayNum) {
        this.receiveTodayNum = receiveTodayNum;
    }

    public int getReceiveSevenNum() {
        return receiveSevenNum;
    }

    public void setReceiveSevenNum(int receiveSevenNum) {
        this.receiveSevenNum = receiveSevenNum;
    }

    /**
     * The in-house and in-estate amounts are separate Strings. No code checks that they add up to
     * totalReceiveTodayStr.
     */
    public String getReceiveTodayInHouseStr() {
        return receiveTodayInHouseStr;
    }

    public void setReceiveTodayInHouseStr(String receiveTodayInHouseStr) {
        this.receiveTodayInHouseStr = receiveTodayInHouseStr;
    }

    public String getReceiveTodayInEstateStr() {
        return receiveTodayInEstateStr;
    }

    public void setReceiveTodayInEstateStr(String receiveTodayInEstateStr) {
        this.receiveTodayInEstateStr = receiveTodayInEstateStr;
    }

    public String getWaitPayLeaseBillFeeStr() {
        return waitPayLeaseBillFeeStr;
    }

    public void setWaitPayLeaseBillFeeStr(String waitPayLeaseBillFeeStr) {
        this.waitPayLeaseBillFeeStr = waitPayLeaseBillFeeStr;
    }

    /**
     * Stored on its own rather than worked out from waitPayLeaseBillFeeStr, so the two can
     * disagree if they are set from different sources.
     */
    public String getWaitPayOverdueLeaseBillFeeStr() {
        return waitPayOverdueLeaseBillFeeStr;
    }

    public void setWaitPayOverdueLeaseBillFeeStr(String waitPayOverdueLeaseBillFeeStr) {
        this.waitPayOverdueLeaseBillFeeStr = waitPayOverdueLeaseBillFeeStr;
    }

    /**
     * The accessor names keep the field's lowercase p, so the bean property is waitpayTodayNum.
     * Renaming the getter or setter changes the property name that reflection-based JavaBean tools
     * see.
     */
    public int getWaitpayTodayNum() {
        return waitpayTodayNum;
    }

    public void setWaitpayTodayNum(int waitpayTodayNum) {
        this.waitpayTodayNum = waitpayTodayNum;
    }

    public int getWaitpaySevenNum() {
        return waitpaySevenNum;
    }

    public void setWaitpaySevenNum(int waitpaySevenNum) {
        this.waitpaySevenNum = waitpaySevenNum;
    }

    /**
     * The estate and house amounts are set one at a time, and no code makes them sum to
     * waitPayLeaseBillFeeStr.
     */
    public String getWaitPayLeaseBillFeeInEstateStr() {
        return waitPayLeaseBillFeeInEstateStr;
    }

    public void setWaitPayLeaseBillFeeInEstateStr(String waitPayLeaseBillFeeInEstateStr) {
        this.waitPayLeaseBillFeeInEstateStr = waitPayLeaseBillFeeInEstateStr;
    }

    public String getWaitPayLeaseBillFeeInHouseStr() {
        return waitPayLeaseBillFeeInHouseStr;
    }

    public void setWaitPayLeaseBillFeeInHouseStr(String waitPayLeaseBillFeeInHouseStr) {
        this.waitPayLeaseBillFeeInHouseStr = waitPayLeaseBillFeeInHouseStr;
    }

    public int getWaitPayLeaseBills() {
        return waitPayLeaseBills;
    }

    public void setWaitPayLeaseBills(int waitPayLeaseBills) {
        this.waitPayLeaseBills = waitPayLeaseBills;
    }

    /**
     * cashConfirmOutlays is a count of its own, separate from the cashOutlayAudits audit count
     * further down.
     */
    public int getCashConfirmOutlays() {
        return cashConfirmOutlays;
    }

    public void setCashConfirmOutlays(int cashConfirmOutlays) {
        this.cashConfirmOutlays = cashConfirmOutlays;
    }

    public int getOverdueLeaseBills() {
        return overdueLeaseBills;
    }

    public void setOverdueLeaseBills(int overdueLeaseBills) {
        this.overdueLeaseBills = overdueLeaseBills;
    }

    public int getWillExpireLeases() {
        return willExpireLeases;
    }

    public void setWillExpireLeases(int willExpireLeases) {
        this.willExpireLeases = willExpireLeases;
    }

    public int getWillMoveInLeases() {
        return willMoveInLeases;
    }

    public void setWillMoveInLeases(int willMoveInLeases) {
        this.willMoveInLeases = willMoveInLeases;
    }

    public int getWaitSignLeases() {
        return waitSignLeases;
    }

    public void setWaitSignLeases(int waitSignLeases) {
        this.waitSignLeases = waitSignLeases;
    }

    public int getLeaseReserveSign() {
        return leaseReserveSign;
    }

    public void setLeaseReserveSign(int leaseReserveSign) {
        this.leaseReserveSign = leaseReserveSign;
    }

    /**
     * Income and outlay audit counts sit in separate fields, so a total of both must be worked out
     * by the caller.
     */
    public int getCashIncomeAudits() {
        return cashIncomeAudits;
    }

    public void setCashIncomeAudits(int cashIncomeAudits) {
        this.cashIncomeAudits = cashIncomeAudits;
    }

    public int getCashOutlayAudits() {
        return cashOutlayAudits;
    }

    public void setCashOutlayAudits(int cashOutlayAudits) {
        this.cashOutlayAudits = cashOutlayAudits;
    }

    /**
     * The lease audit accessors come in before, after, checkout order, unlike the field
     * declarations. The order has no effect on behaviour.
     */
    public int getLeaseOrderBeforeAudits() {
        return leaseOrderBeforeAudits;
    }

    public void setLeaseOrderBeforeAudits(int leaseOrderBeforeAudits) {
        this.leaseOrderBeforeAudits = leaseOrderBeforeAudits;
    }

    public int getLeaseOrderAfterAudits() {
        return leaseOrderAfterAudits;
    }

    public void setLeaseOrderAfterAudits(int leaseOrderAfterAudits) {
        this.leaseOrderAfterAudits = leaseOrderAfterAudits;
    }

    /**
     * A new dashboard figure needs its own field, getter and setter in this same pattern, and
     * adding it changes the derived serialVersionUID.
     */
    public int getLeaseOrderCheckoutAudits() {
        return leaseOrderCheckoutAudits;
    }

    public void setLeaseOrderCheckoutAudits(int leaseOrderCheckoutAudits) {
        this.leaseOrderCheckoutAudits = leaseOrderCheckoutAudits;
    }
}

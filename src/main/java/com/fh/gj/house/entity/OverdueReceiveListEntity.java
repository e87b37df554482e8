/*
 * Represents one row of an overdue bill list: the property address, tenant contact, bill and order
 * numbers, fee text, dates, and how long the bill is overdue. It is a plain serializable bean
 * whose getters return fields exactly as set, so any unset String reads null and overdueDay reads
 * 0.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class OverdueReceiveListEntity implements Serializable {

    private  String  address;                                 //房源地址
    /**
     * The amount arrives as display text, so no parsing or currency handling happens here.
     */
    private  String   billFeeStr;                              //账单金额
    private  String   billNo;                                 //账单号
    private  String   billTypeName;                           //收支方向
    private  String   chargeContent;                          //费用内容
    /**
     * Dates are plain strings in whatever format the sender used; nothing here parses deadlineDate
     * or compares it with latestPayDate.
     */
    private  String   deadlineDate;                           //账单截止日
    private  String   latestPayDate;                          //最晚支付日期
    private  String   leaseMobile;                            //租客电话
    private  String   leaseName;                              //租客姓名
    private  String   orderNo;                                //订单号
    /**
     * overdueDay and overdueDayName are set separately, so this class does not keep the number and
     * its label in step; for example, setting overdueDay to 5 leaves overdueDayName unchanged.
     */
    private  int   overdueDay;                                //逾期天数
    private  String  overdueDayName;                           //逾期天数(已逾期n天)

    /**
     * Accessor placed ahead of the others; returns latestPayDate as stored, or null if unset.
     */
    public String getLatestPayDate() {
        return latestPayDate;
    }

    public void setLatestPayDate(String latestPayDate) {
        this.latestPayDate = latestPayDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBillFeeStr() {
        return billFeeStr;
    }

    public void setBillFeeStr(String billFeeStr) {
        this.billFeeStr = billFeeStr;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public String getChargeContent() {
        return chargeContent;
    }

    public void setChargeContent(String chargeContent) {
        this.chargeContent = chargeContent;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getLeaseMobile() {
        return leaseMobile;
    }

    public void setLeaseMobile(String leaseMobile) {
        this.leaseMobile = leaseMobile;
    }

    public String getLeaseName() {
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(int overdueDay) {
        this.overdueDay = overdueDay;
    }

    public String getOverdueDayName() {
        return overdueDayName;
    }

    public void setOverdueDayName(String overdueDayName) {
        this.overdueDayName = overdueDayName;
    }
}

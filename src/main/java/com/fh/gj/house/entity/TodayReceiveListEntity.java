/*
 * Holds a payment summary made of a count, a fee text and a number, together with a list of
 * BillListBean rows, each holding nine text fields and an int overdueDay. Unlike the null-guarded
 * entities, every getter here returns its field unchanged, so any String or the list reads null
 * when it was never set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class TodayReceiveListEntity implements Serializable {
    /**
     * This is an int, so it reads 0 when never set, whereas the String fields read null.
     */
    private int paymentNum;
    private String paymentFee;
    private String paymentNo;
    /**
     * getBillList returns this same reference without copying, so changes a caller makes to the
     * returned list alter this object's contents, and an unset list comes back as null.
     */
    private List<BillListBean> billList;

    public int getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(int paymentNum) {
        this.paymentNum = paymentNum;
    }

    public String getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    /**
     * A plain holder with no null guards. Fee and deadline are kept as text exactly as set, and no
     * parsing or formatting happens here.
     */
    public static class BillListBean implements Serializable {
        private String chargeContent;
        private String address;
        private String billNo;
        private String billTypeName;
        private String billFeeStr;
        private String deadlineDate;
        private String leaseName;
        private String leaseMobile;
        private String orderNo;
        /**
         * Reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int overdueDay;

        public String getChargeContent() {
            return chargeContent;
        }

        public void setChargeContent(String chargeContent) {
            this.chargeContent = chargeContent;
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
    }
}

/*
 * Carries the bills of one contract in three levels. The entity holds a contract number, an int
 * rent unit and a list of bills, and each bill holds a name, amounts, times and a list of fee
 * details. Both list getters swap a null field for a new empty ArrayList that they keep, so a bill
 * with no details yields an empty list, not null. Amounts and times are strings at every level and
 * no arithmetic or date parsing happens here, so any sum or comparison has to parse them first.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The bills of a trusteeship contract, per rent unit.
 */
public class TrusteeshipBillEntity implements Serializable {
    private String contractNo;
    /**
     * An int defaulting to 0 when unset; nothing here checks it against the bills.
     */
    private int rentUnit;
    private List<TrusteeshipBillEntity.BillDtoListBean> billDtoList;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(int rentUnit) {
        this.rentUnit = rentUnit;
    }

    public List<TrusteeshipBillEntity.BillDtoListBean> getBillDtoList() {
        if (billDtoList == null) {
            billDtoList = new ArrayList<>();
        }
        return billDtoList;
    }

    public void setBillDtoList(List<TrusteeshipBillEntity.BillDtoListBean> billDtoList) {
        this.billDtoList = billDtoList;
    }

    /**
     * Bills and their details are nested static Serializable classes so the whole tree is written
     * with the entity.
     */
    public static class BillDtoListBean implements Serializable {
        private String name;
        private String amount;
        /**
         * Held apart from amount; nothing here derives one from the other or from the details'
         * amounts.
         */
        private String payableAmount;
        private String startTime;
        private String endTime;
        private String payableTime;
        private List<TrusteeshipBillEntity.BillDtoListBean.DetailListBean> detailList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getPayableTime() {
            return payableTime;
        }

        public void setPayableTime(String payableTime) {
            this.payableTime = payableTime;
        }

        /**
         * Returns the stored list itself, created empty on the first read when null, so details
         * added to it belong to this bill.
         */
        public List<TrusteeshipBillEntity.BillDtoListBean.DetailListBean> getDetailList() {
            if (detailList == null) {
                detailList = new ArrayList<>();
            }
            return detailList;
        }

        public void setDetailList(List<TrusteeshipBillEntity.BillDtoListBean.DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One fee line of a bill: feeType is an int defaulting to 0, and the other five fields are
         * strings that stay null until set.
         */
        public static class DetailListBean implements Serializable {
            private String name;
            private int feeType;
            private String amount;
            private String payableAmount;
            /**
             * freeDay and freeAmount are kept as the strings given; no free amount is computed
             * from freeDay here.
             */
            private String freeDay;
            private String freeAmount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPayableAmount() {
                return payableAmount;
            }

            public void setPayableAmount(String payableAmount) {
                this.payableAmount = payableAmount;
            }

            public String getFreeDay() {
                return freeDay;
            }

            public void setFreeDay(String freeDay) {
                this.freeDay = freeDay;
            }

            public String getFreeAmount() {
                return freeAmount;
            }

            public void setFreeAmount(String freeAmount) {
                this.freeAmount = freeAmount;
            }

        }

    }

}

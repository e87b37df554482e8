/*
 * Bundles two overdue-payment summaries into one serializable response: the pending-overdue totals
 * still to be collected and the overdue amounts collected today. Each summary is a static nested
 * bean with the same eight fields: a receipt count as an int plus seven amount strings, split by
 * fee category, with a grand total. The outer class only holds references to the two beans, and
 * either may be null if it was never set; no getter here replaces a null with a default. Amounts
 * are preformatted strings, so the class does no summing, and nothing checks that the category
 * strings add up to the total.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class OverdueReceiveEntity implements Serializable {

    /**
     * Both references are kept as given, and the getters return the same objects, so changes made
     * to a returned bean show up in this entity.
     */
    private   PendingOverDueBean pendingOverDue;
    private   OverDueCollectTodayBean  overDueCollectToday;

    public PendingOverDueBean getPendingOverDue() {
        return pendingOverDue;
    }

    public void setPendingOverDue(PendingOverDueBean pendingOverDue) {
        this.pendingOverDue = pendingOverDue;
    }

    /**
     * May return null when no today summary was set, so callers must check before reading its
     * fields.
     */
    public OverDueCollectTodayBean getOverDueCollectToday() {
        return overDueCollectToday;
    }

    public void setOverDueCollectToday(OverDueCollectTodayBean overDueCollectToday) {
        this.overDueCollectToday = overDueCollectToday;
    }

    /**
     * A static nested class, so it can be created and deserialized on its own without an outer
     * instance. It implements Serializable itself because serializing the outer entity also
     * serializes the beans it references.
     */
    public static class PendingOverDueBean implements  Serializable { //待收逾期
        /**
         * The count is a primitive int, so an absent value reads 0; the string amounts below read
         * null instead.
         */
        private int receiveNum;                                       //待收逾期收款数量
        private String depositTotalReceiveStr;                   //押金
        private String energyTotalReceiveStr;                    //能源
        private String handleTotalReceiveStr;                   //代办项
        private String rentTotalReceiveStr;                    //租金
        private String reserveTotalReceiveStr;                  //保留金
        private String serviceTotalReceiveStr;                 //服务管家
        /**
         * The total is carried separately from the category amounts and is not computed from them.
         */
        private String totalReceiveStr;                        //总应收金额

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getDepositTotalReceiveStr() {
            return depositTotalReceiveStr;
        }

        public void setDepositTotalReceiveStr(String depositTotalReceiveStr) {
            this.depositTotalReceiveStr = depositTotalReceiveStr;
        }

        public String getEnergyTotalReceiveStr() {
            return energyTotalReceiveStr;
        }

        public void setEnergyTotalReceiveStr(String energyTotalReceiveStr) {
            this.energyTotalReceiveStr = energyTotalReceiveStr;
        }

        public String getHandleTotalReceiveStr() {
            return handleTotalReceiveStr;
        }

        public void setHandleTotalReceiveStr(String handleTotalReceiveStr) {
            this.handleTotalReceiveStr = handleTotalReceiveStr;
        }

        public String getRentTotalReceiveStr() {
            return rentTotalReceiveStr;
        }

        public void setRentTotalReceiveStr(String rentTotalReceiveStr) {
            this.rentTotalReceiveStr = rentTotalReceiveStr;
        }

        public String getReserveTotalReceiveStr() {
            return reserveTotalReceiveStr;
        }

        public void setReserveTotalReceiveStr(String reserveTotalReceiveStr) {
            this.reserveTotalReceiveStr = reserveTotalReceiveStr;
        }

        public String getServiceTotalReceiveStr() {
            return serviceTotalReceiveStr;
        }

        public void setServiceTotalReceiveStr(String serviceTotalReceiveStr) {
            this.serviceTotalReceiveStr = serviceTotalReceiveStr;
        }

        public String getTotalReceiveStr() {
            return totalReceiveStr;
        }

        public void setTotalReceiveStr(String totalReceiveStr) {
            this.totalReceiveStr = totalReceiveStr;
        }
    }

    /**
     * Same field layout as PendingOverDueBean but a distinct type, so values cannot be assigned
     * across the two without copying each field.
     */
    public static class OverDueCollectTodayBean implements  Serializable { //今日已收逾期
        /**
         * Counts receipts collected today; like the pending count, it reads 0 when unset.
         */
        private  int receiveNum;                                        //收款数量
        private  String depositTotalReceiveStr;                   //押金
        private  String energyTotalReceiveStr;                    //能源
        private  String handleTotalReceiveStr;                   //代办项
        private  String rentTotalReceiveStr;                     //租金
        private  String reserveTotalReceiveStr;                  //保留金
        private  String serviceTotalReceiveStr;                  //服务管家
        /**
         * Holds whatever total the sender supplied; getTotalReceiveStr returns it unchanged, null
         * included.
         */
        private  String totalReceiveStr;                        //总金额

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getDepositTotalReceiveStr() {
            return depositTotalReceiveStr;
        }

        public void setDepositTotalReceiveStr(String depositTotalReceiveStr) {
            this.depositTotalReceiveStr = depositTotalReceiveStr;
        }

        public String getEnergyTotalReceiveStr() {
            return energyTotalReceiveStr;
        }

        public void setEnergyTotalReceiveStr(String energyTotalReceiveStr) {
            this.energyTotalReceiveStr = energyTotalReceiveStr;
        }

        public String getHandleTotalReceiveStr() {
            return handleTotalReceiveStr;
        }

        public void setHandleTotalReceiveStr(String handleTotalReceiveStr) {
            this.handleTotalReceiveStr = handleTotalReceiveStr;
        }

        public String getRentTotalReceiveStr() {
            return rentTotalReceiveStr;
        }

        public void setRentTotalReceiveStr(String rentTotalReceiveStr) {
            this.rentTotalReceiveStr = rentTotalReceiveStr;
        }

        public String getReserveTotalReceiveStr() {
            return reserveTotalReceiveStr;
        }

        public void setReserveTotalReceiveStr(String reserveTotalReceiveStr) {
            this.reserveTotalReceiveStr = reserveTotalReceiveStr;
        }

        public String getServiceTotalReceiveStr() {
            return serviceTotalReceiveStr;
        }

        public void setServiceTotalReceiveStr(String serviceTotalReceiveStr) {
            this.serviceTotalReceiveStr = serviceTotalReceiveStr;
        }

        public String getTotalReceiveStr() {
            return totalReceiveStr;
        }

        public void setTotalReceiveStr(String totalReceiveStr) {
            this.totalReceiveStr = totalReceiveStr;
        }
    }
}

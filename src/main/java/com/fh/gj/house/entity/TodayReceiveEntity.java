/*
 * Holds a single nested TodayReceiveBean that carries one count and seven text totals. The outer
 * object only wraps the bean, and getTodayReceive() returns null until setTodayReceive has been
 * called. Each String getter in the bean turns a null field into an empty string and stores it
 * back, so the bean's text getters never return null. receiveNum is a plain int and reads 0 until
 * set.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

public class TodayReceiveEntity implements Serializable {
    /**
     * Stays null until set, so code reading the nested totals must check it first; only the bean's
     * own getters guard against null.
     */
    private TodayReceiveBean todayReceive;

    public TodayReceiveBean getTodayReceive() {
        return todayReceive;
    }

    public void setTodayReceive(TodayReceiveBean todayReceive) {
        this.todayReceive = todayReceive;
    }

    /**
     * Each String getter below writes the empty string into its field the first time it finds
     * null, so reading changes the object's state. If a setter later stores null again, the next
     * read replaces it with the empty string.
     */
    public static class TodayReceiveBean implements Serializable {
        private String totalReceiveStr;
        /**
         * The only numeric field and it has no null handling. An unset count reads as 0, the Java
         * default for int.
         */
        private int receiveNum;
        private String depositTotalReceiveStr;
        private String rentTotalReceiveStr;
        private String serviceTotalReceiveStr;
        private String energyTotalReceiveStr;
        private String handleTotalReceiveStr;
        private String reserveTotalReceiveStr;

        public String getTotalReceiveStr() {
            // Example: after setTotalReceiveStr(null), this branch assigns "" and both this call
            // and later calls return "" instead of null.
            if(totalReceiveStr==null){
                totalReceiveStr = "";
            }
            return totalReceiveStr;
        }

        public void setTotalReceiveStr(String totalReceiveStr) {
            this.totalReceiveStr = totalReceiveStr;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getDepositTotalReceiveStr() {
            if(depositTotalReceiveStr==null){
                depositTotalReceiveStr = "";
            }
            return depositTotalReceiveStr;
        }

        public void setDepositTotalReceiveStr(String depositTotalReceiveStr) {
            this.depositTotalReceiveStr = depositTotalReceiveStr;
        }

        public String getRentTotalReceiveStr() {
            if(rentTotalReceiveStr==null){
                rentTotalReceiveStr = "";
            }
            return rentTotalReceiveStr;
        }

        public void setRentTotalReceiveStr(String rentTotalReceiveStr) {
            this.rentTotalReceiveStr = rentTotalReceiveStr;
        }

        public String getServiceTotalReceiveStr() {
            if(serviceTotalReceiveStr==null){
                serviceTotalReceiveStr = "";
            }
            return serviceTotalReceiveStr;
        }

        public void setServiceTotalReceiveStr(String serviceTotalReceiveStr) {
            this.serviceTotalReceiveStr = serviceTotalReceiveStr;
        }

        public String getEnergyTotalReceiveStr() {
            if(energyTotalReceiveStr==null){
                energyTotalReceiveStr = "";
            }
            return energyTotalReceiveStr;
        }

        public void setEnergyTotalReceiveStr(String energyTotalReceiveStr) {
            this.energyTotalReceiveStr = energyTotalReceiveStr;
        }

        public String getHandleTotalReceiveStr() {
            if(handleTotalReceiveStr==null){
                handleTotalReceiveStr = "";
            }
            return handleTotalReceiveStr;
        }

        public void setHandleTotalReceiveStr(String handleTotalReceiveStr) {
            this.handleTotalReceiveStr = handleTotalReceiveStr;
        }

        public String getReserveTotalReceiveStr() {
            if(reserveTotalReceiveStr==null){
                reserveTotalReceiveStr = "";
            }
            return reserveTotalReceiveStr;
        }

        public void setReserveTotalReceiveStr(String reserveTotalReceiveStr) {
            this.reserveTotalReceiveStr = reserveTotalReceiveStr;
        }
    }
}

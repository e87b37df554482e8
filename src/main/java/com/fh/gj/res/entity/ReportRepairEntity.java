/*
 * Carries repair and cleaning report data as eight integer counts plus two lists: monthly entries
 * for a year and a ranking of named entries. Each list getter replaces a null field with a new
 * empty ArrayList and keeps it, so later calls return that same list. The counts are independent
 * ints defaulting to 0, and none is derived from another or from the lists.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Repair/cleaning report: work order counts, the year by month, and the ranking.
 */
public class ReportRepairEntity implements Serializable {
    /**
     * Stored on its own beside mainCleanYearList and not computed from that list's monthly values,
     * so a sum of them may not match it.
     */
    private int mainCleanYearNum;
    private int todayAddOrder;
    private int todayCompleteOrder;
    private int pendingDistribute;
    private int pendingConfirmed;
    private int monthAddWorkOrder;
    private int monthCompleteOrder;
    /**
     * Held separately from maintainCleanRankList and never checked against its size.
     */
    private int maintainCleanRankNum;
    private List<ReportRepairEntity.MainCleanYearListBean> mainCleanYearList;
    private List<ReportRepairEntity.MaintainCleanRankListBean> maintainCleanRankList;

    public int getMainCleanYearNum() {
        return mainCleanYearNum;
    }

    public void setMainCleanYearNum(int mainCleanYearNum) {
        this.mainCleanYearNum = mainCleanYearNum;
    }

    public int getTodayAddOrder() {
        return todayAddOrder;
    }

    public void setTodayAddOrder(int todayAddOrder) {
        this.todayAddOrder = todayAddOrder;
    }

    public int getTodayCompleteOrder() {
        return todayCompleteOrder;
    }

    public void setTodayCompleteOrder(int todayCompleteOrder) {
        this.todayCompleteOrder = todayCompleteOrder;
    }

    public int getPendingDistribute() {
        return pendingDistribute;
    }

    public void setPendingDistribute(int pendingDistribute) {
        this.pendingDistribute = pendingDistribute;
    }

    public int getPendingConfirmed() {
        return pendingConfirmed;
    }

    public void setPendingConfirmed(int pendingConfirmed) {
        this.pendingConfirmed = pendingConfirmed;
    }

    public int getMonthAddWorkOrder() {
        return monthAddWorkOrder;
    }

    public void setMonthAddWorkOrder(int monthAddWorkOrder) {
        this.monthAddWorkOrder = monthAddWorkOrder;
    }

    public int getMonthCompleteOrder() {
        return monthCompleteOrder;
    }

    public void setMonthCompleteOrder(int monthCompleteOrder) {
        this.monthCompleteOrder = monthCompleteOrder;
    }

    public int getMaintainCleanRankNum() {
        return maintainCleanRankNum;
    }

    public void setMaintainCleanRankNum(int maintainCleanRankNum) {
        this.maintainCleanRankNum = maintainCleanRankNum;
    }

    /**
     * Returns the live list, so adding entries through it changes this report; after a set to
     * null, this call starts a fresh empty list.
     */
    public List<ReportRepairEntity.MainCleanYearListBean> getMainCleanYearList() {
        if (mainCleanYearList == null) {
            mainCleanYearList = new ArrayList<>();
        }
        return mainCleanYearList;
    }

    public void setMainCleanYearList(List<ReportRepairEntity.MainCleanYearListBean> mainCleanYearList) {
        this.mainCleanYearList = mainCleanYearList;
    }

    public List<ReportRepairEntity.MaintainCleanRankListBean> getMaintainCleanRankList() {
        if (maintainCleanRankList == null) {
            maintainCleanRankList = new ArrayList<>();
        }
        return maintainCleanRankList;
    }

    public void setMaintainCleanRankList(List<ReportRepairEntity.MaintainCleanRankListBean> maintainCleanRankList) {
        this.maintainCleanRankList = maintainCleanRankList;
    }

    /**
     * A monthly entry holds a count and a remark but no month index, so only its position in the
     * list or its remark separates one month from another.
     */
    public static class MainCleanYearListBean implements Serializable {
        private int mainCleanMonthNum;
        private String remark;

        public int getMainCleanMonthNum() {
            return mainCleanMonthNum;
        }

        public void setMainCleanMonthNum(int mainCleanMonthNum) {
            this.mainCleanMonthNum = mainCleanMonthNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

    /**
     * A ranking entry pairs a name with a count; this class does no ordering, so any rank order
     * comes from the order of the list it sits in.
     */
    public static class MaintainCleanRankListBean implements Serializable {
        private String mainCleanName;
        private int mainCleanNum;

        public String getMainCleanName() {
            return mainCleanName;
        }

        public void setMainCleanName(String mainCleanName) {
            this.mainCleanName = mainCleanName;
        }

        public int getMainCleanNum() {
            return mainCleanNum;
        }

        public void setMainCleanNum(int mainCleanNum) {
            this.mainCleanNum = mainCleanNum;
        }

    }

}

/*
 * Carries intake report data as four integer totals plus three lists of per-period entries, each
 * entry holding new-sign and renew counts with a remark. The totals are plain ints that read 0
 * until set. Each list getter creates and stores an empty ArrayList when its field is null, so
 * callers can iterate or add without null checks, and what they add stays in the entity.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Intake (收房) report: totals and chart series (seven days, four months, current month).
 */
public class ReportInEntity implements Serializable {
    private int houseTotal;
    private int newSignNum;
    private int renewNum;
    private int surrenderNum;
    /**
     * All three series use the same entry type with no field marking its period, so the list an
     * entry sits in is the only thing that tells which period it belongs to.
     */
    private List<ReportInEntity.VOListBean> sevenDayBaseVOList;
    private List<ReportInEntity.VOListBean> fourMonthBaseVOList;
    private List<ReportInEntity.VOListBean> currentMonthBaseVOList;

    public int getHouseTotal() {
        return houseTotal;
    }

    public void setHouseTotal(int houseTotal) {
        this.houseTotal = houseTotal;
    }

    public int getNewSignNum() {
        return newSignNum;
    }

    public void setNewSignNum(int newSignNum) {
        this.newSignNum = newSignNum;
    }

    public int getRenewNum() {
        return renewNum;
    }

    public void setRenewNum(int renewNum) {
        this.renewNum = renewNum;
    }

    public int getSurrenderNum() {
        return surrenderNum;
    }

    public void setSurrenderNum(int surrenderNum) {
        this.surrenderNum = surrenderNum;
    }

    /**
     * Returns the live list, not a copy; after setSevenDayBaseVOList(null) the next call replaces
     * it with a new empty list.
     */
    public List<ReportInEntity.VOListBean> getSevenDayBaseVOList() {
        if (sevenDayBaseVOList == null) {
            sevenDayBaseVOList = new ArrayList<>();
        }
        return sevenDayBaseVOList;
    }

    /**
     * Stores the caller's list by reference; for the entity to serialize, the list passed must
     * itself be serializable, as ArrayList is.
     */
    public void setSevenDayBaseVOList(List<ReportInEntity.VOListBean> sevenDayBaseVOList) {
        this.sevenDayBaseVOList = sevenDayBaseVOList;
    }

    public List<ReportInEntity.VOListBean> getFourMonthBaseVOList() {
        if (fourMonthBaseVOList == null) {
            fourMonthBaseVOList = new ArrayList<>();
        }
        return fourMonthBaseVOList;
    }

    public void setFourMonthBaseVOList(List<ReportInEntity.VOListBean> fourMonthBaseVOList) {
        this.fourMonthBaseVOList = fourMonthBaseVOList;
    }

    public List<ReportInEntity.VOListBean> getCurrentMonthBaseVOList() {
        if (currentMonthBaseVOList == null) {
            currentMonthBaseVOList = new ArrayList<>();
        }
        return currentMonthBaseVOList;
    }

    public void setCurrentMonthBaseVOList(List<ReportInEntity.VOListBean> currentMonthBaseVOList) {
        this.currentMonthBaseVOList = currentMonthBaseVOList;
    }

    /**
     * Unlike the outer totals, an entry has no surrender count; its ints start at 0 and remark at
     * null.
     */
    public static class VOListBean implements Serializable {
        private int newSignNum;
        private int renewNum;
        private String remark;

        public int getNewSignNum() {
            return newSignNum;
        }

        public void setNewSignNum(int newSignNum) {
            this.newSignNum = newSignNum;
        }

        public int getRenewNum() {
            return renewNum;
        }

        public void setRenewNum(int renewNum) {
            this.renewNum = renewNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

}

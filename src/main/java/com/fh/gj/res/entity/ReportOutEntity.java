/*
 * Carries letting report data as four count beans and three per-period lists. ShareRentVOBean,
 * EntireRentVOBean, CentralizedBaseVOBean and CountBaseVOBean are separate classes with the same
 * four int counts (houseNewSign, houseRenew, houseSublet, houseChange). Because they are separate
 * classes, a value of one cannot be assigned to a field of another even though their contents
 * match. The bean getters return null until set, while the list getters create and keep an empty
 * ArrayList when none is present. Each list entry adds a remarks string to the same four counts.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Letting (出房) report by house kind, with chart series.
 */
public class ReportOutEntity implements Serializable {
    /**
     * These four bean fields are not created on demand: a report read before they are set yields
     * null here, so callers must check before reading counts.
     */
    private ReportOutEntity.ShareRentVOBean shareRentVO;
    private ReportOutEntity.EntireRentVOBean entireRentVO;
    private ReportOutEntity.CentralizedBaseVOBean centralizedBaseVO;
    /**
     * Has the same fields as the three kind beans, but nothing here sums those beans into it, so
     * whether it matches their total depends on whoever fills it.
     */
    private ReportOutEntity.CountBaseVOBean countBaseVO;
    /**
     * The period series share VOListBean, and which period an entry belongs to is known only from
     * the list that holds it.
     */
    private List<ReportOutEntity.VOListBean> sevenDayBaseVOList;
    private List<ReportOutEntity.VOListBean> fourMonthBaseVOList;
    private List<ReportOutEntity.VOListBean> currentMonthBaseVOList;

    /**
     * Returns the stored reference, which may be null; changes made through it affect this report.
     */
    public ReportOutEntity.ShareRentVOBean getShareRentVO() {
        return shareRentVO;
    }

    public void setShareRentVO(ReportOutEntity.ShareRentVOBean shareRentVO) {
        this.shareRentVO = shareRentVO;
    }

    public ReportOutEntity.EntireRentVOBean getEntireRentVO() {
        return entireRentVO;
    }

    public void setEntireRentVO(ReportOutEntity.EntireRentVOBean entireRentVO) {
        this.entireRentVO = entireRentVO;
    }

    public ReportOutEntity.CentralizedBaseVOBean getCentralizedBaseVO() {
        return centralizedBaseVO;
    }

    public void setCentralizedBaseVO(ReportOutEntity.CentralizedBaseVOBean centralizedBaseVO) {
        this.centralizedBaseVO = centralizedBaseVO;
    }

    public ReportOutEntity.CountBaseVOBean getCountBaseVO() {
        return countBaseVO;
    }

    public void setCountBaseVO(ReportOutEntity.CountBaseVOBean countBaseVO) {
        this.countBaseVO = countBaseVO;
    }

    /**
     * Creates an empty list on the first read of a null field and keeps it, so repeated calls
     * return the same list object and elements added to it persist.
     */
    public List<ReportOutEntity.VOListBean> getSevenDayBaseVOList() {
        if (sevenDayBaseVOList == null) {
            sevenDayBaseVOList = new ArrayList<>();
        }
        return sevenDayBaseVOList;
    }

    /**
     * Stores the given list by reference; passing null is allowed, and the next getter call
     * substitutes a new empty list.
     */
    public void setSevenDayBaseVOList(List<ReportOutEntity.VOListBean> sevenDayBaseVOList) {
        this.sevenDayBaseVOList = sevenDayBaseVOList;
    }

    public List<ReportOutEntity.VOListBean> getFourMonthBaseVOList() {
        if (fourMonthBaseVOList == null) {
            fourMonthBaseVOList = new ArrayList<>();
        }
        return fourMonthBaseVOList;
    }

    public void setFourMonthBaseVOList(List<ReportOutEntity.VOListBean> fourMonthBaseVOList) {
        this.fourMonthBaseVOList = fourMonthBaseVOList;
    }

    public List<ReportOutEntity.VOListBean> getCurrentMonthBaseVOList() {
        if (currentMonthBaseVOList == null) {
            currentMonthBaseVOList = new ArrayList<>();
        }
        return currentMonthBaseVOList;
    }

    public void setCurrentMonthBaseVOList(List<ReportOutEntity.VOListBean> currentMonthBaseVOList) {
        this.currentMonthBaseVOList = currentMonthBaseVOList;
    }

    /**
     * Each of the four counts is an int defaulting to 0, so an unset count cannot be told apart
     * from a real zero.
     */
    public static class ShareRentVOBean implements Serializable {
        private int houseNewSign;
        private int houseRenew;
        private int houseSublet;
        private int houseChange;

        public int getHouseNewSign() {
            return houseNewSign;
        }

        public void setHouseNewSign(int houseNewSign) {
            this.houseNewSign = houseNewSign;
        }

        public int getHouseRenew() {
            return houseRenew;
        }

        public void setHouseRenew(int houseRenew) {
            this.houseRenew = houseRenew;
        }

        public int getHouseSublet() {
            return houseSublet;
        }

        public void setHouseSublet(int houseSublet) {
            this.houseSublet = houseSublet;
        }

        public int getHouseChange() {
            return houseChange;
        }

        public void setHouseChange(int houseChange) {
            this.houseChange = houseChange;
        }

    }

    /**
     * Field for field the same as ShareRentVOBean; code copying counts between the kinds has to do
     * it one field at a time.
     */
    public static class EntireRentVOBean implements Serializable {
        private int houseNewSign;
        private int houseRenew;
        private int houseSublet;
        private int houseChange;

        public int getHouseNewSign() {
            return houseNewSign;
        }

        public void setHouseNewSign(int houseNewSign) {
            this.houseNewSign = houseNewSign;
        }

        public int getHouseRenew() {
            return houseRenew;
        }

        public void setHouseRenew(int houseRenew) {
            this.houseRenew = houseRenew;
        }

        public int getHouseSublet() {
            return houseSublet;
        }

        public void setHouseSublet(int houseSublet) {
            this.houseSublet = houseSublet;
        }

        public int getHouseChange() {
            return houseChange;
        }

        public void setHouseChange(int houseChange) {
            this.houseChange = houseChange;
        }

    }

    /**
     * Another copy of the four-count layout. A field added here is not picked up by the other
     * beans, so the four classes have to change together to stay alike.
     */
    public static class CentralizedBaseVOBean implements Serializable {
        private int houseNewSign;
        private int houseRenew;
        private int houseSublet;
        private int houseChange;

        public int getHouseNewSign() {
            return houseNewSign;
        }

        public void setHouseNewSign(int houseNewSign) {
            this.houseNewSign = houseNewSign;
        }

        public int getHouseRenew() {
            return houseRenew;
        }

        public void setHouseRenew(int houseRenew) {
            this.houseRenew = houseRenew;
        }

        public int getHouseSublet() {
            return houseSublet;
        }

        public void setHouseSublet(int houseSublet) {
            this.houseSublet = houseSublet;
        }

        public int getHouseChange() {
            return houseChange;
        }

        public void setHouseChange(int houseChange) {
            this.houseChange = houseChange;
        }

    }

    /**
     * Same four-count layout as the kind beans, held in the countBaseVO field.
     */
    public static class CountBaseVOBean implements Serializable {
        private int houseNewSign;
        private int houseRenew;
        private int houseSublet;
        private int houseChange;

        public int getHouseNewSign() {
            return houseNewSign;
        }

        public void setHouseNewSign(int houseNewSign) {
            this.houseNewSign = houseNewSign;
        }

        public int getHouseRenew() {
            return houseRenew;
        }

        public void setHouseRenew(int houseRenew) {
            this.houseRenew = houseRenew;
        }

        public int getHouseSublet() {
            return houseSublet;
        }

        public void setHouseSublet(int houseSublet) {
            this.houseSublet = houseSublet;
        }

        public int getHouseChange() {
            return houseChange;
        }

        public void setHouseChange(int houseChange) {
            this.houseChange = houseChange;
        }

    }

    /**
     * Entry for the period lists: the four counts plus a label field named remarks, whereas the
     * series entries of the other report classes use remark. Setter calls or any mapping by name
     * must use this spelling.
     */
    public static class VOListBean implements Serializable {
        private int houseNewSign;
        private int houseRenew;
        private int houseSublet;
        private int houseChange;
        private String remarks;

        public int getHouseNewSign() {
            return houseNewSign;
        }

        public void setHouseNewSign(int houseNewSign) {
            this.houseNewSign = houseNewSign;
        }

        public int getHouseRenew() {
            return houseRenew;
        }

        public void setHouseRenew(int houseRenew) {
            this.houseRenew = houseRenew;
        }

        public int getHouseSublet() {
            return houseSublet;
        }

        public void setHouseSublet(int houseSublet) {
            this.houseSublet = houseSublet;
        }

        public int getHouseChange() {
            return houseChange;
        }

        public void setHouseChange(int houseChange) {
            this.houseChange = houseChange;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }

}

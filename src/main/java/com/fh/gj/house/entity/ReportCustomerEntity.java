/*
 * Serializable report summary: a ranked source list whose element type comes from
 * ReportPictureEntity, two StatisBean snapshots for today and the current month, and overall
 * counters with an overall rate kept as text. Every accessor is a plain getter or setter, so every
 * count and rate arrives already computed and nothing here checks that they agree.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.ReportPictureEntity;

import java.io.Serializable;
import java.util.List;

public class ReportCustomerEntity implements Serializable {

    /**
     * The element type is a nested class of an entity in another package, so changes to that class
     * affect this report too.
     */
    private List<ReportPictureEntity.SourceRankListBean> sourceRankList;
    /**
     * The same StatisBean type holds both periods; the two instances are independent and either is
     * null until set.
     */
    private StatisBean todayStatis;
    private StatisBean currMonthStatis;
    /**
     * sourceRankNum is a separate int and is not derived from sourceRankList.size() here, so the
     * two can differ.
     */
    private int sourceRankNum;
    private int allClue;
    private int hasSignOn;
    /**
     * Rate kept as a preformatted string; it is not computed from allClue or hasSignOn in this
     * class, so changing the counts does not change it.
     */
    private String allChangeRate;
    private int hasDistriClue;
    private int hasChangeClue;
    private int giveUpClue;

    public List<ReportPictureEntity.SourceRankListBean> getSourceRankList() {
        return sourceRankList;
    }

    public void setSourceRankList(List<ReportPictureEntity.SourceRankListBean> sourceRankList) {
        this.sourceRankList = sourceRankList;
    }

    public StatisBean getTodayStatis() {
        return todayStatis;
    }

    public void setTodayStatis(StatisBean todayStatis) {
        this.todayStatis = todayStatis;
    }

    public StatisBean getCurrMonthStatis() {
        return currMonthStatis;
    }

    public void setCurrMonthStatis(StatisBean currMonthStatis) {
        this.currMonthStatis = currMonthStatis;
    }

    public int getSourceRankNum() {
        return sourceRankNum;
    }

    public void setSourceRankNum(int sourceRankNum) {
        this.sourceRankNum = sourceRankNum;
    }

    public int getAllClue() {
        return allClue;
    }

    public void setAllClue(int allClue) {
        this.allClue = allClue;
    }

    public int getHasSignOn() {
        return hasSignOn;
    }

    public void setHasSignOn(int hasSignOn) {
        this.hasSignOn = hasSignOn;
    }

    public String getAllChangeRate() {
        return allChangeRate;
    }

    public void setAllChangeRate(String allChangeRate) {
        this.allChangeRate = allChangeRate;
    }

    public int getHasDistriClue() {
        return hasDistriClue;
    }

    public void setHasDistriClue(int hasDistriClue) {
        this.hasDistriClue = hasDistriClue;
    }

    public int getHasChangeClue() {
        return hasChangeClue;
    }

    public void setHasChangeClue(int hasChangeClue) {
        this.hasChangeClue = hasChangeClue;
    }

    public int getGiveUpClue() {
        return giveUpClue;
    }

    public void setGiveUpClue(int giveUpClue) {
        this.giveUpClue = giveUpClue;
    }

    /**
     * Per-period counts of new items plus a rate string, all plain fields defaulting to 0 or null.
     */
    public static class StatisBean implements Serializable {
        private int newAddClue;
        private int newAddFollow;
        private int newAddSign;
        private String changeRate;

        public int getNewAddClue() {
            return newAddClue;
        }

        public void setNewAddClue(int newAddClue) {
            this.newAddClue = newAddClue;
        }

        public int getNewAddFollow() {
            return newAddFollow;
        }

        public void setNewAddFollow(int newAddFollow) {
            this.newAddFollow = newAddFollow;
        }

        public int getNewAddSign() {
            return newAddSign;
        }

        public void setNewAddSign(int newAddSign) {
            this.newAddSign = newAddSign;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }
    }
}

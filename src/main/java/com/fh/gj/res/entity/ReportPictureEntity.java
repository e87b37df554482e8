/*
 * Carries lease structure data as one integer count plus three lists: lease-length counts,
 * payment-cycle counts and named source counts. Each list getter replaces a null field with a new
 * empty ArrayList that it keeps, so readers can iterate without null checks and additions made
 * through the getter stay in the entity. The two statistics beans each carry an int type beside
 * their four buckets, so rows of the same shape in one list are told apart by that value.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lease structure report: leases by length and by payment cycle, and renters by source.
 */
public class ReportPictureEntity implements Serializable {
    /**
     * Held separately from sourceRankList; nothing here ties it to that list's size, so the two
     * can differ.
     */
    private int sourceRankNum;
    /**
     * The list keeps rows in the order they were set or added, and nothing prevents two rows with
     * the same type.
     */
    private List<ReportPictureEntity.MonthStatisticsListBean> monthStatisticsList;
    private List<ReportPictureEntity.PaymentStatisticsListBean> paymentStatisticsList;
    private List<ReportPictureEntity.SourceRankListBean> sourceRankList;

    public int getSourceRankNum() {
        return sourceRankNum;
    }

    public void setSourceRankNum(int sourceRankNum) {
        this.sourceRankNum = sourceRankNum;
    }

    public List<ReportPictureEntity.MonthStatisticsListBean> getMonthStatisticsList() {
        if (monthStatisticsList == null) {
            monthStatisticsList = new ArrayList<>();
        }
        return monthStatisticsList;
    }

    /**
     * Stores the caller's list by reference, null included; a later get then swaps in a new empty
     * list instead of returning null.
     */
    public void setMonthStatisticsList(List<ReportPictureEntity.MonthStatisticsListBean> monthStatisticsList) {
        this.monthStatisticsList = monthStatisticsList;
    }

    public List<ReportPictureEntity.PaymentStatisticsListBean> getPaymentStatisticsList() {
        if (paymentStatisticsList == null) {
            paymentStatisticsList = new ArrayList<>();
        }
        return paymentStatisticsList;
    }

    public void setPaymentStatisticsList(List<ReportPictureEntity.PaymentStatisticsListBean> paymentStatisticsList) {
        this.paymentStatisticsList = paymentStatisticsList;
    }

    public List<ReportPictureEntity.SourceRankListBean> getSourceRankList() {
        if (sourceRankList == null) {
            sourceRankList = new ArrayList<>();
        }
        return sourceRankList;
    }

    public void setSourceRankList(List<ReportPictureEntity.SourceRankListBean> sourceRankList) {
        this.sourceRankList = sourceRankList;
    }

    /**
     * All five fields are ints defaulting to 0; the four bucket counts are independent and no
     * total is stored.
     */
    public static class MonthStatisticsListBean implements Serializable {
        private int type;
        private int oneAndTwoMothLeases;
        private int threeAndFiveMonthLeases;
        private int sixAndTwelveMonthLeases;
        private int twelveMonthLeases;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOneAndTwoMothLeases() {
            return oneAndTwoMothLeases;
        }

        public void setOneAndTwoMothLeases(int oneAndTwoMothLeases) {
            this.oneAndTwoMothLeases = oneAndTwoMothLeases;
        }

        public int getThreeAndFiveMonthLeases() {
            return threeAndFiveMonthLeases;
        }

        public void setThreeAndFiveMonthLeases(int threeAndFiveMonthLeases) {
            this.threeAndFiveMonthLeases = threeAndFiveMonthLeases;
        }

        public int getSixAndTwelveMonthLeases() {
            return sixAndTwelveMonthLeases;
        }

        public void setSixAndTwelveMonthLeases(int sixAndTwelveMonthLeases) {
            this.sixAndTwelveMonthLeases = sixAndTwelveMonthLeases;
        }

        public int getTwelveMonthLeases() {
            return twelveMonthLeases;
        }

        public void setTwelveMonthLeases(int twelveMonthLeases) {
            this.twelveMonthLeases = twelveMonthLeases;
        }

    }

    /**
     * Same layout as MonthStatisticsListBean, an int type plus four int counts, here split by
     * payment cycle. The two classes are distinct types, so their rows cannot share a typed list.
     */
    public static class PaymentStatisticsListBean implements Serializable {
        private int type;
        private int monthlyPaymentLeases;
        private int quarterlyPaymentLeases;
        private int halfYearPaymentLeases;
        private int annualPaymentLeases;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMonthlyPaymentLeases() {
            return monthlyPaymentLeases;
        }

        public void setMonthlyPaymentLeases(int monthlyPaymentLeases) {
            this.monthlyPaymentLeases = monthlyPaymentLeases;
        }

        public int getQuarterlyPaymentLeases() {
            return quarterlyPaymentLeases;
        }

        public void setQuarterlyPaymentLeases(int quarterlyPaymentLeases) {
            this.quarterlyPaymentLeases = quarterlyPaymentLeases;
        }

        public int getHalfYearPaymentLeases() {
            return halfYearPaymentLeases;
        }

        public void setHalfYearPaymentLeases(int halfYearPaymentLeases) {
            this.halfYearPaymentLeases = halfYearPaymentLeases;
        }

        public int getAnnualPaymentLeases() {
            return annualPaymentLeases;
        }

        public void setAnnualPaymentLeases(int annualPaymentLeases) {
            this.annualPaymentLeases = annualPaymentLeases;
        }

    }

    /**
     * One entry of the source ranking: a name that is null until set and a renter count that is 0
     * until set. The list keeps entries in the order given, and no sorting is done here.
     */
    public static class SourceRankListBean implements Serializable {
        private String sourceName;
        private int sourceRenterNum;

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getSourceRenterNum() {
            return sourceRenterNum;
        }

        public void setSourceRenterNum(int sourceRenterNum) {
            this.sourceRenterNum = sourceRenterNum;
        }

    }

}

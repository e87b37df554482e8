/*
 * Wraps a single resident record under one detail property, so the parsed data must nest the
 * fields inside an object named detail. If that object is absent, getDetail returns null, and
 * callers must check for that before reading fields. Both the wrapper and DetailBean are
 * Serializable, so the whole record can be passed between screens.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * Detail of a resident (入住人) audit.
 */
public class LivePeopleDetailEntity implements Serializable {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Flat holder of identity and contact fields. The int-coded fields coResidentType, cardType
     * and sex read 0 when never set, so 0 cannot be told apart from a missing value.
     */
    public static class DetailBean implements Serializable {
        private int coResidentType;
        private String realName;
        private String mobile;
        private int cardType;
        /**
         * Kept as a String, so leading zeros and letters in the number survive unchanged.
         */
        private String cardNo;
        private int sex;
        private String job;

        public int getCoResidentType() {
            return coResidentType;
        }

        public void setCoResidentType(int coResidentType) {
            this.coResidentType = coResidentType;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }
    }
}

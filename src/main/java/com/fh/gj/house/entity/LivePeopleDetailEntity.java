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

    public static class DetailBean implements Serializable {
        private String coResidentType;
        private String realName;
        private String mobile;
        private String cardType;
        private String cardNo;
        private String sex;
        private String job;

        public String getCoResidentType() {
            return coResidentType;
        }

        public void setCoResidentType(String coResidentType) {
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

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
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

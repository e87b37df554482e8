/*
 * Plain bean for one co-resident's name, contact, ID document and job, with accessors only.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A person living with the renter. sex 1 male, 2 female.
 */
public class CohabitantRenterEntity implements Serializable {
    private String realName;
    private String mobile;
    /**
     * cardType is a numeric code stored next to cardNo. Nothing here checks that cardNo's format
     * fits the type.
     */
    private int cardType;
    private String cardNo;
    /**
     * Stays 0 when never set, which is neither of the two defined values.
     */
    private int sex;
    private String job;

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

/*
 * Holds one renter's details as a serializable bean whose getters and setters store and return
 * fields unchanged. The three list getters create and keep an empty ArrayList when their field is
 * null, so callers can add to the returned list and the additions stay on this object. A setter
 * can still store null, and the next get then replaces it with a fresh empty list. No method
 * checks or links the fields, so any rules on them are kept by the code that fills the object.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A renter of a lease (renterType 1 = the lessee) with papers and emergency contact.
 */
public class LeaseRenterEntity implements Serializable {
    private String id;
    /**
     * A plain int, so an object that was never filled in reads 0, which differs from the 1 noted
     * above for the lessee.
     */
    private int renterType;
    private int renterLeaseType;
    private String realName;
    private String mobile;
    /**
     * Numeric kind of the paper whose number is in cardNo; the two are set separately and nothing
     * here keeps them consistent.
     */
    private int cardType;
    private String cardNo;
    private String email;
    private String job;
    private String jobAddr;
    private String otherContact;
    private String emergencyContactName;
    private String emergencyContactMobile;
    private String emergencyContactType;
    private String tenantSource;
    private String talentTypeStr;
    /**
     * Paper images as URL strings, kept apart from localPaperworkPics, which holds PictureEntity
     * objects; the class never copies between the two.
     */
    private List<String> paperworkUrlList;
    private List<PictureEntity> localPaperworkPics;
    private List<PictureEntity> localContractPics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRenterType() {
        return renterType;
    }

    public void setRenterType(int renterType) {
        this.renterType = renterType;
    }

    public int getRenterLeaseType() {
        return renterLeaseType;
    }

    public void setRenterLeaseType(int renterLeaseType) {
        this.renterLeaseType = renterLeaseType;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobAddr() {
        return jobAddr;
    }

    public void setJobAddr(String jobAddr) {
        this.jobAddr = jobAddr;
    }

    public String getOtherContact() {
        return otherContact;
    }

    public void setOtherContact(String otherContact) {
        this.otherContact = otherContact;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public String getEmergencyContactType() {
        return emergencyContactType;
    }

    public void setEmergencyContactType(String emergencyContactType) {
        this.emergencyContactType = emergencyContactType;
    }

    public String getTenantSource() {
        return tenantSource;
    }

    public void setTenantSource(String tenantSource) {
        this.tenantSource = tenantSource;
    }

    public String getTalentTypeStr() {
        return talentTypeStr;
    }

    public void setTalentTypeStr(String talentTypeStr) {
        this.talentTypeStr = talentTypeStr;
    }

    public List<String> getPaperworkUrlList() {
        // Creating the list lazily means a caller never gets null, and a list built this way is
        // stored, so a second call returns the same instance.
        if (paperworkUrlList == null) {
            paperworkUrlList = new ArrayList<>();
        }
        return paperworkUrlList;
    }

    public void setPaperworkUrlList(List<String> paperworkUrlList) {
        this.paperworkUrlList = paperworkUrlList;
    }

    public List<PictureEntity> getLocalPaperworkPics() {
        // Uses the same lazy creation as getPaperworkUrlList; the PictureEntity elements are
        // themselves Serializable, so the list can travel with this object.
        if (localPaperworkPics == null) {
            localPaperworkPics = new ArrayList<>();
        }
        return localPaperworkPics;
    }

    public void setLocalPaperworkPics(List<PictureEntity> localPaperworkPics) {
        this.localPaperworkPics = localPaperworkPics;
    }

    public List<PictureEntity> getLocalContractPics() {
        // Uses the same pattern for contract pictures; replacing the list with
        // setLocalContractPics drops from this object any items added to the old one.
        if (localContractPics == null) {
            localContractPics = new ArrayList<>();
        }
        return localContractPics;
    }

    public void setLocalContractPics(List<PictureEntity> localContractPics) {
        this.localContractPics = localContractPics;
    }

}

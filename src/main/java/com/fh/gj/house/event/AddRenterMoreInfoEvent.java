/*
 * Groups several optional result fields behind one int type code. Nothing in the class checks that
 * the filled fields match the type, so the receiver must branch on getType() before reading. The
 * three list getters create an empty ArrayList the first time they find null, so they never return
 * null, while the string getters may. Setters store the given reference as is, including null,
 * which the next call to the list getter replaces with a fresh list.
 */
package com.fh.gj.house.event;

import com.fh.gj.res.entity.PictureEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries what a helper screen of the lease registration collected back to the screen that opened
 * it: the lessee's extra info and certificate pictures, the contract scans, or the emergency
 * contact. {@link #type} tells which of them is filled. Passed as an extra too, so it is
 * Serializable.
 */
public class AddRenterMoreInfoEvent implements Serializable {

    /** 证件照/其他个人信息 */
    public static final int MORE_INFO = 1;
    /** 合同扫描件 */
    public static final int CONTRACT_FILE = 2;
    /** 紧急联系人 */
    public static final int EMERGENCY_INFO = 3;

    /**
     * By convention holds MORE_INFO, CONTRACT_FILE or EMERGENCY_INFO, but the setter accepts any
     * int and the default is 0, which matches none of them.
     */
    private int type;

    /**
     * localPics holds PictureEntity objects and the other two lists hold plain strings; all three
     * are created lazily by their getters.
     */
    private List<PictureEntity> localPics;
    private List<String> paperworkUrlList;
    private List<String> contractPicUrlList;

    private String job;
    private String jobAddr;
    private String otherContact;
    private String email;

    private String emergencyContactName;
    private String emergencyContactMobile;
    private String emergencyContactType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PictureEntity> getLocalPics() {
        // The new list is stored in the field, so items a caller adds to the returned list stay in
        // this event, and later reads return that same list.
        if (localPics == null) {
            localPics = new ArrayList<>();
        }
        return localPics;
    }

    public void setLocalPics(List<PictureEntity> localPics) {
        this.localPics = localPics;
    }

    public List<String> getPaperworkUrlList() {
        if (paperworkUrlList == null) {
            paperworkUrlList = new ArrayList<>();
        }
        return paperworkUrlList;
    }

    public void setPaperworkUrlList(List<String> paperworkUrlList) {
        this.paperworkUrlList = paperworkUrlList;
    }

    public List<String> getContractPicUrlList() {
        if (contractPicUrlList == null) {
            contractPicUrlList = new ArrayList<>();
        }
        return contractPicUrlList;
    }

    public void setContractPicUrlList(List<String> contractPicUrlList) {
        this.contractPicUrlList = contractPicUrlList;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
}

/*
 * Serializable value holder for one person's record: text fields for an employee number, ID
 * number, name and phone, plus int codes for ID type and sex, each reached only through a plain
 * getter and setter pair with no checks or conversion.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;

/**
 * 配置为人才的人员实体
 */
public class QueryTalentEntity implements Serializable {
    private String employeeNo;
    private String idNumber;
    /**
     * idType and sex are bare int codes with no mapping in this class; an unset value reads as 0,
     * indistinguishable from a real code of 0.
     */
    private int idType;
    private int sex;
    private String talentName;
    private String talentPhone;

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTalentName() {
        return talentName;
    }

    public void setTalentName(String talentName) {
        this.talentName = talentName;
    }

    public String getTalentPhone() {
        return talentPhone;
    }

    public void setTalentPhone(String talentPhone) {
        this.talentPhone = talentPhone;
    }
}

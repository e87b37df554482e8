/*
 * Holds a fixed asset's full record: identity, location, purchase and valuation, pledge and loan,
 * custody and use, and attachments, all stored exactly as set. As a MultiItemEntity it can be a
 * row in a multi-type list, and it reports a fixed item type whatever its contents. Values,
 * amounts and prices are strings, while id, useYear and isPledge are ints, so callers must parse
 * the strings and will read 0 for any unset int. Attachments reuse the file type nested in
 * AssetDetailEntity.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a fixed asset (固产).
 */
public class AssetGuEntity implements MultiItemEntity, Serializable {
    /**
     * Kept as text; no parsing or time-zone handling happens here.
     */
    private String createTime;

    private int id;
    private String name;
    private String assetNo;
    private String assetStatusStr;
    /**
     * address and houseAddress are two separate strings; nothing here fills one from the other.
     */
    private String address;
    private String houseAddress;
    private String typeStr;
    private String typeUnitStr;
    private String sourceStr;
    private String purchaseDate;
    /**
     * The money and quantity fields from here on are strings, so arithmetic on them, for instance
     * subtracting netValue from orignalValue, needs parsing first and a plan for null.
     */
    private String orignalValue;
    /**
     * An int, so an unset value reads as 0 years and cannot be told apart from a real zero.
     */
    private int useYear;
    private String amount;
    private String price;
    private String model;
    private String bankName;
    private String bookedDate;
    /**
     * isPledge and isPledgeStr are independent: setting the code does not update the text or the
     * reverse, so both must be set together to stay consistent.
     */
    private int isPledge;
    private String isPledgeStr;
    /**
     * The loan fields have no check tying them to isPledge; they may be filled or null whatever
     * pledge code is set.
     */
    private String loanAmt;
    private String loanProject;
    private String pledgeDate;
    private String preserver;
    private String remark;
    /**
     * resRateNum is text like the other numeric fields; no rate is computed from it here.
     */
    private String resRateNum;
    /**
     * Dates here are plain strings in whatever format they were set; comparing them as text orders
     * them correctly only if the format is fixed-width and year-first.
     */
    private String useDate;
    private String useDept;
    private String user;
    private String mobile;
    private String netValue;
    /**
     * realName is held alongside user; neither is derived from the other here.
     */
    private String realName;
    private String statusStr;
    /**
     * Holds the caller's list reference directly, and getFileList returns that same list, so
     * changes made through it show up in this object.
     */
    private List<AssetDetailEntity.FileListBean> fileList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAssetStatusStr() {
        return assetStatusStr;
    }

    public void setAssetStatusStr(String assetStatusStr) {
        this.assetStatusStr = assetStatusStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTypeUnitStr() {
        return typeUnitStr;
    }

    public void setTypeUnitStr(String typeUnitStr) {
        this.typeUnitStr = typeUnitStr;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getOrignalValue() {
        return orignalValue;
    }

    public void setOrignalValue(String orignalValue) {
        this.orignalValue = orignalValue;
    }

    public int getUseYear() {
        return useYear;
    }

    public void setUseYear(int useYear) {
        this.useYear = useYear;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBookedDate() {
        return bookedDate;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public int getIsPledge() {
        return isPledge;
    }

    public void setIsPledge(int isPledge) {
        this.isPledge = isPledge;
    }

    public String getIsPledgeStr() {
        return isPledgeStr;
    }

    public void setIsPledgeStr(String isPledgeStr) {
        this.isPledgeStr = isPledgeStr;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getLoanProject() {
        return loanProject;
    }

    public void setLoanProject(String loanProject) {
        this.loanProject = loanProject;
    }

    public String getPledgeDate() {
        return pledgeDate;
    }

    public void setPledgeDate(String pledgeDate) {
        this.pledgeDate = pledgeDate;
    }

    public String getPreserver() {
        return preserver;
    }

    public void setPreserver(String preserver) {
        this.preserver = preserver;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResRateNum() {
        return resRateNum;
    }

    public void setResRateNum(String resRateNum) {
        this.resRateNum = resRateNum;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public String getUseDept() {
        return useDept;
    }

    public void setUseDept(String useDept) {
        this.useDept = useDept;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNetValue() {
        return netValue;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public List<AssetDetailEntity.FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AssetDetailEntity.FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Row type of the fixed-asset change record (AssetExpAdapter type 4).
     */
    @Override
    public int getItemType() {
        // Differs from the 0 reported by AssetExpandItem head rows, which lets an adapter choose a
        // separate layout for these child rows.
        return 4;
    }
}

/*
 * Models one asset's detail record as a wrapper holding an audit status, a class code and a nested
 * DetailBean, which in turn holds the asset's fields and a list of FileListBean attachments. Data
 * goes in through the setters and comes out through the getters; no method reads or changes more
 * than its own field. In DetailBean and FileListBean every String getter except getTenantId turns
 * a null field into "" and writes that "" back into the field, so reading an object changes its
 * state. Numeric fields are primitives that read as 0 or 0.0 until set. All three classes
 * implement Serializable, so a wrapper can be serialized with its detail and file list.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

public class AssetDetailNewEntity implements Serializable {

    /**
     * Primitive int, so a wrapper whose status was never set reports 0, and callers cannot tell
     * that apart from a status explicitly set to 0.
     */
    private int auditStatus;
    /**
     * getDetail returns this reference unchanged with no default, so a wrapper built without
     * setDetail hands callers null.
     */
    private DetailBean detail;
    private String classCode;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Unlike the nested beans' String getters, this one has no null-to-empty fallback and may
     * return null.
     */
    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * The nested detail bean mixes numeric codes (type, source, assetStatus) with matching text
     * fields (typeStr, sourceStr, assetStatusStr); each pair is set separately and nothing keeps
     * the code and its text in step.
     */
    public static class DetailBean implements Serializable {

        private String address;
        private int amount;
        private String assetNo;
        private int assetStatus;
        private String assetStatusStr;
        private String bankName;
        private String bookedDate;
        private String houseAddress;
        private String imgUrl;
        /**
         * loanAmt, orignalValue and price are doubles while amount is an int, so only these three
         * can hold fractional values; all four read as zero until set.
         */
        private double loanAmt;
        private String loanProject;
        private String model;
        private String name;
        private String pledgeDate;
        private String purchaseDate;
        private int resRateNum;
        private String preserver;
        private String remark;
        private String useDept;
        private int source;
        private String sourceStr;
        private String tenantId;
        private int type;
        private String typeStr;
        private String typeUnitStr;
        private String useDate;
        private int useYear;
        private String user;
        private double orignalValue;
        private double price;
        private String isPledgeStr;

        public String getBankName() {
            // The null check assigns "" to the field before returning it, so the getter changes
            // state. For example, after setBankName(null) the field is null, the first
            // getBankName() returns "" and leaves "" stored, and a later setBankName(null) makes
            // it null again until the next read.
            if (bankName == null) bankName = "";
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPledgeDate() {
            if (pledgeDate == null) pledgeDate = "";
            return pledgeDate;
        }

        public void setPledgeDate(String pledgeDate) {
            this.pledgeDate = pledgeDate;
        }

        public String getLoanProject() {
            if (loanProject == null) loanProject = "";
            return loanProject;
        }

        public void setLoanProject(String loanProject) {
            this.loanProject = loanProject;
        }

        public double getLoanAmt() {
            return loanAmt;
        }

        public void setLoanAmt(double loanAmt) {
            this.loanAmt = loanAmt;
        }

        public String getPurchaseDate() {
            if (purchaseDate == null) purchaseDate = "";
            return purchaseDate;
        }

        public void setPurchaseDate(String purchaseDate) {
            this.purchaseDate = purchaseDate;
        }

        public String getUseDate() {
            if (useDate == null) useDate = "";
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getBookedDate() {
            if (bookedDate == null) bookedDate = "";
            return bookedDate;
        }

        public void setBookedDate(String bookedDate) {
            this.bookedDate = bookedDate;
        }

        public String getTypeUnitStr() {
            if (typeUnitStr == null) typeUnitStr = "";
            return typeUnitStr;
        }

        public void setTypeUnitStr(String typeUnitStr) {
            this.typeUnitStr = typeUnitStr;
        }

        public String getIsPledgeStr() {
            if (isPledgeStr == null) isPledgeStr = "";
            return isPledgeStr;
        }

        public void setIsPledgeStr(String isPledgeStr) {
            this.isPledgeStr = isPledgeStr;
        }

        /**
         * Numeric getters like this one have no fallback and simply return the primitive, which is
         * 0 when never set.
         */
        public int getResRateNum() {
            return resRateNum;
        }

        public void setResRateNum(int resRateNum) {
            this.resRateNum = resRateNum;
        }

        public double getOrignalValue() {
            return orignalValue;
        }

        public void setOrignalValue(double orignalValue) {
            this.orignalValue = orignalValue;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getAddress() {
            if (address == null) address = "";
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPreserver() {
            if (preserver == null) preserver = "";
            return preserver;
        }

        public void setPreserver(String preserver) {
            this.preserver = preserver;
        }

        public String getRemark() {
            if (remark == null) remark = "";
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUseDept() {
            if (useDept == null) useDept = "";
            return useDept;
        }

        public void setUseDept(String useDept) {
            this.useDept = useDept;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getUseYear() {
            return useYear;
        }

        public void setUseYear(int useYear) {
            this.useYear = useYear;
        }

        public String getAssetNo() {
            if (assetNo == null) assetNo = "";
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAssetStatusStr() {
            if (assetStatusStr == null) assetStatusStr = "";
            return assetStatusStr;
        }

        public void setAssetStatusStr(String assetStatusStr) {
            this.assetStatusStr = assetStatusStr;
        }

        public String getImgUrl() {
            if (imgUrl == null) imgUrl = "";
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTypeStr() {
            if (typeStr == null) typeStr = "";
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getSourceStr() {
            if (sourceStr == null) sourceStr = "";
            return sourceStr;
        }

        public void setSourceStr(String sourceStr) {
            this.sourceStr = sourceStr;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            if (name == null) name = "";
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * This is the one String getter in DetailBean without the empty-string fallback, so it
         * returns null when tenantId was never set.
         */
        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getModel() {
            if (model == null) model = "";
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getAssetStatus() {
            return assetStatus;
        }

        public void setAssetStatus(int assetStatus) {
            this.assetStatus = assetStatus;
        }

        public String getUser() {
            if (user == null) user = "";
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getHouseAddress() {
            if (houseAddress == null) houseAddress = "";
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        /**
         * fileList is declared here, after the getters above, rather than with the other fields;
         * Java lets methods use a field wherever it is declared in the class body.
         */
        private List<FileListBean> fileList;

        /**
         * Returns the stored list reference itself with no empty-list default, so it is null
         * unless setFileList was called, and changes made to the returned list are made to the
         * list this bean holds.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Each attachment entry carries three strings, and every one of its getters turns null
         * into "" and stores it, in the same way as the DetailBean getters.
         */
        public static class FileListBean implements Serializable {
            private String fileUrl;
            private String fileName;
            private String url;

            /**
             * fileUrl and url are separate fields, each set and defaulted on its own, so one can
             * be empty while the other is filled.
             */
            public String getFileUrl() {
                if (fileUrl == null) fileUrl = "";
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileName() {
                if (fileName == null) fileName = "";
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getUrl() {
                if (url == null) url = "";
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}

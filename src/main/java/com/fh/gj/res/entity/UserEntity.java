/*
 * Carries the user data returned at login together with the tenant and package details, as plain
 * fields with getters and setters. Only tenantBriefVOList is created lazily. Every other reference
 * getter may return null, and the int and boolean getters default to 0 and false. Three static
 * nested types hold the current tenant's authentication status and audit reason, the package's
 * version and flags, and a single menu code. The outer class and each nested type implement
 * Serializable, so a user object can be written out together with its nested parts.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user (login response plus user info). isAdmin 1 = administrator.
 */
public class UserEntity implements Serializable {
    private String access_token;
    private String id;
    private String name;
    private String phone;
    private String avatar;
    private String tenantId;
    private String tenantName;
    private String deptName;
    private String roleName;
    /**
     * userDutys, dataStoreIds and dataCityIds are single Strings, not lists, and any splitting
     * into separate ids is left to callers.
     */
    private String userDutys;
    private String dataStoreIds;
    private String dataCityIds;
    private int isAdmin;
    /**
     * An int code that reads 0 when never set; it is separate from the version field of
     * PackageBaseVoBean.
     */
    private int suiteVersion;
    /**
     * Nothing in this class sets the flag from login data. Its accessors follow boolean bean
     * naming, so the getter is isSelected() and not getIsSelected().
     */
    private boolean isSelected;
    private UserEntity.CurrentTenantVoBean currentTenantVO;
    private UserEntity.PackageBaseVoBean packageBaseVo;
    private List<OrganizationEntity> tenantBriefVOList;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserDutys() {
        return userDutys;
    }

    public void setUserDutys(String userDutys) {
        this.userDutys = userDutys;
    }

    public String getDataStoreIds() {
        return dataStoreIds;
    }

    public void setDataStoreIds(String dataStoreIds) {
        this.dataStoreIds = dataStoreIds;
    }

    public String getDataCityIds() {
        return dataCityIds;
    }

    public void setDataCityIds(String dataCityIds) {
        this.dataCityIds = dataCityIds;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getSuiteVersion() {
        return suiteVersion;
    }

    public void setSuiteVersion(int suiteVersion) {
        this.suiteVersion = suiteVersion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public UserEntity.CurrentTenantVoBean getCurrentTenantVO() {
        return currentTenantVO;
    }

    public void setCurrentTenantVO(UserEntity.CurrentTenantVoBean currentTenantVO) {
        this.currentTenantVO = currentTenantVO;
    }

    public UserEntity.PackageBaseVoBean getPackageBaseVo() {
        return packageBaseVo;
    }

    public void setPackageBaseVo(UserEntity.PackageBaseVoBean packageBaseVo) {
        this.packageBaseVo = packageBaseVo;
    }

    public List<OrganizationEntity> getTenantBriefVOList() {
        // Creates and keeps an empty list on first read. Callers can therefore iterate or add to
        // it without a null check, and their changes stay in this object.
        if (tenantBriefVOList == null) {
            tenantBriefVOList = new ArrayList<>();
        }
        return tenantBriefVOList;
    }

    /**
     * The reference is stored as given. If null is passed, the next getter call creates a new
     * empty list.
     */
    public void setTenantBriefVOList(List<OrganizationEntity> tenantBriefVOList) {
        this.tenantBriefVOList = tenantBriefVOList;
    }

    /**
     * Both values are kept as Strings, so this class does not interpret the status.
     */
    public static class CurrentTenantVoBean implements Serializable {
        private String authenticationStatus;
        private String auditReason;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

    }

    /**
     * version is an int while isShareProfit is a String. The two boolean flags use accessors named
     * isIsPackage and isIsPackageTime, so bean introspection reports them as the properties
     * isPackage and isPackageTime.
     */
    public static class PackageBaseVoBean implements Serializable {
        private int version;
        private String isShareProfit;
        private boolean isPackage;
        private boolean isPackageTime;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getIsShareProfit() {
            return isShareProfit;
        }

        public void setIsShareProfit(String isShareProfit) {
            this.isShareProfit = isShareProfit;
        }

        public boolean isIsPackage() {
            return isPackage;
        }

        public void setIsPackage(boolean isPackage) {
            this.isPackage = isPackage;
        }

        public boolean isIsPackageTime() {
            return isPackageTime;
        }

        public void setIsPackageTime(boolean isPackageTime) {
            this.isPackageTime = isPackageTime;
        }

    }

    /**
     * Holds a single menu code string. It is nested here, but no field of UserEntity refers to it.
     */
    public static class ListMenuEntity implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }

}

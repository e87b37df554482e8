/*
 * Holds two optional groups of string details, shaped like the JSON sample in the field comment
 * below: a company group with admin, leader, enterprise and registration-region fields, and a
 * personal group with admin fields and a tenant name. Callers fill the groups through setters and
 * read them back through getters. Nothing here validates, defaults or derives a value, so any
 * field may stay null. The outer class and both nested classes implement Serializable, so the
 * whole object graph can be written out by Java serialization.
 */
package com.fh.gj.user.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and data serialized before the change then
 * fails to deserialize with an InvalidClassException.
 */
public class UserAuthParamsEntity implements Serializable{


    /**
     * companyDTO : {"adminId":"string","adminIdPic":"string","adminName":"string","adminPhone":"string","enterpriseCode":"string","enterpriseName":"string","enterprisePicUrl":"string","leaderId":"string","leaderIdPic":"string","leaderName":"string","leaderPhone":"string","registerCityId":"string","registerProvinceId":"string"}
     * personalDTO : {"adminId":"string","adminIdPic":"string","adminName":"string","adminPhone":"string","tenantName":"string"}
     */

    private CompanyDTOBean companyDTO;
    /**
     * The two groups are independent fields and nothing keeps them mutually exclusive, so both,
     * either or neither may be set, and readers must null-check each one.
     */
    private PersonalDTOBean personalDTO;

    public CompanyDTOBean getCompanyDTO() {
        return companyDTO;
    }

    /**
     * Stores the reference itself, not a copy, so later edits to the passed bean show through this
     * entity, and passing null clears the group.
     */
    public void setCompanyDTO(CompanyDTOBean companyDTO) {
        this.companyDTO = companyDTO;
    }

    public PersonalDTOBean getPersonalDTO() {
        return personalDTO;
    }

    public void setPersonalDTO(PersonalDTOBean personalDTO) {
        this.personalDTO = personalDTO;
    }

    /**
     * Static nested, so it can be built and deserialized without an outer instance. It declares
     * Serializable itself because the enclosing class does not make its field types serializable,
     * and the same computed-serialVersionUID rule applies here.
     */
    public static class CompanyDTOBean implements Serializable{
        /**
         * adminId : string
         * adminIdPic : string
         * adminName : string
         * adminPhone : string
         * enterpriseCode : string
         * enterpriseName : string
         * enterprisePicUrl : string
         * leaderId : string
         * leaderIdPic : string
         * leaderName : string
         * leaderPhone : string
         * registerCityId : string
         * registerProvinceId : string
         */

        private String adminId;
        /**
         * All thirteen fields are plain Strings with no format check, so ids, phone numbers,
         * region ids and picture values pass through exactly as set, including empty or null.
         */
        private String adminIdPic;
        private String adminName;
        private String adminPhone;
        private String enterpriseCode;
        private String enterpriseName;
        private String enterprisePicUrl;
        private String leaderId;
        private String leaderIdPic;
        private String leaderName;
        private String leaderPhone;
        private String registerCityId;
        private String registerProvinceId;

        /**
         * Declared ahead of the other accessors, out of field order; that has no effect, because
         * bean accessors are matched by name, not position.
         */
        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminIdPic() {
            return adminIdPic;
        }

        public void setAdminIdPic(String adminIdPic) {
            this.adminIdPic = adminIdPic;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public void setEnterpriseCode(String enterpriseCode) {
            this.enterpriseCode = enterpriseCode;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterprisePicUrl() {
            return enterprisePicUrl;
        }

        public void setEnterprisePicUrl(String enterprisePicUrl) {
            this.enterprisePicUrl = enterprisePicUrl;
        }

        public String getLeaderId() {
            return leaderId;
        }

        public void setLeaderId(String leaderId) {
            this.leaderId = leaderId;
        }

        public String getLeaderIdPic() {
            return leaderIdPic;
        }

        public void setLeaderIdPic(String leaderIdPic) {
            this.leaderIdPic = leaderIdPic;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getRegisterCityId() {
            return registerCityId;
        }

        public void setRegisterCityId(String registerCityId) {
            this.registerCityId = registerCityId;
        }

        public String getRegisterProvinceId() {
            return registerProvinceId;
        }

        public void setRegisterProvinceId(String registerProvinceId) {
            this.registerProvinceId = registerProvinceId;
        }
    }

    /**
     * Reuses four field names from CompanyDTOBean but is an unrelated type, so setting adminPhone
     * on one group does not touch the other group's value.
     */
    public static class PersonalDTOBean  implements Serializable{
        /**
         * adminId : string
         * adminIdPic : string
         * adminName : string
         * adminPhone : string
         * tenantName : string
         */

        private String adminId;
        private String adminIdPic;
        private String adminName;
        private String adminPhone;
        /**
         * tenantName is the only field this group has that the company group lacks.
         */
        private String tenantName;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminIdPic() {
            return adminIdPic;
        }

        public void setAdminIdPic(String adminIdPic) {
            this.adminIdPic = adminIdPic;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }
    }
}

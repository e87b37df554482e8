/*
 * Starting values for a new trusteeship contract: a config object listing the selectable rent ways
 * and a list of contract templates. Each list getter stores an empty list on first read, but
 * configLandlordSignVO itself can be null, so reaching rent ways means checking it first. The
 * preselected rent way comes from each entry's isDefault flag, and nothing here makes sure exactly
 * one entry is marked, so callers must handle none or several.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defaults for a new trusteeship contract: rent ways and contract templates.
 */
public class EnteringInitEntity implements Serializable {
    /**
     * Not lazily created like the lists, so this is null until set.
     */
    private EnteringInitEntity.ConfigLandlordSignVOBean configLandlordSignVO;
    private List<EnteringInitEntity.ConstractListBean> constractList;

    public EnteringInitEntity.ConfigLandlordSignVOBean getConfigLandlordSignVO() {
        return configLandlordSignVO;
    }

    public void setConfigLandlordSignVO(EnteringInitEntity.ConfigLandlordSignVOBean configLandlordSignVO) {
        this.configLandlordSignVO = configLandlordSignVO;
    }

    public List<EnteringInitEntity.ConstractListBean> getConstractList() {
        // A response without templates reads as an empty list rather than null.
        if (constractList == null) {
            constractList = new ArrayList<>();
        }
        return constractList;
    }

    public void setConstractList(List<EnteringInitEntity.ConstractListBean> constractList) {
        this.constractList = constractList;
    }

    public static class ConfigLandlordSignVOBean implements Serializable {
        private List<EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean> rentWayInits;

        public List<EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean> getRentWayInits() {
            if (rentWayInits == null) {
                rentWayInits = new ArrayList<>();
            }
            return rentWayInits;
        }

        public void setRentWayInits(List<EnteringInitEntity.ConfigLandlordSignVOBean.RentWayInitsBean> rentWayInits) {
            this.rentWayInits = rentWayInits;
        }

        /**
         * One selectable rent way. rentWay is the numeric code and rentWayName its label, while
         * rentDay is a separate int that this class does not relate to either.
         */
        public static class RentWayInitsBean implements Serializable {
            private int rentWay;
            private int rentDay;
            private String rentWayName;
            /**
             * The getter is isIsDefault because the field name already starts with "is".
             * Accessor-based mappings therefore still name the property isDefault, matching the
             * field.
             */
            private boolean isDefault;

            public int getRentWay() {
                return rentWay;
            }

            public void setRentWay(int rentWay) {
                this.rentWay = rentWay;
            }

            public int getRentDay() {
                return rentDay;
            }

            public void setRentDay(int rentDay) {
                this.rentDay = rentDay;
            }

            public String getRentWayName() {
                return rentWayName;
            }

            public void setRentWayName(String rentWayName) {
                this.rentWayName = rentWayName;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

        }

    }

    /**
     * One contract template: a string id and a display name. The id is sent as a string and not
     * parsed here.
     */
    public static class ConstractListBean implements Serializable {
        private String contractTplId;
        private String contractTplName;

        public String getContractTplId() {
            return contractTplId;
        }

        public void setContractTplId(String contractTplId) {
            this.contractTplId = contractTplId;
        }

        public String getContractTplName() {
            return contractTplName;
        }

        public void setContractTplName(String contractTplName) {
            this.contractTplName = contractTplName;
        }

    }

}

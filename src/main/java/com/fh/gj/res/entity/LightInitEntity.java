/*
 * Bundles two lists for a light trusteeship setup: contract templates reused from
 * EnteringInitEntity and the local RuleListBean rules. Both getters create and store an empty
 * ArrayList when their field is null, so callers can iterate or add without a null check.
 * RuleListBean carries each rule's ratios as text plus a selection flag.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defaults for a light trusteeship: contract templates and profit-sharing rules (status "1" usable).
 */
public class LightInitEntity implements Serializable {
    private List<EnteringInitEntity.ConstractListBean> constractList;
    private List<LightInitEntity.RuleListBean> ruleList;

    public List<EnteringInitEntity.ConstractListBean> getConstractList() {
        if (constractList == null) {
            constractList = new ArrayList<>();
        }
        return constractList;
    }

    public void setConstractList(List<EnteringInitEntity.ConstractListBean> constractList) {
        this.constractList = constractList;
    }

    public List<LightInitEntity.RuleListBean> getRuleList() {
        if (ruleList == null) {
            ruleList = new ArrayList<>();
        }
        return ruleList;
    }

    public void setRuleList(List<LightInitEntity.RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    /**
     * Each rule's three ratios are strings, so any arithmetic, such as checking that they add up,
     * needs parsing by the caller; the class itself does no sums.
     */
    public static class RuleListBean implements Serializable {
        private String id;
        private String ruleName;
        private String status;
        private String ratioPlatform;
        private String ratioTenant;
        private String ratioLeaser;
        /**
         * Defaults to false and is independent of status: setting it does not change status, and a
         * rule whose status is not "1" can still be marked.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRatioPlatform() {
            return ratioPlatform;
        }

        public void setRatioPlatform(String ratioPlatform) {
            this.ratioPlatform = ratioPlatform;
        }

        public String getRatioTenant() {
            return ratioTenant;
        }

        public void setRatioTenant(String ratioTenant) {
            this.ratioTenant = ratioTenant;
        }

        public String getRatioLeaser() {
            return ratioLeaser;
        }

        public void setRatioLeaser(String ratioLeaser) {
            this.ratioLeaser = ratioLeaser;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

    }

}

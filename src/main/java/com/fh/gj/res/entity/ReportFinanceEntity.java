/*
 * Holds one list of series entries, each with only a remark string. The getter never returns null:
 * the first time it finds no list, it creates an empty one and keeps it.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Finance report series.
 */
public class ReportFinanceEntity implements Serializable {
    private List<ReportFinanceEntity.VOListBean> voList;

    public List<ReportFinanceEntity.VOListBean> getVoList() {
        if (voList == null) {
            voList = new ArrayList<>();
        }
        return voList;
    }

    public void setVoList(List<ReportFinanceEntity.VOListBean> voList) {
        this.voList = voList;
    }

    /**
     * Entries must be Serializable so the outer list can be written along with the entity.
     */
    public static class VOListBean implements Serializable {
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

}

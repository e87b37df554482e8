/*
 * Collects what finishing a work order produces: the finish time, the result text, and a list of
 * custom fees, each fee being a name and an amount held as strings. The costs list starts as an
 * empty ArrayList, so callers can add to it without a null check unless setCosts replaces it with
 * null.
 */
package com.fh.gj.house.entity.workOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of finishing a work order (FinishedRepairsActivity): finish time, result and the custom fees.
 */
public class FinishWorkRequestEntity implements Serializable {
    private List<CostsBean> costs = new ArrayList<>();
    private String progressTime;
    private String progressResult;

    public List<CostsBean> getCosts() {
        return costs;
    }

    public void setCosts(List<CostsBean> costs) {
        this.costs = costs;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(String progressTime) {
        this.progressTime = progressTime;
    }

    public String getProgressResult() {
        return progressResult;
    }

    public void setProgressResult(String progressResult) {
        this.progressResult = progressResult;
    }

    /**
     * Has the same two string fields as the CostsBean nested in WorkOrderDetailEntity, but it is a
     * separate type, so values must be copied field by field between them.
     */
    public static class CostsBean implements Serializable {
        private String costName;
        private String costAmount;

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getCostAmount() {
            return costAmount;
        }

        public void setCostAmount(String costAmount) {
            this.costAmount = costAmount;
        }
    }
}

package com.fh.gj.res.event;

import com.fh.gj.res.entity.ChangeHouseDeductionEntity;
import com.fh.gj.res.entity.PreviewBillRequestEntity;

/**
 * The renter form and deduction info of a change/turn of house, handed back to the checkout
 * screen when the renter form is left.
 */
public class SaveChangeOrTurnInfoEvent {
    private PreviewBillRequestEntity addRenterInfo;
    private ChangeHouseDeductionEntity deductionInfo;

    public PreviewBillRequestEntity getAddRenterInfo() {
        return addRenterInfo;
    }

    public void setAddRenterInfo(PreviewBillRequestEntity addRenterInfo) {
        this.addRenterInfo = addRenterInfo;
    }

    public ChangeHouseDeductionEntity getDeductionInfo() {
        return deductionInfo;
    }

    public void setDeductionInfo(ChangeHouseDeductionEntity deductionInfo) {
        this.deductionInfo = deductionInfo;
    }
}

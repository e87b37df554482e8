/*
 * Serializable holder for a checkout reason code, an unpaid-bill flag and a list of
 * BasicDataEntity items. getDictItemList replaces a null list with a new ArrayList and stores it,
 * so items added to the returned list stay in the entity.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckOutDictEntity implements Serializable {


    private int checkoutReason;
    private boolean hasUnpaidBill;
    private List<BasicDataEntity> dictItemList;

    public int getCheckoutReason() {
        return checkoutReason;
    }

    public void setCheckoutReason(int checkoutReason) {
        this.checkoutReason = checkoutReason;
    }



    public boolean isHasUnpaidBill() {
        return hasUnpaidBill;
    }

    public void setHasUnpaidBill(boolean hasUnpaidBill) {
        this.hasUnpaidBill = hasUnpaidBill;
    }

    public List<BasicDataEntity> getDictItemList() {
        // Unlike AppAddBillEntity, the replacement list here is mutable, so callers can add to it
        // directly.
        if (dictItemList == null) {
            dictItemList = new ArrayList<>();
        }
        return dictItemList;
    }

    public void setDictItemList(List<BasicDataEntity> dictItemList) {
        this.dictItemList = dictItemList;
    }
}

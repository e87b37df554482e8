/*
 * Serializable holder for a list of integer periods and a list of dictionary items. Both getters
 * write an empty list into a null field before returning it, so neither getter returns null.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AppAddBillEntity implements Serializable {

    private List<Integer> periodList;

    private List<DictItemEntity> rentDict;

    public List<Integer> getPeriodList() {
        // Collections.emptyList is immutable, so adding to the returned list throws until a setter
        // supplies a mutable list.
        if(periodList==null){
            periodList= Collections.emptyList();
        }
        return periodList;
    }

    public void setPeriodList(List<Integer> periodList) {
        this.periodList = periodList;
    }

    public List<DictItemEntity> getRentDict() {
        if(rentDict==null){
            rentDict=Collections.emptyList();
        }
        return rentDict;
    }

    public void setRentDict(List<DictItemEntity> rentDict) {
        this.rentDict = rentDict;
    }


}

/*
 * Groups the main renter's details with a list of cohabitants; both getters replace null with an
 * empty value and store it.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.CohabitantRenterEntity;
import com.fh.gj.res.entity.LeaseRenterEntity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class LeaseRenterDetailEntity implements Serializable {

    private LeaseRenterEntity lesseeRenterDetail;
    private List<CohabitantRenterEntity> cohabitantRenterDetails;

    /**
     * Creates and keeps an empty LeaseRenterEntity, so edits made on the returned object stay in
     * this entity.
     */
    public LeaseRenterEntity getLesseeRenterDetail() {
        if (lesseeRenterDetail == null) {
            lesseeRenterDetail = new LeaseRenterEntity();
        }
        return lesseeRenterDetail;
    }

    public void setLesseeRenterDetail(LeaseRenterEntity lesseeRenterDetail) {
        this.lesseeRenterDetail = lesseeRenterDetail;
    }

    /**
     * Collections.emptyList() is immutable, so adding to the list returned here before any set
     * throws UnsupportedOperationException; pass a mutable list through the setter first.
     */
    public List<CohabitantRenterEntity> getCohabitantRenterDetails() {
        if (cohabitantRenterDetails == null) {
            cohabitantRenterDetails = Collections.emptyList();
        }
        return cohabitantRenterDetails;
    }

    public void setCohabitantRenterDetails(List<CohabitantRenterEntity> cohabitantRenterDetails) {
        this.cohabitantRenterDetails = cohabitantRenterDetails;
    }
}

/*
 * Models one row of a list shown through an expandable multi-type adapter. The itemType field
 * picks among the header, single, expandable and list-data layouts. The base class
 * AbstractExpandableItem holds the Expand2Item child rows that belong under this row. The fields
 * cover both group-level values (month, year, flow code, fee, count, collect and payment totals)
 * and single-entry values (bill number, type name, lease name, payment time, fee text), so one
 * class can stand for either kind of row.
 */
package com.fh.gj.house.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child rows are stored by AbstractExpandableItem and typed as Expand2Item. Expanding and
 * collapsing are driven by the library's expandable adapter, not by code in this class.
 */
public class ExchangeEntity extends AbstractExpandableItem<Expand2Item> implements MultiItemEntity {
    public static final int TYPE_HEADER = 0;//标头
    public static final int TYPE_SINGLE_DATA = 1;//单条数据
    public static final int TYPE_EXPAND = 2;//可展开
    public static final int TYPE_DATA = 3;//list可展开数据

    /**
     * Initialised to TYPE_DATA because the int default 0 equals TYPE_HEADER. Without the
     * initializer, every new row would render as a header until setItemType was called.
     */
    private int itemType = TYPE_DATA;

    private int id;

    private int count;
    private String paymentTime;
    /**
     * An integer code with no mapping in this class; it reads as 0 when unset.
     */
    private int businessSource;
    private String typeName;
    private String leaseName;
    private String feeStr;
    private String address;
    private String billNo;

    private String collectMonthFee;
    private String paymentMonthFee;
    private String flowCode;
    private String flowFee;
    private int monthNum;
    private int flowNum;
    private int yearNum;

    private boolean ex;

    public int getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(int businessSource) {
        this.businessSource = businessSource;
    }

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public String getFlowFee() {
        return flowFee;
    }

    public void setFlowFee(String flowFee) {
        this.flowFee = flowFee;
    }

    public int getFlowNum() {
        return flowNum;
    }

    public void setFlowNum(int flowNum) {
        this.flowNum = flowNum;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public String getCollectMonthFee() {
        return collectMonthFee;
    }

    public void setCollectMonthFee(String collectMonthFee) {
        this.collectMonthFee = collectMonthFee;
    }

    public String getPaymentMonthFee() {
        return paymentMonthFee;
    }

    public void setPaymentMonthFee(String paymentMonthFee) {
        this.paymentMonthFee = paymentMonthFee;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Replaces a null typeName with the empty string and stores it, so both the field and later
     * calls stay non-null. Callers can concatenate or compare the value without a null check.
     */
    public String getTypeName() {
        if (typeName == null) {
            typeName = "";
        }
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLeaseName() {
        return leaseName;
    }

    public void setLeaseName(String leaseName) {
        this.leaseName = leaseName;
    }

    /**
     * Uses the same lazy empty-string default as getTypeName.
     */
    public String getFeeStr() {
        if (feeStr == null) {
            feeStr = "";
        }
        return feeStr;
    }

    public void setFeeStr(String feeStr) {
        this.feeStr = feeStr;
    }

    public boolean isEx() {
        return ex;
    }

    public void setEx(boolean ex) {
        this.ex = ex;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Always 0, so the library's expandable adapter treats every instance as a top-level item
     * whatever its itemType, with its Expand2Item children placed below it.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}

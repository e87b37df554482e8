/*
 * Serializable holder for one delivery item. It holds a code, a name, a status, a main value, two
 * further name/value pairs, and int input and operate types. Every string getter turns a null
 * field into an empty string and writes it back. Reads therefore never yield null, even after a
 * setter stores null, and the int fields default to 0. Callers can compare or display the values
 * without null checks.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

public class LeaseDeliveryItemEntity implements Serializable {

    /**
     * Both type fields are plain ints with no range check, and 0 is what an entity reports if
     * never given a value.
     */
    private int inputType; //输入类型
    private int operateType; //操作类型
    private String deliveryNo;
    private String itemCode;
    private String itemName;
    private String itemStatus; //项目处理状态
    private String itemThreeName;
    private String itemThreeValue;
    private String itemTwoName;
    private String itemTwoValue;
    private String itemValue;

    public String getDeliveryNo() {
        // Writing the empty string back leaves the field non-null afterward, so a later
        // serialization carries an empty string rather than null.
        if (deliveryNo == null) deliveryNo = "";
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getItemCode() {
        if (itemCode == null) itemCode = "";
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * itemStatus is held as text, so compare it with string equality, not as a number.
     */
    public String getItemStatus() {
        if (itemStatus == null) itemStatus = "";
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getItemThreeName() {
        if (itemThreeName == null) itemThreeName = "";
        return itemThreeName;
    }

    public void setItemThreeName(String itemThreeName) {
        this.itemThreeName = itemThreeName;
    }

    public String getItemTwoName() {
        if (itemTwoName == null) itemTwoName = "";
        return itemTwoName;
    }

    public void setItemTwoName(String itemTwoName) {
        this.itemTwoName = itemTwoName;
    }

    public String getItemTwoValue() {
        if (itemTwoValue == null) itemTwoValue = "";
        return itemTwoValue;
    }

    public void setItemTwoValue(String itemTwoValue) {
        this.itemTwoValue = itemTwoValue;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getItemThreeValue() {
        if (itemThreeValue == null) itemThreeValue = "";
        return itemThreeValue;
    }

    public void setItemThreeValue(String itemThreeValue) {
        this.itemThreeValue = itemThreeValue;
    }

    public String getItemValue() {
        if (itemValue == null) itemValue = "";
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemName() {
        if (itemName == null) itemName = "";
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}

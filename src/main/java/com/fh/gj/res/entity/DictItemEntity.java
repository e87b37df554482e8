/*
 * A dictionary item that is also a picker entry, displayed by dictItemName, and a form row that
 * holds what the user entered: fee text and start and end dates. It nests further items in
 * children and in isNormaLList, and both are created empty on first read, so recursive walks never
 * meet a null list. Nothing here validates the fee or checks that startDate comes before endDate.
 */
package com.fh.gj.res.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A dictionary item (fee type, delivery item…): name and value within its type, with sub-items. On the bill form it also holds the entered fee and period.
 */
public class DictItemEntity implements IPickerViewData, Serializable {
    private String dictTypeCode;
    private String dictItemName;
    private String dictItemValue;
    private String leftName;
    /**
     * A bare int code with no meaning assigned in this class, 0 when never set.
     */
    private int inputType;
    /**
     * Fee kept as entered text, so "100" and "100.00" stay distinct until a caller parses them.
     */
    private String itemFeeStr;
    private String startDate;
    private String endDate;
    /**
     * Declared as ArrayList rather than List, so the setter takes only ArrayList instances and the
     * getter's result always supports add and remove.
     */
    private ArrayList<DictItemEntity> children;
    /**
     * A second child list of the same type that lives apart from children. Each getter creates its
     * own empty list, so filling one never changes the other.
     */
    private ArrayList<DictItemEntity> isNormaLList;

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    @Override
    public String getPickerViewText() {
        return dictItemName;
    }

    public void setDictItemName(String dictItemName) {
        this.dictItemName = dictItemName;
    }

    public String getDictItemValue() {
        return dictItemValue;
    }

    public void setDictItemValue(String dictItemValue) {
        this.dictItemValue = dictItemValue;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getItemFeeStr() {
        return itemFeeStr;
    }

    public void setItemFeeStr(String itemFeeStr) {
        this.itemFeeStr = itemFeeStr;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<DictItemEntity> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<DictItemEntity> children) {
        this.children = children;
    }

    public ArrayList<DictItemEntity> getIsNormaLList() {
        if (isNormaLList == null) {
            isNormaLList = new ArrayList<>();
        }
        return isNormaLList;
    }

    public void setIsNormaLList(ArrayList<DictItemEntity> isNormaLList) {
        this.isNormaLList = isNormaLList;
    }

}

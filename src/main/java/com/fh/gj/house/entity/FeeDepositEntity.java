/*
 * Holds a list of fee and deposit dictionary entries and lets each entry serve as an item in a
 * picker view. The outer getter never returns null: it creates and keeps an empty ArrayList, so
 * callers can add to it and the entries stay. Each entry pairs a code with a name at dict, second,
 * parent and class level. The picker text comes from the dict name, which is turned from null into
 * an empty string on first read.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FeeDepositEntity
 */


public class FeeDepositEntity implements Serializable {

    private List<HousingFeeDepositBean> housingFeeDeposit;

    /**
     * Stores the new list in the field before returning it, so later calls return the same object;
     * after setHousingFeeDeposit(null) the next call makes a fresh empty list.
     */
    public List<HousingFeeDepositBean> getHousingFeeDeposit() {
        if (housingFeeDeposit == null) {
            housingFeeDeposit = new ArrayList<>();
        }
        return housingFeeDeposit;
    }

    public void setHousingFeeDeposit(List<HousingFeeDepositBean> housingFeeDeposit) {
        this.housingFeeDeposit = housingFeeDeposit;
    }

    public static class HousingFeeDepositBean implements IPickerViewData, Serializable {
        private String dictCode;
        private String dictName;

        private String secondDictCode;
        private String secondDictName;

        private String parentDictCode;
        private String parentDictName;

        private String classCode;
        private String className;

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        /**
         * Writes the empty string back into the field, so once read, dictName stays non-null until
         * set again; the other getters of this bean return null as is.
         */
        public String getDictName() {
            if (dictName == null) {
                dictName = "";
            }
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getSecondDictCode() {
            return secondDictCode;
        }

        public void setSecondDictCode(String secondDictCode) {
            this.secondDictCode = secondDictCode;
        }

        public String getSecondDictName() {
            return secondDictName;
        }

        public void setSecondDictName(String secondDictName) {
            this.secondDictName = secondDictName;
        }

        public String getParentDictCode() {
            return parentDictCode;
        }

        public void setParentDictCode(String parentDictCode) {
            this.parentDictCode = parentDictCode;
        }

        public String getParentDictName() {
            return parentDictName;
        }

        public void setParentDictName(String parentDictName) {
            this.parentDictName = parentDictName;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        /**
         * Goes through getDictName rather than the field, so an entry with no name shows empty
         * text instead of null.
         */
        @Override
        public String getPickerViewText() {
            return getDictName();
        }

    }
}

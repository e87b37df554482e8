/*
 * Carries an address plus a list of per-meter readings. Each reading pairs the last and current
 * meter values with their dates, and adds a unit, a unit price, a bill status text and photos as
 * PictureEntity items. Every reading value is stored as text, so numeric use needs parsing. For
 * example, currMeter "120.5" and lastMeter "100" must be parsed before subtracting to get 20.5.
 * Both classes are Serializable; the photo list serializes only if PictureEntity does too.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.entity.PictureEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Meter readings of a meter-reading audit.
 */
public class MeterCheckDetailEntity implements Serializable {
    private String address;
    /**
     * Null when never set or absent from the parsed data, so callers must check before iterating
     * or taking the size.
     */
    private List<RoomMeterReadVoListBean> roomMeterReadVoList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<RoomMeterReadVoListBean> getRoomMeterReadVoList() {
        return roomMeterReadVoList;
    }

    public void setRoomMeterReadVoList(List<RoomMeterReadVoListBean> roomMeterReadVoList) {
        this.roomMeterReadVoList = roomMeterReadVoList;
    }

    /**
     * One meter's reading pair. It has its own address, separate from the outer one, so each row
     * can name its own location.
     */
    public static class RoomMeterReadVoListBean implements Serializable {
        private String unit;

        private String billStatusStr;

        private String address;
        private String meterTypeStr;
        /**
         * lastMeter, currMeter and their dates are Strings. Parsing text that is not numeric
         * throws NumberFormatException, so format or validate values before doing math on them.
         */
        private String lastMeter;
        private String lastMeterDate;
        private String currMeter;
        private String currMeterDate;
        /**
         * Also text, so any cost worked out from it must parse it together with the readings.
         */
        private String unitPrice;
        /**
         * Null when no photos were provided; adapters that show the images must handle that case.
         */
        private List<PictureEntity> pictureList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMeterTypeStr() {
            return meterTypeStr;
        }

        public void setMeterTypeStr(String meterTypeStr) {
            this.meterTypeStr = meterTypeStr;
        }

        public String getLastMeter() {
            return lastMeter;
        }

        public void setLastMeter(String lastMeter) {
            this.lastMeter = lastMeter;
        }

        public String getLastMeterDate() {
            return lastMeterDate;
        }

        public void setLastMeterDate(String lastMeterDate) {
            this.lastMeterDate = lastMeterDate;
        }

        public String getCurrMeter() {
            return currMeter;
        }

        public void setCurrMeter(String currMeter) {
            this.currMeter = currMeter;
        }

        public String getCurrMeterDate() {
            return currMeterDate;
        }

        public void setCurrMeterDate(String currMeterDate) {
            this.currMeterDate = currMeterDate;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public List<PictureEntity> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureEntity> pictureList) {
            this.pictureList = pictureList;
        }
    
        /**
         * Display text for the bill state, not a code, so compare it only as a string.
         */
        public String getBillStatusStr() {
            return billStatusStr;
        }

        public void setBillStatusStr(String billStatusStr) {
            this.billStatusStr = billStatusStr;
        }
    
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}

/*
 * Holds the summary for an asset batch. DetailBean carries per-category counts as text, plus
 * attachment links held in FileListBean. All three types are plain holders with no logic: values
 * go in through setters and come back unchanged through getters. Every nested type implements
 * Serializable because Java serialization needs each object reachable from the root to be
 * serializable, so any new field type added here must do the same.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Counts of an asset batch (total, electric, office, transport, equipment, houses) with its attachments.
 */
public class AssetDetailMoreEntity implements Serializable {
    /**
     * Null until setDetail is called, so reading any count needs a null check on it first.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean implements Serializable {
        /**
         * Counts are kept as strings, so a caller summing or comparing them must parse each one
         * and handle null or non-numeric text.
         */
        private String totalNum;
        private String elecNum;
        private String office;
        private String transportNum;
        private String equipmentNum;
        private String houseNum;
        private List<FileListBean> fileList;

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getElecNum() {
            return elecNum;
        }

        public void setElecNum(String elecNum) {
            this.elecNum = elecNum;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getTransportNum() {
            return transportNum;
        }

        public void setTransportNum(String transportNum) {
            this.transportNum = transportNum;
        }

        public String getEquipmentNum() {
            return equipmentNum;
        }

        public void setEquipmentNum(String equipmentNum) {
            this.equipmentNum = equipmentNum;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Only the link is kept for each attachment.
         */
        public static class FileListBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}

/*
 * Wraps the list of fair-value records of an asset. Each record holds a publish date, a value as
 * text and its attachment files. Every nested level implements Serializable, which Java
 * serialization needs in order to write out the whole tree.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Fair-value records of an asset.
 */
public class FairValueEntity implements Serializable {
    /**
     * Null until set, since no empty list is created here; readers must check for null before
     * iterating.
     */
    private List<FairValuesBean> fairValues;

    public List<FairValuesBean> getFairValues() {
        return fairValues;
    }

    public void setFairValues(List<FairValuesBean> fairValues) {
        this.fairValues = fairValues;
    }

    public static class FairValuesBean implements Serializable {
        private String publishDate;
        /**
         * Kept as text, not as a number.
         */
        private String fairValue;
        private List<FileListBean> fileList;

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * An attachment of the valuation; url is the picture shown in the viewer.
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

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getFairValue() {
            return fairValue;
        }

        public void setFairValue(String fairValue) {
            this.fairValue = fairValue;
        }
    }
}

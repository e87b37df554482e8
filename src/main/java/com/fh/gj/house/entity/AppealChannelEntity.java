/*
 * Holds appeal channels as a three-level tree: each channel lists its appeal types, and each type
 * lists detail entries with descriptions. The channel level implements IPickerViewData, so a
 * picker can show channels directly, labelled by channel name. All three levels are Serializable,
 * so the whole tree can go through Java serialization together, provided the list implementations
 * are serializable too.
 */
package com.fh.gj.house.entity;

import com.fh.gj.res.widget.newpickview.pick.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * An appeal channel with its appeal types.
 */
public class AppealChannelEntity implements IPickerViewData, Serializable {
    /**
     * Numeric channel code; each nested type carries its own channelType copy, and nothing here
     * keeps the two equal.
     */
    private int channelType;
    private String channelName;
    private List<AppealTypesBean> appealTypes;

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public String getPickerViewText() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public List<AppealTypesBean> getAppealTypes() {
        return appealTypes;
    }

    public void setAppealTypes(List<AppealTypesBean> appealTypes) {
        this.appealTypes = appealTypes;
    }

    /**
     * One appeal type under a channel; appealTypeId appears on both this type and its detail rows,
     * and the class does not check that they match.
     */
    public static class AppealTypesBean implements Serializable {
        private int channelType;
        private String name;
        private String appealTypeId;
        private List<AppealTypeDetailsBean> appealTypeDetails;

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAppealTypeId() {
            return appealTypeId;
        }

        public void setAppealTypeId(String appealTypeId) {
            this.appealTypeId = appealTypeId;
        }

        public List<AppealTypeDetailsBean> getAppealTypeDetails() {
            return appealTypeDetails;
        }

        public void setAppealTypeDetails(List<AppealTypeDetailsBean> appealTypeDetails) {
            this.appealTypeDetails = appealTypeDetails;
        }

        /**
         * One detail entry of an appeal type; id is an int while appealTypeId is a String, so
         * compare each with its own type.
         */
        public static class AppealTypeDetailsBean implements Serializable {
            private int id;
            private String appealDesc;
            private String appealTypeId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAppealDesc() {
                return appealDesc;
            }

            public void setAppealDesc(String appealDesc) {
                this.appealDesc = appealDesc;
            }

            public String getAppealTypeId() {
                return appealTypeId;
            }

            public void setAppealTypeId(String appealTypeId) {
                this.appealTypeId = appealTypeId;
            }
        }
    }
}

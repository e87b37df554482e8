/*
 * Holds the per-channel clue figures as a list of name and count pairs. The outer object only
 * wraps that list, and each pair keeps its count as text rather than as a number.
 */
package com.fh.gj.house.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Clue counts per promotion channel.
 */
public class ClueListEntity implements Serializable {
    /**
     * Null until set. The getter hands back the same list reference that was stored, so changes
     * made through it change this object.
     */
    private List<ChannelClueListBean> channelClueList;

    public List<ChannelClueListBean> getChannelClueList() {
        return channelClueList;
    }

    public void setChannelClueList(List<ChannelClueListBean> channelClueList) {
        this.channelClueList = channelClueList;
    }

    public static class ChannelClueListBean implements Serializable {
        private String channelName;
        /**
         * Kept as a String, so adding counts across channels needs each value parsed first.
         */
        private String clueNumStr;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getClueNumStr() {
            return clueNumStr;
        }

        public void setClueNumStr(String clueNumStr) {
            this.clueNumStr = clueNumStr;
        }
    }
}

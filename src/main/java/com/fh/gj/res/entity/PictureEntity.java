/*
 * Describes one uploaded or local image or video as a serializable bean whose getters and setters
 * store values unchanged. Only picUrl has a non-null default; every other String starts as null.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A picture or video: picUrl on the server, path on the device, picSignUrl a signed url for private files.
 */
public class PictureEntity implements Serializable {
    private String id;
    private String picUrl = ""; // empty until uploaded; callers read it as non-null
    private String picSignUrl;
    private String path;
    private String picName;
    private String picTag;
    private String thumbImgUrl;
    /**
     * type and sortNo are plain ints that default to 0; sortNo is only stored, so any ordering of
     * a picture list is done by the caller.
     */
    private int type;
    private int sortNo;
    /**
     * A flag separate from type; the getter isVideo and the setter setVideo use the boolean naming
     * pair, and neither field is set from the other.
     */
    private boolean isVideo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicSignUrl() {
        return picSignUrl;
    }

    public void setPicSignUrl(String picSignUrl) {
        this.picSignUrl = picSignUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicTag() {
        return picTag;
    }

    public void setPicTag(String picTag) {
        this.picTag = picTag;
    }

    public String getThumbImgUrl() {
        return thumbImgUrl;
    }

    public void setThumbImgUrl(String thumbImgUrl) {
        this.thumbImgUrl = thumbImgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

}

/*
 * Serializable holder for a banner or launch-screen picture record: seven private fields, each
 * read and written through its own getter and setter, with no checks or conversion.
 */
package com.fh.gj.entity;

import java.io.Serializable;

/**
 * desc   : 启动页和banner图
 */
public class BannerEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding,
     * removing or retyping a field breaks reading instances serialized before the change.
     */
    private String appPicUrl;
    private String accessLink;
    /**
     * Kept as the String it was given; nothing here parses or checks a date format.
     */
    private String createTime;
    /**
     * The int fields read 0 until set, so 0 can't be told apart from a value that was never set.
     */
    private int displayPms;
    private int id;
    private String picUrl;
    private String rotationChartName;

    public String getAppPicUrl() {
        return appPicUrl;
    }

    public void setAppPicUrl(String appPicUrl) {
        this.appPicUrl = appPicUrl;
    }

    public String getAccessLink() {
        return accessLink;
    }

    public void setAccessLink(String accessLink) {
        this.accessLink = accessLink;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDisplayPms() {
        return displayPms;
    }

    public void setDisplayPms(int displayPms) {
        this.displayPms = displayPms;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRotationChartName() {
        return rotationChartName;
    }

    public void setRotationChartName(String rotationChartName) {
        this.rotationChartName = rotationChartName;
    }
}

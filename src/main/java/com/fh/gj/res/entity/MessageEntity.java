/*
 * Holds one message's fields as a plain bean whose getters and setters store values unchanged.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * A message; status 1 = read. unReadCount is the unread count of a message group.
 */
public class MessageEntity implements Serializable {
    private String id;
    private String eventCode;
    private String eventName;
    private String name;
    private String content;
    /**
     * The time is kept as the text received; no date parsing or ordering is done here.
     */
    private String createTime;
    private String img;
    /**
     * A plain int, so an object whose status was never set reads 0, which the class does not treat
     * as read.
     */
    private int status;
    /**
     * A count for a whole group, held on a single message object; nothing here keeps it in step
     * with the status fields of the group's messages.
     */
    private int unReadCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

}

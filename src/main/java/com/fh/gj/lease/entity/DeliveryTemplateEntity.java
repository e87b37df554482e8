/*
 * Holds one template's id and name as strings, both null until set; being Serializable, an
 * instance can be passed whole inside Java-serialized data.
 */
package com.fh.gj.lease.entity;

import java.io.Serializable;

/** 交割单模板: id and name of one delivery-bill template. */
public class DeliveryTemplateEntity implements Serializable {
    private String templateId;
    private String name;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}

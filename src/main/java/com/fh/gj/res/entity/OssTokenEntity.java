/*
 * Holds the fields an upload needs as plain strings with unchecked getters and setters: key id,
 * secret, session token, bucket, endpoint and target file name. Aliyun STS credentials work only
 * as the set of key id, secret and security token, so all three must come from the same response.
 * The object carries no expiry time, so a holder can't tell from it whether the credentials are
 * still valid.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * Temporary Aliyun OSS credentials for an upload.
 */
public class OssTokenEntity implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucket;
    private String endpoint;
    private String fileName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}

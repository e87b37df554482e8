/*
 * Groups the data exchanged with the H5 page. The outer class carries the token and the app
 * version name. Four static nested types each hold one kind of message: a jump with its path and
 * channel type, a login with a user name and password, a payment with its method, sign and a
 * parameter string, and a verify-code result with one data string. Each type is a separate
 * Serializable bean with no logic, so any one of them can be used without the others.
 */
package com.fh.gj.res.entity;

import java.io.Serializable;

/**
 * What the H5 page asks from the app, and the messages it sends.
 */
public class WebViewParamsEntity implements Serializable {
    private String token;
    private String versionName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * channelType is an int code that reads 0 when the message leaves it out.
     */
    public static class JumpEntity implements Serializable {
        private String path;
        private int channelType;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

    }

    public static class LoginEntity implements Serializable {
        private String userName;
        private String password;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

    }

    /**
     * All three payment values are kept as opaque strings. This class neither builds nor checks
     * the sign.
     */
    public static class PayEntity implements Serializable {
        private String paymentMethod;
        private String sign;
        private String allinParam;

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAllinParam() {
            return allinParam;
        }

        public void setAllinParam(String allinParam) {
            this.allinParam = allinParam;
        }

    }

    /**
     * The whole payload is one string, and any structure inside it is left to the reader.
     */
    public static class VerifyCodeEntity implements Serializable {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

}

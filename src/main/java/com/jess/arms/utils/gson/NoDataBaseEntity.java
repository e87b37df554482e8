package com.jess.arms.utils.gson;

import java.io.Serializable;

/**
 * A server reply that carries only a code and a message, no data.
 */
public class NoDataBaseEntity implements Serializable {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "NoDataBaseEntity{code=" + code + ", msg='" + msg + "'}";
    }
}

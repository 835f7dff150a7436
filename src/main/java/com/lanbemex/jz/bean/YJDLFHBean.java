/*
 * The login reply: code 1 means success, msg is shown otherwise, and UserId is the id that
 * LoginActivity stores.
 */
package com.lanbemex.jz.bean;

public class YJDLFHBean {
    private int code;
    private String msg;
    private int UserId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}

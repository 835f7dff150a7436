/*
 * The login request body: a channel id and the user name, both set-only.
 */
package com.lanbemex.jz.bean;

public class YJDLBean {
    private int ChannelId;
    private String user_name;

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}

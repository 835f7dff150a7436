/*
 * A list request naming the channel, the page and the page size, each field having only a setter.
 */
package com.lanbemex.jz.bean;

public class WorkListReturnBean {
    private int ChannelId;
    private int Page;
    private int Limit;

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setLimit(int limit) {
        Limit = limit;
    }
}

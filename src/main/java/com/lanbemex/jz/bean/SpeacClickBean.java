/*
 * A request body carrying a channel id, an entry's Id and its JobId, each of which can be set but
 * not read.
 */
package com.lanbemex.jz.bean;

public class SpeacClickBean {
    private int ChannelId;
    private int Id;
    private int JobId;

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setJobId(int jobId) {
        JobId = jobId;
    }
}

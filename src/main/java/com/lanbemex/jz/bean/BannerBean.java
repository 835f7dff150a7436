package com.lanbemex.jz.bean;

/**
 * A banner request, with the same ChannelId, Page and Limit fields as a list request.
 */
public class BannerBean extends WorkListReturnBean {
}

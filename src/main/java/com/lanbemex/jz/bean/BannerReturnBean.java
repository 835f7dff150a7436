/*
 * Holds a banner reply as a list of entries, each with a picture URL, a link URL and a type name,
 * read and written through plain getters and setters.
 */
package com.lanbemex.jz.bean;

import java.util.List;

public class BannerReturnBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not the top-level DataBean that the banner adapter uses: this one carries links rather than
     * a title and a view type.
     */
    public static class DataBean {
        private String PicUrl;
        private String LinkUrl;
        private String TypeName;

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String picUrl) {
            PicUrl = picUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }
    }
}

/*
 * Holds banner entries as public fields. getTestData returns three entries, each with a bundled
 * mipmap image, a title and viewType 1.
 */
package com.lanbemex.jz.bean;

import com.lanbemex.jz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner page: an image (a URL or a resource id) and a title.
 */
public class DataBean {
    /**
     * An Object, so it can hold an int resource id, as getTestData does, or a URL string.
     */
    public Object imageUrl;
    public String title;
    public int viewType;

    public DataBean(Object imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    public static List<DataBean> getTestData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.w1, "热门兼职 日结", 1));
        list.add(new DataBean(R.mipmap.w2, "企业直招 周末班", 1));
        list.add(new DataBean(R.mipmap.w3, "校园招聘 实习", 1));
        return list;
    }
}

/*
 * A ViewPager with only the constructor that the layout inflater uses, so it is meant to be
 * declared in XML.
 */
package com.lanbemex.jz.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's pager; pages change by swipe or by tab.
 */
public class SViewPager extends ViewPager {
    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

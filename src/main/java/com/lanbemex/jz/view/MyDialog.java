/*
 * Builds a themed dialog around the given view. It then changes the window's width or height only
 * where a positive value is passed.
 */
package com.lanbemex.jz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A centred dialog showing the given view; a width or height of 0 keeps the view's own size.
 */
public class MyDialog extends Dialog {
    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        // The attributes are read after setContentView and written back as a whole, so the other
        // window settings keep their values.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        getWindow().setAttributes(params);
    }
}

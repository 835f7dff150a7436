/*
 * Inflates fragment_blank and does nothing else; MessageFragment reuses it unchanged.
 */
package com.lanbemex.jz.fragment;

import android.view.View;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseFragment;

/**
 * The "精选" tab: a plain page.
 */
public class GSFragment extends BaseFragment {
    @Override
    public int bindLayout() {
        return R.layout.fragment_blank;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void loadData() {
    }
}

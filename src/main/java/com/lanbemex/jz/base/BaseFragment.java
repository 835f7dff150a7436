/*
 * Gives each tab the same setup as a screen, but inside onCreateView. The view is bound and spUtil
 * created before initView and loadData run, and the inflated view is returned afterwards.
 */
package com.lanbemex.jz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanbemex.jz.util.SPUtil;

/**
 * Inflates the layout from bindLayout, binds its views, then runs initView and loadData.
 */
public abstract class BaseFragment extends Fragment {
    protected SPUtil spUtil;

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        spUtil = new SPUtil(getContext());
        initView(view);
        loadData();
        return view;
    }
}

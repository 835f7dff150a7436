/*
 * Gives every screen an SPUtil and a status bar with dark icons before the subclass's own setup
 * runs, so initView and loadData can use both the bound views and spUtil.
 */
package com.lanbemex.jz.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbemex.jz.R;
import com.lanbemex.jz.util.SPUtil;

/**
 * Sets the layout from bindLayout, binds its views, then runs initView and loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected SPUtil spUtil;

    public abstract int bindLayout();

    public abstract void initView();

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        // Binding must follow setContentView, because the annotated fields are looked up in that
        // layout.
        ButterKnife.bind(this);
        spUtil = new SPUtil(this);
        setStatusBar();
        initView();
        loadData();
    }

    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * The status bar in the primary colour, darkened by alpha (0 to 255).
     */
    protected void setStatusBar2(int alpha) {
        // Scales alpha to ImmersionBar's 0 to 1 range, so 128 gives about 0.5.
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarAlpha(alpha / 255f).init();
    }
}

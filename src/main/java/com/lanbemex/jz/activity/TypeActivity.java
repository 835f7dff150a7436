/*
 * Sets the title after the parent's setup, so the "title" extra overrides any text that setup
 * left.
 */
package com.lanbemex.jz.activity;

/**
 * A category list like TypeJskzActivity's, titled by the "title" extra.
 */
public class TypeActivity extends TypeJskzActivity {
    @Override
    public void initView() {
        super.initView();
        mTitle.setText(getIntent().getStringExtra("title"));
    }
}

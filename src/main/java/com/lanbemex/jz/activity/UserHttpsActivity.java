/*
 * Chooses the title and body text from string resources by the "tag" extra. Only 2 selects the
 * privacy texts; any other value selects the agreement, including a missing extra, which reads as
 * 1.
 */
package com.lanbemex.jz.activity;

import android.widget.TextView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

/**
 * Shows the user agreement (tag 1) or the privacy policy (tag 2).
 */
public class UserHttpsActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_user_https;
    }

    @Override
    public void initView() {
        boolean privacy = getIntent().getIntExtra("tag", 1) == 2;
        ((TextView) findViewById(R.id.mTitle)).setText(privacy ? R.string.privacy_policy_title : R.string.user_agreement_title);
        ((TextView) findViewById(R.id.https_text)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }

    @Override
    public void loadData() {
    }
}

/*
 * Shows the stored username, or a login prompt while logged out, and refreshes it on every resume.
 * Tapping the prompt while logged out opens LoginActivity. The sign-up entry always opens
 * YBaomingActivity.
 */
package com.lanbemex.jz.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.YBaomingActivity;
import com.lanbemex.jz.base.BaseFragment;

/**
 * The "我的" tab: the stored username (or a way to log in) and the user's sign-ups.
 */
public class QUserFragment extends BaseFragment {
    private TextView userName;

    @Override
    public int bindLayout() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView(View view) {
        // Kept in a field because onResume rewrites it. initView runs in onCreateView, so the
        // field is set before any onResume.
        userName = view.findViewById(R.id.user_name);
        userName.setOnClickListener(v -> {
            if (!spUtil.isLogin()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
        view.findViewById(R.id.my_baoming).setOnClickListener(
                v -> startActivity(new Intent(getContext(), YBaomingActivity.class)));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        // Reading the state again here means a login finished in LoginActivity shows as soon as
        // this tab comes back.
        super.onResume();
        userName.setText(spUtil.isLogin() ? spUtil.getUsername() : "点击登录");
    }
}

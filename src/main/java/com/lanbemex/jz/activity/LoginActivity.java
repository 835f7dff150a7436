/*
 * Sends the trimmed username with channel 22 to the login action. When the reply's code is 1, it
 * stores the login flag, the name and the returned UserId in SPUtil, opens MainActivity and closes
 * itself. Any other code leaves the stored state as it was and toasts the reply's msg.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

/**
 * Logs in by username on channel 22, the check WelcomeActivity makes, and keeps the user's id.
 */
public class LoginActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        EditText username = findViewById(R.id.et_username);
        // The text is read and trimmed at click time, so edits made after the screen opens are
        // used.
        findViewById(R.id.btn_login).setOnClickListener(v -> login(username.getText().toString().trim()));
    }

    @Override
    public void loadData() {
    }

    private void login(final String userName) {
        YJDLBean yjdlBean = new YJDLBean();
        yjdlBean.setChannelId(22);
        yjdlBean.setUser_name(userName);
        // Always the second host, whatever the stored ip setting.
        String url = "https://app.beta.example/app.ashx?action=UpdateOrderByJson22";
        OkGo.<String>post(url).upJson(ParseJsonUtil.toJson(yjdlBean)).execute(new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                YJDLFHBean reply = JSON.parseObject(response.body(), YJDLFHBean.class);
                if (reply.getCode() == 1) {
                    spUtil.setLogin(true);
                    spUtil.setUsername(userName);
                    spUtil.setUserId(reply.getUserId());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing takes the login screen off the back stack, so Back from
                    // MainActivity does not come here again.
                    finish();
                } else {
                    MToast.showToast(LoginActivity.this, reply.getMsg());
                }
            }
        });
    }
}

/*
 * A splash screen that waits 1000 ms and then either sends the stored username to the server for
 * automatic login or opens LoginActivity. An accepted check opens MainActivity. A rejected one
 * clears the stored login flag and username and opens LoginActivity. Tapping the layout skips
 * straight to MainActivity. Every path calls finish, so pressing back never returns to this
 * screen.
 */
package com.lanbemex.jz.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.lanbemex.jz.bean.YJDLBean;
import com.lanbemex.jz.bean.YJDLFHBean;
import com.umeng.analytics.MobclickAgent;

import krt.wid.http.MCallBack;
import krt.wid.util.MToast;
import krt.wid.util.ParseJsonUtil;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.clayout)
    ConstraintLayout clayout;

    @Override
    public int bindLayout() {
        return R.layout.activity_welcome;
    }

    /**
     * Kept as a field so onDestroy can remove the delayed task it posts.
     */
    private Handler handler = new Handler();

    @Override
    public void initView() {
        MobclickAgent.setSessionContinueMillis(1000L);

        autoLogin();
    }


    @Override
    public void loadData() {

    }

    /**
    * 延迟后自动登录，未登录则跳转登录页
    */ 
    private void autoLogin() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The stored login flag decides whether the server check runs at all.
                if (spUtil.isLogin()) {
                    checkLogin(spUtil.getUsername());
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 1000);
    }



    @OnClick(R.id.clayout)
    public void onClick(View v) {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the delayed runnable from opening screens after this
        // activity is gone. This matters, for example, when the user taps to skip within the first
        // second.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng counts page time between this call and the matching onPause call.
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void checkLogin(String username) {

        YJDLBean yjdlBean = new YJDLBean();
        // The request carries the fixed channel value and the stored username, and always goes to
        // the second host.
        yjdlBean.setChannelId(22);
        yjdlBean.setUser_name(username);
        final String json = ParseJsonUtil.toJson(yjdlBean);

            Log.w("json", json);

        String url = "https://app.beta.example/app.ashx?";

        OkGo.<String>post(url + "action=UpdateOrderByJson22").upJson(json).execute(new MCallBack<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {

                YJDLFHBean yjdlfhBean = JSON.parseObject(response.body(), YJDLFHBean.class);
                // Only code 1 continues into MainActivity. Otherwise the login flag and username
                // are cleared, so the next launch goes straight to the login page.
                if (yjdlfhBean.getCode()==1){
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }else{
                    MToast.showToast(WelcomeActivity.this,yjdlfhBean.getMsg());
                    spUtil.setLogin(false);
                    spUtil.setUsername("");
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}

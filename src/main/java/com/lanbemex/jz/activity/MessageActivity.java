/*
 * Shows one contact entry picked at random from the intent's "lx" list and lets the user act on it
 * according to the intent's "type" extra: QQ, 微信, 手机号 or 公众号. initView picks the entry and stores
 * it in the field for that type, and onClick later reads the same field, so the entry shown and
 * the one acted on match. Other buttons open JzxqActivity with the intent's "id" or only show a
 * toast. onResume and onPause report the screen to analytics.
 */
package com.lanbemex.jz.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import krt.wid.util.MTitle;
import krt.wid.util.MToast;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    MTitle mTitle;
    @BindView(R.id.jhdh)
    LinearLayout jhdh;
    @BindView(R.id.jhwx)
    LinearLayout jhwx;
    @BindView(R.id.jhzw)
    LinearLayout jhzw;
    @BindView(R.id.lxfs)
    TextView lxfs;
    @BindView(R.id.fzhy)
    TextView fzhy;

    /**
     * Each holds the picked entry for its type; a launch sets at most one of them, and the rest
     * stay empty.
     */
    String WX = "";
    String QQ = "";
    String Phone = "";
    String Gzh = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        setStatusBar2(3);

        MobclickAgent.setSessionContinueMillis(1000);
        if (getIntent().getStringExtra("type").equals("QQ")) {
            // lx holds entries separated by "<br/>"; for "a<br/>b<br/>c" the split gives 3 entries
            // and (int)(Math.random() * 3) picks index 0, 1 or 2 with equal chance. A string
            // without the separator gives one entry, which is always chosen.
            String contacts[] = (getIntent().getStringExtra("lx").split("<br/>"));
            QQ = contacts[(int) (Math.random() * contacts.length)];
            lxfs.setText("我的QQ号:" + QQ + ",请及时添加备注找工作");
        } else if (getIntent().getStringExtra("type").equals("微信")) {
            String contacts[] = (getIntent().getStringExtra("lx").split("<br/>"));
            WX = contacts[(int) (Math.random() * contacts.length)];
            lxfs.setText("我的微信号:" + WX + ",请及时添加备注找工作");
        } else if (getIntent().getStringExtra("type").equals("手机号")) {
            String contacts[] = (getIntent().getStringExtra("lx").split("<br/>"));
            Phone = contacts[(int) (Math.random() * contacts.length)];
            lxfs.setText("我的电话号:" + Phone + ",请及时添加备注找工作");
        } else if (getIntent().getStringExtra("type").equals("公众号")) {
            String contacts[] = (getIntent().getStringExtra("lx").split("<br/>"));
            Gzh = contacts[(int) (Math.random() * contacts.length)];
            lxfs.setText("我的公众号:" + Gzh + ",请及时添加备注找工作");
        }

    }


    /**
     * The four ids are wired by the generated binding, which calls this with the clicked view.
     */
    @OnClick({R.id.fzhy, R.id.jhzw, R.id.jhwx, R.id.jhdh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fzhy:
                if (getIntent().getStringExtra("type").equals("QQ")) {

                    // Opens a chat with the picked QQ number through the mqqwpa URI, but only when
                    // the QQ package is installed; otherwise a toast says so.
                    if (checkApkExist(this, "com.tencent.mobileqq")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + QQ + "&version=1"));
                        startActivity(intent);
                    } else
                        Toast.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                } else if (getIntent().getStringExtra("type").equals("微信")) {
                    // The entry is copied first so the user can paste it after getWechatApi brings
                    // the other app forward.
                    copy(WX);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                    getWechatApi();
                } else if (getIntent().getStringExtra("type").equals("手机号")) {
                    // ACTION_DIAL only fills the dialer with the number; the user still places the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + Phone);
                    intent.setData(data);
                    startActivity(intent);
                } else if (getIntent().getStringExtra("type").equals("公众号")) {
                    copy(Gzh);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                    getWechatApi();
                }

                break;
            case R.id.jhzw:
                // Passes the incoming id on, or 0 when that extra is absent.
                startActivity(new Intent(this, JzxqActivity.class).putExtra("id", getIntent().getIntExtra("id", 0)));
                break;
            case R.id.jhwx:
                // These two buttons only show a message; no data changes.
                MToast.showToast(this, "交换微信成功!快去联系他吧!");
                break;
            case R.id.jhdh:
                MToast.showToast(this, "交换电话成功!快去联系他吧!");
                break;
        }
    }

    /**
     * Returns true when the package manager knows the package; null or empty names return false
     * without a lookup, and an unknown package surfaces as NameNotFoundException.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts content on the clipboard as unlabeled plain text, replacing the current clip.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * Starts the named app's launcher activity directly in a new task; if that component is not
     * installed, startActivity throws and a toast is shown instead.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library can time how long this screen stays in
        // front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

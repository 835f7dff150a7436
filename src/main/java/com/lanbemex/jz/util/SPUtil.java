/*
 * Wraps the private "jz" preferences file with one getter or setter per key. Every setter writes
 * asynchronously with apply. Separate instances read the same file, so a value set through one
 * instance is seen through another.
 */
package com.lanbemex.jz.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state.
 */
public class SPUtil {
    private final SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getSharedPreferences("jz", Context.MODE_PRIVATE);
    }

    public String getIp() {
        // Defaults to "1", so the first host is used only after setIp("0").
        return sp.getString("ip", "1");
    }

    public void setIp(String ip) {
        sp.edit().putString("ip", ip).apply();
    }

    public void setAddress(String address) {
        sp.edit().putString("address", address).apply();
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public int getUserId() {
        // 0 when no id has been stored.
        return sp.getInt("userId", 0);
    }

    public void setUserId(int userId) {
        sp.edit().putInt("userId", userId).apply();
    }

    public String getUsername() {
        return sp.getString("username", "");
    }

    public void setUsername(String username) {
        sp.edit().putString("username", username).apply();
    }

    public boolean isFirstOpen() {
        // False until set, so a fresh install counts as not yet opened.
        return sp.getBoolean("firstOpen", false);
    }

    public void setFirstOpen(boolean firstOpen) {
        sp.edit().putBoolean("firstOpen", firstOpen).apply();
    }

    public void setisRead(int isRead) {
        sp.edit().putInt("isRead", isRead).apply();
    }
}

// Stand-in for the Umeng analytics service (com.umeng.analytics): a plain stand-in that records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setSessionContinueMillis(long millis) {
    }

    /**
     * Empty; Umeng records a session start here.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

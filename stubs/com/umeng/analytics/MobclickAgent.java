// Stand-in for Umeng's analytics SDK: times each resumed screen. No analytics server is reachable
// here, so the session is only logged.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class MobclickAgent {
    private static long resumedAt;

    public static void onResume(Context context) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static void onPause(Context context) {
        Log.v("MobclickAgent", context.getClass().getName() + " "
                + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
    }
}

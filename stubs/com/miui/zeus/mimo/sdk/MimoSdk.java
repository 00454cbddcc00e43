// Stand-in for Xiaomi's Mimo ad SDK: init is local and succeeds at once. No ad server is reachable
// here, so its ad workers serve no ad (see AdWorkerFactory).
package com.miui.zeus.mimo.sdk;

import android.content.Context;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    private static boolean ready;

    public static void init(Context context, String appId, IMimoSdkListener listener) {
        ready = true;
        listener.onSdkInitSuccess();
    }

    public static boolean isSdkReady() {
        return ready;
    }
}

// Stand-in for Tencent GDT's splash ad. No ad server is reachable here, so fetchAndShowIn reports
// onNoAD on the main thread a second later and shows nothing.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onNoAD(new AdError(3001, "no ad for " + posId + ": ad server unreachable")), 1000L);
    }
}

// Stand-in for Tencent GDT's unified banner view. No ad server is reachable here, so loadAD()
// reports onNoAD on the main thread a second later and the view stays empty.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.postDelayed(() -> listener.onNoAD(new AdError(3001, "no ad for " + posId + ": ad server unreachable")), 1000L);
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    // Drops a load still pending.
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

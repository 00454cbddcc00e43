// Stand-in for Kaijia's banner view. No ad server is reachable here, so loadAd() reports onFailed
// on the main thread a second later and the view stays empty.
package com.kaijia.adsdk.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kaijia.adsdk.listener.BannerAdListener;

public class BannerView extends FrameLayout {
    private final String zoneId;
    private final BannerAdListener listener;

    public BannerView(Activity activity, String zoneId, BannerAdListener listener) {
        super(activity);
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onFailed("no ad for " + zoneId + ": ad server unreachable"), 1000L);
    }
}

// Stand-in for Tencent GDT's banner view. No ad server is reachable here, so loadAD() reports
// onNoAD on the main thread a second later and the view stays empty.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final BannerADListener listener;
    private boolean downConfirm;
    private boolean showClose;

    public BannerView(Activity activity, String appId, String posId, BannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownConfirm(boolean downConfirm) {
        this.downConfirm = downConfirm;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public void loadAD() {
        handler.postDelayed(() -> listener.onNoAD(new AdError(3001, "no ad for " + posId + ": ad server unreachable")), 1000L);
    }
}

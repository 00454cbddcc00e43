/*
 * Builds a Kaijia BannerView for bannerPosId, replaces the container's children with it and starts
 * loading. onFailed logs the message and reports to callback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.kaijia.adsdk.listener.BannerAdListener;
import com.kaijia.adsdk.view.BannerView;

/**
 * Kaijia banner used as kjBannerAd; a failed load goes to callback.
 */
public class KjBannerAd implements BannerAdListener {
    public final Activity activity;
    public String bannerPosId;
    public KjBannerCallback callback;

    public KjBannerAd(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(ViewGroup container) {
        BannerView bannerView = new BannerView(activity, bannerPosId, this);
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.loadAd();
    }

    @Override
    public void onFailed(String message) {
        Log.e("AD_DEMO", "Kaijia banner: " + message);
        // callback has to be assigned before loadBanner, since a failed load calls it here
        // directly.
        callback.onBannerFailed();
    }

    public interface KjBannerCallback {
        void onBannerFailed();
    }
}

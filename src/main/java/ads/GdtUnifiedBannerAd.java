/*
 * Builds a GDT UnifiedBannerView from APPID and bannerPosId, swaps it into the container and
 * starts its load. When no ad comes, onNoAD logs the error and reports back through callback, so
 * the owner can try another banner.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * GDT unified banner used as unifiedBannerAd; a failed load goes to callback.
 */
public class GdtUnifiedBannerAd implements UnifiedBannerADListener {
    public final Activity activity;
    public String bannerPosId;
    public String APPID;
    public boolean downConfirmEnabled;
    public boolean showCloseEnabled;
    public UnifiedBannerCallback callback;
    public UnifiedBannerView unifiedBannerView;

    public GdtUnifiedBannerAd(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(ViewGroup container) {
        // Each load overwrites unifiedBannerView, so the field names the view this call puts in
        // the container.
        unifiedBannerView = new UnifiedBannerView(activity, APPID, bannerPosId, this);
        container.removeAllViews();
        container.addView(unifiedBannerView);
        unifiedBannerView.loadAD();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.e("AD_DEMO", "GDT unified banner: " + error.getErrorCode() + " " + error.getErrorMsg());
        // callback is called without a null check, so it must be set before loadBanner.
        callback.onBannerFailed();
    }

    public interface UnifiedBannerCallback {
        void onBannerFailed();
    }
}

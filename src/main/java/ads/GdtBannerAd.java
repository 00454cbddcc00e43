/*
 * Builds a classic GDT BannerView from the public fields, puts it in the container in place of
 * whatever was there, and starts its load. onNoAD only logs the error code and message.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

/**
 * GDT banner used as gdtBannerAd; it has no failure callback, so the chain stops when it fails.
 */
public class GdtBannerAd implements BannerADListener {
    public final Activity activity;
    public String bannerPosId;
    public String APPID;
    public boolean downConfirmEnabled;
    public boolean showCloseEnabled;

    public GdtBannerAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * The fields are read at call time, so APPID, bannerPosId and both flags must be set before
     * this call. Changing them later affects only the next load.
     */
    public void loadBanner(ViewGroup container) {
        BannerView bannerView = new BannerView(activity, APPID, bannerPosId, this);
        bannerView.setDownConfirm(downConfirmEnabled);
        bannerView.setShowClose(showCloseEnabled);
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.loadAD();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.e("AD_DEMO", "GDT banner: " + error.getErrorCode() + " " + error.getErrorMsg());
    }
}

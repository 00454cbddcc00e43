package ads;

import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

/**
 * Mimo banner callbacks for BannerAdLoader: a failed load goes to the loader's listener, read when
 * the failure arrives because it is set after showBanner returns.
 */
public class MimoBannerListener implements MimoAdListener {
    public final BannerAdLoader loader;
    public final ViewGroup container;

    public MimoBannerListener(BannerAdLoader loader, ViewGroup container) {
        this.loader = loader;
        this.container = container;
    }

    @Override
    public void onAdFailed(String message) {
        Log.e("AD-BannerActivity", "onAdFailed: " + message);
        loader.listener.onFailed();
    }
}

/*
 * When kjBannerAd fails for the wandoujia channel, restarts the chain by loading the activity's
 * Mimo bannerAd again into the same container with its stored adPosId.
 */
package ads;

import android.view.ViewGroup;

public class WandoujiaDrawListener implements KjBannerAd.KjBannerCallback {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public WandoujiaDrawListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onBannerFailed() {

        MainAdActivity.bannerAdOf(activity).showBanner(container);
    }
}

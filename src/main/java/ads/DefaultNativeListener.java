package ads;

import android.view.ViewGroup;

public class DefaultNativeListener implements GdtUnifiedBannerAd.UnifiedBannerCallback {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public DefaultNativeListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onBannerFailed() {
        // When unifiedBannerAd fails, kjBannerAd takes over with kaijiaBannerId in the same
        // container before unifiedBannerAd's view is destroyed.
        MainAdActivity.kjBannerAdOf(activity).bannerPosId = AdConfig.kaijiaBannerId;
        MainAdActivity.kjBannerAdOf(activity).loadBanner(container);
        MainAdActivity.unifiedBannerAdOf(activity).unifiedBannerView.setRefresh(120);
        MainAdActivity.unifiedBannerAdOf(activity).unifiedBannerView.destroy();
    }
}

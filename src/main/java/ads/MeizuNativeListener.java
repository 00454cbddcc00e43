package ads;

import android.view.ViewGroup;

public class MeizuNativeListener implements GdtUnifiedBannerAd.UnifiedBannerCallback {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public MeizuNativeListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onBannerFailed() {
        // When nativeAd fails, drawAd takes over with kaijiaBannerId in the same container before
        // nativeAd's view is destroyed.
        MainAdActivity.drawAdOf(activity).bannerPosId = AdConfig.kaijiaBannerId;
        MainAdActivity.drawAdOf(activity).loadBanner(container);
        MainAdActivity.nativeAdOf(activity).unifiedBannerView.setRefresh(120);
        MainAdActivity.nativeAdOf(activity).unifiedBannerView.destroy();
    }
}

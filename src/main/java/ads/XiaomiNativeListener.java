package ads;

import android.util.Log;
import android.view.ViewGroup;

public class XiaomiNativeListener implements GdtUnifiedBannerAd.UnifiedBannerCallback {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public XiaomiNativeListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onBannerFailed() {
        // Logged before handing over: kjBannerAd takes over with kaijiaBannerId in the same
        // container, then unifiedBannerAd's view is destroyed.
        Log.e("AD_DEMO", "腾讯请求失败 回调过来了");
        MainAdActivity.kjBannerAdOf(activity).bannerPosId = AdConfig.kaijiaBannerId;
        MainAdActivity.kjBannerAdOf(activity).loadBanner(container);
        MainAdActivity.unifiedBannerAdOf(activity).unifiedBannerView.setRefresh(120);
        MainAdActivity.unifiedBannerAdOf(activity).unifiedBannerView.destroy();
    }
}

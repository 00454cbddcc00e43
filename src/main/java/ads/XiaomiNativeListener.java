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
        // Logged before handing over: drawAd takes over with kaijiaBannerId in the same container,
        // then nativeAd's view is destroyed.
        Log.e("AD_DEMO", "腾讯请求失败 回调过来了");
        MainAdActivity.drawAdOf(activity).bannerPosId = AdConfig.kaijiaBannerId;
        MainAdActivity.drawAdOf(activity).loadBanner(container);
        MainAdActivity.nativeAdOf(activity).unifiedBannerView.setRefresh(120);
        MainAdActivity.nativeAdOf(activity).unifiedBannerView.destroy();
    }
}

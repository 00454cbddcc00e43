package ads;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Second step of the fallback chain, run when the primary banner loader reports failure through
 * onFailed.
 */
public class MeizuBannerListener implements BannerAdLoader.LoadListener {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public MeizuBannerListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onFailed() {
        Log.e("AD_DEMO", "小米请求失败 回调过来了");
        // meizuUnifiedBanner chooses unifiedBannerAd, otherwise gdtBannerAd; either one gets
        // meizuGdtPosId, gdtAppId, download confirmation and a close button, then loads into the
        // same container.
        if (AdConfig.meizuUnifiedBanner) {
            MainAdActivity.unifiedBannerAdOf(activity).bannerPosId = AdConfig.meizuGdtPosId;    // 位置id
            MainAdActivity.unifiedBannerAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.unifiedBannerAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.unifiedBannerAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.unifiedBannerAdOf(activity).loadBanner(container); // 加载广告
        } else {
            MainAdActivity.gdtBannerAdOf(activity).bannerPosId = AdConfig.meizuGdtPosId;    // 位置id
            MainAdActivity.gdtBannerAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.gdtBannerAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.gdtBannerAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.gdtBannerAdOf(activity).loadBanner(container); // 加载广告
        }
    }
}

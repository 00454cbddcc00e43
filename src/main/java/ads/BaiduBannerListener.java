package ads;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Second step of the fallback chain, run when the primary banner loader reports failure through
 * onFailed.
 */
public class BaiduBannerListener implements BannerAdLoader.LoadListener {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public BaiduBannerListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onFailed() {
        Log.e("AD_DEMO", "小米请求失败 回调过来了");
        // adFlagFive chooses nativeAd, otherwise backupAd; either one gets appTokenFour, gdtAppId,
        // download confirmation and a close button, then loads into the same container.
        if (AdConfig.adFlagFive) {
            MainAdActivity.nativeAdOf(activity).bannerPosId = AdConfig.appTokenFour;    // 位置id
            MainAdActivity.nativeAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.nativeAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.nativeAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.nativeAdOf(activity).loadBanner(container); // 加载广告
        } else {
            MainAdActivity.backupAdOf(activity).bannerPosId = AdConfig.appTokenFour;    // 位置id
            MainAdActivity.backupAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.backupAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.backupAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.backupAdOf(activity).loadBanner(container); // 加载广告
        }
    }
}

package ads;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Second step of the fallback chain, run when the primary banner loader reports failure through
 * onFailed.
 */
public class XiaomiBannerListener implements BannerAdLoader.LoadListener {
    public final MainAdActivity activity;
    public final ViewGroup container;

    public XiaomiBannerListener(MainAdActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onFailed() {
        Log.e("AD_DEMO", "小米请求失败 回调过来了");
        // adFlagOne chooses nativeAd, otherwise backupAd; both branches log the same line and use
        // qqAppIdTwo as position id with gdtAppId, download confirmation and a close button.
        if (AdConfig.adFlagOne) {
            Log.e("AD_DEMO", "小米请求失败 请求腾讯2.0");
            MainAdActivity.nativeAdOf(activity).bannerPosId = AdConfig.qqAppIdTwo;    // 位置id
            MainAdActivity.nativeAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.nativeAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.nativeAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.nativeAdOf(activity).loadBanner(container); // 加载广告
        } else {
            Log.e("AD_DEMO", "小米请求失败 请求腾讯2.0");
            MainAdActivity.backupAdOf(activity).bannerPosId = AdConfig.qqAppIdTwo;    // 位置id
            MainAdActivity.backupAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.backupAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.backupAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.backupAdOf(activity).loadBanner(container); // 加载广告
        }

    }
}

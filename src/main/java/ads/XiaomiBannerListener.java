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
        // xiaomiUnifiedBanner chooses unifiedBannerAd, otherwise gdtBannerAd; both branches log the
        // same line and use xiaomiGdtPosId as position id with gdtAppId, download confirmation and
        // a close button.
        if (AdConfig.xiaomiUnifiedBanner) {
            Log.e("AD_DEMO", "小米请求失败 请求腾讯2.0");
            MainAdActivity.unifiedBannerAdOf(activity).bannerPosId = AdConfig.xiaomiGdtPosId;    // 位置id
            MainAdActivity.unifiedBannerAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.unifiedBannerAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.unifiedBannerAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.unifiedBannerAdOf(activity).loadBanner(container); // 加载广告
        } else {
            Log.e("AD_DEMO", "小米请求失败 请求腾讯2.0");
            MainAdActivity.gdtBannerAdOf(activity).bannerPosId = AdConfig.xiaomiGdtPosId;    // 位置id
            MainAdActivity.gdtBannerAdOf(activity).APPID = AdConfig.gdtAppId;   // 应用id
            MainAdActivity.gdtBannerAdOf(activity).downConfirmEnabled = true;  // 是否点击下载确认
            MainAdActivity.gdtBannerAdOf(activity).showCloseEnabled = true;   // 是否显示关闭按钮
            MainAdActivity.gdtBannerAdOf(activity).loadBanner(container); // 加载广告
        }

    }
}

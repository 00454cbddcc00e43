/*
 * Shows a banner in a container the caller supplies, unless a stored pro date still covers today.
 * It picks position ids and failure listeners from the manifest's UMENG_CHANNEL value and passes
 * pause and resume to MobclickAgent. showAd creates the four ad objects lazily and then reuses
 * them, and the listener classes reach them through the static accessors, so showAd must run
 * before any failure callback needs them.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import www.cylloveghj.com.tuner.MyApplication;

/**
 * Hosts the banner fallback chain: bannerAd first, then unifiedBannerAd or gdtBannerAd, then
 * kjBannerAd, whose failure starts bannerAd again.
 */
public class MainAdActivity extends AppCompatActivity {
    /**
     * Stays null until the first showAd call; onDestroy checks it for null.
     */
    public BannerAdLoader bannerAd;
    public GdtBannerAd gdtBannerAd;
    public GdtUnifiedBannerAd unifiedBannerAd;
    /**
     * Holds the stored pro date string read by the most recent isProValid call.
     */
    public String lastProDate;
    public KjBannerAd kjBannerAd;

    /**
     * These static accessors let the channel listener classes reach the ad objects; they return
     * null until showAd has created them.
     */
    public static GdtUnifiedBannerAd unifiedBannerAdOf(MainAdActivity activity) {
        return activity.unifiedBannerAd;
    }

    public static GdtBannerAd gdtBannerAdOf(MainAdActivity activity) {
        return activity.gdtBannerAd;
    }

    public static KjBannerAd kjBannerAdOf(MainAdActivity activity) {
        return activity.kjBannerAd;
    }

    public static BannerAdLoader bannerAdOf(MainAdActivity activity) {
        return activity.bannerAd;
    }

    /**
     * Display width in pixels, used as the container width when ads are hidden.
     */
    public final int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        return width;
    }

    /**
     * Rounds to the nearest pixel: 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75, truncated to
     * 19.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Returns true while today is on or before the stored pro date, comparing calendar days in
     * yyyy-MM-dd form.
     */
    public final boolean isProValid() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
//        设置要获取到什么样的时间
        Date date = new Date(System.currentTimeMillis());
//        获取String类型的时间
        String time1 = sdf.format(date);
        try {
            lastProDate = MyApplication.getInstance().getGoProLastTime();
            Log.v("AD_DEMO-时间差", "goPro_lastTime=" + lastProDate + "  time1=" + time1);
            Date d1 = sdf.parse(lastProDate); // 上次时间
            Date d2 = sdf.parse(time1);   // 当前时间
            // Both dates parse to local midnight, so the millisecond gap divided by 86,400,000
            // gives whole days, truncated toward zero. The same day gives 0 and a stored date one
            // day ahead gives -1, and both count as valid; a stored date one day behind gives 1,
            // which ends the ad-free period.
            long days = (d2.getTime() - d1.getTime()) / (1000 * 3600 * 24);
            Log.v("AD_DEMO-时间差", "" + days);

            if (days <= 0) { // 是否仍在去广告期内
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Reached only when the try block threw. A missing or unparsable stored date counts as not
        // pro, so ads are shown.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch also swallows the NullPointerException raised when adWorker was never
        // assigned, for example when AdWorkerFactory threw inside loadBanner.
        try {
            if (bannerAd != null) {
                bannerAd.adWorker.recycle();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Finishes the activity on every resume when the package name is not exactly equal to
        // AdConfig.packagePrefix, because equals compares the whole string.
        if (!getPackageName().equals(AdConfig.packagePrefix)) {
            finish();
        }
    }

    //    显示广告
    public void showAd(final ViewGroup container) {

        Log.v("AD_DEMO-是否去广告", "" + isProValid());
        // isProValid runs twice, once just for the log. In the pro case the container is emptied
        // and sized to screen width by 7 dp, and no ad object is created.
        if (isProValid()) {
            container.removeAllViews();
            container.setLayoutParams(new LinearLayout.LayoutParams(
                    getScreenWidth(),
                    dpToPx(MainAdActivity.this, 7)
            ));
            return;
        }

        // Each ad object is created once and kept, so later showAd calls reuse it, and the
        // listeners installed below replace the earlier ones.
        if (bannerAd == null) {
            bannerAd = new BannerAdLoader(this);
        }
        // 腾讯分备用广告
        if (gdtBannerAd == null) {

            gdtBannerAd = new GdtBannerAd(MainAdActivity.this);

        }
        if (unifiedBannerAd == null) {
            unifiedBannerAd = new GdtUnifiedBannerAd(MainAdActivity.this);
        }
        if (kjBannerAd == null) {
            kjBannerAd = new KjBannerAd(MainAdActivity.this);
        }
        try {
            // Reads the channel from the manifest meta-data key UMENG_CHANNEL. If the meta-data
            // bundle or the key is absent, a NullPointerException is thrown, and the catch below
            // does not handle it.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            // Every case keeps the same order: set the shared static adPosId, start the Mimo load,
            // then install the channel's failure listeners on bannerAd, unifiedBannerAd and
            // kjBannerAd.
            switch (channel) {
                case "xiaomi":
                    bannerAd.adPosId = AdConfig.xiaomiAppKey;    // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new XiaomiBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    // Only unifiedBannerAd and kjBannerAd get failure callbacks here; gdtBannerAd
                    // is given none.
                    unifiedBannerAd.callback = new XiaomiNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new XiaomiDrawListener(MainAdActivity.this, container);
                    break;
                case "wandoujia":
                    bannerAd.adPosId = AdConfig.wandoujiaMimoPosId;    // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new WandoujiaBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new WandoujiaNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new WandoujiaDrawListener(MainAdActivity.this, container);
                    break;
                case "meizu":
                    bannerAd.adPosId = AdConfig.meizuMimoPosId;     // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new MeizuBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new MeizuNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new MeizuDrawListener(MainAdActivity.this, container);
                    break;
                case "huawei":
                    bannerAd.adPosId = AdConfig.huaweiMimoPosId;     // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new HuaweiBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new HuaweiNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new HuaweiDrawListener(MainAdActivity.this, container);
                    break;
                case "smartisan":
                    bannerAd.adPosId = AdConfig.smartisanMimoPosId;    // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new SmartisanBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new SmartisanNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new SmartisanDrawListener(MainAdActivity.this, container);
                    break;
                case "baidu":
                    bannerAd.adPosId = AdConfig.baiduMimoPosId;     // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new BaiduBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new BaiduNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new BaiduDrawListener(MainAdActivity.this, container);
                    break;
                case "qh360":
                    bannerAd.adPosId = AdConfig.qh360MimoPosId;    // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new Qh360BannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new Qh360NativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new Qh360DrawListener(MainAdActivity.this, container);
                    break;
                // Any unlisted channel reuses the wandoujia Mimo position id but installs the
                // Default listener set.
                default:
                    bannerAd.adPosId = AdConfig.wandoujiaMimoPosId;    // 广告位中用于定位类型的ID
                    bannerAd.showBanner(container);              // 显示广告
                    bannerAd.listener = new DefaultBannerListener(MainAdActivity.this, container);           //监听广告加载失败

                    unifiedBannerAd.callback = new DefaultNativeListener(MainAdActivity.this, container);          // 备选广告加载失败时的回调
                    kjBannerAd.callback = new DefaultDrawListener(MainAdActivity.this, container);
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when the package manager cannot find this app's own package; the ad objects
            // exist by then, but no load is started.
            e.printStackTrace();
        }
    }
}

/*
 * Loads a Mimo banner into a given container after sizing it to full screen width and 7 dp height,
 * using the static adPosId the caller sets. showBanner and loadBanner do the same work, and
 * MimoBannerListener receives this loader and the container for the SDK callbacks.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * 横幅广告加载
 */
public class BannerAdLoader {

    /**
     * Static, so every BannerAdLoader shares the last id assigned, even when it is assigned
     * through an instance; it must be set before showBanner.
     */
    public static String adPosId;
    public Context context;
    public LoadListener listener;
    public IAdWorker adWorker;

    public BannerAdLoader(Context ctx) {
        this.context = ctx;
    }

    // 显示在指定容器
    public void showBanner(ViewGroup container) {
        loadBanner(container);
    }


    // 按屏幕宽度设置容器尺寸后加载横幅广告
    public final void loadBanner(ViewGroup container) {

        Log.v("打印", "AD初始化了");
        container.setLayoutParams(new LinearLayout.LayoutParams(
                getScreenWidth(),
                dpToPx(context, 7)
        ));
        // 初始化
        MimoBannerListener bannerAdListener = new MimoBannerListener(this, container);
        try {
            // Each load replaces adWorker with a new worker; when MimoSdk is not ready the worker
            // is still created, but nothing is requested and nothing is logged.
            adWorker = AdWorkerFactory.getAdWorker(context, container, bannerAdListener, AdType.AD_BANNER);
            if (MimoSdk.isSdkReady()) {
                try {
                    adWorker.loadAndShow(adPosId);
                    Log.v("AD-BannerActivity", "" + adPosId);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("AD-BannerActivity", "出错了");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AD-BannerActivity", "出错了");
        }
    }

    public final int getScreenWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        return width;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds: 7 dp at density 3.0 gives 21 + 0.5 =
        // 21.5, truncated to 21.
        return (int) (dp * scale + 0.5F);
    }

    public interface LoadListener {
        void onFailed();
    }
}
